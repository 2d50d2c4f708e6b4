/*
 * Builds the favourites screen by matching the ids in the three favourites stores against the
 * content lists loaded into CommonObject, for wallpapers, ringtones and live wallpapers. initData
 * starts all three fetches. initView observes the shared lists, so each load that arrives runs
 * showFavorites again, and onResume runs it once more. showFavorites publishes the matched items
 * into CommonObject's favourite LiveData, which the detail screens later read by item or by
 * position. It then rebuilds the three adapters and sets each section's visibility.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment

import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentMyFavoriteBinding
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.goToDetailActivity
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.view.adapter.ListLiveWallpaperAdapter
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.viewmodel.LiveWallpaperVM
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.DetailActivity
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.adapter.FavoriteRingtonesAdapter
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.viewmodel.RingtonesVM
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model.WallpaperItem
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.view.adapter.ListWallpaperAdapter
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.viewmodel.WallpapersVM

// The items whose ids the favourites stores hold, taken from the content lists
class MyFavoriteFragment : BaseFragment<FragmentMyFavoriteBinding>(FragmentMyFavoriteBinding::inflate) {
    private lateinit var wallpapersVM: WallpapersVM
    private lateinit var ringtonesVM: RingtonesVM
    private lateinit var liveWallpaperVM: LiveWallpaperVM

    override fun initViewModel() {
        // ViewModelProvider(this) scopes each view model to this fragment, so each one has its own
        // state apart from the view models other screens hold.
        wallpapersVM = ViewModelProvider(this)[WallpapersVM::class.java]
        ringtonesVM = ViewModelProvider(this)[RingtonesVM::class.java]
        liveWallpaperVM = ViewModelProvider(this)[LiveWallpaperVM::class.java]
    }

    override fun initData() {
        wallpapersVM.fetchWallpapers()
        ringtonesVM.fetchRingtones()
        liveWallpaperVM.fetchLiveWallpapers()
    }

    override fun initView() {
        // Each observer replays the current value on subscribe, so showFavorites can run several
        // times as the lists arrive; every run rebuilds from scratch.
        CommonObject.listCategoryWallpaper.observe(viewLifecycleOwner) { showFavorites() }
        CommonObject.listCategoriesRingtones.observe(viewLifecycleOwner) { showFavorites() }
        CommonObject.listLiveWallpapers.observe(viewLifecycleOwner) { showFavorites() }
    }

    override fun onResume() {
        super.onResume()
        // Favourites can change on a detail screen while this one is paused. Reading the stores
        // again on resume shows those changes without a new fetch.
        showFavorites()
    }

    private fun showFavorites() {
        val wallpaperIds = sharedPreferencesWallpaper.getWallpapers()
        val ringtoneIds = sharedPreferencesRingtone.getWallpapers()
        val liveWallpaperIds = sharedPreferencesLiveWallpaper.getWallpapers()
        // The categories are flattened, and a wallpaper found in several categories is kept once,
        // by id. A null list gives no wallpapers.
        val wallpapers = CommonObject.listCategoryWallpaper.value.orEmpty()
            .flatMap { it.wallpapers }.filter { it.id in wallpaperIds }.distinctBy { it.id }
        // Ringtones come from this fragment's own RingtonesVM map, not from CommonObject. They
        // appear only once this instance's fetch has finished, even if another screen's fetch
        // already filled the shared category names.
        val ringtones = ringtonesVM.ringtonesByCategory.values
            .flatten().filter { it.id in ringtoneIds }.distinctBy { it.id }
        val liveWallpapers = CommonObject.listLiveWallpapers.value.orEmpty().filter { it.id in liveWallpaperIds }
        // These lists are published before the adapters are built, so a detail screen opened by a
        // tap reads the same items the adapter shows.
        CommonObject._favoriteWallpapers.value = ArrayList<WallpaperItem?>(wallpapers)
        CommonObject._favoriteRingtones.value = ArrayList(ringtones)
        CommonObject._favoriteLiveWallpapers.value = ArrayList(liveWallpapers)

        binding.iclWallpapers.rcvWallpaperFav.adapter = ListWallpaperAdapter(wallpapers) { item ->
            CommonObject._itemWallpaper.value = item
            requireActivity().goToDetailActivity("KEY_WALLPAPER")
        }
        // The ringtone adapter reports a position, not an item. That position indexes
        // _favoriteRingtones, so the adapter list and the published list must keep the same order.
        binding.iclRingtones.rcvRingtonesFav.adapter = FavoriteRingtonesAdapter(ringtones) { position ->
            CommonObject._positionRingtoneFav.value = position
            startActivity(Intent(requireContext(), DetailActivity::class.java).putExtra("KEY_FAV", "KEY_RINGTONE"))
        }
        binding.iclLiveWallpapers.rcvLiveWallpaperFav.adapter = ListLiveWallpaperAdapter(liveWallpapers) { item ->
            CommonObject._itemLiveWallpaper.value = item
            requireActivity().goToDetailActivity("KEY_LIVE_WALLPAPER")
        }
        binding.iclWallpapers.root.isVisible = wallpapers.isNotEmpty()
        binding.iclRingtones.root.isVisible = ringtones.isNotEmpty()
        binding.iclLiveWallpapers.root.isVisible = liveWallpapers.isNotEmpty()
        binding.warning.isVisible = wallpapers.isEmpty() && ringtones.isEmpty() && liveWallpapers.isEmpty()
    }
}
