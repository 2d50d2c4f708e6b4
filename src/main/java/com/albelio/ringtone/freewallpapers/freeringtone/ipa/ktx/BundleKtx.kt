/*
 * Saves a value into a Bundle as the string from toJson, keyed by its class name, and reads it
 * back through Gson, returning null on failure.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx

import android.os.Bundle
import com.google.gson.Gson

inline fun <reified T> Bundle.putObject(data: T) {
    runCatching {
        putString(
            T::class.java.name,
            data?.toJson()
        )
    }
}

inline fun <reified T> Bundle.getObjectOrNull(): T? {
    return runCatching {
        // A missing key gives null without parsing.
        val json = getString(T::class.java.name)
        json?.let {
            runCatching {
                Gson().fromJson<T>(it, T::class.java)
            }.getOrNull()
        }
    }.getOrNull()
}
