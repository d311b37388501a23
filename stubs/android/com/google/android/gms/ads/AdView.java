// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK): an empty FrameLayout
// usable from XML layouts. loadAd loads nothing: there is never an ad to fill it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
