/*
 * Keeps a single preloaded interstitial in shared state. createInterstitialAd builds it and starts
 * loading it, and showInterstitialAd displays it and reports back through the listener.
 * createInterstitialAd must be called first. Until it is, or while the ad is still loading or its
 * load failed, show calls report false at once. After each dismissal the same ad object is loaded
 * again for the next show.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ads.interstitia

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.albelio.ringtone.freewallpapers.freeringtone.ads.OnShowAdCompleteListener

object InterstitialAd {

    // The interstitial loaded ahead of time, shown by showInterstitialAd
    private var interstitialAd: MaxInterstitialAd? = null

    /**
     * Premium users skip creation, which leaves any ad made by an earlier call in place.
     */
    fun createInterstitialAd(isPremium: Boolean, context: Context, adUnitId: String) {
        if (isPremium) return
        interstitialAd = MaxInterstitialAd(adUnitId, context).also { it.loadAd() }
    }

    // The listener hears once the ad is closed, or at once when there is none to show
    fun showInterstitialAd(
        isPremium: Boolean,
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        val ad = interstitialAd
        if (isPremium || ad == null || !ad.isReady) {
            onShowAdCompleteListener.onShowAdComplete(false)
            return
        }
        // The listener is set again on every show and replaces the previous one, so only the
        // latest caller hears about this display.
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
            }

            override fun onAdHidden(maxAd: MaxAd) {
                onShowAdCompleteListener.onShowAdComplete(true)
                // The caller is told first, and then the next load begins on the same object.
                ad.loadAd()
            }

            override fun onAdClicked(maxAd: MaxAd) {
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                onShowAdCompleteListener.onShowAdComplete(false)
            }
        })
        ad.showAd(activity)
    }
}
