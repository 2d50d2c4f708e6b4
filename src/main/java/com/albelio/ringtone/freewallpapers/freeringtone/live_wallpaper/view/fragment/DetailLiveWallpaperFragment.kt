/*
 * Shows one live-wallpaper video, taken from a shared observable item, and plays it muted on a
 * loop in ExoPlayer with favorite, set-as, download and share buttons. When initData receives a
 * non-null item it fills item and url and starts playback; the click handlers set up in initView
 * read those same fields, so they need an item to have arrived first. Set-as opens a bottom sheet
 * that either starts the system live-wallpaper picker for VideoLiveWallpaperService, whose outcome
 * comes back in onActivityResult, or checks permissions and then downloads. The download writes
 * into the public Downloads folder on an IO coroutine. The lifecycle callbacks save and restore
 * the playback position, and the player is released when the fragment is destroyed.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albelio.ringtone.freewallpapers.freeringtone.ads.OnShowOrHideBannerView
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.BottomDialogLiveWallpaperBinding
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentDetailLiveWallpaperBinding
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.model.LiveWallpaperItem
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.service.VideoLiveWallpaperService
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.viewmodel.LiveWallpaperVM
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.MyApplication
import com.albelio.ringtone.freewallpapers.freeringtone.main.base.BaseFragment
import com.albelio.ringtone.freewallpapers.freeringtone.main.utils.ShareManager
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The hosting activity must implement OnShowOrHideBannerView; onAttach enforces this, and the
 * share button passes that activity on to ShareManager.
 */
