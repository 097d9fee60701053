/*
 * Shows at most the first five responder contacts of a collapsed thread as a RecyclerView list.
 * Each row inflates a data-bound layout. On bind, the row gets a new CollapsedThreadResponderItem
 * built from the shared avatar view model, that row's contact and the context.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Contact
import com.daltadex.teams.databinding.ListItemCollapsedThreadResponderBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem

class CollapsedThreadMessageRespondersAdapter(val context: Context, val contacts: List<Contact>, val avatarViewModel: AvatarViewModel, val lifecycleOwner: LifecycleOwner?) :
    RecyclerView.Adapter<CollapsedThreadMessageRespondersAdapter.BaseViewHolder>() {
    /**
     * Contacts past this count are not shown. Since positions follow list order, only the first
     * five contacts appear.
     */
    private val displayCountLimit = 5

    /**
     * With 8 contacts this returns 5, and with 3 it returns 3, so every bound position stays a
     * valid index into contacts.
     */
    override fun getItemCount(): Int {
        return if (contacts.size > displayCountLimit) {
            displayCountLimit
        } else {
            contacts.size
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ListItemCollapsedThreadResponderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    inner class BaseViewHolder(val binding: ListItemCollapsedThreadResponderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The lifecycle owner may be null. The bindings then run at once rather than on the
            // next frame, so a recycled row doesn't briefly show the previous contact.
            binding.lifecycleOwner = lifecycleOwner
            binding.collapsedThreadResponder = CollapsedThreadResponderItem(avatarViewModel, contacts[position], context)
            binding.executePendingBindings()
        }
    }
}
