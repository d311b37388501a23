/*
 * Renders each UI state from the trends view model onto the fragment's shimmer placeholder,
 * content container and error view. Loading shows the shimmer. Empty and Loaded hide it and tell
 * the fragment its content is ready. Error leaves only the error view, with a retry button. Loaded
 * also fills the adapter and may offer an app rating prompt.
 */
package app.trends.collect

import android.view.View
import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.ui.DashboardActivity
import com.solralin.musicampofficial.ui.trends.TrendsFragment
import state.UiState
import kotlinx.coroutines.flow.FlowCollector
import com.solralin.musicampofficial.databinding.FragmentTrendsBinding
import com.suddenh4x.ratingdialog.AppRating
import com.suddenh4x.ratingdialog.preferences.RatingThreshold

/**
 * UiState Data collector
 */
internal class TrendsStateCollector(
    private val fragment: TrendsFragment
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (value) {
            // The starting state leaves every view as it is.
            UiState.InitialUiState -> Unit
            UiState.Loading -> {
                with(fragment.binding as FragmentTrendsBinding) {
                    shimmerFrameLayout.visibility = View.VISIBLE
                }
            }
            // Empty hides only the shimmer, and the container and error view keep their current
            // visibility.
            UiState.Empty -> {
                with(fragment.binding as FragmentTrendsBinding) {
                    shimmerFrameLayout.visibility = View.GONE
                    fragment.onContentReady()
                }
            }
            // Container and shimmer are hidden so the error view alone is on screen.
            UiState.Error -> with(fragment.binding as FragmentTrendsBinding) {
                container.visibility = View.GONE
                shimmerFrameLayout.visibility = View.GONE
                errorView.run {
                    setErrorTitle(R.string.error_view_connection_title)
                    setErrorMessage(R.string.error_view_trend_message)
                    binding.btnRetry.apply {
                        visibility = View.VISIBLE
                        text = context.getString(R.string.error_view_btn_retry)
                        // setOnClickListener replaces any earlier listener, so repeated errors
                        // still leave a single retry action.
                        setOnClickListener { fragment.reload() }
                    }
                    visibility = View.VISIBLE
                }
            }
            is UiState.Loaded -> with(fragment) {
                trendsAdapter.submitList(value.items)
                // Loaded is the only branch that shows the container and hides the error view,
                // which undoes an earlier Error.
                with(binding as FragmentTrendsBinding) {
                    container.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                    shimmerFrameLayout.visibility = View.GONE
                }
                // Every Loaded emission reaches the rating check, but only when the host activity
                // is a DashboardActivity.
                if (fragment.activity is DashboardActivity) {
                    val dashboardActivity = fragment.activity as DashboardActivity
                    // The rating dialog of awesome-app-rating: it counts this as a launch and
                    // shows the dialog once the launch and day thresholds below are met.
                    AppRating.Builder(dashboardActivity)
                        .setMinimumLaunchTimes(10)
                        .setMinimumLaunchTimesToShowAgain(5)
                        .setMinimumDays(3)
                        .setMinimumDaysToShowAgain(10)
                        .setRatingThreshold(RatingThreshold.FOUR)
                        .showIfMeetsConditions()
                }
                // Runs whether or not the activity is a DashboardActivity.
                fragment.onContentReady()
            }
        }
    }
}
