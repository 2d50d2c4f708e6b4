/*
 * Drives the upgrade screen through a FakeBillingClient. With billing unavailable, the screen must
 * only report an error. With three products, it must show prices and sale prices, let the user
 * pick a plan, and complete a purchase delivered through the client's listener. It then goes on to
 * the main screen. Billing is reset before and after each test.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.view.UpgradeActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.isPremiumAccount
import com.android.billingclient.api.BillingClient.BillingResponseCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    @Before
    @After
    fun reset() = resetBilling()

    @Test
    fun withBillingUnavailableTheUserIsToldAndNothingIsSold() {
        // With the default billing left by reset, the screen reports an error toast instead of
        // showing products.
        val activity = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        // The expected text keeps its trailing space.
        assertEquals("Error ", ShadowToast.getTextOfLatestToast())
        with(activity.binding) {
            assertFalse(iclMonthly.root.isVisible || iclYearly.root.isVisible || iclLifetime.root.isVisible)
            btnUpgradePremium.performClick()
        }
        // One second of looper time gives any click handling the chance to open a dialog, and none
        // must appear.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(shownDialog(activity))
        assertFalse(isPremiumAccount())
    }

    @Test
    fun productsAreShownSelectedAndBoughtThenMainScreenOpens() {
        lateinit var fake: FakeBillingClient
        // Amounts are in millionths of the currency unit, so 4_990_000 is the $4.99 shown.
        val products = listOf(
            inApp(49_990_000, "$49.99"),
            subs(PremiumProductType.SUB_MONTH, 4_990_000, "$4.99"),
            subs(PremiumProductType.SUB_YEAR, 29_990_000, "$29.99"),
        )
        resetBilling { _, listener -> FakeBillingClient(listener, products).also { fake = it } }
        val activity = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        val b = activity.binding
        // Each price label is filled only once the products arrive from the client, so the test
        // waits for all three. In the assertion below, $4.99 raised by 30% is 6.487 and shows as
        // $6.00. Likewise $29.99 and $49.99 raised by 50% give 44.985 and 74.985, which show as
        // $44.00 and $74.00, so the fraction is dropped rather than rounded.
        waitUntil { b.iclMonthly.tvPrice.text.isNotEmpty() && b.iclYearly.tvPrice.text.isNotEmpty() && b.iclLifetime.tvPrice.text.isNotEmpty() }

        // sale prices are the price raised by the card's percent, whole units only
        assertEquals(
            listOf("$4.99", "$6.00", "30%", "$29.99", "$44.00", "50%", "$49.99", "$74.00", "50%"),
            listOf(
                b.iclMonthly.tvPrice, b.iclMonthly.tvSalePrice, b.iclMonthly.tvPercentSalesMonthly,
                b.iclYearly.tvPrice, b.iclYearly.tvSalePrice, b.iclYearly.tvPercentSalesYearly,
                b.iclLifetime.tvPrice, b.iclLifetime.tvSalePrice, b.iclLifetime.tvPercentSalesLifetime,
            ).map { it.text.toString() }
        )
        // The lifetime card is the one selected when the screen opens.
        assertTrue(b.iclLifetime.cbLifetime.isChecked)

        b.iclMonthly.root.performClick()
        waitUntil { b.iclMonthly.cbMonthly.isChecked }
        // Selecting one card clears the checks on the other two.
        assertFalse(b.iclLifetime.cbLifetime.isChecked || b.iclYearly.cbYearly.isChecked)

        val billing = billing()
        // Waits for the connection's premium check to finish before buying, so the premium state
        // checked next has settled.
        waitUntil { billing._billingClientConnectState.value.isPremiumLoaded != null }
        assertFalse(isPremiumAccount())
        b.btnUpgradePremium.performClick()
        // The purchase update is sent only once the fake has launched the flow and something
        // collects _purchasesSharedFlow, so the emitted purchase has a collector.
        waitUntil { fake.launched && billing._purchasesSharedFlow.subscriptionCount.value > 0 }
        // The test plays the billing service by calling the listener that the fake was built with.
        fake.listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(PremiumProductType.SUB_MONTH)))
        waitUntil { shownDialog(activity)?.view != null }

        val dialog = shownDialog(activity)!!.requireView()
        assertEquals(activity.getString(R.string.billing_title_success), dialog.findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals(
            activity.getString(R.string.billing_message_notice_success_monthly),
            dialog.findViewById<TextView>(R.id.content_notice_tv).text.toString()
        )
        assertTrue(isPremiumAccount())

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        assertEquals(
            "com.albelio.ringtone.freewallpapers.freeringtone.main.view.MainActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
    }
}
