package searchjobs

import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.ui.search.viewmodel.SearchFragmentViewModel
import remote.fetchSearch
import result.Result
import ui.search.SearchDisplayItem

/**
 * Searches the video site for the query and puts the result in the search screen's state: the
 * songs as rows, or the failure (no match is a failure too, which shows the empty view).
 */
class SearchTask(private val viewModel: SearchFragmentViewModel, private val query: String) {
    suspend operator fun invoke() {
        when (val result = viewModel.remoteDataSource.fetchSearch(query)) {
            is Result.Success -> {
                @Suppress("UNCHECKED_CAST")
                val songs = result.data as List<Song>
                viewModel.uiState.value = Result.Success(songs.map { SearchDisplayItem(it) })
            }
            is Result.Failure -> viewModel.uiState.value = result
            is Result.Loading -> Unit
        }
    }
}
