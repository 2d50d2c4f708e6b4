package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import android.os.SystemClock
import android.view.View

private const val SINGLE_CLICK_INTERVAL = 600L

// A click listener that ignores the taps that follow one another too fast
fun View.onSingleClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SINGLE_CLICK_INTERVAL) {
            lastClick = now
            action(it)
        }
    }
}
