package com.albelio.ringtone.freewallpapers.freeringtone.main.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumMessageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitViewInlinedLaunchCollectLatestStartedClosure(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<PremiumMessageEvent>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed; collection is cancelled whenever the lifecycle
        // drops below state and restarts from scratch each time it reaches state again.
        lifecycleOwner.repeatOnLifecycle(state) {
            // Events are only consumed while the lifecycle is in the given state; nothing is done with them.
            flow.collectLatest { }
        }
    }
}
