package com.solralin.musicampofficial.services

/**
 * Told when PlayerForegroundService is destroyed, so the player can be released.
 */
interface ForegroundPlayer {
    fun onDestroy()
}
