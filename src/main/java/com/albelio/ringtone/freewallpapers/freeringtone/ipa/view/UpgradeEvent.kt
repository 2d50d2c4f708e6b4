/*
 * Defines upgrade screen events; the only one carries a billing connection error code.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view

sealed interface UpgradeEvent {
    data class BillingConnectError(val code: Int) : UpgradeEvent
}
