/*
 * Fetches the live wallpaper list and sends favourite taps to the server through the Retrofit API.
 * Results go into CommonObject's shared LiveData rather than into fields of this class, so any
 * screen observing CommonObject sees them. Each call starts a coroutine in viewModelScope, which
 * is cancelled when the ViewModel is cleared. A failed request or a non-2xx response becomes an
 * error message through CommonObject.updateErrorMessage.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.repository.RetrofitHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class LiveWallpaperVM : ViewModel() {

    fun fetchLiveWallpapers() {
        viewModelScope.launch {
            try {
                val response = RetrofitHelper.getApi().getLiveWallpapers()
                if (response.isSuccessful) {
                    CommonObject._listLiveWallpapers.value = response.body()
                } else {
                    CommonObject.updateErrorMessage("API response unsuccessful: ${response.code()}")
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the catch-all below does not turn a cleared
                // ViewModel into an error message.
                throw e
            } catch (e: Exception) {
                CommonObject.updateErrorMessage("API request failed: ${e.message}")
            }
        }
    }

    // Counts one more favourite on the server; the list keeps the server's new count
    fun postUpdateFavorite(id: Int) {
        viewModelScope.launch {
            try {
                val response = RetrofitHelper.getApi().postUpdateFavorite(id)
                val updated = response.body()
                // A 2xx response with no body takes the error branch and reports its success code.
                if (response.isSuccessful && updated != null) {
                    // The matching item is changed in place and the LiveData value is not
                    // reassigned. An id missing from the list changes nothing.
                    CommonObject.listLiveWallpapers.value?.find { it.id == id }?.favorite = updated.favorite
                } else {
                    CommonObject.updateErrorMessage("API response unsuccessful: ${response.code()}")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CommonObject.updateErrorMessage("API request failed: ${e.message}")
            }
        }
    }
}
