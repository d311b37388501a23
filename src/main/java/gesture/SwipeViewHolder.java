/*
 * Abstract RecyclerView view holder that takes a ConstraintLayout as its item view and adds no
 * behaviour.
 */
package gesture;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeViewHolder extends RecyclerView.ViewHolder {
    public SwipeViewHolder(ConstraintLayout root) {
        super(root);
    }
}
