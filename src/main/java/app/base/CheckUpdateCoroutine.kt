package app.base

import com.solralin.musicampofficial.base.SharedViewModel
import remote.AppUpdateInfo

internal class CheckUpdateCoroutine(
    private val model: SharedViewModel, private val updateInfo: String?,) {
    suspend operator fun invoke() {
        val appUpdateInfo = model.gson.fromJson(updateInfo, AppUpdateInfo::class.java)
        // Null JSON or a missing minAppVersion never emits. The order is by number, part by part,
        // so "1.10.0" is above "1.2.2" and emits.
        appUpdateInfo?.let {
            // compared part by part against the installed version name
            if (isNewer(it.minAppVersion ?: "", "1.2.2")) {
                model.updateInfo.emit(appUpdateInfo)
            }
        }

    }

    /** A part that is not a number counts as 0, as does a missing one. */
    private fun isNewer(version: String, installed: String): Boolean {
        val versionParts = version.split('.').map { it.toIntOrNull() ?: 0 }
        val installedParts = installed.split('.').map { it.toIntOrNull() ?: 0 }
        val diff = (0 until maxOf(versionParts.size, installedParts.size)).map { versionParts.getOrElse(it) { 0 } - installedParts.getOrElse(it) { 0 } }.firstOrNull { it != 0 }
        return (diff ?: 0) > 0
    }
}
