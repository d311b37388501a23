/*
 * Binds the love-marks screen and routes its list actions. createBinding inflates and checks the
 * layout, and onViewCreated creates the adapter around itemListener, sets up the list and starts
 * loading love marks in the view's lifecycle scope. onResume attaches the search listener, and
 * onInitialized loads the banner. The view model comes from viewModelLazy, whose store, extras and
 * factory all resolve one owner, this fragment, through a shared lazy. itemListener reads
 * dortaFenAdapter and musicDownloader, so both must be assigned before its callbacks run, or they
 * throw. Completed or failed downloads reach the view model as song events.
 */
package com.solralin.musicampofficial.ui.dortafen;

import app.helpers.AdLoader;
import app.helpers.RecyclerSetup;
import app.helpers.SearchViewSetup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.base.SharedViewModel;
import com.solralin.musicampofficial.base.components.ErrorView;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel;

import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.solralin.musicampofficial.databinding.FragmentDortafenBinding;

import ui.detail.SpacingItemDecoration;

import ui.dortafen.BaseHiltBindingFragment;
import ui.dortafen.DortaFenAdapter;
import ui.dortafen.DortaFenDisplayItem;
import ui.dortafen.DortaFenItemListener;
import ui.dortafen.DortaFenViewHolder;
import ui.dortafen.SearchTermListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelKt;

import app.download.MusicDownloader;
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity;
import event.SongEvent;
import player.PlayRequest;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlinx.coroutines.BuildersKt;
import dortafen.LoadLoveMarksCoroutineKt;
import app.base.BaseViewModel;
import app.base.GetSongUrlCoroutine;
import app.base.DebouncingQueryTextListener;
import app.dortafen.coroutines.DeleteFavoriteSongCoroutineKt;
import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows the love-marked songs with search, playback, download and remove actions.
 */
public final class DortaFenFragment extends BaseHiltBindingFragment<FragmentDortafenBinding> {

    /**
     * Assigned in onViewCreated; any earlier read through the listener or findViewHolderBySongId
     * throws UninitializedPropertyAccessException.
     */
    public DortaFenAdapter dortaFenAdapter;

    /**
     * Must be assigned before the listener checks or removes downloads; each read throws if it is
     * still null.
     */
    public MusicDownloader musicDownloader;
    public final Lazy<DortafenFragmentViewModel> viewModelLazy;
    public final DortaFenItemListener itemListener;

