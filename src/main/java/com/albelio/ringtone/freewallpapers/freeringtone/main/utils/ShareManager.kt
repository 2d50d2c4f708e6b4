/*
 * Downloads the resource at one fixed URL into the app cache and offers it through the system
 * share sheet as an image, audio or video. Each public share method launches a coroutine on the
 * main thread that shows and plays the loading animation, then moves to the IO dispatcher for the
 * download. The background helpers turn the download into a content Uri through a FileProvider and
 * pass it on, even when it is null, to startShareChooser. That step switches back to the main
 * thread, hides the animation, and either shows a failure toast or opens the chooser.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.main.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.core.content.FileProvider

import com.airbnb.lottie.LottieAnimationView
import com.albelio.ringtone.freewallpapers.freeringtone.ads.OnShowOrHideBannerView
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The three public methods all fetch the same url; they differ only in how the download is stored
 * and in the MIME type given to the chooser.
 */
class ShareManager(
    private val context: Context,
    private val url: String,
    private val animLoading: LottieAnimationView,
    private val callback: OnShowOrHideBannerView
) {

    fun shareImage() {
        CoroutineScope(Dispatchers.Main).launch {
            // View changes must happen on the main thread, so the animation starts before the
            // switch to IO; it is stopped in startShareChooser, not here.
            animLoading.visibility = View.VISIBLE
            animLoading.playAnimation()
            withContext(Dispatchers.IO) {
                shareImageInBackground()
            }

        }
    }

    fun shareRingtone() {
        CoroutineScope(Dispatchers.Main).launch {
            animLoading.visibility = View.VISIBLE
            animLoading.playAnimation()
            withContext(Dispatchers.IO) {
                shareRingtoneInBackground()
            }

        }
    }

    fun shareLiveWallpaper() {
        CoroutineScope(Dispatchers.Main).launch {
            animLoading.visibility = View.VISIBLE
            animLoading.playAnimation()
            withContext(Dispatchers.IO) {
                shareLiveWallpaperInBackground()
            }

        }
    }

    /**
     * Decodes the HTTP body straight into a Bitmap without writing it to disk. An IOException
     * gives null, and decodeStream also returns null for data it cannot decode, so the caller sees
     * both cases as the same failure.
     */
    internal suspend fun loadBitmapFromURL(urlString: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(urlString)
                val connection =
                    url.openConnection() as HttpURLConnection
                connection.connect()
                connection.inputStream.use { inputStream ->
                    BitmapFactory.decodeStream(BufferedInputStream(inputStream))
                }
            } catch (e: IOException) {
                Log.e("ShareManager", "Error loading image from URL", e)
                null
            }
        }
    }

    internal suspend fun loadFileFromURL(urlString: String): Uri? {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(urlString)
                val connection =
                    url.openConnection() as HttpURLConnection
                connection.connect()

                val responseCode = connection.responseCode
                // Only status 200 goes on; any other code, redirects and 206 included, is logged
                // with its message and gives null without reading the body.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    Log.e("ShareManager", "Server returned HTTP $responseCode ${connection.responseMessage}")
                    return@withContext null
                }

                val inputStream = connection.inputStream

                // The file name is fixed, so each ringtone share overwrites the last one. also()
                // copies the stream in and still yields the File, and both use blocks close their
                // streams even if the copy throws.
                val cacheFile = File(context.cacheDir, "shared_ringtone.mp3").also { file ->
                    inputStream.use { ins ->
                        FileOutputStream(file).use { outs ->
                            ins.copyTo(outs)
                        }
                    }
                }

                // The authority is the package name plus ".fileprovider"; it has to match a
                // FileProvider declared for the app whose paths cover the cache directory.
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    cacheFile
                )
            } catch (e: IOException) {
                Log.e("ShareManager", "Error loading file from URL", e)
                null
            }
        }
    }

    internal suspend fun loadVideoFromURL(urlString: String): Uri? {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(urlString)
                val connection =
                    url.openConnection() as HttpURLConnection
                connection.connect()

                val responseCode = connection.responseCode
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    Log.e("ShareManager", "Server returned HTTP $responseCode ${connection.responseMessage}")
                    return@withContext null
                }

                val inputStream = connection.inputStream

                // Same download path as loadFileFromURL, but into its own .mp4 file, so a ringtone
                // share and a video share never overwrite each other.
                val cacheFile = File(context.cacheDir, "shared_live_wallpaper.mp4").also { file ->
                    inputStream.use { ins ->
                        FileOutputStream(file).use { outs ->
                            ins.copyTo(outs)
                        }
                    }
                }

                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    cacheFile
                )
            } catch (e: IOException) {
                Log.e("ShareManager", "Error loading video from URL", e)
                null
            } catch (e: Exception) {
                Log.e("ShareManager", "Unknown error loading video from URL", e)
                null
            }
        }
    }

    /**
     * Does blocking file I/O on the calling thread; here it is reached only from
     * shareImageInBackground, inside the IO context.
     */
    internal fun saveImageToCache(bitmap: Bitmap): Uri? {
        val cachePath = File(context.cacheDir, "images")
        cachePath.mkdirs()
        val file = File(cachePath, "shared_image.jpg")
        var fos: FileOutputStream? = null
        var uri: Uri? = null

        try {
            fos = FileOutputStream(file)
            // Quality 100 is the top of the 0–100 JPEG scale; JPEG keeps no alpha channel, so
            // transparent pixels lose their transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
        } catch (e: IOException) {
            Log.e("ShareManager", "Error saving image to cache", e)
        } finally {
            try {
                // Covers the case where compress or the first close throws; closing a
                // FileOutputStream that is already closed has no effect.
                fos?.close()
            } catch (e: IOException) {
                Log.e("ShareManager", "Error closing FileOutputStream", e)
            }
        }

        return uri

    }

    private suspend fun shareImageInBackground() {
        // A null bitmap skips saveImageToCache through ?.let, so uri stays null and the chooser
        // step shows the failure toast.
        val uri = loadBitmapFromURL(url)?.let { saveImageToCache(it) }
        startShareChooser(uri, "image/*")
    }

    private suspend fun shareRingtoneInBackground() {
        startShareChooser(loadFileFromURL(url), "audio/*")
    }

    private suspend fun shareLiveWallpaperInBackground() {
        startShareChooser(loadVideoFromURL(url), "video/*")
    }

    // Hands the cached file to the share chooser; the banner stays hidden once the chooser is up
    private suspend fun startShareChooser(uri: Uri?, type: String) = withContext(Dispatchers.Main) {
        animLoading.visibility = View.GONE
        animLoading.pauseAnimation()
        // Every failed download reaches this point as null, after the animation has already been
        // hidden.
        if (uri == null) {
            CommonObject.toastMessenger("Failed to load the file to share!")
            return@withContext
        }
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the FileProvider Uri; the
        // null chooser title leaves the system's default title in place.
        val shareIntent = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        callback.hideBannerView()
        context.startActivity(Intent.createChooser(shareIntent, null))
    }
}
