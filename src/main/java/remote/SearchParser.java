/*
 * Extracts songs from a search results page's embedded initial-data JSON. parseSearch strips the
 * script text as the other parsers do and turns any parse failure into null. parseVideos follows
 * the primary contents of the two-column search results to the first section's items. It makes a
 * Song from each entry that has a videoRenderer, with the title picked by parseVideoTitle.
 */
package remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.solralin.musicampofficial.data.model.Song;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class SearchParser {

    public final YoutubeApi api;

    public SearchParser(YoutubeApi youtubeApi) {
        this.api = youtubeApi;
    }

    public static final ArrayList parseSearch(SearchParser parser, String response) {
        // Throws NullPointerException for a null parser; no other part of it is read.
        parser.getClass();
        // Strip the script wrapper around the embedded initial data JSON.
        String withoutWindowData = StringsKt.replace(response, "window[\"ytInitialData\"] =", "", false);
        String withoutVarData = StringsKt.replace(withoutWindowData, "var ytInitialData =", "", false);
        String withoutPlayerResponse = StringsKt.replace(withoutVarData, "window[\"ytInitialPlayerResponse\"] = null;", "", false);
        String withoutTick = StringsKt.replace(withoutPlayerResponse, "if (window.ytcsi) {window.ytcsi.tick(\"pdr\", null, '');}", "", false);
        String withoutSemicolons = StringsKt.replace(withoutTick, ";", "", false);
        String json = StringsKt.trim(withoutSemicolons).toString();
        // When the marker remains, the split keeps the text between its first and any second
        // occurrence as the JSON.
        if (StringsKt.contains(json, "ytInitialData =", false)) {
            List<String> list = StringsKt.split(json, new String[]{"ytInitialData ="}, false, 0);
            if (list.size() <= 1) {
                return null;
            }
            try {
                json = list.get(1);
            } catch (Exception e) {
                return null;
            }
        }
        try {
            return parseVideos(JsonParser.parseString(json));
        } catch (Exception e) {
            return null;
        }
    }

    public static String parseVideoTitle(JsonElement result) {
        // A missing videoRenderer or title throws here, and parseVideos drops that entry.
        JsonObject renderer = result.getAsJsonObject().get("videoRenderer").getAsJsonObject();
        JsonObject titleObject = renderer.get("title").getAsJsonObject();
        JsonArray runs = titleObject.has("runs") ? titleObject.get("runs").getAsJsonArray() : new JsonArray();
        // A missing or empty runs array falls back to simpleText.
        String title = runs.size() == 0 ? null : runs.get(0).getAsJsonObject().get("text").getAsString();
        if (title == null) {
            title = result.getAsJsonObject().get("videoRenderer").getAsJsonObject().get("title").getAsJsonObject().get("simpleText").getAsString();
        }
        return title == null ? "" : title;
    }

    public static ArrayList parseVideos(JsonElement result) {
        JsonObject root = result.getAsJsonObject();
        JsonObject contents = root.get("contents").getAsJsonObject();
        // Search pages use twoColumnSearchResultsRenderer with primaryContents, unlike the browse
        // layout read by the other parsers.
        JsonObject searchResults = contents.get("twoColumnSearchResultsRenderer").getAsJsonObject();
        JsonObject primaryContents = searchResults.get("primaryContents").getAsJsonObject();
        JsonObject sectionList = primaryContents.get("sectionListRenderer").getAsJsonObject();
        JsonArray sections = sectionList.get("contents").getAsJsonArray();
        // No sections, or an empty first section, give null; later sections are never read.
        if (sections.size() == 0) {
            return null;
        }
        JsonArray videos = sections.get(0).getAsJsonObject().get("itemSectionRenderer").getAsJsonObject().get("contents").getAsJsonArray();
        if (videos.size() == 0) {
            return null;
        }
        ArrayList<Song> songs = new ArrayList<>();
        // Items that are not videos lack videoRenderer and fail inside the try, so they are
        // skipped without ending the loop. If none of the items is a video, the list comes back
        // empty, not null.
        for (JsonElement video : videos) {
            try {
                JsonObject videoRenderer = video.getAsJsonObject().get("videoRenderer").getAsJsonObject();
                String videoId = videoRenderer.get("videoId").getAsString();
                if (videoId != null) {
                    songs.add(new Song(videoId, parseVideoTitle(video)));
                }
            } catch (Exception e) {
            }
        }
        return songs;
    }
}
