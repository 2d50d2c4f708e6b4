/*
 * Keeps the monthly plan card in step with a flow of product details and a selected flag, reading
 * the flow only while the owner is at least in the given lifecycle state.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.android.billingclient.api.ProductDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Binds the monthly product details to the monthly card while the owner is in [state]. */
class UpgradeActivityInitHandleUiStatesInlinedLaunchCollectLatestStartedClosure3(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Pair<ProductDetails?, Boolean>>,
    private val activity: UpgradeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed; the block restarts each time the owner reaches
        // state and is cancelled when it drops below, so the card is not touched while the screen
        // is stopped.
        owner.repeatOnLifecycle(state) {
            // A new pair cancels any update still running for the previous pair, so only the
            // latest details are bound.
            flow.collectLatest { value ->
                val (details, selected) = value
                with(activity.binding.iclMonthly) {
                    activity.updateProductDetail(this, details, selected)
                }
            }
        }
    }
}
