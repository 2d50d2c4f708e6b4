/*
 * Collects a flow only while the owner's lifecycle is at least the given state, restarting
 * collection on each re-entry and cancelling it when the lifecycle drops below that state.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class FlowKtxLaunchCollectLatestRepeatWithStateClosure<T>(
        private val lifecycleOwner: LifecycleOwner,
        private val state: Lifecycle.State,
        private val flow: Flow<T>,
        private val runBlock: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the lifecycle is destroyed; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Restarts collection each time the lifecycle reaches the given state
        lifecycleOwner.repeatOnLifecycle(state) {
            // collectLatest cancels a still-running runBlock when a newer value arrives.
            flow.collectLatest { value -> runBlock.invoke(value) }
        }
    }
}
