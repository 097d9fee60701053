/*
 * Shows the user's flagged messages in a RecyclerView fed by a LiveData from FlagsViewModel, and
 * swaps to an empty-state illustration when that data is null or empty. onCreateView must run
 * before anything else, because it sets the lateinit binding and adapter that the observer,
 * handleEmptyList and the row binding all read. Each bound row wraps a FlaggedMessage in a Flag
 * with a small contact avatar. Tapping a row opens the message in the master-detail layout, and a
 * long press opens an unflag bottom sheet that shares this fragment's FlagsViewModel. The header's
 * clear button drops the filter and returns to the space list.
 */
package com.daltadex.teams.ui.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.FlaggedMessage
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentFlagsListBinding
import com.daltadex.teams.databinding.ListItemFlagBinding
import com.daltadex.teams.model.Flag
import com.daltadex.teams.ui.messages.SpaceListEmpty
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.EmptyViewUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Displays the list of messages marked as flagged.
 */
class FlagsListFragment : BaseFilterFragment() {
    /**
     * Set in onCreateView; handleEmptyList and the LiveData observer read it, so reaching them
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFlagsListBinding
    /**
     * Passed to every UnflagBottomSheetDialog, so the list and the dialogs work on the same view
     * model instance.
     */
    private val flagsViewModel: FlagsViewModel by viewModel()
    private lateinit var flagsListAdapter: FlagsListAdapter
    private val deviceInfoManager: DeviceInfoManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFlagsListBinding.inflate(inflater, container, false)
        val view = binding.root

        injectToolbar(inflater, view)

        // The navigation rail already shows the avatar, so hide it in the header
        if (deviceInfoManager.isNavigationRailVisible(requireActivity())) {
            globalHeader?.hideAvatar()
        }

        // The dual-pane controller is set only when isNewInstance is true, so it is not set again
        // when the view of an existing instance is recreated.
        if (isNewInstance) {
            NavUtils.setDualPaneController(requireActivity())
        }

        showFabButton()

        val lifecycleOwner = viewLifecycleOwner
        val context = requireContext()
        flagsListAdapter = FlagsListAdapter(lifecycleOwner, context)
        binding.flagsList.adapter = flagsListAdapter

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. On
        // each emission submitList diffs against the previous list asynchronously, while
        // handleEmptyList runs right away without waiting for that diff.
        flagsViewModel.getFlaggedMessages().observe(
            viewLifecycleOwner,
        ) { messages ->
            flagsListAdapter.submitList(messages) {
                // This runs in the commit callback, after the diff is applied, so the first row
                // exists before focus moves; a null or empty list skips it because there is no row
                // to focus.
                if (AccessibilityUtil.isAccessibilityEnabled(this@FlagsListFragment.context) && !messages.isNullOrEmpty()) {
                    focusOnFirstResult(binding.flagsList)
                }
            }
            handleEmptyList(messages.isNullOrEmpty())
        }

        // The header is given a SpaceFilter built from brickletsViewModel's current filter item.
        binding.filterTypeHeaderView.sf = SpaceFilter(
            binding.root.context,
            brickletsViewModel.filterItem,
        )

        val backButton = binding.filterTypeHeaderView.btnFilterClear
        backButton.setOnClickListener {
            goBack()
        }

        // Empty list
        binding.emptyFlagsListContainer.apply {
            sle = SpaceListEmpty(brickletsViewModel, filtersViewModel)
        }

