package com.solralin.musicampofficial.data.local.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One song of a playlist, or a favorite when playListId keeps its default of 0 (no playlist has
 * rowId 0). A rowId of 0 lets Room assign the key on insert.
 */
@Keep
@Entity(tableName = "playListDetail")
data class PlaylistDetailEntity(
    @PrimaryKey(autoGenerate = true) var rowId: Int = 0,
    var title: String? = null,
    var musicId: String? = null,
    var playListId: Int = 0,
    var isDownloaded: Boolean = false
)
