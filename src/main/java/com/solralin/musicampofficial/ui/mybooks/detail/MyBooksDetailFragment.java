/*
 * Shows one saved playlist's songs in a searchable list with a banner ad. From this list the user
 * can play, download or delete single songs, or delete the whole playlist. The playlist comes from
 * the navigation args, and onCreate asks the view model to load its rows. onViewCreated builds the
 * adapter and launches the data and dismiss-flag collectors. Row events go through itemListener,
 * which launches view model coroutines, calls musicDownloader and submits edited lists to the
 * adapter. Download state changes become events on the view model, and findViewHolderBySongId lets
 * callers reach the row of a given song.
 */
package com.solralin.musicampofficial.ui.mybooks.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.R;
import app.base.GetSongUrlCoroutine;
import app.base.DebouncingQueryTextListener;
import com.solralin.musicampofficial.databinding.FragmentMybooksDetailBinding;
import app.download.MusicDownloader;
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity;
import player.PlayRequest;
import event.SongEvent;
import app.helpers.AdLoader;
import app.helpers.DialogConfirmOnly;
import app.helpers.DialogDismissSingle;
import app.helpers.RecyclerSetup;
import app.helpers.SearchViewSetup;
import app.mybooks.coroutines.DeletePlaylistAndDetailCoroutineKt;
import app.mybooks.coroutines.DeletePlaylistDetailCoroutineKt;
import app.mybooks.coroutines.PlaylistDetailWithIdCoroutineKt;
import app.ui.mybooks.MyBooksDetailDisplayItem;
import com.solralin.musicampofficial.base.SharedViewModel;
import com.solralin.musicampofficial.data.local.entity.PlaylistEntity;
import com.solralin.musicampofficial.data.model.Song;
import ui.detail.SpacingItemDecoration;
import ui.mybooks.detail.BaseHiltFragment;
import ui.mybooks.detail.CollectDataCoroutineKt;
import ui.mybooks.detail.DismissFlagCoroutineKt;
import ui.mybooks.detail.MyBooksDetailArgs;
import ui.mybooks.detail.SearchTextHandler;
import ui.mybooks.detail.SongActionCallback;
import ui.mybooks.detail.SongListAdapter;
import ui.mybooks.detail.SongViewHolder;
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MyBooksDetailFragment
  extends BaseHiltFragment<FragmentMybooksDetailBinding> {
  /**
   * Nothing in this class assigns it, so it must be set from outside before onDelete or
   * isDownloaded run.
   */
  public MusicDownloader musicDownloader;
  /**
   * Set in onViewCreated and replaced with each new view, so the row callbacks and
   * findViewHolderBySongId always read whichever adapter is current.
   */
  public SongListAdapter myBooksDetailAdapter;
  public final Lazy<MyBooksDetailFragmentViewModel> viewModelLazy;
  /**
   * Builds MyBooksDetailArgs from the fragment arguments on the first getValue and caches it.
   */
  public final NavArgsLazy<MyBooksDetailArgs> navArgsLazy;
  /**
   * Returned by getMenuResId, and onMenuItemSelected acts only on its action_delete item.
   */
  public final int menuResId;
  /**
   * Row callbacks handed to each adapter built in onViewCreated. They read myBooksDetailAdapter
   * and musicDownloader when called, so both must be set before any row event arrives, or they
   * throw.
   */
  public final SongActionCallback itemListener;

  /**
   * Only wires lazies and callbacks here, and the view model, args and views are not touched until
   * later lifecycle calls.
   */
  public MyBooksDetailFragment() {
    // The view model is owned by this fragment and created on first access
    FragmentSelfProvider selfProvider = new FragmentSelfProvider(this);
    // A single owner lazy is shared by the store, extras and factory providers, so the owner is
    // resolved once and all three read the same object.
    Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(selfProvider));
    viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MyBooksDetailFragmentViewModel.class),
            new ViewModelStoreProvider(ownerLazy),
            new CreationExtrasProvider(ownerLazy),
            new ViewModelFactoryProvider(this, ownerLazy)
    );


    navArgsLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(MyBooksDetailArgs.class),
            new FragmentArgumentsProvider(this)
    );
    menuResId = R.menu.mybooks_menu;
    itemListener = new SongActionCallback() {
      @Override
      public final void onDelete(MyBooksDetailDisplayItem displayItem, int position) {
        // The database delete runs on IO in the view model scope, and it is launched without being
        // awaited, so the list below changes before the delete finishes.
        MyBooksDetailFragmentViewModel viewModel = MyBooksDetailFragment.this.getViewModel();
        MyBooksDetailArgs args = MyBooksDetailFragment.this.navArgsLazy.getValue();
        PlaylistDetailEntity playlistDetail = displayItem.playlistDetailEntity;
        PlaylistEntity playlistEntity = args.playlistEntity;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, (scope, continuation) -> DeletePlaylistDetailCoroutineKt.deletePlaylistDetailCoroutine(scope, viewModel, playlistDetail, playlistEntity, continuation));
        MusicDownloader downloader = MyBooksDetailFragment.this.musicDownloader;
        if (downloader == null) {
          Intrinsics.throwUninitializedPropertyAccessException("musicDownloader");
          throw null;
        }
        String songId = playlistDetail.getMusicId();
        // A null music id becomes an empty string, so removeDownload always gets a non-null id.
        if (songId == null) {
          songId = "";
        }

        // Queues the removal of the song's stored download
        downloader.removeDownload(songId);

        // position must be a valid index into the current list; for example, removing position 2
        // from five rows leaves four, and an index of five or more makes remove throw
        // IndexOutOfBoundsException.
        SongListAdapter adapter = MyBooksDetailFragment.this.myBooksDetailAdapter;
        if (adapter != null) {
          List currentList = adapter.getCurrentList();
          Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
          // getCurrentList is read-only, so a mutable copy is edited and submitted as a new list,
          // which the adapter diffs against the old one.
          List updatedList = CollectionsKt.toMutableList(currentList);
          updatedList.remove(position);
          SongListAdapter currentAdapter = MyBooksDetailFragment.this.myBooksDetailAdapter;
          if (currentAdapter != null) {
            currentAdapter.submitList(updatedList);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("myBooksDetailAdapter");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("myBooksDetailAdapter");
          throw null;
        }
      }

      @Override
      public final void onDownload(MyBooksDetailDisplayItem displayItem) {
        // pendingSongs is a static map shared through MusicDownloader, and when it holds exactly
        // three entries the user only sees a limit warning and nothing is requested.
        int pendingCount = MusicDownloader.pendingSongs.size();
        HashMap<String, Song> pendingSongs = MusicDownloader.pendingSongs;
        MyBooksDetailFragment fragment = MyBooksDetailFragment.this;
        if (pendingCount == 3) {
          MaterialDialog dialog = new MaterialDialog(fragment.requireContext(),
                  MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
          dialog.title(R.string.dialog_title_warning, null);
          dialog.message(R.string.download_limit_warning, null, null);
          dialog.positiveButton(R.string.dialog_button_okay, null, null);
          dialog.cancelable(true);
          dialog.show();
        } else {
          PlaylistDetailEntity playlistDetail = displayItem.playlistDetailEntity;
          // A song already in pendingSongs is skipped, so a second tap while it is pending starts
          // no second request.
          if (!pendingSongs.containsKey(playlistDetail.getMusicId())) {
            Song song = new Song(playlistDetail.getMusicId(), playlistDetail.getTitle());
            MyBooksDetailFragmentViewModel viewModel = fragment.getViewModel();
            // With no extra context, GetSongUrlCoroutine runs on the view model scope's own
            // dispatcher rather than on IO.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> new GetSongUrlCoroutine(viewModel, song).invoke(continuation));
          }
        }

      }

      @Override
      public final void onPlay(Song displaySong) {
        SharedViewModel sharedViewModel = MyBooksDetailFragment.this.getSharedViewModel();
        SongListAdapter adapter = MyBooksDetailFragment.this.myBooksDetailAdapter;
        if (adapter != null) {
          List currentList = adapter.getCurrentList();
          Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
          Iterable items = currentList;
          // The queue is every row of the current list in display order, each rebuilt as a Song
          // from only its music id and title.
          ArrayList<Song> songs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

          for (MyBooksDetailDisplayItem item : (Iterable<MyBooksDetailDisplayItem>) items) {
            PlaylistDetailEntity playlistDetail = item.playlistDetailEntity;
            songs.add(new Song(playlistDetail.getMusicId(), playlistDetail.getTitle()));
          }

          // The tapped song and the full queue go to the shared view model together in one
          // PlayRequest.
          sharedViewModel.playSong(new PlayRequest(displaySong, songs));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("myBooksDetailAdapter");
          throw null;
        }
      }

      @Override
      public boolean isDownloaded(String songId) {
        MusicDownloader downloader = MyBooksDetailFragment.this.musicDownloader;
        if (downloader == null) {
          Intrinsics.throwUninitializedPropertyAccessException("musicDownloader");
          throw null;
        }

        return downloader.isDownloaded(songId);
      }
    };
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Starts the IO load of this playlist's detail rows, keyed by its row id, before any view or
    // adapter exists; reading navArgs here throws if the fragment has no arguments.
    MyBooksDetailFragmentViewModel myBooksDetailViewModel = this.getViewModel();
    int playlistId = this.navArgsLazy.getValue().playlistEntity.getRowId();
    BuildersKt.launch(ViewModelKt.getViewModelScope(myBooksDetailViewModel), Dispatchers.getIO(),
            CoroutineStart.DEFAULT, (scope, continuation) -> PlaylistDetailWithIdCoroutineKt.playlistDetailWithIdCoroutine(myBooksDetailViewModel, playlistId, continuation));
  }

  @Override
  public final void onResume() {
    super.onResume();
    FragmentMybooksDetailBinding binding = this.binding;
    // Throws if binding is null, so this relies on the view existing by the time of resume.
    Intrinsics.checkNotNull(binding);
    Lifecycle lifecycle = this.getLifecycle();
    Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
    SearchTextHandler handler = new SearchTextHandler(this);
    // A new debounced listener, given the fragment lifecycle, is set on every resume and replaces
    // the previous one; search text then reaches SearchTextHandler.
    DebouncingQueryTextListener queryListener = new DebouncingQueryTextListener(lifecycle, handler);
    binding.searchView.setOnQueryTextListener(queryListener);
  }

  @Override
  public final int getMenuResId() {
    return this.menuResId;
  }

  @Override
  public final void onDownloadStateChanged(int state, String songId) {
    // Ignored unless the fragment is added. STATE_COMPLETED becomes a DownloadSuccess event,
    // STATE_FAILED a DownloadFailed event, and every other state is dropped.
    if (this.isAdded()) {
      MyBooksDetailFragmentViewModel viewModel;
      SongEvent event;
      if (state != Download.STATE_COMPLETED) {
        if (state != Download.STATE_FAILED) {
          return;
        }

        viewModel = this.getViewModel();
        event = new SongEvent.DownloadFailed(songId);
      } else {
        viewModel = this.getViewModel();
        event = new SongEvent.DownloadSuccess(songId);
      }

      // Handing the event to the view model is this method's only effect.
      viewModel.setDownloadSongEvent(event);
    }
  }

  @Override
  public final void onViewCreated() {
    super.onViewCreated();
    Intrinsics.checkNotNull(this.binding);
    SearchView searchView = this.binding.searchView;
    Intrinsics.checkNotNullExpressionValue(searchView, "searchView");
    SearchViewSetup.configure(searchView);
    AdView adView = this.binding.adView;
    Intrinsics.checkNotNullExpressionValue(adView, "adView");
    AdLoader.loadBanner(adView);
    // Created before setupRecyclerView and before either collector is launched.
    this.myBooksDetailAdapter = new SongListAdapter(this.itemListener);
    Intrinsics.checkNotNull(this.binding);
    RecyclerView recyclerView = this.binding.rvPlaylistDetail;
    // Row spacing comes from the space_m dimension, converted to whole pixels.
    int spacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.space_m);
    recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
    Context context = this.requireContext();
    SongListAdapter adapter = this.myBooksDetailAdapter;
    if (adapter != null) {
      RecyclerSetup.setupRecyclerView(recyclerView, context, RecyclerView.VERTICAL, adapter);
      // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
      // destroyed and launched again for the next view.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT, (scope, continuation) -> CollectDataCoroutineKt.collectData(this, continuation));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT, (scope, continuation) -> DismissFlagCoroutineKt.collectDismissFlag(this, continuation));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("myBooksDetailAdapter");
      throw null;
    }
  }

  @Override
  public final boolean onMenuItemSelected(MenuItem menuItem) {
    Intrinsics.checkNotNullParameter(menuItem, "menuItem");
    boolean handled;
    // Returning true marks action_delete as handled, and false for any other item leaves it to
    // other handlers.
    if (menuItem.getItemId() == R.id.action_delete) {
      Context context = this.requireContext();

      // Deletes the whole playlist and navigates back once the user confirms
      final class DeleteAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
          MyBooksDetailFragment fragment = MyBooksDetailFragment.this;
          MyBooksDetailFragmentViewModel viewModel = fragment.getViewModel();
          PlaylistEntity playlistEntity = fragment.navArgsLazy.getValue().playlistEntity;
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                  CoroutineStart.DEFAULT, (scope, continuation) -> DeletePlaylistAndDetailCoroutineKt.deletePlaylistAndDetailCoroutine(viewModel, playlistEntity, continuation));
          // The screen goes back when the delete has finished (collectDismissFlag); going back
          // at once would clear the view model and could cancel the delete.
          return Unit.INSTANCE;
        }

        public DeleteAction() {
          super(0);
        }
      }

      DeleteAction deleteAction = new DeleteAction();
      // Nothing is deleted until the positive button runs deleteAction; the negative button only
      // dismisses the dialog, and cancelable also lets back or an outside tap dismiss it.
      MaterialDialog dialog = new MaterialDialog(context,
              MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
      dialog.title(R.string.dialog_title_warning, null);
      dialog.message(R.string.dialog_delete_all_playlist_message, null, null);
      dialog.positiveButton(R.string.dialog_button_yes, null, new DialogConfirmOnly(deleteAction));
      dialog.negativeButton(R.string.dialog_button_no, null, new DialogDismissSingle(dialog));
      handled = true;
      dialog.cancelable(true);
      dialog.show();
    } else {
      handled = false;
    }

    return handled;
  }

  @Override
  public final FragmentMybooksDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToParent is false, so container only supplies layout params and the view is returned
    // unattached.
    View view = inflater.inflate(R.layout.fragment_mybooks_detail, container, false);
    // missingId always holds the ID being looked up next, so the exception names the first absent
    // child; with adView present but rvPlaylistDetail absent, it names rvPlaylistDetail.
    int missingId = R.id.adView;
    AdView adView = ViewBindings.findChildViewById(view, R.id.adView);
    if (adView != null) {
      missingId = R.id.rvPlaylistDetail;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvPlaylistDetail);
      if (recyclerView != null) {
        missingId = R.id.searchView;
        SearchView searchView = ViewBindings.findChildViewById(view, R.id.searchView);
        if (searchView != null) {
          // The root is cast to ConstraintLayout, which throws ClassCastException if the layout
          // root has another type.
          return new FragmentMybooksDetailBinding((ConstraintLayout) view, adView, recyclerView, searchView);
        }
      }
    }

    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * The first call creates or fetches the view model from this fragment's store with the shared
   * factory and extras providers, and later calls return the cached instance.
   */
  public final MyBooksDetailFragmentViewModel getViewModel() {
    return this.viewModelLazy.getValue();
  }

  /**
   * Finds the first row whose music id equals songId, with nulls compared safely, and returns that
   * row's holder if the recycler view has one for that position. A match at the third row, for
   * example, gives index 2. It returns null when no row matches, when there is no holder at that
   * position, or when the holder is not a SongViewHolder.
   */
  public static final SongViewHolder findViewHolderBySongId(MyBooksDetailFragment fragment, String songId) {
    SongListAdapter adapter = fragment.myBooksDetailAdapter;
    if (adapter != null) {
      List currentList = adapter.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
      Iterator iterator = currentList.iterator();

      int index = 0;
      while (true) {
        if (!iterator.hasNext()) {
          // An index of -1 means no match, and it skips the recycler lookup.
          index = -1;
          break;
        }

        if (Intrinsics.areEqual(((MyBooksDetailDisplayItem) iterator.next()).playlistDetailEntity.getMusicId(), songId)) {
          break;
        }

        index++;
      }

      RecyclerView.ViewHolder viewHolder;
      if (index != -1) {
        FragmentMybooksDetailBinding binding = fragment.binding;
        // binding must be non-null here, so this works only while the view exists.
        Intrinsics.checkNotNull(binding);
        viewHolder = binding.rvPlaylistDetail.findViewHolderForAdapterPosition(index);
      } else {
        viewHolder = null;
      }

      return viewHolder instanceof SongViewHolder ? (SongViewHolder) viewHolder : null;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("myBooksDetailAdapter");
      throw null;
    }
  }
}
