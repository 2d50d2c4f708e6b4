/*
 * Loads the ringtones grouped by category name and keeps the map in this instance. Only the
 * category names and the selected category's ringtones go into CommonObject. ringtonesByCategory
 * is set before the names are published, so an observer of the names can read it. selectCategory
 * works only after a fetch; before one, or for a null or unknown name, it returns with nothing
 * changed.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ringtone.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.repository.RetrofitHelper
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.model.Data
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class RingtonesVM : ViewModel() {
    var ringtonesByCategory: Map<String, ArrayList<Data>> = emptyMap()
        private set

    // Loads the ringtones by category and shows the first category
    fun fetchRingtones() {
        viewModelScope.launch {
            try {
                val response = RetrofitHelper.getApi().getRingtones()
                val ringtones = response.body()
                if (response.isSuccessful && ringtones != null) {
                    ringtonesByCategory = ringtones
                    CommonObject._listCategoriesRingtones.value = ArrayList(ringtones.keys)
                    // A category already chosen is kept. Otherwise the map's first key is used,
                    // and an empty map leaves the ringtone list as it was.
                    selectCategory(CommonObject.categoryRingtone.value ?: ringtones.keys.firstOrNull())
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

    fun selectCategory(category: String?) {
        val ringtones = ringtonesByCategory[category] ?: return
        CommonObject._listDataRingtone.value = ArrayList(ringtones)
    }
}
