/*
 * Creates the view binding for the music player view lazily, as a zero-argument Kotlin function
 * whose invoke inflates the player layout, attaches it to the MusicPlayerView and looks up each
 * required child. The context supplies the inflater, and musicPlayerView is both the parent used
 * during inflation and the container that receives the root. The lookups run in a fixed nested
 * order, and the first one that finds nothing decides which resource name goes into the thrown
 * exception. When all of them succeed, the found views are handed to the generated binding class.
 */
package app.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.card.MaterialCardView;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.ui.player.MusicPlayerView;

import com.solralin.musicampofficial.databinding.LayoutMusicPlayerViewBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the music player binding. Each call to invoke inflates another copy and adds it to the view,
 * so calling it twice attaches two layouts.
 */
public final class MusicPlayerBindingProvider extends Lambda<LayoutMusicPlayerViewBinding> implements Function0<LayoutMusicPlayerViewBinding> {

    /**
     * Only used to obtain the LayoutInflater, so the inflated views take their theme and resources
     * from it.
     */
    public final Context context;

    /**
     * Supplies the layout params during inflation and is the container the inflated root is added
     * to.
     */
    public final MusicPlayerView musicPlayerView;

    public MusicPlayerBindingProvider(Context context, MusicPlayerView musicPlayerView) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.context = context;
        this.musicPlayerView = musicPlayerView;
    }

    @Override
    public final LayoutMusicPlayerViewBinding invoke() {
        int id;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // attachToRoot is false, so the parent only supplies layout params; the next line adds the
        // root by hand, and it stays added even if a later lookup throws.
        View root = inflater.inflate(R.layout.layout_music_player_view, musicPlayerView, false);
        musicPlayerView.addView(root);
        // Each findChildViewById searches the views below root, not root itself, and returns null
        // when no view has that id; a null at any level drops into the matching else branch.
        Button btnMiniPlay = ViewBindings.findChildViewById(root, R.id.btnMiniPlay);
        if (btnMiniPlay != null) {
            MaterialCardView cvArt = ViewBindings.findChildViewById(root, R.id.cvArt);
            if (cvArt != null) {
                MaterialCardView cvMiniArt = ViewBindings.findChildViewById(root, R.id.cvMiniArt);
                if (cvMiniArt != null) {
                    ImageView ivArt = ViewBindings.findChildViewById(root, R.id.ivArt);
                    if (ivArt != null) {
                        ImageView ivCollapse = ViewBindings.findChildViewById(root, R.id.ivCollapse);
                        if (ivCollapse != null) {
                            ImageView ivFavoriteAdd = ViewBindings.findChildViewById(root, R.id.ivFavoriteAdd);
                            if (ivFavoriteAdd != null) {
                                ImageView ivMiniArt = ViewBindings.findChildViewById(root, R.id.ivMiniArt);
                                if (ivMiniArt != null) {
                                    ImageView ivPlaylistAdd = ViewBindings.findChildViewById(root, R.id.ivPlaylistAdd);
                                    if (ivPlaylistAdd != null) {
                                        ConstraintLayout miniPlayerContainer = ViewBindings.findChildViewById(root, R.id.miniPlayerContainer);
                                        if (miniPlayerContainer != null) {
                                            PlayerControlView playerControlView = ViewBindings.findChildViewById(root, R.id.playerControlView);
                                            if (playerControlView != null) {
                                                // The root is cast here, after the player control
                                                // lookup, so a layout whose root is not a
                                                // ConstraintLayout throws ClassCastException instead
                                                // of the missing-view error.
                                                ConstraintLayout rootView = (ConstraintLayout) root;
                                                TextView tvMiniTitle = ViewBindings.findChildViewById(root, R.id.tvMiniTitle);
                                                if (tvMiniTitle != null) {
                                                    TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        return new LayoutMusicPlayerViewBinding(rootView, btnMiniPlay, ivArt, ivCollapse, ivFavoriteAdd, ivMiniArt, ivPlaylistAdd, miniPlayerContainer, playerControlView, tvMiniTitle, tvTitle);
                                                    }
                                                    // The else branches record the id of the lookup that
                                                    // failed, so only the first missing view is
                                                    // reported. For example, with btnMiniPlay and cvArt
                                                    // found but cvMiniArt missing, id becomes
                                                    // R.id.cvMiniArt and no later lookup runs.
                                                    id = R.id.tvTitle;
                                                } else {
                                                    id = R.id.tvMiniTitle;
                                                }
                                            } else {
                                                id = R.id.playerControlView;
                                            }
                                        } else {
                                            id = R.id.miniPlayerContainer;
                                        }
                                    } else {
                                        id = R.id.ivPlaylistAdd;
                                    }
                                } else {
                                    id = R.id.ivMiniArt;
                                }
                            } else {
                                id = R.id.ivFavoriteAdd;
                            }
                        } else {
                            id = R.id.ivCollapse;
                        }
                    } else {
                        id = R.id.ivArt;
                    }
                } else {
                    id = R.id.cvMiniArt;
                }
            } else {
                id = R.id.cvArt;
            }
        } else {
            id = R.id.btnMiniPlay;
        }
        // getResourceName gives the full package:type/entry form, so the message reads like
        // Missing required view with ID: <package>:id/tvTitle.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
