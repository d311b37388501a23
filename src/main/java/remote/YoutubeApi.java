package remote;

import app.coroutine.internal.f0_2;

import mj.t_2;

public interface YoutubeApi {

    @mj.f_2("results")
    f0_2<String> search(@t_2("search_query") String query);

    /**
     * The channel path is fixed, and only the country parameter changes.
     */
    @mj.f_2("channel/UC-9-kyTW8ZkZNDHQJ6FgpwQ")
    f0_2<String> fetchChannel(@t_2("gl") String country);

    @mj.f_2("playlist")
    f0_2<String> fetchPlaylist(@t_2("list") String id);
}
