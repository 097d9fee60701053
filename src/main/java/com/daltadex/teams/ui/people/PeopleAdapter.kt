/*
 * Shows Person entries in a RecyclerView, one inflated add-people row each, with a check mark that
 * is visible when the view model reports that person as selected. A tap hands the person to the
 * view model's selectPeople with true; the check mark is set only during binding, from
 * isPeopleSelected. Submitted lists are diffed with PeopleDiffCallback.
 */
package com.daltadex.teams.ui.people

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.ListItemAddPeopleBinding
import com.daltadex.teams.logging.TeamsLogger

class PeopleAdapter(private val addPeopleViewModel: AddPeopleViewModel) :
        ListAdapter<Person, PeopleAdapter.ViewHolder>(PeopleDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleAdapter.ViewHolder {
        // Passing false lets RecyclerView attach the row itself.
        val view = ListItemAddPeopleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val person = getItem(position)
        // Set on every bind, so a recycled view reports its current person, not an earlier one.
        holder.itemView.setOnClickListener {
            addPeopleViewModel.selectPeople(person, true)
        }
        // Selection is read at bind time, so a visible row shows a later change only once it is
        // rebound.
        holder.bind(person,addPeopleViewModel.isPeopleSelected(person))
    }

    class ViewHolder(val binding: ListItemAddPeopleBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(person: Person,isSelected:Boolean) {
            TeamsLogger.debug("CallingAddGuestFragment bindViewHolder for "+person.email +", selected = "+isSelected)
            binding.person = person
            // Both states are set explicitly so a recycled holder never keeps the previous row's
            // check mark.
            binding.checkMark.visibility =
                if(isSelected){
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        fun onclick(){
            binding.checkMark.visibility =
                    if(binding.checkMark.visibility == View.VISIBLE){
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
        }
    }

    class PeopleDiffCallback : DiffUtil.ItemCallback<Person>() {
        /**
         * Both checks use equals, so a person whose fields change counts as a different item
         * rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: Person, newItem: Person)= (oldItem == newItem)

        override fun areContentsTheSame(oldItem: Person, newItem: Person)= (oldItem == newItem)
    }
}
