package com.solralin.musicampofficial.ui.trends;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.w0_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.h0_2;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.download.AppPreferences;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.base.components.ErrorView;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel;

import com.solralin.musicampofficial.databinding.TrendsBinding;

import events.SongClickEvent;

import extensions.AdViewExtensions;
import extensions.RecyclerViewExtensions;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import p0.m_2;

import playlists.Playlist;

import trenditems.TrendItem;

import app.trends.collect.TrendsAdapter;
import trendsscreen.TrendsBaseFragment;
import trendsscreen.TrendsListener;
import trendsscreen.TrendsObserver;

/**
 * Trends list screen. Song taps are forwarded to the main view model, while trend taps and the
 * settings menu item navigate to other screens.
 */
public final class TrendsFragment extends TrendsBaseFragment {

    /**
     * The store, creation extras and factory all come from the host activity. The view model is
     * therefore activity-scoped: it outlives this fragment's view and is shared with any fragment
     * of that activity asking for the same class.
     */
    public final h0_2 viewModel = x0_2.b(this, Reflection.getOrCreateKotlinClass(TrendsFragmentViewModel.class),
            new TrendsFragment$ViewModelStoreProducer(this), new TrendsFragment$CreationExtrasProducer(this),
            new TrendsFragment$FactoryProducer(this));
    public AppPreferences preferences;
    public TrendsAdapter trendsAdapter;
    public final TrendsListener songListener;
    public final int menuResId;
    public static final int defaultIndex = 0;

    public TrendsFragment() {
        super();
        menuResId = R.menu.trend_menu;
        // Built in the constructor so it already exists when onViewCreated creates the adapter.
        songListener = new TrendsListener() {
            @Override
            public final void onSongClick(Song song, List<Song> list) {
                // A song click with no accompanying list is dropped without raising an event.
                if (list != null) {
                    TrendsFragment.this.getMainViewModel().handleEvent(new SongClickEvent(song, list));
                }
            }

            @Override
            public final void onTrendClick(TrendItem item) {
                // A trend without a playlist still navigates, passing null for both the id and the
                // title.
                Playlist playlist = item.playlist;
                String playlistId = playlist != null ? playlist.id : null;
                String title = playlist != null ? playlist.title : null;
                NavController navController = b3.e_2.r(TrendsFragment.this);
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
        // Same lookup pattern as elsewhere: missingId always names the view currently being looked
        // up, so the exception reports the first one absent.
        int missingId = R.id.adView;
        AdView adView = (AdView) u8.a_2.P(view, R.id.adView);
        if (adView != null) {
            missingId = R.id.container;
            ConstraintLayout layoutContainer = (ConstraintLayout) u8.a_2.P(view, R.id.container);
            if (layoutContainer != null) {
                missingId = R.id.errorView;
                ErrorView errorView = (ErrorView) u8.a_2.P(view, R.id.errorView);
                if (errorView != null) {
                    missingId = R.id.frameLayoutTrends;
                    FrameLayout frameLayoutTrends = (FrameLayout) u8.a_2.P(view, R.id.frameLayoutTrends);
                    if (frameLayoutTrends != null) {
                        missingId = R.id.rvSong;
                        RecyclerView rvSong = (RecyclerView) u8.a_2.P(view, R.id.rvSong);
                        if (rvSong != null) {
                            missingId = R.id.shimmerFrameLayout;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) u8.a_2.P(view,
                                    R.id.shimmerFrameLayout);
                            if (shimmerFrameLayout != null) {
                                return new TrendsBinding((ConstraintLayout) view, adView, layoutContainer, errorView,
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
        b3.e_2.x(o_2.F(u()), null, new TrendsObserver(this, null), 3);
        // A new adapter is made each time the view is created, reusing the listener built in the
        // constructor.
        trendsAdapter = new TrendsAdapter(songListener);
        TrendsBinding trendsBinding = (TrendsBinding) Objects.requireNonNull(binding);
        RecyclerView rvSong = trendsBinding.rvSong;
        Context context = requireContext();
        RecyclerViewExtensions.setup(rvSong, context, 1, trendsAdapter);

        ComponentActivity activity = requireActivity();
        // Handles only action_settings. Returning false for any other item lets other handlers
        // process it.
        m_2 menuProvider = new m_2() {
            @Override
            public final boolean a(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_settings) {
                    NavController navController = b3.e_2.r(TrendsFragment.this);
                    Bundle bundle = new Bundle();
                    navController.navigate(R.id.action_trendsFragment_to_settingsFragment, bundle, null);
                    return true;
                }
                return false;
            }

            @Override
            public final void b(Menu menu) {
            }

            @Override
            public final void c(Menu menu, MenuInflater menuInflater) {
            }

            @Override
            public final void d(Menu menu) {
            }
        };
        w0_2 lifecycleOwner = u();
        activity.D.a(menuProvider, lifecycleOwner);
    }

    @Override
    public final void setupAdView() {
        TrendsBinding trendsBinding = (TrendsBinding) Objects.requireNonNull(binding);
        AdView adView = trendsBinding.adView;
        AdViewExtensions.setup(adView);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_settings) {
            NavController navController = b3.e_2.r(this);
            Bundle bundle = new Bundle();
            navController.navigate(R.id.action_trendsFragment_to_settingsFragment, bundle, null);
            return true;
        }
        return false;
    }

}
