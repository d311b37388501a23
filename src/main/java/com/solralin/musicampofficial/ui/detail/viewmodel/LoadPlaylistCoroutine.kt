/*
 * Fetches a playlist on the IO dispatcher within viewModelScope, so the fetch is cancelled with
 * the view model. Loading is set directly on the caller's thread, and the results follow through
 * postValue.
 */
package com.solralin.musicampofficial.ui.detail.viewmodel

import androidx.lifecycle.viewModelScope
import com.solralin.musicampofficial.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remote.fetchPlaylist
import result.Result
import ui.detail.DetailDisplayItem

/**
 * The detail screen's loader: posts Loading, then the playlist's songs as detail rows, or the
 * failure of the fetch.
 */
fun DetailFragmentViewModel.loadPlaylist(playlistId: String) {
    resultLiveData.value = Result.Loading(null)
    viewModelScope.launch(Dispatchers.IO) {
        when (val result = remoteDataSource.fetchPlaylist(playlistId)) {
            is Result.Success -> {
                // Clearing first makes a repeated load replace the rows; posting a copy keeps
                // later changes to items out of the posted list.
                items.clear()
                @Suppress("UNCHECKED_CAST")
                (result.data as List<Song>).forEach { items.add(DetailDisplayItem(it)) }
                resultLiveData.postValue(Result.Success(items.toList()))
            }
            is Result.Failure -> resultLiveData.postValue(result)
            is Result.Loading -> Unit
        }
    }
}
