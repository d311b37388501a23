// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK). The real class also
// carries a ResponseInfo; the stand-in does not. Every load in these stand-ins fails with
// code 3 (AdRequest.ERROR_CODE_NO_FILL) and message "No fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
