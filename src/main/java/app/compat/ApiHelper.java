package app.compat;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

/** Helper to access newer platform APIs. */
public final class ApiHelper {

	/**
	 * Returns the SDK extension version for API level 33.
	 */
  public static int getSdkExtensionVersion() {
		// Asks for the extension level of API 33 and needs a device on API 30 or later.
		return SdkExtensions.getExtensionVersion(android.os.Build.VERSION_CODES.TIRAMISU);
	}

	/** Does nothing. */
  public static void doNothing() {
	}

	/**
	* Clears the light status bar appearance.
	*
	* @param controller the {@link WindowInsetsController} instance to use.
	*/
  public static void clearLightNavigationBars(WindowInsetsController controller) {
		// The mask covers only the light status bar flag, so appearance 0 clears it and leaves
		// other flags alone.
		controller.setSystemBarsAppearance(/* appearance= */ 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
	}
}
