package remote;

import bi.h_2;
import bi.l_2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.solralin.musicampofficial.data.model.Song;

import java.util.ArrayList;
import java.util.List;

import yf.w_2;

public final class SearchParser {

    public final YoutubeApi api;

    public SearchParser(YoutubeApi youtubeApi) {
        this.api = youtubeApi;
    }

    /**
     * Strips the same script wrapper as the other parsers. Returns null if the JSON can't be
     * isolated or if parsing throws.
     */
    public static final ArrayList parseSearch(SearchParser parser, String response) {
        parser.getClass();
        // Strip the script wrapper around the embedded initial data JSON.
        String withoutWindowData = h_2.P(response, "window[\"ytInitialData\"] =", "");
        String withoutVarData = h_2.P(withoutWindowData, "var ytInitialData =", "");
        String withoutPlayerResponse = h_2.P(withoutVarData, "window[\"ytInitialPlayerResponse\"] = null;", "");
        String withoutTick = h_2.P(withoutPlayerResponse, "if (window.ytcsi) {window.ytcsi.tick(\"pdr\", null, '');}", "");
        String withoutSemicolons = h_2.P(withoutTick, ";", "");
        String json = l_2.r0(withoutSemicolons).toString();
        if (l_2.T(json, "ytInitialData =", false)) {
            List list = l_2.l0(json, new String[]{"ytInitialData ="});
            if (list.size() <= 1) {
                return null;
            }
            try {
                json = (String) list.get(1);
            } catch (Exception e) {
                return null;
            }
        }
        try {
            return parseVideos(w_2.C(json));
        } catch (Exception e) {
            return null;
        }
    }

    public static String parseVideoTitle(JsonElement result) {
        JsonObject renderer = result.getAsJsonObject().get("videoRenderer").getAsJsonObject();
        JsonObject titleObject = renderer.get("title").getAsJsonObject();
        JsonArray runs = titleObject.get("runs").getAsJsonArray();
        // Unlike the playlist parser, an empty runs array falls back to simpleText instead of
        // throwing.
        String title = runs.size() == 0 ? null : runs.get(0).getAsJsonObject().get("text").getAsString();
        if (title == null) {
            title = result.getAsJsonObject().get("videoRenderer").getAsJsonObject().get("title").getAsJsonObject().get("simpleText").getAsString();
        }
        return title == null ? "" : title;
    }

    /**
     * Only the first section of the search results is read. The result is null if there are no
     * sections or the first one is empty.
     */
    public static ArrayList parseVideos(JsonElement result) {
        JsonObject root = result.getAsJsonObject();
        JsonObject contents = root.get("contents").getAsJsonObject();
        JsonObject searchResults = contents.get("twoColumnSearchResultsRenderer").getAsJsonObject();
        JsonObject primaryContents = searchResults.get("primaryContents").getAsJsonObject();
        JsonObject sectionList = primaryContents.get("sectionListRenderer").getAsJsonObject();
        JsonArray sections = sectionList.get("contents").getAsJsonArray();
        if (sections.size() == 0) {
            return null;
        }
        JsonArray videos = sections.get(0).getAsJsonObject().get("itemSectionRenderer").getAsJsonObject().get("contents").getAsJsonArray();
        if (videos.size() == 0) {
            return null;
        }
        ArrayList songs = new ArrayList();
        for (JsonElement video : videos) {
            // Entries without videoRenderer throw and are skipped, so only video results become
            // songs.
            try {
                JsonObject videoRenderer = video.getAsJsonObject().get("videoRenderer").getAsJsonObject();
                String videoId = videoRenderer.get("videoId").getAsString();
                if (videoId != null) {
                    songs.add(new Song(videoId, parseVideoTitle(video), null, 4, null));
                }
            } catch (Exception e) {
            }
        }
        return songs;
    }
}
