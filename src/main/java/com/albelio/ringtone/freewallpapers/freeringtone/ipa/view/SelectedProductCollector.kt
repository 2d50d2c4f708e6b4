/*
 * Sends each selected product id from the flow into the view model's UI state.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun UpgradeViewModel.collectSelectedProducts(flow: Flow<String>) {
    // `collectLatest` cancels a block that is still running when a newer id arrives, and the call
    // suspends until the flow completes.
    flow.collectLatest { productId ->
        updateUI(selectedProductUpdate(productId))
    }
}
