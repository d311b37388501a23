/*
 * Resolves a song's playable data using providers chosen by the remote config value
 * "api_provider", parsed as JSON into ApiProvider. It emits Loading first and then tries the
 * primary source. On failure it either emits Error or hands the backup source to resolveSongUrl
 * for one more try, with every outcome sent through the view model's events.
 */
package app.base

import app.dashboard.SourceType
import event.SongEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solralin.musicampofficial.data.model.Song
import remote.ApiProvider
import result.Result

class GetSongUrlCoroutine(private val viewModel: BaseViewModel, private val song: Song) {
    suspend operator fun invoke() {
        viewModel.events.emit(SongEvent.Loading(song.musicId ?: ""))
        val config =
            FirebaseRemoteConfig.getInstance().getValue("api_provider").asString()
        val apiProvider = viewModel.gson.fromJson(config, ApiProvider::class.java)
        val apiType = SourceType.from(apiProvider?.apiValue?: "")
        val backupType = SourceType.from(apiProvider?.backupProvider?: "")
        // Null keys or values become empty text, and for a repeated key the last entry wins.
        val headers = apiProvider?.headers?.associate { (it.key?: "") to  (it.value ?: "") }?: mapOf()
        // On failure, retry with the backup provider unless it is the one that just failed
        when(apiType) {
            SourceType.SyriTec -> {
                val result =
                    viewModel.repository.getSongWithVideoId(song.musicId?: "")
                if(result is Result.Success){
                    viewModel.events.emit(SongEvent.Success(result.data))
                } else if (apiType == backupType) {
                    viewModel.events.emit(SongEvent.Error(song.musicId ?: ""))
                } else {
                    viewModel.resolveSongUrl(song, backupType, headers)
                }
            }
            SourceType.Youtube -> {
                val result = viewModel.youtubeAudioRemoteDataSource.getSongDetail(song = song, headers = headers)
                if (result is Result.Success) {
                    viewModel.events.emit(SongEvent.Success(result.data))
                } else if (apiType == backupType) {
                    viewModel.events.emit(SongEvent.Error(song.musicId ?: ""))
                } else {
                    // For example, a primary Youtube failure with backup SyriTec makes one
                    // repository call that emits Success or Error.
                    viewModel.resolveSongUrl(song, backupType, headers)
                }
            }
        }
    }
}
