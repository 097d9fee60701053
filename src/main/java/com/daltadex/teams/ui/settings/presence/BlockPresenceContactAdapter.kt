/*
 * Shows Person rows in a RecyclerView, with PeopleDiffCallback deciding which rows change when a
 * new list is submitted. Binding a row looks up its avatar and presence in the shared
 * AvatarViewModel by person id and gives the binding the fragment's lifecycle owner. Where the
 * click callback goes is fixed at construction by isContactRemoveable: the remove icon when true,
 * the whole row otherwise.
 */
package com.daltadex.teams.ui.settings.presence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.databinding.ListItemBlockPresenceContactBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.people.Person

class BlockPresenceContactAdapter(private val avatarViewModel: AvatarViewModel, private val viewLifeCycleOwner: LifecycleOwner, private val isContactRemoveable : Boolean = false, private val onClickListener: (Person) -> Unit) : ListAdapter<Person, BlockPresenceContactAdapter.ContactViewHolder>(PeopleDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binder = ListItemBlockPresenceContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A new listener is built on each bind, so it captures that row's person, and rebinding a
     * recycled holder replaces the old one.
     */
    private fun contactClicked(person: Person): View.OnClickListener {
        return View.OnClickListener {
            onClickListener(person)
        }
    }

    inner class ContactViewHolder(private val binding: ListItemBlockPresenceContactBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(person: Person) {
            // The avatar is written onto the Person item itself, and this runs for an empty id
            // too, since only null is skipped here.
            person.id?.let {
                person.avatar = avatarViewModel.getContactAvatar(it, ImageSize.Small)
            }
            binding.apply {
                lifecycleOwner = viewLifeCycleOwner
                this.person = person
                // A null or empty id leaves presenceState and avatar unset in the binding, though
                // the person and click handling are still bound.
                if(!person.id.isNullOrEmpty()){
                    presenceState = avatarViewModel.getPresenceState(person.id!!)
                    avatar = person.avatar
                }
                // In removable mode only the icon reacts to clicks; otherwise the icon is hidden
                // and the whole row sends the person to the callback.
                if(isContactRemoveable){
                    removeContact.visibility =  View.VISIBLE
                   removeContact.setOnClickListener(contactClicked(person))
                }else{
                    removeContact.visibility =  View.GONE
                    blockPresenceContactRow.setOnClickListener(contactClicked(person))
                }
                // Applies the bound values now rather than on the next frame, so a recycled row
                // does not briefly show the previous person.
                executePendingBindings()
            }
        }
    }

    class PeopleDiffCallback : DiffUtil.ItemCallback<Person>() {
        override fun areItemsTheSame(oldItem: Person, newItem: Person): Boolean {
            return oldItem.id == newItem.id
        }
        /**
         * Contents count as equal when id and display name match, so a change to any other field
         * of a Person does not rebind its row.
         */
        override fun areContentsTheSame(oldItem: Person, newItem: Person): Boolean {
            return (oldItem.id == newItem.id) && (oldItem.displayName == newItem.displayName)
        }
    }
}
