/*
 * Lists the purchasable products, each with an id and a Play Billing product type. The type is
 * used to build product-detail query entries and to split the products into in-app and
 * subscription lists.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

enum class PremiumProductType(var debugId:String, var releaseId: String, var productType:String) {
    IN_APP(
        debugId = "com.albelio.ringtone.payk",
        releaseId = @Suppress("SpellCheckingInspection")  "com.albelio.ringtone.payk",
        productType = BillingClient.ProductType.INAPP
    ),
    SUB_WEEK(
        debugId =  "com.albelio.ringtone.week",
        releaseId =@Suppress("SpellCheckingInspection") "com.albelio.ringtone.week",
        productType = BillingClient.ProductType.SUBS
    ),
    SUB_MONTH(
        debugId =  "com.albelio.ringtone.month",
        releaseId =@Suppress("SpellCheckingInspection") "com.albelio.ringtone.month",
        productType = BillingClient.ProductType.SUBS
    ),
    SUB_YEAR(
        debugId =  "com.albelio.ringtone.year",
        releaseId =@Suppress("SpellCheckingInspection") "com.albelio.ringtone.year",
        productType = BillingClient.ProductType.SUBS
    ),
    ;

    /**
     * This always returns releaseId, so debugId has no effect on queries or lookups.
     */
    fun getProductId() = releaseId

    val productId: String
        /**
         * On the JVM this getter would be named getProductId() and clash with the function above,
         * so it is renamed.
         */
        @JvmName("productId") get() = getProductId()

    /**
     * Builds one query entry from the release id and the product type. Callers put these entries
     * into a product details query.
     */
    fun buildParams(): QueryProductDetailsParams.Product = QueryProductDetailsParams.Product.newBuilder()
        .setProductId(getProductId())
        .setProductType(productType)
        .build()

    companion object {
        // Both lists keep declaration order: inAppList gives [IN_APP], and subList gives
        // [SUB_WEEK, SUB_MONTH, SUB_YEAR].
        fun inAppList() = values().filter { it.productType == BillingClient.ProductType.INAPP }
        fun subList() = values().filter { it.productType == BillingClient.ProductType.SUBS }
    }
}
