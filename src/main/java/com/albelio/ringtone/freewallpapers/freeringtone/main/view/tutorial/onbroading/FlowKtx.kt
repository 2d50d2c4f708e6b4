/*
 * actionFlow narrows a flow to one type. collectLatestIn launches a collectLatest in the scope,
 * which cancels the running block whenever a newer value arrives.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

inline fun <reified T> Flow<*>.actionFlow(): Flow<T> = filterIsInstance<T>()

fun <T> Flow<T>.collectLatestIn(scope: CoroutineScope, block: suspend (T) -> Unit): Job =
    scope.launch { collectLatest(FlowKtxCollectLatestInClosure1x1(block)) }
