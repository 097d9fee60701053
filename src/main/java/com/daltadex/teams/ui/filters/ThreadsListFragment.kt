/*
 * Shows a filtered list of message threads from ThreadListViewModel and opens a tapped thread in
 * the message screen. onCreateView inflates the layout, attaches the adapter and observes the view
 * model's LiveData. Each emitted list is both submitted to the adapter and passed to
 * handleEmptyList, which switches between the list and an empty-state panel. The adapter diffs
 * rows with ThreadDiffCallback, combines each item with its sender's avatar into a ThreadMessage
 * for data binding, and gives each row a click listener that passes the thread's ids in a Bundle.
 * The NavDirections overrides return the destinations for the create and send actions.
 */
package com.daltadex.teams.ui.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ThreadListItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentThreadsListBinding
import com.daltadex.teams.databinding.ListItemThreadBinding
import com.daltadex.teams.model.ThreadMessage
import com.daltadex.teams.ui.messages.SpaceListEmpty
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.EmptyViewUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Context

class ThreadsListFragment : BaseFilterFragment() {

    private lateinit var binding: FragmentThreadsListBinding

    private lateinit var threadsListAdapter: ThreadsListAdapter

    private val deviceInfoManager: DeviceInfoManager by inject()

    private val threadListViewModel: ThreadListViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is discarded; the method returns viewWithTeamsToolbar after
        // injectToolbar has run on binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentThreadsListBinding.inflate(inflater, container, false)
        val view = binding.root
        injectToolbar(inflater, view)
        // The header avatar is hidden only while the navigation rail shows; if globalHeader is
        // null nothing happens.
        if (deviceInfoManager.isNavigationRailVisible(requireActivity())) globalHeader?.hideAvatar()
        // The dual-pane controller is set only when isNewInstance is true.
        if (isNewInstance) NavUtils.setDualPaneController(requireActivity())
        showFabButton()

        threadsListAdapter = ThreadsListAdapter(viewLifecycleOwner, requireContext())
        binding.threadsList.adapter = threadsListAdapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // and the adapter are touched only while this view exists.
        threadListViewModel.getThreadMessages().observe(viewLifecycleOwner) { list ->
            threadsListAdapter.submitList(list) {
                // This runs in submitList's commit callback, after the diff has been applied, so
                // the first row is in the list before focus moves to it; null or empty lists skip
                // it.
                if (AccessibilityUtil.isAccessibilityEnabled(context) && !list.isNullOrEmpty()) {
                    focusOnFirstResult(binding.threadsList)
                }
            }
            // Called at once rather than after the diff, and a null list counts as empty.
            handleEmptyList(list.isNullOrEmpty())
        }

        // The header shows the filter currently held in brickletsViewModel.filterItem.
        binding.filterTypeHeaderView.sf = SpaceFilter(binding.root.context, brickletsViewModel.filterItem)
        binding.filterTypeHeaderView.btnFilterClear.setOnClickListener {
            goBack()
        }

        binding.emptyThreadsListContainer.apply {
            // sle supplies the illustration that handleEmptyList loads into the empty panel.
            sle = SpaceListEmpty(brickletsViewModel, filtersViewModel)
        }

