package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * A spinner the user can't dismiss, shown while a song's stream URL loads.
 */
fun createLoadingDialog(activity: Activity): Dialog = Dialog(activity).apply {
    setContentView(ProgressBar(activity))
    setCancelable(false)
}
