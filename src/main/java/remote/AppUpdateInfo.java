package remote;

import com.google.gson.annotations.SerializedName;

/**
 * Each field keeps its default, null or false, when the source data leaves it out.
 */
public final class AppUpdateInfo {

    @SerializedName("minAppVersion")
    private final String minAppVersion = null;

    @SerializedName("isMajorUpdate")
    private final boolean majorUpdate;

    // Assigned here rather than inline so reads see the deserialized value.
    public AppUpdateInfo() {
        this.majorUpdate = false;
    }

    public final String getMinAppVersion() {
        return this.minAppVersion;
    }

    public final boolean isMajorUpdate() {
        return this.majorUpdate;
    }
}
