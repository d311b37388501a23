package syritec

import android.util.Log
import app.download.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solralin.musicampofficial.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Result
import result.Result.Failure
import result.Result.Success

class SyriTecRepository(private val syriTecApiService: SyriTecApiService,
                        private val defaultPreferences: AppPreferences) {

    // return song with videoId
    suspend fun getSongWithVideoId(videoId: String): Result<Song> = withContext(Dispatchers.Default) {
        try {
            val response = syriTecApiService.getVideoInfo(youtubeUrl = "https://www.youtube.com/watch?v=$videoId", format = "mp3", language = "en", related = "0")
            if (!response.isSuccessful) return@withContext Failure(null)
            val videoInfo = response.body() ?: return@withContext Failure(null)
            val root = videoInfo.root ?: return@withContext Failure(null)
            // An empty root cannot yield any format, so fail before parsing.
            if (root.keySet().isEmpty()) return@withContext Failure(null)

            val formats = mutableListOf<ConvertFormat>()

            root.keySet().forEach { key ->
                runCatching {
                    // Keys whose value is not a JSON object are skipped. A parse error drops only
                    // the remaining formats of that key, not the whole response.
                    val obj = root[key] as? JsonObject ?: return@runCatching
                    obj.entrySet().forEach { (_, obj) ->
                        val format = Gson().fromJson(obj, ConvertFormat::class.java)
                        // Each format is tagged with the response id, or an empty string when the
                        // id is missing.
                        formats += format.withVideoId(videoInfo.id.orEmpty())
                    }
                }
            }

            // Prefer an mp3 matching the preferred sound quality, else any mp3
            val format = formats.firstOrNull { it.ext == "mp3" && it.quality == defaultPreferences.songQuality }
                ?: formats.firstOrNull { it.ext == "mp3" } ?: return@withContext Failure(null)

            val title = format.title.orEmpty()
            val key = format.key.orEmpty()

            Log.d("YT2MateProvider", "Key: $key")

            val convertResponse = withContext(Dispatchers.Default) { syriTecApiService.convertVideo(title, key).body() }
            val url = convertResponse?.downloadUrl() ?: ""
            // A missing or empty download URL counts as failure.
            if (url.isEmpty()) return@withContext Failure(null)
            Log.d("YT2MateProvider", "url: $url")

            Success(Song(musicId = videoId,
                musicTitle = format.title,
                musicStreamUrl = convertResponse?.downloadUrl() ?: "" )
            )
        } catch (error: Throwable) {
            // Any thrown error yields the same Failure(null) as every other failure path.
            Failure(null)
        }
    }
}
