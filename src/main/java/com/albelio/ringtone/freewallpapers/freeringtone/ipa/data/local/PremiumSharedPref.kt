/*
 * Declares storage for the premium state model: read, write and a premium check. The extension
 * property routes its get and set through those two methods.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.local

import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumStateModel

/**
 * Interactive with local
 */

interface PremiumSharedPref {
    fun getPremiumStateModel(): PremiumStateModel

    fun setPremiumStateModel(productStateModel: PremiumStateModel)

    fun isPremium(): Boolean
}

var PremiumSharedPref.premiumStateModel: PremiumStateModel
    get() = getPremiumStateModel()
    set(value) = setPremiumStateModel(value)
