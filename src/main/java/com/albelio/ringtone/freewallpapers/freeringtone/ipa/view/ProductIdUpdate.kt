package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

internal class ProductIdUpdate(private val productId: String) : (UpgradeUiState) -> UpgradeUiState {
    override fun invoke(uiState: UpgradeUiState): UpgradeUiState {
        return uiState.copy(productId = productId)
    }
}
