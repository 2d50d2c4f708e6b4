/*
 * Turns the callback-based billing config response into a coroutine result by resuming a held
 * continuation with it.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.Continuation

internal class MobileAdsInitializerImplGetBillingConfigAsyncClosure2x1x1(
    private val continuation: Continuation<Pair<BillingResult, BillingConfig?>>
) : BillingConfigResponseListener {
    override fun onBillingConfigResponse(
        billingResult: BillingResult,
        billingConfig: BillingConfig?
    ) {
        // Always resumes as success, so callers check the BillingResult code, and the config may
        // be null.
        continuation.resumeWith(Result.success(billingResult to billingConfig))
    }
}
