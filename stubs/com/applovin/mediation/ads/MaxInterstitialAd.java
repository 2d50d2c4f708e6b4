// Plain stand-in for AppLovin MAX's MaxInterstitialAd (not the SDK): no ad server is reachable, so every load fails at once.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError() { });
        }
    }

    public boolean isReady() {
        return false;
    }

    // Never ready here, so there is nothing to show
    public void showAd(Activity activity) {
    }
}
