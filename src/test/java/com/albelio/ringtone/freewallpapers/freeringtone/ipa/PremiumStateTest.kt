/*
 * Checks how premium status is restored from the purchases the billing client reports, measured
 * against the state saved in premium preferences. Each test swaps in a FakeBillingClient through
 * resetBilling and seeds the saved PremiumStateModel where needed. It then builds the billing
 * object with billing() and reads one of three things: its connect state, its purchase event
 * channel or the upgrade screen's dialog. Billing is reset before and after every test, so no
 * client or saved state carries over from one test to the next.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa

import android.widget.TextView
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.MobileAdsModule
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.local.premiumStateModel
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType.IN_APP
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType.SUB_MONTH
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType.SUB_YEAR
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumPurchaseEvent
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumStateModel
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.BillingSetupFinishedTask
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.MobileAdsInitializerImpl
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.handleBillingPurchaseEvent
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.view.UpgradeActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.isPremiumAccount
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class PremiumStateTest {
    /**
     * Annotated for both phases, so each test starts from, and leaves behind, the default billing
     * setup.
     */
    @Before
    @After
    fun reset() = resetBilling()

    @Test
    fun ownedPurchaseFoundAtConnectionRestoresPremium() {
        resetBilling { _, listener -> FakeBillingClient(listener, owned = listOf(purchase(SUB_YEAR))) }
        // Premium is not granted before the billing object has been built and has connected.
        assertFalse(isPremiumAccount())

        val billing = billing()
        // isPremiumLoaded stays null until the connection has checked owned purchases, so polling
        // for non-null waits out that asynchronous work.
        waitUntil { billing._billingClientConnectState.value.isPremiumLoaded != null }

        assertEquals(true, billing._billingClientConnectState.value.isPremiumLoaded)
        assertTrue(isPremiumAccount())
    }

    @Test
    fun lostSubscriptionShowsSubsExpires() {
        resetBilling { _, listener -> FakeBillingClient(listener) }
        // The saved state claims an active monthly subscription while the fake client owns
        // nothing, which is the lost-subscription case.
        MobileAdsModule.premiumSharedPref().premiumStateModel = model(SUB_MONTH to PurchaseState.PURCHASED)
        val activity = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        activity.handleBillingPurchaseEvent()
        waitUntil { shownDialog(activity)?.view != null }

        val dialog = shownDialog(activity)!!.requireView()
        assertEquals(activity.getString(R.string.billing_title_expires), dialog.findViewById<TextView>(R.id.title_tv).text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.expires_btn).isShown)
        assertFalse(dialog.findViewById<TextView>(R.id.ok_btn).isShown)
        assertFalse(isPremiumAccount())
    }

    // Runs the connection task by hand against owned purchases, from a saved state
    private fun setupFinished(saved: PremiumStateModel, owned: List<Purchase>): MobileAdsInitializerImpl {
        // With connects = false, the task is expected to run only through the explicit execute
        // below, which is where the events it sends come from.
        resetBilling { _, listener -> FakeBillingClient(listener, owned = owned, connects = false) }
        // The saved model must be in place before billing() builds the object, because the
        // outcomes below depend on comparing owned purchases against it.
        MobileAdsModule.premiumSharedPref().premiumStateModel = saved
        val billing = billing()
        // execute runs inside runBlocking, so the whole task, including any event it sends, has
        // finished before the channel is read.
        runBlocking { with(BillingSetupFinishedTask(result(BillingResponseCode.OK), billing)) { execute() } }
        return billing
    }

    @Test
    fun setupFinishedTurnsExpiryAndSettledPendingIntoEvents() {
        var billing = setupFinished(model(SUB_MONTH to PurchaseState.PURCHASED), emptyList())
        // A saved monthly subscription with no owned purchase yields PremiumExpires naming
        // SUB_MONTH. If no event had been sent, casting the null from tryReceive would fail the
        // test.
        val expires = billing._purchasesChannel.tryReceive().getOrNull() as PremiumPurchaseEvent.PremiumExpires
        assertEquals(listOf(SUB_MONTH.getProductId()), expires.previousProduct.map { it.productId })
        assertFalse(isPremiumAccount())

        billing = setupFinished(model(IN_APP to PurchaseState.PENDING), emptyList())
        val lost = billing._purchasesChannel.tryReceive().getOrNull() as PremiumPurchaseEvent.PremiumPendingChange
        // A pending lifetime purchase that is no longer owned is reported as a pending change with
        // isPendingSuccess false.
        assertEquals(false to listOf(IN_APP.getProductId()), lost.isPendingSuccess to lost.pendingList.map { it.productId })

        billing = setupFinished(model(IN_APP to PurchaseState.PENDING), listOf(purchase(IN_APP)))
        // The same pending purchase, now owned, settles as a success and turns premium on.
        assertEquals(true, (billing._purchasesChannel.tryReceive().getOrNull() as PremiumPurchaseEvent.PremiumPendingChange).isPendingSuccess)
        assertTrue(isPremiumAccount())

        // a lifetime purchase kept: nothing to tell
        billing = setupFinished(model(IN_APP to PurchaseState.PURCHASED), listOf(purchase(IN_APP)))
        assertNull(billing._purchasesChannel.tryReceive().getOrNull())
        assertEquals(true, billing._billingClientConnectState.value.isPremiumLoaded)
    }

    @Test
    fun premiumStateModelKeepsPurchasedAndPendingProductsOnly() {
        val model = PremiumStateModel()
        model.updateProduct(SUB_MONTH.getProductId(), PurchaseState.PENDING)
        assertFalse(model.isPremium())
        // A pending product is kept in the model but does not make it premium.
        assertEquals(listOf(SUB_MONTH.getProductId()), model.pendingProduct().map { it.productId })

        model.updateProduct(IN_APP.getProductId(), PurchaseState.PURCHASED)
        assertTrue(model.isPremium())
        // lastSubProduct still lists the monthly subscription while it is only pending, alongside
        // a purchased lifetime product.
        assertEquals(listOf(SUB_MONTH.getProductId()), model.lastSubProduct().map { it.productId })

        // Both UNSPECIFIED_STATE and a null state drop the product, which leaves the map empty and
        // premium off.
        model.updateProduct(SUB_MONTH.getProductId(), PurchaseState.UNSPECIFIED_STATE)
        model.updateProduct(IN_APP.getProductId(), null)
        assertTrue(model.products.isEmpty())
        assertFalse(model.isPremium())
    }
}
