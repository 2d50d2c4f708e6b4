/*
 * Keeps the yearly plan view in step with a flow of product details. While the lifecycle is at
 * least the given state, each pair is unpacked and applied to the activity's yearly binding.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Shows the latest yearly product details while the lifecycle is in the given state.
class UpgradeActivityInitHandleUiStatesInlinedLaunchCollectLatestStartedClosure2(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Pair<ProductDetails?, Boolean>>,
    private val activity: UpgradeActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(state) {
            // If a newer pair arrives before an update finishes, the unfinished update is
            // cancelled, so only the latest details reach the view. The details may be null.
            flow.collectLatest { (productDetails, isUpdate) ->
                activity.updateProductDetail(activity.binding.iclYearly, productDetails, isUpdate)
            }
        }
    }
}
