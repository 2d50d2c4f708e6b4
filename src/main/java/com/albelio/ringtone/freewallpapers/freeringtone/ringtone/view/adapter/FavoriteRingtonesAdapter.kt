/*
 * Lists favourite ringtones by name and reports a tap as a position, not an item, so the caller
 * must index the same list it passed in.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ItemRingtoneFavBinding
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.model.Data

class FavoriteRingtonesAdapter(
    private val ringtones: List<Data>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<FavoriteRingtonesAdapter.ItemHolder>() {

    inner class ItemHolder(val binding: ItemRingtoneFavBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The listener is attached once per holder, not on every bind. The position is
                // read at tap time, and it is NO_POSITION while an item is being removed or layout
                // is pending, so those taps are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(ItemRingtoneFavBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.tvRingtone.text = ringtones[position].name
    }

    override fun getItemCount(): Int = ringtones.size
}
