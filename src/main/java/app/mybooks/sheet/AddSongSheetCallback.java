/*
 * Links a child add-song bottom sheet to the sheet it was opened from. Once the child has been
 * expanded, dragging it moves the parent's dialog window to the same spot. Collapsing the child,
 * or hiding it by a swipe, also dismisses the parent. It shares state with the fragment through
 * two flags: this callback sets hasExpanded, and the click handler sets closedByButton before
 * dismissing so that a button close leaves the parent open.
 */
package app.mybooks.sheet;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksAddSongBottomSheetFragment;

public final class AddSongSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MyBooksAddSongBottomSheetFragment fragment;

    public AddSongSheetCallback(MyBooksAddSongBottomSheetFragment myBooksAddSongBottomSheetFragment) {
        this.fragment = myBooksAddSongBottomSheetFragment;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        // Slides before the first STATE_EXPANDED are ignored, because hasExpanded is set only in
        // onStateChanged.
        if (this.fragment.hasExpanded) {
            DialogFragment parentBottomSheet = this.fragment.getParentBottomSheet();
            if (parentBottomSheet != null) {
                // The child view's current x and y are copied onto the parent dialog's decor view
                // so the parent window tracks the drag; a missing dialog or window skips that
                // axis.
                float x = view.getX();
                float y = view.getY();
                if (parentBottomSheet.getDialog() != null) {
                    View decorView = null;
                    if (parentBottomSheet.getDialog() != null) {
                        Window window = parentBottomSheet.getDialog().getWindow();
                        decorView = window != null ? window.getDecorView() : null;
                    }
                    if (decorView != null) {
                        decorView.setX(x);
                    }
                }
                if (parentBottomSheet.getDialog() != null) {
                    View decorView = null;
                    if (parentBottomSheet.getDialog() != null) {
                        Window window = parentBottomSheet.getDialog().getWindow();
                        decorView = window != null ? window.getDecorView() : null;
                    }
                    if (decorView != null) {
                        decorView.setY(y);
                    }
                }
            }
        }
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        // Expanded only records hasExpanded. Collapsed dismisses this sheet and then the parent.
        // Hidden dismisses only the parent, and only when closedByButton is false. Every other
        // state, such as dragging or settling, does nothing.
        if (newState != BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetDialogFragment parentBottomSheet;
            if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
                if (newState != BottomSheetBehavior.STATE_HIDDEN || this.fragment.closedByButton) {
                    return;
                }
                parentBottomSheet = this.fragment.getParentBottomSheet();
                if (parentBottomSheet == null) {
                    return;
                }
            } else {
                this.fragment.dismiss();
                parentBottomSheet = this.fragment.getParentBottomSheet();
                if (parentBottomSheet == null) {
                    return;
                }
            }
            parentBottomSheet.dismiss();
            return;
        }
        this.fragment.hasExpanded = true;
    }
}
