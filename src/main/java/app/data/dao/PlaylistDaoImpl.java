/*
 * Turns each PlaylistDao call into SQL on playList. Both suspend writes run through
 * CoroutinesRoom.execute and inside their own transaction, using the insert and delete adapters
 * the constructor builds once. getPlaylists returns a Flow whose callable Room reruns after each
 * change to playList, mapping every row to a PlaylistEntity by column name.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of PlaylistDao.
 */
public final class PlaylistDaoImpl implements PlaylistDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<PlaylistEntity> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<PlaylistEntity> deletionAdapter;

    public PlaylistDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.insertAdapter = new EntityInsertionAdapter<PlaylistEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns a rowId of 0 into NULL, so SQLite assigns the key: in an empty
                // table that row gets 1, and insertAndReturnId returns it. A nonzero rowId is
                // kept, and one already present aborts the insert.
                return "INSERT OR ABORT INTO `playList` (`rowId`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final PlaylistEntity entity) {
                statement.bindLong(1, entity.getRowId());
                // A null name is stored as SQL NULL, and getPlaylists reads it back as null.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PlaylistEntity>(__db) {
            @Override
            protected String createQuery() {
                // Only rowId matters for deletion; an entity whose rowId is absent deletes nothing
                // and raises no error.
                return "DELETE FROM `playList` WHERE `rowId` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final PlaylistEntity entity) {
                statement.bindLong(1, entity.getRowId());
            }
        };
    }

    @Override
    public Object insertPlayList(final PlaylistEntity entity, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                final Long _result = insertAdapter.insertAndReturnId(entity);
                // Marking success before endTransaction commits the insert; if insertAndReturnId
                // throws, endTransaction rolls back and the exception reaches the caller.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Object deletePlaylist(final PlaylistEntity entity, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                deletionAdapter.handle(entity);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Flow<List<PlaylistEntity>> getPlaylists() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM playList ORDER BY rowId", 0);
        // Room reruns the callable and emits a new list each time the playList table is written,
        // including writes from this DAO's own insert and delete.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"playList"}, new Callable<List<PlaylistEntity>>() {
            @Override
            public List<PlaylistEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so a missing column throws instead of reading the
                    // wrong index.
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        _result.add(new PlaylistEntity(_cursor.getInt(_cursorIndexOfRowId), _tmpName));
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a row fails to map.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query statement lives as long as this callable and goes back to Room's pool
                // only when the callable is finalized.
                _statement.release();
            }
        });
    }
}
