/*
 * Callback fired when an ad finishes, saying whether it was full-screen.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ads

interface OnShowAdCompleteListener {
    fun onShowAdComplete(isShowFullScreen: Boolean)
}
