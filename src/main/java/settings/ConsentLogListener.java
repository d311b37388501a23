/*
 * Logs a consent form's dismissal error as code and message under the MobileAdsConsentManager
 * debug tag; a dismissal with a null error logs nothing.
 */
package settings;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentLogListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.d("MobileAdsConsentManager", formError.getErrorCode() + ": " + formError.getMessage());
        }
    }
}
