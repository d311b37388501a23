/*
 * Holds the shared dependencies and a song event stream that screens observe, and turns a song
 * into a playable result from one chosen source. resolveSongUrl asks either the repository or the
 * YouTube data source and emits Success or Error into events, while setDownloadSongEvent forwards
 * download events into the same stream and logs successful downloads.
 */
package app.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.solralin.musicampofficial.data.model.Song
import remote.YoutubeAudioRemoteDataSource
import syritec.SyriTecRepository
import event.SongEvent
import app.dashboard.SourceType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import result.Result

open class BaseViewModel(
    val repository: SyriTecRepository,
    val youtubeAudioRemoteDataSource: YoutubeAudioRemoteDataSource,
    val gson: Gson,
    val analytics: FirebaseAnalytics
) : ViewModel() {

    /**
     * Created with no replay, so emit suspends until each current collector takes the value, and
     * an event emitted while nothing collects is lost.
     */
    val events = MutableSharedFlow<SongEvent>()

    val eventFlow = events.asSharedFlow()



    /**
     * Makes exactly one attempt with the given source and never falls back; GetSongUrlCoroutine
     * calls it for the backup try.
     */
    suspend fun resolveSongUrl(song: Song, type: SourceType, headers: Map<String, String>) {
        when (type) {
            SourceType.SyriTec -> {
                val result =
                    repository.getSongWithVideoId(song.musicId?: "")
                if(result is Result.Success){
                    events.emit(SongEvent.Success(result.data))
                }else {
                    events.emit(SongEvent.Error(song.musicId?: ""))
                }
            }
            SourceType.Youtube -> {
                val result = youtubeAudioRemoteDataSource.getSongDetail(song = song, headers = headers)
                if (result is Result.Success) {
                    events.emit(SongEvent.Success(result.data))
                } else {
                    events.emit(SongEvent.Error(song.musicId?: ""))
                }
            }
        }
    }

    /**
     * The event is emitted before logging, so a suspended emit also delays the analytics call.
     */
    fun setDownloadSongEvent(event: SongEvent) {
        viewModelScope.launch {
            events.emit(event)
            when (event) {
                is SongEvent.DownloadSuccess -> {
                    analytics.logEvent("success_download", Bundle(0))
                }
                else -> {}
            }
        }
    }
}
