package com.solralin.musicampofficial.services

import android.os.Binder

/**
 * Hands the bound activity the running service.
 */
class PlayerBinder(val service: PlayerForegroundService) : Binder()
