/*
 * Hosts the main screen. Bottom buttons swap the content fragment, a menu button opens a settings
 * bottom sheet, and a premium button starts the upgrade screen. The shared ad config from
 * CommonObject decides whether the main banner is shown. Fragments call openDetail when an item is
 * opened; it reads a stored click count, hands it with the interstitial switch to
 * checkApiShowInterstitialWithTracking, and saves the returned count. initView also collects
 * in-app messaging in lifecycleScope and calls handleBillingPurchaseEvent.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albelio.ringtone.freewallpapers.freeringtone.ads.AppLovinManager
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ActivityMainBinding
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ItemMenuSettingBinding
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.MobileAdsModule
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository.MobileAdsInitializer
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.checkApiShowInterstitialWithTracking
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.handleBillingPurchaseEvent
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.openAppInPlayStore
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.openPackage
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.privacyPolicy
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.resetClickCount
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.sendFeedback
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.shareApp
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.view.UpgradeActivity
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.view.fragment.LiveWallpapersFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.IBillingActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.isPremiumAccount
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.MyFavoriteFragment
import com.albelio.ringtone.freewallpapers.freeringtone.repository.AdMob
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.fragment.RingtonesFragment
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.view.fragment.WallpaperFragment
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding>(MainActivityClosure), IBillingActivity {
    companion object {
        /**
         * Builds an explicit Intent for this activity from any Context.
         */
        fun getIntent(context: Context) = Intent(context, MainActivity::class.java)
    }

    override val fragmentManager: FragmentManager
        get() = supportFragmentManager

    /**
     * A getter, so each read calls MobileAdsModule.mobileAdsInitializer() again.
     */
    override val mobileAdsInitializer: MobileAdsInitializer
        get() = MobileAdsModule.mobileAdsInitializer()

    override fun initAds() {
        CommonObject.adMob.observe(this, MainActivitySamAndroidxLifecycleObserverClosure0<AdMob?> {
            // A null config is ignored. When banner_main is true, the main banner goes into
            // viewBanner with viewLine and the premium state is passed along; when it is false,
            // both views are hidden.
            it?.let { adMob ->
                if (adMob.banner_main) {
                    AppLovinManager.showBanner(
                        this,
                        AppLovinManager.ID_BANNER_MAIN,
                        binding.viewBanner,
                        binding.viewLine,
                        isPremiumAccount()
                    )
                } else {
                    goneView(listOf(binding.viewBanner, binding.viewLine))
                }
            }
        })
    }

    override fun initViewModel() {
    }

    override fun initData() {
        resetClickCount()
    }

    override fun initView() {
        // The coroutine lives in lifecycleScope and is cancelled when the activity is destroyed;
        // the block gets this activity, the STARTED state and the result of handleInAppMessaging.
        lifecycleScope.launch(
            block = MainActivityInitViewInlinedLaunchCollectLatestStartedClosure(
                this,
                Lifecycle.State.STARTED,
                mobileAdsInitializer.handleInAppMessaging(this)
            )
        )
        handleBillingPurchaseEvent()

        // Each tap creates a new fragment instance for showFragment rather than reusing one.
        binding.btnWallpaper.setOnClickListener { showFragment(WallpaperFragment()) }
        binding.btnRingtones.setOnClickListener { showFragment(RingtonesFragment()) }
        binding.btnLiveWallpaper.setOnClickListener { showFragment(LiveWallpapersFragment()) }
        binding.btnFavorite.setOnClickListener { showFragment(MyFavoriteFragment()) }
        binding.btnPremium.setOnClickListener { startActivity(UpgradeActivity.getIntent(this)) }
        binding.btnMenu.setOnClickListener { showMenuSetting() }
        // WallpaperFragment is the content shown first.
        showFragment(WallpaperFragment())
    }

    private fun showMenuSetting() {
        // A fresh menu binding and BottomSheetDialog are built on each call.
        val menu = ItemMenuSettingBinding.inflate(layoutInflater)
        menu.btnMoreApp.setOnClickListener { openPackage() }
        menu.btnPrivacyPolicy.setOnClickListener { privacyPolicy() }
        menu.btnFeedback.setOnClickListener { sendFeedback() }
        menu.btnShareApp.setOnClickListener { shareApp() }
        menu.btnRateApp.setOnClickListener { openAppInPlayStore() }
        BottomSheetDialog(this).apply { setContentView(menu.root) }.show()
    }

    // Opens a list item's detail; the click count that decides the interstitial is kept where resetClickCount clears it
    fun openDetail(key: String) {
        val prefs = getSharedPreferences("AdPrefs", Context.MODE_PRIVATE)
        // A missing click_count reads as 0. Without a loaded ad config, value is null, so the
        // interstitial switch passes as false. The key and the count go to
        // checkApiShowInterstitialWithTracking, whose result becomes the new count.
        val clickCount = checkApiShowInterstitialWithTracking(
            CommonObject.adMob.value?.inters_inapp == true,
            key,
            prefs.getInt("click_count", 0)
        )
        // apply writes to disk asynchronously but updates the in-memory value at once, so the next
        // openDetail reads the new count.
        prefs.edit().putInt("click_count", clickCount).apply()
    }
}
