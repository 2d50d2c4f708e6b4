/*
 * Collects a flow only while the owner's lifecycle is at least the given state, and hands each
 * value to a collector built around the upgrade activity.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the event flow each time the lifecycle reaches the given state.
class UpgradeActivityInitHandleEventsInlinedLaunchCollectStartedClosure<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,
    private val activity: UpgradeActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed. Dropping below the state cancels the collection,
        // and reaching it again starts a fresh collect.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(UpgradeActivityInitHandleEventsInlinedLaunchCollectStartedClosure1x1x1(activity))
        }
    }
}
