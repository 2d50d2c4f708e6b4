/*
 * Joins Google Mobile Ads start-up to a Play Billing connection and exposes billing state,
 * purchase results and product queries to the rest of the app. Building the class starts ads
 * initialization, and its completion callback opens the billing connection. The connection state
 * is held in a StateFlow and drives isPremiumLoadedFlow. Purchase updates from Play first update
 * the stored premium model and then go into a shared flow that launchBilling waits on. Each query
 * runs on the IO dispatcher and hands a one-element list to Resource.result.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.google.android.gms.ads.MobileAds
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.Resource
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.local.PremiumSharedPref
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.local.premiumStateModel
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.BillingConnectState
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.BillingConnectStateType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumMessageEvent
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumPurchaseEvent
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumStateModel
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.findProductState

import androidx.annotation.VisibleForTesting
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.mapNotNull
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Creating an instance has side effects: the init block starts MobileAds, and its callback opens
 * the billing connection.
 */
class MobileAdsInitializerImpl @Inject constructor(
    private val context: Context,
    internal val premiumSharedPref: PremiumSharedPref,
) : MobileAdsInitializer {

    companion object {
        const val TAG = "__IAP"

        // Tests only: builds the BillingClient instead of the Play Store one
        @VisibleForTesting
        internal var billingClientFactory: ((Context, PurchasesUpdatedListener) -> BillingClient)? = null
    }

    /**
     * Shared by every coroutine launched here and by each Resource.result call.
     */
    private val ioDispatcher: CoroutineDispatcher by lazy { Dispatchers.IO }

    /**
     * Conflated, so an event nobody has read yet is replaced by a newer one, and receiveAsFlow
     * hands each event to only one collector.
     */
    internal val _purchasesChannel = Channel<PremiumPurchaseEvent>(Channel.CONFLATED)
    /**
     * Has no replay, so a collector sees only results emitted after it subscribes.
     */
    internal val _purchasesSharedFlow = MutableSharedFlow<Pair<BillingResult, List<Purchase>>>()
    /**
     * Suspends until the listener emits the next purchase result, then stops collecting.
     */
    internal suspend fun currentPurchaseResult() = _purchasesSharedFlow.first()
    override fun getBillingConnectStateFlow(): Flow<BillingConnectState> = _billingClientConnectState
    override fun getPurchasesEventFlow(): Flow<PremiumPurchaseEvent> = _purchasesChannel.receiveAsFlow()
    /**
     * Emits true for CONNECTED and false for DISCONNECTED and drops every other type, so
     * CONNECTING then CONNECTED yields only true.
     */
    override fun isPremiumLoadedFlow(): Flow<Boolean> = getBillingConnectStateFlow().mapNotNull { state ->
        when (state.type) {
            BillingConnectStateType.CONNECTED -> true
            BillingConnectStateType.DISCONNECTED -> false
            else -> null
        }
    }

    /**
     * Runs for every purchase update Play sends, whether or not it succeeded.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Only the first purchase and its first product are read, so any later purchases in
            // the same update are not saved.
            purchases.firstOrNull()?.run {
                // Starts from the stored model rather than a fresh one, so products already saved
                // keep their state.
                val model = premiumSharedPref.premiumStateModel.copy(isDefault = false)
                val productId = products.firstOrNull() ?: ""
                // 인앱 구매 추가
                PremiumProductType.values().find { it.productId == productId }?.let {
                    // Saves only when the product id matches a known PremiumProductType; an
                    // unknown id leaves preferences untouched.
                    model.updateProduct(productId, purchaseState)
                    premiumSharedPref.premiumStateModel = model
                }
            }
        }
        // The result is emitted in a new IO coroutine even when it is an error or the purchase
        // list is null, which becomes an empty list, so launchBilling gets the result either way.
        CoroutineScope(ioDispatcher).launch { _purchasesSharedFlow.emit(billingResult to purchases.orEmpty()) }
    }

    /**
     * Lazy, so the client is built on first use. A test factory, if set, replaces the Play client,
     * and the same listener is passed to both.
     */
    internal val billingClient: BillingClient by lazy {
        billingClientFactory?.invoke(context, purchasesUpdatedListener) ?: BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enablePrepaidPlans().enableOneTimeProducts().build())
            .build()
    }

    /**
     * Holds the latest connection state; startConnectionBilling and its listener are what write to
     * it.
     */
    internal val _billingClientConnectState: MutableStateFlow<BillingConnectState> = MutableStateFlow(BillingConnectState())

    /**
     * Billing connects only after MobileAds reports that initialization is complete.
     */
    init {
        MobileAds.initialize(context) { startConnectionBilling() }
    }


    /**
     * Bridges the in-app message callback into a flow that stays open until its collector cancels.
     */
    override fun handleInAppMessaging(activity: Activity): Flow<PremiumMessageEvent> = callbackFlow {
        runCatching {
            val messageParams =
                InAppMessageParams.newBuilder().addInAppMessageCategoryToShow(
                    InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL
                ).build()

            // Only NO_ACTION_NEEDED and SUBSCRIPTION_STATUS_UPDATED send an event, and any other
            // response code sends nothing.
            billingClient.showInAppMessages(activity, messageParams) { result ->
                if (result.responseCode == InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED) trySend(PremiumMessageEvent.Nothing)
                // 구독 업데이트가 있는 경우 PremiumMessageEvent.SubscriptionUpdated 전송
                else if (result.responseCode == InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED) {
                    trySend(PremiumMessageEvent.SubscriptionUpdated(result.responseCode, result.purchaseToken))
                }
            }
        }.onFailure { it.printStackTrace() }

        // Keeps the callbackFlow alive so a later callback can still send, and there is nothing to
        // release on close.
        awaitClose { }
    }

    /**
     * Called from the ads callback and callable again to reconnect after a disconnect.
     */
    override fun startConnectionBilling() {
        // Only a ready client is skipped, so a call while the client is still connecting starts
        // another connection.
        if (billingClient.isReady) return
        // Set before startConnection so collectors see CONNECTING until setup reports back.
        _billingClientConnectState.update { it.copy(type = BillingConnectStateType.CONNECTING) }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                CoroutineScope(ioDispatcher).launch {
                    // Any response other than OK counts as DISCONNECTED, and isPremiumLoadedFlow
                    // then emits false.
                    val status = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) BillingConnectStateType.CONNECTED else BillingConnectStateType.DISCONNECTED
                    _billingClientConnectState.update { it.copy(type = status) }
                    // The setup task runs after the state update, on the same IO coroutine, and
                    // gets both the setup result and this instance.
                    BillingSetupFinishedTask(billingResult, this@MobileAdsInitializerImpl).run { execute() }
                }
            }

            // Play calls this when the service connection drops, and the state stays DISCONNECTED
            // until startConnectionBilling is called again.
            override fun onBillingServiceDisconnected() {
                _billingClientConnectState.update { it.copy(type = BillingConnectStateType.DISCONNECTED) }
            }
        })
    }

    /**
     * Each product type builds its own query product through buildParams, and the whole list goes
     * in one request.
     */
    override suspend fun queryProductDetailsAsync(typeList: List<PremiumProductType>): Resource<ProductDetailsResult> {
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        productList.addAll(typeList.map { it.buildParams() })
        return queryProductDetailsAsync(productList)
    }

    /**
     * Uses the suspend queryProductDetails extension on the IO dispatcher, and its result is
     * wrapped in a one-element list for Resource.result.
     */
    private suspend fun queryProductDetailsAsync(productList: ArrayList<QueryProductDetailsParams.Product>): Resource<ProductDetailsResult> {
        return Resource.result(ioDispatcher) {
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            listOf(billingClient.queryProductDetails(params))
        }
    }

    /**
     * 결제 구성(BillingConfig)을 요청합니다.
     *
     * @return Resource<Pair<BillingResult?, BillingConfig?>>
     */
    override suspend fun getBillingConfigAsync(): Resource<Pair<BillingResult?, BillingConfig?>> {
        return Resource.result(ioDispatcher) {
            // Suspends until Play calls the listener, and both values may be null, so callers must
            // check both.
            val result = suspendCoroutine<Pair<BillingResult?, BillingConfig?>> { continuation ->
                val params = GetBillingConfigParams.newBuilder().build()
                billingClient.getBillingConfigAsync(params) { billingResult, billingConfig ->
                    continuation.resume(billingResult to billingConfig)
                }
            }
            listOf(result)
        }
    }

    /**
     * Starts the Play purchase screen, then suspends until the purchase listener reports the
     * outcome.
     */
    override suspend fun launchBilling(activity: Activity, productDetail: ProductDetails): Resource<Pair<BillingResult, List<Purchase>>> {
        return Resource.result(ioDispatcher) {
            // Only subscriptions have offer details, so one-time products go without an offer
            // token, and a subscription uses its first offer.
            val offerToken = productDetail.subscriptionOfferDetails?.firstOrNull()?.offerToken
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .apply { if (offerToken != null) setOfferToken(offerToken) }
                .build()
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()
            // The BillingResult returned by launchBillingFlow is not checked, so if the flow fails
            // to start the method relies on the listener to report it.
            billingClient.launchBillingFlow(activity, flowParams)
            // Subscribes after the flow is launched, so the purchase update must arrive after this
            // point to be caught.
            listOf(currentPurchaseResult())
        }
    }

    // 현재 구매 내역 작업 쿼리
    internal suspend fun queryPurchasesAsync(productType: String): Resource<PurchasesResult> {
        // productType is the Play product type string passed to QueryPurchasesParams.
        return Resource.result(ioDispatcher) {
            val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
            listOf(billingClient.queryPurchasesAsync(params))
        }
    }

    // 구매 기록 쿼리
    internal suspend fun queryPurchaseHistoryAsync(productType: String): Resource<PurchaseHistoryResult> {
        // Same pattern as queryPurchasesAsync but uses the suspend queryPurchaseHistory extension.
        return Resource.result(ioDispatcher) {
            val params = QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build()
            listOf(billingClient.queryPurchaseHistory(params))
        }
    }

    /**
     * Either argument may be null, and a null result counts as an empty record list.
     */
    internal fun handlePurchaseHistoryResult(purchaseHistoryInAppResult: PurchaseHistoryResult?, purchaseHistorySubsResult: PurchaseHistoryResult?) {
        // Stops at once only when neither query returned OK, so one good result is enough to keep
        // scanning.
        if (purchaseHistoryInAppResult?.billingResult?.responseCode != BillingClient.BillingResponseCode.OK &&
            purchaseHistorySubsResult?.billingResult?.responseCode != BillingClient.BillingResponseCode.OK
        ) return

        val purchaseHistoryInApp = purchaseHistoryInAppResult?.purchaseHistoryRecordList ?: emptyList()
        val purchaseHistorySubs = purchaseHistorySubsResult?.purchaseHistoryRecordList ?: emptyList()
        // In-app records come first, then subscription records, and duplicates are kept.
        val purchaseHistoryList = ArrayList<PurchaseHistoryRecord>()
        purchaseHistoryList.addAll(purchaseHistoryInApp)
        purchaseHistoryList.addAll(purchaseHistorySubs)

        for (purchaseHistory in purchaseHistoryList) {
            for (productId in purchaseHistory.products) {
                // Returns at the first record holding any known product id, and otherwise ends
                // after every record has been checked.
                if (PremiumProductType.values().find { it.productId == productId } != null) return
            }
        }
    }

    /**
     * Builds the premium state only from the groups whose query returned OK.
     */
    internal fun handlePurchaseResult(purchaseInApp: PurchasesResult?, purchaseSubs: PurchasesResult?): PremiumStateModel? {
        Log.d(TAG, "handlePurchaseResult: Start processing purchases...")

        // Starts from a fresh model, not the stored one, so products in a failed group keep the
        // model's default state.
        val model = PremiumStateModel()
        val isInAppSuccess = purchaseInApp?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK
        Log.d(TAG, "INAPP response code: ${purchaseInApp?.billingResult?.responseCode}")
        Log.d(TAG, "INAPP purchases list: ${purchaseInApp?.purchasesList}")

        if (isInAppSuccess) {
            val inAppState = purchaseInApp?.findProductState(PremiumProductType.IN_APP)
            Log.d(TAG, "INAPP product state: ${inAppState}")
            // findProductState reads the IN_APP entry from this result, and its value is written
            // into the model.
            model.updateProduct(PremiumProductType.IN_APP.productId, inAppState)
        }

        val isSubsSuccess = purchaseSubs?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK
        Log.d(TAG, "SUBS response code: ${purchaseSubs?.billingResult?.responseCode}")
        Log.d(TAG, "SUBS purchases list: ${purchaseSubs?.purchasesList}")

        // The three subscription tiers are read from the one SUBS result, each one separately.
        if (isSubsSuccess) {
            val weekState = purchaseSubs?.findProductState(PremiumProductType.SUB_WEEK)
            Log.d(TAG, "SUB_WEEK product state: ${weekState}")
            model.updateProduct(PremiumProductType.SUB_WEEK.productId, weekState)

            val monthState = purchaseSubs?.findProductState(PremiumProductType.SUB_MONTH)
            Log.d(TAG, "SUB_MONTH product state: ${monthState}")
            model.updateProduct(PremiumProductType.SUB_MONTH.productId, monthState)

            val yearState = purchaseSubs?.findProductState(PremiumProductType.SUB_YEAR)
            model.updateProduct(PremiumProductType.SUB_YEAR.productId, yearState)
        }

        Log.d(TAG, "PremiumStateModel after updates: $model")

        // Null means both queries failed, so if in-app is OK and subs failed the model still comes
        // back with only IN_APP updated.
        return if (isInAppSuccess || isSubsSuccess) model else null
    }
}
