package trends.coroutines

import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.data.model.Song
import model.ExploreSection
import remote.fetchExplore
import remote.fetchPlaylist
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
        viewModel.items.add(TrendDisplayItem(trendListResult.data as List<Song>))
    }

    if (exploreResult is Result.Success) {
        viewModel.items.add(ExploreDisplayItem(exploreResult.data as List<ExploreSection>, null, 0))
    } else {
        // The alternative playlist is fetched only when explore fails, and goes in the second
        // slot.
        val alternativeTrendListResult = viewModel.playlistRemoteDataSource.fetchPlaylist(
            viewModel.application.getString(R.string.playlist_id_alternative_trend)
        )
        if (alternativeTrendListResult is Result.Success) {
            viewModel.items.add(ExploreDisplayItem(null, alternativeTrendListResult.data as List<Song>, 0))
        }
    }

    // Empty only when every fetch above failed.
    if (viewModel.items.isNotEmpty()) {
        viewModel.mutableUiState.value = UiState.Loaded(viewModel.items.toList())
    } else {
        viewModel.mutableUiState.value = UiState.Empty
    }
}
