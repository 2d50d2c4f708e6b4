/*
 * Wraps a suspending lambda in a function object whose invoke forwards each value unchanged to
 * that lambda.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

class FlowKtxCollectLatestInClosure1x1<T>(private val collectionBlock: suspend (T) -> Unit) :
        suspend (T) -> Unit {
    override suspend fun invoke(value: T) {
        collectionBlock.invoke(value)
    }
}
