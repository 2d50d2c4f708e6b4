/*
 * Activity base that fixes the startup order: window styling, then the platform onCreate, then
 * five abstract hooks in turn. It also adds navigation with a slide transition, bulk visibility
 * setters, a fading ViewPager2 transformer and fragment swapping.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.base

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import java.io.Serializable

import com.albelio.ringtone.freewallpapers.freeringtone.R

abstract class BaseView : AppCompatActivity() {
    protected abstract fun bindView()
    protected abstract fun initAds()
    protected abstract fun initViewModel()
    protected abstract fun initData()
    protected abstract fun initView()

    open fun isIgnoreTransparent(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window colours are applied before super.onCreate, ahead of any content being attached.
        actionWindow()
        super.onCreate(savedInstanceState)
        // bindView comes first so the remaining hooks can use the inflated views.
        bindView()
        initAds()
        initViewModel()
        initData()
        initView()
    }

    private fun actionWindow() {
        initUI()
    }

    protected fun goToNewActivity(
        activity: Class<*>,
        isFinish: Boolean = false,
        key: String = "",
        data: Serializable? = null
    ) {
        val intent = Intent(this, activity)
        // The extra is attached only when the key is non-empty and the data is non-null; otherwise
        // the activity starts with no extras.
        if (key.isNotEmpty() && data != null) {
            intent.putExtra(key, data)
        }
        startActivity(intent)
        // The transition override is set after startActivity and finish so that it applies to this
        // change.
        if (isFinish) finish()
        animChangeScene()
    }

    class FadePageTransformer : ViewPager2.PageTransformer {
        /**
         * Position 0 is the centred page, and -1 and 1 are one page width off each side. For an
         * incoming page at 0.5, alpha becomes 0.5 and translationX becomes -0.5 × width, which
         * cancels the slide so the page fades in place.
         */
        override fun transformPage(page: View, position: Float) {
            val pageWidth = page.width
            when {
                position < -1 -> {
                    page.alpha = 0f
                }

                position <= 0 -> {
                    page.alpha = 1f
                    page.translationX = 0f
                    page.scaleX = 1f
                    page.scaleY = 1f
                }

                position <= 1 -> {
                    page.alpha = 1 - position
                    page.translationX = pageWidth * -position
                }

                else -> {
                    page.alpha = 0f
                }
            }
        }
    }

    private fun animChangeScene() {
        overridePendingTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
    }

    private fun initUI() {
        // Black status bar with default system UI flags
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar)
        // Zero clears all system UI flags, leaving the default status bar appearance.
        window.decorView.systemUiVisibility = 0
    }

    fun visibleView(list: List<View>) {
        list.forEach {
            it.visibility = View.VISIBLE
        }
    }

    fun goneView(list: List<View>) {
        list.forEach {
            it.visibility = View.GONE
        }
    }

    fun invisibleView(list: List<View>) {
        list.forEach {
            it.visibility = View.INVISIBLE
        }
    }

    fun showFragment(fragment: Fragment) {
        // Requires a container with id frameLayout in the current layout; the commit is applied
        // asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commit()
    }
}
