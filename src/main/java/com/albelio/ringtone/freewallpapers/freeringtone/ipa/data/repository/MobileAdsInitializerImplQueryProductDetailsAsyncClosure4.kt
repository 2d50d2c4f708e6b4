/*
 * Queries product details for the given product list through the billing client's suspending
 * extension and wraps the single result in a one-element list.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal class MobileAdsInitializerImplQueryProductDetailsAsyncClosure4(
    private val productList: ArrayList<QueryProductDetailsParams.Product>,
    private val impl: MobileAdsInitializerImpl
) : suspend () -> List<ProductDetailsResult> {
    override suspend fun invoke(): List<ProductDetailsResult> {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        // Failure is reported inside the returned result's BillingResult, so callers must check
        // it.
        return listOf(impl.billingClient.queryProductDetails(params))
    }
}
