/*
 * Turns each PlaylistDetailDao call into SQL on playListDetail. Writes run through
 * CoroutinesRoom.execute: single-row insert and delete go through entity adapters, while the
 * favourite and per-playlist bulk deletes reuse precompiled SharedSQLiteStatements. executeDelete
 * runs those statements in a transaction and then releases them. Reads are a cancellable count and
 * two Flows that Room reruns whenever playListDetail is written.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of PlaylistDetailDao. The query bodies are PlaylistSongsQuery,
 * PlaylistSongsListQuery, RowCountQuery and InsertPlaylistSongCallable.
 */
public final class PlaylistDetailDaoImpl implements PlaylistDetailDao {
    public final RoomDatabase __db;

    public final PlaylistDetailInsertionAdapter insertAdapter;

    public final EntityDeletionOrUpdateAdapter<PlaylistDetailEntity> deletionAdapter;

    /**
     * Compiled once and shared: each use must acquire it, bind it and release it through
     * executeDelete, so later calls can reuse it.
     */
    public final SharedSQLiteStatement deleteFavoriteStatement;

    public final SharedSQLiteStatement deleteByPlaylistStatement;

    public PlaylistDetailDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.insertAdapter = new PlaylistDetailInsertionAdapter(__db);
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PlaylistDetailEntity>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `playListDetail` WHERE `rowId` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final PlaylistDetailEntity entity) {
                statement.bindLong(1, entity.getRowId());
            }
        };
        this.deleteFavoriteStatement = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM playListDetail WHERE musicId = ? AND playListId = 0";
            }
        };
        this.deleteByPlaylistStatement = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM playListDetail WHERE playListId = ?";
            }
        };
    }

    public static final class PlaylistDetailInsertionAdapter extends EntityInsertionAdapter<PlaylistDetailEntity> {
        PlaylistDetailInsertionAdapter(final RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // As for playlists, nullif makes a rowId of 0 NULL so SQLite assigns it. The five
            // placeholders are filled by index in bind, so the column order here and there must
            // match.
            return "INSERT OR ABORT INTO `playListDetail` (`rowId`,`title`,`musicId`,`playListId`,`isDownloaded`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        public void bind(final SupportSQLiteStatement statement, final PlaylistDetailEntity entity) {
            statement.bindLong(1, entity.getRowId());
            if (entity.getTitle() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getTitle());
            }
            // A row with a null musicId is stored, but musicId = ? never matches NULL, so the
            // favourite count and delete never see it.
            if (entity.getMusicId() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getMusicId());
            }
            // A playListId of 0 files the song under favourites; isDownloaded is stored as 1 or 0.
            statement.bindLong(4, entity.getPlayListId());
            statement.bindLong(5, entity.isDownloaded() ? 1 : 0);
        }
    }

    @Override
    public Object countFavoriteSong(final String musicId, final Continuation<? super Integer> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM playListDetail WHERE musicId = ? AND playListId = 0", 1);
        _statement.bindString(1, musicId);
        // The signal lets Room stop the query if the calling coroutine is cancelled; false runs it
        // outside a transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new RowCountQuery(this, _statement), $completion);
    }

    @Override
    public Object deleteFavoriteSong(final String musicId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            // Acquire, bind, run: executeDelete releases the statement whether or not the delete
            // succeeds.
            final SupportSQLiteStatement _stmt = deleteFavoriteStatement.acquire();
            _stmt.bindString(1, musicId);
            return executeDelete(deleteFavoriteStatement, _stmt);
        }, $completion);
    }

    @Override
    public Object insertPlayListDetail(final PlaylistDetailEntity entity, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new InsertPlaylistSongCallable(this, entity), $completion);
    }

    @Override
    public Object deletePlaylistDetail(final PlaylistDetailEntity entity, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                // Matches rowId alone; a missing row deletes nothing.
                deletionAdapter.handle(entity);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Object deleteByPlaylistRowId(final int playListId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            final SupportSQLiteStatement _stmt = deleteByPlaylistStatement.acquire();
            _stmt.bindLong(1, playListId);
            return executeDelete(deleteByPlaylistStatement, _stmt);
        }, $completion);
    }

    @Override
    public Flow<List<PlaylistDetailEntity>> getFavorites() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM playListDetail WHERE playListId = 0 ORDER BY rowId", 0);
        // Room reruns the query and re-emits after each write to playListDetail, even one that
        // touches another playlist's rows.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"playListDetail"}, new PlaylistSongsQuery(this, _statement));
    }

    @Override
    public Flow<List<PlaylistDetailEntity>> getByPlaylistId(final int playListId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM playListDetail WHERE playListId = ? ORDER BY rowId", 1);
        _statement.bindLong(1, playListId);
        // The id is bound once, so each Flow stays on the playlist it was created for; another id
        // needs a new call.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"playListDetail"}, new PlaylistSongsListQuery(this, _statement));
    }

    /**
     * The inner finally ends the transaction, rolling back if the delete threw. The outer finally
     * returns the statement to its SharedSQLiteStatement even if beginning the transaction failed.
     */
    private Unit executeDelete(final SharedSQLiteStatement statement, final SupportSQLiteStatement _stmt) {
        try {
            __db.beginTransaction();
            try {
                // The count of deleted rows is ignored, so deleting nothing is not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        } finally {
            statement.release(_stmt);
        }
    }
}
