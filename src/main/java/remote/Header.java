/*
 * Maps a JSON object holding key and value strings, via Gson, into a pair with value equality,
 * hashing and a readable form; ApiProvider holds a list of these.
 */
package remote;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Header {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Header)) {
            return false;
        }
        Header header = (Header) other;
        if (!Intrinsics.areEqual(this.key, header.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, header.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // The key's hash is multiplied by 31 before the value's hash is added, so swapping key and
        // value usually changes the result; a key hash of k with a null value gives 31k.
        int result = (key == null ? 0 : key.hashCode()) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Header(key=" + this.key + ", value=" + this.value + ")";
    }
}
