package app.download

import android.content.Context

/**
 * The user's settings: the song quality and whether the notification warning still shows.
 */
class AppPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    var songQuality: String?
        get() = preferences.getString("song_quality", null)
        set(value) = preferences.edit().putString("song_quality", value).apply()

    var showNotificationWarning: Boolean?
        get() = preferences.getBoolean("show_notification_warning", true)
        set(value) = preferences.edit().putBoolean("show_notification_warning", value ?: true).apply()

    companion object {
        /** The songQuality values, spelt as the y2mate mp3 formats name their quality. */
        const val SONG_QUALITY_HIGH = "320kbps"
        const val SONG_QUALITY_NORMAL = "256kbps"
        const val SONG_QUALITY_LOW = "128kbps"
    }
}
