/*
 * Holds the three TableViewCell rows of the quality bottom sheet, named high, normal and low, with
 * their root. The constructor stores them as given, and getRoot returns the root.
 */
package com.solralin.musicampofficial.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solralin.musicampofficial.base.components.TableViewCell;

/**
 * The views of fragment_song_quality_bottomsheet, bound by SongQualityBottomSheet.createBinding.
 */
public final class FragmentSongQualityBottomsheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The constructor takes these as high, low, normal, not in the order of the quality levels, so
     * positional calls must follow that order.
     */
    public final TableViewCell high;
    public final TableViewCell low;
    public final TableViewCell normal;

    public FragmentSongQualityBottomsheetBinding(ConstraintLayout rootView, TableViewCell high,
            TableViewCell low, TableViewCell normal) {
        this.rootView = rootView;
        this.high = high;
        this.low = low;
        this.normal = normal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
