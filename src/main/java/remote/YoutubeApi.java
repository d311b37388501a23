/*
 * Retrofit GET endpoints for search, one fixed channel and a playlist, each returning the response
 * body as a Deferred string.
 */
package remote;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YoutubeApi {

    @GET("results")
    Deferred<String> search(@Query("search_query") String query);

    @GET("channel/UC-9-kyTW8ZkZNDHQJ6FgpwQ")
    Deferred<String> fetchChannel(@Query("gl") String country);

    @GET("playlist")
    Deferred<String> fetchPlaylist(@Query("list") String id);
}
