/*
 * Kotlin one-argument function object that SongQualityBottomSheet takes as its quality callback;
 * invoking it updates the settings screen and returns Unit.
 */
package settings;

import com.solralin.musicampofficial.ui.settings.SettingsFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import com.solralin.musicampofficial.databinding.FragmentSettingsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to a SettingsFragment receiver. It writes the given string into the fragment's song quality
 * cell.
 */
public final class SettingsDetailAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final SettingsFragment receiver;

    public SettingsDetailAction(SettingsFragment receiver) {
        // Arity 1, matching Function1.
        super(1);
        this.receiver = receiver;
    }

    @Override public final Unit invoke(String qualityLabel) {
        // A null label throws here before the binding is read.
        Intrinsics.checkNotNullParameter(qualityLabel, "p0");
        // The binding is read at call time, not at construction; checkNotNull throws if the
        // fragment has no binding then.
        ViewBinding settingsBinding = receiver.binding;
        Intrinsics.checkNotNull(settingsBinding);
        ((FragmentSettingsBinding) settingsBinding).quality.setDetailText(qualityLabel);
        return Unit.INSTANCE;
    }
}
