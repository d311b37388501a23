/*
 * Song model with an id, a title and a stream address, plus thumbnail addresses derived from the
 * id. It parcels its three fields in declaration order.
 */
package com.solralin.musicampofficial.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Song @JvmOverloads constructor(
    var musicId: String? = null,
    var musicTitle: String? = null,
    var musicStreamUrl: String = ""
) : Parcelable {

    /**
     * The base comes from the system property solralin.imageUrl, read on every call, or a fixed
     * default; a null or empty musicId yields null. For musicId "abc" the result is the base plus
     * "vi_webp/abc/maxresdefault.webp".
     */
    val maxResImageUrl: String? get() {
        if (musicId.isNullOrEmpty()) {
            return null
        }
        return "${System.getProperty("solralin.imageUrl", "https://i.ytimg.com/")}vi_webp/${musicId}/maxresdefault.webp"
    }

    /**
     * Same as maxResImageUrl, with the hqdefault file name.
     */
    val minResImageUrl: String? get() {
        if (musicId.isNullOrEmpty()) {
            return null
        }
        return "${System.getProperty("solralin.imageUrl", "https://i.ytimg.com/")}vi_webp/${musicId}/hqdefault.webp"
    }

    /**
     * Same as maxResImageUrl, with the sddefault file name.
     */
    val sdResImageUrl: String? get() {
        if (musicId.isNullOrEmpty()) {
            return null
        }
        return "${System.getProperty("solralin.imageUrl", "https://i.ytimg.com/")}vi_webp/${musicId}/sddefault.webp"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(musicId)
        out.writeString(musicTitle)
        // musicStreamUrl cannot be null, so a string is always written here, which is what lets
        // createFromParcel assert it with !!.
        out.writeString(musicStreamUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Song> = object: Parcelable.Creator<Song> {

            override fun createFromParcel(source: Parcel): Song {
                return with(source) {
                    // Reads follow the write order: id, title, stream address.
                    Song(
                        readString(),
                        readString(),
                        readString()!!,
                    )
                }
            }

            override fun newArray(size: Int): Array<Song?> {
                return arrayOfNulls(size)
            }
        }
    }
}
