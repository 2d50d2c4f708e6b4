/*
 * Reads the premium flag from MobileAdsModule's preference store and logs it on every call; Java
 * sees it as BaseActivityKt.isPremiumAccount.
 */
@file:JvmName("BaseActivityKt")

package com.albelio.ringtone.freewallpapers.freeringtone.main.base

import android.util.Log

import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.MobileAdsModule

fun isPremiumAccount(): Boolean {
    val isPremiumAccount = MobileAdsModule.premiumSharedPref().isPremium()
    Log.d("__PREMIUM", "isPremiumAccount: $isPremiumAccount")
    return isPremiumAccount
}
