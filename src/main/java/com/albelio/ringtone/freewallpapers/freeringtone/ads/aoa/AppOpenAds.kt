/*
 * Loads one app-open ad per init call and shows it as soon as it loads, then reports the outcome
 * to the optional listener. The listener gets true after the ad is dismissed. It gets false when
 * the user is premium, the load or display fails, or the loaded ad is not ready. The ad object
 * lives only in this call and its listener, so nothing is shared between calls.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ads.aoa

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.albelio.ringtone.freewallpapers.freeringtone.ads.OnShowAdCompleteListener

object AppOpenAds {

    // Loads the app-open ad and shows it once ready; the listener hears once the ad is gone or could not be shown
    fun init(
        isPremium: Boolean,
        activity: Activity,
        adUnitId: String,
        onShowAdCompleteListener: OnShowAdCompleteListener?
    ) {
        // Premium users get false at once, and no ad object is created or loaded.
        if (isPremium) {
            onShowAdCompleteListener?.onShowAdComplete(false)
            return
        }
        val appOpenAd = MaxAppOpenAd(adUnitId, activity)
        appOpenAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // A loaded ad that is not ready ends the wait with false instead of being shown.
                if (appOpenAd.isReady) {
                    appOpenAd.showAd()
                } else {
                    onShowAdCompleteListener?.onShowAdComplete(false)
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
                onShowAdCompleteListener?.onShowAdComplete(true)
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                onShowAdCompleteListener?.onShowAdComplete(false)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                onShowAdCompleteListener?.onShowAdComplete(false)
            }
        })
        appOpenAd.loadAd()
    }
}
