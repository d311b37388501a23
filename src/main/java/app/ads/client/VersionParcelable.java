/*
 * Parcelable pair of major and minor version numbers, written as fields 1 and 2 inside one header
 * block.
 */
package app.ads.client;

public final class VersionParcelable extends p8.a_2 {

    public static final android.os.Parcelable.Creator<VersionParcelable> CREATOR = new VersionParcelableCreator();
    public final int minor;
    public final int major;

    public VersionParcelable(int i, int i2) {
        super();
        this.major = i;
        this.minor = i2;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int i) {
        // The value returned when the block is opened is passed to v0 to close it, so both field
        // writes must stay between these two calls.
        int s0 = androidx.activity.o_2.s0(parcel, 20293);
        androidx.activity.o_2.k0(parcel, 1, this.major);
        androidx.activity.o_2.k0(parcel, 2, this.minor);
        androidx.activity.o_2.v0(parcel, s0);
    }

    public VersionParcelable() {
        throw null;
    }
}
