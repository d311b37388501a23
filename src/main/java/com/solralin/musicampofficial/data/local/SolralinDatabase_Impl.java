/*
 * Concrete Room database for two playlist tables. createOpenHelper wraps a RoomOpenHelper delegate
 * whose hooks create, drop or validate the tables and pass create, open and destructive-migration
 * events on to each registered callback. Both DAOs are built lazily, at most once each, under
 * double-checked locking on volatile fields. clearAllTables empties both tables in one
 * transaction, then checkpoints and vacuums.
 */
package com.solralin.musicampofficial.data.local;

import android.content.Context;

import app.data.dao.PlaylistDao;
import app.data.dao.PlaylistDaoImpl;
import app.data.dao.PlaylistDetailDao;
import app.data.dao.PlaylistDetailDaoImpl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Concrete database for the playList and playListDetail tables. The CREATE statements, the stored
 * hash and the column checks in onValidateSchema must be changed together.
 */
public final class SolralinDatabase_Impl extends SolralinDatabase {

    /**
     * Null until playListDao() first runs; volatile so the lock-free first read sees a fully built
     * instance.
     */
    public volatile PlaylistDaoImpl playListDao;

    public volatile PlaylistDetailDaoImpl playListDetailDao;

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so neither requires a type converter.
        HashMap typeConverters = new HashMap();
        typeConverters.put(PlaylistDao.class, Collections.emptyList());
        typeConverters.put(PlaylistDetailDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Observes both tables by name; the two empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "playList", "playListDetail");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings after the delegate are the hashes RoomOpenHelper checks against
        // room_master_table on open; the first must equal the value createAllTables inserts.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `playList` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `playListDetail` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `musicId` TEXT, `playListId` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL)");
                // room_master_table keeps one identity_hash row, replaced in place by INSERT OR
                // REPLACE on the same id.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea3ff3341b380ac9cfcde458450e18b1')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops both tables, then tells each registered callback about the destructive
                // migration.
                db.execSQL("DROP TABLE IF EXISTS `playList`");
                db.execSQL("DROP TABLE IF EXISTS `playListDetail`");
                List list = SolralinDatabase_Impl.this.mCallbacks;
                // With no callbacks registered the list is null and the loop is skipped.
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        SolralinDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List list = SolralinDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        SolralinDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored in mDatabase before internalInitInvalidationTracker
                // runs and before each of mCallbacks receives it.
                SolralinDatabase_Impl.this.mDatabase = db;
                // Lets the invalidation tracker prepare on this database before callbacks run
                // queries that it tracks.
                SolralinDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = SolralinDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        SolralinDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are dropped before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, not-null, primary-key position and default;
                // rowId is NOT NULL at key position 1, and name is nullable with position 0,
                // meaning it is not part of the key.
                HashMap columns = new HashMap(2);
                columns.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("playList", columns, foreignKeys, indices);
                TableInfo found = TableInfo.read(db, "playList");
                // playList is checked first, so a mismatch there is reported before playListDetail
                // is read at all.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "playList(com.solralin.musicampofficial.data.local.entity.PlaylistEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap columns2 = new HashMap(5);
                columns2.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("musicId", new TableInfo.Column("musicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // playListId and isDownloaded are NOT NULL in the CREATE statement, so their
                // not-null flag is true here.
                columns2.put("playListId", new TableInfo.Column("playListId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet foreignKeys2 = new HashSet(0);
                HashSet indices2 = new HashSet(0);
                TableInfo expected2 = new TableInfo("playListDetail", columns2, foreignKeys2, indices2);
                TableInfo found2 = TableInfo.read(db, "playListDetail");
                // Success only when both tables match the expected layout exactly.
                if (expected2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "playListDetail(com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
            }
        }, "ea3ff3341b380ac9cfcde458450e18b1", "e02c84c08a677e2e2ba6f2f4b83f7503");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Names the file after configuration.name and sets RoomOpenHelper as callback, so the
        // delegate hooks above run when the factory's helper opens the database.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction; if either throws, setTransactionSuccessful is
            // skipped and endTransaction rolls both back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `playList`");
            db.execSQL("DELETE FROM `playListDetail`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failure: the write-ahead log is checkpointed and its cursor
            // closed, and VACUUM is attempted only outside a transaction, since SQLite refuses it
            // inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final PlaylistDao playListDao() {
        PlaylistDaoImpl playlistDaoImpl;
        // Fast path without the lock once the DAO exists.
        if (this.playListDao != null) {
            return this.playListDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two racing threads still create only one instance.
            if (this.playListDao == null) {
                this.playListDao = new PlaylistDaoImpl(this);
            }
            playlistDaoImpl = this.playListDao;
        }
        return playlistDaoImpl;
    }

    @Override
    public final PlaylistDetailDao playListDetailDao() {
        PlaylistDetailDaoImpl playlistDetailDaoImpl;
        // Same double-checked locking as playListDao(), on its own volatile field.
        if (this.playListDetailDao != null) {
            return this.playListDetailDao;
        }
        synchronized (this) {
            if (this.playListDetailDao == null) {
                this.playListDetailDao = new PlaylistDetailDaoImpl(this);
            }
            playlistDetailDaoImpl = this.playListDetailDao;
        }
        return playlistDetailDaoImpl;
    }
}
