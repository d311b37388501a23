/*
 * Configures a RecyclerView with a non-reversed linear layout in the given orientation, then
 * attaches the adapter.
 */
package app.helpers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSetup {
    /**
     * Orientation is set on the layout manager before it is attached.
     */
    public static final void setupRecyclerView(RecyclerView recyclerView, Context context, int orientation, ListAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, orientation, false);
        recyclerView.setLayoutManager(layoutManager);
        // false tells RecyclerView that adapter changes may alter its own size, so it does a full
        // layout pass on them.
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
    }
}
