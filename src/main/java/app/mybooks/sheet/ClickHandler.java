package app.mybooks.sheet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.p_2;
import androidx.fragment.app.y_2;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksAddSongBottomSheetFragment;
import com.solralin.musicampofficial.ui.player.MusicPlayerView;
import com.solralin.musicampofficial.ui.settings.SettingsFragment;

import app.download.AppPreferences;

import settings.SongQualityBottomSheet;

import uh.j_2;

import zh.g_2;

// Shared click listener; id selects the action performed on target
public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickHandler(int id, Object ob) {

        this.id = id;
        this.target = ob;
    }



    @Override
    public final void onClick(View view) {
        // Target must match the id's type, or the cast throws ClassCastException. Any unknown id
        // falls to default.
        switch(id){
            case 0: {
                MyBooksAddSongBottomSheetFragment fragment = (MyBooksAddSongBottomSheetFragment) target;
                // Set before Z() so the hidden-state callback does not also close the parent
                // sheet.
                fragment.closedByButton = true;
                fragment.Z();
                break;
            }

            case 1:
                MusicPlayerView.playPrevious((MusicPlayerView) target);
                break;

            case 2: {
                p_2 fragment = (SettingsFragment) target;
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:feedback@mail.example"));
                intent.putExtra("android.intent.extra.SUBJECT", "Feedback");
                y_2 host = fragment.U;
                // A detached fragment throws instead of starting the mail activity.
                if (host == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                d0.a_2.a_3.b(host.D, intent, null);
                break;
            }

            default: {
                SongQualityBottomSheet sheet = (SongQualityBottomSheet) target;
                AppPreferences preferences = sheet.defaultPreferences;
                // Ends in a throw when preferences were never injected.
                if (preferences == null) {
                    j_2.m("defaultPreferences");
                    throw null;
                }
                g_2<Object> property = AppPreferences.delegatedProperties[0];
                // Saved before notifying the callback and dismissing.
                preferences.songQuality.setValue(property, "256kbps");
                String label = sheet.s(R.string.song_quality_normal);
                sheet.qualityCallback.onQualitySelected(label);
                sheet.Z();
                break;
            }
        }
    }

}
