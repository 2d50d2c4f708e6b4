/*
 * Maps each emitted UI state to the yearly subscription's details and a flag saying whether that
 * product is the selected one.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import com.android.billingclient.api.ProductDetails
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType

import kotlinx.coroutines.flow.FlowCollector

internal class YearProductCollector<T>(private val collector: FlowCollector<Pair<ProductDetails?, Boolean>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException for any value that is not an
        // UpgradeUiState.
        collector.emit((value as UpgradeUiState).findProduct(PremiumProductType.SUB_YEAR))
    }
}
