/*
 * Wraps lifecycle-bound flow collection in a suspend function of a CoroutineScope, so it can be
 * passed anywhere a block of that type is expected.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into [runBlock] each time [lifecycleOwner] reaches [state].
 */
class FlowKtxLaunchCollectRepeatWithStateClosure(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val runBlock: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // repeatOnLifecycle suspends until the owner is destroyed, starting the inner block
        // whenever state is reached and cancelling it when the lifecycle falls below.
        lifecycleOwner.repeatOnLifecycle(state, FlowKtxLaunchCollectRepeatWithStateClosure1x1(flow, runBlock))
    }
}
