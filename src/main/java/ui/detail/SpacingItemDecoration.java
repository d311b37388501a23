/*
 * Pads each list item by half the spacing on every side, so neighbouring items end up one full
 * spacing apart.
 */
package ui.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view,
                        RecyclerView parent, RecyclerView.State state) {
        // Integer division: a spacing of 9 gives 4 per side, so adjacent items are 8 apart.
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
        outRect.top = spacing / 2;
        outRect.bottom = spacing / 2;
    }
}
