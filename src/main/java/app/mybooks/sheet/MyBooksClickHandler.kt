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

    /**
     * target is cast to the type that kind expects; a mismatched pair throws ClassCastException.
     */
    override fun onClick(view: View?) {

            when (kind) {
                0 ->{
                    val f = target as MyBooksBottomSheetFragment
                    val args = f.navArgs.value as BookSheetArgs

                    // Opens the add-song destination for the song passed in this sheet's nav args.
                    f.findNavController().navigate(
                        MyBooksAddSongAction(args.song)
                    )
                }
                  1 -> {
                     val view = target as MusicPlayerView
                     MusicPlayerView.toggleRepeat(view)
                 }
                2 -> {
                    val f = target as SettingsFragment
                    // Outside DashboardActivity this click does nothing.
                    if (f.activity is DashboardActivity) {
                        val activity = f.activity as DashboardActivity
                        AppRating.Builder(activity).showNow()
                    }
                }  else ->{
                    // Every kind other than 0, 1 and 2 lands here, not just one value.
                    val f = target as SongQualityBottomSheet

                            val v: AppPreferences = f.defaultPreferences
                            // The preference is written before the quality callback runs and
                            // before the sheet is dismissed.
                            v.songQuality = AppPreferences.SONG_QUALITY_HIGH
                            val newQuality = f.getString(R.string.song_quality_high)
                            f.onQualitySelected(newQuality)

                        f.dismiss()

                }
        }
    }
}
