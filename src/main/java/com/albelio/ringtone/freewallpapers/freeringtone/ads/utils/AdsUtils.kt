package com.albelio.ringtone.freewallpapers.freeringtone.ads.utils

object AdsUtils {
    // Whether the splash's app-open ad was shown full screen
    var checkShowAoASplashActivity = false
}