        return viewWithTeamsToolbar
    }

    private fun goBack() {
        // The filter is cleared before navigating to the space list.
        notifyClearFilter(true)
        findNavController().navigateOrCatch(
            context,
            FlagsListFragmentDirections.actionFlagsFragmentToSpaceListFragment(),
        )
    }

    /**
     * Exactly one of the list and the empty content is visible, and the progress bar is hidden on
     * every call. For example, isListEmpty = true hides flagsList, shows spaceListEmptyContent and
     * loads the illustration.
     */
    override fun handleEmptyList(isListEmpty: Boolean) {
        binding.flagsList.isGone = isListEmpty

        binding.emptyFlagsListContainer.spaceListEmptyContent.isGone = !isListEmpty
        binding.emptyFlagsListProgressBar.isGone = true

        // Pick a illustration for the empty view and get it into the empty view
        if (isListEmpty) {
            EmptyViewUtils.updateEmptyView(
                binding.emptyFlagsListContainer.spaceListEmptyContent,
                binding.emptyFlagsListContainer.emptySpaceListImg,
                binding.emptyFlagsListContainer.sle?.let {
                    // If sle is null, a null drawable is passed to updateEmptyView.
                    ImageUtils.getDrawable(
                        binding.root.context,
                        it.illustration,
                    )
                },
            )
        }
    }

    override fun onResume() {
        // The search icon is updated before super.onResume runs.
        updateSearchIcon()
        super.onResume()
    }

    override fun createSpaceAction(): NavDirections = FlagsListFragmentDirections.actionFlagsFragmentToCreateSpaceFragment()

    override fun sendMessageAction(): NavDirections = FlagsListFragmentDirections.actionFlagsFragmentToContactPersonFragment()

    override fun explorePublicSpacesAction(): NavDirections = FlagsListFragmentDirections.actionFlagsFragmentToExplorePublicSpacesFragment()

    /**
     * Opens the add-people screen with isSendSms set to true.
     */
    override fun sendSmsAction(): NavDirections = FlagsListFragmentDirections.actionFlagsFragmentToAddPeopleFragment().setIsSendSms(true)

    override fun createTeam(): NavDirections = FlagsListFragmentDirections.actionFlagsFragmentToCreateTeamFragment()

    /**
     * Leads to the same create-space destination as createSpaceAction.
     */
    override fun createSectionAction(): NavDirections = FlagsListFragmentDirections.actionFlagsFragmentToCreateSpaceFragment()

    /**
     * As an inner class, it reads the fragment's avatarViewModel, flagsViewModel and
     * viewLifecycleOwner directly.
     */
    inner class FlagsListAdapter(val lifecycleOwner: LifecycleOwner, val context: Context) :
        ListAdapter<FlaggedMessage, FlagsListAdapter.ViewHolder>(
            FlaggedMessageDiffCallback(),
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ListItemFlagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(
                binding,
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val flaggedMessageItem = getItem(position)
            // A new Flag and avatar request are built on every bind, including when a recycled
            // holder is rebound to the same position.
            val flag = Flag(context, avatarViewModel.getContactAvatar(flaggedMessageItem.contactId, ImageSize.Small), flaggedMessageItem)
            holder.bind(createOnClickListener(flag), createOnLongClickListener(flaggedMessageItem), flag)
        }

        private fun createOnClickListener(flag: Flag): View.OnClickListener {
            return View.OnClickListener {
                val containerId = flag.containerId
                // True only when the container id passes isValidUuid; the destination gets this
                // flag along with the raw id.
                val isMeetingContainerChat = flag.containerId.isValidUuid()
                val args = Bundle().apply {
                    putString("conversationId", flag.spaceId)
                    putString("activityId", flag.messageId)
                    putString("containerId", containerId)
                    putBoolean("isMeetingContainerChat", isMeetingContainerChat)
                }
                // The conversation, activity and container ids are passed as a Bundle to the
                // message fragment destination in the master-detail layout.
                displayMasterDetailLayout(R.id.messageFragment, args)
            }
        }

        private fun createOnLongClickListener(flaggedMessage: FlaggedMessage): View.OnLongClickListener {
            return View.OnLongClickListener {
                showUnflagBottomSheet(flaggedMessage)
            }
        }

        private fun showUnflagBottomSheet(flaggedMessage: FlaggedMessage): Boolean {
            val bottomSheetDialog = UnflagBottomSheetDialog(context, flaggedMessage, flagsViewModel)
            bottomSheetDialog.show()
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            return true
        }

        inner class ViewHolder(private val binding: ListItemFlagBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(listener: View.OnClickListener, longClickListener: View.OnLongClickListener, flag: Flag) {
                // Uses the fragment's viewLifecycleOwner, which is the same owner passed to the
                // adapter in onCreateView.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.cl = listener
                binding.lcl = longClickListener
                binding.vm = flag
                // Applies the bindings at once, so a recycled row does not briefly show the
                // previous message's data.
                binding.executePendingBindings()
            }
        }
    }

    inner class FlaggedMessageDiffCallback : DiffUtil.ItemCallback<FlaggedMessage>() {
        override fun areItemsTheSame(oldItem: FlaggedMessage, newItem: FlaggedMessage): Boolean {
            // Rows count as the same item only when oldItem == newItem under FlaggedMessage's
            // equals.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FlaggedMessage,
            newItem: FlaggedMessage,
        ): Boolean {
            // Any difference in these ten fields makes DiffUtil rebind the row; fields outside
            // this list do not count for this check.
            return oldItem.conversationId == newItem.conversationId &&
                oldItem.messageId == newItem.messageId &&
                oldItem.messageText == newItem.messageText &&
                oldItem.senderDisplayName == newItem.senderDisplayName &&
                oldItem.contactId == newItem.contactId &&
                oldItem.flagTime == newItem.flagTime &&
                oldItem.sharedFileType == newItem.sharedFileType &&
                oldItem.sharedFileText == newItem.sharedFileText &&
                oldItem.numSharedFiles == newItem.numSharedFiles &&
                oldItem.isMessageFromSelf == newItem.isMessageFromSelf
        }
    }
}
