/*
 * Adapts a plain block to a suspend function taking a CoroutineScope.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import kotlinx.coroutines.CoroutineScope

class FlowKtxLaunchWhenCreatedClosure2x1 (
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs block once without suspending, and does not touch the scope.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        block()
    }
}