    public DortaFenFragment() {
        // The owner lazy is created here but resolved only when the view model is first requested.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DortafenFragmentViewModel.class), new ViewModelStoreLookup(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        this.itemListener = new DortaFenItemListener() {

            @Override
            public final boolean isDownloaded(String musicId) {
                MusicDownloader downloader = DortaFenFragment.this.musicDownloader;
                if (downloader == null) {
                    // This helper always throws, so the throw null below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("musicDownloader");
                    throw null;
                }
                return downloader.isDownloaded(musicId);
            }

            @Override
            public final void onPlay(Song song) {
                SharedViewModel sharedViewModel = getSharedViewModel();
                ListAdapter adapter = dortaFenAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dortaFenAdapter");
                    throw null;
                }
                // The queue is built from every item currently shown, in list order. For three
                // rows it holds three Songs, and the given song is passed separately as the one to
                // start.
                List currentList = adapter.getCurrentList();
                ArrayList queue = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList, 10));
                Iterator it = currentList.iterator();
                while (it.hasNext()) {
                    PlaylistDetailEntity playlistDetailEntity = ((DortaFenDisplayItem) it.next()).entity;
                    // Only the music id and title are carried into each queued Song.
                    queue.add(new Song(playlistDetailEntity.getMusicId(), playlistDetailEntity.getTitle()));
                }
                sharedViewModel.playSong(new PlayRequest(song, queue));
            }

            @Override
            public final void onDownload(DortaFenDisplayItem displayItem) {
                // The pending map is static on MusicDownloader, so its contents are shared rather
                // than held per fragment.
                HashMap<String, Song> pendingSongs = MusicDownloader.pendingSongs;
                int size = pendingSongs.size();
                DortaFenFragment dortaFenFragment = DortaFenFragment.this;
                // Three pending downloads is the limit; warn instead of queueing another one.
                if (size == 3) {
                    // With two pending the code goes on; with three it shows a cancelable warning
                    // and returns.
                    MaterialDialog dialog = new MaterialDialog(dortaFenFragment.requireContext(),
                            MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                    dialog.title(R.string.dialog_title_warning, null);
                    dialog.message(R.string.download_limit_warning, null, null);
                    dialog.positiveButton(R.string.dialog_button_okay, null, null);
                    dialog.cancelable(true);
                    dialog.show();
                    return;
                }
                PlaylistDetailEntity playlistDetailEntity = displayItem.entity;
                // A song that is already pending is ignored, so a repeated tap does not start a
                // second request.
                if (pendingSongs.containsKey(playlistDetailEntity.getMusicId())) {
                    return;
                }
                Song song = new Song(playlistDetailEntity.getMusicId(), playlistDetailEntity.getTitle());
                DortafenFragmentViewModel viewModel = dortaFenFragment.getViewModel();
                // Launched in the view model's scope, so the URL request continues if the
                // fragment's view goes away and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> new GetSongUrlCoroutine(viewModel, song).invoke(continuation));
            }

            @Override
            public final void onRemove(final DortaFenDisplayItem displayItem, final int position) {
                String musicId = displayItem.entity.getMusicId();
                // Without a music id nothing is removed, and the row stays in the list.
                if (musicId == null) {
                    return;
                }
                final DortaFenFragment dortaFenFragment = DortaFenFragment.this;
                DortafenFragmentViewModel viewModel = dortaFenFragment.getViewModel();
                // The delete runs on the IO dispatcher inside the view model's scope, so it is not
                // tied to the fragment's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT, (scope, continuation) -> DeleteFavoriteSongCoroutineKt.deleteFavoriteSongCoroutine(viewModel, musicId, continuation));
                ListAdapter adapter = dortaFenFragment.dortaFenAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dortaFenAdapter");
                    throw null;
                }
                List currentList = adapter.getCurrentList();
                // A mutable copy is needed because the adapter's current list is read-only, and
                // submitting a new list lets the adapter diff it. Removing position 1 from [A, B,
                // C] submits [A, C].
                List remainingItems = CollectionsKt.toMutableList(currentList);
                // position must be a valid index in the current list, or remove throws
                // IndexOutOfBoundsException.
                remainingItems.remove(position);
                ListAdapter currentAdapter = dortaFenFragment.dortaFenAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dortaFenAdapter");
                    throw null;
                }
                currentAdapter.submitList(remainingItems);
                MusicDownloader downloader = dortaFenFragment.musicDownloader;
                if (downloader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("musicDownloader");
                    throw null;
                }
                // Queue the removal of the stored download for this song.
                downloader.removeDownload(musicId);
                dortaFenFragment.getSharedViewModel().onDortaFenRemoved(musicId);
            }
        };
    }

    /**
     * Returns the holder of the first item whose music id equals musicId. Returns null when there
     * is no match or the holder found is not a DortaFenViewHolder.
     */
    public static final DortaFenViewHolder findViewHolderBySongId(DortaFenFragment dortaFenFragment, String musicId) {
        ListAdapter dortaFenAdapter = dortaFenFragment.dortaFenAdapter;
        Object matchingHolder = null;
        if (dortaFenAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dortaFenAdapter");
            throw null;
        }
        List currentList = dortaFenAdapter.getCurrentList();
        Iterator it = currentList.iterator();
        // Finds the index of the first matching item, or -1 when none matches; an id held by the
        // third item gives 2.
        int position = 0;
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            }
            if (Intrinsics.areEqual(((DortaFenDisplayItem) it.next()).entity.getMusicId(), musicId)) {
                break;
            }
            position++;
        }
        RecyclerView.ViewHolder viewHolder;
        if (position != -1) {
            // The binding must exist, so this is valid only while the view is created.
            FragmentDortafenBinding binding = dortaFenFragment.binding;
            Intrinsics.checkNotNull(binding);
            // RecyclerView returns null when the row at that position has no holder in the current
            // layout, for example when it is scrolled out of view.
            viewHolder = binding.rvDortaFen.findViewHolderForAdapterPosition(position);
        } else {
            viewHolder = null;
        }
        if (viewHolder instanceof DortaFenViewHolder) {
            matchingHolder = viewHolder;
        }
        return (DortaFenViewHolder) matchingHolder;
    }

    public final DortafenFragmentViewModel getViewModel() {
        // The first call creates or fetches the view model through the lambdas built in the
        // constructor; later calls return the same instance.
        return this.viewModelLazy.getValue();
    }

    @Override
    public final FragmentDortafenBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Each required child is looked up in turn, and id tracks the one being checked so that a
        // missing view is named in the exception. If errorView is absent, the message gives
        // errorView's resource name.
        View view = inflater.inflate(R.layout.fragment_dortafen, container, false);
        int id = R.id.adView;
        AdView adView = ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            id = R.id.container;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.container);
            if (constraintLayout != null) {
                id = R.id.errorView;
                ErrorView errorView = ViewBindings.findChildViewById(view, R.id.errorView);
                if (errorView != null) {
                    id = R.id.rvDortaFen;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvDortaFen);
                    if (recyclerView != null) {
                        id = R.id.searchView;
                        SearchView searchView = ViewBindings.findChildViewById(view, R.id.searchView);
                        if (searchView != null) {
                            return new FragmentDortafenBinding((ConstraintLayout) view, adView, errorView, recyclerView, searchView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        // A new search listener is built on every resume and replaces any earlier one; it gets the
        // fragment's lifecycle and a callback that receives this fragment.
        super.onResume();
        FragmentDortafenBinding dortaFenBinding = this.binding;
        Intrinsics.checkNotNull(dortaFenBinding);
        Lifecycle lifecycle = getLifecycle();
        SearchTermListener searchTermListener = new SearchTermListener(this);
        DebouncingQueryTextListener queryTextListener = new DebouncingQueryTextListener(lifecycle, searchTermListener);
        dortaFenBinding.searchView.setOnQueryTextListener(queryTextListener);
    }

    @Override
    public final void onDownloadStateChanged(int state, final String musicId) {
        // Events are dropped while the fragment is not added.
        if (isAdded()) {
            BaseViewModel viewModel;
            SongEvent event;
            // Only completed and failed states reach the view model; a queued or downloading state
            // returns early.
            if (state != Download.STATE_COMPLETED) {
                if (state != Download.STATE_FAILED) {
                    return;
                }
                viewModel = getViewModel();
                event = new SongEvent.DownloadFailed(musicId);
            } else {
                viewModel = getViewModel();
                event = new SongEvent.DownloadSuccess(musicId);
            }
            viewModel.setDownloadSongEvent(event);
        }
    }

    @Override
    public final void onViewCreated() {
        super.onViewCreated();
        FragmentDortafenBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SearchView searchView = viewBinding.searchView;
        SearchViewSetup.configure(searchView);
        // The adapter must exist before setupRecyclerView attaches it and before the listener's
        // callbacks can fire.
        this.dortaFenAdapter = new DortaFenAdapter(this.itemListener);
        FragmentDortafenBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = listBinding.rvDortaFen;
        // Rows are spaced by the space_m dimension, in pixels.
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.space_m)));
        Context context = requireContext();
        DortaFenAdapter dortaFenAdapter = this.dortaFenAdapter;
        if (dortaFenAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dortaFenAdapter");
            throw null;
        }
        RecyclerSetup.setupRecyclerView(recyclerView, context, RecyclerView.VERTICAL, dortaFenAdapter);
        // Love marks load in the view lifecycle scope, so the load is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> LoadLoveMarksCoroutineKt.loadLoveMarks(this, continuation));
    }

    @Override
    public final void onInitialized() {
        FragmentDortafenBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AdView adView = viewBinding.adView;
        AdLoader.loadBanner(adView);
    }
}
