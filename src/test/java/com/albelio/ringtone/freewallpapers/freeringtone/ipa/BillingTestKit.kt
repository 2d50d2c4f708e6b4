/*
 * Helpers shared by the billing tests. FakeBillingClient answers the app's queries from lists the
 * test supplies, and the builder functions make the ProductDetails, Purchase and PremiumStateModel
 * values for those lists from JSON. resetBilling clears shared billing state and installs an
 * optional client factory. billing() returns the app's initializer, and waitUntil and shownDialog
 * let a test wait for asynchronous work and then find the alert dialog.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.MobileAdsModule
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumStateModel
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.MobileAdsInitializerImpl
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.view.dialog.BillingAlertDialog
import com.android.billingclient.api.*
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// Test double of Play's BillingClient: owned purchases and products come from the test, a purchase only from its own call
class FakeBillingClient(
    val listener: PurchasesUpdatedListener,
    private val products: List<ProductDetails> = emptyList(),
    private val owned: List<Purchase> = emptyList(),
    private val connects: Boolean = true,
) : BillingClient() {
    /**
     * Set when the app starts a purchase flow, so a test can check that one was launched.
     */
    var launched = false
    /**
     * Becomes true only when a connecting client's startConnection runs. With connects = false the
     * listener is never called, so setup never finishes.
     */
    private var ready = false

    override fun isReady() = ready
    override fun startConnection(listener: BillingClientStateListener) {
        if (connects) {
            ready = true
            listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK))
        }
    }
    // zza() is the queried product type, zzb() the type of the queried products
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), owned.filter { typeOf(it.products[0]) == params.zza() })
    /**
     * Purchase history is always empty.
     */
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(result(BillingClient.BillingResponseCode.OK), emptyList())
    /**
     * Only products of the queried type are returned, so a subs query never sees the in-app
     * product.
     */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK), products.filter { it.productType == params.zzb() })
    /**
     * Returns OK without calling the purchases listener. A test that wants a purchase delivers it
     * itself through the public listener.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        launched = true
        return result(BillingClient.BillingResponseCode.OK)
    }

    /**
     * Members these tests do not expect to be called throw NotImplementedError, so any such call
     * fails the test.
     */
    override fun getConnectionState() = TODO()
    override fun isFeatureSupported(feature: String) = TODO()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = TODO()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = TODO()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = TODO()
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = TODO()
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = TODO()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = TODO()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = TODO()
    override fun endConnection() = TODO()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = TODO()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = TODO()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = TODO()
    override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) = TODO()
    override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = TODO()
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = TODO()
}

/**
 * A result with only a response code and no debug message.
 */
fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()

/**
 * Maps a product id back to its PremiumProductType's product type. An id that no type owns throws
 * NoSuchElementException.
 */
private fun typeOf(productId: String) = PremiumProductType.values().first { it.getProductId() == productId }.productType

/**
 * Subscription details with one offer holding one pricing phase. micros is the price times
 * 1,000,000, so 4_990_000 is $4.99.
 */
fun subs(type: PremiumProductType, micros: Long, price: String) = productDetailsOf(
    """{"productId":"${type.getProductId()}","type":"subs","subscriptionOfferDetails":[{"offerIdToken":"offer","offerTags":[],
    "pricingPhases":[{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price"}]}]}"""
)

/**
 * One-time product details for the IN_APP product, priced the same way in micros.
 */
fun inApp(micros: Long, price: String) = productDetailsOf(
    """{"productId":"${PremiumProductType.IN_APP.getProductId()}","type":"inapp",
    "oneTimePurchaseOfferDetails":{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price"}}"""
)

// purchaseState 4 is Play's pending state, anything else purchased
fun purchase(type: PremiumProductType, state: Int = 0) = Purchase(
    """{"orderId":"o","packageName":"p","productId":"${type.getProductId()}","purchaseState":$state,"purchaseToken":"t"}""",
    "signature"
)

/**
 * Premium state keyed by product id, with one entry per pair of type and state.
 */
fun model(vararg products: Pair<PremiumProductType, Int>) = PremiumStateModel(
    hashMapOf(*products.map { (type, state) -> type.getProductId() to PremiumStateModel.PremiumProduct(type.getProductId(), state) }.toTypedArray())
)

// MobileAdsModule keeps its instances and PremiumStateModel.DEFAULT its map across tests: start each test afresh.
// Robolectric calls onServiceDisconnected on unbindService, which Android never does: make it behave as Android.
fun resetBilling(factory: ((Context, PurchasesUpdatedListener) -> BillingClient)? = null) {
    shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
    // Both module fields are set to null through reflection, because the module gives no way to
    // clear them.
    for (name in listOf("premiumSharedPrefInstance", "mobileAdsInitializerInstance")) {
        MobileAdsModule::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    // A test that passes no factory sets this to null, so one test's fake client does not reach
    // the next test.
    MobileAdsInitializerImpl.billingClientFactory = factory
    PremiumStateModel.DEFAULT.products.clear()
    BillingAlertDialog.instance = null
}

/**
 * The cast fails if the module hands out any other initializer type.
 */
fun billing() = MobileAdsModule.mobileAdsInitializer() as MobileAdsInitializerImpl

/**
 * Polls the condition for up to 10 s of real time and moves the main looper clock 50 ms on each
 * try so that posted callbacks run. On timeout it throws IllegalStateException.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
}

/**
 * The dialog is found by its class name used as a fragment tag, and the result is null when no
 * dialog is shown.
 */
fun shownDialog(activity: AppCompatActivity) =
    activity.supportFragmentManager.findFragmentByTag(BillingAlertDialog::class.java.name) as BillingAlertDialog?
