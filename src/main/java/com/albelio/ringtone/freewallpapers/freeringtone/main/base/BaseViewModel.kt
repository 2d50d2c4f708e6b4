/*
 * Shared state holder for screens that cover wallpapers, ringtones, live wallpapers and their
 * favorites. Each underscore field is a public MutableLiveData that any holder of the ViewModel
 * may write. Its unprefixed twin is a read-only getter that returns that same object, so observers
 * of either one see the same updates. Only currentPosition starts with a value.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.model.LiveWallpaperItem
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.model.LiveWallpapers
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.model.Data
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model.Categories
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model.CategoryWallpaper
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model.WallpaperItem
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model.Wallpapers

import java.util.ArrayList

abstract class BaseViewModel : ViewModel() {
    /**
     * These start without a value, so observers attached now are not called until something sets
     * one.
     */
    val _categoryWallpaper = MutableLiveData<CategoryWallpaper?>()
    val _listCategoryWallpaper = MutableLiveData<Categories?>()
    val _itemWallpaper = MutableLiveData<WallpaperItem?>()
    val _listWallpaper = MutableLiveData<Wallpapers?>()
    val _positionItemWallpaper = MutableLiveData<Int?>()
    val _listCategoriesRingtones = MutableLiveData<ArrayList<String>?>()
    val _categoryRingtone = MutableLiveData<String?>()
    val _currentPosition = MutableLiveData<Int?>()
    val _listDataRingtone = MutableLiveData<ArrayList<Data>?>()
    /**
     * Declared non-nullable, yet value still reads null until the first set.
     */
    val _positionDataRingtone = MutableLiveData<Int>()
    val _positionRingtoneFav = MutableLiveData<Int>()
    val _listLiveWallpapers = MutableLiveData<LiveWallpapers?>()
    val _itemLiveWallpaper = MutableLiveData<LiveWallpaperItem?>()
    /**
     * Changing these ArrayLists in place does not notify observers; a value must be set or posted
     * again to trigger them.
     */
    val _favoriteWallpapers = MutableLiveData<ArrayList<WallpaperItem?>>()
    val _favoriteRingtones = MutableLiveData<ArrayList<Data>>()
    val _favoriteLiveWallpapers = MutableLiveData<ArrayList<LiveWallpaperItem>>()

    /**
     * The getters widen the type rather than copying, so callers holding the LiveData type cannot
     * set values but still see each change.
     */
    val categoryWallpaper: LiveData<CategoryWallpaper?> get() = _categoryWallpaper
    val listCategoryWallpaper: LiveData<Categories?> get() = _listCategoryWallpaper
    val itemWallpaper: LiveData<WallpaperItem?> get() = _itemWallpaper
    val listWallpaper: LiveData<Wallpapers?> get() = _listWallpaper
    val positionItemWallpaper: LiveData<Int?> get() = _positionItemWallpaper


    val listCategoriesRingtones: LiveData<ArrayList<String>?> get() = _listCategoriesRingtones
    val categoryRingtone: LiveData<String?> get() = _categoryRingtone
    val currentPosition: LiveData<Int?> get() = _currentPosition
    val listDataRingtone: LiveData<ArrayList<Data>?> get() = _listDataRingtone
    val positionDataRingtone: LiveData<Int> get() = _positionDataRingtone
    val positionRingtoneFav: LiveData<Int> get() = _positionRingtoneFav

    val listLiveWallpapers: LiveData<LiveWallpapers?> get() = _listLiveWallpapers
    val itemLiveWallpaper: LiveData<LiveWallpaperItem?> get() = _itemLiveWallpaper

    val favoriteWallpapers: LiveData<ArrayList<WallpaperItem?>> get() = _favoriteWallpapers
    val favoriteRingtones: LiveData<ArrayList<Data>> get() = _favoriteRingtones
    val favoriteLiveWallpapers: LiveData<ArrayList<LiveWallpaperItem>> get() = _favoriteLiveWallpapers


    init {
        // setValue works only on the main thread, so this ViewModel must be created there;
        // observers of currentPosition receive -1 right away.
        _currentPosition.value = -1
    }
}
