/*
 * Looks up the currently owned purchases of one product type through the suspending
 * queryPurchasesAsync extension and returns that one result inside a list.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal class MobileAdsInitializerImplQueryPurchasesAsyncClosure2(
    private val productType: String,
    private val impl: MobileAdsInitializerImpl
) : suspend () -> List<PurchasesResult> {
    override suspend fun invoke(): List<PurchasesResult> {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        // productType is expected to be a BillingClient.ProductType constant.
        return listOf(impl.billingClient.queryPurchasesAsync(params))
    }
}
