/*
 * While the fragment's view is at least STARTED, two collectors run in parallel: one pushes each
 * emitted books list into the detail adapter, and the other turns song events into per-row
 * download state or hands successful results to the downloader. Both stop when the view falls
 * below STARTED and restart from scratch when it returns.
 */
package ui.mybooks.detail

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solralin.musicampofficial.ui.mybooks.detail.MyBooksDetailFragment
import event.SongEvent
import kotlinx.coroutines.launch

internal suspend fun MyBooksDetailFragment.collectData() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            // Each emission is passed to the adapter as a new list instance made by toList.
            viewModel.books.collect { list ->
                myBooksDetailAdapter.submitList(list.toList())
            }
        }
        launch {
            viewModel.eventFlow.collect {
                when (it) {
                    is SongEvent.Error -> {
                        // The view holder lookup is nullable, so an event for a song without a
                        // matching holder is dropped by the safe call.
                        MyBooksDetailFragment.findViewHolderBySongId(this@collectData, it.songId)?.showDownloadable()
                    }
                    is SongEvent.DownloadFailed -> {
                        MyBooksDetailFragment.findViewHolderBySongId(this@collectData, it.songId)?.showDownloadable()
                    }
                    is SongEvent.DownloadSuccess  -> {
                        MyBooksDetailFragment.findViewHolderBySongId(this@collectData, it.songId)?.showDownloaded()
                    }
                    is SongEvent.Loading -> {
                        MyBooksDetailFragment.findViewHolderBySongId(this@collectData, it.songId)?.let { holder ->
                            // Swap the download icon for an indeterminate progress indicator
                            val binding = holder.binding
                            binding.ivDownload.visibility = View.INVISIBLE
                            binding.circularProgressBar.visibility = View.VISIBLE
                            binding.circularProgressBar.indeterminateMode = true
                        }
                    }
                    is SongEvent.Success -> {
                        // Success changes no row itself; it only passes the event's data to the
                        // downloader.
                        musicDownloader.download(it.data)
                    }
                }
            }
        }
    }
}
