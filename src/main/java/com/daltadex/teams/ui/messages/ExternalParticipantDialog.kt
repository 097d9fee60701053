/*
 * Shows the external participants of a conversation or SMS chat in a dialog. The conversation id
 * and SMS chat id travel as string arguments from newInstance into onCreateView. There,
 * MessagesViewModel loads the chat, and its messageInput LiveData feeds both the title count and a
 * ListAdapter. Each row binds an avatar from AvatarViewModel and two name lines.
 * ExternalParticipantDiffCallback matches rows by contactId so that list updates animate per
 * participant.
 */
package com.daltadex.teams.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ExternalParticipant
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ExternalParticipantDialogBinding
import com.daltadex.teams.databinding.ExternalParticipantListItemBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class ExternalParticipantDialog : TeamsDialogFragment() {

    private val messagesViewModel by viewModel<MessagesViewModel>()
    private val avatarViewModel by inject<AvatarViewModel>()

    private var conversationId: String? = null
    private var smsChatId: UUID = NULL_UUID

    private lateinit var binding: ExternalParticipantDialogBinding

    companion object {
        const val CONV_ID = "conversation_id"
        const val SMS_CHAT_ID = "sms_chat_id"
        const val TAG = "ExternalParticipantDialog"

        /**
         * Both ids are stored as strings in the arguments Bundle, which survives fragment
         * recreation; onCreateView reads them back under the same keys.
         */
        fun newInstance(
            conversationId: String,
            smsChatId: String = "00000000-0000-0000-0000-000000000000"
        ): ExternalParticipantDialog {
            val args = Bundle().apply {
                putString(CONV_ID, conversationId)
                putString(SMS_CHAT_ID, smsChatId)
            }
            return ExternalParticipantDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (arguments != null) {
            conversationId = requireArguments().getString(CONV_ID)
            // The UUID is parsed here once, so later checks and the load call work on a UUID
            // rather than the raw argument string.
            smsChatId = requireArguments().getString(SMS_CHAT_ID).toUuid()
        }

        // Loading happens when either a non-empty conversation id or a valid SMS chat id is
        // present. In the SMS-only case the empty or null conversation id is still passed through
        // toUuid.
        if (!conversationId.isNullOrEmpty() || smsChatId.isValidUuid()) {
            messagesViewModel.load(conversationId.toUuid(), null, NULL_UUID, smsChatId)
        }

        binding = ExternalParticipantDialogBinding.inflate(inflater, container, false)

        val adapter = ExternalParticipantListAdapter()
        binding.externalParticipantList.adapter = adapter

        // Observing with viewLifecycleOwner ties updates to the view's life rather than the
        // fragment's, so no emission touches a destroyed binding. Each emission replaces the whole
        // list; for example, three participants put 3 into the title format string and submit
        // three rows.
        messagesViewModel.messageInput.observe(viewLifecycleOwner) { messageInput ->
            val externalParticipants = messageInput.externalParticipants
            binding.externalUsersTitle.text = getString(R.string.external_users_title, externalParticipants.size)
            adapter.submitList(externalParticipants)
        }

        return binding.root
    }

    /**
     * An inner class so its view holders can reach the fragment's viewLifecycleOwner and
     * avatarViewModel.
     */
    inner class ExternalParticipantListAdapter : ListAdapter<ExternalParticipant,
            ExternalParticipantListAdapter.ViewHolder>(ExternalParticipantDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ExternalParticipantListItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class ViewHolder(private val binding: ExternalParticipantListItemBinding)
            : RecyclerView.ViewHolder(binding.root) {

            fun bind(externalParticipant: ExternalParticipant) {
                // The item binding needs a lifecycle owner before any LiveData in its layout
                // expressions can update the row.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.avatar = avatarViewModel.getContactAvatarByUuid(externalParticipant.contactId, ImageSize.Small)
                binding.username.text = externalParticipant.displayName
                binding.org.text = externalParticipant.secondaryDisplayName
            }
        }
    }

    /**
     * Rows are the same participant when contactId matches. A change in fields other than the two
     * display names does not rebind an existing row.
     */
    class ExternalParticipantDiffCallback : DiffUtil.ItemCallback<ExternalParticipant>() {
        override fun areItemsTheSame(oldItem: ExternalParticipant, newItem: ExternalParticipant): Boolean {
            return oldItem.contactId == newItem.contactId
        }

        override fun areContentsTheSame(oldItem: ExternalParticipant, newItem: ExternalParticipant): Boolean {
            return (oldItem.displayName == newItem.displayName
                    && oldItem.secondaryDisplayName == newItem.secondaryDisplayName)
        }
    }
}
