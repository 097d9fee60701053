/*
 * Shows a bottom sheet that lists the participants of a collapsed message, each with avatar, name
 * and time. The list and title live in companion fields, so show() must store them before the
 * sheet's view is created. onViewCreated then reads the title and attaches an adapter, and the
 * adapter reads the list for its count and for each row. Each view holder wraps one entry in a
 * CollapsedMessageItem and binds it through data binding. Dismissing the sheet empties the list
 * but leaves the title in place.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.daltadex.scf.commonhead.models.CollapsedMessageDetails
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemCollapsedMessageParticipantBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheet
import com.daltadex.teams.appshared.utils.Strings
import org.koin.android.ext.android.inject

class BSFCollapsedMessage : TeamsBottomSheet() {
    
    private val avatarViewModel: AvatarViewModel by inject()
    
    private val dialogTag: String = "COLLAPSED_MESSAGE_PARTICIPANTS_BOTTOM_SHEET"
    
    /**
     * Supplies the fixed tag that the base sheet class asks for through this override.
     */
    override fun getDialogTag(): String {
        return dialogTag
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflater.inflate(R.layout.bottom_sheet_collapsed_message, container)
        
        return binding
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Runs after the view exists, so requireView() can find the list; the adapter takes its
        // rows from the companion list set by show().
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.collapsedParticipants)
        recyclerView.adapter = CollapsedMessageParticipantAdapter()
        
        val collapsedMessageTitle = requireView().findViewById<MaterialTextView>(R.id.collapsedParticipantTitle)
        collapsedMessageTitle.text = collapsedMessageBSFTitle
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resetting to an empty list makes getItemCount return 0 and drops the sheet's hold on the
        // details; the title is not reset here.
        collapsedMessageParticipants = emptyList()
    }
    
    open inner class CollapsedMessageParticipantAdapter :
        RecyclerView.Adapter<CollapsedMessageParticipantViewHolder>() {
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollapsedMessageParticipantViewHolder {
            // Looks the list up again only to take its context for inflating the row binding.
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.collapsedParticipants)
            val binding = ListItemCollapsedMessageParticipantBinding.inflate(
                LayoutInflater.from(recyclerView.context), parent, false)
            return CollapsedMessageParticipantViewHolder(binding)
        }
        
        override fun onBindViewHolder(holder: CollapsedMessageParticipantViewHolder, position: Int) {
            holder.bind(position)
        }
        
        override fun getItemCount(): Int {
            return collapsedMessageParticipants.size
        }
    }
    
    inner class CollapsedMessageParticipantViewHolder(
        private val binding: ListItemCollapsedMessageParticipantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var collapsedMessageItem: CollapsedMessageItem
        
        fun bind(position: Int) {
            val context = binding.root.context
            // A new item wrapper is built on every bind, so a recycled holder never keeps an
            // earlier participant.
            collapsedMessageItem = CollapsedMessageItem(context, avatarViewModel,
                collapsedMessageParticipants[position])
            // generated BR id of the layout's item variable
            binding.setVariable(28, collapsedMessageItem)
            // Gives the binding a lifecycle so the avatar LiveData can update the row as it loads.
            binding.lifecycleOwner = viewLifecycleOwner
            // Applies the bindings at once, so a recycled row does not briefly show its previous
            // participant.
            binding.executePendingBindings()
        }
    }
    
    companion object {
        
        /**
         * lateinit, so reading it before show() has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var collapsedMessageParticipants: List<CollapsedMessageDetails>        
        
        /**
         * Holds the default value until show() overwrites it.
         */
        var collapsedMessageBSFTitle: String = Strings.empty()
        
        /**
         * Sets both companion fields first, because onViewCreated and the adapter read them once
         * the new sheet is shown.
         */
        fun show(fragmentManager: FragmentManager, collapsedMessageTitle: String,
                 collapsedMessageDetails: List<CollapsedMessageDetails>) {
            collapsedMessageParticipants = collapsedMessageDetails
            collapsedMessageBSFTitle = collapsedMessageTitle
            BSFCollapsedMessage().show(fragmentManager)
        }
    }
}
