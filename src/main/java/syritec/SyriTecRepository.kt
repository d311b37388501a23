/*
 * Resolves a video id to a playable Song by asking the SyriTec service for the video's conversion
 * formats, picking an mp3 and requesting its conversion to get a download URL. Every failure path,
 * whether an unsuccessful response, missing body or links, no mp3 format, an empty URL or a thrown
 * error, returns Failure(null).
 */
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
            val links = videoInfo.links ?: return@withContext Failure(null)
            // An empty links object cannot yield any format, so fail before parsing.
            if (links.keySet().isEmpty()) return@withContext Failure(null)

            val formats = mutableListOf<ConvertFormat>()

            // Each links value that is a JsonObject holds format objects keyed by name; non-object
            // values are skipped, and a parse error inside runCatching drops only the rest of that
            // group.
            links.keySet().forEach { key ->
                runCatching {
                    val group = links[key] as? JsonObject ?: return@runCatching
                    group.entrySet().forEach { (_, formatJson) ->
                        val format = Gson().fromJson(formatJson, ConvertFormat::class.java)
                        // The response id, or an empty string when it is null, is passed to
                        // withVideoId for every parsed format.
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

            val convertResponse = syriTecApiService.convertVideo(title, key).body()
            // A null body or a null downloadUrl both fall back to an empty string, so the next
            // check turns either into Failure.
            val url = convertResponse?.downloadUrl() ?: ""
            if (url.isEmpty()) return@withContext Failure(null)
            Log.d("YT2MateProvider", "url: $url")

            Success(Song(musicId = videoId,
                musicTitle = format.title,
                musicStreamUrl = url )
            )
        } catch (error: Throwable) {
            // Catching Throwable means network errors and any other exception become Failure(null)
            // instead of propagating to the caller.
            Failure(null)
        }
    }
}
