/*
 * Holds an API value, a backup provider and a list of Header entries, which Gson fills from the
 * JSON keys named in each SerializedName. The class has only getters, so the fields are set by
 * deserialization alone. Equality, hashing and the text form cover all three fields and accept a
 * null in any of them.
 */
package remote;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiProvider {

    @SerializedName("api_value")
    private String apiValue;

    @SerializedName("backup_provider")
    private String backupProvider;

    @SerializedName("headers")
    private List<Header> headers;

    public final String getApiValue() {
        return this.apiValue;
    }

    public final String getBackupProvider() {
        return this.backupProvider;
    }

    public final List<Header> getHeaders() {
        return this.headers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiProvider)) return false;
        ApiProvider that = (ApiProvider) other;
        // Intrinsics.areEqual compares with null handling, so two null fields count as equal and a
        // null field never throws.
        if (!Intrinsics.areEqual(this.apiValue, that.apiValue)) return false;
        if (!Intrinsics.areEqual(this.backupProvider, that.backupProvider)) return false;
        if (!Intrinsics.areEqual(this.headers, that.headers)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String apiValue = this.apiValue;
        // Each null field adds 0. With only apiValue set, to a hash of h, the result is h * 31 *
        // 31 = 961h.
        int result = (apiValue == null ? 0 : apiValue.hashCode()) * 31;
        String backupProvider = this.backupProvider;
        result = (result + (backupProvider == null ? 0 : backupProvider.hashCode())) * 31;
        List<Header> headers = this.headers;
        return result + (headers != null ? headers.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiProvider(apiValue=");
        sb.append(this.apiValue);
        sb.append(", backupProvider=");
        sb.append(this.backupProvider);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(")");
        return sb.toString();
    }
}
