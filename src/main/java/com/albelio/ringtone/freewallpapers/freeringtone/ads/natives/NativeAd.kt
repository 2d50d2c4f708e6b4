package com.albelio.ringtone.freewallpapers.freeringtone.ads.natives

import android.content.Context
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

object NativeAd {

    interface OnNativeListener {
        fun onNativeAdLoaded(nativeAdLoader: MaxNativeAdLoader)
        fun onNativeAd(nativeAd: MaxAd?)
        fun onNativeAdView(nativeAdView: MaxNativeAdView?)
        fun onLoadFailed()
    }

    // Loads a native ad into viewGroup; a premium user gets none and the listener hears at once
    fun createNativeAd(
        context: Context,
        adUnitId: String,
        viewGroup: ViewGroup,
        onNativeListener: OnNativeListener,
        isPremium: Boolean
    ) {
        if (isPremium) {
            onNativeListener.onLoadFailed()
            return
        }
        val nativeAdLoader = MaxNativeAdLoader(adUnitId, context)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                viewGroup.removeAllViews()
                viewGroup.addView(nativeAdView)
                onNativeListener.onNativeAdLoaded(nativeAdLoader)
                onNativeListener.onNativeAd(ad)
                onNativeListener.onNativeAdView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                onNativeListener.onLoadFailed()
            }
        })
        nativeAdLoader.loadAd()
    }
}
