/*
 * Turns billing outcomes into BillingAlertDialog popups. One function collects the purchase event
 * flow from mobileAdsInitializer while the activity is at least started and maps each event to a
 * dialog message. The other maps a single purchase result pair by checking the response code, then
 * the first purchase's state and product, and falls back to an ERROR message.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumPurchaseEvent
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.purchasesEventFlow
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.view.dialog.BillingAlertDialog
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.IBillingActivity
import kotlinx.coroutines.launch

fun IBillingActivity.handleBillingPurchaseEvent() {
    val purchasesEventFlow = mobileAdsInitializer.purchasesEventFlow
    // The cast throws ClassCastException unless the implementing class is also a LifecycleOwner,
    // such as an activity.
    val activity = this as LifecycleOwner
    activity.lifecycleScope.launch {
        // Collection runs only while the owner is STARTED; it is cancelled on stop and restarted
        // on the next start, so no dialog is shown on a stopped screen.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            purchasesEventFlow.collect { event ->
                val message = when (event) {
                    is PremiumPurchaseEvent.PremiumExpires -> {
                        BillingAlertDialog.Message.SUBS_EXPIRES
                    }
                    is PremiumPurchaseEvent.PremiumPendingChange -> {
                        if (event.isPendingSuccess) {
                            BillingAlertDialog.Message.PENDING_SUCCESS
                        } else {
                            BillingAlertDialog.Message.PENDING_ERROR
                        }
                    }
                }
                BillingAlertDialog.show(fragmentManager, message)
            }
        }
    }
}

fun AppCompatActivity.handleBillingPurchaseResultPopup(result: Pair<BillingResult, List<Purchase>>) {
    // Any response code other than OK, including a user cancel, ends in ERROR.
    val message = if (result.first.responseCode == BillingResponseCode.OK) {
        // Only the first purchase in the list is examined; an empty list gives ERROR.
        val purchase: Purchase? = result.second.firstOrNull()
        if (purchase != null) {
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // The first non-blank product ID picks the message: products ["", SUB_MONTH
                    // id] give SUCCESS_SUBS_MONTH, and an unknown or missing ID gives the generic
                    // SUCCESS.
                    when (purchase.products.firstOrNull { it.isNotBlank() }) {
                        PremiumProductType.SUB_WEEK.productId -> {
                            BillingAlertDialog.Message.SUCCESS_SUBS_WEEK
                        }
                        PremiumProductType.SUB_MONTH.productId -> {
                            BillingAlertDialog.Message.SUCCESS_SUBS_MONTH
                        }
                        PremiumProductType.SUB_YEAR.productId -> {
                            BillingAlertDialog.Message.SUCCESS_SUBS_YEAR
                        }
                        else -> {
                            BillingAlertDialog.Message.SUCCESS
                        }
                    }
                }
                Purchase.PurchaseState.PENDING -> {
                    BillingAlertDialog.Message.PENDING
                }
                // UNSPECIFIED_STATE and any other state both map to ERROR.
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                    BillingAlertDialog.Message.ERROR
                }
                else -> {
                    BillingAlertDialog.Message.ERROR
                }
            }
        } else {
            BillingAlertDialog.Message.ERROR
        }
    } else {
        BillingAlertDialog.Message.ERROR
    }
    BillingAlertDialog.show(supportFragmentManager, message)
}
