/*
 * Turns a UI state flow into a cold Boolean flow that is true while the state is loading or
 * billing is still connecting.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.BillingConnectStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each UI state to whether a loading indicator should be shown. */
class UpgradeActivityInitHandleUiStatesInlinedMapClosure(
    private val source: Flow<UpgradeUiState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // One Boolean per state, with no de-duplication: two loading states in a row emit true,
        // true.
        source.collect { value ->
            collector.emit(
                value.isLoading
                        || value.connectStateType == BillingConnectStateType.CONNECTING
            )
        }
    }
}
