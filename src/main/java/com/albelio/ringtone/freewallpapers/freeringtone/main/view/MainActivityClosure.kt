/*
 * Stateless singleton function that inflates ActivityMainBinding wherever a (LayoutInflater,
 * ViewGroup?, Boolean) binding factory is expected.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ActivityMainBinding

internal object MainActivityClosure : (LayoutInflater, ViewGroup?, Boolean) -> ActivityMainBinding {
    /**
     * Each call makes a new binding, passing all three arguments through unchanged.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = ActivityMainBinding.inflate(inflater, parent, attachToParent)
}
