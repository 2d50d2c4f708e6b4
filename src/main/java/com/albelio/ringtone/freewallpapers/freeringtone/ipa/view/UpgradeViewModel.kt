/*
 * Drives the upgrade screen's state from user actions and billing connection changes. The init
 * block starts billing and subscribes to its state flow. A CONNECTED state dispatches
 * LoadProductDetail, whose handler sets the loading flag, calls loadProductDetails, and then
 * stores the product list and a selection. OnSelectProduct actions overwrite selectedProductId,
 * and CONNECT_ERROR is sent as a one-off event.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import androidx.lifecycle.viewModelScope
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.BillingConnectStateType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.MobileAdsInitializer
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.billingConnectStateFlow
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading.AbsViewModel
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading.actionFlow
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading.collectLatestIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UpgradeViewModel : AbsViewModel<UpgradeAction, UpgradeEvent, UpgradeUiState>() {
    /**
     * Created on first access, which happens in initHandleBillingConnectState during init.
     */
    internal val mobileAdsInitializer by lazy {
        MobileAdsInitializerProvider()
    }

    override fun initUiState(): UpgradeUiState = UpgradeUiState()

    init {
        initHandleBillingConnectState()
        initHandleLoadProductDetails()
        initHandleSelectedProduct()
    }

    private fun initHandleSelectedProduct() {
        // Each selection replaces the stored id without checking it against productDetailList.
        mAction.actionFlow<UpgradeAction.OnSelectProduct>()
            .map { it.productId }
            .collectLatestIn(viewModelScope) { selectedProductId ->
                updateUI { it.copy(selectedProductId = selectedProductId) }
            }
    }

    private fun initHandleLoadProductDetails() {
        mAction.actionFlow<UpgradeAction.LoadProductDetail>()
            .onEach {
                // The loading flag is set before the collector runs, so isLoading becomes true for
                // every LoadProductDetail action that arrives.
                updateUI { state ->
                    state.copy(isLoading = true)
                }
            }
            .collectLatestIn(viewModelScope) {
                coroutineScope {
                    loadProductDetails(this)
                    // The list is read from the current state after loadProductDetails returns,
                    // rather than taken from a return value.
                    val productDetails = uiState().productDetailList
                    // For example, a null or empty selection with products [a, b] becomes a, and
                    // with no products it becomes the empty string.
                    updateUI { state ->
                        // Keep a non-blank selection, otherwise fall back to the first product
                        val selectedProductId = state.selectedProductId?.takeIf { it.isNotBlank() }
                            ?: productDetails.firstOrNull()?.productId ?: ""
                        state.copy(
                            productDetailList = productDetails,
                            isLoading = false,
                            selectedProductId = selectedProductId
                        )
                    }
                }
            }
    }

    private fun initHandleBillingConnectState() {
        mobileAdsInitializer.startConnectionBilling()
        // distinctUntilChanged drops a state equal to the one before it, so consecutive identical
        // CONNECTED states do not dispatch a second load.
        mobileAdsInitializer.billingConnectStateFlow
            .distinctUntilChanged()
            .collectLatestIn(viewModelScope) { state ->
                // Load products once billing is ready, report connection errors
                when (state.type) {
                    BillingConnectStateType.CONNECTED -> {
                        dispatch(UpgradeAction.LoadProductDetail)
                    }

                    BillingConnectStateType.CONNECT_ERROR -> {
                        sendEvent(UpgradeEvent.BillingConnectError(state.errorCode))
                    }
                }
                // Runs for every distinct state, including types the when leaves unhandled.
                updateUI { it.copy(connectStateType = state.type) }
            }
    }
}
