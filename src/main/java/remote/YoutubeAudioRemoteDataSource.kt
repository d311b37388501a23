package remote

import android.util.Log
import com.solralin.musicampofficial.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import result.Result

/**
 * retriesLeft is instance state shared by every call on this object, and each getSongDetail resets
 * it.
 */
class YoutubeAudioRemoteDataSource(private val service: YoutubeService) {

    private var retriesLeft = 3

    private fun extractMp3Url(html: String): String? = try {
        Jsoup.parse(html).getElementsByClass("search-item__download item__download").attr("data-url").takeIf { it.isNotEmpty() }?.let { (it + "/mp3").drop(1) }
    } catch (e: Throwable) {
        null
    }

    suspend fun getSongDetail(song : Song, headers: Map<String, String>): Result<Song> {
        return withContext(Dispatchers.Default) {
            return@withContext try {
                // Gives each song a fresh budget of 3 retries in resolveDownloadUrl.
                retriesLeft = 3

                // Uses the last path segment of the home response's request URL; without one the
                // result is Failure(null).
                val lastSegment = service.fetchHome().await().raw().request.url.pathSegments.lastOrNull() ?: return@withContext Result.Failure(null)
                // A null musicId sends a bare "youtu.be/" link.
                val decipherHtml = service.decipherSignature(headers,"youtu.be/${song.musicId ?: ""}", lastSegment).await() ?: return@withContext Result.Failure("null")
                val mp3Url = extractMp3Url(decipherHtml) ?: return@withContext Result.Failure("null")
                val resultUrl = resolveDownloadUrl(mp3Url) ?: return@withContext Result.Failure("null")
                Log.d("GT3Provider","Url: $resultUrl")
                Result.Success(Song(musicId = song.musicId, musicTitle = song.musicTitle, musicStreamUrl = resultUrl))
            } catch (e: Exception) {
                Result.Failure(e.message)
            }
        }
    }

    // Retries every 2 seconds until a download link appears or the retries run out.
    private suspend fun resolveDownloadUrl(url: String): String? {
        return try {
            val html = service.fetchPage(url).await() ?: return null
            // An empty data-href means the link is not ready yet, so it polls again.
            val downloadUrl = Jsoup.parse(html).getElementsByClass("search-item__download dl_progress_finished btn_clck_spec").attr("data-href")
            if (downloadUrl.isNotEmpty()) downloadUrl
            else if (retriesLeft == 0) null
            else {
                delay(2000)
                // With 3 retries this makes at most 4 fetches and about 6 seconds of waiting.
                retriesLeft--
                resolveDownloadUrl(url)
            }
        } catch (e: Throwable) {
            null
        }
    }
}
