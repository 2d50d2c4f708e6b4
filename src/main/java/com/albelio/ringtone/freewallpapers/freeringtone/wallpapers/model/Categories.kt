/*
 * A typed ArrayList of CategoryWallpaper, usable wherever a list is.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model

class Categories : ArrayList<CategoryWallpaper>()
