/*
 * Routes clicks from several unrelated screens through one listener: the integer kind picks a
 * branch, which casts target to the type that branch expects and acts on it. Kind 0 navigates to
 * adding a song, 1 toggles repeat on the player, 2 shows an app rating prompt, and any other value
 * selects high song quality.
 */
package app.mybooks.sheet

import android.view.View
import androidx.navigation.fragment.findNavController
import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.ui.DashboardActivity
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksBottomSheetFragment
import com.solralin.musicampofficial.ui.player.MusicPlayerView
import com.solralin.musicampofficial.ui.settings.SettingsFragment
import app.di.MyBooksAddSongAction
import app.download.AppPreferences
import com.suddenh4x.ratingdialog.AppRating
import settings.SongQualityBottomSheet

// Shared click listener: [kind] selects which action runs on [target].
class MyBooksClickHandler(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {

            when (kind) {
                // Target must be a MyBooksBottomSheetFragment here; any other object throws
                // ClassCastException, and the same holds for the cast in every branch.
                0 ->{
                    val fragment = target as MyBooksBottomSheetFragment
                    val args = fragment.navArgs.value

                    fragment.findNavController().navigate(
                        MyBooksAddSongAction(args.song)
                    )
                }
                  1 -> {
                     val playerView = target as MusicPlayerView
                     MusicPlayerView.toggleRepeat(playerView)
                 }
                2 -> {
                    val fragment = target as SettingsFragment
                    // Outside a DashboardActivity, or when the fragment is detached and activity
                    // is null, the click does nothing.
                    if (fragment.activity is DashboardActivity) {
                        val activity = fragment.activity as DashboardActivity
                        AppRating.Builder(activity).showNow()
                    }
                }  else ->{
                    val sheet = target as SongQualityBottomSheet

                            // The preference is written before the sheet is notified and
                            // dismissed, so the choice persists even though the sheet closes right
                            // after.
                            val preferences: AppPreferences = sheet.defaultPreferences
                            preferences.songQuality = AppPreferences.SONG_QUALITY_HIGH
                            val newQuality = sheet.getString(R.string.song_quality_high)
                            sheet.onQualitySelected(newQuality)

                        sheet.dismiss()

                }
        }
    }
}
