/*
 * Shows the participants of one call who can be made meeting host, and lets the user hand the host
 * role to one of them before leaving. The call id comes from the fragment arguments and is passed
 * to the view model before its participant LiveData is observed. Each list update goes through a
 * ListAdapter, which diffs the old and new lists. Tapping a row opens a one-item bottom sheet.
 * Confirming it starts the host assignment and closes the screen, whether it is shown as a dialog
 * or as a navigation destination.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.HostAssignableParticipant
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingAssignHostBinding
import com.daltadex.teams.databinding.ListItemHostAssignableParticipantBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingHostAssignFragment : FullScreenDialogFragment() {

    companion object {
        const val DIALOG_TAG = "meeting_host_assign_fragment"

        /**
         * Used when the screen is shown as a dialog; the call id goes into the arguments bundle
         * that subscribeUi and bind read back through MeetingHostAssignFragmentArgs.
         */
        fun newInstance(callId: String): MeetingHostAssignFragment {
            val args = Bundle()
            args.putString("callId", callId)
            return MeetingHostAssignFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: FragmentMeetingAssignHostBinding
    /**
     * Koin's viewModel() ties this instance to the fragment's ViewModelStore, while inject() below
     * resolves AvatarViewModel as a plain Koin dependency.
     */
    private val meetingHostAssignViewModel: MeetingHostAssignViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMeetingAssignHostBinding.inflate(inflater, container, false)

        val adapter = HostAssignableParticipantAdapter()
        binding.assignableParticipantList.adapter = adapter

        subscribeUi(adapter)

        binding.toolbar.setNavigationOnClickListener {
            // The same fragment can be hosted as a dialog or a navigation destination, so closing
            // must match how it was opened.
            if (showsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }

        return binding.root
    }

    private fun subscribeUi(adapter: HostAssignableParticipantAdapter) {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        val callId: String = MeetingHostAssignFragmentArgs.fromBundle(requireArguments()).callId
        TeamsLogger.info("MeetingHost", "callId: $callId")
        // The call id is set before the observer is attached, so the first list delivered belongs
        // to this call.
        meetingHostAssignViewModel.setCallId(callId)
        // Observing on viewLifecycleOwner removes the observer when the view is destroyed, so a
        // destroyed view is never updated.
        meetingHostAssignViewModel.getHostAssignableParticipantsData().observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
    }

    private fun showAssignBottomSheetDialog(contactId: String) {
        TeamsLogger.debug("MeetingHost", "showAssignBottomSheetDialog contactId = {$contactId}")
        BottomActionSheetDialog.Builder(requireContext())
            .addItem(R.string.assign_as_host)
            .setOnItemClickListener { _, itemStringResId: Int ->
                if (itemStringResId == R.string.assign_as_host) {
                    meetingHostAssignViewModel.assignHostAndLeaveMeeting(contactId)
                    // The screen closes right after the request is made.
                    if (showsDialog) dismiss() else findNavController().popBackStack()
                }
            }
            .show()
    }

    inner class HostAssignableParticipantAdapter :
        ListAdapter<HostAssignableParticipant, HostAssignableParticipantViewHolder>(HostAssignableParticipantDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HostAssignableParticipantViewHolder {
            val binding: ListItemHostAssignableParticipantBinding = ListItemHostAssignableParticipantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HostAssignableParticipantViewHolder(binding)
        }

        override fun onBindViewHolder(holder: HostAssignableParticipantViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    class HostAssignableParticipantDiffCallback : DiffUtil.ItemCallback<HostAssignableParticipant>() {

        override fun areItemsTheSame(
            oldItem: HostAssignableParticipant,
            newItem: HostAssignableParticipant
        ): Boolean {
            // Rows count as the same item when their contactId matches. For example, a participant
            // whose displayName changes keeps its contactId, so the row is rebound in place
            // instead of being removed and inserted again.
            return oldItem.contactId == newItem.contactId
        }

        override fun areContentsTheSame(
            oldItem: HostAssignableParticipant,
            newItem: HostAssignableParticipant
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class HostAssignableParticipantViewHolder(
        private val binding: ListItemHostAssignableParticipantBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HostAssignableParticipant) {
            // Lets LiveData held by the row binding, such as the avatar, update the view while the
            // fragment view is alive.
            binding.lifecycleOwner = viewLifecycleOwner

            val callId: String = MeetingHostAssignFragmentArgs.fromBundle(requireArguments()).callId

            // Only ids that pass the UUID check get an avatar lookup. Any other id clears the
            // avatar so a recycled row does not keep the previous one.
            if (item.contactId.isValidUuid()) {
                binding.avatar = avatarViewModel.getContactAvatar(item.contactId, ImageSize.Small, callId)
            } else {
                binding.avatar = null
            }
            binding.displayName.text = item.displayName
            // The listener is set again on every bind, so a recycled holder opens the sheet with
            // the current item's contactId.
            itemView.setOnClickListener {
                showAssignBottomSheetDialog(item.contactId)
            }
            // Applies the data-binding changes now rather than on the next frame, so a reused row
            // does not briefly show old content.
            binding.executePendingBindings()
        }
    }
}
