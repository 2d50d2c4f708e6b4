/*
 * Lists the ringtone categories and the ringtones of the selected category, all read from
 * CommonObject. Its RingtonesVM fetches the data. A change to categoryRingtone reloads the
 * ringtone list, and a new positionDataRingtone opens the detail screen. On pause the adapter's
 * preview playback stops and the current position is reset to -1.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.fragment

import androidx.lifecycle.ViewModelProvider
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentRingtonesBinding
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.goToDetailActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.adapter.CategoryRingtonesAdapter
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.adapter.ListRingtonesAdapter
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.viewmodel.RingtonesVM

class RingtonesFragment : BaseFragment<FragmentRingtonesBinding>(FragmentRingtonesBinding::inflate) {
    private lateinit var viewModel: RingtonesVM
    private lateinit var listRingtonesAdapter: ListRingtonesAdapter

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[RingtonesVM::class.java]
    }

    override fun initData() {
        viewModel.fetchRingtones()
    }

    override fun initView() {
        listRingtonesAdapter = ListRingtonesAdapter(requireContext(), viewModel, viewLifecycleOwner, arrayListOf(), "")
        binding.rcvRingtones.adapter = listRingtonesAdapter

        CommonObject.listCategoriesRingtones.observe(viewLifecycleOwner) { categories ->
            categories?.let {
                val adapter = CategoryRingtonesAdapter(requireContext(), viewModel, viewLifecycleOwner, it)
                // indexOf gives -1 when no category is chosen yet or the saved one is missing;
                // coerceAtLeast(0) then highlights the first. For example, a null category over
                // [A, B] marks A.
                adapter.selectedPosition = it.indexOf(CommonObject.categoryRingtone.value).coerceAtLeast(0)
                binding.rcvTitle.adapter = adapter
            }
        }
        // Each category change refills listDataRingtone through selectCategory, which feeds the
        // observer below.
        CommonObject.categoryRingtone.observe(viewLifecycleOwner) { viewModel.selectCategory(it) }
        CommonObject.listDataRingtone.observe(viewLifecycleOwner) { ringtones ->
            ringtones?.let { listRingtonesAdapter.updateListNew(it) }
        }

        // A position set before this screen existed is an old tap: only a new one opens the detail
        var isOldTap = CommonObject.positionDataRingtone.isInitialized
        // LiveData hands a new observer its current value, and that first call is skipped. When
        // there is no value yet, nothing is replayed, so the first tap opens the detail screen.
        CommonObject.positionDataRingtone.observe(viewLifecycleOwner) {
            if (isOldTap) isOldTap = false else requireActivity().goToDetailActivity("KEY_RINGTONE")
        }
    }

    override fun onPause() {
        super.onPause()
        listRingtonesAdapter.stopMediaRingtone()
        CommonObject._currentPosition.value = -1
    }
}
