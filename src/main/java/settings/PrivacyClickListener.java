package settings;

import android.view.View;

import com.google.android.ump.UserMessagingPlatform;
import com.solralin.musicampofficial.ui.settings.SettingsFragment;

/**
 * The settings privacy row: shows the consent privacy options form; ConsentLogListener logs the
 * error when the form cannot be shown.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final SettingsFragment target;

    public PrivacyClickListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        UserMessagingPlatform.showPrivacyOptionsForm(target.requireActivity(), new ConsentLogListener());
    }
}
