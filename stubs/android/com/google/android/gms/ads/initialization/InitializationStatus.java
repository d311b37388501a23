// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK). The real interface reports per-adapter status; the stand-in has no adapters, so it has no
// members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
