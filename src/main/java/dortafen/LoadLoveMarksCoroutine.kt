package dortafen

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.ui.dortafen.DortaFenFragment
import com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenUiState
import event.SongEvent
import kotlinx.coroutines.launch

/**
 * Shows the favorites in the list, or the empty view when there are none, and each song's
 * download events in its row. Suspends until the view is destroyed; both collectors run only
 * while the view is started.
 */
suspend fun DortaFenFragment.loadLoveMarks() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            viewModel.uiStateFlow.collect { state ->
                when (state) {
                    is DortafenUiState.Initial -> {}
                    is DortafenUiState.Success -> {
                        binding.errorView.visibility = View.GONE
                        // A new list instance, so a re-emitted list is still diffed.
                        dortaFenAdapter.submitList(state.items.toList())
                    }
                    is DortafenUiState.Empty -> {
                        dortaFenAdapter.submitList(emptyList())
                        binding.errorView.setErrorTitle(R.string.empty_view_dortafen_message_title)
                        binding.errorView.setErrorMessage(R.string.empty_view_dortafen_message)
                        // There is nothing to retry.
                        binding.errorView.binding.btnRetry.visibility = View.GONE
                        binding.errorView.visibility = View.VISIBLE
                    }
                }
            }
        }
        launch {
            viewModel.eventFlow.collect {
                when (it) {
                    is SongEvent.Loading -> {
                        // Rows not currently bound yield null, so their change is skipped here.
                        DortaFenFragment.findViewHolderBySongId(this@loadLoveMarks, it.songId)?.let { holder ->
                            // INVISIBLE keeps the icon's space, so the row does not shift.
                            holder.binding.ivDownload.visibility = View.INVISIBLE
                            holder.binding.circularProgressBar.visibility = View.VISIBLE
                            holder.binding.circularProgressBar.indeterminateMode = true
                        }
                    }
                    // The stream URL is found: this event starts the download.
                    is SongEvent.Success -> musicDownloader.download(it.data)
                    is SongEvent.Error ->
                        DortaFenFragment.findViewHolderBySongId(this@loadLoveMarks, it.songId)?.showDownloadingState()
                    is SongEvent.DownloadSuccess ->
                        DortaFenFragment.findViewHolderBySongId(this@loadLoveMarks, it.songId)?.showDownloadedState()
                    is SongEvent.DownloadFailed ->
                        DortaFenFragment.findViewHolderBySongId(this@loadLoveMarks, it.songId)?.showDownloadingState()
                }
            }
        }
    }
}
