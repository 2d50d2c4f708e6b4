package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Collects the boolean UI state while the lifecycle is in the given state; the values are not used.
class UpgradeActivityInitHandleUiStatesInlinedLaunchCollectLatestStartedClosure(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(state) {
            // The values are dropped, so the only effect is that the flow stays collected while
            // the lifecycle is at least the given state.
            flow.collectLatest { _ -> }
        }
    }
}
