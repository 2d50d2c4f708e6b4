/*
 * Extension helpers for contexts and activities: Gson conversions that return null instead of
 * throwing, intents that open store pages, the privacy page, an email chooser and a share sheet,
 * and navigation to DetailActivity that may first show an interstitial. Both interstitial helpers
 * end in goToDetailActivity, either directly or from the callback passed to
 * AppLovinManager.loadAndShowInterstitial. The click-tracking variant keeps no state of its own,
 * so the caller must store the count it returns and pass it back on the next click.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.ads.AppLovinManager
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.MyApplication
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.isPremiumAccount
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.DetailActivity

/**
 * Any exception thrown by Gson is caught and turned into null, so callers must treat null as a
 * failed serialization.
 */
inline fun Any.toJson() = runCatching { Gson().toJson(this) }.getOrNull()

/**
 * T is reified so its class can be handed to Gson; malformed JSON or a type mismatch yields null
 * rather than an exception.
 */
inline fun <reified T : Any> String.toObject() =
    runCatching { Gson().fromJson(this, T::class.java) }.getOrNull()

fun Context.openPackage() {
    val packageURL = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
    val packageIntent = Intent(Intent.ACTION_VIEW, packageURL)
    // NEW_TASK lets this start from a non-Activity Context such as the application context.
    packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(packageIntent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
fun Context.privacyPolicy() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data =
        Uri.parse("https://privacy.example/privacy-policy.html")
    startActivity(intent)
}

fun Context.sendFeedback() {
    val selectorIntent = Intent(Intent.ACTION_SENDTO)
    selectorIntent.data = Uri.parse("mailto:")
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Feedback")
    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
    // The mailto: selector limits the chooser to email apps, while the ACTION_SEND intent carries
    // the recipient, subject and body extras.
    emailIntent.selector = selectorIntent
    try {
        startActivity(Intent.createChooser(emailIntent, ("Send email using...")))
    } catch (ex: ActivityNotFoundException) {
        // Raised when no app handles the intent; the user gets a toast instead of a crash.
        CommonObject.toastMessenger("No email clients installed.")
    }
}

fun Context.shareApp() {
    val packageName = MyApplication.instance.packageName
    val link = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, "Amazing Wallpapers and ringtones. Let's download! : $link")
    intent.type = "text/plain"
    startActivity(Intent.createChooser(intent, "Share app via"))
}

fun Context.openAppInPlayStore() {
    // The market: scheme is tried first; if no app handles it, ActivityNotFoundException routes to
    // the equivalent https page in a browser.
    try {
        val appStoreIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + MyApplication.instance.packageName)
        )
        appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(appStoreIntent)
    } catch (exception: ActivityNotFoundException) {
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + MyApplication.instance.packageName)
        )
        webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(webIntent)
    }
}

fun Activity.checkApiShowInterstitial(isShowInterstitial: Boolean, key: String) {
    if (isShowInterstitial) {
        // The navigation lambda is the completion callback, so the detail screen opens after the
        // ad step rather than at once; isPremiumAccount() is forwarded for the manager to use.
        AppLovinManager.loadAndShowInterstitial(
            isPremiumAccount(),
            this,
            "YOUR_AD_UNIT_ID"
        ) {
            goToDetailActivity(key)
        }
    } else {
        goToDetailActivity(key)
    }
}

fun Activity.goToDetailActivity(key: String) {
    // This assigns the Activity's own intent property, so getIntent() on the current activity
    // returns the new intent afterwards.
    intent = Intent(this, DetailActivity::class.java)
    // The key travels under the name "KEY_EXTRA"; any reader must use the same string.
    intent.putExtra("KEY_EXTRA", key)
    startActivity(intent)
}

/**
 * Adds one click and returns the new count. Example: passing 0 gives 1 and opens the detail screen
 * directly; passing 2 gives 3, a multiple of three, so an interstitial runs first when
 * isShowInterstitial is true; passing 3 gives 4 and navigates directly.
 */
fun Activity.checkApiShowInterstitialWithTracking(
    isShowInterstitial: Boolean,
    key: String,
    clickCount: Int
): Int {
    val newClickCount = clickCount + 1

    Log.i(
        "__AD_SHOW", "checkApiShowInterstitial : API = " + isShowInterstitial
                + ", key = " + key
                + ", clickCount = " + newClickCount
                + " "
    )
    // Live wallpaper clicks skip every ad check but still advance the count.
    if (key == "KEY_LIVE_WALLPAPER") {
        goToDetailActivity(key)
        return newClickCount
    }
    if (newClickCount == 1) {
        goToDetailActivity(key)
    } else if (newClickCount % 3 == 0) {
        // Interstitial is only offered on every third click
        if (isShowInterstitial) {
            AppLovinManager.loadAndShowInterstitial(
                isPremiumAccount(),
                this,
                "YOUR_AD_UNIT_ID"
            ) {
                goToDetailActivity(key)
            }
        } else {
            goToDetailActivity(key)
        }
    } else {
        goToDetailActivity(key)
    }
    return newClickCount
}

fun Activity.resetClickCount() {
    val prefs = getSharedPreferences("AdPrefs", Context.MODE_PRIVATE)
    // apply() writes the zero asynchronously to the private "AdPrefs" file under "click_count".
    prefs.edit().putInt("click_count", 0).apply()
}
