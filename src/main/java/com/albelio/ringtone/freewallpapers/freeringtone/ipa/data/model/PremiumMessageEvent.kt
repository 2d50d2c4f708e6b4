package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model

 sealed interface PremiumMessageEvent {
    /**
     * Singleton event carrying no data, for when there is nothing to report.
     */
    object Nothing : PremiumMessageEvent

    /**
     * Result of a subscription update, identified by [code].
     */
    data class SubscriptionUpdated(
        val code: Int,
        val token: String?,
    ) :
        PremiumMessageEvent
}
