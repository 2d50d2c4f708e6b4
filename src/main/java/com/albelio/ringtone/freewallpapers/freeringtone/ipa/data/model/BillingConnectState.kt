/*
 * A snapshot of the billing connection: its state type, an error code that defaults to -1, and a
 * nullable premium-loaded flag.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model

data class BillingConnectState(
    @BillingConnectStateType val type: Int = BillingConnectStateType.NONE,
    val errorCode: Int = -1,
    val isPremiumLoaded: Boolean? = null
)
