/*
 * Fetches the wallpaper categories and publishes them into CommonObject, together with the
 * selected category and its wallpapers, for the screens to read. Each fetch runs in
 * viewModelScope. A failed request, a non-2xx response or an empty body becomes an error message.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.repository.RetrofitHelper
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model.CategoryWallpaper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class WallpapersVM : ViewModel() {

    // Loads the wallpaper categories and shows the first one
    fun fetchWallpapers() {
        viewModelScope.launch {
            try {
                val response = RetrofitHelper.getApi().getWallpapers()
                val categories = response.body()
                if (response.isSuccessful && categories != null) {
                    CommonObject._listCategoryWallpaper.value = categories
                    // An empty category list still replaces the list, but the category and
                    // wallpapers chosen before stay selected.
                    categories.firstOrNull()?.let { selectCategory(it) }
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

    /**
     * Setting both values together keeps the selected category and the shown wallpapers in step.
     */
    fun selectCategory(category: CategoryWallpaper) {
        CommonObject._categoryWallpaper.value = category
        CommonObject._listWallpaper.value = category.wallpapers
    }
}
