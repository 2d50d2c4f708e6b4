/*
 * Lists ringtones with play and pause buttons and streams the chosen one through a single
 * MediaPlayer that the adapter owns. A play tap writes the row to CommonObject._currentPosition,
 * tears down any running player, and builds a new one that starts once it is prepared. Each bound
 * row observes CommonObject.currentPosition and shows pause only when the value equals its own
 * position, while -1 means nothing is playing. Pause, playback completion and updateListNew all
 * stop the player, and a tap elsewhere on a row sends its index to _positionDataRingtone instead.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ItemRingtoneBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.main.MyApplication
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.model.Data
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.viewmodel.RingtonesVM

class ListRingtonesAdapter(
    private val context: Context,
    private val viewModel: RingtonesVM,
    private val lifecycleOwner: LifecycleOwner,
    private var dataRingtoneList: ArrayList<Data>,
    private var title: String
) : RecyclerView.Adapter<ListRingtonesAdapter.ItemHolder>() {
    inner class ItemHolder(val binding: ItemRingtoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The play state observer of the item bound now
        var positionObserver: androidx.lifecycle.Observer<Int?>? = null
        init {
            // The whole row publishes its index for other observers, and playback is handled only
            // by the buttons bound in onBindViewHolder.
            itemView.setOnClickListener {
                if (CommonObject.isNetworkAvailable(MyApplication.instance)) {
                    CommonObject._positionDataRingtone.value = adapterPosition
                } else {
                    Toast.makeText(
                        context,
                        "Please check your internet connection again!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * There is one player for all rows, and it is null whenever nothing is loaded, so that
     * playMediaRingtone can tell whether it needs to build one.
     */
    private var mediaPlayer: MediaPlayer? = null
    private val backgroundResources = arrayOf(
        R.drawable.background_ringtone_lavender,
        R.drawable.background_ringtone_blue,
        R.drawable.background_ringtone_blue_light,
        R.drawable.background_ringtone_oranger,
        R.drawable.background_ringtone_pink
    )

    /**
     * Counts binds, not positions, so a row can change color when it is rebound. With 5 colors,
     * the seventh bind uses 6 % 5 = 1, the blue background.
     */
    private var backgroundIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            ItemRingtoneBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataRingtoneList.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val itemRingtone = dataRingtoneList[position]
        val ringtoneLink = itemRingtone.link;
        // Backgrounds cycle in bind order
        val backgroundResource =
            backgroundResources[backgroundIndex % backgroundResources.size]
        holder.binding.viewRingtone.setBackgroundResource(backgroundResource)
        backgroundIndex++
        holder.binding.tvName.text = itemRingtone.name
        holder.binding.tvSize.text = itemRingtone.size
        holder.binding.tvTime.text = itemRingtone.time

        // Sets the first button state from the item's isPlaying flag, before the shared observer
        // below corrects it.
        updateUI(itemRingtone, holder, position)

        // A recycled holder still has the observer from its previous bind, which captured the old
        // position. Without removing it, the holder would toggle its buttons for rows it no longer
        // shows.
        holder.positionObserver?.let { CommonObject.currentPosition.removeObserver(it) }
        // Compares the shared value with the position captured here and ignores null. For example,
        // if current is 2, row 2 shows pause and every other observing row shows play.
        holder.positionObserver = androidx.lifecycle.Observer<Int?> {
            it?.let { current ->
                if (current != position) viewPause(holder, position) else viewPlay(holder, position)
            }
        }.also { CommonObject.currentPosition.observe(lifecycleOwner, it) }

        holder.binding.btnPlay.setOnClickListener {
            if (CommonObject.isNetworkAvailable(MyApplication.instance)) {
                // The position is published first so the other rows flip to play. The old player
                // is stopped before the new one starts, so that mediaPlayer is null and
                // playMediaRingtone builds a fresh player for this link.
                CommonObject._currentPosition.value = position
                itemRingtone.isPlaying = true
                stopMediaRingtone()
                viewPlay(holder, position)
                playMediaRingtone(ringtoneLink,itemRingtone,holder)
            } else {
                Toast.makeText(
                    context,
                    "Please check your internet connection again!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        holder.binding.btnPause.setOnClickListener {
            itemRingtone.isPlaying = false
            viewPause(holder, position)
            stopMediaRingtone()
            // -1 matches no row, so every observing row shows the play button.
            CommonObject._currentPosition.value = -1
        }

    }

    fun viewPlay(holder: ItemHolder, position: Int) {
        holder.binding.btnPlay.setVisibility(View.GONE)
        holder.binding.btnPause.setVisibility(View.VISIBLE)
    }

    fun viewPause(holder: ItemHolder, position: Int) {
        holder.binding.btnPlay.setVisibility(View.VISIBLE)
        holder.binding.btnPause.setVisibility(View.GONE)
    }

    fun updateUI(itemRingtone: Data, holder: ItemHolder, position: Int) {
        if (itemRingtone.isPlaying) {
            viewPlay(holder, position)
        } else {
            viewPause(holder, position)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun playMediaRingtone(ringtoneURL : String,itemRingtone: Data, holder : ItemHolder) {
        // A new player is built only when the field is null, and otherwise the existing one is
        // started again. The play button always calls stopMediaRingtone first, so on that path a
        // new player is always built.
        if(mediaPlayer == null){
            mediaPlayer = MediaPlayer().apply {
                setDataSource(ringtoneURL)
                // prepareAsync returns at once, so playback begins from this callback after the
                // stream is ready.
                setOnPreparedListener{
                    start()
                }
                // When playback finishes, this frees the player, clears the field, and resets the
                // item flag and the shared position. It uses holder.adapterPosition because the
                // holder may have moved since the play tap.
                setOnCompletionListener  {
                    release()
                    mediaPlayer = null
                    itemRingtone.isPlaying = false
                    CommonObject._currentPosition.value = -1
                    viewPause(holder,holder.adapterPosition)
                }
                prepareAsync()
            }
        }else {
            mediaPlayer?.start()
        }
        Log.d("__checkringtone__","Start MediaPayler: Adapter : media_player: ${mediaPlayer}")
    }
    fun stopMediaRingtone(){
        Log.e("__checkringtone__","Stop MediaPlayer: Adapter : media_player: ${mediaPlayer}")
        // Calls release after stop and then sets the field to null, so the next play builds a new
        // player.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
    fun updateListNew(newList : ArrayList<Data>){
        // Flags are cleared and playback stopped before the swap, so no row shows pause for audio
        // that has ended. The list passed to the constructor is cleared and refilled in place.
        dataRingtoneList.forEach { it.isPlaying = false }
        stopMediaRingtone()
        dataRingtoneList.clear()
        dataRingtoneList.addAll(newList)
        notifyDataSetChanged()
    }
}
