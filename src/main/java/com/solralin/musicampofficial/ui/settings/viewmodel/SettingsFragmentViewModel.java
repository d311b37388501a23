package com.solralin.musicampofficial.ui.settings.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model for the settings screen
 */
public final class SettingsFragmentViewModel extends ViewModel {

    /**
     * Holds no state. The fragment reads and writes preferences itself.
     */
    public SettingsFragmentViewModel() {
        super();
    }
}
