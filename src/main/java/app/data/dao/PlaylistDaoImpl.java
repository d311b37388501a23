package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of PlaylistDao, kept by hand in the form the generator gives.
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
                return "INSERT OR ABORT INTO `playList` (`rowId`,`name`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final PlaylistEntity entity) {
                statement.bindLong(1, entity.getRowId());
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
}
