/*
 * Presents an untyped source flow as a Flow<String> by wrapping each downstream collector in
 * SelectedProductMapCollector.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedProductFlow(private val source: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(SelectedProductMapCollector(collector))
    }
}
