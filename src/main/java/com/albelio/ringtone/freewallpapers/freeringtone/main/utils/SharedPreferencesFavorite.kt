/*
 * Keeps favourite ids as one JSON int array under a single key. Each read parses the whole list,
 * and each change rewrites all of it. Removing an id drops every copy of it.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.utils

import android.content.Context
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.toJson
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.toObject

// The ids of the user's favourites of one kind, kept in their own SharedPreferences file
class SharedPreferencesFavorite(context: Context, name: String) {
    private val sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A missing key gives an empty list. Each call builds a new ArrayList, so a caller can change
     * it without touching the store.
     */
    fun getWallpapers(): ArrayList<Int> =
        sharedPreferences.getString(KEY_IDS, null)?.toObject<IntArray>()?.toCollection(ArrayList()) ?: arrayListOf()

    fun saveWallpapers(ids: List<Int>) {
        sharedPreferences.edit().putString(KEY_IDS, ids.toIntArray().toJson()).apply()
    }

    fun isIdExist(id: Int): Boolean = getWallpapers().contains(id)

    fun removeWallpaper(id: Int) {
        saveWallpapers(getWallpapers().filter { it != id })
    }

    companion object {
        private const val KEY_IDS = "ids"
    }
}
