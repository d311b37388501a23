// Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform). No form is ever
// loaded by these stand-ins, so only the dismissal listener type is provided.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
