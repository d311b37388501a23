package remote

import result.Result

class ExploreFetchCoroutine(private val dataSource: ExploreRemoteDataSource, private val query: String) {
    
    /**
     * Returns the first non-null parse of a script containing ytInitialData; any exception becomes
     * Failure("exception") and its details are dropped.
     */
    suspend fun invokeSuspend(): Result<*> {
        return try {
            val html = dataSource.api.fetchExploreHtml(query).C0() ?: return Result.Failure("html is null")
            cj.a_2.a(html).F().forEach {
                val s = it.G()
                if (s.contains("ytInitialData")) {
                    val list = dataSource.parseBrowse(s)
                    if (list != null) return Result.Success(list)
                }
            }
            Result.Failure("json is null")
        } catch (e: Exception) {
            Result.Failure("exception")
        }
    }
}
