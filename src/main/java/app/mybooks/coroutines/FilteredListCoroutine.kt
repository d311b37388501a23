package app.mybooks.coroutines

import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel

internal suspend fun filteredListCoroutine(
    viewModel: MyBooksDetailFragmentViewModel,
    query: String
) {
    val list = viewModel.bookList.filter {
            // A null title never matches.
            item -> item.playlistDetailEntity.title?.contains(query, ignoreCase = true) ?: false
        }
    // The list is copied but the items are not, so clearing isShowAnimate also clears it on the same
    // items in bookList.
    val copy = list.toMutableList()
    copy.forEach { it.isShowAnimate = false }
    viewModel.mutableBooks.value = copy
}
