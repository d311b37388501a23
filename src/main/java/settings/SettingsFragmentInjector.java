package settings;

import com.solralin.musicampofficial.ui.settings.SettingsFragment;

/**
 * HiltBaseFragment casts its generated component to this type, so the component must implement it.
 */
public interface SettingsFragmentInjector {

  /** Injects the dependencies of {@code settingsFragment}. */
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
