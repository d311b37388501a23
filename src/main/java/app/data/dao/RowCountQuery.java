package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Returns the integer in the first column of the first result row, or 0 when there is no row;
 * the statement is released after the query runs.
 */
public final class RowCountQuery implements Callable<Integer> {
  public final RoomSQLiteQuery _statement;

  public final PlaylistDetailDaoImpl dao;
    public RowCountQuery(final PlaylistDetailDaoImpl dao, final RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public Integer call() {
      final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
      try {
        final Integer _result;
        // With no rows the result is 0, so an empty result looks the same as a count of zero.
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _cursor.close();
        // Released after the first call, so each instance is meant to run only once.
        _statement.release();
      }
    }
  }
