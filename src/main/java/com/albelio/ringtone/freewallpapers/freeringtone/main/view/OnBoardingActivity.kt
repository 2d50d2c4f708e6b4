/*
 * Runs a five-page onboarding pager and then opens MainActivity. initView builds a
 * FragmentStateAdapter that picks a fragment for each page index, adds a fade transformer and
 * registers a page callback. The callback feeds swipe progress to OnBroadViewModel as ChangeScale
 * actions and switches the button label on selection. The next button moves forward one page, or
 * on the last page calls goToMain, which goes through an interstitial when the ad config's
 * inters_getstarted flag is true. The other init hooks are empty.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.view

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.ads.AppLovinManager
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ActivityOnBoardingBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseActivity
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.isPremiumAccount
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.FirstOnBoardingFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.Native1OnBoardingFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.Native2OnBoardingFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.SecondOnBoardingFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.fragment.ThirdOnBoardingFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading.OnBroadAction
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading.OnBroadViewModel
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading.onSingleClickListener

class OnBoardingActivity : BaseActivity<ActivityOnBoardingBinding>(ActivityOnBoardingBinding::inflate) {

    companion object {
        /**
         * Both getItemCount and the last-page checks read this value. Adding a page needs a new
         * branch in createFragment too, or the extra index falls into else and shows
         * ThirdOnBoardingFragment again.
         */
        private const val PAGE_COUNT = 5
    }

    private val onBroadViewModel: OnBroadViewModel by viewModels()

    override fun initAds() {
    }

    override fun initViewModel() {
    }

    override fun initData() {
    }

    override fun initView() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = PAGE_COUNT

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> FirstOnBoardingFragment()
                1 -> Native1OnBoardingFragment()
                2 -> SecondOnBoardingFragment()
                3 -> Native2OnBoardingFragment()
                else -> ThirdOnBoardingFragment()
            }
        }
        binding.viewPager.setPageTransformer(FadePageTransformer())
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Called on every frame of a swipe. Halfway from page 1 to page 2 it sends position 1
            // with offset 0.5, and once the pager settles the offset is 0.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                onBroadViewModel.dispatch(OnBroadAction.ChangeScale(position, positionOffset))
            }

            override fun onPageSelected(position: Int) {
                binding.btnNext.setText(if (position == PAGE_COUNT - 1) R.string.launch_get_started else R.string.launch_next)
            }
        })
        // Taps within 600 ms of the last accepted one are dropped, so a quick double tap can't
        // skip two pages.
        binding.btnNext.onSingleClickListener {
            val position = binding.viewPager.currentItem
            // currentItem is read at tap time, so a manual swipe is already taken into account.
            if (position < PAGE_COUNT - 1) {
                binding.viewPager.currentItem = position + 1
            } else {
                goToMain()
            }
        }
    }

    // Get started: through the interstitial when the ad config asks for it
    private fun goToMain() {
        // A config that hasn't loaded yet is null, which counts as false and opens MainActivity
        // directly.
        if (CommonObject.adMob.value?.inters_getstarted == true) {
            // In this branch MainActivity is opened only from the callback passed here.
            AppLovinManager.loadAndShowInterstitial(isPremiumAccount(), this, AppLovinManager.ID_INTERSTITIAL_OB) {
                goToNewActivity(MainActivity::class.java, true)
            }
        } else {
            goToNewActivity(MainActivity::class.java, true)
        }
    }
}
