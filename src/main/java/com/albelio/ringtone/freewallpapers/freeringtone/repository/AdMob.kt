/*
 * Holds one on/off flag per ad placement, all false by default, so `AdMob()` turns every slot off.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.repository

import java.io.Serializable

data class AdMob(
    var banner_main: Boolean = false,
    var banner_detail_wallpaper: Boolean = false,
    var inters_getstarted: Boolean = false,
    var inters_inapp: Boolean = false,
    var native_onboarding: Boolean = false,
    var native_full: Boolean = false,
    var open: Boolean = false
) : Serializable
