/*
 * A list type holding LiveWallpaperItem entries, with no behavior of its own.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.model

class LiveWallpapers : ArrayList<LiveWallpaperItem>()
