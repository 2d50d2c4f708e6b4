/*
 * Wraps a stream of UI states as a flow of the monthly subscription's details and selection flag,
 * computed per state.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import com.android.billingclient.api.ProductDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpgradeActivityInitHandleUiStatesInlinedMapClosure3(private val upstream: Flow<UpgradeUiState>) :
    Flow<Pair<ProductDetails?, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<ProductDetails?, Boolean>>) {
        // Each collect call starts a fresh collection of upstream, emitting one pair per state.
        upstream.collect(MonthProductCollector(collector))
    }
}
