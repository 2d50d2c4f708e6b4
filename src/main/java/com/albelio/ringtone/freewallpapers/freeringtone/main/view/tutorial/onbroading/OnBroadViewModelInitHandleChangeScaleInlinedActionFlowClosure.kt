/*
 * Turns an untyped source flow into a Flow<Any?> that lets through only ChangeScale actions; each
 * collect call starts a new collection of the source.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnBroadViewModelInitHandleChangeScaleInlinedActionFlowClosure(
    private val source: Flow<*>
) : Flow<Any?> {
    // Passes on only the ChangeScale actions of the source flow
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FlowCollector<Any?> { value ->
            if (value is OnBroadAction.ChangeScale) {
                // Emitting from inside the source's collector suspends the source until the
                // downstream collector returns.
                collector.emit(value)
            }
        })
    }
}
