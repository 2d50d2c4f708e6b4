/*
 * Walks through the app's screens without a device. It starts the stub content server and points
 * RetrofitHelper at it through a system property. run() then moves from SplashActivity through
 * each activity it starts until MainActivity is reached. The walk is done twice in one JVM, so the
 * second pass starts with whatever the first one stored. Each new controller is built from the
 * Intent the previous screen started. show() runs the clock and then prints the visible texts and
 * list sizes.
 */
package com.albelio.ringtone.freewallpapers.freeringtone

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.MainActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.OnBoardingActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.SplashActivity
import com.albelio.ringtone.freewallpapers.freeringtone.repository.RetrofitHelper
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The app's start command (README), not a test: with the stub server running, it launches SplashActivity under
// Robolectric as Android's launcher would, lets the clock run, and prints each screen a user reaches.
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // The finally block below stops the server even if a run throws.
        val server = stubserver.ContentServer(File("stubs/server")).start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.baseUrl)
        try {
            println("===== First run")
            run()
            println("===== Second run")
            run()
        } finally {
            server.stop()
        }
    }

    private fun run() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        // setup() drives the activity through create, start, resume and visible.
        var controller: ActivityController<out Activity> = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        while (true) {
            val activity = controller.get()
            show(activity)
            when (activity) {
                is OnBoardingActivity -> repeat(5) {
                    activity.findViewById<View>(R.id.btnNext).performClick()
                    pass(700)
                    if (it < 4) show(activity)
                }
                is MainActivity -> {
                    for (tab in listOf(R.id.btnRingtones, R.id.btnLiveWallpaper, R.id.btnFavorite)) {
                        activity.findViewById<View>(tab).performClick()
                        show(activity)
                    }
                    // MainActivity ends the walk once its three tabs are printed. It is torn down
                    // so the next run begins from a new splash.
                    controller.pause().stop().destroy()
                    return
                }
                else -> pass(3500)
            }
            // The started Intent is taken off the shadow. If there is none, the flow has stalled
            // and the run fails with the screen's name.
            val next = shadowOf(activity).nextStartedActivity ?: error("no screen follows ${activity.javaClass.simpleName}")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            // As Android would, a screen that finished is destroyed once the next one is up
            val previous = controller
            controller = Robolectric.buildActivity(type, next).setup()
            if (activity.isFinishing) previous.pause().stop().destroy()
        }
    }

    // Lets the clock run, and the content requests to the stub server come back
    private fun pass(millis: Long) {
        // The clock moves in 100 ms steps, so 700 ms is seven steps. The short real sleeps give
        // network threads time to post their responses onto the looper.
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun show(activity: Activity) {
        pass(1000)
        val shown = mutableListOf<String>()
        if (activity is OnBoardingActivity) {
            // Only the page in front: the pager keeps its neighbours laid out too
            val page = activity.findViewById<ViewPager2>(R.id.viewPager).currentItem
            shown += "page ${page + 1} of 5"
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which equals the position when ids are the default.
            activity.supportFragmentManager.findFragmentByTag("f$page")?.view?.let { collect(it, shown) }
            collect(activity.findViewById(R.id.btnNext), shown)
        } else {
            collect(activity.window.decorView, shown)
        }
        println("-- ${activity.javaClass.simpleName}: ${shown.joinToString(" | ")}")
    }

    private fun collect(view: View, shown: MutableList<String>) {
        // isShown is false when this view or any ancestor is hidden, so a hidden branch is skipped
        // whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) shown += view.text.toString()
        // A RecyclerView is also a ViewGroup, so after its count its laid-out rows are walked as
        // well.
        if (view is RecyclerView) shown += "[list of ${view.adapter?.itemCount ?: 0}]"
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), shown) }
    }
}
