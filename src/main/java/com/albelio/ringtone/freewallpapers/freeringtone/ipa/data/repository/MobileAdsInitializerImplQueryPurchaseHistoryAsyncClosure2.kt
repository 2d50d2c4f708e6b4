/*
 * Fetches the purchase history for one product type, such as in-app or subscription, through the
 * suspending billing extension, and returns the lone result in a list.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory

internal class MobileAdsInitializerImplQueryPurchaseHistoryAsyncClosure2(
    private val productType: String,
    private val impl: MobileAdsInitializerImpl
) : suspend () -> List<PurchaseHistoryResult> {
    override suspend fun invoke(): List<PurchaseHistoryResult> {
        val params = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(productType)
            .build()
        // The list always holds exactly one entry.
        return listOf(impl.billingClient.queryPurchaseHistory(params))
    }
}
