/*
 * Keeps the highlighted row index in selectedPosition. A tap rebinds the old and the new row and
 * passes the tapped category to selectCategory. Each bind colours its row from that index alone.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ItemTitleBinding
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.model.Categories
import com.albelio.ringtone.freewallpapers.freeringtone.wallpapers.viewmodel.WallpapersVM

// The wallpaper categories; the chosen one's wallpapers are shown through WallpapersVM
class TitleWallpaperAdapter(
    private val viewModel: WallpapersVM,
    private val categories: Categories
) : RecyclerView.Adapter<TitleWallpaperAdapter.ItemHolder>() {
    /**
     * Starts at 0, so the first category is shown as selected before any tap.
     */
    private var selectedPosition: Int = 0

    inner class ItemHolder(val binding: ItemTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.viewTitle.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The old row must be notified before selectedPosition changes so it rebinds
                    // grey. For example, tapping row 3 while row 1 is selected rebinds row 1 grey,
                    // then row 3 green. Tapping the selected row rebinds it twice and selects it
                    // again.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition)
                    viewModel.selectCategory(categories[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.btnTitle.text = categories[position].name
        // Both branches set the colour and the background, because a recycled holder keeps
        // whatever its last bind set.
        if (position == selectedPosition) {
            holder.binding.btnTitle.setTextColor(Color.GREEN)
            holder.binding.btnTitle.setBackgroundResource(R.drawable.background_item_selected)
        } else {
            holder.binding.btnTitle.setTextColor(Color.GRAY)
            holder.binding.btnTitle.setBackgroundResource(R.drawable.background_item_unselect)
        }
    }

    override fun getItemCount(): Int = categories.size
}
