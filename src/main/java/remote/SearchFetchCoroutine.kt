/*
 * Runs a search for the query and returns the first list SearchParser.parseSearch yields from a
 * script containing ytInitialData; every other outcome becomes Result.Failure.
 */
package remote

import org.jsoup.Jsoup
import result.Result

class SearchFetchCoroutine(private val dataSource: SearchParser, private val query: String) {
    
    suspend operator fun invoke(): Result<*> {
        return try {
            val html = dataSource.api.search(query).await() ?: return Result.Failure("html is null")
            // Scripts are checked in document order, so an earlier match wins.
            Jsoup.parse(html).getElementsByTag("script").forEach {
                val script = it.data()
                if (script.contains("ytInitialData")) {
                    val list = SearchParser.parseSearch(dataSource, script)
                    if (list != null) return Result.Success(list)
                }
            }
            Result.Failure("json is null")
        } catch (e: Exception) {
            Result.Failure("exception")
        }
    }
}

/**
 * Builds the fetcher and invokes it immediately.
 */
suspend fun SearchParser.fetchSearch(query: String) = SearchFetchCoroutine(this, query)()
