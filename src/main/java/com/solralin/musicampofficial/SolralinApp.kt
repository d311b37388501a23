package com.solralin.musicampofficial

import androidx.work.Configuration
import androidx.work.WorkerFactory
import app.di.BaseApp

/**
 * The application: BaseApp builds its DI component and injects the worker factory.
 */
class SolralinApp : BaseApp(), Configuration.Provider {
    lateinit var workerFactory: WorkerFactory

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    companion object {
        /** The player's notification keeps PlayerForegroundService in the foreground; else PlayerWorker shows it. */
        @JvmField
        var useForegroundService = true

        /** Interstitial ads may show between songs. */
        @JvmField
        var interstitialEnabled = true
    }
}
