/*
 * Builds a plain-text send intent that holds the app's store page address, made from the package
 * name, and starts it from the settings fragment.
 */
package settings;

import android.content.Intent;
import android.view.View;

import com.solralin.musicampofficial.ui.settings.SettingsFragment;

/**
 * The settings share row: shares the app's store page as plain text.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final SettingsFragment target;

    public ShareClickListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The package is read when the row is tapped, and requireContext throws if the fragment is
        // detached at that moment.
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + target.requireContext().getPackageName());
        target.startActivity(intent);
    }
}
