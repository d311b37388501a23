/*
 * Turns a browse page's embedded initial-data script into a list of ExploreSection objects.
 * parseBrowse strips the script text around the JSON, parses it with Gson and hands the tree to
 * parseSections, turning any exception into null. parseSections reads only the first tab's section
 * list. From each section it takes the first shelf's title and its horizontal list of compact
 * stations, and makes one ExploreItem per station from its title, playlist id and first thumbnail
 * URL. Several empty arrays make the whole result null, not just the section they belong to.
 */
package remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import model.ExploreItem;
import model.ExploreSection;

import kotlin.text.StringsKt;

public final class BrowseParser {

    public final YoutubeApi api;

    public BrowseParser(YoutubeApi youtubeApi) {
        this.api = youtubeApi;
    }

    public static final ArrayList parseBrowse(BrowseParser parser, String response) {
        // Dereferences parser, so a null parser throws NullPointerException before the text is
        // touched; nothing else of the parser is read.
        parser.getClass();
        // Strip the script wrapper around the embedded initial data JSON.
        String withoutWindowData = StringsKt.replace(response, "window[\"ytInitialData\"] =", "", false);
        String withoutVarData = StringsKt.replace(withoutWindowData, "var ytInitialData =", "", false);
        String withoutPlayerResponse = StringsKt.replace(withoutVarData, "window[\"ytInitialPlayerResponse\"] = null;", "", false);
        String withoutTick = StringsKt.replace(withoutPlayerResponse, "if (window.ytcsi) {window.ytcsi.tick(\"pdr\", null, '');}", "", false);
        // Every semicolon anywhere in the text is removed, not only those that end statements.
        String withoutSemicolons = StringsKt.replace(withoutTick, ";", "", false);
        String json = StringsKt.trim(withoutSemicolons).toString();
        // If the marker survives in another form, the text is split on it and the part after the
        // first occurrence is kept, e.g. "x ytInitialData = {..}" gives " {..}". A split with one
        // or fewer parts gives null.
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
        // Gson's get returns null for a missing key, so a missing node surfaces as a
        // NullPointerException, and a node of the wrong kind throws as well; every such failure
        // becomes null here.
        try {
            return parseSections(JsonParser.parseString(json));
        } catch (Exception e) {
            return null;
        }
    }

    public static ArrayList parseSections(JsonElement result) {
        JsonObject root = result.getAsJsonObject();
        JsonObject contents = root.get("contents").getAsJsonObject();
        JsonObject browseResults = contents.get("twoColumnBrowseResultsRenderer").getAsJsonObject();
        JsonArray tabs = browseResults.get("tabs").getAsJsonArray();
        // Counts the tabs. A Collection reports its size directly; otherwise the elements are
        // counted one by one, and the count throws instead of wrapping negative past
        // Integer.MAX_VALUE.
        int size = 0;
        if (((Object) tabs) instanceof Collection) {
            size = ((Collection) (Object) tabs).size();
        } else {
            Iterator it = tabs.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    size = i;
                    break;
                }
                it.next();
                i++;
                if (i < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        if (size == 0) {
            return null;
        }
        // Only the first tab is read; any further tabs are ignored.
        JsonArray sections = tabs.get(0).getAsJsonObject().get("tabRenderer").getAsJsonObject().get("content").getAsJsonObject().get("sectionListRenderer").getAsJsonObject().get("contents").getAsJsonArray();
        if (sections.size() == 0) {
            return null;
        }
        ArrayList<ExploreSection> exploreSections = new ArrayList<>();
        for (JsonElement section : sections) {
            JsonObject sectionObject = section.getAsJsonObject();
            JsonObject itemSection = sectionObject.get("itemSectionRenderer").getAsJsonObject();
            JsonArray itemContents = itemSection.get("contents").getAsJsonArray();
            // An empty section aborts the whole parse with null rather than skipping that section.
            if (itemContents.size() == 0) {
                return null;
            }
            ArrayList<ExploreItem> items = new ArrayList<>();
            // Only the first entry of a section is read, and it must be a shelf.
            JsonElement firstItem = itemContents.get(0);
            JsonObject shelf = firstItem.getAsJsonObject().get("shelfRenderer").getAsJsonObject();
            JsonObject shelfTitle = shelf.get("title").getAsJsonObject();
            JsonArray titleRuns = shelfTitle.has("runs") ? shelfTitle.get("runs").getAsJsonArray() : new JsonArray();
            // The title is the first run's text. Without runs, simpleText is used, then an empty
            // string.
            String title = titleRuns.size() == 0 ? null : titleRuns.get(0).getAsJsonObject().get("text").getAsString();
            if (title == null) {
                title = firstItem.getAsJsonObject().get("shelfRenderer").getAsJsonObject().get("title").getAsJsonObject().get("simpleText").getAsString();
            }
            if (title == null) {
                title = "";
            }
            JsonObject shelfContent = shelf.get("content").getAsJsonObject();
            JsonObject horizontalList = shelfContent.get("horizontalListRenderer").getAsJsonObject();
            JsonArray stations = horizontalList.get("items").getAsJsonArray();
            if (stations.size() == 0) {
                return null;
            }
            // The loop stops at the first station without compactStationRenderer, so stations
            // after it in the same shelf are dropped even when they are well formed.
            for (JsonElement station : stations) {
                if (station.getAsJsonObject().get("compactStationRenderer") == null) {
                    break;
                }
                JsonObject compactStation = station.getAsJsonObject().get("compactStationRenderer").getAsJsonObject();
                String stationTitle = compactStation.get("title").getAsJsonObject().get("simpleText").getAsString();
                JsonObject navigationEndpoint = compactStation.get("navigationEndpoint").getAsJsonObject();
                JsonObject watchPlaylistEndpoint = navigationEndpoint.get("watchPlaylistEndpoint").getAsJsonObject();
                String playlistId = watchPlaylistEndpoint.get("playlistId").getAsString();
                JsonObject thumbnail = compactStation.get("thumbnail").getAsJsonObject();
                JsonArray thumbnails = thumbnail.get("thumbnails").getAsJsonArray();
                // A station with no thumbnails also makes the whole result null.
                if (thumbnails.size() == 0) {
                    return null;
                }
                String thumbnailUrl = thumbnails.get(0).getAsJsonObject().get("url").getAsString();
                items.add(new ExploreItem(stationTitle, playlistId, thumbnailUrl));
            }
            // A shelf whose first station is not a compact station yields no items, and its
            // section is left out instead of being added empty.
            if (items.size() != 0) {
                exploreSections.add(new ExploreSection(title, items));
            }
        }
        return exploreSections;
    }
}
