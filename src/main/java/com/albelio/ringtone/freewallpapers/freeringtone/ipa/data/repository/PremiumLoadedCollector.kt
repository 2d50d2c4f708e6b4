/*
 * Adapts a flow of connection states into a flow of premium flags for a downstream Boolean
 * collector.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.BillingConnectState
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the non-null premium flag of each connection state
class PremiumLoadedCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    /**
     * A value that is not a BillingConnectState fails the cast with ClassCastException.
     */
    override suspend fun emit(value: T) {
        (value as BillingConnectState).isPremiumLoaded?.let { loaded ->
            collector.emit(loaded)
        }
    }
}
