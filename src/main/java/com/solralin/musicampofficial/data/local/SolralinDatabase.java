package com.solralin.musicampofficial.data.local;

import app.data.dao.PlaylistDao;
import app.data.dao.PlaylistDetailDao;

import t1.v_2;

/**
 * Abstract database that hands out one DAO for each playlist table.
 */
public abstract class SolralinDatabase extends v_2 {
    public abstract PlaylistDao playListDao();

    public abstract PlaylistDetailDao playListDetailDao();
}
