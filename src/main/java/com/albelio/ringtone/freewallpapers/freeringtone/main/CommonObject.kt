/*
 * A process-wide singleton that holds shared LiveData: the ad config and an error message. Each is
 * exposed read-only and written through its own update method. It also offers toast and
 * connectivity helpers and sets a favorite button's icon from a SharedPreferencesFavorite lookup.
 * Writes go through LiveData.value, so the update methods belong on the main thread.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.model.LiveWallpaperItem
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseViewModel
import com.albelio.ringtone.freewallpapers.freeringtone.main.utils.SharedPreferencesFavorite
import com.albelio.ringtone.freewallpapers.freeringtone.repository.AdMob

// The app-wide state: the content LiveData of BaseViewModel plus the remote ad config
object CommonObject : BaseViewModel() {
    private val _adMob = MutableLiveData<AdMob?>()
    val adMob: LiveData<AdMob?> get() = _adMob

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = _errorMessage

    var URL_LIVE_WALLPAPER = ""

    fun updateAdMob(adMob: AdMob) {
        _adMob.value = adMob
    }

    fun updateErrorMessage(message: String) {
        _errorMessage.value = message
    }

    fun toastMessenger(message: String) {
        // Uses the application instance rather than an activity, so it works from any screen but
        // needs MyApplication.onCreate to have run first.
        Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT).show()
    }

    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context, or a service that is not a ConnectivityManager, makes the function
        // return false early.
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun checkFavoriteLiveWallpaperUI(
        item: LiveWallpaperItem,
        favorites: SharedPreferencesFavorite,
        resources: Resources,
        btnFavorite: ImageView
    ) = checkFavoriteUI(item.id, favorites, resources, btnFavorite)

    fun checkFavoriteUI(id: Int, favorites: SharedPreferencesFavorite, resources: Resources, btnFavorite: ImageView) {
        // Picks the filled icon when the id is in favorites and the empty one otherwise;
        // checkFavoriteLiveWallpaperUI feeds it the item's id.
        if (favorites.isIdExist(id)) isFavoriteTrue(resources, btnFavorite) else isFavoriteFalse(resources, btnFavorite)
    }

    fun isFavoriteTrue(resources: Resources, btnFavorite: ImageView) {
        // Passing null as the theme loads the drawable without resolving theme attributes.
        btnFavorite.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_favorite_on, null))
    }

    fun isFavoriteFalse(resources: Resources, btnFavorite: ImageView) {
        btnFavorite.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_favorite_off, null))
    }
}
