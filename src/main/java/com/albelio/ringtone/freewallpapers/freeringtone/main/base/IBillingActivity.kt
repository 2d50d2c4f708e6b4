/*
 * Contract for a lifecycle owner that also hands out its FragmentManager and a
 * MobileAdsInitializer to any code that receives it.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.base

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.MobileAdsInitializer

interface IBillingActivity : LifecycleOwner {

    val fragmentManager: FragmentManager

    val mobileAdsInitializer: MobileAdsInitializer

}
