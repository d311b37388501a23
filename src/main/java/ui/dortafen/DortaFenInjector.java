/*
 * Lets the Hilt component inject members into a DortaFenFragment.
 */
package ui.dortafen;

import com.solralin.musicampofficial.ui.dortafen.DortaFenFragment;

public interface DortaFenInjector {
    void inject(DortaFenFragment fragmentDortaFen);
}
