/*
 * Rebuilds the detail view model's bookList from each emitted list of detail rows, wrapping each
 * row in a display item. It flags the first item for animation and publishes the list to
 * mutableBooks.
 */
package app.mybooks.coroutines

import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity
import app.ui.mybooks.MyBooksDetailDisplayItem
import kotlinx.coroutines.flow.FlowCollector

internal class PlaylistDetailCollector(private val viewModel: MyBooksDetailFragmentViewModel) :
    FlowCollector<List<PlaylistDetailEntity>?> {
    override suspend fun emit(value: List<PlaylistDetailEntity>?) {
        // Null or empty emissions are ignored, so the previous list stays shown.
        if (value != null && value.isNotEmpty()) {
            viewModel.bookList = mutableListOf()
            value.forEach { viewModel.bookList.add(MyBooksDetailDisplayItem(it)) }
            if (viewModel.bookList.isNotEmpty()) {
                viewModel.bookList.first().isShowAnimate = true
            }
            viewModel.mutableBooks.value = viewModel.bookList
        }
    }
}
