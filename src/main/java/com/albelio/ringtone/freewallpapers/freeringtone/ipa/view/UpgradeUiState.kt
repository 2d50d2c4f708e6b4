/*
 * Holds the upgrade screen's state, namely loading, billing connection state, fetched product
 * details and chosen product id, and resolves products in that list by id.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import com.android.billingclient.api.ProductDetails
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.BillingConnectStateType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType

data class UpgradeUiState(
    val isLoading: Boolean = true,
    @BillingConnectStateType val connectStateType: Int = BillingConnectStateType.NONE,
    val productDetailList: List<ProductDetails> = listOf(),
    val selectedProductId: String? = null
) {
    /**
     * Returns the first detail whose id equals selectedProductId, or null when none matches.
     */
    fun selectedProduct(): ProductDetails? = productDetailList.find { it.productId == selectedProductId }

    fun findProduct(type: PremiumProductType): Pair<ProductDetails?, Boolean> {
        // Looks up the id defined by the given type; the first match wins and a missing product
        // gives null.
        val productDetails = productDetailList.find { it.productId == type.productId }
        // The flag compares the found product's id with selectedProductId.
        return Pair(productDetails,productDetails?.productId == selectedProductId)
    }
}
