package app.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    public final Context $context;

    public final MusicPlayerView $this_bindingWithParent;

    public MusicPlayerBindingProvider(Context context, MusicPlayerView musicPlayerView) {
        super(0);
        this.$context = context;
        this.$this_bindingWithParent = musicPlayerView;
    }

    @Override
    public final LayoutMusicPlayerViewBinding invoke() {
        int id;
        LayoutInflater from = LayoutInflater.from(this.$context);
        MusicPlayerView musicPlayerView = this.$this_bindingWithParent;
        // attachToRoot is false so the view only supplies layout params; addView on the next line
        // is the single attach.
        View inflate = from.inflate(R.layout.layout_music_player_view, (ViewGroup) musicPlayerView, false);
        musicPlayerView.addView(inflate);
        // Children are checked in a fixed order and the first missing one sets id; the rest are
        // not checked, so the exception names only one.
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnMiniPlay);
        if (button != null) {
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvArt);
            if (materialCardView != null) {
                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvMiniArt);
                if (materialCardView2 != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivArt);
                    if (imageView != null) {
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCollapse);
                        if (imageView2 != null) {
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivFavoriteAdd);
                            if (imageView3 != null) {
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMiniArt);
                                if (imageView4 != null) {
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlaylistAdd);
                                    if (imageView5 != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.miniPlayerContainer);
                                        if (constraintLayout != null) {
                                            PlayerControlView playerControlView = (PlayerControlView) ViewBindings.findChildViewById(inflate, R.id.playerControlView);
                                            if (playerControlView != null) {
                                                // This cast runs before the two title lookups, so a
                                                // root that is not a ConstraintLayout fails with
                                                // ClassCastException even when a title is also
                                                // missing.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMiniTitle);
                                                if (textView != null) {
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                    if (textView2 != null) {
                                                        // cvArt and cvMiniArt must exist in the layout even
                                                        // though the binding is built without them.
                                                        return new LayoutMusicPlayerViewBinding(constraintLayout2, button, imageView, imageView2, imageView3, imageView4, imageView5, constraintLayout, playerControlView, textView, textView2);
                                                    }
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
        // getResourceName returns the full package:type/entry form, which is what the exception
        // message shows.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
