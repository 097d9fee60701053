/*
 * Shows a list of voicemail recording contacts as RecyclerView rows, each with an avatar and a
 * display name. ListAdapter compares each submitted list through VoicemailContactDiffCallback.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder passes the item at
 * that position to the holder's bind. bind asks the avatar view model for an avatar LiveData and
 * hands it to setLiveAvatar together with the lifecycle owner given to the adapter.
 */
package com.daltadex.teams.ui.voicemails.forward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.VoicemailContactListItemBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.setLiveAvatar

class VoicemailRecipientListAdapter(
    private val avatarViewModel: AvatarViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : ListAdapter<VoicemailRecordingContact, VoicemailRecipientListAdapter.VoicemailRecipientViewHolder>(
    VoicemailContactDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoicemailRecipientViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = VoicemailContactListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoicemailRecipientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VoicemailRecipientViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Contacts without a valid id get an avatar built from their display name
    private fun getVoicemailContactAvatar(
        avatarViewModel: AvatarViewModel,
        recipient: VoicemailRecordingContact
    ): LiveData<Avatar> {
        if (isInvalidUuid(recipient.contactId)) {
            return avatarViewModel.getAvatarWithDisplayName(recipient.displayName, ImageSize.Small)
        }
        // Both lookups ask for ImageSize.Small, so every row requests the same avatar size.
        return avatarViewModel.getContactAvatarByUuid(recipient.contactId, ImageSize.Small)
    }

    /**
     * The class is inner so that bind can reach the adapter's avatarViewModel and
     * viewLifecycleOwner.
     */
    inner class VoicemailRecipientViewHolder(
        private val binding: VoicemailContactListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VoicemailRecordingContact) {
            // Each bind, including on a recycled holder, fetches a new avatar LiveData for the
            // current item before setting the name.
            binding.avatar.setLiveAvatar(viewLifecycleOwner, getVoicemailContactAvatar(avatarViewModel, item))
            binding.contactName.text = item.displayName
        }
    }
}
