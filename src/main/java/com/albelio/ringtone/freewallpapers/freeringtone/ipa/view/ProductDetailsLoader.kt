/*
 * Fetches billing details for the premium in-app and subscription products concurrently, merges
 * them into one list, logs each entry and passes the list to the view model's UI update. The
 * function suspends until both queries finish, and the `async` children run in the caller's
 * `scope`.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import android.util.Log

import com.android.billingclient.api.ProductDetails
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.MobileAdsInitializerImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun UpgradeViewModel.loadProductDetails(scope: CoroutineScope) {
    // In-app and subscription details are queried in parallel
    val deferredInApp = scope.async { mobileAdsInitializer.queryProductDetailsAsync(PremiumProductType.inAppList()) }
    val deferredSubs = scope.async { mobileAdsInitializer.queryProductDetailsAsync(PremiumProductType.subList()) }

    // From the first in-app result only its first product is kept, but every product in the first
    // subscription result is added. A null or empty result adds nothing.
    val detailedProductInApp = deferredInApp.await().firstOrNull()?.productDetailsList?.firstOrNull()
    val detailedProductSub = deferredSubs.await().firstOrNull()?.productDetailsList

    val productDetailList = mutableListOf<ProductDetails>().apply {
        detailedProductInApp?.let { add(it) }
        detailedProductSub?.let { addAll(it) }
    }

    productDetailList.forEach {
        // Subscription products carry no one-time offer, so their price and currency are logged as
        // null.
        val price = it.oneTimePurchaseOfferDetails?.formattedPrice
        val currency = it.oneTimePurchaseOfferDetails?.priceCurrencyCode
        Log.d(MobileAdsInitializerImpl.TAG, "Product ID: ${it.productId}, Price: $price, Currency: $currency")
    }

    updateUI(productDetailsUpdate(productDetailList))
}
