/*
 * Drives a launched MainActivity under Robolectric against the local TestServer. Each test clicks
 * tab buttons, list rows and menu entries, then checks which fragment fills R.id.frameLayout, what
 * CommonObject's LiveData hold and which intent was started. setUp resets the server, the premium
 * state, the ad config and the lists cached in CommonObject before every test, since that shared
 * state outlives a single activity. Lists load asynchronously, so waitFor polls while draining the
 * main looper, and item builds on it to wait for a RecyclerView to reach an expected size.
 * nextDetail pops one started intent at a time, so a later assertNull proves the detail was not
 * opened twice.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.arch.core.internal.SafeIterableMap
import androidx.recyclerview.widget.RecyclerView
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.TestServer
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.MobileAdsModule
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumStateModel
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.checkApiShowInterstitialWithTracking
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.view.UpgradeActivity
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.view.fragment.LiveWallpapersFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.utils.SharedPreferencesFavorite
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.MyFavoriteFragment
import com.albelio.ringtone.freewallpapers.freeringtone.repository.AdMob
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.fragment.RingtonesFragment
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.view.fragment.WallpaperFragment
import com.applovin.mediation.ads.MaxAdView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

// The main screen, wallpapers, ringtones, live wallpapers, favourites and the settings menu
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * A getter, so each use reads the application Robolectric built for the running test rather
     * than one captured when the class was made.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
        // A default-constructed PremiumStateModel is stored so premium state written by an earlier
        // test does not carry over.
        MobileAdsModule.premiumSharedPref().setPremiumStateModel(PremiumStateModel())
        // AdMob() with no arguments is the all-off value that AdsMobVMTest expects the fetch to
        // give on failure, so no ad flags start on unless a test sets them.
        CommonObject.updateAdMob(AdMob())
        // The cached lists are nulled so the waits below see each screen's fresh load rather than
        // data left by the previous test.
        CommonObject._categoryRingtone.value = null
        CommonObject._listCategoryWallpaper.value = null
        CommonObject._listCategoriesRingtones.value = null
        CommonObject._listLiveWallpapers.value = null
    }

    /**
     * Polls up to 500 times and returns the first non-null result. Each round sleeps 20 ms so
     * background work can finish, then advances the main looper clock by 100 ms and runs the tasks
     * due, so delayed posts fire too. That is about 500 × 20 ms = 10 s of sleeping before it fails
     * with an AssertionError.
     */
    private fun <T : Any> waitFor(what: () -> T?): T {
        repeat(500) {
            // The non-local return leaves waitFor from inside repeat's lambda, which is allowed
            // because repeat is inline.
            what()?.let { return it }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("timed out")
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so the
     * first fragment is already in place when this returns.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Idling after the click runs the fragment transactions and posts the click queued before the
     * caller inspects the screen.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The fragment now in R.id.frameLayout; tests compare its class to tell which tab is showing.
     */
    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.frameLayout)

    // The item view at a position of a list, once the list holds that many items
    private fun MainActivity.item(list: Int, position: Int, count: Int): View = waitFor {
        // The RecyclerView is looked up again on every poll, because switching tabs swaps the
        // fragment that owns it.
        val recyclerView = findViewById<RecyclerView>(list)
        // Yields null until the adapter holds exactly count items and the row at position is laid
        // out. Both categories here have two rows, so after a category switch the old list already
        // matches count 2, and callers also check the content to see the switch.
        recyclerView.takeIf { it.adapter?.itemCount == count }?.findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * Each call consumes one started intent from Robolectric's queue, and asserts that it targets
     * DetailActivity.
     */
    private fun MainActivity.nextDetail(): Intent {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component?.className)
        return intent
    }

    @Test
    fun mainScreenSwitchesScreensShowsTheBannerAndOpensUpgrade() {
        // With banner_main on, the activity puts a MaxAdView into viewBanner. That view's loadAd
        // reports a failure at once.
        CommonObject.updateAdMob(AdMob(banner_main = true))
        val activity = launch()
        assertTrue(activity.screen() is WallpaperFragment)
        // The banner is asked for; the stand-in's failed load hides it again
        val banner = activity.binding.viewBanner
        assertTrue(banner.getChildAt(0) is MaxAdView)
        assertEquals(View.GONE, banner.visibility)

        // The clicks visit every tab once and end back on wallpapers, checking after each one that
        // the fragment was replaced.
        activity.click(R.id.btnRingtones)
        assertTrue(activity.screen() is RingtonesFragment)
        activity.click(R.id.btnLiveWallpaper)
        assertTrue(activity.screen() is LiveWallpapersFragment)
        activity.click(R.id.btnFavorite)
        assertTrue(activity.screen() is MyFavoriteFragment)
        activity.click(R.id.btnWallpaper)
        assertTrue(activity.screen() is WallpaperFragment)

        activity.click(R.id.btnPremium)
        // The premium button opens UpgradeActivity rather than the detail, so the queue is read
        // directly instead of through nextDetail.
        assertEquals(UpgradeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun wallpaperOfAnotherCategoryOpensItsDetailAndCountsTheClick() {
        val activity = launch()
        // Waits for the first category's two wallpapers so the title list is ready before its
        // second title is tapped.
        activity.item(R.id.rcvWallpaper, 0, 2)
        activity.item(R.id.rcvTitle, 1, 2).performClick()
        // Row counts alone cannot show the switch, since both categories have two wallpapers; the
        // list ids changing to 3 and 4 show that the new category arrived.
        waitFor { CommonObject.listWallpaper.value?.takeIf { list -> list.map { it.id } == listOf(3, 4) } }
        activity.item(R.id.rcvWallpaper, 0, 2).performClick()

        // The tapped first row of the new list becomes itemWallpaper, the one named Blue Wave.
        assertEquals("Blue Wave", CommonObject.itemWallpaper.value?.name)
        assertEquals("KEY_WALLPAPER", activity.nextDetail().getStringExtra("KEY_EXTRA"))
        // click_count in AdPrefs goes from the default 0 to 1, so a single tap is counted once.
        assertEquals(1, context.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE).getInt("click_count", 0))
    }

    @Test
    fun clickCountOpensTheDetailOnceOnEveryClickWithTheInterstitialOffOrOn() {
        val activity = launch()
        // Both interstitial flags, each with counts 0 through 3, cover the counts that offer the
        // ad and those that do not.
        for (isShowInterstitial in listOf(false, true)) {
            for (clickCount in 0..3) {
                // The first click, then every third offers the interstitial: the stand-in's failed load goes on
                val newCount = activity.checkApiShowInterstitialWithTracking(isShowInterstitial, "KEY_WALLPAPER", clickCount)
                // The returned count is always the input plus one; for example, 3 gives 4.
                assertEquals(clickCount + 1, newCount)
                assertEquals("KEY_WALLPAPER", activity.nextDetail().getStringExtra("KEY_EXTRA"))
                // Exactly one start per call: nextDetail took it and the queue must now be empty,
                // so the failed ad load does not open the detail a second time.
                assertNull(shadowOf(activity).nextStartedActivity)
            }
        }
    }

    @Test
    fun ringtoneCategorySwitchesTheListAndATapOpensTheDetailOnce() {
        val activity = launch()
        // The ringtones tab opens on its first category, Classic, with Low Bell as the first row.
        activity.click(R.id.btnRingtones)
        val first = activity.item(R.id.rcvRingtones, 0, 2)
        assertEquals("Low Bell", first.findViewById<TextView>(R.id.tvName).text)
        assertEquals("Classic", activity.item(R.id.rcvTitle, 0, 2).findViewById<TextView>(R.id.btnTitle).text)
        // Reads the private mObservers map of the currentPosition LiveData by reflection; its size
        // is the number of registered observers. It is a lambda so that each call reads the count
        // at that moment.
        val playStateObservers = { ReflectionHelpers.getField<SafeIterableMap<*, *>>(CommonObject.currentPosition, "mObservers").size() }
        val observersBefore = playStateObservers()

        // Tapping the second title sets the category to Funny at once, while its rows load later.
        activity.item(R.id.rcvTitle, 1, 2).performClick()
        assertEquals("Funny", CommonObject.categoryRingtone.value)
        // Waits on content because both categories have two rows; Low Beep in the first row means
        // the Funny rows are bound.
        waitFor { activity.item(R.id.rcvRingtones, 0, 2).findViewById<TextView>(R.id.tvName).text.takeIf { it == "Low Beep" } }
        // A row bound again keeps one play state observer
        assertEquals(observersBefore, playStateObservers())
        activity.item(R.id.rcvRingtones, 1, 2).performClick()
        ShadowLooper.idleMainLooper()

        // The tapped index and the list it points into are stored: index 1 of the Funny list is
        // High Beep.
        assertEquals(1, CommonObject.positionDataRingtone.value)
        assertEquals("High Beep", CommonObject.listDataRingtone.value!![1].name)
        assertEquals("KEY_RINGTONE", activity.nextDetail().getStringExtra("KEY_EXTRA"))
        // Coming back to the screen keeps the category and does not open the detail again
        activity.click(R.id.btnWallpaper)
        activity.click(R.id.btnRingtones)
        // Low Beep again shows that the Funny category survived the trip to another tab and back.
        waitFor { activity.item(R.id.rcvRingtones, 0, 2).findViewById<TextView>(R.id.tvName).text.takeIf { it == "Low Beep" } }
        // nextDetail already took the one start made by the tap, so any start here would mean the
        // detail reopened.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun liveWallpaperTapSetsTheItemAndOpensTheDetail() {
        val activity = launch()
        activity.click(R.id.btnLiveWallpaper)
        // Row 1 of two; its tvFavorite shows the second item's favourite count, 5.
        val second = activity.item(R.id.crvLiveWallpaper, 1, 2)
        assertEquals("5", second.findViewById<TextView>(R.id.tvFavorite).text)
        second.performClick()

        // The tapped row's item, id 2, becomes itemLiveWallpaper.
        assertEquals(2, CommonObject.itemLiveWallpaper.value?.id)
        assertEquals("KEY_LIVE_WALLPAPER", activity.nextDetail().getStringExtra("KEY_EXTRA"))
    }

    @Test
    fun favouritesShowTheStoredItemsAndOpenTheirDetail() {
        // Favourite ids are stored before launch under one key per kind, all through
        // saveWallpapers: wallpaper 3, ringtones 2 and 4, live wallpaper 2.
        SharedPreferencesFavorite(context, BaseFragment.FAVORITE_WALLPAPERS).saveWallpapers(listOf(3))
        SharedPreferencesFavorite(context, BaseFragment.FAVORITE_RINGTONES).saveWallpapers(listOf(2, 4))
        SharedPreferencesFavorite(context, BaseFragment.FAVORITE_LIVE_WALLPAPERS).saveWallpapers(listOf(2))
        val activity = launch()
        activity.click(R.id.btnFavorite)

        // Row 1 of the two favourite ringtones is id 4, High Beep.
        val ringtone = activity.item(R.id.rcvRingtonesFav, 1, 2)
        assertEquals("High Beep", ringtone.findViewById<TextView>(R.id.tvRingtone).text)
        ringtone.performClick()
        assertEquals(1, CommonObject.positionRingtoneFav.value)
        // The whole favourite list, in stored order, is what positionRingtoneFav indexes.
        assertEquals(listOf(2, 4), CommonObject.favoriteRingtones.value!!.map { it.id })
        val ringtoneDetail = activity.nextDetail()
        // A favourite ringtone's intent carries KEY_FAV and no KEY_EXTRA, unlike the ringtone
        // tab's intent.
        assertEquals("KEY_RINGTONE", ringtoneDetail.getStringExtra("KEY_FAV"))
        assertNull(ringtoneDetail.getStringExtra("KEY_EXTRA"))

        // One stored wallpaper id gives one row, and tapping it sets itemWallpaper to id 3.
        activity.item(R.id.rcvWallpaperFav, 0, 1).performClick()
        assertEquals(3, CommonObject.itemWallpaper.value?.id)
        assertEquals("KEY_WALLPAPER", activity.nextDetail().getStringExtra("KEY_EXTRA"))

        activity.item(R.id.rcvLiveWallpaperFav, 0, 1).performClick()
        assertEquals(2, CommonObject.itemLiveWallpaper.value?.id)
        assertEquals("KEY_LIVE_WALLPAPER", activity.nextDetail().getStringExtra("KEY_EXTRA"))
        // With known ids found, the empty-favourites warning stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.warning).visibility)
    }

    @Test
    fun favouritesWithNoKnownIdShowTheWarning() {
        // Only wallpaper id 99 is stored, with no ringtone or live wallpaper favourites.
        SharedPreferencesFavorite(context, BaseFragment.FAVORITE_WALLPAPERS).saveWallpapers(listOf(99))
        val activity = launch()
        activity.click(R.id.btnFavorite)
        // The warning is checked only after all three source lists have loaded, so a list still
        // loading is not taken for an empty result.
        waitFor { CommonObject.listCategoriesRingtones.value }
        waitFor { CommonObject.listCategoryWallpaper.value }
        waitFor { CommonObject.listLiveWallpapers.value }
        ShadowLooper.idleMainLooper()

        val warning = activity.findViewById<TextView>(R.id.warning)
        assertEquals(View.VISIBLE, warning.visibility)
        assertEquals(context.getString(R.string.warning_favorite_null), warning.text)
        // The wallpaper favourites section is hidden because it has no items.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iclWallpapers).visibility)
    }

    @Test
    fun settingsMenuActionsFireTheirIntents() {
        val activity = launch()
        activity.click(R.id.btnMenu)
        // The menu button opens a dialog, which getLatestDialog picks up.
        val menu = ShadowDialog.getLatestDialog()
        // Clicks one menu entry and returns the intent it started; each call consumes one start.
        fun action(id: Int): Intent {
            menu.findViewById<View>(id).performClick()
            return shadowOf(activity).nextStartedActivity
        }
        val store = "https://play.google.com/store/apps"
        assertEquals("$store/dev?id=0000000000000000000", action(R.id.btnMoreApp).dataString)
        assertEquals("https://privacy.example/privacy-policy.html", action(R.id.btnPrivacyPolicy).dataString)
        // Feedback and share start a chooser, so the intent to check is carried under
        // EXTRA_INTENT.
        val feedback = action(R.id.btnFeedback).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("feedback@mail.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        val share = action(R.id.btnShareApp).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("$store/details?id=${context.packageName}"))
        // Rate uses the market scheme, unlike the https listing in the share text.
        assertEquals("market://details?id=${context.packageName}", action(R.id.btnRateApp).dataString)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.btnSetting).visibility)
    }
}
