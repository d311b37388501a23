package settings;

import com.solralin.musicampofficial.ui.settings.SettingsFragment;

import bindings.ViewBinding;

import core.Unit;

import com.solralin.musicampofficial.databinding.SettingsBinding;

import functions.Function1;

import runtime.BoundReference;
import runtime.Intrinsics;

/**
 * Bound to a SettingsFragment receiver. It writes the given string into the fragment's detail
 * cell.
 */
public final class SettingsDetailAction extends BoundReference implements Function1 {
    protected SettingsDetailAction() {
        super(0, null, null, null, 0);
    }

    @Override public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        SettingsFragment settingsFragment = (SettingsFragment) receiver;
        ViewBinding settingsBinding = settingsFragment.binding;
        // Throws if the fragment's binding is null, so this is only valid while the view exists.
        Intrinsics.checkNotNull(settingsBinding);
        ((SettingsBinding) settingsBinding).detailCell.setDetailText(str);
        return Unit.INSTANCE;
    }
}
