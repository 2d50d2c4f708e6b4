/*
 * Hosts a single detail screen for a ringtone, wallpaper, live wallpaper or favourite ringtone,
 * choosing the fragment from intent extras in initData and showing it through the base class. The
 * banner strip (viewBanner with its divider viewLine) is hidden for every choice except the
 * wallpaper detail, where remote ad settings from CommonObject.adMob decide whether a banner is
 * loaded. The same settings also gate an app-open ad for that screen. A premium account collapses
 * the banner strip in initAds, and the OnShowOrHideBannerView callbacks let callers toggle the
 * strip afterwards.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view

import android.util.Log

import androidx.fragment.app.Fragment

import com.albelio.ringtone.freewallpapers.freeringtone.ads.AppLovinManager
import com.albelio.ringtone.freewallpapers.freeringtone.ads.OnShowOrHideBannerView
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ActivityDetailBinding
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.view.fragment.DetailLiveWallpaperFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.isPremiumAccount
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.fragment.DetailRingtoneFavFragment
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.fragment.DetailRingtonesFragment
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.view.fragment.DetailWallpaperFragment

class DetailActivity :
    BaseActivity<ActivityDetailBinding>(ActivityDetailBinding::inflate), OnShowOrHideBannerView {
    /**
     * Assigned at most once by initData, and read by onBackPressed to tell whether the wallpaper
     * detail is on screen.
     */
    private var currentFragment: Fragment? = null

    override fun initAds() {
        if (isPremiumAccount()) goneView(listOf(binding.viewLine, binding.viewBanner))
    }

    private fun showAdsBanner() {
        // Re-evaluates the banner flag on every emission; a null settings value leaves the views
        // untouched.
        CommonObject.adMob.observe(this) {
            Log.i("__API", "init API Detail Wallpaper: $it")
            it?.let {
                if (it.banner_detail_wallpaper) {
                    AppLovinManager.showBanner(
                        this,
                        "YOUR_BANNER_AD_UNIT_ID",
                        binding.viewBanner,
                        binding.viewLine,
                        isPremiumAccount()
                    )
                } else {
                    goneView(listOf(binding.viewBanner, binding.viewLine))
                }
            }
        }
        // Registers a second observer on the same LiveData, so the banner and app-open decisions
        // run separately on each emission.
        loadAndShowAOA()
    }

    private fun loadAndShowAOA() {
        CommonObject.adMob.observe(this) {
            Log.i("__IS_API", "initAds Banner Detail Activity: $it")
            it?.let { adMob ->
                if (adMob.open) {
                    AppLovinManager.initAppOpenAd(isPremiumAccount(), this, null)
                }
            }
        }
    }

    override fun initData() {
        val valKey = intent.getStringExtra("KEY_EXTRA")
        val isFav = intent.getStringExtra("KEY_FAV") ?: ""
        // Because of this null check, a repeated initData call keeps the first fragment instead of
        // replacing it.
        if (currentFragment == null) {
            if (valKey == "KEY_WALLPAPER") {
                currentFragment = DetailWallpaperFragment()
                showAdsBanner()
            } else if (valKey == "KEY_RINGTONE") {
                goneView(listOf(binding.viewBanner, binding.viewLine))
                currentFragment = DetailRingtonesFragment()
            } else if (valKey == "KEY_LIVE_WALLPAPER") {
                goneView(listOf(binding.viewBanner, binding.viewLine))
                currentFragment = DetailLiveWallpaperFragment()
            } else if (isFav == "KEY_RINGTONE") {
                goneView(listOf(binding.viewBanner, binding.viewLine))
                currentFragment = DetailRingtoneFavFragment()
            } else {
                // An unknown or missing key leaves currentFragment null, so no fragment is shown
                // and a later initData call would run the selection again.
                goneView(listOf(binding.viewBanner, binding.viewLine))
            }
            currentFragment?.let { showFragment(it) }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the wallpaper detail is shown
        if (currentFragment is DetailWallpaperFragment) {
        } else {
            super.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The banner and its divider are always shown or hidden together.
     */
    override fun showBannerView() {
        visibleView(listOf(binding.viewBanner, binding.viewLine))
    }

    override fun hideBannerView() {
        goneView(listOf(binding.viewBanner, binding.viewLine))
    }

    override fun initViewModel() {
    }

    override fun initView() {
    }
}
