/*
 * A ringtone record; isPlaying is the only mutable field.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ringtone.model

data class Data(
    val id: Int,
    val name: String,
    val link: String,
    val size: String,
    val time: String,
    var isPlaying: Boolean = false
)
