/*
 * Fetches the current INAPP purchases by logging a debug line, then delegating to
 * queryPurchasesAsync and returning its Resource as is.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.Resource

internal suspend fun MobileAdsInitializerImpl.taskPurchaseInApp(): Resource<PurchasesResult> {
    // The log runs before the suspending query, so it appears even if the query fails or never
    // resumes.
    Log.d(MobileAdsInitializerImpl.TAG, "Starting queryPurchasesAsync for INAPP...")
    return queryPurchasesAsync(BillingClient.ProductType.INAPP)
}
