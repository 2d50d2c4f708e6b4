/*
 * Shows one wallpaper full size with buttons to close, favourite, set as wallpaper, download and
 * share. The wallpaper comes from the shared CommonObject.itemWallpaper LiveData. initData stores
 * each non-null value in item, and every click handler reads it, so the handlers depend on a value
 * having arrived first. Set-as opens a bottom sheet with three buttons that pass HOME, LOCK or
 * HOME_AND_LOCK to WallpaperUtil, plus a download path that checks the storage permission first
 * and copies the image into Downloads on the IO dispatcher.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.view.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albelio.ringtone.freewallpapers.freeringtone.ads.OnShowOrHideBannerView
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.BottomDialogWallpaperBinding
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentDetailWallpaperBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.utils.ShareManager
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model.WallpaperItem
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.utils.WallpaperUtil
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailWallpaperFragment :
    BaseFragment<FragmentDetailWallpaperBinding>(FragmentDetailWallpaperBinding::inflate) {
    private lateinit var item: WallpaperItem
    /**
     * Set in onAttach only when the host implements OnShowOrHideBannerView. When it is null, the
     * share button does nothing.
     */
    private var callback: OnShowOrHideBannerView? = null

    // Below Android 10 writing to Downloads needs the storage permission
    private val requestWritePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) downloadWallpaper() else CommonObject.toastMessenger("Permission denied")
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? OnShowOrHideBannerView
    }

    override fun initViewModel() {
    }

    override fun initData() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each new item
        // reloads the image and refreshes the favourite icon.
        CommonObject.itemWallpaper.observe(viewLifecycleOwner) { item ->
            item?.let {
                this.item = it
                Glide.with(this).load(it.url).into(binding.imgDetail)
                CommonObject.checkFavoriteUI(it.id, sharedPreferencesWallpaper, resources, binding.btnFavorite)
            }
        }
    }

    override fun initView() {
        binding.btnClose.setOnClickListener {
            // This finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }

        binding.btnFavorite.setOnClickListener {
            toggleFavorite(sharedPreferencesWallpaper, item.id, binding.btnFavorite, "Wallpaper")
        }

        binding.btnSetAs.setOnClickListener {
            // Set-as and share both stop here when checkNetwork returns false.
            if (!checkNetwork()) return@setOnClickListener
            // A new dialog and a new binding are made on every tap.
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            val bottomSheetBinding = BottomDialogWallpaperBinding.inflate(layoutInflater)
            bottomSheetDialog.setContentView(bottomSheetBinding.root)
            bottomSheetDialog.show()
            // Each entry pairs a button with the flag string given to setWallpaperToScreen. The
            // sheet closes right after the call starts, and progress shows on this fragment's
            // animLoading.
            mapOf(
                bottomSheetBinding.btnSetHomeScr to "HOME",
                bottomSheetBinding.btnSetLockScr to "LOCK",
                bottomSheetBinding.btnSetHomeAndLock to "HOME_AND_LOCK"
            ).forEach { (button, flagSystem) ->
                button.setOnClickListener {
                    WallpaperUtil().setWallpaperToScreen(this, item.url, flagSystem, binding.animLoading)
                    bottomSheetDialog.dismiss()
                }
            }
            bottomSheetBinding.btnSetDowndload.setOnClickListener {
                // The toast appears before the permission check, so it also shows when a
                // permission prompt follows.
                CommonObject.toastMessenger("Downloading...")
                checkPermissionAndDownload()
                bottomSheetDialog.dismiss()
            }
            bottomSheetBinding.btnCancel.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }

        binding.btnShare.setOnClickListener {
            if (!checkNetwork()) return@setOnClickListener
            callback?.let {
                ShareManager(requireContext(), item.url, binding.animLoading, it).shareImage()
            }
        }
    }

    private fun checkPermissionAndDownload() {
        // On API 29 and above this goes straight to downloadWallpaper. Below that, a missing grant
        // launches the prompt, and its callback downloads only if the user grants.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestWritePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            downloadWallpaper()
        }
    }

    private fun downloadWallpaper() {
        binding.animLoading.visibility = View.VISIBLE
        // The url is copied on the main thread before the switch, so the IO block never reads the
        // lateinit field.
        val url = item.url
        // This scope is cancelled when the view is destroyed, so the binding calls after
        // withContext don't run on a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            val message = withContext(Dispatchers.IO) {
                try {
                    // The millisecond timestamp in the name, as in wallpaper_<millis>.jpg, keeps
                    // files apart unless two downloads land in the same millisecond.
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "wallpaper_${System.currentTimeMillis()}.jpg"
                    )
                    // use closes both streams even when the copy fails. Any exception becomes the
                    // "Download failed" text and is not rethrown.
                    URL(url).openStream().use { input ->
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                    }
                    "Wallpaper downloaded: ${file.absolutePath}"
                } catch (e: Exception) {
                    "Download failed: ${e.message}"
                }
            }
            // Back on the main thread for success and failure alike, so the spinner is always
            // hidden before the toast.
            binding.animLoading.visibility = View.GONE
            CommonObject.toastMessenger(message)
        }
    }
}
