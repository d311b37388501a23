package searchjobs

import com.solralin.musicampofficial.ui.search.viewmodel.SearchFragmentViewModel
import result.Result

/**
 * Empties the search results (the query was cleared).
 */
class ClearResultsTask(private val viewModel: SearchFragmentViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.value = Result.Success(emptyList())
    }
}
