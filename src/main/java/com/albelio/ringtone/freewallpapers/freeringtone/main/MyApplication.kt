/*
 * Publishes the running Application as instance, so code without a Context, like CommonObject's
 * toasts, can use it.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main

import android.app.Application

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: MyApplication
            private set
    }
}
