package app.trends.collect

import android.os.Bundle
import android.util.Log
import android.view.View
import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.ui.DashboardActivity
import com.solralin.musicampofficial.ui.trends.TrendsFragment
import state.UiState
import kotlinx.coroutines.flow.FlowCollector
import com.solralin.musicampofficial.databinding.FragmentTrendsBinding
import mf.DialogOptions
import mf.RatingDialog
import nf.RatingPrefs
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * UiState Data collector
 */
internal class TrendsStateCollector(
    private val fragment: TrendsFragment
) : FlowCollector<UiState> {
    /**
     * Called once per emitted state; every branch except InitialUiState updates the binding.
     */
    override suspend fun emit(value: UiState) {
        when (value) {
            UiState.InitialUiState -> Unit
            UiState.Loading -> {
                with(fragment.binding as FragmentTrendsBinding) {
                    shimmerFrameLayout.visibility = View.VISIBLE
                }
            }
            UiState.Empty -> {
                with(fragment.binding as FragmentTrendsBinding) {
                    shimmerFrameLayout.visibility = View.GONE
                    TrendsFragment.defaultIndex
                    fragment.onContentReady()
                }
            }
            // Hides content and shimmer and shows the error view with a retry action that calls
            // fragment.reload().
            UiState.Error -> with((fragment.binding as FragmentTrendsBinding)) {
                container.visibility = View.GONE
                shimmerFrameLayout.visibility = View.GONE
                errorView.run {
                    setErrorTitle(R.string.error_view_connection_title)
                    setErrorMessage(R.string.error_view_trend_message)
                    val onRetry = { fragment.reload() }
                    // The click listener is replaced on each Error, so repeated errors leave a
                    // single retry handler.
                    binding.actionButton.apply {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.error_view_btn_retry)
                        setOnClickListener { onRetry() }
                    }
                    visibility = View.VISIBLE
                }
            }
            is UiState.Loaded -> with(fragment) {
                val entries = value.items
                trendsAdapter.submitList(entries)
                with(binding as FragmentTrendsBinding) {
                    container.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                    shimmerFrameLayout.visibility = View.GONE
                }
                // The rating check runs only when hosted by DashboardActivity; onContentReady runs
                // either way.
                if (fragment.activity is DashboardActivity) {
                    val dashboardActivity = fragment.activity as DashboardActivity
                    val dialogOptions = DialogOptions()
                    Log.v("awesome_app_rating", "Set minimum launch times to 10.")
                    // These four thresholds are rewritten on every Loaded state, so earlier stored
                    // values are overwritten with 10, 5, 3 and 10 each time.
                    dashboardActivity.getSharedPreferences("awesome_app_rate", 0).edit().apply {
                        putInt("minimum_launch_times", 10)
                        apply()
                    }
                    Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.")
                    dashboardActivity.getSharedPreferences("awesome_app_rate", 0).edit().apply {
                        putInt("minimum_launch_times_to_show_again", 5)
                        apply()
                    }
                    Log.v("awesome_app_rating", "Set minimum days to 3.")
                    dashboardActivity.getSharedPreferences("awesome_app_rate", 0).edit().apply {
                        putInt("minimum_days", 3)
                        apply()
                    }
                    Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 10.")
                    dashboardActivity.getSharedPreferences("awesome_app_rate", 0).edit().apply {
                        putInt("minimum_days_to_show_again", 10)
                        apply()
                    }
                    dialogOptions.ratingThreshold = 9
                    Log.d("awesome_app_rating", "Set rating threshold to 4.")
                    // A fragment under this tag means a rating dialog is already attached; finding
                    // one skips both the launch count and the condition check, so no second dialog
                    // is stacked.
                    if (dashboardActivity.supportFragmentManager.findFragmentByTag("AwesomeAppRatingDialog") == null) {
                        if (dialogOptions.countAppLaunch) {
                            Log.d("awesome_app_rating", "App launch will be counted: countAppLaunch is true.")
                            // Each Loaded state counts as one launch: a stored 0 becomes 1, then
                            // 2, and so on.
                            val launchTimes = dashboardActivity.getSharedPreferences("awesome_app_rate", 0).getInt("launch_times", 0)
                            val editor = dashboardActivity.getSharedPreferences("awesome_app_rate", 0).edit()
                            val newLaunchTimes = launchTimes + 1
                            editor.putInt("launch_times", newLaunchTimes)
                            editor.apply()
                            Log.v("awesome_app_rating", "Increased launch times by 1. It's now $newLaunchTimes.")
                        } else {
                            Log.i("awesome_app_rating", "App launch not counted this time: countAppLaunch has been set to false.")
                        }
                        Log.i("awesome_app_rating", "Checking conditions.")
                        val isDialogAgreed = RatingPrefs.get(dashboardActivity).getBoolean("dialog_agreed", false)
                        val isDialogDoNotShowAgain = RatingPrefs.get(dashboardActivity).getBoolean("dialog_do_not_show_again", false)
                        var remindTimestamp = RatingPrefs.get(dashboardActivity).getLong("timestamp", -1L)
                        // -1 means no timestamp is stored yet; storing now makes the first day
                        // count zero.
                        if (remindTimestamp == -1L) {
                            Log.d("awesome_app_rating", "First app start. Set initial remind timestamp.")
                            remindTimestamp = System.currentTimeMillis()
                            RatingPrefs.get(dashboardActivity).edit().apply {
                                putLong("timestamp", remindTimestamp)
                                apply()
                            }
                        }
                        val showLaterClicked = RatingPrefs.get(dashboardActivity).getBoolean("dialog_show_later", false)
                        val now = System.currentTimeMillis()
                        val startTime = Date(remindTimestamp)
                        val endTime = Date(now)
                        // Truncates to whole days: 71 hours gives 2, which is still below a 3-day
                        // minimum.
                        val daysBetweenFirstStartAndNow = TimeUnit.MILLISECONDS.toDays(endTime.time - startTime.time)
                        Log.v("awesome_app_rating", "Is dialog agreed: $isDialogAgreed.")
                        Log.v("awesome_app_rating", "Do not show again: $isDialogDoNotShowAgain.")
                        // Decide whether the rating dialog may be shown
                        val conditionsMet = if (showLaterClicked) {
                            Log.d("awesome_app_rating", "Show later button has already been clicked.")
                            Log.v("awesome_app_rating", "Days between later button click and now: $daysBetweenFirstStartAndNow.")
                            Log.d("awesome_app_rating", "No custom condition to show again was set.")
                            // Example: not agreed, not opted out, 15 days and 6 launches against
                            // limits of 14 and 5 gives true.
                            !(isDialogAgreed || isDialogDoNotShowAgain ||
                                daysBetweenFirstStartAndNow < RatingPrefs.get(dashboardActivity).getInt("minimum_days_to_show_again", 14) ||
                                RatingPrefs.get(dashboardActivity).getInt("launch_times", 0) <
                                RatingPrefs.get(dashboardActivity).getInt("minimum_launch_times_to_show_again", 5))
                        } else {
                            Log.d("awesome_app_rating", "No custom condition was set.")
                            Log.v("awesome_app_rating", "Days between first app start and now: $daysBetweenFirstStartAndNow.")
                            Log.d("awesome_app_rating", "Show later button hasn't been clicked until now.")
                            !(isDialogAgreed || isDialogDoNotShowAgain ||
                                daysBetweenFirstStartAndNow < RatingPrefs.get(dashboardActivity).getInt("minimum_days", 3) ||
                                RatingPrefs.get(dashboardActivity).getInt("launch_times", 0) <
                                RatingPrefs.get(dashboardActivity).getInt("minimum_launch_times", 5))
                        }
                        if (conditionsMet) {
                            Log.i("awesome_app_rating", "Show rating dialog now: Conditions met.")
                            Log.d("awesome_app_rating", "In-app review from Google hasn't been activated. Showing library dialog now.")
                            val dialogToShow = RatingDialog()
                            val bundle = Bundle()
                            // Fragment arguments are kept when the fragment is recreated, so the
                            // options go in the bundle rather than onto the instance.
                            bundle.putSerializable("DialogOptions", dialogOptions)
                            dialogToShow.arguments = bundle
                            dialogToShow.show(dashboardActivity.supportFragmentManager, "AwesomeAppRatingDialog").let { it }
                                ?: Log.e("awesome_app_rating", "To use the libraries dialog your activity has to extend from FragmentActivity (e.g. AppCompatActvity).")
                        } else {
                            Log.i("awesome_app_rating", "Don't show rating dialog: Conditions not met.")
                        }
                    } else {
                        Log.i("awesome_app_rating", "Stop checking conditions, rating dialog is currently visible.")
                    }
                }
                // Runs after the list is submitted and visibility is switched, whether or not the
                // rating check ran.
                fragment.onContentReady()
            }
        }
    }
}
