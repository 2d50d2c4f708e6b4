/*
 * Reads a Play Billing product's price from the first pricing phase of its first offer for
 * subscriptions, or from its one-time offer otherwise, and formats a scaled micros amount in that
 * currency.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import java.text.NumberFormat
import java.util.Currency

fun ProductDetails.formattedPrice(): String {
    return if (productType == BillingClient.ProductType.SUBS) {
        // If any link in this chain is missing, the function returns an empty string.
        subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()
            ?.formattedPrice ?: return ""
    } else {
        oneTimePurchaseOfferDetails?.formattedPrice ?: return ""
    }
}

fun ProductDetails.priceAmountMicros(): Long {
    return if (productType == BillingClient.ProductType.SUBS) {
        subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()
            ?.priceAmountMicros
    } else {
        oneTimePurchaseOfferDetails?.priceAmountMicros
    } ?: 0
}

fun ProductDetails.formattedPriceSale(percent: Float): String? {
    return runCatching {
        val price = priceAmountMicros().toFloat()
        // Raises the price by percent, so 2_000_000 micros at 50 gives 3_000_000, which is shown
        // as 3 units.
        val priceSalePercent = price + percent * price / 100
        priceSalePercent.formatPriceMicros(priceCurrencyCode())
    }.getOrNull()
}

fun ProductDetails.priceCurrencyCode(): String {
    return if (productType == BillingClient.ProductType.SUBS) {
        subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()
            ?.priceCurrencyCode
    } else {
        oneTimePurchaseOfferDetails?.priceCurrencyCode
    } ?: ""
}

fun Float.formatPriceMicros(currencyCode: String): String? {
    return runCatching {
        val format = NumberFormat.getCurrencyInstance()
        // Throws for an empty or unknown code, such as the empty string from priceCurrencyCode, so
        // the result becomes null.
        val currency = Currency.getInstance(currencyCode)
        format.currency = currency
        // Formatted in whole currency units; the fractional part is dropped
        val money = (this / 1_000_000).toLong()
        format.format(money)
    }.getOrNull()
}
