/*
 * Shows a list of custom statuses in three row kinds: a header row, one row per saved status, and
 * a closing row for setting a status. Each entry in items carries an ItemType whose ordinal serves
 * as the RecyclerView view type. onCreateViewHolder maps that number back to a binding and holder,
 * and onBindViewHolder passes the entry's status to the holder. Tapping a status row sends its
 * text to ProfileViewModel.setCustomStatus.
 */
package com.daltadex.teams.ui.presence.customstatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CustomStatusItem
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.databinding.ListItemClearChooseCustomStatusBinding
import com.daltadex.teams.databinding.ListItemCustomStatusBinding
import com.daltadex.teams.databinding.ListItemSetCustomStatusBinding
import com.daltadex.teams.ui.profile.ProfileViewModel

class CustomStatusAdapter(val profileViewModel: ProfileViewModel,
                          val context: Context,
                          val view: View) : RecyclerView.Adapter<CustomStatusAdapter.BaseViewHolder>() {
    /**
     * Each entry's itemViewType picks the row layout, and its customStatus is what that row binds;
     * the adapter never notifies itself, so code that changes this list must.
     */
    var items: ArrayList<CustomStatusData> = arrayListOf()
    var profile: Profile? = null


    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, so onCreateViewHolder compares against ordinals; both
        // sides follow if ItemType constants are reordered.
        return items[position].itemViewType.ordinal
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position].customStatus)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return when (viewType) {

            ItemType.TOPHEADER.ordinal -> {
                val binding = ListItemClearChooseCustomStatusBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                TopViewHolder(binding)
            }
            ItemType.DATA.ordinal -> {
                val binding = ListItemCustomStatusBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                CustomStatusItemViewHolder(binding)
            }
            else -> {
                val binding = ListItemSetCustomStatusBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                BottomViewHolder(binding)
            }
        }
    }


    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(status: CustomStatusItem?)
    }

    inner class CustomStatusItemViewHolder(val binding: ListItemCustomStatusBinding) : BaseViewHolder(binding.root) {
        override fun bind(status: CustomStatusItem?) {
            // Status rows require a non-null status; a DATA entry with null customStatus throws
            // here.
            binding.status.text = status!!.text
            // The listener is replaced on every bind, so a recycled row sends the text it
            // currently shows.
            binding.root.setOnClickListener {
                profileViewModel.setCustomStatus(status.text)
            }
        }
    }

    inner class TopViewHolder(val binding: ListItemClearChooseCustomStatusBinding) : BaseViewHolder(binding.root) {
        /**
         * The header row shows only its layout and ignores the status passed in.
         */
        override fun bind(status: CustomStatusItem?) {

        }
    }

    inner class BottomViewHolder(val binding: ListItemSetCustomStatusBinding) : BaseViewHolder(binding.root) {
        override fun bind(status: CustomStatusItem?) {

        }
    }
}
