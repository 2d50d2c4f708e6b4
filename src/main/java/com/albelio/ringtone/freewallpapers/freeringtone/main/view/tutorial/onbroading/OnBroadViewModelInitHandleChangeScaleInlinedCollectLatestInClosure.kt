/*
 * Applies each ChangeScale action from a flow to the view model by copying its toPosition and
 * scale into the UI state.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class OnBroadViewModelInitHandleChangeScaleInlinedCollectLatestInClosure(
    private val flow: Flow<*>,
    private val model: OnBroadViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels unfinished handling of an older value once a newer one arrives.
        flow.collectLatest { value ->
            val action = value as OnBroadAction.ChangeScale
            model.updateUI {
                it.copy(toPosition = action.toPosition, scale = action.scale)
            }
        }
    }
}
