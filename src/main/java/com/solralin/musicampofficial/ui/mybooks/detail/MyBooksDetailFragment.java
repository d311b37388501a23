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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.R;
import app.base.GetSongUrlCoroutine;
import com.solralin.musicampofficial.app.base.SearchQueryListener;
import com.solralin.musicampofficial.databinding.FragmentMyBooksDetailBinding;
import app.download.MusicDownloader;
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity;
import com.solralin.musicampofficial.app.events.PlaySongEvent;
import com.solralin.musicampofficial.app.events.SongEvent;
import app.helpers.AdLoader;
import app.helpers.DialogConfirmOnly;
import app.helpers.DialogDismissSingle;
import app.helpers.RecyclerSetup;
import app.mybooks.coroutines.DeletePlaylistAndDetailCoroutine;
import app.mybooks.coroutines.DeletePlaylistDetailCoroutine;
import app.mybooks.coroutines.PlaylistDetailWithIdCoroutine;
import app.ui.mybooks.MyBooksDetailDisplayItem;
import com.solralin.musicampofficial.base.SharedViewModel;
import com.solralin.musicampofficial.data.local.entity.PlaylistEntity;
import com.solralin.musicampofficial.data.model.Song;
import ui.detail.SpacingItemDecoration;
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Screen for one saved playlist, taken from the navigation arguments. The user can play, download
 * or remove a song, search the list, or delete the whole playlist.
 */
