/*
 * Queries the purchase history of subscriptions (SUBS) through queryPurchaseHistoryAsync, passing
 * its Resource result straight back to the caller.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryResult
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.Resource

internal suspend fun MobileAdsInitializerImpl.taskPurchaseHistorySubs(): Resource<PurchaseHistoryResult> =
    queryPurchaseHistoryAsync(BillingClient.ProductType.SUBS)
