/*
 * Starts a purchase flow for one product and suspends until its outcome is known. It builds
 * product params, adding an offer token only for subscriptions. It wraps them in flow params and
 * launches the flow on the given activity. It returns a one-element list holding either the launch
 * failure with no purchases or the result of impl.currentPurchaseResult().
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

internal class MobileAdsInitializerImplLaunchBillingClosure2(
    private val productDetail: ProductDetails,
    private val impl: MobileAdsInitializerImpl,
    private val activity: Activity
) : suspend () -> List<Pair<BillingResult, List<Purchase>>> {
    override suspend fun invoke(): List<Pair<BillingResult, List<Purchase>>> {
        val paramsList = if (productDetail.productType == BillingClient.ProductType.SUBS) {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .setOfferToken(productDetail.subscriptionOfferDetails?.firstOrNull()?.offerToken.orEmpty())
                .build()
        } else {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .build()
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(paramsList))
            .build()

        val billingResult = impl.billingClient.launchBillingFlow(activity, billingFlowParams)
        // A non-OK launch means no flow is shown, so the failure is returned at once with an empty
        // purchase list instead of waiting.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return listOf(billingResult to emptyList())
        }

        // The flow was launched; wait for the purchase outcome
        return listOf(impl.currentPurchaseResult())
    }
}
