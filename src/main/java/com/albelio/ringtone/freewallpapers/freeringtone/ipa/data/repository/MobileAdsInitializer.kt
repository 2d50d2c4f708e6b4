/*
 * Declares a billing contract for premium products, with no implementation in this file.
 * Connection state, premium-loaded status and purchase events are exposed as flows, while billing
 * config, product-detail queries and the purchase launch are suspend calls returning
 * Resource-wrapped results. startConnectionBilling returns nothing, so connection progress is
 * observed only through the state flow. Two extension properties give property-style access to two
 * of the flows.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import android.app.Activity
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.Resource
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.BillingConnectState
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumMessageEvent
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumPurchaseEvent
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface MobileAdsInitializer {
    fun getBillingConnectStateFlow(): Flow<BillingConnectState>

    fun isPremiumLoadedFlow(): Flow<Boolean>

    fun getPurchasesEventFlow(): Flow<PremiumPurchaseEvent>

    /**
     * Both halves of the pair are nullable, so callers must handle a missing result or config
     * inside the Resource.
     */
    suspend fun getBillingConfigAsync(): Resource<Pair<BillingResult?, BillingConfig?>>

    suspend fun queryProductDetailsAsync(
        typeList: List<PremiumProductType>
    ): Resource<ProductDetailsResult>

    /**
     * The Activity hosts the purchase flow; the result pairs the billing response with the
     * purchases it reported.
     */
    suspend fun launchBilling(
        activity: Activity,
        productDetail: ProductDetails
    ): Resource<Pair<BillingResult, List<Purchase>>>

    fun startConnectionBilling()
    fun handleInAppMessaging(activity: Activity): Flow<PremiumMessageEvent>

}

/**
 * Each read calls getBillingConnectStateFlow again rather than caching the flow.
 */
val MobileAdsInitializer.billingConnectStateFlow: Flow<BillingConnectState>
    get() = getBillingConnectStateFlow()

val MobileAdsInitializer.purchasesEventFlow: Flow<PremiumPurchaseEvent>
    get() = getPurchasesEventFlow()
