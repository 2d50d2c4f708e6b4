package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import android.util.Log
import com.android.billingclient.api.PurchasesResult
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.Resource

internal suspend fun MobileAdsInitializerImpl.taskPurchaseInApp(): Resource<PurchasesResult> {
    Log.d("__IAP", "Starting queryPurchasesAsync for INAPP...")
    return queryPurchasesAsync("inapp")
}
