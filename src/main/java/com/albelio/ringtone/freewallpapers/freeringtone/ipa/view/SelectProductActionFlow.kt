/*
 * A flow over another flow that yields only product selection actions, applying the filter each
 * time it is collected.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectProductActionFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each `collect` starts a fresh upstream collection through a new filtering collector.
        flow.collect(SelectProductActionCollector(collector))
    }
}
