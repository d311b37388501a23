package trends.coroutines

import com.solralin.musicampofficial.R
import result.Result
import com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel
import app.ui.explore.ExploreDisplayItem
import state.UiState
import app.trend.TrendDisplayItem

internal suspend fun loadTrendList(viewModel: TrendsFragmentViewModel) {
    // Cleared first so a reload does not duplicate entries.
    viewModel.items.clear()
    val trendListResult = viewModel.playlistRemoteDataSource.fetchPlaylist(
        viewModel.application.getString(R.string.playlist_id_trend)
    )
    val exploreResult = viewModel.exploreRemoteDataSource.fetchExplore(
        viewModel.application.getString(R.string.explore_country_code)
    )

    if (trendListResult is Result.Success) {
        viewModel.items.add(TrendDisplayItem(trendListResult.value))
    }

    if (exploreResult is Result.Success) {
        viewModel.items.add(ExploreDisplayItem(exploreResult.value, null))
    } else {
        // The alternative playlist is fetched only when explore fails, and goes in the second
        // slot.
        val alternativeTrendListResult = viewModel.playlistRemoteDataSource.fetchPlaylist(
            viewModel.application.getString(R.string.playlist_id_alternative_trend)
        )
        if (alternativeTrendListResult is Result.Success) {
            viewModel.items.add(ExploreDisplayItem(null, alternativeTrendListResult.value))
        }
    }

    // Empty only when every fetch above failed.
    if (viewModel.items.isNotEmpty()) {
        viewModel.initialState.value = UiState.Loaded(viewModel.items)
    } else {
        viewModel.initialState.value = UiState.Empty
    }
}
