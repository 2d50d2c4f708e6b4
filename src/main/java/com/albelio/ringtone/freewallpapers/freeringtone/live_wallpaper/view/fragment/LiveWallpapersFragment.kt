/*
 * Lists live wallpapers. It asks its view model to fetch them, then renders whatever list the
 * shared CommonObject.listLiveWallpapers holds. A tap on an item opens a detail view.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.view.fragment

import androidx.lifecycle.ViewModelProvider
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentLiveWallpapersBinding
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.view.adapter.ListLiveWallpaperAdapter
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.viewmodel.LiveWallpaperVM
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.MainActivity

class LiveWallpapersFragment : BaseFragment<FragmentLiveWallpapersBinding>(FragmentLiveWallpapersBinding::inflate) {
    private lateinit var viewModel: LiveWallpaperVM

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[LiveWallpaperVM::class.java]
    }

    override fun initData() {
        viewModel.fetchLiveWallpapers()
    }

    override fun initView() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; a null
        // list is ignored and each non-null list gets a fresh adapter.
        CommonObject.listLiveWallpapers.observe(viewLifecycleOwner) { liveWallpapers ->
            liveWallpapers?.let {
                // Each tap stores the item in CommonObject._itemLiveWallpaper before calling
                // openDetail with the live wallpaper key; the explicit cast throws if the host
                // activity is not a MainActivity.
                binding.crvLiveWallpaper.adapter = ListLiveWallpaperAdapter(it) { item ->
                    CommonObject._itemLiveWallpaper.value = item
                    (requireActivity() as MainActivity).openDetail("KEY_LIVE_WALLPAPER")
                }
            }
        }
    }
}
