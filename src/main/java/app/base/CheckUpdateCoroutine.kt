package app.base

import com.solralin.musicampofficial.base.SharedViewModel
import remote.AppUpdateInfo

internal class CheckUpdateCoroutine(
    private val model: SharedViewModel, private val updateInfo: String?,) {
    suspend operator fun invoke() {
        val appUpdateInfo = model.gson.fromJson(updateInfo, AppUpdateInfo::class.java)
        // Null JSON or a missing minAppVersion never emits. Because the order is textual, "1.10.0"
        // sorts below "1.2.2" and does not emit.
        appUpdateInfo?.let {
            // compared as text against the installed version name
            if ((it.minAppVersion ?: "") > "1.2.2") {
                model.updateInfo.emit(appUpdateInfo)
            }
        }

    }
}
