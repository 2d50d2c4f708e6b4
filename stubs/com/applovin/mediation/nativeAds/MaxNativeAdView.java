// Plain stand-in for AppLovin MAX's MaxNativeAdView (not the SDK): the view a loaded native ad would fill.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(String templateType, Context context) {
        super(context);
    }
}
