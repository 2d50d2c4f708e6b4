/*
 * Holds the onboarding pager's swipe state. ChangeScale carries the page index and swipe offset,
 * and the state starts at page 0 with scale 1. The view model sends no events, since its Event
 * type is Nothing.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

sealed interface OnBroadAction {
    data class ChangeScale(val toPosition: Int, val scale: Float) : OnBroadAction
}

data class OnBroadUiState(val toPosition: Int = 0, val scale: Float = 1f)

class OnBroadViewModel : AbsViewModel<OnBroadAction, Nothing, OnBroadUiState>() {
    override fun initUiState() = OnBroadUiState()

    init {
        viewModelScope.launch(
            block = OnBroadViewModelInitHandleChangeScaleInlinedCollectLatestInClosure(
                OnBroadViewModelInitHandleChangeScaleInlinedActionFlowClosure(mAction), this
            )
        )
    }
}
