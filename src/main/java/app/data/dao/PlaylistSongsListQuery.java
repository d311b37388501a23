/*
 * Runs a prepared playlist-song query against the DAO's database and turns every returned row into
 * a PlaylistDetailEntity, keeping the cursor's row order. Column positions are found by name once,
 * then each row is read field by field. The cursor is closed after each run, but the statement
 * stays open until the object is finalized, so call can run the query again.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity;

/**
 * Runs the query and maps the result to a list of PlaylistDetailEntity; the statement is released
 * when this object is collected.
 */
public final class PlaylistSongsListQuery implements Callable<List<PlaylistDetailEntity>> {
  public final RoomSQLiteQuery _statement;

  public final PlaylistDetailDaoImpl dao;
    public PlaylistSongsListQuery(final PlaylistDetailDaoImpl dao, final RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public void finalize() { 
      _statement.release();
    }

    @Override
    public List<PlaylistDetailEntity> call() {
      final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
      try {
        // Columns are looked up by name, so the query's column order does not matter; a missing
        // column makes the lookup throw before any row is read.
        final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "musicId");
        final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
        final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
        // Sized to the row count up front; an empty result yields an empty list, not null.
        final List<PlaylistDetailEntity> _result = new ArrayList<PlaylistDetailEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PlaylistDetailEntity _item;
          final int _tmpRowId;
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
          final String _tmpTitle;
          // Text columns are null-checked so a SQL NULL title or music ID stays null in the
          // entity.
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpMusicId;
          if (_cursor.isNull(_cursorIndexOfMusicId)) {
            _tmpMusicId = null;
          } else {
            _tmpMusicId = _cursor.getString(_cursorIndexOfMusicId);
          }
          final int _tmpPlayListId;
          _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
          final boolean _tmpIsDownloaded;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
          // The flag is stored as an integer: any nonzero value, e.g. 1, becomes true, and 0
          // becomes false.
          _tmpIsDownloaded = _tmp != 0;
          _item = new PlaylistDetailEntity(_tmpRowId,_tmpTitle,_tmpMusicId,_tmpPlayListId,_tmpIsDownloaded);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }
  }
