/*
 * Shows a splash screen with a filling progress bar while ad consent is gathered, then routes to
 * onboarding or the main screen. initAds starts the chain: it gathers consent, initializes the ad
 * SDK when ads may be requested, and then calls createTimer. When the countdown finishes, it
 * either marks the first launch done and opens onboarding, or waits for the shared ad
 * configuration in CommonObject to decide whether an app-open ad comes before MainActivity. The
 * first-launch flag in private preferences is the only state this screen saves.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view

import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.util.Log
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.ump.FormError
import com.albelio.ringtone.freewallpapers.freeringtone.ads.AppLovinManager
import com.albelio.ringtone.freewallpapers.freeringtone.ads.OnShowAdCompleteListener
import com.albelio.ringtone.freewallpapers.freeringtone.ads.utils.AdsUtils
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ActivitySplashBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.isPremiumAccount
import com.albelio.ringtone.freewallpapers.freeringtone.repository.AdsMobVM
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {


    /**
     * Seconds left in the countdown, rounded up by onTick. For example, 2400 ms left gives 2 + 1 =
     * 3. It is set to 0 when the countdown finishes.
     */
    private var secondsRemaining: Long = 0L

    companion object {
        /**
         * The progress animation in initView uses the same 3000 ms.
         */
        private const val COUNTER_TIME_MILLISECONDS = 3000L
        private const val PREFS_NAME = "MyPrefsFile"
        private const val FIRST_TIME_KEY = "first_time"
    }

    private val adsMobViewModel: AdsMobVM by viewModels()

    /**
     * Opened lazily on first use, which in this class is createTimer reading the first-launch
     * flag.
     */
    internal val sharedPreferences: SharedPreferences by lazy {
        getSharedPreferences(
            PREFS_NAME, Context.MODE_PRIVATE
        )
    }

    override fun initAds() {

        Log.d("__IS_PREMIUM", "Splash Activity : ${isPremiumAccount()}")

        // Premium accounts skip fetching ad configuration, but consent is still gathered and the
        // timer still runs for them.
        if (!isPremiumAccount()) {
            adsMobViewModel.fetchAdsMobApiData()
        }

        Log.e("__IS", "initAdsPremiumAct: ${isPremiumAccount()} ")

        // Runs when consent gathering ends, with or without a FormError. Both branches reach
        // createTimer, so the splash moves on whether or not ads may be requested.
        val adConsentListener: (FormError?) -> Unit = {
            if (googleMobileAdsConsentManager.canRequestAds) {
                AppLovinSdk.getInstance(this)
                    .initialize(
                        AppLovinSdkInitializationConfiguration
                            .builder(
                                AppLovinManager.APPLOVIN_SDK_KEY,
                                this
                            )
                            .setMediationProvider("max")
                            .setTestDeviceAdvertisingIds(emptyList())
                            .build()
                    ) {
                        // The timer starts only after the ad SDK reports initialization complete,
                        // so an app-open ad can be loaded when the countdown ends.
                        createTimer()
                    }
            } else {
                Log.d("__AD_", "initAds: no consent")
                createTimer()
            }
        }

        googleMobileAdsConsentManager.gatherConsent(this, adConsentListener)
    }

    private fun checkShowAdsAOA() {
        // Null values are ignored, so navigation waits until the ad configuration arrives. Its
        // open flag then chooses between the app-open ad and a direct move to MainActivity.
        CommonObject.adMob.observe(this, Observer { mob ->
            Log.i("__API", "init API SPLASH: $mob")
            if (mob != null) {
                if (mob.open) {
                    loadAndShowAOA()
                } else {
                    goToNewActivity(MainActivity::class.java, true)
                }
            }
        })
    }

    private fun loadAndShowAOA() {
        // Navigation to MainActivity happens only in the completion callback, after the ad flow
        // reports whether a full-screen ad was shown.
        AppLovinManager.initAppOpenAd(isPremiumAccount(),
            this@SplashActivity,
            object : OnShowAdCompleteListener {
                override fun onShowAdComplete(isShowFullScreen: Boolean) {
                    // Records in the shared AdsUtils flag whether the splash's app-open ad was
                    // shown full screen.
                    AdsUtils.checkShowAoASplashActivity = isShowFullScreen
                    Log.d(
                        "__CHECK_SHOW",
                        "on Show AOA: ${AdsUtils.checkShowAoASplashActivity} + isShowFullScreen =${isShowFullScreen}",
                    )

                    goToNewActivity(MainActivity::class.java, true)
                }
            })
    }

    // On first launch goes to onboarding after the countdown, otherwise to the app-open ad check
    private fun createTimer() {
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // launch.
        val isFistApp = sharedPreferences.getBoolean(FIRST_TIME_KEY, true)
        val countDownTimer: CountDownTimer =
            object : CountDownTimer(COUNTER_TIME_MILLISECONDS, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
                }

                override fun onFinish() {
                    secondsRemaining = 0

                    if (isFistApp) {
                        // Cleared before leaving, so later launches take the ad-check path.
                        // apply() writes the change asynchronously.
                        sharedPreferences.edit().putBoolean(FIRST_TIME_KEY, false).apply()
                        goToNewActivity(OnBoardingActivity::class.java, true)
                    } else {
                        checkShowAdsAOA()
                    }
                }
            }
        countDownTimer.start()
    }

    override fun initViewModel() {

        // Only logs non-null errors from the shared error value and does not affect navigation.
        CommonObject.errorMessage.observe(this, Observer { it ->
            it?.let {
                Log.e("___API", "Error: $it")
            }
        })
    }

    override fun initData() {
        // Clears the shared wallpaper, ringtone-position and live-wallpaper values in CommonObject
        // each time the splash starts.
        CommonObject._itemWallpaper.value = null
        CommonObject._positionDataRingtone.value = null
        CommonObject._itemLiveWallpaper.value = null
    }

    override fun initView() {
        val progressBar = binding.progressBar

        // Fills from 0 to 100 linearly over 3 seconds. The countdown starts only after consent is
        // handled, so the bar can fill before the timer ends.
        val animator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100)
        animator.duration = 3000 // Animation duration: 3 seconds
        animator.interpolator = LinearInterpolator()
        animator.start()


    }
}
