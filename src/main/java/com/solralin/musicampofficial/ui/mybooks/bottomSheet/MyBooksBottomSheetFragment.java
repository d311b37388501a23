/*
 * Shows a bottom sheet listing the user's playlists, and tapping one adds the song passed in the
 * navigation arguments to that playlist. The view model is created lazily, and its store, creation
 * extras and factory all come from one shared owner lazy that is built from FragmentProvider.
 * createBinding inflates the layout and checks each required view. onViewCreated then loads the
 * banner, wires the new-playlist action, attaches the adapter and starts two collectors in the
 * view lifecycle scope. Collapsing the sheet dismisses it.
 */
package com.solralin.musicampofficial.ui.mybooks.bottomSheet;

import app.helpers.AdLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.mybooks.coroutines.AddSongToBookCoroutineKt;
import app.mybooks.sheet.BookSheetArgs;
import app.mybooks.sheet.HiltBookSheetFragment;
import app.mybooks.sheet.MyBooksActionsCollectDataCoroutine;
import app.mybooks.sheet.MyBooksClickHandler;
import app.mybooks.sheet.MyBooksListCollectDataCoroutine;
import app.ui.explore.SongSpacingDecoration;
import app.ui.mybooks.MyBooksAdapter;
import app.ui.mybooks.MyBooksDisplayItem;
import app.ui.mybooks.MyBooksItemClickListener;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.local.entity.PlaylistEntity;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel;

import com.solralin.musicampofficial.databinding.FragmentMybooksBottomsheetBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MyBooksBottomSheetFragment extends HiltBookSheetFragment<FragmentMybooksBottomsheetBinding> {

    /**
     * The first getValue builds the model through the store, extras and factory providers, and
     * later calls return that same instance.
     */
    public final Lazy<MyBooksFragmentViewModel> viewModel;

    public MyBooksAdapter adapter;

    public final boolean draggable = true;

    /**
     * Arguments are parsed on first access through ArgumentsProvider, so they are not read at
     * construction time.
     */
    public final NavArgsLazy<BookSheetArgs> navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(BookSheetArgs.class), new ArgumentsProvider(this));

    public final MyBooksItemClickListener playlistClickListener;

    public MyBooksBottomSheetFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        ViewModelOwnerProvider ownerProducer = new ViewModelOwnerProvider(fragmentProvider);
        // NONE skips synchronization, and the owner is resolved once and shared by all three
        // providers, so they all see the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyBooksFragmentViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        // Created once per fragment and handed to every adapter that onViewCreated builds, so each
        // click goes through the current view model.
        playlistClickListener = new MyBooksItemClickListener() {
            @Override
            public final void onItemClick(MyBooksDisplayItem item) {
                MyBooksBottomSheetFragment fragment = MyBooksBottomSheetFragment.this;
                MyBooksFragmentViewModel model = fragment.viewModel.getValue();
                // The song is read at click time, so the arguments must hold a song by then.
                Song song = fragment.navArgs.getValue().song;
                PlaylistEntity playlistEntity = item.playlistEntity;
                // Add the song from the arguments to the clicked playlist
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AddSongToBookCoroutineKt.addSongToBookCoroutine(model, song, playlistEntity, continuation));
            }
        };
    }

    public final boolean isDraggable() {
        return draggable;
    }

    @Override
    public final void setBehavior(BottomSheetBehavior<?> behavior) {
        // Each setBehavior call adds another callback, and only STATE_COLLAPSED reacts, so the
        // sheet closes instead of resting collapsed.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {}

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) { MyBooksBottomSheetFragment.this.dismiss(); }
            }
        });
    }

    @Override
    public final FragmentMybooksBottomsheetBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_mybooks_bottomsheet, container, false);
        // id always holds the view being checked, so the exception names the first missing one;
        // for example, if rvPlaylist is absent, id is rvPlaylist when the lookups stop.
        int id = R.id.adView;
        AdView adView = ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            id = R.id.appBarLayout;
            // appBarLayout and toolbar are only checked for presence and are not stored in the
            // binding.
            if (ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
                id = R.id.rvPlaylist;
                RecyclerView rvPlaylist = ViewBindings.findChildViewById(view, R.id.rvPlaylist);
                if (rvPlaylist != null) {
                    id = R.id.toolbar;
                    if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                        id = R.id.tvNewPlayList;
                        TextView tvNewPlayList = ViewBindings.findChildViewById(view, R.id.tvNewPlayList);
                        if (tvNewPlayList != null) {
                            return new FragmentMybooksBottomsheetBinding((ConstraintLayout) view, adView, rvPlaylist, tvNewPlayList);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated() {
        FragmentMybooksBottomsheetBinding binding = this.binding;

        AdView adView = binding.adView;
        AdLoader.loadBanner(adView);

        binding.tvNewPlayList.setOnClickListener(new MyBooksClickHandler(0, this));

        // The adapter is rebuilt on every onViewCreated call and shares the one click listener created
        // in the constructor.
        this.adapter = new MyBooksAdapter(playlistClickListener);

        RecyclerView rv = binding.rvPlaylist;
        // A span count of 1 lays the items out as a single vertical column.
        LinearLayoutManager layoutManager = new GridLayoutManager(rv.getContext(), 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // space_m is converted to whole pixels for the spacing between items.
        int spaceM = requireContext().getResources().getDimensionPixelSize(R.dimen.space_m);
        rv.addItemDecoration(new SongSpacingDecoration(spaceM));
        rv.setAdapter(this.adapter);

        // Collect the view model's data while the view lifecycle is alive
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MyBooksListCollectDataCoroutine(this).collectData(continuation));

        // Runs alongside the list collector as a separate coroutine in the same view lifecycle
        // scope, so one can suspend without blocking the other.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MyBooksActionsCollectDataCoroutine(this).collectData(continuation));
    }

}
