/*
 * Holds one card's bound views and the click callback; the binding's root becomes the item view,
 * and MyBooksClickListener reads callBack from here on click.
 */
package app.ui.mybooks;

import androidx.recyclerview.widget.RecyclerView;

import com.solralin.musicampofficial.databinding.ItemMybooksBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MyBooksViewHolder extends RecyclerView.ViewHolder {

    public final ItemMybooksBinding binding;

    public final MyBooksItemClickListener callBack;

    public MyBooksViewHolder(ItemMybooksBinding binding,
                             MyBooksItemClickListener callBack) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.binding = binding;
        this.callBack = callBack;
    }
}
