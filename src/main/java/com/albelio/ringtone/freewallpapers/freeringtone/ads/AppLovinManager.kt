/*
 * Gives the app one object for requesting ads. App-open, native, banner and interstitial calls
 * pass their premium flag and ad unit ID straight on to AppOpenAds, NativeAd, BannerAds and
 * InterstitialAd. The exception is loadAndShowInterstitial, which builds its own
 * MaxInterstitialAd, loads it and shows it as soon as it loads. The object keeps no mutable state
 * of its own.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.albelio.ringtone.freewallpapers.freeringtone.ads.aoa.AppOpenAds
import com.albelio.ringtone.freewallpapers.freeringtone.ads.banner.BannerAds
import com.albelio.ringtone.freewallpapers.freeringtone.ads.interstitia.InterstitialAd
import com.albelio.ringtone.freewallpapers.freeringtone.ads.natives.NativeAd

object AppLovinManager {

    /**
     * The app-open unit ID is private because initAppOpenAd supplies it itself; the public IDs are
     * for callers to pass into the banner, native and interstitial methods.
     */
    private const val ID_APP_OPEN_ADS = "YOUR_APP_OPEN_AD_UNIT_ID"
    const val ID_INTERSTITIAL_ALL = "YOUR_INTERSTITIAL_ALL_AD_UNIT_ID"
    const val ID_BANNER_MAIN = "YOUR_BANNER_MAIN_AD_UNIT_ID"
    const val ID_BANNER_DETAIL = "YOUR_BANNER_DETAIL_AD_UNIT_ID"
    const val ID_INTERSTITIAL_OB = "YOUR_INTERSTITIAL_OB_AD_UNIT_ID"
    const val ID_NATIVE_ONBOARDING = "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID"
    const val ID_NATIVE_FULL = "YOUR_NATIVE_FULL_AD_UNIT_ID"


    const val GA_ID_PIXEL_4 = "YOUR_TEST_DEVICE_GAID"
    const val APPLOVIN_SDK_KEY =
        "YOUR_APPLOVIN_SDK_KEY"

    /**
     * Always uses ID_APP_OPEN_ADS, so the caller cannot choose the unit.
     */
    fun initAppOpenAd(
        isPremium: Boolean,
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener?
    ) {
        AppOpenAds.init(isPremium, activity, ID_APP_OPEN_ADS, onShowAdCompleteListener)
    }

    fun showNative(
        isPremium: Boolean,
        adUnitId: String,
        context: Context,
        viewGroup: ViewGroup,
        onNativeListener: NativeAd.OnNativeListener
    ) {
        NativeAd.createNativeAd(context, adUnitId, viewGroup, onNativeListener, isPremium)
    }



    /**
     * Logs the premium flag, activity and unit ID under the __AD_BANNER tag, then returns the
     * MaxAdView that BannerAds builds.
     */
    fun showBanner(
        activity: Activity,
        adUnitId: String,
        viewGroup: ViewGroup,
        viewLine: View,
        isPremium: Boolean
    ): MaxAdView {
        Log.i(
            "__AD_BANNER",
            "IS_PREMIUM: $isPremium + activity = $activity + adUnitId = $adUnitId"
        )
        return BannerAds.createBanner(activity, adUnitId, viewGroup, viewLine, isPremium)
    }


    fun loadInterstitialAd(
        isPremium: Boolean,
        context: Context,
        adUnitId: String
    ) {
        InterstitialAd.createInterstitialAd(isPremium, context, adUnitId)
    }

    fun showInterstitial(
        isPremium: Boolean,
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        InterstitialAd.showInterstitialAd(isPremium, activity, onShowAdCompleteListener)
    }


    /**
     * Every branch below ends in onShowInterCompleted, so the caller's flow goes on whether the ad
     * shows, fails to load or fails to display.
     */
    fun loadAndShowInterstitial(
        isPremium: Boolean,
        activity: Activity,
        adUnitId: String,
        onShowInterCompleted: () -> Unit
    ) {
        // Premium users skip the ad: the callback runs at once and nothing is loaded.
        if (isPremium) {
            onShowInterCompleted()
            return
        }
        // A fresh MaxInterstitialAd is created on each call and is shown only from onAdLoaded.
        val ad = MaxInterstitialAd(adUnitId, activity)
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                // If the ad loaded but is not ready, the callback runs instead, so the caller is
                // not left waiting.
                if (ad.isReady) {
                    ad.showAd(activity)
                } else {
                    onShowInterCompleted()
                }
            }

            // Closing a shown ad is the normal end of the flow.
            override fun onAdHidden(maxAd: MaxAd) {
                onShowInterCompleted()
            }

            override fun onAdClicked(maxAd: MaxAd) {

            }

            // The caller continues at once, then a separate load starts through loadInterstitialAd
            // with the same unit ID.
            override fun onAdLoadFailed(failedAdUnitId: String, error: MaxError) {
                onShowInterCompleted()
                loadInterstitialAd(isPremium, activity, adUnitId)
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
            }

            // Handled like a failed load: continue the caller, then start a new load.
            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                onShowInterCompleted()
                loadInterstitialAd(isPremium, activity, adUnitId)
            }
        })
        // The listener is set first, so onAdLoaded reaches it when loading finishes.
        ad.loadAd()
    }
}
