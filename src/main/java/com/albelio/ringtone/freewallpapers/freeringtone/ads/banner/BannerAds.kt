/*
 * Creates one banner view for an ad unit, makes it the only child of the given group and starts
 * loading it. The group and a separate line view follow the load outcome: they are shown on
 * success and hidden on failure. Premium users get an ad view that is neither attached nor loaded,
 * and both views are hidden.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ads.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

object BannerAds {

    // The banner goes into viewGroup; the group and its line show only while an ad is loaded
    fun createBanner(
        activity: Activity,
        adUnitId: String,
        viewGroup: ViewGroup,
        viewLine: View,
        isPremium: Boolean
    ): MaxAdView {
        val adView = MaxAdView(adUnitId, activity)
        if (isPremium) {
            viewGroup.visibility = View.GONE
            viewLine.visibility = View.GONE
            return adView
        }
        // Until one of these callbacks runs, the group and line keep whatever visibility they
        // already had.
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                viewGroup.visibility = View.VISIBLE
                viewLine.visibility = View.VISIBLE
            }

            override fun onAdDisplayed(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                viewGroup.visibility = View.GONE
                viewLine.visibility = View.GONE
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            }

            override fun onAdExpanded(ad: MaxAd) {
            }

            override fun onAdCollapsed(ad: MaxAd) {
            }
        })
        // Clearing the group first means a second call replaces the old banner rather than adding
        // another beside it.
        viewGroup.removeAllViews()
        viewGroup.addView(adView)
        adView.loadAd()
        return adView
    }
}
