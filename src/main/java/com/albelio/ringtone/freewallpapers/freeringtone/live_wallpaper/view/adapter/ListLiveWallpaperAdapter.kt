/*
 * Shows a fixed list of live wallpapers in a RecyclerView. Each row loads the item's small image
 * with Glide and prints its favorite value. A tap on a row passes that row's item to the
 * onItemClick callback.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ItemLiveWallpaperBinding
import com.albelio.ringtone.freewallpapers.freeringtone.live_wallpaper.model.LiveWallpaperItem

class ListLiveWallpaperAdapter(
    private val liveWallpapers: List<LiveWallpaperItem>,
    private val onItemClick: (LiveWallpaperItem) -> Unit
) : RecyclerView.Adapter<ListLiveWallpaperAdapter.ItemHolder>() {

    inner class ItemHolder(val binding: ItemLiveWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // NO_POSITION means the row is being removed or is not laid out yet, so the tap is
                // dropped rather than indexing the list with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(liveWallpapers[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ItemLiveWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = liveWallpapers[position]
        // Loading into the same image view replaces any earlier request, so a recycled row does
        // not show its old image.
        Glide.with(holder.itemView).load(item.img_small).into(holder.binding.imgWallpaper)
        holder.binding.tvFavorite.text = item.favorite.toString()
    }

    override fun getItemCount(): Int = liveWallpapers.size
}
