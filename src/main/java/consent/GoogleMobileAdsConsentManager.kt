/*
 * Fetches the UMP ConsentInformation for the given activity once, when the manager is built, and
 * keeps it.
 */
package consent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * The activity's ad consent state (UMP).
 */
class GoogleMobileAdsConsentManager(val activity: Activity) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
}
