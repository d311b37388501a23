/*
 * Shows the trend list, collects its data while the view exists, and loads a banner ad. The view
 * model is created lazily in the hosting activity's store with the activity's default factory, so
 * it outlives the fragment and is shared through that store. onViewCreated starts data collection
 * in the view lifecycle scope, builds a fresh adapter bound to songListener, and registers a menu
 * provider tied to the view lifecycle. reload sets the loading state, then fetches the list again
 * on the IO dispatcher in the view model's own scope.
 */
package com.solralin.musicampofficial.ui.trends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.core.view.MenuProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.helpers.AdLoader;
import app.helpers.RecyclerSetup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.base.components.ErrorView;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel;

import com.solralin.musicampofficial.databinding.FragmentTrendsBinding;

import player.PlayRequest;

import network.NetworkMonitor;
import state.UiState;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import model.ExploreItem;

import app.trends.collect.CollectDataCoroutineKt;
import app.trends.collect.TrendsAdapter;
import trendsscreen.TrendsBaseFragment;
import app.trends.collect.ExploreCallback;
import app.ui.explore.ExploreItemDisplayItem;
import trends.coroutines.TrendListCoroutineKt;
import trends.coroutines.UiStateCoroutineKt;

/**
 * Trends list screen. Song taps are forwarded to the shared view model, while station taps and the
 * settings menu item navigate to other screens.
 */
public final class TrendsFragment extends TrendsBaseFragment<ViewBinding> {

    /**
     * Nothing is created until getValue is first called. The store and factory producers both call
     * requireActivity, so the first access needs an attached fragment.
     */
    public final Lazy<TrendsFragmentViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrendsFragmentViewModel.class),
            new TrendsViewModelStoreProducer(this), new TrendsCreationExtrasProducer(this),
            new TrendsFactoryProducer(this));
    public NetworkMonitor networkMonitor;
    public TrendsAdapter trendsAdapter;
    /**
     * Created once per fragment instance and reused by every adapter built in onViewCreated.
     */
    public final ExploreCallback songListener;
    public final int menuResId;

    public TrendsFragment() {
        super();
        menuResId = R.menu.trend_menu;
        songListener = new ExploreCallback() {
            @Override
            public final void onSongClick(Song song, List<Song> list) {
                // A song tap that comes with no list is ignored rather than played on its own.
                if (list != null) {
                    TrendsFragment.this.getSharedViewModel().playSong(new PlayRequest(song, list));
                }
            }

            @Override
            public final void onItemClick(ExploreItemDisplayItem item) {
                // A station without an explore model still navigates, passing null for both the id
                // and the title.
                ExploreItem playlist = item.exploreModel;
                String playlistId = playlist != null ? playlist.playlistId : null;
                String title = playlist != null ? playlist.title : null;
                NavController navController = NavHostFragment.findNavController(TrendsFragment.this);
                Bundle bundle = new Bundle();
                bundle.putString("playlistId", playlistId);
                bundle.putString("title", title);
                navController.navigate(R.id.action_trendsFragment_to_detailFragment, bundle, null);
            }
        };
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_trends, container, false);
        int missingId = R.id.adView;
        AdView adView = ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            missingId = R.id.container;
            ConstraintLayout layoutContainer = ViewBindings.findChildViewById(view, R.id.container);
            if (layoutContainer != null) {
                missingId = R.id.errorView;
                ErrorView errorView = ViewBindings.findChildViewById(view, R.id.errorView);
                if (errorView != null) {
                    missingId = R.id.frameLayoutTrends;
                    FrameLayout frameLayoutTrends = ViewBindings.findChildViewById(view, R.id.frameLayoutTrends);
                    if (frameLayoutTrends != null) {
                        missingId = R.id.rvSong;
                        RecyclerView rvSong = ViewBindings.findChildViewById(view, R.id.rvSong);
                        if (rvSong != null) {
                            missingId = R.id.shimmerFrameLayout;
                            ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(view,
                                    R.id.shimmerFrameLayout);
                            if (shimmerFrameLayout != null) {
                                return new FragmentTrendsBinding((ConstraintLayout) view, adView, layoutContainer, errorView,
                                        frameLayoutTrends, rvSong, shimmerFrameLayout);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getMenuResId() {
        return menuResId;
    }

    @Override
    public final void onViewCreated() {
        super.onViewCreated();
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and launched again for the next view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> CollectDataCoroutineKt.collectData(this, continuation));
        // A new adapter is made for each view and replaces any adapter from a previous view.
        trendsAdapter = new TrendsAdapter(songListener);
        FragmentTrendsBinding trendsBinding = (FragmentTrendsBinding) Objects.requireNonNull(binding);
        RecyclerSetup.setupRecyclerView(trendsBinding.rvSong, requireContext(), RecyclerView.VERTICAL, trendsAdapter);

        ComponentActivity activity = requireActivity();
        MenuProvider menuProvider = new MenuProvider() {
            @Override
            public final boolean onMenuItemSelected(MenuItem menuItem) {
                // Only the settings item is handled; other items return false so that other menu
                // handlers can take them.
                if (menuItem.getItemId() == R.id.action_settings) {
                    NavController navController = NavHostFragment.findNavController(TrendsFragment.this);
                    Bundle bundle = new Bundle();
                    // The empty bundle passes no arguments to the settings screen.
                    navController.navigate(R.id.action_trendsFragment_to_settingsFragment, bundle, null);
                    return true;
                }
                return false;
            }

            @Override
            public final void onMenuClosed(Menu menu) {
            }

            @Override
            public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
            }

            @Override
            public final void onPrepareMenu(Menu menu) {
            }
        };
        // Because the view lifecycle owner is passed in, the provider is removed when the view is
        // destroyed, so recreating the view does not stack providers.
        activity.addMenuProvider(menuProvider, getViewLifecycleOwner());
    }

    @Override
    public final void onInitialized() {
        FragmentTrendsBinding trendsBinding = (FragmentTrendsBinding) Objects.requireNonNull(binding);
        // The ad view is known to be present, because createBinding throws without it.
        AdLoader.loadBanner(trendsBinding.adView);
    }

    /**
     * The error view's retry: shows the loading state and loads the trend list again.
     */
    public final void reload() {
        // getValue creates the activity-scoped view model on first use.
        TrendsFragmentViewModel trendsViewModel = viewModel.getValue();
        // The loading state is set synchronously before the fetch is launched, so observers see
        // loading first.
        UiStateCoroutineKt.setTrendsUiState(trendsViewModel, UiState.Loading.INSTANCE);
        // This runs in the view model scope on the IO dispatcher. The load therefore continues if
        // this view is destroyed and stops only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(trendsViewModel), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, (scope, continuation) -> TrendListCoroutineKt.loadTrendList(trendsViewModel, continuation));
    }

    /**
     * Called once the list has settled, loaded or empty; the shimmer is already hidden then.
     */
    public final void onContentReady() {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Performs the same settings navigation as the menu provider; other items return false.
        if (menuItem.getItemId() == R.id.action_settings) {
            NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            navController.navigate(R.id.action_trendsFragment_to_settingsFragment, bundle, null);
            return true;
        }
        return false;
    }

}
