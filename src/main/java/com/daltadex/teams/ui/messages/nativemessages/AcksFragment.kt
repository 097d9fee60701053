/*
 * Shows the list of contacts who acknowledged a message, either as a rounded-corner dialog or as a
 * regular page, depending on isShowAsDialog. onCreateView inflates the layout, wraps it with a
 * toolbar, and feeds an adapter from the activity-scoped shared view model's live acknowledgement
 * list. Each row takes its name from the list item and its avatar and presence from the injected
 * avatar view model, keyed by contactId. The back key and the toolbar navigation icon behave
 * alike: in dialog mode they dismiss, otherwise they navigate up.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAcksBinding
import com.daltadex.teams.databinding.ListItemAckBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder
import com.daltadex.teams.util.ImageUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * This fragment serves as a dialog fragment to show the message acknowledger list.
 */
class AcksFragment : BaseFragment() {

    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Scoped to the host activity, so this fragment reads the same instance that other screens of
     * that activity write to.
     */
    private val messageAckSharedViewModel: MessageAckSharedViewModel by activityViewModel()

    override fun getTheme(): Int =
        when {
            isShowAsDialog -> {
                R.style.RoundedCornersDialogFragment
            }
            else -> {
                super.getTheme()
            }
        }

    private lateinit var binding: FragmentAcksBinding

    /**
     * Created enabled, so it consumes every back press while registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                isShowAsDialog -> {
                    dismiss()
                }
                else -> {
                    handleNavigateUp()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against the view lifecycle, so the dispatcher drops it when the fragment's
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcksBinding.inflate(inflater, container, false)
        val view = binding.root
        injectToolbar(inflater, view)
        val toolbar = toolbarBinding.toolbar
        toolbar.title = getString(R.string.ack_header)

        val adapter = AcksAdapter()
        binding.messageAckList.adapter = adapter
        binding.messageAckList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // The !! throws if the divider drawable cannot be resolved.
            setDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.message_divider)!!)
        })

        // Each emission replaces the whole list, and ListAdapter diffs it against the previous one
        // with AckListItemDiffCallback.
        messageAckSharedViewModel.liveAckAvatarInfo.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Returns the toolbar-wrapped view that injectToolbar builds, not binding.root alone.
        return viewWithTeamsToolbar
    }

    override fun injectToolbar(inflater: LayoutInflater, view: View): View {
        initToolbarBinding(inflater, view)

        toolbarNavigationAction {
            when {
                isShowAsDialog -> {
                    // Dismiss the dialog
                    dismiss()
                }
                else -> {
                    // Trigger the super class action to get the same behavior as the back key
                    handleNavigateUp()
                }
            }
        }
        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder()
                .withNavigateUpIcon(getNavigationIconID(isShowAsDialog))
                .withElevation(toolbarElevation)
                .build()
    }

    override fun onResume() {
        super.onResume()

        // Removing and re-adding makes this the most recently added callback, which the dispatcher
        // tries first. It also keeps the callback registered only once after repeated resumes.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    inner class AcksAdapter : ListAdapter<MessageAckAvatarInfo, AcksAdapter.MessageAckViewHolder>(AckListItemDiffCallback()) {
        override fun onBindViewHolder(holder: MessageAckViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageAckViewHolder(
            ListItemAckBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        inner class MessageAckViewHolder(
            private val binding: ListItemAckBinding
        ) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(messageAckAvatarInfo: MessageAckAvatarInfo) {
                binding.apply {
                    // Observable values bound in the row layout then follow the fragment view's
                    // lifecycle rather than the row's.
                    lifecycleOwner = viewLifecycleOwner
                    avatar = avatarViewModel.getContactAvatarByUuid(messageAckAvatarInfo.contactId, ImageSize.Small)
                    presenceState = avatarViewModel.getPresenceStateByUuid(messageAckAvatarInfo.contactId)
                    contactName = messageAckAvatarInfo.contactName
                }
                // Binds at once rather than on the next frame, so a recycled row never briefly
                // shows the previous contact.
                binding.executePendingBindings()
            }
        }
    }

    class AckListItemDiffCallback : DiffUtil.ItemCallback<MessageAckAvatarInfo>() {
        override fun areItemsTheSame(oldItem: MessageAckAvatarInfo, newItem: MessageAckAvatarInfo): Boolean {
            // Identity is the contact alone: two items with the same contactId but different names
            // count as the same row and go on to the contents check.
            return oldItem.contactId == newItem.contactId
        }

        override fun areContentsTheSame(oldItem: MessageAckAvatarInfo, newItem: MessageAckAvatarInfo): Boolean {
            // Avatar and presence are not compared, since bind fetches them fresh. A name change
            // for the same contactId rebinds only that row.
            return oldItem.contactName == newItem.contactName && oldItem.contactId == newItem.contactId
        }
    }

    companion object {
        const val DIALOG_TAG = "READ_RECEIPT_DIALOG_FRAGMENT"

        /**
         * The flag defaults to true and is stored in the arguments under "showFragmentAsDialog".
         */
        fun newDialogInstance(showDialog: Boolean = true): AcksFragment {
            val fragment =
                AcksFragment()
            val extras = Bundle()
            extras.putBoolean("showFragmentAsDialog", showDialog)
            fragment.arguments = extras
            return fragment
        }
    }
}
