package settings;

import android.util.Log;

import consent.ConsentCallbacks;
import consent.ConsentError;

public final class ConsentLogListener implements ConsentCallbacks.ErrorListener {
    @Override public final void onResult(ConsentError formError) {
        // Null results are ignored; only non-null errors are logged, with code and message.
        if (formError != null) {
            Log.d("MobileAdsConsentManager", formError.code + ": " + formError.message);
        }
    }
}
