/*
 * Holds one live wallpaper's id, small and large image strings and a mutable favorite value.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.model

data class LiveWallpaperItem(val id: Int, val img_small: String, val img_large: String, var favorite: Int)
