/*
 * Base for the app's fragments. It inflates a ViewBinding through the factory given to its
 * constructor, then runs initViewModel, initData and initView in that order once the view exists.
 * It also offers lazily made favorite stores for wallpapers, ringtones and live wallpapers. A
 * toggle updates a store, its button icon and a toast, and a network check warns the user when
 * offline.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.utils.SharedPreferencesFavorite
import java.lang.ref.WeakReference

abstract class BaseFragment<Binding : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding) : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
        protected set
    protected var mContext: WeakReference<Context>? = null

    /**
     * Each store is created on first use with requireContext, so that first access must happen
     * while the fragment is attached.
     */
    protected val sharedPreferencesWallpaper by lazy { SharedPreferencesFavorite(requireContext(), FAVORITE_WALLPAPERS) }
    protected val sharedPreferencesRingtone by lazy { SharedPreferencesFavorite(requireContext(), FAVORITE_RINGTONES) }
    protected val sharedPreferencesLiveWallpaper by lazy { SharedPreferencesFavorite(requireContext(), FAVORITE_LIVE_WALLPAPERS) }

    protected abstract fun initData()
    protected abstract fun initView()
    protected abstract fun initViewModel()

    // Adds the id to the favourites of the store, or takes it out when it is there already
    protected fun toggleFavorite(favorites: SharedPreferencesFavorite, id: Int, btnFavorite: ImageView, name: String) {
        if (!favorites.isIdExist(id)) {
            // The list from getWallpapers gets the id appended and is handed back to
            // saveWallpapers as a whole.
            favorites.saveWallpapers(favorites.getWallpapers().apply { add(id) })
            CommonObject.isFavoriteTrue(resources, btnFavorite)
            CommonObject.toastMessenger("$name has been added to favorites!")
        } else {
            favorites.removeWallpaper(id)
            CommonObject.isFavoriteFalse(resources, btnFavorite)
            CommonObject.toastMessenger("$name removed from favorites!")
        }
    }

    protected fun checkNetwork(): Boolean {
        val isAvailable = CommonObject.isNetworkAvailable(context)
        if (!isAvailable) CommonObject.toastMessenger("Please check your internet connection again!")
        return isAvailable
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = WeakReference(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = inflate.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: a subclass such as LiveWallpapersFragment sets a lateinit view model in
        // initViewModel and uses it in initData.
        initViewModel()
        initData()
        initView()
    }

    companion object {
        const val FAVORITE_WALLPAPERS = "favorite_wallpapers"
        const val FAVORITE_RINGTONES = "favorite_ringtones"
        const val FAVORITE_LIVE_WALLPAPERS = "favorite_live_wallpapers"
    }
}
