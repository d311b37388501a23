package remote;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A key/value pair, as listed in ApiProvider headers. Equality and hash use both fields.
 */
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        Header header = (Header) obj;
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
        String str = this.key;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        // Null fields count as 0. Example: key "a" (hash 97) with a null value gives 97*31 = 3007.
        return i + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Header(key=" + this.key + ", value=" + this.value + ")";
    }
}
