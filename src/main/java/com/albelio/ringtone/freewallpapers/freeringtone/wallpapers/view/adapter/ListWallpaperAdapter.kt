/*
 * Shows each wallpaper's image, loaded with Glide from its url, and passes the tapped
 * WallpaperItem, not its index, to the caller.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ItemWallpaperBinding
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model.WallpaperItem

class ListWallpaperAdapter(
    private val wallpapers: List<WallpaperItem>,
    private val onItemClick: (WallpaperItem) -> Unit
) : RecyclerView.Adapter<ListWallpaperAdapter.ItemHolder>() {

    inner class ItemHolder(val binding: ItemWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The item is looked up from the position at tap time. Taps that arrive during
                // removal or before layout have NO_POSITION and are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(wallpapers[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ItemWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Calling into() on a recycled view replaces that view's earlier request, so a fast scroll
        // doesn't leave an old image in a reused row.
        Glide.with(holder.itemView).load(wallpapers[position].url).into(holder.binding.imgWallpaper)
    }

    override fun getItemCount(): Int = wallpapers.size
}
