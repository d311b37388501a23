/*
 * Pairs a Context with a raw list of items. The list reference is stored as passed, so later
 * changes to that list show through.
 */
package app.holder;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ContextListHolder {
    public final Context context;
    public final List items;

    public ContextListHolder(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }
}
