/*
 * Room database declaring the two playlist DAOs it exposes.
 */
package com.solralin.musicampofficial.data.local;

import app.data.dao.PlaylistDao;
import app.data.dao.PlaylistDetailDao;

import androidx.room.RoomDatabase;

public abstract class SolralinDatabase extends RoomDatabase {
    public abstract PlaylistDao playListDao();

    public abstract PlaylistDetailDao playListDetailDao();
}
