/*
 * Checks three billing rules on their own. The first is how Resource.result turns a block's value
 * or exception into success, emptiness and an error code. The second is which BillingAlertDialog
 * message a purchase result leads to. The third is how formattedPriceSale derives a sale price.
 * resetBilling runs before and after each test, so shared billing state does not carry from one
 * test to another.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa

import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.Resource
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.formattedPriceSale
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.handleBillingPurchaseResultPopup
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.view.UpgradeActivity
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.view.dialog.BillingAlertDialog.Message
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.productDetailsOf
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BillingRulesTest {
    @Before
    @After
    fun reset() = resetBilling()

    /**
     * Flattens a Resource into [success, empty, first item, error code], so each case is one list
     * comparison.
     */
    private fun summary(resource: Resource<Int>) =
        listOf(resource.isSuccess, resource.isEmpty, resource.firstOrNull(), resource.error?.code)

    /**
     * An HTTP error with an empty body, of the kind Retrofit raises for a non-2xx response.
     */
    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun resourceMapsResultsEmptinessAndErrors() = runBlocking {
        assertEquals(listOf(true, false, 1, null), summary(Resource.result { listOf(1) }))
        // A null result and a 404 both count as empty with code 404. A 503 is an error but not
        // empty, and an IOException with no HTTP code reports 500.
        assertEquals(listOf(false, true, null, 404), summary(Resource.result { null }))
        assertEquals(listOf(false, true, null, 404), summary(Resource.result { throw httpError(404) }))
        assertEquals(listOf(false, false, null, 503), summary(Resource.result { throw httpError(503) }))
        assertEquals(listOf(false, false, null, 500), summary(Resource.result { throw IOException() }))
    }

    @Test
    fun purchaseResultPicksTheDialogMessage() {
        val activity = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        val ok = result(BillingResponseCode.OK)
        // Each case pairs a billing result and its purchases with the expected message. With OK,
        // the product type picks the success message and state 4 gives PENDING. An empty purchase
        // list or a cancelled result gives ERROR.
        val cases = listOf(
            (ok to listOf(purchase(PremiumProductType.SUB_WEEK))) to Message.SUCCESS_SUBS_WEEK,
            (ok to listOf(purchase(PremiumProductType.SUB_MONTH))) to Message.SUCCESS_SUBS_MONTH,
            (ok to listOf(purchase(PremiumProductType.SUB_YEAR))) to Message.SUCCESS_SUBS_YEAR,
            (ok to listOf(purchase(PremiumProductType.IN_APP))) to Message.SUCCESS,
            (ok to listOf(purchase(PremiumProductType.IN_APP, state = 4))) to Message.PENDING,
            (ok to emptyList<com.android.billingclient.api.Purchase>()) to Message.ERROR,
            (result(BillingResponseCode.USER_CANCELED) to listOf(purchase(PremiumProductType.IN_APP))) to Message.ERROR,
        )
        for ((purchaseResult, expected) in cases) {
            // The same activity is reused across cases, so each case's lookup finds the dialog
            // that case has just shown.
            activity.handleBillingPurchaseResultPopup(purchaseResult)
            // Runs the work posted to the main looper, so the dialog is shown before it is looked
            // up.
            ShadowLooper.idleMainLooper()
            // The dialog keeps its message as JSON in its arguments under the Message class name,
            // so it is parsed back for the comparison.
            val json = shownDialog(activity)!!.requireArguments().getString(Message::class.java.name)
            assertEquals(expected, Gson().fromJson(json, Message::class.java))
        }
    }

    @Test
    fun salePriceRaisesThePriceByPercentAndNeedsAPrice() {
        // The price is 10_990_000 micros, which is 10.99. Raised by 50% it is 16.485, and the
        // expected string shows it as $16.00.
        assertEquals("$16.00", inApp(10_990_000, "$10.99").formattedPriceSale(50f))
        // A product with neither one-time nor subscription offers has no price, so no sale price
        // is produced.
        val noOffer = productDetailsOf("""{"productId":"x","type":"inapp"}""")
        assertNull(noOffer.formattedPriceSale(30f))
    }
}
