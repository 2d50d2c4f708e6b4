/*
 * Base activity that inflates a view binding with the inflate function given to its constructor,
 * sets its root as the content view and fetches the shared consent manager. BaseView.onCreate
 * calls bindView before initAds, so binding and googleMobileAdsConsentManager are ready for every
 * later hook.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.base

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.gms.ads.MobileAds
import com.albelio.ringtone.freewallpapers.freeringtone.ads.GoogleMobileAdsConsentManager
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.repository.AdMob

abstract class BaseActivity<Binding : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding) : BaseView() {
    lateinit var binding: Binding
        protected set
    protected lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    override fun bindView() {
        // Inflated with no parent and attachToParent false; setContentView below attaches the
        // root.
        binding = inflate.invoke(LayoutInflater.from(this), null, false)
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)

        Log.d(
            "Google_Mobile_Ads_SDK_Version",
            "Google Mobile Ads SDK Version: " + MobileAds.getVersion()
        )
        setContentView(binding.root)
        // When the premium flag is set, CommonObject is given a freshly constructed AdMob.
        if (isPremiumAccount()) {
            CommonObject.updateAdMob(AdMob())
        }
    }
}
