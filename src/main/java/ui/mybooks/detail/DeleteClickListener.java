/*
 * Click handler for a row's delete background: it passes the item and the holder's current adapter
 * position to the callback, then closes the swipe.
 */
package ui.mybooks.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.mybooks.MyBooksDetailDisplayItem;

public final class DeleteClickListener implements View.OnClickListener {
    public final SongViewHolder viewHolder;
    public final MyBooksDetailDisplayItem item;

    public DeleteClickListener(SongViewHolder viewHolder, MyBooksDetailDisplayItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        // The position is read at click time, not bind time, so it reflects moves since binding;
        // it is NO_POSITION (-1) if the holder is no longer bound.
        viewHolder.callBack.onDelete(item, viewHolder.getBindingAdapterPosition());// delete the song
        viewHolder.binding.registeredSwipe.close(true);// close the swipe row
    }
}
