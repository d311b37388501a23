// Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform). The instance
// from UserMessagingPlatform.getConsentInformation reports that no consent is required.
package com.google.android.ump;

import android.app.Activity;

/**
 * Declares fewer members than the library interface: getConsentStatus, reset and the UNKNOWN
 * status are absent here.
 */
public interface ConsentInformation {
    enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    boolean canRequestAds();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();
}
