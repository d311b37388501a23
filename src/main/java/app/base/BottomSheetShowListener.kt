/*
 * Sizes a bottom sheet dialog to nearly the full screen when it is shown and opens it expanded,
 * handing its behavior to the owning fragment first.
 */
package app.base

import android.content.DialogInterface
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solralin.musicampofficial.R

class BottomSheetShowListener(private val fragment: BaseBottomSheetFragment<*>):
    DialogInterface.OnShowListener{
    override fun onShow(dialog: DialogInterface?) {
        // Throws ClassCastException if the dialog is not a BottomSheetDialog, including when it is
        // null.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the sheet view is not found, nothing is changed.
        bottomSheet?.let {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            fragment.setBehavior(behavior)
            // Uses the system display metrics, so with heightPixels 2400 and a 72 px status bar
            // dimension the sheet is 2328 px tall.
            val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
            // screen height minus the status bar
            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels - fragment.resources.getDimensionPixelSize(R.dimen.default_status_bar_height)
            // set the height of bottom sheet
            bottomSheet.layoutParams = layoutParams
            // allow the bottom dialog to be fully expanded
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
