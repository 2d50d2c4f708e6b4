/*
 * Adapts a Kotlin (T) -> Unit lambda into an androidx Observer, forwarding each onChanged value
 * straight to it.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode depend only on the wrapped function, so separate adapters around
        // one lambda compare equal.
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
