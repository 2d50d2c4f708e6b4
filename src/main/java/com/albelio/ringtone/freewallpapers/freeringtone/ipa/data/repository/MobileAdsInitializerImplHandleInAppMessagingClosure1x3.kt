/*
 * A no-op action: invoking it does nothing and returns Unit.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

internal object MobileAdsInitializerImplHandleInAppMessagingClosure1x3 : () -> Unit {
    override fun invoke() = Unit
}
