/*
 * Onboarding page that shows a native ad from AppLovinManager inside its binding's main view once
 * the shared CommonObject.adMob value arrives with native_full set. initView watches that value
 * for the view's lifetime and calls displayNativeAd. displayNativeAd hands the premium flag,
 * context, container and a listener to showNative, and every listener callback only writes a log
 * line.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.albelio.ringtone.freewallpapers.freeringtone.ads.AppLovinManager
import com.albelio.ringtone.freewallpapers.freeringtone.ads.natives.NativeAd
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentNative1OnBoardingBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.isPremiumAccount

class Native1OnBoardingFragment :
    BaseFragment<FragmentNative1OnBoardingBinding>(FragmentNative1OnBoardingBinding::inflate) {

    override fun initData() {

    }

    override fun initView() {
        // Observing with viewLifecycleOwner ties the callback to the view, so binding and
        // requireContext are usable whenever it runs. Each delivered value that has native_full
        // true calls displayNativeAd again.
        CommonObject.adMob.observe(viewLifecycleOwner) { adMob ->
            Log.i("__API", "init API FRG1: $adMob")
            if (adMob != null) {
                if(adMob.native_full){
                    displayNativeAd()
                }
            }
        }
    }

    override fun initViewModel() {

    }

    private fun displayNativeAd(){
        AppLovinManager.showNative(isPremiumAccount() , "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID",requireContext(),binding.main,object : NativeAd.OnNativeListener{
            override fun onNativeAdLoaded(nativeAdLoader: MaxNativeAdLoader) {
                Log.i("__AD_NATIVE", "onNativeAdLoaded FRG1: $nativeAdLoader")
            }

            override fun onNativeAd(nativeAd: MaxAd?) {
                Log.i("__AD_NATIVE", "onNativeAd FRG1: $nativeAd")
            }

            override fun onNativeAdView(nativeAdView: MaxNativeAdView?) {
                Log.i("__AD_NATIVE", "onNativeAdView FRG1: $nativeAdView")
            }

            // A failed load is only logged; nothing here retries or changes the view.
            override fun onLoadFailed() {
                Log.i("__AD_NATIVE", "onLoadFiled FRG1")
            }

        })
    }


}
