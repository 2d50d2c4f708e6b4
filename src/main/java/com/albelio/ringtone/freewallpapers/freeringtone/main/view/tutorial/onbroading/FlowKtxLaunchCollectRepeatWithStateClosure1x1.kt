/*
 * Collects the flow in the calling coroutine and passes every value, in order, to the block;
 * invoke returns only when the flow completes.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowKtxLaunchCollectRepeatWithStateClosure1x1<T>(
        private val flow: Flow<T>,
        private val runBlock: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value -> runBlock.invoke(value) }
    }
}
