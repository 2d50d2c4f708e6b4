/*
 * Adapts a no-argument block into a function object that runs it when invoked.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

class FlowKtxLaunchInStartedInvokeSuspendInlinedWithStartedClosure1x1(
    private val block: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        block()
    }
}
