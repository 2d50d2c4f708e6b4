/*
 * Publishes one purchases-updated result to impl's shared flow from within a coroutine.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

internal class MobileAdsInitializerImplPurchasesUpdatedListenerClosure1x2(
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>?,
    private val impl: MobileAdsInitializerImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null purchase list is sent as an empty list, so collectors always receive a non-null
        // list.
        impl._purchasesSharedFlow.emit(billingResult to (purchases?.filterNotNull() ?: emptyList()))
    }
}
