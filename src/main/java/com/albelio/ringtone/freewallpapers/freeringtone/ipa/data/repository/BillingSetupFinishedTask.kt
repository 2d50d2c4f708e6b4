/*
 * Handles the result of billing setup. On an OK response it marks the connect state connected,
 * runs the in-app and subscription purchase and history queries concurrently, and passes the
 * results to the initializer's handlers. It then compares the new premium model with the one saved
 * in preferences, sends expiry or pending-change events, and saves the new model. On any other
 * response it records the error code. Both paths end by setting isPremiumLoaded on the shared
 * connect state flow.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import android.util.Log
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.local.premiumStateModel
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.BillingConnectState
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.BillingConnectStateType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumPurchaseEvent
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal class BillingSetupFinishedTask(
    private val billingResult: BillingResult,
    private val mobileAdsInitializer: MobileAdsInitializerImpl
) {


    /**
     * As an extension on CoroutineScope, the async queries run as children of the caller's scope,
     * and this suspends until all four have been awaited.
     */
    suspend fun CoroutineScope.execute() {
        var productPurchase: PremiumStateModel? = null
        mobileAdsInitializer._billingClientConnectState.apply {
            if (billingResult.responseCode == BillingResponseCode.OK) {
                update { it.copy(type = BillingConnectStateType.CONNECTED) }

                // Fetch purchases and purchase history concurrently
                val purchaseResponseUiDeferred = async { mobileAdsInitializer.taskPurchaseInApp() }
                val purchaseResponseSubUiDeferred = async {
                    mobileAdsInitializer.taskPurchaseSubs()
                }
                val purchaseResponseHistoryUiDeferred = async {
                    mobileAdsInitializer.taskPurchaseHistoryInApp()
                }
                val purchaseResponseHistorySubUiDeferred = async {
                    mobileAdsInitializer.taskPurchaseHistorySubs()
                }

                // firstOrNull keeps only the first element of each result list, and an empty list
                // becomes null, which is passed on to the handlers as is.
                val purchaseResponseUi = purchaseResponseUiDeferred.await().firstOrNull()
                val purchaseResponseSubUi = purchaseResponseSubUiDeferred.await().firstOrNull()

                Log.d(MobileAdsInitializerImpl.TAG, "queryPurchasesAsync INAPP result: $purchaseResponseUi")
                Log.d(MobileAdsInitializerImpl.TAG, "queryPurchasesAsync SUBS result: $purchaseResponseSubUi")

                val purchaseResponseHistoryUi = purchaseResponseHistoryUiDeferred.await().firstOrNull()
                val purchaseResponseHistorySubUi = purchaseResponseHistorySubUiDeferred.await().firstOrNull()

                mobileAdsInitializer.handlePurchaseHistoryResult(purchaseResponseHistoryUi, purchaseResponseHistorySubUi)

                // productPurchase stays null on a failed connection or when the handler returns
                // null, which skips the comparison and save below.
                productPurchase = mobileAdsInitializer.handlePurchaseResult(purchaseResponseUi, purchaseResponseSubUi)
            } else {
                update {
                    it.copy(
                        type = BillingConnectStateType.CONNECT_ERROR,
                        errorCode = billingResult.responseCode
                    )
                }
            }
        }

        productPurchase?.let { purchase ->
            val savedModel = mobileAdsInitializer.premiumSharedPref.premiumStateModel.takeIf { mo -> !mo.isDefault() }
            val premiumModel = savedModel?.takeIf { model -> model.isPremium() }
            // For example, if the saved model is premium with a non-empty last sub product and the
            // new purchase is not premium, PremiumExpires is sent with that product.
            premiumModel?.lastSubProduct()
                ?.takeIf { product -> product.isNotEmpty() && !purchase.isPremium() }
                ?.let {
                    mobileAdsInitializer._purchasesChannel.send(PremiumPurchaseEvent.PremiumExpires(it))
                }
            // If the saved model has a pending product and the new one has none,
            // PremiumPendingChange carries the new premium flag and the old pending product.
            savedModel
                ?.pendingProduct()
                ?.takeIf { product -> product.isNotEmpty() && purchase.pendingProduct().isEmpty() }
                ?.let {
                    mobileAdsInitializer._purchasesChannel.send(
                        PremiumPurchaseEvent.PremiumPendingChange(purchase.isPremium(), it)
                    )
                }
            // This is written only after both checks, so they compare against the previous saved
            // model.
            mobileAdsInitializer.premiumSharedPref.premiumStateModel = purchase

        }

        Log.d(MobileAdsInitializerImpl.TAG, "Updated PremiumStateModel: ${productPurchase}")


        // This is true only when a purchase model was produced and it is premium, so a connect
        // error always leaves it false.
        mobileAdsInitializer._billingClientConnectState.update {
            it.copy(
                isPremiumLoaded = productPurchase?.isPremium() == true
            )
        }
    }

}
