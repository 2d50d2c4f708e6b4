/*
 * A typed ArrayList of WallpaperItem, held by each CategoryWallpaper.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model

class Wallpapers : ArrayList<WallpaperItem>()
