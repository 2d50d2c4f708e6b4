/*
 * Onboarding page backed by FragmentThirdOnBoardingBinding via BaseFragment; with every init hook
 * empty, it does nothing beyond showing that layout.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment

import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentThirdOnBoardingBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment

class ThirdOnBoardingFragment : BaseFragment<FragmentThirdOnBoardingBinding>(FragmentThirdOnBoardingBinding::inflate) {


    override fun initData() {

    }

    override fun initView() {
    }

    override fun initViewModel() {

    }

}
