package app.ui.mybooks;

import androidx.recyclerview.widget.DiffUtil;

public final class MyBooksDiffCallback extends DiffUtil.ItemCallback<MyBooksDisplayItem> {
    public MyBooksDiffCallback() {
    }

    @Override
    public final boolean a(MyBooksDisplayItem oldItem, MyBooksDisplayItem newItem) {
        return uh.j_2.a(oldItem, newItem);
    }

    @Override
    public final boolean b(MyBooksDisplayItem oldItem, MyBooksDisplayItem newItem) {
        return oldItem.playlistEntity.getRowId() == newItem.playlistEntity.getRowId();

    }
}
