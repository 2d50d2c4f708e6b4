/*
 * Supplies the MobileAdsInitializer as a no-argument function object by calling
 * MobileAdsModule.mobileAdsInitializer() each time it is invoked.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.MobileAdsModule
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.MobileAdsInitializer

internal object MobileAdsInitializerProvider : () -> MobileAdsInitializer {
    override fun invoke(): MobileAdsInitializer {
        return MobileAdsModule.mobileAdsInitializer()
    }
}
