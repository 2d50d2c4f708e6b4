/*
 * Onboarding page that inflates FragmentFirstOnBoardingBinding through BaseFragment; all three
 * init hooks are empty, so the page only shows that layout.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment

import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentFirstOnBoardingBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment

class FirstOnBoardingFragment : BaseFragment<FragmentFirstOnBoardingBinding>(FragmentFirstOnBoardingBinding::inflate) {
    override fun initData() {

    }

    override fun initView() {
    }

    override fun initViewModel() {
    }

}
