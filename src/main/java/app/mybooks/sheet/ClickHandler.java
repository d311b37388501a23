/*
 * One click listener type serves several screens: the kind chosen at construction picks the
 * action, and target is the object it acts on. Kind 0 closes the add-song sheet. Kind 1 asks the
 * music player view to play the previous track. Kind 2 opens an email composer for feedback from
 * the settings screen. Any other value selects normal song quality in the quality sheet.
 */
package app.mybooks.sheet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksAddSongBottomSheetFragment;
import com.solralin.musicampofficial.ui.player.MusicPlayerView;
import com.solralin.musicampofficial.ui.settings.SettingsFragment;

import app.download.AppPreferences;

import settings.SongQualityBottomSheet;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects the action performed on target
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance, so the same listener always runs the same branch.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }



    @Override
    public final void onClick(View view) {
        // Target must match the kind's type, or the cast throws ClassCastException. Any unknown kind
        // falls to default.
        switch(kind){
            case 0: {
                MyBooksAddSongBottomSheetFragment fragment = (MyBooksAddSongBottomSheetFragment) target;
                // Set before dismiss() so the hidden-state callback does not also close the parent
                // sheet.
                fragment.closedByButton = true;
                fragment.dismiss();
                break;
            }

            case 1:
                MusicPlayerView.playPrevious((MusicPlayerView) target);
                break;

            case 2: {
                Fragment fragment = (SettingsFragment) target;
                // ACTION_SENDTO with a mailto URI limits the handlers to email apps, and the
                // subject comes prefilled.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:feedback@mail.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                fragment.startActivity(intent);
                break;
            }

            default: {
                SongQualityBottomSheet sheet = (SongQualityBottomSheet) target;
                AppPreferences preferences = sheet.defaultPreferences;
                // An unset defaultPreferences throws the Kotlin uninitialized-property exception;
                // the throw null after it is never reached.
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("defaultPreferences");
                    throw null;
                }
                // The preference is saved first, then the localized label goes to the sheet's
                // onQualitySelected callback, and only then does the sheet close.
                preferences.setSongQuality(AppPreferences.SONG_QUALITY_NORMAL);
                String label = sheet.getString(R.string.song_quality_normal);
                sheet.onQualitySelected.invoke(label);
                sheet.dismiss();
                break;
            }
        }
    }

}
