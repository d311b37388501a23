/*
 * Injects fields into fragments and a bottom sheet, using the singleton and activity components
 * this injector was built with. App-wide objects such as the downloader and the preferences come
 * from the singleton component, and the consent manager comes from the activity component. Network
 * monitors are built fresh on each injection over the application context. Several inject methods
 * have empty bodies and set nothing.
 */
package app.di;

import android.content.Context;

import com.solralin.musicampofficial.ui.dortafen.DortaFenFragment;
import com.solralin.musicampofficial.ui.mybooks.detail.MyBooksDetailFragment;
import com.solralin.musicampofficial.ui.search.SearchFragment;
import com.solralin.musicampofficial.ui.settings.SettingsFragment;
import com.solralin.musicampofficial.ui.trends.TrendsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import network.NetworkMonitorImpl;

import settings.SongQualityBottomSheet;

public final class FragmentComponentInjector extends BaseFragmentComponentHost {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentInjector(
            SingletonComponentImpl singletonComponent,
            ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so fragments see the same eight view model keys.
        // The activity builds a new factory on every call, so each call here returns a new factory
        // as well.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFragment(MyBooksDetailFragment fragment) {
        // This is the same singleton downloader instance that the activity and the service
        // receive.
        fragment.musicDownloader = singletonComponent.musicDownloaderProvider.get();
    }

    @Override
    public void injectAddSongSheet() {}

    @Override
    public void injectSongQualitySheet(SongQualityBottomSheet sheet) {
        sheet.defaultPreferences = singletonComponent.appPreferencesProvider.get();
    }

    /** Serves both the books sheet and the detail screen, which inject nothing. */
    @Override
    public void inject() {}

    @Override
    public void injectTrendsFragment(TrendsFragment fragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        // A new monitor is made on each injection and is not cached, so the trends and search
        // fragments each hold their own monitor.
        fragment.networkMonitor = new NetworkMonitorImpl(context);
    }

    @Override
    public void injectSearchFragment(SearchFragment fragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        fragment.networkMonitor = new NetworkMonitorImpl(context);
    }

    @Override
    public void injectMyBooksFragment() {}

    @Override
    public void inject(DortaFenFragment fragment) {
        // This comes from the cached singleton provider, so it is the same downloader that
        // MyBooksDetailFragment receives.
        fragment.musicDownloader = singletonComponent.musicDownloaderProvider.get();
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
        SingletonComponentImpl component = singletonComponent;
        fragment.defaultPreferences = component.appPreferencesProvider.get();
        fragment.musicDownloader = component.musicDownloaderProvider.get();
        // This comes from the activity component's cached provider, so it is the same consent
        // manager that the activity component gives its activity.
        fragment.consentManager = activityComponent.consentManagerProvider.get();
    }
}
