/*
 * Actions go into a shared flow that subclasses collect from mAction. One-off events go through a
 * buffered channel, so each event reaches a single collector. The UI state is a StateFlow created
 * on first use from initUiState.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Actions go in through dispatch, the UI state and one-off events come out as flows
abstract class AbsViewModel<Action : Any, Event : Any, UiState : Any> : ViewModel() {
    /**
     * tryEmit never suspends. When no collector is active, or once 64 actions are waiting, the
     * action is dropped.
     */
    val mAction = MutableSharedFlow<Action>(extraBufferCapacity = 64)
    private val mEvent = Channel<Event>(Channel.BUFFERED)
    /**
     * Because of lazy, initUiState is called only on first access, after the subclass has been
     * constructed.
     */
    private val mUiState by lazy { MutableStateFlow(initUiState()) }

    abstract fun initUiState(): UiState

    fun dispatch(action: Action) {
        mAction.tryEmit(action)
    }

    fun sendEvent(event: Event) {
        viewModelScope.launch { mEvent.send(event) }
    }

    fun updateUI(reducer: (UiState) -> UiState) {
        mUiState.update(reducer)
    }

    fun uiState(): UiState = mUiState.value

    fun uiStateFlow(): StateFlow<UiState> = mUiState

    fun eventFlow(): Flow<Event> = mEvent.receiveAsFlow()
}
