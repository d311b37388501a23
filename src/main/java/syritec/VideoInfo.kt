package syritec

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A video's id and its formats, grouped by kind under links, each group keyed by format.
 */
data class VideoInfo(val id: String?, @SerializedName("links") val links: JsonObject?)
