/*
 * Holds the player panel's views in two groups: a mini player (miniPlayerContainer, btnMiniPlay,
 * ivMiniArt, tvMiniTitle) and the full player with art, title, collapse, favorite and playlist
 * buttons and an ExoPlayer PlayerControlView. The constructor stores all eleven views as given,
 * and getRoot returns the root ConstraintLayout. Nothing here switches between the two groups or
 * wires listeners.
 */
package com.solralin.musicampofficial.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * The views of layout_music_player_view, bound by MusicPlayerBindingProvider.
 */
public final class LayoutMusicPlayerViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnMiniPlay;
    public final ImageView ivArt;
    public final ImageView ivCollapse;
    public final ImageView ivFavoriteAdd;
    public final ImageView ivMiniArt;
    public final ImageView ivPlaylistAdd;
    public final ConstraintLayout miniPlayerContainer;
    /**
     * The ExoPlayer transport and seek controls; they control nothing until a Player is set on the
     * view.
     */
    public final PlayerControlView playerControlView;
    public final TextView tvMiniTitle;
    public final TextView tvTitle;

    public LayoutMusicPlayerViewBinding(ConstraintLayout rootView, Button btnMiniPlay, ImageView ivArt,
            ImageView ivCollapse, ImageView ivFavoriteAdd, ImageView ivMiniArt, ImageView ivPlaylistAdd,
            ConstraintLayout miniPlayerContainer, PlayerControlView playerControlView, TextView tvMiniTitle,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnMiniPlay = btnMiniPlay;
        this.ivArt = ivArt;
        this.ivCollapse = ivCollapse;
        this.ivFavoriteAdd = ivFavoriteAdd;
        this.ivMiniArt = ivMiniArt;
        this.ivPlaylistAdd = ivPlaylistAdd;
        this.miniPlayerContainer = miniPlayerContainer;
        this.playerControlView = playerControlView;
        this.tvMiniTitle = tvMiniTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
