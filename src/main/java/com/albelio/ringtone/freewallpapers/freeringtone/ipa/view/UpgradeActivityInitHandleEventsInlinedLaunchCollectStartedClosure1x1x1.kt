/*
 * Handles upgrade events for the activity: BillingConnectError shows a short "Error " toast, and
 * every other value is ignored.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

class UpgradeActivityInitHandleEventsInlinedLaunchCollectStartedClosure1x1x1<T>(
    private val activity: UpgradeActivity,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (value) {
            is UpgradeEvent.BillingConnectError -> {
                Toast.makeText(activity, "Error ", Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }
}
