/*
 * Runs as a WorkManager job that posts the notification stored on DashboardActivity under its
 * shared id, so each post replaces the one before it.
 */
package com.solralin.musicampofficial.services

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.solralin.musicampofficial.ui.DashboardActivity

/**
 * Shows the player's latest notification when the foreground service is not used.
 */
class PlayerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    @SuppressLint("MissingPermission")
    override fun doWork(): Result {
        // With no stored notification the work fails and nothing is posted.
        val notification = DashboardActivity.notification ?: return Result.failure()
        NotificationManagerCompat.from(applicationContext).notify(DashboardActivity.notificationId, notification)
        return Result.success()
    }
}
