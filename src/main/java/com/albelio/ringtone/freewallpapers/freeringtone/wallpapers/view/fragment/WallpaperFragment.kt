/*
 * Shows the wallpaper categories and the wallpapers of the current category. initData asks
 * WallpapersVM to fetch, and the results arrive through CommonObject's shared LiveData. Each
 * emission installs a new adapter rather than updating the old one. A tapped wallpaper is stored
 * in CommonObject._itemWallpaper, which the detail fragment observes, before MainActivity opens
 * the detail screen.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.view.fragment

import androidx.lifecycle.ViewModelProvider
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentWallpaperBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.MainActivity
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.view.adapter.ListWallpaperAdapter
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.view.adapter.TitleWallpaperAdapter
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.viewmodel.WallpapersVM

class WallpaperFragment : BaseFragment<FragmentWallpaperBinding>(FragmentWallpaperBinding::inflate) {
    private lateinit var viewModel: WallpapersVM

    override fun initViewModel() {
        // Scoped to this fragment. The same instance is handed to TitleWallpaperAdapter so that
        // category taps reach it.
        viewModel = ViewModelProvider(this)[WallpapersVM::class.java]
    }

    override fun initData() {
        viewModel.fetchWallpapers()
    }

    override fun initView() {
        CommonObject.listCategoryWallpaper.observe(viewLifecycleOwner) { categories ->
            categories?.let { binding.rcvTitle.adapter = TitleWallpaperAdapter(viewModel, it) }
        }
        CommonObject.listWallpaper.observe(viewLifecycleOwner) { wallpapers ->
            wallpapers?.let {
                // The host activity must be MainActivity; any other host makes the cast throw
                // ClassCastException.
                binding.rcvWallpaper.adapter = ListWallpaperAdapter(it) { item ->
                    CommonObject._itemWallpaper.value = item
                    (requireActivity() as MainActivity).openDetail("KEY_WALLPAPER")
                }
            }
        }
    }
}
