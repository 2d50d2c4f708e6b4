/*
 * Adapts a suspending lambda into a FlowCollector, so each emitted value is passed straight to
 * that lambda.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import kotlinx.coroutines.flow.FlowCollector

class FlowKtxCollectInClosure1x1<T>(private val collectionBlock: suspend (T) -> Unit) :
        FlowCollector<T> {
    override suspend fun emit(value: T) {
        collectionBlock.invoke(value)
    }
}
