// Plain stand-in for Google Mobile Ads' OnInitializationCompleteListener (not the SDK): told when MobileAds has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
