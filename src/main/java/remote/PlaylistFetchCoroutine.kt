package remote

import org.jsoup.Jsoup
import result.Result

class PlaylistFetchCoroutine(private val dataSource: PlaylistParser, private val query: String) {
    
    /**
     * Returns the first non-null parse of a script containing ytInitialData; any exception becomes
     * Failure("exception") and its details are dropped.
     */
    suspend fun invokeSuspend(): Result<*> {
        return try {
            val html = dataSource.api.fetchPlaylist(query).await() ?: return Result.Failure("html is null")
            Jsoup.parse(html).getElementsByTag("script").forEach {
                val s = it.data()
                if (s.contains("ytInitialData")) {
                    val list = PlaylistParser.parsePlaylist(dataSource, s)
                    if (list != null) return Result.Success(list)
                }
            }
            Result.Failure("json is null")
        } catch (e: Exception) {
            Result.Failure("exception")
        }
    }
}

suspend fun PlaylistParser.fetchPlaylist(id: String) = PlaylistFetchCoroutine(this, id).invokeSuspend()
