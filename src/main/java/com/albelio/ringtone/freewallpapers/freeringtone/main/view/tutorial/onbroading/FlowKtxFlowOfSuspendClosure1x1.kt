/*
 * Runs the suspending producer once and emits its single result to the given collector; the scope
 * argument is not used.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowKtxFlowOfSuspendClosure1x1<T>(
        private val collector: FlowCollector<T>,
        private val function: suspend () -> T
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The producer finishes before emit, so if it throws, nothing is emitted.
        collector.emit(function.invoke())
    }
}
