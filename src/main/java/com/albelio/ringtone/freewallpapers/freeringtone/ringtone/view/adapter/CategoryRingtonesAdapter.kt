/*
 * Shows category titles as a list of buttons and keeps track of one selected index. A tap on a
 * title redraws the old and the new selected rows, then sends the chosen title to
 * CommonObject._categoryRingtone so other code can react. When a row is bound, it is colored green
 * with the selected background if its position equals selectedPosition, and gray otherwise.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ringtone.view.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ItemTitleBinding
import com.albelio.ringtone.freewallpapers.freeringtone.main.CommonObject
import com.albelio.ringtone.freewallpapers.freeringtone.ringtone.viewmodel.RingtonesVM

class CategoryRingtonesAdapter(
    private val context: Context,
    private val viewModel: RingtonesVM,
    private val lifecycleOwner: LifecycleOwner,
    private val listTitle: ArrayList<String>
) : RecyclerView.Adapter<CategoryRingtonesAdapter.ItemHolder>() {
    /**
     * Starts at 0, so the first title shows as selected before any tap. Only the click handler
     * changes it, and onBindViewHolder reads it.
     */
    var selectedPosition: Int = 0

    inner class ItemHolder(val binding: ItemTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.viewTitle.setOnClickListener {
                // adapterPosition can be NO_POSITION while the holder is being removed or the list
                // is changing, and the check stops listTitle from being indexed with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The old index is notified before it is overwritten, so that row rebinds
                    // gray, and the second notify rebinds the new row green. For example, with 0
                    // selected, tapping 3 redraws rows 0 and 3.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition)
                    val selectedTitle = listTitle[position]
                    CommonObject._categoryRingtone.value = selectedTitle
                    Log.d("TitleWallpaperAdapter", "Selected title: $selectedTitle")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            ItemTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Colors are set on both branches because holders are reused and would otherwise keep the
        // previous row's look.
        holder.binding.btnTitle.text = listTitle[position]
        if (position == selectedPosition) {
            holder.binding.btnTitle.setTextColor(Color.GREEN)
            holder.binding.btnTitle.setBackgroundResource(R.drawable.background_item_selected)
        } else {
            holder.binding.btnTitle.setTextColor(Color.GRAY)
            holder.binding.btnTitle.setBackgroundResource(R.drawable.background_item_unselect)
        }
    }

    override fun getItemCount(): Int {
        return listTitle.size
    }
}
