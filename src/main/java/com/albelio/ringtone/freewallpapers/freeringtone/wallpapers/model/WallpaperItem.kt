/*
 * One wallpaper: its id, name and image url to load.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model

data class WallpaperItem(val id: Int, val name: String, val url: String)