class DetailLiveWallpaperFragment : BaseFragment<FragmentDetailLiveWallpaperBinding>(FragmentDetailLiveWallpaperBinding::inflate) {
    /**
     * The player is built on first use with requireContext(), so it is always first touched while
     * the fragment is attached. That first use can be in onResume even when there is no network
     * and initializePlayer never ran.
     */
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(requireContext()).build()
    }

    /**
     * Both lateinit fields are assigned only inside the observer in initData, so a button tap
     * before any item arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    private lateinit var item: LiveWallpaperItem

    /**
     * Set in onAttach, and non-null afterwards because onAttach throws otherwise.
     */
    private var callback: OnShowOrHideBannerView? = null


    /**
     * Stored in onPause and used as the seek target in onResume; its starting value of 0 makes the
     * first resume seek to the start.
     */
    private var videoPlaybackPosition: Long = 0L

    //favorite
    private lateinit var viewModel: LiveWallpaperVM
    /**
     * Copied from item.favorite on each item delivery.
     */
    private var countFavorite = 0

    //set live wallpaper
    private var wallpaperUrl: String = ""


    companion object {
        /**
         * These request codes route results back to this fragment. The two permission codes both
         * end in downloadVideo, and 1001 is matched in onActivityResult.
         */
        private const val REQUEST_WRITE_STORAGE = 115
        private const val REQUEST_READ_MEDIA_VIDEO = 116
        private const val REQUEST_CODE_SET_LIVE_WALLPAPER = 1001
        const val TAG = "AAAAAAAAAAAAAAAAAAAA"
    }

    /**
     * Throwing here fails at attach time, instead of silently skipping share later when callback
     * would be null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnShowOrHideBannerView) {
            callback = context
        } else {
            throw IllegalStateException("$context must implement ShowOrHideBannerView")
        }
    }


    override fun initViewModel() {
        // The provider is scoped to this fragment, so the view model lives as long as this
        // fragment and no longer.
        viewModel = ViewModelProvider(this)[LiveWallpaperVM::class.java]
    }


    override fun initData() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Null values are skipped, including the null the close button writes.
        CommonObject.itemLiveWallpaper.observe(viewLifecycleOwner, Observer { item ->
            item?.let {
                this.item = it
                Log.d("AAAAAAAAAAAAA", "item: img_larger ${this.item.img_large}")
                // The shared field receives the raw URL, while the local url field receives the
                // space-encoded form.
                CommonObject.URL_LIVE_WALLPAPER = item.img_large

                Log.d("AAAAAAAAAAAAA", "initData: +url= ${CommonObject.URL_LIVE_WALLPAPER}")

                // Only spaces are encoded; for example "a/my clip.mp4" becomes "a/my%20clip.mp4",
                // and other characters are kept as they are.
                this.url = fixEncodeUrl(this.item.img_large)
                // Each new item loads its media into the same player instance, replacing the
                // previous media item.
                checkVideoCanPlay(this.url)

                this.countFavorite = this.item.favorite


                // Sets the heart button's look from the stored favorites before any tap happens.
                CommonObject.checkFavoriteLiveWallpaperUI(
                    this.item,
                    sharedPreferencesLiveWallpaper,
                    resources,
                    binding.btnFavorite
                )
            }
        })
    }

    /**
     * Uses the application instance instead of the fragment context, so it does not need the
     * fragment to be attached. It returns false when there is no active network.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            MyApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * The player is attached to the view, muted and shown without controls. prepare() starts
     * buffering, and playWhenReady makes playback begin as soon as enough data is ready.
     */
    private fun initializePlayer(videoUrl: String) {
        binding.videoView.setPlayer(exoPlayer)

        // Tạo MediaItem từ URL của video
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        exoPlayer.setMediaItem(mediaItem)

        binding.videoView.useController = false
        exoPlayer.volume = 0f

        exoPlayer.prepare()
        exoPlayer.playWhenReady = true

        exoPlayer.addListener(object : Player.Listener {
            // On an error the code only shows a toast and writes a log entry; it makes no retry.
            override fun onPlayerError(error: PlaybackException) {
                // Hiển thị Toast khi xảy ra lỗi trong khi phát video
                Toast.makeText(context, "Cannot play this video!", Toast.LENGTH_SHORT).show()
                Log.e(TAG, "Error occurred while playing video: ${error.message}")
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Khi video kết thúc, quay lại đầu và phát lại
                if (playbackState == Player.STATE_ENDED) {
                    exoPlayer.seekTo(0)
                    exoPlayer.play()
                }
            }
        })
    }


    /**
     * Without a network the player is never set up for this URL, so the video area stays empty
     * until another item arrives.
     */
    private fun checkVideoCanPlay(videoUrl: String) {
        if (!isNetworkAvailable()) {
            Toast.makeText(context, "No internet connection!", Toast.LENGTH_SHORT).show()
            return
        }
        initializePlayer(videoUrl)
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The activity finishes first, and then the shared item is cleared so that a later screen
        // does not pick up this item again.
        binding.btnClose.setOnClickListener {
            requireActivity().finish()
            CommonObject._itemLiveWallpaper.value = null
        }


        // Adding and removing a favorite both need a network, even though removal only changes
        // local storage.
        binding.btnFavorite.setOnClickListener {
            if (!CommonObject.isNetworkAvailable(context)) {
                Toast.makeText(
                    context,
                    "Please check your internet connection again!",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }


            // A new favorite is sent through the view model and its id is added to the stored
            // list. Removal changes only local storage and the button and makes no view model
            // call.
            if (!sharedPreferencesLiveWallpaper.isIdExist(item.id)) {
                viewModel.postUpdateFavorite(item.id)

                val idFavorite = sharedPreferencesLiveWallpaper.getWallpapers()
                idFavorite.add(item.id)
                sharedPreferencesLiveWallpaper.saveWallpapers(idFavorite)


                CommonObject.isFavoriteTrue(resources, binding.btnFavorite)

                CommonObject.toastMessenger("Live wallpaper has been added to favorites!")
            } else {
                sharedPreferencesLiveWallpaper.removeWallpaper(item.id)
                CommonObject.isFavoriteFalse(resources, binding.btnFavorite)
                CommonObject.toastMessenger("Live Wallpaper removed from favorites!")
            }
        }



        binding.btnSetAs.setOnClickListener {
            if (!CommonObject.isNetworkAvailable(context)) {
                Toast.makeText(
                    context,
                    "Please check your internet connection again!",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }


            // If mContext yields no context, the tap does nothing and no dialog appears.
            mContext?.get()?.also { context ->

                val bottomSheetDialog = BottomSheetDialog(context)
                val bottomSheetBinding =
                    BottomDialogLiveWallpaperBinding.inflate(layoutInflater)
                bottomSheetDialog.setContentView(bottomSheetBinding.root)
                // Taps outside the sheet do not dismiss it, so the user has to choose one of the
                // three buttons.
                bottomSheetDialog.setCanceledOnTouchOutside(false)
                bottomSheetDialog.show()
                bottomSheetBinding.btnSetLiveWallpaper.setOnClickListener {
                    setLiveWallpaper(bottomSheetDialog)
                }
                // The sheet closes straight after the permission check starts; the download or the
                // permission prompt carries on without it.
                bottomSheetBinding.btnSetDowndload.setOnClickListener {
                    CommonObject.toastMessenger("Downloading...")
                    checkPermissionsAndDownloadVideo()
                    bottomSheetDialog.dismiss()
                }
                bottomSheetBinding.btnCancel.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
            }
        }


        binding.btnShare.setOnClickListener {
            if (!CommonObject.isNetworkAvailable(context)) {
                Toast.makeText(
                    context,
                    "Please check your internet connection again!",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            // Sharing runs only when both the callback and a context are present; otherwise
            // shareManager stays null and the tap does nothing.
            var shareManager: ShareManager? = null
            callback?.let {
                val context = mContext?.get() ?: return@setOnClickListener
                // ShareManager receives the space-encoded url and the loading view that
                // downloadVideo also uses.
                shareManager = ShareManager(context, url, binding.animLoading, it)
            }
            shareManager?.shareLiveWallpaper()
        }
    }


    private fun setLiveWallpaper(bottomSheetDialog: BottomSheetDialog) {

        CommonObject.toastMessenger("Start installing live wallpaper...")

        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        // Setting our own live wallpaper again would not restart it with the new video
        if (wallpaperManager.wallpaperInfo?.packageName == requireContext().packageName) wallpaperManager.clear()


        // The URL being installed is recorded in wallpaperUrl before the picker opens.
        wallpaperUrl = this.url

        try {
            // This asks the system to preview and apply this app's own wallpaper service
            // component. The sheet is dismissed afterwards, whether the activity started or not.
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(
                    requireContext().packageName,
                    VideoLiveWallpaperService::class.java.name
                )
            )
            startActivityForResult(intent, REQUEST_CODE_SET_LIVE_WALLPAPER)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                "No app found to handle live wallpaper change",
                Toast.LENGTH_SHORT
            ).show()
            Log.e(TAG, "ActivityNotFoundException: ${e.message}")
        }
        bottomSheetDialog.dismiss()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK counts as success; any other result code, including the user backing out,
        // shows the failure message.
        if (requestCode == REQUEST_CODE_SET_LIVE_WALLPAPER) {
            if (resultCode == Activity.RESULT_OK) {
                CommonObject.toastMessenger("Live wallpaper set successfully!")
            } else {
                CommonObject.toastMessenger("Failed to set live wallpaper")
            }
        }
    }

    private fun fixEncodeUrl(url: String) = url.replace(" ", "%20")


    private fun checkPermissionsAndDownloadVideo() {
        // API 33 and above asks for READ_MEDIA_VIDEO, and older versions ask for
        // WRITE_EXTERNAL_STORAGE. If the permission is already granted the download starts at
        // once; otherwise it continues in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_VIDEO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_MEDIA_VIDEO),
                    REQUEST_READ_MEDIA_VIDEO
                )
            } else {
                downloadVideo()
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_STORAGE
                )
            } else {
                downloadVideo()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_STORAGE || requestCode == REQUEST_READ_MEDIA_VIDEO) {
            // Only one permission is ever requested, so only index 0 is checked. An empty result,
            // as for an interrupted request, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadVideo()
            } else {
                CommonObject.toastMessenger("Permission denied")
            }
        }
    }

    /**
     * The coroutine is tied to the view lifecycle, so leaving the view cancels it. Any exception
     * from connecting, reading or writing ends up in the catch block.
     */
    private fun downloadVideo() {
        showLoadingAnimation()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connect()

                val inputStream = connection.inputStream
                // The millisecond timestamp keeps file names unique between downloads, in the form
                // live_wallpaper_<millis>.mp4.
                val fileName = "live_wallpaper_${System.currentTimeMillis()}.mp4"
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    fileName
                )

                // The use blocks close both streams, even if the copy throws.
                inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }

                // The code switches back to the main thread because it touches the view and shows
                // toasts.
                withContext(Dispatchers.Main) {
                    hideLoadingAnimation()
                    CommonObject.toastMessenger("Video downloaded: ${file.absolutePath}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The failure toast shows the exception message, and that message may be null.
                withContext(Dispatchers.Main) {
                    hideLoadingAnimation()
                    CommonObject.toastMessenger("Download failed: ${e.message}")
                }
            }
        }
    }

    private fun showLoadingAnimation() {
        binding.animLoading.visibility = View.VISIBLE
    }

    internal fun hideLoadingAnimation() {
        binding.animLoading.visibility = View.GONE
    }


    override fun onPause() {
        super.onPause()
        // The position is saved before pausing, so onResume can pick up at the same point.
        videoPlaybackPosition = exoPlayer.currentPosition
        exoPlayer.playWhenReady = false
        exoPlayer.pause()
        if (!isNetworkAvailable()) {
            CommonObject.toastMessenger("No internet connection!")
        }
    }

    override fun onResume() {
        super.onResume()
        // Seeking to the saved position before setting playWhenReady resumes playback where it
        // stopped.
        exoPlayer.seekTo(videoPlaybackPosition)
        exoPlayer.playWhenReady = true
        if (!isNetworkAvailable()) {
            CommonObject.toastMessenger("No internet connection!")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release this player must not be used again; each fragment instance has its own
        // lazy player.
        exoPlayer.release()
        if (!isNetworkAvailable()) {
            CommonObject.toastMessenger("No internet connection!")
        }
    }

}
