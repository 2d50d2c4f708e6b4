/*
 * Sealed set of two actions: load product details, or select a product by id.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

sealed interface UpgradeAction {
    object LoadProductDetail : UpgradeAction

    data class OnSelectProduct(
        val productId: String
    ) : UpgradeAction
}
