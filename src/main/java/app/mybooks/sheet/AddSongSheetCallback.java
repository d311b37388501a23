package app.mybooks.sheet;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksAddSongBottomSheetFragment;

/**
 * Keeps the parent bottom sheet in step with this sheet.
 */
public final class AddSongSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MyBooksAddSongBottomSheetFragment fragment;

    public AddSongSheetCallback(MyBooksAddSongBottomSheetFragment myBooksAddSongBottomSheetFragment) {
        this.fragment = myBooksAddSongBottomSheetFragment;
    }

    @Override
    public final void onSlide(View view, float f) {
        MyBooksAddSongBottomSheetFragment fragment1 = this.fragment;
        // Slides are ignored until the sheet has reached the expanded state once.
        if (fragment1.hasExpanded) {
            DialogFragment parentBottomSheet = fragment1.getParentBottomSheet();
            if (parentBottomSheet != null) {
                // Copies this sheet's position onto the parent dialog's decor view, skipping it
                // when the dialog or window is absent.
                float x = view.getX();
                float y = view.getY();
                if (parentBottomSheet.getDialog() != null) {
                    View view2 = null;
                    if (parentBottomSheet.getDialog() != null) {
                        Window window = parentBottomSheet.getDialog().getWindow();
                        view2 = window != null ? window.getDecorView() : null;
                    }
                    if (view2 != null) {
                        view2.setX(x);
                    }
                }
                if (parentBottomSheet.getDialog() != null) {
                    View view3 = null;
                    if (parentBottomSheet.getDialog() != null) {
                        Window window2 = parentBottomSheet.getDialog().getWindow();
                        view3 = window2 != null ? window2.getDecorView() : null;
                    }
                    if (view3 != null) {
                        view3.setY(y);
                    }
                }
            }
        }
    }

    // Sheet states: 3 expanded, 4 collapsed, 5 hidden
    @Override
    public final void onStateChanged(View view, int i) {
        // Expanded sets hasExpanded. Collapsed dismisses this sheet and the parent. Any other
        // state returns.
        if (i != 3) {
            BottomSheetDialogFragment parentBottomSheet;
            if (i != 4) {
                // When the button already closed the sheet, the hide leaves the parent open.
                if (i != 5 || this.fragment.closedByButton) {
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
