/*
 * Exposes a nullable Boolean flow as a non-null one; the upstream is collected afresh each time
 * this flow is collected.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MobileAdsInitializerImplSpecialMapNotNullFlow(val upstream: Flow<Boolean?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            if (value != null) {
                collector.emit(value)
            }
        }
    }
}
