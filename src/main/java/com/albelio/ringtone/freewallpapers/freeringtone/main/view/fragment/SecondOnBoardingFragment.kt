/*
 * Onboarding page that inflates FragmentSecondOnBoardingBinding through BaseFragment; its data,
 * view and view-model hooks are all empty, so it only displays that layout.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment

import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentSecondOnBoardingBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment

class SecondOnBoardingFragment : BaseFragment<FragmentSecondOnBoardingBinding>(FragmentSecondOnBoardingBinding::inflate) {

    override fun initData() {

    }

    override fun initView() {
    }

    override fun initViewModel() {

    }

}