public final class MyBooksDetailFragment
  extends BaseHiltFragment {
  public static final int DEFAULT_INDEX = 0;
  public MusicDownloader downloadServiceUtil;
  public SongListAdapter myBooksDetailAdapter;
  public final Lazy viewModelLazy;
  public final NavArgsLazy navArgsLazy;
  public final int menuResId;
  /**
   * Row callbacks handed to each adapter built in onStart. They read myBooksDetailAdapter and
   * downloadServiceUtil when called, so both must be set before any row event arrives, or they
   * throw.
   */
  public final SongActionCallback itemListener;

  public MyBooksDetailFragment() {
    // The view model is owned by this fragment and created on first access
    FragmentSelfProvider selfProvider = new FragmentSelfProvider(this);
    Lazy ownerLazy = b3.e_2.y(new ViewModelStoreOwnerProvider(selfProvider));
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
        int defaultIndex = DEFAULT_INDEX;
        MyBooksDetailFragmentViewModel viewModel = MyBooksDetailFragment.this.getViewModel();
        MyBooksDetailArgs args = (MyBooksDetailArgs) MyBooksDetailFragment.this.navArgsLazy.getValue();
        PlaylistDetailEntity playlistDetail = displayItem.playlistDetail;
        PlaylistEntity playlistEntity = args.playlistEntity;
        b3.e_2.x(ViewModelKt.getViewModelScope(viewModel), di.m0_2.b, new DeletePlaylistDetailCoroutine(viewModel, playlistDetail, playlistEntity, null), 2);
        MusicDownloader downloader = MyBooksDetailFragment.this.downloadServiceUtil;
        if (downloader == null) {
          Intrinsics.throwUninitializedPropertyAccessException("downloadServiceUtil");
          throw null;
        }
        String songId = playlistDetail.songId;
        // A song without an id is sent as an empty string rather than null.
        if (songId == null) {
          songId = "";
        }

        // Hands the song id to the download manager's handler as message 7
        h6.f_2 downloadManager = (h6.f_2) downloader.downloadManager.getValue();
        downloadManager.e++;
        downloadManager.b.obtainMessage(7, songId).sendToTarget();

        SongListAdapter adapter = MyBooksDetailFragment.this.myBooksDetailAdapter;
        if (adapter != null) {
          List currentList = adapter.getCurrentList();
          Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
          // The adapter's current list is read-only, so a copy is edited and submitted. This lets
          // the adapter diff the old list against the new one.
          ArrayList updatedList = hh.l_2.s0((Collection) currentList);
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
        int pendingCount = MusicDownloader.pendingSongs.size();
        HashMap<String, Song> pendingSongs = MusicDownloader.pendingSongs;
        MyBooksDetailFragment fragment = MyBooksDetailFragment.this;
        // With three songs pending, a warning dialog is shown and nothing new is queued.
        if (pendingCount == 3) {
          i3.d_2 dialog = new i3.d_2(fragment.V());
          i3.d_2.e(dialog, R.string.dialog_title_warning);
          i3.d_2.b(dialog, R.string.download_limit_warning);
          i3.d_2.d(dialog, R.string.dialog_button_okay, null, 6);
          dialog.a(true);
          dialog.show();
        } else {
          PlaylistDetailEntity playlistDetail = displayItem.playlistDetail;
          // A song already pending is not requested again, so repeated taps queue it only once.
          if (!pendingSongs.containsKey(playlistDetail.songId)) {
            Song song = new Song(playlistDetail.songId, playlistDetail.title, null, 4, null);
            int defaultIndex = MyBooksDetailFragment.DEFAULT_INDEX;
            MyBooksDetailFragmentViewModel viewModel = fragment.getViewModel();
            b3.e_2.x(ViewModelKt.getViewModelScope(viewModel), null, new GetSongUrlCoroutine(viewModel, song, null), 3);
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
          Iterable items = (Iterable) currentList;
          ArrayList<Song> songs = new ArrayList<>(hh.h_2.Z(items));

          for (MyBooksDetailDisplayItem item : (Iterable<MyBooksDetailDisplayItem>) items) {
            PlaylistDetailEntity playlistDetail = item.playlistDetail;
            songs.add(new Song(playlistDetail.songId, playlistDetail.title, null, 4, null));
          }

          PlaySongEvent playSongEvent = new PlaySongEvent(displaySong, songs);
          sharedViewModel.sendEvent(playSongEvent);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("myBooksDetailAdapter");
          throw null;
        }
      }

      @Override
      public boolean isDownloaded(String songId) {
        MusicDownloader downloader = MyBooksDetailFragment.this.downloadServiceUtil;
        if (downloader == null) {
          Intrinsics.throwUninitializedPropertyAccessException("downloadServiceUtil");
          throw null;
        }

        return downloader.isDownloaded(songId);
      }
    };
  }

  @Override
  public final void G(Bundle savedInstanceState) {
    super.G(savedInstanceState);
    MyBooksDetailFragmentViewModel myBooksDetailViewModel = this.getViewModel();
    int playlistId = ((MyBooksDetailArgs) this.navArgsLazy.getValue()).playlistEntity.getRowId();
    b3.e_2.x(ViewModelKt.getViewModelScope(myBooksDetailViewModel), di.m0_2.b, new PlaylistDetailWithIdCoroutine(myBooksDetailViewModel, playlistId, null), 2);
  }

  @Override
  public final void N() {
    super.N();
    ViewBinding viewBinding = this.binding;
    Intrinsics.checkNotNull(viewBinding);
    FragmentMyBooksDetailBinding binding = (FragmentMyBooksDetailBinding) viewBinding;
    Lifecycle lifecycle = this.getLifecycle();
    Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
    SearchTextHandler handler = new SearchTextHandler(this);
    SearchQueryListener queryListener = new SearchQueryListener(lifecycle, handler);
    binding.searchView.setOnQueryTextListener(queryListener);
  }

  @Override
  public final int getMenuResId() {
    return this.menuResId;
  }

  @Override
  public final void onSongEvent(int action, String songId) {
    // Ignored unless B() is true. Action 3 becomes a Download event, 4 a Remove event, and every
    // other action is dropped.
    if (this.B()) {
      MyBooksDetailFragmentViewModel viewModel;
      SongEvent event;
      if (action != 3) {
        if (action != 4) {
          return;
        }

        viewModel = this.getViewModel();
        event = new SongEvent.Remove(songId);
      } else {
        viewModel = this.getViewModel();
        event = new SongEvent.Download(songId);
      }

      viewModel.handleSongEvent(event);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    Intrinsics.checkNotNull(this.binding);
    SearchView searchView = ((FragmentMyBooksDetailBinding) this.binding).searchView;
    Intrinsics.checkNotNullExpressionValue(searchView, "searchView");
    androidx.activity.o_2.X(searchView);
    AdView adView = ((FragmentMyBooksDetailBinding) this.binding).adView;
    Intrinsics.checkNotNullExpressionValue(adView, "adView");
    AdLoader.loadBanner(adView);
    this.myBooksDetailAdapter = new SongListAdapter(this.itemListener);
    Intrinsics.checkNotNull(this.binding);
    RecyclerView recyclerView = ((FragmentMyBooksDetailBinding) this.binding).rvPlaylistDetail;
    int spacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.space_m);
    recyclerView.g(new SpacingItemDecoration(spacing));
    Context context = this.V();
    SongListAdapter adapter = this.myBooksDetailAdapter;
    if (adapter != null) {
      RecyclerSetup.setupRecyclerView(recyclerView, context, 1, adapter);
      // Both coroutines start only after the adapter is attached to the list, so their updates
      // have somewhere to go.
      b3.e_2.x(LifecycleOwnerKt.getLifecycleScope(this.u()), null, new CollectDataCoroutine(this, null), 3);
      b3.e_2.x(LifecycleOwnerKt.getLifecycleScope(this.u()), null, new DismissFlagCoroutine(this, null), 3);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("myBooksDetailAdapter");
      throw null;
    }
  }

  @Override
  public final boolean f0(MenuItem menuItem) {
    Intrinsics.checkNotNullParameter(menuItem, "menuItem");
    boolean handled;
    if (menuItem.getItemId() == R.id.action_delete) {
      Context context = this.V();

      // Deletes the whole playlist and navigates back once the user confirms
      final class DeleteAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
          int defaultIndex = MyBooksDetailFragment.DEFAULT_INDEX;
          MyBooksDetailFragment fragment = MyBooksDetailFragment.this;
          MyBooksDetailFragmentViewModel viewModel = fragment.getViewModel();
          PlaylistEntity playlistEntity = ((MyBooksDetailArgs) fragment.navArgsLazy.getValue()).playlistEntity;
          b3.e_2.x(ViewModelKt.getViewModelScope(viewModel), di.m0_2.b, new DeletePlaylistAndDetailCoroutine(viewModel, playlistEntity, null), 2);
          // Navigation back happens right after the delete is launched and does not wait for it to
          // finish.
          b3.e_2.r(fragment).o();
          return Unit.INSTANCE;
        }

        public DeleteAction() {
          super(0);
        }
      }

      DeleteAction deleteAction = new DeleteAction();
      i3.d_2 dialog = new i3.d_2(context);
      i3.d_2.e(dialog, R.string.dialog_title_warning);
      i3.d_2.b(dialog, R.string.dialog_delete_all_playlist_message);
      // Only "yes" runs the delete; "no" just dismisses the dialog.
      i3.d_2.d(dialog, R.string.dialog_button_yes, new DialogConfirmOnly(deleteAction), 2);
      i3.d_2.c(dialog, R.string.dialog_button_no, new DialogDismissSingle(dialog));
      handled = true;
      dialog.a(true);
      dialog.show();
    } else {
      handled = false;
    }

    return handled;
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_mybooks_detail, container, false);
    int missingId = R.id.adView;
    AdView adView = (AdView) ViewBindings.findChildViewById(view, R.id.adView);
    if (adView != null) {
      missingId = R.id.rvPlaylistDetail;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvPlaylistDetail);
      if (recyclerView != null) {
        missingId = R.id.searchView;
        SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
        if (searchView != null) {
          return new FragmentMyBooksDetailBinding((ConstraintLayout) view, adView, recyclerView, searchView);
        }
      }
    }

    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final MyBooksDetailFragmentViewModel getViewModel() {
    return (MyBooksDetailFragmentViewModel) this.viewModelLazy.getValue();
  }

  /**
   * Finds the holder for songId by the song's index in the current list. If the id appears twice,
   * the first match wins. Returns null when the id is absent or the holder at that index is not a
   * SongViewHolder.
   */
  public static final SongViewHolder findViewHolderBySongId(MyBooksDetailFragment fragment, String songId) {
    SongViewHolder notFound = null;
    SongListAdapter adapter = fragment.myBooksDetailAdapter;
    if (adapter != null) {
      List currentList = adapter.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
      Iterator iterator = currentList.iterator();

      int index = 0;
      while (true) {
        if (!iterator.hasNext()) {
          // -1 marks an id not found in the list, and no holder is looked up for it.
          index = -1;
          break;
        }

        if (Intrinsics.areEqual(((MyBooksDetailDisplayItem) iterator.next()).playlistDetail.songId, songId)) {
          break;
        }

        index++;
      }

      RecyclerView.ViewHolder viewHolder;
      if (index != -1) {
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        viewHolder = ((FragmentMyBooksDetailBinding) binding).rvPlaylistDetail.E(index);
      } else {
        viewHolder = null;
      }

      return viewHolder instanceof SongViewHolder ? (SongViewHolder) viewHolder : notFound;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("myBooksDetailAdapter");
      throw null;
    }
  }
}