        return viewWithTeamsToolbar
    }

    private fun goBack() {
        // The filter is cleared before navigating, so the space list is reached with no filter
        // set.
        notifyClearFilter(true)
        findNavController().navigateOrCatch(context, ThreadsListFragmentDirections.actionThreadsFragmentToSpaceListFragment())
    }

    override fun handleEmptyList(isListEmpty: Boolean) {
        // The list and the empty panel always take opposite visibility, and the progress bar is
        // hidden as soon as any list arrives.
        binding.threadsList.visibility = if (isListEmpty) View.GONE else View.VISIBLE

        val emptySpaceListContent = binding.emptyThreadsListContainer.spaceListEmptyContent
        emptySpaceListContent.visibility = if (isListEmpty) View.VISIBLE else View.GONE
        binding.emptyThreadsListProgressBar.visibility = View.GONE
        if (isListEmpty) {
            // Only done for an empty list; if sle is null the drawable passed is null.
            EmptyViewUtils.updateEmptyView(
                emptySpaceListContent, binding.emptyThreadsListContainer.emptySpaceListImg,
                binding.emptyThreadsListContainer.sle?.let {
                    ImageUtils.getDrawable(binding.root.context, it.illustration)
                }
            )
        }
    }

    override fun onResume() {
        // The search icon is updated before the base class's onResume runs.
        updateSearchIcon()
        super.onResume()
    }

    override fun createSpaceAction(): NavDirections =
        ThreadsListFragmentDirections.actionThreadsFragmentToCreateSpaceFragment()

    override fun sendMessageAction(): NavDirections =
        ThreadsListFragmentDirections.actionThreadsFragmentToContactPersonFragment()

    override fun explorePublicSpacesAction(): NavDirections =
        ThreadsListFragmentDirections.actionThreadsFragmentToExplorePublicSpacesFragment()

    /**
     * Same destination as adding people, but with isSendSms set to true.
     */
    override fun sendSmsAction(): NavDirections =
        ThreadsListFragmentDirections.actionThreadsFragmentToAddPeopleFragment()
            .setIsSendSms(true)

    override fun createTeam(): NavDirections =
        ThreadsListFragmentDirections.actionThreadsFragmentToCreateTeamFragment()

    override fun createSectionAction(): NavDirections =
        ThreadsListFragmentDirections.actionThreadsFragmentToCreateSectionAndAddSpacesFragment()

    inner class ThreadDiffCallback : DiffUtil.ItemCallback<ThreadListItem>() {
        override fun areItemsTheSame(oldItem: ThreadListItem, newItem: ThreadListItem) =
            oldItem == newItem

        // Two items have the same contents only when all twelve listed fields match.
        override fun areContentsTheSame(oldItem: ThreadListItem, newItem: ThreadListItem) =
            oldItem.conversationId == newItem.conversationId &&
            oldItem.messageId == newItem.messageId &&
            oldItem.rootMessageId == newItem.rootMessageId &&
            oldItem.messageText == newItem.messageText &&
            oldItem.senderDisplayName == newItem.senderDisplayName &&
            oldItem.contactId == newItem.contactId &&
            oldItem.publishedTime == newItem.publishedTime &&
            oldItem.sharedFileType == newItem.sharedFileType &&
            oldItem.sharedFileText == newItem.sharedFileText &&
            oldItem.numSharedFiles == newItem.numSharedFiles &&
            oldItem.isMessageFromSelf == newItem.isMessageFromSelf &&
            oldItem.primaryDisplayTitle == newItem.primaryDisplayTitle
    }

    /**
     * context is kept for building each ThreadMessage; rows bind to the fragment's
     * viewLifecycleOwner, not to this lifecycleOwner.
     */
    inner class ThreadsListAdapter(
        val lifecycleOwner: LifecycleOwner,
        val context: Context
    ) : ListAdapter<ThreadListItem, ThreadsListAdapter.ViewHolder>(
        ThreadDiffCallback()
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ListItemThreadBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        inner class ViewHolder(private val binding: ListItemThreadBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Setting a lifecycle owner lets LiveData in the row binding update the views, and
             * executePendingBindings applies the new values now instead of on the next frame, so a
             * recycled row never shows the previous thread.
             */
            fun bind(listener: View.OnClickListener, thread: ThreadMessage) {
                binding.apply {
                    this.lifecycleOwner = this@ThreadsListFragment.viewLifecycleOwner
                    this.cl = listener
                    this.vm = thread
                    executePendingBindings()
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val threadItem = getItem(position)
            // The avatar is requested at Small size on every bind, and a new ThreadMessage and
            // listener are built each time.
            val avatarInfo =
                avatarViewModel.getContactAvatar(threadItem.contactId, ImageSize.Small)
            val threadMessage = ThreadMessage(context, avatarInfo, threadItem)
            holder.bind(createOnClickListener(threadMessage), threadMessage)
        }

        private fun createOnClickListener(thread: ThreadMessage): View.OnClickListener {
            return View.OnClickListener {
                val containerId = thread.getContainerId()
                // A container id that is a valid UUID marks the thread as a meeting container
                // chat.
                val isMeetingContainerChat = thread.getContainerId().isValidUuid()
                // These keys are the argument names handed to R.id.messageFragment.
                val bundle = Bundle().apply {
                    putString("conversationId", thread.getSpaceId())
                    putString("activityId", thread.getMessageId())
                    putString("containerId", containerId)
                    putBoolean("isMeetingContainerChat", isMeetingContainerChat)
                }
                // Opens the message screen with the thread's ids through the master-detail helper.
                displayMasterDetailLayout(
                    R.id.messageFragment, bundle
                )
            }
        }
    }
}
