/*
 * Tests the detail screen for wallpapers, ringtones and live wallpapers against files served by
 * TestServer. It covers setting wallpapers through a recording WallpaperManager shadow, downloads,
 * shares through the FileProvider chooser and favorites stored in SharedPreferencesFavorite. It
 * also covers ringtone playback through ShadowMediaPlayer, the live-wallpaper ExoPlayer's
 * lifecycle and the live-wallpaper service's engine. The item to show is put in CommonObject
 * before the activity is built, and the KEY_EXTRA or KEY_FAV intent extra tells the screen which
 * kind of item it is. Asynchronous work is awaited with waitFor, which mixes real sleeps with
 * main-looper time.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.SurfaceView
import android.widget.ImageView
import android.widget.TextView
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.TestServer
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.model.LiveWallpaperItem
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.service.VideoLiveWallpaperService
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.view.fragment.DetailLiveWallpaperFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.utils.SharedPreferencesFavorite
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.model.Data
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model.WallpaperItem
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.utils.WallpaperUtil
import androidx.core.content.FileProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.Player
import java.util.concurrent.TimeUnit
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DetailTest.RecordingWallpaperManager::class])
class DetailTest {
    // Robolectric 4.18.1's own WallpaperManager shadow names an API 36 class that its SDK 35 runtime
    // lacks, so WallpaperManager can't load with it: this one records the bitmaps set, by flags
    @Implements(WallpaperManager::class)
    class RecordingWallpaperManager {
        @Implementation
        protected fun setBitmap(fullImage: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
            // Each call's flag value is its own key, so a call with FLAG_SYSTEM or FLAG_LOCK adds
            // a third entry rather than replacing the two single-flag entries.
            bitmaps[which] = fullImage
            // Returns the count of stored entries, which is at least 1 after the put.
            return bitmaps.size
        }

        @Implementation
        protected fun clear(which: Int) {
            // Removes every key that shares a bit with which. For example, clearing FLAG_LOCK (2)
            // drops keys 2 and 3 and keeps FLAG_SYSTEM (1).
            bitmaps.keys.removeAll { it and which != 0 }
        }

        companion object {
            /**
             * Static, so it outlives a single test, which is why setUp clears it. Insertion order
             * is kept, and the wallpaper test's key-order check relies on that.
             */
            val bitmaps = LinkedHashMap<Int, Bitmap>()
        }
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Started before any url() call builds on its base URL.
        TestServer.start()
        RecordingWallpaperManager.bitmaps.clear()
        // FileProvider keeps the roots it read in a static cache; each test has its own cache dir
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    private fun url(path: String) = TestServer.server.baseUrl + path

    /**
     * Tries what up to 500 times and returns its first non-null result. Between tries it sleeps 20
     * ms of real time, for work on other threads, and runs 100 ms of main-looper time, for posted
     * callbacks and delays. That bounds the wait at about 10 s of real time before it fails with
     * "timed out".
     */
    private fun <T : Any> waitFor(what: () -> T?): T {
        repeat(500) {
            what()?.let { return it }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("timed out")
    }

    /**
     * takeIf turns false into null, so the condition is retried until it holds.
     */
    private fun waitUntil(condition: () -> Boolean) = waitFor { condition().takeIf { it } }

    private fun controller(extra: String, value: String) = Robolectric.buildActivity(
        DetailActivity::class.java, Intent(context, DetailActivity::class.java).putExtra(extra, value)
    ).setup()

    private fun launch(extra: String, value: String): DetailActivity = controller(extra, value).get()

    private fun liveWallpaperDetail(): ActivityController<DetailActivity> {
        // The item is placed before the activity is built, so the screen can find it when it is
        // set up.
        CommonObject._itemLiveWallpaper.value = LiveWallpaperItem(2, url("media/live_wallpaper_2.png"), url("media/live_wallpaper_2.mp4"), 5)
        return controller("KEY_EXTRA", "KEY_LIVE_WALLPAPER")
    }

    private fun wallpaperDetail(url: String): DetailActivity {
        CommonObject._itemWallpaper.value = WallpaperItem(1, "Red Sunset", url)
        return launch("KEY_EXTRA", "KEY_WALLPAPER")
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.clickInSheet(sheetButton: Int) {
        // Set As opens a sheet as a dialog. The button is then clicked in the latest dialog, so
        // the click must show the sheet synchronously.
        click(R.id.btnSetAs)
        ShadowDialog.getLatestDialog().findViewById<View>(sheetButton).performClick()
    }

    /**
     * One store name per kind of item. The ringtone and live-wallpaper stores use the same methods
     * as the wallpaper store.
     */
    private fun favorites(name: String) = SharedPreferencesFavorite(context, name)

    // The share chooser holds an ACTION_SEND of the given type with a content:// URI of the FileProvider
    private fun assertShared(activity: Activity, type: String) {
        // nextStartedActivity hands out each started intent once, so any earlier intents are
        // consumed until the chooser appears.
        val chooser = waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(type, send.type)
        // The read-grant flag lets the receiving app open the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("${context.packageName}.fileprovider", uri.authority)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.animLoading).visibility)
    }

    @Test
    fun wallpaperDetailSetsHomeLockAndBothDownloadsAndShares() {
        val activity = wallpaperDetail(url("media/wallpaper_1.png"))
        // The image has loaded once the ImageView has a drawable, and the buttons are used only
        // after that.
        waitFor { activity.findViewById<ImageView>(R.id.imgDetail).drawable }
        val home = WallpaperManager.FLAG_SYSTEM
        val lock = WallpaperManager.FLAG_LOCK
        // The recorded keys build up across the three buttons because nothing clears between them.
        // Home adds FLAG_SYSTEM, lock adds FLAG_LOCK, and home-and-lock adds their combined value
        // as a third key.
        for ((button, flags) in listOf(
            R.id.btnSetHomeScr to listOf(home),
            R.id.btnSetLockScr to listOf(home, lock),
            R.id.btnSetHomeAndLock to listOf(home, lock, home or lock)
        )) {
            activity.clickInSheet(button)
            waitUntil { RecordingWallpaperManager.bitmaps.keys.toList() == flags }
        }
        // The bitmap handed to the manager is expected to be 64 pixels wide.
        assertEquals(64, RecordingWallpaperManager.bitmaps.getValue(home).width)
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast())

        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Created first so the download has a folder to write into.
        downloads.mkdirs()
        activity.clickInSheet(R.id.btnSetDowndload)
        waitUntil { ShadowToast.getTextOfLatestToast().startsWith("Wallpaper downloaded: ") }
        // single fails unless exactly one file was written, and that file's bytes must equal the
        // served image.
        val file = downloads.listFiles()!!.single()
        assertTrue(file.readBytes().contentEquals(TestServer.root.resolve("media/wallpaper_1.png").readBytes()))

        activity.click(R.id.btnShare)
        assertShared(activity, "image/*")
    }

    @Test
    fun wallpaperFavoriteTogglesBothWaysAndCloseFinishes() {
        val activity = wallpaperDetail(url("media/wallpaper_1.png"))
        val store = favorites(BaseFragment.FAVORITE_WALLPAPERS)
        activity.click(R.id.btnFavorite)
        assertEquals(listOf(1), store.getWallpapers())
        assertEquals("Wallpaper has been added to favorites!", ShadowToast.getTextOfLatestToast())
        activity.click(R.id.btnFavorite)
        assertEquals(emptyList<Int>(), store.getWallpapers())

        // Back alone does not finish the screen; only the close button does.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.click(R.id.btnClose)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noNetworkShowsTheMessageInsteadOfSharing() {
        val activity = wallpaperDetail(url("media/wallpaper_1.png"))
        // With no active network, both buttons stop at the connection message.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.click(R.id.btnShare)
        activity.click(R.id.btnSetAs)
        assertEquals("Please check your internet connection again!", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun failedShareFetchHidesTheAnimationAndTellsTheUser() {
        // The server has no file at this path, so the share fetch fails.
        val activity = wallpaperDetail(url("media/missing.png"))
        activity.click(R.id.btnShare)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Failed to load the file to share!" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.animLoading).visibility)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun wallpaperUtilRejectsAnEmptyPathAndAnUnknownFlag() {
        val activity = wallpaperDetail(url("media/wallpaper_1.png"))
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frameLayout)!!
        val animLoading = activity.findViewById<LottieAnimationView>(R.id.animLoading)
        WallpaperUtil().setWallpaperToScreen(fragment, "", "HOME", animLoading)
        // The empty path is rejected at once, with no waiting.
        assertEquals("Image path is empty", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, animLoading.visibility)

        // This failure arrives asynchronously, so the test waits for it, and no bitmap reaches the
        // manager.
        WallpaperUtil().setWallpaperToScreen(fragment, url("media/wallpaper_1.png"), "CONTACTS", animLoading)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Failed to set wallpaper" }
        assertEquals(View.GONE, animLoading.visibility)
        assertTrue(RecordingWallpaperManager.bitmaps.isEmpty())
    }

    @Test
    fun ringtoneDetailPlaysPausesAndShares() {
        val ringtone = Data(2, "High Bell", url("media/ringtone_2.mp3"), "4 KB", "00:01")
        CommonObject._listDataRingtone.value = arrayListOf(Data(1, "Low Bell", url("media/ringtone_1.mp3"), "4 KB", "00:01"), ringtone)
        CommonObject._positionDataRingtone.value = 1
        // The shadow player prepares only sources registered beforehand. This one lasts 1000 ms
        // and has no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ringtone.link), ShadowMediaPlayer.MediaInfo(1000, 0))
        var player: MediaPlayer? = null
        // Captures the player the screen creates, so its state can be read directly.
        ShadowMediaPlayer.setCreateListener { mediaPlayer, _ -> player = mediaPlayer }
        val activity = launch("KEY_EXTRA", "KEY_RINGTONE")
        // Position 1 in the list selects the second ringtone.
        assertEquals("High Bell", activity.findViewById<TextView>(R.id.tvName).text)

        activity.click(R.id.btnPlay)
        waitUntil { player?.isPlaying == true }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnPause).visibility)
        activity.click(R.id.btnPause)
        assertFalse(player!!.isPlaying)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnPlay).visibility)

        activity.click(R.id.btnFavorite)
        // Ringtone favorites use the same store methods as wallpapers, so getWallpapers returns
        // ringtone ids.
        assertEquals(listOf(2), favorites(BaseFragment.FAVORITE_RINGTONES).getWallpapers())
        activity.click(R.id.btnShare)
        assertShared(activity, "audio/*")
    }

    @Test
    fun favoriteRingtoneDetailShowsTheFavoriteOne() {
        CommonObject._listDataRingtone.value = arrayListOf(Data(1, "Low Bell", url("media/ringtone_1.mp3"), "4 KB", "00:01"))
        CommonObject._positionDataRingtone.value = 0
        CommonObject._favoriteRingtones.value = arrayListOf(
            Data(3, "Low Beep", url("media/ringtone_1.mp3"), "4 KB", "00:01"),
            Data(4, "High Beep", url("media/ringtone_2.mp3"), "4 KB", "00:01")
        )
        // With KEY_FAV, the screen reads the favorite list at _positionRingtoneFav instead of the
        // main list at position 0.
        CommonObject._positionRingtoneFav.value = 1
        // Id 4 is saved as a favorite beforehand, so the click removes it.
        favorites(BaseFragment.FAVORITE_RINGTONES).saveWallpapers(listOf(4))
        val activity = launch("KEY_FAV", "KEY_RINGTONE")
        assertEquals("High Beep", activity.findViewById<TextView>(R.id.tvName).text)
        activity.click(R.id.btnFavorite)
        assertEquals(emptyList<Int>(), favorites(BaseFragment.FAVORITE_RINGTONES).getWallpapers())
    }

    @Test
    fun liveWallpaperDetailFavoritesSetsAsAndShares() {
        val activity = liveWallpaperDetail().get()
        assertEquals(url("media/live_wallpaper_2.mp4"), CommonObject.URL_LIVE_WALLPAPER)
        val store = favorites(BaseFragment.FAVORITE_LIVE_WALLPAPERS)
        // The server counts favorites per id. The count is taken first so the check below does not
        // depend on earlier tests.
        val before = TestServer.server.favoriteCount(2)

        activity.click(R.id.btnFavorite)
        // Adding a favorite reaches the server asynchronously, so the count is polled.
        waitUntil { TestServer.server.favoriteCount(2) == before + 1 }
        assertTrue(store.isIdExist(2))
        activity.click(R.id.btnFavorite)
        assertFalse(store.isIdExist(2))
        assertEquals("Live Wallpaper removed from favorites!", ShadowToast.getTextOfLatestToast())

        val home = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // Sets a known home bitmap through the recording shadow, so the test can check that the
        // cancelled picker leaves it unchanged.
        WallpaperManager.getInstance(context).setBitmap(home, null, true, WallpaperManager.FLAG_SYSTEM)
        activity.clickInSheet(R.id.btnSetLiveWallpaper)
        // The live wallpaper is set through the system picker, started for a result and naming the
        // app's service.
        val setLive = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, setLive.action)
        assertEquals(
            ComponentName(context, VideoLiveWallpaperService::class.java),
            setLive.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java)
        )
        // Cancelling the system picker leaves the wallpaper there was
        shadowOf(activity).receiveResult(setLive, Activity.RESULT_CANCELED, null)
        assertEquals("Failed to set live wallpaper", ShadowToast.getTextOfLatestToast())
        assertEquals(home, RecordingWallpaperManager.bitmaps[WallpaperManager.FLAG_SYSTEM])

        activity.click(R.id.btnShare)
        assertShared(activity, "video/*")
    }

    @Test
    fun liveWallpaperPlayerPausesResumesAndIsReleasedWithoutNetwork() {
        val controller = liveWallpaperDetail()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.frameLayout) as DetailLiveWallpaperFragment
        // The fragment's player starts out set to play.
        val player = fragment.binding.videoView.player!!
        assertTrue(player.playWhenReady)
        // The network is removed before pausing, so the pause, resume and destroy below are
        // checked with no connection.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        controller.pause()
        assertFalse(player.playWhenReady)
        controller.resume()
        assertTrue(player.playWhenReady)
        controller.pause().stop().destroy()
        // STATE_IDLE after destroy shows that playback was stopped along with the screen.
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }

    @Test
    fun liveWallpaperDownloadAsksThePermissionSavesTheVideoAndStopsWithTheScreen() {
        val controller = liveWallpaperDetail()
        val activity = controller.get()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        // The permission asked for comes back to the screen, which then downloads
        activity.clickInSheet(R.id.btnSetDowndload)
        // The click only asks for the permission. The request is then answered by hand with a
        // grant, as the system would answer it.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil { ShadowToast.getTextOfLatestToast().startsWith("Video downloaded: ") }
        val video = TestServer.root.resolve("media/live_wallpaper_2.mp4").readBytes()
        assertTrue(downloads.listFiles()!!.single().readBytes().contentEquals(video))
        // The loading animation is hidden once the download has ended.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.animLoading).visibility)

        // Leaving the screen ends a download that runs, with no word to the screen gone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[0])
        activity.clickInSheet(R.id.btnSetDowndload)
        controller.pause().stop().destroy()
        // About 0.5 s of real time and 2.5 s of looper time pass here. The latest toast must still
        // be the Downloading... toast shown by the click.
        repeat(25) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun liveWallpaperServicePlaysTheUrlMutedAndLoops() {
        // The service reads the video URL from CommonObject, so it is set before the service is
        // created.
        CommonObject.URL_LIVE_WALLPAPER = url("media/live_wallpaper_1.mp4")
        val service = Robolectric.setupService(VideoLiveWallpaperService::class.java)
        val engine = service.onCreateEngine() as VideoLiveWallpaperService.VideoEngine
        val holder = SurfaceView(context).holder
        // onCreate and then surfaceCreated are called by hand, to start playback on the holder's
        // surface.
        engine.onCreate(holder)
        engine.surfaceCreated(holder)
        // A volume of 0 means the video plays muted.
        assertEquals(0f, engine.exoPlayer.volume)

        // Reaching the end and then being ready and set to play again shows that the video loops.
        waitUntil { engine.playbackEnded }
        waitUntil { engine.exoPlayer.playbackState == Player.STATE_READY }
        assertTrue(engine.exoPlayer.playWhenReady)
        assertEquals(url("media/live_wallpaper_1.mp4"), engine.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        engine.onDestroy()
    }
}
