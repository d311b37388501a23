/*
 * Extracts the songs of a playlist page from its embedded initial-data JSON. parsePlaylist removes
 * the surrounding script text exactly as the browse parser does, parses the rest with Gson and
 * passes it to parseVideos, returning null on any failure. parseVideos descends through the first
 * tab, first section and first item to the playlist video list. It builds a Song from each entry's
 * video id and the title chosen by parseVideoTitle.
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

public final class PlaylistParser {

    public final YoutubeApi api;

    public PlaylistParser(YoutubeApi youtubeApi) {
        this.api = youtubeApi;
    }

    public static final ArrayList parsePlaylist(PlaylistParser parser, String response) {
        // Only a null check on parser; nothing else of it is used.
        parser.getClass();
        // Strip the script wrapper around the embedded initial data JSON.
        String withoutWindowData = StringsKt.replace(response, "window[\"ytInitialData\"] =", "", false);
        String withoutVarData = StringsKt.replace(withoutWindowData, "var ytInitialData =", "", false);
        String withoutPlayerResponse = StringsKt.replace(withoutVarData, "window[\"ytInitialPlayerResponse\"] = null;", "", false);
        String withoutTick = StringsKt.replace(withoutPlayerResponse, "if (window.ytcsi) {window.ytcsi.tick(\"pdr\", null, '');}", "", false);
        String withoutSemicolons = StringsKt.replace(withoutTick, ";", "", false);
        String json = StringsKt.trim(withoutSemicolons).toString();
        // A marker still present after the removals means a different wrapper, so only the text
        // after its first occurrence is parsed.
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

    /**
     * The title is the first run's text, then simpleText (when runs is missing or empty), then "".
     */
    public static String parseVideoTitle(JsonElement result) {
        // Throws when the element has no playlistVideoRenderer or title; parseVideos catches this
        // for each entry.
        JsonObject renderer = result.getAsJsonObject().get("playlistVideoRenderer").getAsJsonObject();
        JsonObject titleObject = renderer.get("title").getAsJsonObject();
        JsonArray runs = titleObject.has("runs") ? titleObject.get("runs").getAsJsonArray() : new JsonArray();
        String title = runs.size() == 0 ? null : runs.get(0).getAsJsonObject().get("text").getAsString();
        if (title == null) {
            title = result.getAsJsonObject().get("playlistVideoRenderer").getAsJsonObject().get("title").getAsJsonObject().get("simpleText").getAsString();
        }
        return title == null ? "" : title;
    }

    public static ArrayList parseVideos(JsonElement result) {
        JsonObject root = result.getAsJsonObject();
        JsonObject contents = root.get("contents").getAsJsonObject();
        JsonObject browseResults = contents.get("twoColumnBrowseResultsRenderer").getAsJsonObject();
        JsonArray tabs = browseResults.get("tabs").getAsJsonArray();
        // Empty tabs, sections or first-section contents give null, while a present but empty
        // video list gives an empty list.
        if (tabs.size() == 0) {
            return null;
        }
        JsonArray sections = tabs.get(0).getAsJsonObject().get("tabRenderer").getAsJsonObject().get("content").getAsJsonObject().get("sectionListRenderer").getAsJsonObject().get("contents").getAsJsonArray();
        if (sections.size() == 0) {
            return null;
        }
        // Only the first item of the first section is read.
        JsonArray sectionContents = sections.get(0).getAsJsonObject().get("itemSectionRenderer").getAsJsonObject().get("contents").getAsJsonArray();
        if (sectionContents.size() == 0) {
            return null;
        }
        JsonArray videos = sectionContents.get(0).getAsJsonObject().get("playlistVideoListRenderer").getAsJsonObject().get("contents").getAsJsonArray();
        ArrayList<Song> songs = new ArrayList<>();
        // Each entry is parsed in its own try, so an entry lacking the renderer, the id or a title
        // is skipped and the rest are kept.
        for (JsonElement video : videos) {
            try {
                JsonObject videoRenderer = video.getAsJsonObject().get("playlistVideoRenderer").getAsJsonObject();
                String videoId = videoRenderer.get("videoId").getAsString();
                if (videoId != null) {
                    songs.add(new Song(videoId, parseVideoTitle(video)));
                }
            } catch (Exception e) {
            }
        }
        // The list keeps the order of the entries, e.g. five entries with one malformed give four
        // songs.
        return songs;
    }
}
