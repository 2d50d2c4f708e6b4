/*
 * Loads the ad flags in the view model's coroutine scope and publishes them through CommonObject.
 * A successful response with a body replaces the flags. An unsuccessful status code or a thrown
 * exception publishes an all-false AdMob and an error message instead.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class AdsMobVM : ViewModel() {

    fun fetchAdsMobApiData() {
        viewModelScope.launch {
            try {
                val response = RetrofitHelper.getApi().getAdsMob(
                    "YOUR_RLKEY",
                    1,
                    1
                )

                if (response.isSuccessful) {
                    val adsMob = response.body()
                    // A successful response with an empty body leaves the current flags unchanged.
                    adsMob?.let {
                        CommonObject.updateAdMob(it)
                    }
                } else {
                    // On failure every ad slot falls back to disabled
                    CommonObject.updateAdMob(AdMob())
                    CommonObject.updateErrorMessage("API response unsuccessful: ${response.code()}")
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope when the view model is cleared isn't
                // reported as a failed request.
                throw e
            } catch (e: Exception) {
                CommonObject.updateAdMob(AdMob())
                CommonObject.updateErrorMessage("API request failed: ${e.message}")
            }
        }
    }
}
