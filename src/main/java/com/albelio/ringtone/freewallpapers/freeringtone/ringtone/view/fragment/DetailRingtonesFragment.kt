/*
 * Shows one ringtone with play, pause, favourite and share controls. The ringtone comes from
 * selectedRingtone(), which a subclass overrides to read a different shared list. initData copies
 * the chosen ringtone into the lateinit field that the click handlers read, so those handlers
 * depend on initData having found a ringtone. The MediaPlayer is created on the first play, reused
 * to resume after a pause, and released with the view.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.fragment

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import com.albelio.ringtone.freewallpapers.freeringtone.ads.OnShowOrHideBannerView
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentDetailRingtonesBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.utils.ShareManager
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.model.Data

open class DetailRingtonesFragment :
    BaseFragment<FragmentDetailRingtonesBinding>(FragmentDetailRingtonesBinding::inflate) {
    private lateinit var ringtone: Data
    private var callback: OnShowOrHideBannerView? = null
    private var mediaPlayer: MediaPlayer? = null

    // The ringtone picked in the ringtones list
    protected open fun selectedRingtone(): Data? =
        CommonObject.listDataRingtone.value?.getOrNull(CommonObject.positionDataRingtone.value ?: -1)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is optional here. If it does not implement the banner callback,
        // callback stays null and the share button does nothing.
        callback = context as? OnShowOrHideBannerView
    }

    override fun initViewModel() {
    }

    override fun initData() {
        selectedRingtone()?.let {
            ringtone = it
            binding.tvName.text = it.name
            // The favourite button's look is set from the ringtone store when the view is built;
            // toggleFavorite handles later taps.
            CommonObject.checkFavoriteUI(it.id, sharedPreferencesRingtone, resources, binding.btnFavorite)
        }
    }

    override fun initView() {
        binding.btnClose.setOnClickListener {
            requireActivity().finish()
        }

        binding.btnPlay.setOnClickListener {
            if (!checkNetwork()) return@setOnClickListener
            // The pause button is shown at once, before the stream is prepared.
            showPlaying(true)
            // An existing player is resumed. Otherwise a new one is built, and it starts only when
            // asynchronous preparation reports ready.
            mediaPlayer?.start() ?: run {
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(ringtone.link)
                    setOnPreparedListener { start() }
                    setOnCompletionListener { showPlaying(false) }
                    // A failed player is dropped, so the next play starts a new one
                    setOnErrorListener { _, _, _ -> release(); mediaPlayer = null; showPlaying(false); true }
                    prepareAsync()
                }
            }
        }

        binding.btnPause.setOnClickListener {
            mediaPlayer?.pause()
            showPlaying(false)
        }

        binding.btnFavorite.setOnClickListener {
            toggleFavorite(sharedPreferencesRingtone, ringtone.id, binding.btnFavorite, "Ringtone")
        }

        binding.btnShare.setOnClickListener {
            if (!checkNetwork()) return@setOnClickListener
            callback?.let {
                ShareManager(requireContext(), ringtone.link, binding.animLoading, it).shareRingtone()
            }
        }
    }

    private fun showPlaying(isPlaying: Boolean) {
        binding.btnPlay.visibility = if (isPlaying) View.GONE else View.VISIBLE
        binding.btnPause.visibility = if (isPlaying) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing in onDestroyView stops playback when the view goes. Setting the field to null
        // makes the next view build a new player.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
