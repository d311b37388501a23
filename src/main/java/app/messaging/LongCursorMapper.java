/*
 * Moves to the cursor's first row and pairs its first column, read as a long, with the stored
 * number in a new result object.
 */
package app.messaging;

import android.database.Cursor;

public final class LongCursorMapper implements y_2.a_2 {
    public final long eventNumber;

    public LongCursorMapper(long eventNumber) {
        this.eventNumber = eventNumber;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new w4.f_2(cursor.getLong(0), this.eventNumber);
    }
}
