package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model

data class BillingConnectState(
    @BillingConnectStateType val status: Int = BillingConnectStateType.NONE,
    val responseCode: Int = -1,
    val isPremium: Boolean? = null
) {
    val type: Int get() = status
    val errorCode: Int get() = responseCode
    val isPremiumLoaded: Boolean? get() = isPremium

    // BillingSetupFinishedTask names the status connectState
    fun copy(connectState: Int, responseCode: Int = this.responseCode) =
        copy(status = connectState, responseCode = responseCode)
}
