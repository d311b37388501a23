package app.player

import android.app.Notification
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * Hands each posted player notification and its id to onPosted.
 */
class PlayerNotificationListener(private val onPosted: (Int, Notification) -> Unit) :
    PlayerNotificationManager.NotificationListener {
    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        onPosted(notificationId, notification)
    }
}
