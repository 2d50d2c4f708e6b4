/*
 * Returns Dispatchers.IO on each call, giving callers the shared pool for blocking I/O work.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object MobileAdsInitializerImplIoScopeClosure2 : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher = Dispatchers.IO
}
