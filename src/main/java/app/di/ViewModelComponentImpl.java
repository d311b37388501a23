/*
 * Per-ViewModel Hilt component: it is built with the singleton component and a SavedStateHandle,
 * and gives Hilt's factory a map from ViewModel class name to provider. Every provider is a
 * SwitchingProvider whose integer id picks one constructor call in a single switch, pulling shared
 * dependencies from the singleton component's provider fields. Besides the singleton link and the
 * providers, it keeps the SavedStateHandle and a memoized ConfigSource; objects built inline, such
 * as the audio remote data source and the newSyriTecRepository result, are new for each ViewModel.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.solralin.musicampofficial.base.SharedViewModel;
import com.solralin.musicampofficial.ui.detail.viewmodel.DetailFragmentViewModel;
import com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel;
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel;
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel;
import com.solralin.musicampofficial.ui.search.viewmodel.SearchFragmentViewModel;
import com.solralin.musicampofficial.ui.settings.viewmodel.SettingsFragmentViewModel;
import com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import app.data.dao.AdsPreferences;
import syritec.SyriTecRepository;
import remote.BrowseParser;
import remote.PlaylistParser;
import remote.YoutubeAudioRemoteDataSource;
import app.config.ConfigSource;
import dagger.internal.Preconditions;
import java.util.Map;

public final class ViewModelComponentImpl extends BaseViewModelHost {
  /**
   * Source of every app-wide dependency used below; SwitchingProvider reads its provider fields on
   * each get().
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * Handed unchanged to the Dortafen and MyBooksDetail ViewModels (ids 1 and 2).
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Typed as plain Provider because it holds the DoubleCheck wrapper rather than a
   * SwitchingProvider.
   */
  public Provider<ConfigSource> configSourceProvider;

  public SwitchingProvider<DetailFragmentViewModel> detailViewModelProvider;

  public SwitchingProvider<DortafenFragmentViewModel> dortafenViewModelProvider;

  public SwitchingProvider<MyBooksDetailFragmentViewModel> myBooksDetailViewModelProvider;

  public SwitchingProvider<MyBooksFragmentViewModel> myBooksViewModelProvider;

  public SwitchingProvider<SearchFragmentViewModel> searchViewModelProvider;

  public SwitchingProvider<SettingsFragmentViewModel> settingsViewModelProvider;

  public SwitchingProvider<SharedViewModel> sharedViewModelProvider;

  public SwitchingProvider<TrendsFragmentViewModel> trendsViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandleParam;
    // Ids 0 to 7 match the switch cases for the ViewModels and id 8 is the ConfigSource; giving a
    // field the wrong id makes get() build another type, and because the cast is unchecked the
    // mismatch surfaces as a ClassCastException where the result is used, not inside get().
    this.detailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 0);
    this.dortafenViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 1);
    this.myBooksDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 2);
    this.myBooksViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 3);
    this.searchViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 4);
    this.settingsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 5);
    this.sharedViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 6);
    // Only this provider is wrapped in DoubleCheck, so one ConfigSource is shared for
    // the life of this component. The ViewModel providers construct a new object on every get().
    // The field is read lazily inside get(), so it only has to be assigned before the first get().
    this.configSourceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigSource>(singletonComponent, this, 8));
    this.trendsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 7);
  }

  /**
   * Each call builds a new SyriTecRepository from the singleton y2mate service and app preferences
   * providers. Nothing is cached, so every ViewModel gets its own repository.
   */
  public static SyriTecRepository newSyriTecRepository(ViewModelComponentImpl component) {
    SingletonComponentImpl singleton = component.singletonComponent;
    return new SyriTecRepository(singleton.y2mateServiceProvider.get(), singleton.appPreferencesProvider.get());
  }

  /**
   * Hilt's ViewModel factory looks a ViewModel up by its fully qualified class name, so each key
   * must equal that name exactly or the ViewModel is not found; the raw Provider casts widen each
   * typed provider to Provider<ViewModel>.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The capacity 8 equals the number of entries added below; case 8 (the ConfigSource) is not in
    // the map.
    ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(8);
    builder.put("com.solralin.musicampofficial.ui.detail.viewmodel.DetailFragmentViewModel", (Provider) detailViewModelProvider);
    builder.put("com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel", (Provider) dortafenViewModelProvider);
    builder.put("com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel", (Provider) myBooksDetailViewModelProvider);
    builder.put("com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel", (Provider) myBooksViewModelProvider);
    builder.put("com.solralin.musicampofficial.ui.search.viewmodel.SearchFragmentViewModel", (Provider) searchViewModelProvider);
    builder.put("com.solralin.musicampofficial.ui.settings.viewmodel.SettingsFragmentViewModel", (Provider) settingsViewModelProvider);
    builder.put("com.solralin.musicampofficial.base.SharedViewModel", (Provider) sharedViewModelProvider);
    builder.put("com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel", (Provider) trendsViewModelProvider);
    // buildOrThrow throws IllegalArgumentException if any key was put twice.
    return builder.buildOrThrow();
  }

  /**
   * Lazy provider that defers construction to get(); the id given at construction fixes which
   * branch runs, and the same class serves all eight ViewModels and the ConfigSource.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonComponentImpl singletonCImpl;

    public final ViewModelComponentImpl viewModelCImpl;

    /**
     * Case selector from 0 to 8; any other value makes get() throw AssertionError.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonCImpl,
        ViewModelComponentImpl viewModelCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // The unchecked (T) casts rely on id matching T; the compiler cannot check this.
      switch (id) {
        case 0: // com.solralin.musicampofficial.ui.detail.viewmodel.DetailFragmentViewModel 
        // Needs only the singleton playlist parser, which case 7 also uses.
        return (T) new DetailFragmentViewModel(singletonCImpl.playlistParserProvider.get());

        case 1: // com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel 
        // Dortafen and MyBooksDetail take this component's SavedStateHandle, a fresh
        // YoutubeAudioRemoteDataSource and a fresh SyriTecRepository on every get().
        return (T) new DortafenFragmentViewModel(singletonCImpl.localDataSourceProvider.get(), viewModelCImpl.savedStateHandle, new YoutubeAudioRemoteDataSource(viewModelCImpl.singletonComponent.getmServiceProvider.get()), ViewModelComponentImpl.newSyriTecRepository(viewModelCImpl), singletonCImpl.gsonProvider.get(), singletonCImpl.firebaseAnalyticsProvider.get());

        case 2: // com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel 
        // Same argument list and order as case 1; only the ViewModel class differs.
        return (T) new MyBooksDetailFragmentViewModel(singletonCImpl.localDataSourceProvider.get(), viewModelCImpl.savedStateHandle, new YoutubeAudioRemoteDataSource(viewModelCImpl.singletonComponent.getmServiceProvider.get()), ViewModelComponentImpl.newSyriTecRepository(viewModelCImpl), singletonCImpl.gsonProvider.get(), singletonCImpl.firebaseAnalyticsProvider.get());

        case 3: // com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel 
        // Reads only the singleton local data source.
        return (T) new MyBooksFragmentViewModel(singletonCImpl.localDataSourceProvider.get());

        case 4: // com.solralin.musicampofficial.ui.search.viewmodel.SearchFragmentViewModel 
        return (T) new SearchFragmentViewModel(singletonCImpl.searchParserProvider.get());

        case 5: // com.solralin.musicampofficial.ui.settings.viewmodel.SettingsFragmentViewModel 
        // Has no dependencies, so it uses the no-argument constructor.
        return (T) new SettingsFragmentViewModel();

        case 6: // com.solralin.musicampofficial.base.SharedViewModel 
        return (T) new SharedViewModel(singletonCImpl.localDataSourceProvider.get(), singletonCImpl.gsonProvider.get());

        case 7: { // com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel 
        // Case 7 gathers its arguments into locals in constructor order; the repository and audio
        // source are new here, while the parsers, ads preferences and Gson come from singleton
        // providers.
        PlaylistParser playlistRemoteDataSource = singletonCImpl.playlistParserProvider.get();
        BrowseParser exploreRemoteDataSource = singletonCImpl.browseParserProvider.get();
        SyriTecRepository songRepository = ViewModelComponentImpl.newSyriTecRepository(viewModelCImpl);
        YoutubeAudioRemoteDataSource playbackRepository = new YoutubeAudioRemoteDataSource(viewModelCImpl.singletonComponent.getmServiceProvider.get());
        // Goes through the DoubleCheck wrapper, so every Trends ViewModel from this component
        // shares one ConfigSource.
        ConfigSource supabaseRepository = viewModelCImpl.configSourceProvider.get();
        AdsPreferences adsPreferences = singletonCImpl.adsPreferencesProvider.get();
        // The Application comes from the context held by the singleton's ApplicationContextModule;
        // the check throws NullPointerException if that lookup gives null, instead of passing null
        // to the constructor.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationModule));
        Preconditions.checkNotNullFromProvides(application);
        return (T) new TrendsFragmentViewModel(playlistRemoteDataSource, exploreRemoteDataSource, songRepository, playbackRepository, supabaseRepository, adsPreferences, application, singletonCImpl.gsonProvider.get());
        }

        // Reached only through configSourceProvider and never through the ViewModel map.
        case 8: // app.config.ConfigSource
        // Needs only one singleton service provider.
        return (T) new ConfigSource(singletonCImpl.supabaseServiceProvider.get());

        // Reached only when a provider was made with an id outside 0 to 8; the error message is
        // that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
