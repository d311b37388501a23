/*
 * Snapshot of ad request settings copied field by field from a builder, exposing them as public
 * final fields.
 */
package app.ads.client;

import android.os.Bundle;

public final class AdRequestConfig {

    public final int gender;
    public final int requestType;
    public final int tagForChildProtection;
    public final Bundle mediationExtras;
    public final Bundle networkExtras;
    public final boolean explicitlyTagged;
    public final java.util.ArrayList keywords;
    public final java.util.Date birthday;
    public final java.util.Map customTargeting;
    public final java.util.Set categoryExclusions;
    public final java.util.Set neighboringContentUrls;
    public final java.util.Set testDeviceIds;

    /**
     * The four collections are wrapped in unmodifiable views, not copied, so callers can't change
     * them through this object, but later changes to the builder's own sets or map still show. The
     * list, bundles and date are shared by reference and stay mutable. A null builder set or map
     * makes the wrapping throw NullPointerException.
     */
    public AdRequestConfig(AdRequestConfigBuilder builder) {
        this.birthday = builder.birthday;
        this.keywords = builder.keywords;
        this.gender = builder.gender;
        this.neighboringContentUrls = java.util.Collections.unmodifiableSet(builder.neighboringContentUrls);
        this.networkExtras = builder.networkExtras;
        this.customTargeting = java.util.Collections.unmodifiableMap(builder.customTargeting);
        this.requestType = builder.requestType;
        this.testDeviceIds = java.util.Collections.unmodifiableSet(builder.testDeviceIds);
        this.mediationExtras = builder.mediationExtras;
        this.categoryExclusions = java.util.Collections.unmodifiableSet(builder.categoryExclusions);
        this.explicitlyTagged = builder.explicitlyTagged;
        this.tagForChildProtection = builder.tagForChildProtection;
    }
}
