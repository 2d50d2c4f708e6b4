/*
 * One category: its id, name and list of wallpapers.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model

data class CategoryWallpaper(val id: Int, val name: String, val wallpapers: Wallpapers)
