/*
 * Checks how AdsMobVM's fetch fills CommonObject.adMob from the local TestServer in three cases: a
 * good response, a 404 after the config file is removed, and a stopped server. setUp plants a
 * sentinel AdMob so that fetch can tell a result arrived. fetch polls until adMob changes or 10 s
 * pass, draining the main looper so that posted updates land.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.repository

import android.os.Looper
import com.albelio.ringtone.freewallpapers.freeringtone.TestServer
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The remote ad config, fetched from the stub server
@RunWith(RobolectricTestRunner::class)
class AdsMobVMTest {

    /**
     * open = true matches neither expected result, so a change away from it marks the fetch as
     * done.
     */
    private val sentinel = AdMob(open = true)

    @Before
    fun setUp() {
        TestServer.start()
        CommonObject.updateAdMob(sentinel)
    }

    private fun fetch(): AdMob? {
        AdsMobVM().fetchAdsMobApiData()
        val end = System.currentTimeMillis() + 10_000
        // On timeout the loop ends and the sentinel is returned, so the assertion fails instead of
        // the test hanging.
        while (CommonObject.adMob.value == sentinel && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return CommonObject.adMob.value
    }

    @Test
    fun successFillsAdMobFromServer() {
        assertEquals(AdMob(true, true, true, true, true, true, false), fetch())
    }

    @Test
    fun httpErrorGivesAllOffAndMessage() {
        // Deleting the served file makes the server answer 404; the saved bytes are written back
        // in finally so later tests find it.
        val file = File(TestServer.root, "scl/fi/yu4h6awdjw8k5zrpy4jp8/Wallpapers.txt")
        val saved = file.readBytes()
        file.delete()
        try {
            assertEquals(AdMob(), fetch())
            assertEquals("API response unsuccessful: 404", CommonObject.errorMessage.value)
        } finally {
            file.writeBytes(saved)
        }
    }

    @Test
    fun unreachableServerGivesAllOffAndMessage() {
        // Stopping the server makes the request itself fail rather than return an error status; it
        // is restarted in finally.
        TestServer.server.stop()
        try {
            assertEquals(AdMob(), fetch())
            assertTrue(CommonObject.errorMessage.value!!.startsWith("API request failed: "))
        } finally {
            TestServer.server.start()
        }
    }
}
