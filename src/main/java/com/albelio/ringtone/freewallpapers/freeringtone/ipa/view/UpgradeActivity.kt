/*
 * Shows the premium upgrade screen with monthly, yearly and lifetime product cards. Tapping a card
 * looks up that product type in the view model's current UI state and dispatches a selection by
 * its product id. The upgrade button launches billing for the selected product through the ads
 * initializer, then shows a result popup or an error dialog. UI state and events are collected by
 * coroutines launched in lifecycleScope, each handed Lifecycle.State.STARTED. The
 * updateProductDetail overloads each fill one card, and confirming a success dialog opens
 * MainActivity.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ActivityUpgradeBinding
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.IncludeLifetimeBinding
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.IncludeMonthlyBinding
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.IncludeYearlyBinding
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.MobileAdsModule
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.MobileAdsInitializer
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.formattedPrice
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.formattedPriceSale
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.handleBillingPurchaseResultPopup
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.view.dialog.BillingAlertDialog
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.IBillingActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.MainActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class UpgradeActivity : BaseActivity<ActivityUpgradeBinding>(ActivityUpgradeBinding::inflate),
    IBillingActivity,BillingAlertDialog.Listener {
    companion object {
        /**
         * Callers start this screen with this intent, which carries no extras.
         */
        fun getIntent(context: Context) = Intent(context, UpgradeActivity::class.java)
    }

    /**
     * Set in initViewModel, which must run before initView, because initHandleUiStates reads it at
     * once and would otherwise throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: UpgradeViewModel
    override val fragmentManager: FragmentManager
        get() = supportFragmentManager

    /**
     * A getter with no backing field, so MobileAdsModule.mobileAdsInitializer() is called again on
     * each access, including every upgrade click.
     */
    override val mobileAdsInitializer: MobileAdsInitializer
        get() = MobileAdsModule.mobileAdsInitializer()

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[UpgradeViewModel::class.java]
    }

    override fun initView() {
        initActions()
        initHandleUiStates()
        initHandleEvents()
    }

    override fun initData() {}

    override fun initAds() {}

    private fun initActions() {
        // Reads the current state snapshot, not a flow. If the pair's first element or its
        // productId is null, a toast is shown and nothing is dispatched. For example, tapping the
        // lifetime card when no IN_APP product is in the state only shows the toast.
        fun onSelectedProduct(type: PremiumProductType) {
            val product = viewModel.uiState().findProduct(type).first
            product?.productId?.let {
                viewModel.dispatch(
                    UpgradeAction.OnSelectProduct(it)
                )
            }
                ?: CommonObject.toastMessenger("Product is not exits!")
        }

        // Close just finishes this screen and sets no result.
        binding.btnClose.setOnClickListener { finish() }
        binding.iclMonthly.root.setOnClickListener { onSelectedProduct(PremiumProductType.SUB_MONTH) }
        binding.iclYearly.root.setOnClickListener { onSelectedProduct(PremiumProductType.SUB_YEAR) }
        binding.iclLifetime.root.setOnClickListener { onSelectedProduct(PremiumProductType.IN_APP) }
        // Does nothing when no product is selected. The billing call runs in a lifecycleScope
        // coroutine, which is cancelled when the activity is destroyed. Only the first entry of
        // the result is handled, and an empty result shows the ERROR dialog.
        binding.btnUpgradePremium.setOnClickListener {
            viewModel.uiState().selectedProduct()?.let {
                lifecycleScope.launch{
                    val result = mobileAdsInitializer.launchBilling(this@UpgradeActivity, it)
                   result.firstOrNull()?.let { resultState ->
                       handleBillingPurchaseResultPopup(resultState)
                   } ?: BillingAlertDialog.show(supportFragmentManager, BillingAlertDialog.Message.ERROR)
                }
            }
        }
    }

    private fun initHandleUiStates() {
        val owner: LifecycleOwner = this

        // Each of the four collectors gets the owner, Lifecycle.State.STARTED and one mapped view
        // of uiStateFlow. distinctUntilChanged drops a value equal to the one before it, so a
        // collector sees only changes in its own mapped value, not every state emission.
        owner.lifecycleScope.launch(
            block = UpgradeActivityInitHandleUiStatesInlinedLaunchCollectLatestStartedClosure(
                owner,
                Lifecycle.State.STARTED,
                UpgradeActivityInitHandleUiStatesInlinedMapClosure(viewModel.uiStateFlow()).distinctUntilChanged(),
            )
        )

        owner.lifecycleScope.launch(
            block = UpgradeActivityInitHandleUiStatesInlinedLaunchCollectLatestStartedClosure2(
                owner,
                Lifecycle.State.STARTED,
                UpgradeActivityInitHandleUiStatesInlinedMapClosure2(viewModel.uiStateFlow()).distinctUntilChanged(),
                this,
            )
        )

        owner.lifecycleScope.launch(
            block = UpgradeActivityInitHandleUiStatesInlinedLaunchCollectLatestStartedClosure3(
                owner,
                Lifecycle.State.STARTED,
                UpgradeActivityInitHandleUiStatesInlinedMapClosure3(viewModel.uiStateFlow()).distinctUntilChanged(),
                this,
            )
        )

        owner.lifecycleScope.launch(
            block = UpgradeActivityInitHandleUiStatesInlinedLaunchCollectLatestStartedClosure4(
                owner,
                Lifecycle.State.STARTED,
                UpgradeActivityInitHandleUiStatesInlinedMapClosure4(viewModel.uiStateFlow()).distinctUntilChanged(),
                this,
            )
        )
    }

    private fun initHandleEvents() {
        val owner: LifecycleOwner = this
        // Unlike the state flows, eventFlow is not passed through distinctUntilChanged, so two
        // equal events in a row are both delivered.
        owner.lifecycleScope.launch(
            block = UpgradeActivityInitHandleEventsInlinedLaunchCollectStartedClosure(
                owner,
                Lifecycle.State.STARTED,
                viewModel.eventFlow(),
                this,
            )
        )
    }

    /**
     * Hides the card when productDetails is null, and then both price texts become null too. The
     * checkbox and the selected or unselected background both follow isSelected. It is internal
     * rather than private so other classes in this module can call it.
     */
    internal fun updateProductDetail(
        binding: IncludeMonthlyBinding,
        productDetails: ProductDetails?,
        isSelected: Boolean,
    ) {
        binding.apply {
            root.isVisible = productDetails != null
            cbMonthly.isChecked = isSelected
            main.setBackgroundResource(
                if (isSelected) {
                    R.drawable.background_iap_selected
                } else {
                    R.drawable.background_iap_unselect
                }
            )
            tvPrice.text = productDetails?.formattedPrice()
            tvSalePrice.text =
                productDetails?.formattedPriceSale(30f)
            // The 30f passed to formattedPriceSale and this label are separate literals, so they
            // must be changed together.
            binding.tvPercentSalesMonthly.text = "30%"
        }
    }

    internal fun updateProductDetail(
        binding: IncludeYearlyBinding,
        productDetails: ProductDetails?,
        isSelected: Boolean,
    ) {
        binding.apply {
            root.isVisible = productDetails != null
            cbYearly.isChecked = isSelected
            main.setBackgroundResource(
                if (isSelected) {
                    R.drawable.background_iap_selected
                } else {
                    R.drawable.background_iap_unselect
                }
            )
            tvPrice.text = productDetails?.formattedPrice()
            tvSalePrice.text =
                productDetails?.formattedPriceSale(50f)
            // Same pairing as the monthly card, with 50 in both places.
            binding.tvPercentSalesYearly.text = "50%"
        }
    }

    internal fun updateProductDetail(
        binding: IncludeLifetimeBinding,
        productDetails: ProductDetails?,
        isSelected: Boolean,
    ) {
        binding.apply {
            root.isVisible = productDetails != null
            cbLifetime.isChecked = isSelected
            main.setBackgroundResource(
                if (isSelected) {
                    R.drawable.background_iap_selected
                } else {
                    R.drawable.background_iap_unselect
                }
            )
            tvPrice.text = productDetails?.formattedPrice()
            tvSalePrice.text =
                productDetails?.formattedPriceSale(50f)
            // Lifetime uses the same 50 as yearly; both literals must stay in step.
            binding.tvPercentSalesLifetime.text = "50%"
        }
    }

    override fun onOkClicked(message: BillingAlertDialog.Message) {
        Log.d("__PREMIUM", "onOkClicked: " + message)
        // Any of the four success messages opens MainActivity; every other message is only logged.
        when (message) {
            BillingAlertDialog.Message.SUCCESS_SUBS_YEAR ,
            BillingAlertDialog.Message.SUCCESS_SUBS_MONTH,
            BillingAlertDialog.Message.SUCCESS_SUBS_WEEK,
            BillingAlertDialog.Message.SUCCESS -> startActivity(MainActivity.getIntent(this))
            else -> {

            }
        }
    }

    /**
     * CustomMessage confirmations are logged and otherwise ignored.
     */
    override fun onOkClicked(message: BillingAlertDialog.CustomMessage) {
        Log.d("__PREMIUM", "onOkClicked: " + message)

    }
}
