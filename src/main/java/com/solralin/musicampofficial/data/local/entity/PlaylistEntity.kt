/*
 * Room row for a playlist that can also be passed in a Parcel; writeToParcel and CREATOR move
 * rowId and then name, in that same order.
 */
package com.solralin.musicampofficial.data.local.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default rowId of 0 lets Room assign the key on insert, so a new playlist can be built from a
 * name alone.
 */
@Keep
@Entity(tableName = "playList")
data class PlaylistEntity(
    @PrimaryKey(autoGenerate = true)  val rowId: Int = 0,
    var name: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes must stay in the order createFromParcel reads them; a null name is allowed by
        // writeString.
        out.writeInt(rowId)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistEntity> = object: Parcelable.Creator<PlaylistEntity> {

            override fun createFromParcel(source: Parcel): PlaylistEntity {
                return with(source) {
                    PlaylistEntity(
                        readInt(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<PlaylistEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
