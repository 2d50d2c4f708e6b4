/*
 * Walks the app's launch path under Robolectric against a local TestServer: the splash screen's
 * ad-config fetch and timer, the first-run and premium branches, the five onboarding pages and the
 * AppLovinManager ad calls, every one of which fails to load here. The ad config lives in
 * CommonObject.adMob and the premium state in premium preferences, and both are shared statics.
 * For that reason setUp and tearDown put premium back to an empty model, and each test sets the ad
 * config it relies on. Onboarding activities opened by a test are tracked and destroyed after it.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import com.albelio.ringtone.freewallpapers.freeringtone.TestServer
import com.albelio.ringtone.freewallpapers.freeringtone.ads.AppLovinManager
import com.albelio.ringtone.freewallpapers.freeringtone.ads.OnShowAdCompleteListener
import com.albelio.ringtone.freewallpapers.freeringtone.ads.natives.NativeAd
import com.albelio.ringtone.freewallpapers.freeringtone.ads.utils.AdsUtils
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.MobileAdsModule
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumProductType
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumStateModel
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.MainActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.OnBoardingActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.SplashActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.FirstOnBoardingFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.Native1OnBoardingFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.Native2OnBoardingFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.SecondOnBoardingFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.ThirdOnBoardingFragment
import com.albelio.ringtone.freewallpapers.freeringtone.repository.AdMob
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.android.billingclient.api.Purchase
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

// Start, the premium branch, onboarding and ads: the launch path as a user walks it
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * An ad config that a finished fetch replaces, so runSplash knows the fetch has landed once
     * adMob no longer equals it.
     */
    private val sentinel = AdMob(open = true, native_full = true)
    /**
     * The config file the server hands to the splash fetch. One test edits it in place and then
     * restores it.
     */
    private val adConfig = File(TestServer.root, "scl/fi/yu4h6awdjw8k5zrpy4jp8/Wallpapers.txt")
    /**
     * Each onboarding controller is kept so that tearDown can pause, stop and destroy it.
     */
    private val onboardings = mutableListOf<ActivityController<OnBoardingActivity>>()

    @Before
    fun setUp() {
        TestServer.start()
        MobileAdsModule.premiumSharedPref().setPremiumStateModel(PremiumStateModel())
        // Clears captured logs so the __AD_NATIVE log checks see only this test's entries.
        ShadowLog.reset()
    }

    private fun launchOnboarding(): OnBoardingActivity {
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        onboardings += controller
        // One second of looper time lets pending main-thread work, such as showing the first page,
        // run before the test looks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return controller.get()
    }

    @After
    fun tearDown() {
        onboardings.forEach { it.pause().stop().destroy() }
        MobileAdsModule.premiumSharedPref().setPremiumStateModel(PremiumStateModel())
    }

    private fun setFirstRun(firstRun: Boolean) {
        // commit writes synchronously, so the splash started next already reads the flag set here.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
            .edit().putBoolean("first_time", firstRun).commit()
    }

    // Runs the splash: its ad-config fetch lands first, then the 3 s timer; returns the next started activity
    private fun runSplash(waitForFetch: Boolean = true): String? {
        // Reset before each splash, so the loop below waits for this run's fetch rather than an
        // earlier one.
        CommonObject.updateAdMob(sentinel)
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s of real time, idling the main looper so that the fetch
        // result posted there is applied.
        while (waitForFetch && CommonObject.adMob.value == sentinel && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Four seconds of looper time carry the splash past its 3 s timer.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        val next = nextStarted(controller.get())
        controller.pause().stop().destroy()
        return next
    }

    private fun nextStarted(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    private fun clickNext(activity: OnBoardingActivity) {
        activity.binding.btnNext.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun firstRunGoesToOnboardingAfterTimer() {
        setFirstRun(true)
        // A first run goes to onboarding and clears first_time, so the next launch counts as a
        // later run.
        assertEquals(OnBoardingActivity::class.java.name, runSplash())
        assertFalse(
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
                .getBoolean("first_time", true)
        )
    }

    @Test
    fun laterRunGoesToMainDirectlyOrThroughFailingAppOpenAd() {
        setFirstRun(false)
        // The flag is set to true first. A splash that shows no app-open ad leaves it true, while
        // one that tries the ad and fails clears it.
        AdsUtils.checkShowAoASplashActivity = true
        assertEquals(MainActivity::class.java.name, runSplash())
        assertTrue(AdsUtils.checkShowAoASplashActivity)

        val saved = adConfig.readText()
        // The replace needs the exact text "open": false with that spacing. If that text were
        // absent, nothing would change and the second splash would not try the ad.
        adConfig.writeText(saved.replace("\"open\": false", "\"open\": true"))
        try {
            assertEquals(MainActivity::class.java.name, runSplash())
            assertFalse(AdsUtils.checkShowAoASplashActivity)
        } finally {
            // Restored in finally, because later tests read the same file.
            adConfig.writeText(saved)
        }
    }

    @Test
    fun premiumUserGetsEveryAdSlotOffAndNoFetch() {
        val productId = PremiumProductType.SUB_MONTH.getProductId()
        MobileAdsModule.premiumSharedPref().setPremiumStateModel(
            PremiumStateModel(hashMapOf(productId to PremiumStateModel.PremiumProduct(productId, Purchase.PurchaseState.PURCHASED)))
        )
        setFirstRun(false)
        // A premium user's splash does no fetch, so waiting for adMob to move off the sentinel
        // would only spin until the 10 s limit.
        assertEquals(MainActivity::class.java.name, runSplash(waitForFetch = false))
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // After a short real wait for any late work, the ad config must be the all-off default
        // AdMob().
        assertEquals(AdMob(), CommonObject.adMob.value)
    }

    @Test
    fun onboardingWalksFivePagesThenMainThroughFailingInterstitial() {
        // Only the get-started interstitial is switched on. Its load fails, and the walk must
        // still reach the main screen.
        CommonObject.updateAdMob(AdMob(inters_getstarted = true))
        val activity = launchOnboarding()
        val pages = listOf(
            FirstOnBoardingFragment::class.java, Native1OnBoardingFragment::class.java, SecondOnBoardingFragment::class.java,
            Native2OnBoardingFragment::class.java, ThirdOnBoardingFragment::class.java
        )
        assertEquals(pages.size, activity.binding.viewPager.adapter!!.itemCount)
        pages.forEachIndexed { position, page ->
            assertEquals(position, activity.binding.viewPager.currentItem)
            // ViewPager2 tags its fragments "f" plus the item id, which here is the position.
            assertTrue(page.isInstance(activity.supportFragmentManager.findFragmentByTag("f$position")))
            assertEquals(null, nextStarted(activity))
            clickNext(activity)
        }
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nativePageAsksForAdOnlyWhenNativeFull() {
        CommonObject.updateAdMob(AdMob(native_full = false))
        val activity = launchOnboarding()
        clickNext(activity)
        assertEquals(1, activity.binding.viewPager.currentItem)
        // With native_full off, the native page asks for no ad, so nothing is logged under its
        // tag.
        assertTrue(ShadowLog.getLogsForTag("__AD_NATIVE").isEmpty())

        CommonObject.updateAdMob(AdMob(native_full = true))
        // Turning native_full on while the page is showing makes it ask for an ad once the looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle()
        // No ad server here: the load fails at once and the page stays usable
        assertTrue(ShadowLog.getLogsForTag("__AD_NATIVE").any { it.msg.startsWith("onLoadFiled FRG1") })
        clickNext(activity)
        assertEquals(2, activity.binding.viewPager.currentItem)
    }

    /**
     * Records every ad callback as a string in the order it arrives, so a test can check both
     * which callbacks fired and their sequence.
     */
    private class Recorder : OnShowAdCompleteListener, NativeAd.OnNativeListener {
        val events = mutableListOf<String>()
        override fun onShowAdComplete(isShowFullScreen: Boolean) { events += "complete:$isShowFullScreen" }
        override fun onNativeAdLoaded(nativeAdLoader: MaxNativeAdLoader) { events += "nativeLoaded" }
        override fun onNativeAd(nativeAd: MaxAd?) { events += "nativeAd" }
        override fun onNativeAdView(nativeAdView: MaxNativeAdView?) { events += "nativeView" }
        override fun onLoadFailed() { events += "nativeFailed" }
    }

    // Every ad load fails here: each flow is told at once and goes on, the banner hides itself
    private fun checkAdsGoOn(isPremium: Boolean) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recorder = Recorder()
        AppLovinManager.initAppOpenAd(isPremium, activity, recorder)
        // This call reports through its lambda rather than through one of the recorder's listener
        // methods.
        AppLovinManager.loadAndShowInterstitial(isPremium, activity, AppLovinManager.ID_INTERSTITIAL_ALL) { recorder.events += "interstitial" }
        AppLovinManager.showInterstitial(isPremium, activity, recorder)
        AppLovinManager.showNative(isPremium, AppLovinManager.ID_NATIVE_FULL, activity, FrameLayout(activity), recorder)
        // Every call has reported before this line runs, with no looper time given. The app-open
        // ad and the shown interstitial complete with false, the loaded interstitial calls its
        // lambda, and the native ad reports a failure. This holds for both a premium user and a
        // failed load.
        assertEquals(listOf("complete:false", "interstitial", "complete:false", "nativeFailed"), recorder.events)

        val banner = FrameLayout(activity)
        val line = FrameLayout(activity)
        val adView = AppLovinManager.showBanner(activity, AppLovinManager.ID_BANNER_MAIN, banner, line, isPremium)
        assertEquals(android.view.View.GONE, banner.visibility)
        assertEquals(android.view.View.GONE, line.visibility)
        // A premium user's banner is never even placed
        assertEquals(if (isPremium) null else banner, adView.parent)
    }

    @Test
    fun failedAdLoadsLetEveryFlowGoOn() = checkAdsGoOn(isPremium = false)

    @Test
    fun premiumUserGetsNoAdAndIsToldAtOnce() = checkAdsGoOn(isPremium = true)
}
