/*
 * Persists the premium state model as JSON in a private SharedPreferences file that opens lazily
 * on first use. Reads parse the stored string with Gson and fall back to the default model on any
 * failure. Writes serialize the model and save it with apply. The premium check parses the stored
 * model again on every call.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.data.model.PremiumStateModel
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.toJson

internal class PremiumSharedPrefImpl(private val context: Context) :  PremiumSharedPref {

    override fun getPremiumStateModel(): PremiumStateModel {
        val jsonData = sharedPreferences.getString(PREMIUM_STATE_MODEL, "")
        var result = PremiumStateModel.DEFAULT
        // A missing key returns the supplied default instead of null. A Gson exception or a null
        // parse result also falls back to DEFAULT.
        if (jsonData != null) {
            result = runCatching {
                Gson().fromJson(jsonData, PremiumStateModel::class.java)
            }.getOrNull() ?: PremiumStateModel.DEFAULT
        }
        return result
    }

    override fun setPremiumStateModel(productStateModel: PremiumStateModel) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following read already sees the new value.
        sharedPreferences.edit()
            .putString(PREMIUM_STATE_MODEL, productStateModel.toJson())
            .apply()
    }

    override fun isPremium(): Boolean {
        return getPremiumStateModel().isPremium()
    }

    companion object {
        private const val PREMIUM_STATE_MODEL = "PREMIUM_STATE_MODEL"
        private const val SHARE_PREFERENCE_NAME = "SHARE_PREFERENCE_NAME_PREMIUM"
    }

    /**
     * The preferences file is opened only when it is first accessed, after the context has been
     * supplied.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            SHARE_PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }


}
