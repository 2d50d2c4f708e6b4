package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import android.util.Log
import com.android.billingclient.api.PurchasesResult
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.Resource

internal suspend fun MobileAdsInitializerImpl.taskPurchaseSubs(): Resource<PurchasesResult> {
    Log.d("__IAP", "Starting queryPurchasesAsync for SUBS...")
    return queryPurchasesAsync("subs")
}
