/*
 * Plays one muted video from CommonObject.URL_LIVE_WALLPAPER as the live wallpaper. Each engine
 * builds its ExoPlayer and media source in onCreate, and the surface callbacks then drive it.
 * surfaceCreated attaches the surface and prepares playback, surfaceDestroyed pauses, and
 * onDestroy releases the player. A Player.Listener starts playback once the player is ready. At
 * the end of the video it seeks back to the start and sets playbackEnded, so later ready states no
 * longer call play().
 */
package com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.service

import android.content.Context
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject

class VideoLiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return VideoEngine()
    }

    inner class VideoEngine : Engine(), SurfaceHolder.Callback {

        /**
         * Kept so onDestroy can unregister this engine from the same holder it was added to in
         * onCreate.
         */
        private lateinit var surfaceHolder: SurfaceHolder
        /**
         * Set true on the first STATE_ENDED and never reset, so it blocks every later play() call
         * from the listener.
         */
        var playbackEnded = false
        /**
         * Assigned in initializePlayer during onCreate; the surface callbacks and onDestroy use it
         * without checks, so they depend on onCreate having run first.
         */
        lateinit var exoPlayer: SimpleExoPlayer
        private var mediaSource: MediaSource? = null

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            this.surfaceHolder = surfaceHolder
            surfaceHolder.addCallback(this)

            initializePlayer()
        }

        override fun onDestroy() {
            super.onDestroy()
            releasePlayer()
            surfaceHolder.removeCallback(this)
        }


        override fun surfaceCreated(holder: SurfaceHolder) {
            exoPlayer.setVideoSurface(holder.surface)
            // Runs for every new surface, so the source is set and prepared again after each
            // destroy and recreate; with a null source the surface is still attached but playback
            // is not started.
            mediaSource?.let {
                exoPlayer.setMediaSource(it)
                exoPlayer.prepare()
                exoPlayer.playWhenReady = true
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // Only pauses; the player stays allocated until onDestroy releases it.
            exoPlayer.pause()
        }

        private fun initializePlayer() {
            val context: Context = applicationContext

            exoPlayer = SimpleExoPlayer.Builder(context).build()

            exoPlayer.addListener(playerListener)

            // Volume 0 mutes the video's audio track.
            exoPlayer.volume = 0f

            // The source is only built here; loading begins when surfaceCreated calls prepare().
            val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExoPlayer"))
            mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(CommonObject.URL_LIVE_WALLPAPER)
            )
        }

        private fun releasePlayer() {
            exoPlayer.release()
        }

        private val playerListener = object : Player.Listener {


            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    // Player is ready; start playback unless it has already ended once

                    if (!playbackEnded) {
                        exoPlayer.play()
                    }
                }else if (playbackState == Player.STATE_ENDED) {
                // Video playback has ended, set the flag
                playbackEnded = true

                // Seek back to the beginning of the video
                exoPlayer.seekTo(0)

            }
            }

            override fun onPlayerError(error: PlaybackException) {
                // Errors are only logged; nothing retries or rebuilds the player.
                Log.e("VideoLiveWallpaperService", "Player error: ${error.message}")
            }
        }
    }
}
