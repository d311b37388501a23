/*
 * Inserts one playlist song row inside a database transaction and returns the insert's row ID. The
 * statement comes from the DAO's insertion adapter, is bound to the entity and executed, then
 * released before the transaction is committed.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity;

/**
 * Inserts one playlist song in a transaction and returns the new row's ID.
 */
public final class InsertPlaylistSongCallable implements Callable<Long> {
    public final PlaylistDetailDaoImpl dao;
    public final PlaylistDetailEntity song;

    public InsertPlaylistSongCallable(final PlaylistDetailDaoImpl dao, final PlaylistDetailEntity song) {
        this.dao = dao;
        this.song = song;
    }

    @Override
    public Long call() {
      dao.__db.beginTransaction();
      try {
        final PlaylistDetailDaoImpl.PlaylistDetailInsertionAdapter _adapter = dao.insertAdapter;
        final SupportSQLiteStatement _stmt = _adapter.acquire();
        final long _result;
        try {
          _adapter.bind(_stmt, song);
          _result = _stmt.executeInsert();
        } finally {
          _adapter.release(_stmt);
        }
        // Skipped when bind or executeInsert throws, so endTransaction then rolls the insert back.
        dao.__db.setTransactionSuccessful();
        return _result;
      } finally {
        dao.__db.endTransaction();
      }
    }
  }
