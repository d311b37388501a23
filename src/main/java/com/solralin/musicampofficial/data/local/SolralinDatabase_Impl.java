package com.solralin.musicampofficial.data.local;

import android.content.Context;

import app.data.dao.PlaylistDao;
import app.data.dao.PlaylistDaoImpl;
import app.data.dao.PlaylistDetailDao;
import app.data.dao.PlaylistDetailDaoImpl;

import app.coroutine.internal.c0_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t1.f_2;
import t1.m_2;
import t1.w_2;

import uh.j_2;

/**
 * Concrete database for the playList and playListDetail tables. The CREATE statements, the stored
 * hash and the column checks in g must be changed together.
 */
public final class SolralinDatabase_Impl extends SolralinDatabase {

    /**
     * Volatile so that the unlocked null check in the accessor sees a fully built DAO.
     */
    public volatile PlaylistDaoImpl playListDao;

    public volatile PlaylistDetailDaoImpl playListDetailDao;

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return Arrays.asList(new u1.a_2[0]);
    }

    @Override
    public final Set<Class<? extends c0_2>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(PlaylistDao.class, Collections.emptyList());
        hashMap.put(PlaylistDetailDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final m_2 d() {
        // These table names must match the ones used in the CREATE statements.
        return new m_2(this, new HashMap(0), new HashMap(0), "playList", "playListDetail");
    }

    @Override
    public final x1.c_2 e(f_2 configuration) {
        w_2 openHelper = new w_2(configuration, new w_2.a_2(2) {
            @Override
            public final void a(y1.c_2 db) {
                db.s("CREATE TABLE IF NOT EXISTS `playList` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
                db.s("CREATE TABLE IF NOT EXISTS `playListDetail` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `musicId` TEXT, `playListId` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL)");
                db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here is the same literal passed as the first hash to the helper
                // below, so the two must stay equal.
                db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea3ff3341b380ac9cfcde458450e18b1')");
            }

            @Override
            public final void b(y1.c_2 db) {
                // IF EXISTS lets this run even when either table is missing.
                db.s("DROP TABLE IF EXISTS `playList`");
                db.s("DROP TABLE IF EXISTS `playListDetail`");
                SolralinDatabase_Impl solralinDatabase_Impl = SolralinDatabase_Impl.this;
                List list = solralinDatabase_Impl.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        solralinDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c(y1.c_2 db) {
                SolralinDatabase_Impl solralinDatabase_Impl = SolralinDatabase_Impl.this;
                List list = solralinDatabase_Impl.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        solralinDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(y1.c_2 db) {
                SolralinDatabase_Impl solralinDatabase_Impl = SolralinDatabase_Impl.this;
                // The open database is stored in a before l runs and before each entry in g
                // receives it.
                solralinDatabase_Impl.a = db;
                solralinDatabase_Impl.l(db);
                List list = SolralinDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        SolralinDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(y1.c_2 db) {
                u8.a_2.O(db);
            }

            @Override
            public final w_2.b_2 g(y1.c_2 db) {
                // The expected columns mirror the CREATE statements. rowId, playListId and
                // isDownloaded are non-null, and the text columns are nullable. Any difference,
                // including nullability, fails the check.
                HashMap columns = new HashMap(2);
                columns.put("rowId", new v1.a_2.a_3(1, 1, "rowId", "INTEGER", null, true));
                columns.put("name", new v1.a_2.a_3(0, 1, "name", "TEXT", null, false));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                v1.a_2 expected = new v1.a_2("playList", columns, foreignKeys, indices);
                v1.a_2 found = v1.a_2.a(db, "playList");
                // The first table that mismatches returns a failure naming it, with the expected
                // and found layouts. In that case playListDetail is never checked.
                if (!expected.equals(found)) {
                    return new w_2.b_2("playList(com.solralin.musicampofficial.data.local.entity.PlaylistEntity).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                }
                HashMap columns2 = new HashMap(5);
                columns2.put("rowId", new v1.a_2.a_3(1, 1, "rowId", "INTEGER", null, true));
                columns2.put("title", new v1.a_2.a_3(0, 1, "title", "TEXT", null, false));
                columns2.put("musicId", new v1.a_2.a_3(0, 1, "musicId", "TEXT", null, false));
                columns2.put("playListId", new v1.a_2.a_3(0, 1, "playListId", "INTEGER", null, true));
                columns2.put("isDownloaded", new v1.a_2.a_3(0, 1, "isDownloaded", "INTEGER", null, true));
                HashSet foreignKeys2 = new HashSet(0);
                HashSet indices2 = new HashSet(0);
                v1.a_2 expected2 = new v1.a_2("playListDetail", columns2, foreignKeys2, indices2);
                v1.a_2 found2 = v1.a_2.a(db, "playListDetail");
                // Success is reported only when both tables match.
                if (expected2.equals(found2)) {
                    return new w_2.b_2(null, true);
                }
                return new w_2.b_2("playListDetail(com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2, false);
            }
        }, "ea3ff3341b380ac9cfcde458450e18b1", "e02c84c08a677e2e2ba6f2f4b83f7503");
        Context context = configuration.a;
        j_2.f(context, "context");
        x1.c_2.b_2 builder = new x1.c_2.b_2(context, configuration.b, openHelper, false, false);
        return configuration.c.b(builder);
    }

    @Override
    public final PlaylistDao playListDao() {
        PlaylistDaoImpl playlistDaoImpl;
        // Double-checked locking: the fast path skips the lock once the DAO is set, and the
        // re-check inside the lock ensures only one instance is created when threads race.
        if (this.playListDao != null) {
            return this.playListDao;
        }
        synchronized (this) {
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
        // Same double-checked pattern as playListDao.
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
