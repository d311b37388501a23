/*
 * Purges events older than a cutoff in one call. It first counts the matching rows per transport
 * name and reports those counts to the store, then deletes the same rows and returns how many were
 * removed.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;

public final class EventDeleter implements y_2.a_2 {
    public final long cutoffMs;
    public final y_2 store;

    public EventDeleter(y_2 store, long cutoffMs) {
        this.store = store;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        y_2 eventStore = this.store;
        String[] args = {String.valueOf(this.cutoffMs)};
        // The count must run before the delete, since afterwards the rows are gone and there would
        // be nothing to report.
        y_2.W(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new x_2(0, eventStore));
        return Integer.valueOf(database.delete("events", "timestamp_ms < ?", args));
    }
}
