/*
 * Fetches a country's channel page and returns the first list BrowseParser.parseBrowse yields from
 * a script containing ytInitialData; every other outcome becomes Result.Failure.
 */
package remote

import org.jsoup.Jsoup
import result.Result

class ExploreFetchCoroutine(private val dataSource: BrowseParser, private val country: String) {
    
    suspend operator fun invoke(): Result<*> {
        return try {
            val html = dataSource.api.fetchChannel(country).await() ?: return Result.Failure("html is null")
            Jsoup.parse(html).getElementsByTag("script").forEach {
                val script = it.data()
                if (script.contains("ytInitialData")) {
                    val list = BrowseParser.parseBrowse(dataSource, script)
                    // A null parse moves on to the next script rather than failing.
                    if (list != null) return Result.Success(list)
                }
            }
            Result.Failure("json is null")
        } catch (e: Exception) {
            Result.Failure("exception")
        }
    }
}

suspend fun BrowseParser.fetchExplore(country: String) = ExploreFetchCoroutine(this, country)()
