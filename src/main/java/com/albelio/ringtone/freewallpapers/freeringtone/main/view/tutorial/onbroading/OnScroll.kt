/*
 * Scroll events: a scroll with its state and x/y deltas, or a state change alone.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

sealed interface OnScroll {
    data class Scrolled(val state: Int, val dx: Int, val dy: Int) : OnScroll
    data class ChangeState(val newState: Int) : OnScroll
}
