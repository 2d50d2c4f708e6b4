/*
 * Builds pure state transforms for UpgradeUiState: each one takes a state and returns a copy with
 * one field replaced, leaving every other field as it was.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import com.android.billingclient.api.ProductDetails

internal class ProductIdUpdate(private val productId: String) : (UpgradeUiState) -> UpgradeUiState {
    override fun invoke(uiState: UpgradeUiState): UpgradeUiState {
        return uiState.copy(selectedProductId = productId)
    }
}

/**
 * The returned update overwrites the selection even if it is already that productId; it does not
 * check that the id exists in productDetailList.
 */
internal fun selectedProductUpdate(productId: String) = ProductIdUpdate(productId)

internal fun productDetailsUpdate(productDetails: List<ProductDetails>): (UpgradeUiState) -> UpgradeUiState =
    { uiState -> uiState.copy(productDetailList = productDetails) }
