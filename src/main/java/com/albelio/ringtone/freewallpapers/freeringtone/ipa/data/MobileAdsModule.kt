/*
 * Lazily creates and caches one preference store and one ads initializer, both built on the
 * application context from MyApplication.instance. Both accessors are synchronized on this object,
 * so concurrent first calls still create a single instance of each. The initializer is built with
 * whatever premiumSharedPref() returns, so both accessors hand out the same store.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data

import android.content.Context
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.local.PremiumSharedPref
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.local.PremiumSharedPrefImpl
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.MobileAdsInitializer
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.MobileAdsInitializerImpl
import com.albelio.ringtone.freewallpapers.freeringtone.main.MyApplication

object MobileAdsModule {

    private var premiumSharedPrefInstance: PremiumSharedPref? = null
    private var mobileAdsInitializerInstance: MobileAdsInitializer? = null

    private fun applicationContext(): Context {
        return MyApplication.instance
    }

    @Synchronized
    fun premiumSharedPref(): PremiumSharedPref {
        if (premiumSharedPrefInstance == null) {
            premiumSharedPrefInstance =
                PremiumSharedPrefImpl(context = applicationContext())
        }
        // Cannot be null here, because the lock is held from the check above through this return.
        return premiumSharedPrefInstance!!
    }

    @Synchronized
    fun mobileAdsInitializer(): MobileAdsInitializer {
        if (mobileAdsInitializerInstance == null) {
            // Calling premiumSharedPref() while holding this lock works because the object's
            // monitor is reentrant.
            mobileAdsInitializerInstance = MobileAdsInitializerImpl(
                context = applicationContext(),
                premiumSharedPref = premiumSharedPref()
            )
        }
        return mobileAdsInitializerInstance!!
    }


}
