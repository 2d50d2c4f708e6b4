package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model

import androidx.annotation.IntDef

/**
 * Lint checks each int parameter or property marked with this annotation against these five
 * constants.
 */
@IntDef(
    BillingConnectStateType.NONE,
    BillingConnectStateType.CONNECTING,
    BillingConnectStateType.CONNECTED,
    BillingConnectStateType.DISCONNECTED,
    BillingConnectStateType.CONNECT_ERROR
)
@Retention(AnnotationRetention.RUNTIME)
annotation class BillingConnectStateType {
    /**
     * The state codes run from 0 for NONE to 4 for CONNECT_ERROR.
     */
    companion object {
        const val NONE = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val DISCONNECTED = 3
        const val CONNECT_ERROR = 4
    }
}
