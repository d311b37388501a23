package app.mybooks.sheet

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.ui.DashboardActivity
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksBottomSheetFragment
import com.solralin.musicampofficial.ui.player.MusicPlayerView
import com.solralin.musicampofficial.ui.settings.SettingsFragment
import app.di.MyBooksAddSongAction
import app.download.AppPreferences
import rating.DialogOptions
import rating.RateDialogFragment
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
                    val args = f.navArgs.value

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
                        val options = DialogOptions()
                        Log.d("awesome_app_rating", "In-app review from Google hasn't been activated. Showing library dialog now.")
                        activity.let {
                            val dialog = RateDialogFragment()
                            val bundle = Bundle()
                            // Options travel as a Serializable argument under the "DialogOptions"
                            // key.
                            bundle.putSerializable("DialogOptions", options)
                            dialog.arguments = bundle
                            dialog.show(it.supportFragmentManager, "AwesomeAppRatingDialog")
                        } ?: Log.e("awesome_app_rating", "To use the libraries dialog your activity has to extend from FragmentActivity (e.g. AppCompatActvity).")
                    }
                }  else ->{
                    // Every kind other than 0, 1 and 2 lands here, not just one value.
                    val f = target as SongQualityBottomSheet

                            val v: AppPreferences = f.defaultPreferences
                            // The preference is written before the quality callback runs and
                            // before the sheet is dismissed.
                            v.soundQualityPref = "320kbps"
                            val newQuality = f.getString(R.string.song_quality_high)
                            f.onQualitySelected(newQuality)

                        f.dismiss()

                }
        }
    }
}
