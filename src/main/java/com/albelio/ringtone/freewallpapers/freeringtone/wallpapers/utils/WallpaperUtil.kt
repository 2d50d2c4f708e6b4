/*
 * Loads an image from a path or URL as a bitmap through Glide, with disk caching turned off, and
 * applies it as the home, lock or both wallpapers through WallpaperManager. A Lottie animation
 * shows while work is in progress and is hidden again on an empty path, a load failure, success,
 * or a failed set. The set call runs on Dispatchers.Default, while every view update and toast
 * stays on the main dispatcher.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.utils

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperUtil {
    /**
     * Log tag shared by every log call in this class.
     */
    var TAG= "_Load_wallpaper_"

    /**
     * flagSystem must be "HOME_AND_LOCK", "LOCK" or "HOME"; any other value reaches the failure
     * toast instead of crashing the app.
     */
    fun setWallpaperToScreen(fragment: Fragment, imagePath: String, flagSystem:String, animLoading: LottieAnimationView) {
        animLoading.visibility = View.VISIBLE
        animLoading.playAnimation()

        // Returns before any Glide request starts, so the animation is stopped here rather than in
        // a callback.
        if (imagePath.isEmpty()) {
            Log.e(TAG, "Image path is empty")
            animLoading.visibility = View.GONE
            animLoading.pauseAnimation()
            CommonObject.toastMessenger("Image path is empty")
            return
        }

        // The request is bound to the fragment's lifecycle, and DiskCacheStrategy.NONE makes each
        // call fetch the image again.
        Glide.with(fragment)
            .asBitmap()
            .load(imagePath)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // This scope is created per call and is not cancelled with the fragment, so
                    // the view updates below can run after the fragment is gone.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (resource == null) {
                            Log.e(TAG, "Bitmap resource is null")
                            animLoading.visibility = View.GONE
                            animLoading.pauseAnimation()
                            CommonObject.toastMessenger("Failed to load image")
                            return@launch
                        }

                        val wallpaperManager = WallpaperManager.getInstance(MyApplication.instance)

                        try {
                            // setBitmap does blocking work, so it runs on Default; withContext
                            // then resumes on Main for the view and toast updates.
                            withContext(Dispatchers.Default) {
                                when (flagSystem) {
                                    "HOME_AND_LOCK" -> wallpaperManager.setBitmap(resource)
                                    "LOCK" -> wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK)
                                    "HOME" -> wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_SYSTEM)
                                    else -> {
                                        // This exception is caught by the catch below and turned
                                        // into the failure toast.
                                        throw IllegalArgumentException("Unknown flagSystem: $flagSystem")
                                    }
                                }
                            }
                            // Reached only after setBitmap returned without throwing.
                            animLoading.visibility = View.GONE
                            animLoading.pauseAnimation()
                            Toast.makeText(fragment.context, "Wallpaper set successfully", Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            Log.e(TAG, "Failed to set wallpaper", e)
                            animLoading.visibility = View.GONE
                            animLoading.pauseAnimation()
                            CommonObject.toastMessenger("Failed to set wallpaper")
                        }
                    }
                }

                // Nothing is released and the animation is left as it is.
                override fun onLoadCleared(placeholder: Drawable?) {
                    Log.d(TAG, "onLoadCleared: placeholder cleared")
                }

                // Glide calls this when the image cannot be loaded, so onResourceReady never runs
                // and the animation must be stopped here.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    Log.e(TAG, "onLoadFailed: failed to load image")
                    animLoading.visibility = View.GONE
                    animLoading.pauseAnimation()
                    CommonObject.toastMessenger("Failed to load image")
                }
            })
    }
}
