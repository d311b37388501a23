/*
 * Adds the same padding around every RecyclerView item, derived from one spacing value.
 */
package app.ui.explore;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SongSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SongSpacingDecoration(int spacing) {

        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Each side gets half, so two neighbours together leave a full spacing gap and the outer
        // edges get half; integer division makes a spacing of 9 give 4 per side, so the gap is 8.
        outRect.top = this.spacing / 2;
        outRect.bottom = this.spacing / 2;
        outRect.left = this.spacing / 2;
        outRect.right = this.spacing / 2;
    }
}
