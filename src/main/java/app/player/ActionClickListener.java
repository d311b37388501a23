package app.player;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.ui.player.MusicPlayerView;
import com.solralin.musicampofficial.ui.settings.SettingsFragment;

import app.download.MusicDownloader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 expands the player through MusicPlayerView callbacks. Any other type acts on the settings
 * download manager, refreshes the cache size and shows a snackbar.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MusicPlayerView musicPlayerView = (MusicPlayerView) this.target;
                Intrinsics.checkNotNullParameter(musicPlayerView, "this$0");
                // callbacks must be set before the click; a null value ends in a throw.
                MusicPlayerCallbacks musicPlayerCallbacks = musicPlayerView.callbacks;
                if (musicPlayerCallbacks != null) {
                    musicPlayerCallbacks.onPlayerExpand();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                    throw null;
                }
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                MusicDownloader musicDownloader = settingsFragment.musicDownloader;
                // musicDownloader must be assigned before the click, otherwise the check
                // raises an UninitializedPropertyAccessException.
                if (musicDownloader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("musicDownloader");
                    throw null;
                }
                // removeAllDownloads only queues the work, so the cache size refresh below does not
                // wait for it to be handled.
                musicDownloader.getDownloadManager().removeAllDownloads();
                settingsFragment.updateCacheSize(true);
                Intrinsics.checkNotNull(view);
                CharSequence text = view.getResources().getText(R.string.settings_snackbar_message);
                // make walks up the hierarchy to a CoordinatorLayout, or else the outermost FrameLayout up to the content view.
                // A CoordinatorLayout or the content FrameLayout stops the walk at once. Any other
                // FrameLayout is remembered and overwritten as the walk rises, so the highest one
                // seen wins. make throws when the walk finds neither a CoordinatorLayout nor any
                // FrameLayout.
                Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
                // The tint is resolved from R.color.colorGreen against the fragment's theme.
                ColorStateList tint = ColorStateList.valueOf(settingsFragment.getResources().getColor(R.color.colorGreen, settingsFragment.requireContext().getTheme()));
                snackbar.setBackgroundTintList(tint);
                // Queue the snackbar with the snackbar manager and show it unless the current one stays
                snackbar.show();
                return;
        }
    }
}
