/*
 * Holds the four views of the dashboard layout: the root coordinator, the bottom navigation, the
 * music player and the nav host container. inflate builds the layout with no parent and looks up
 * each child by its id, and getRoot returns the coordinator.
 */
package com.solralin.musicampofficial.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.ui.player.MusicPlayerView;

/**
 * The views of activity_dashboard.
 */
public final class ActivityDashboardBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final BottomNavigationView bottomNavigationView;
    public final MusicPlayerView musicPlayer;
    public final FragmentContainerView navHostContainer;

    public ActivityDashboardBinding(CoordinatorLayout rootView, BottomNavigationView bottomNavigationView,
            MusicPlayerView musicPlayer, FragmentContainerView navHostContainer) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.musicPlayer = musicPlayer;
        this.navHostContainer = navHostContainer;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the returned root itself.
        View root = inflater.inflate(R.layout.activity_dashboard, null, false);
        // No lookup result is checked here. A missing id leaves that field null rather than
        // throwing, unlike FragmentDetailBinding.inflate. The root is cast to CoordinatorLayout,
        // so a root of another type throws ClassCastException.
        return new ActivityDashboardBinding((CoordinatorLayout) root,
                ViewBindings.findChildViewById(root, R.id.bottomNavigationView),
                ViewBindings.findChildViewById(root, R.id.musicPlayer),
                ViewBindings.findChildViewById(root, R.id.nav_host_container));
    }
}
