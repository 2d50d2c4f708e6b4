/*
 * A collector that filters a flow pipeline by wrapping a downstream collector.
 * `SelectProductActionFlow` uses it.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import kotlinx.coroutines.flow.FlowCollector

class SelectProductActionCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    // Only product selection actions are passed on
    override suspend fun emit(value: T) {
        // Other values are dropped silently, and collection carries on.
        if (value is UpgradeAction.OnSelectProduct) {
            collector.emit(value)
        }
    }
}
