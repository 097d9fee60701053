/*
 * Shows one conversation's whiteboards as a grid, opens a board or a new board in the whiteboard
 * web screen, and offers a selection mode for deleting several boards at once. onCreateView reads
 * the navigation arguments, starts the fetch through WhiteboardsViewModel and binds the
 * conversation. onViewCreated builds the grid, starts a 3-second fallback timer and passes each
 * emitted list to the adapter. The adapter keeps checkbox state by row position and reports
 * toggles back through doClick. The fragment reads selectedChannels, a list of channel URLs, to
 * show the delete button and to delete. dismissSpinner is the one place that switches between the
 * grid, the empty state and the action bars.
 */
package com.daltadex.teams.ui.whiteboard

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.Whiteboard
import com.daltadex.scf.commonhead.models.WhiteboardAction
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentWhiteboardListBinding
import com.daltadex.teams.databinding.ListItemWhiteboardBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Calendar

class WhiteboardListFragment : BaseSpaceballFragment() {
    private val args: WhiteboardListFragmentArgs by navArgs()

    /**
     * The view model is built by Koin with the raw conversationId string from the navigation
     * arguments as its parameter.
     */
    private val whiteboardsViewModel: WhiteboardsViewModel by viewModel {
        parametersOf(
            args.conversationId
        )
    }
    private lateinit var binding: FragmentWhiteboardListBinding
    /**
     * When false, onCreateView returns the bare layout without injectToolbar, and both
     * onViewCreated and setupToolbar skip their toolbar work.
     */
    private var handleToolbar: Boolean = true

    /**
     * The adapter is a field, so it outlives each view; its callback runs doClick after every
     * checkbox toggle so the delete button follows the selection.
     */
    private val whiteboardListAdapter = WhiteboardListAdapter {
        doClick()
    }

    /**
     * Any insertion scrolls the grid back to its first item; it is registered in onViewCreated and
     * unregistered in onDestroyView because the adapter survives view recreation.
     */
    private val scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.whiteboardList.scrollToPosition(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWhiteboardListBinding.inflate(inflater, container, false)
        // conversationId is an inherited property; it must be set here, before the rendered entity
        // below and clickNewWhiteboard use it.
        conversationId = args.conversationId.toUuid()
        handleToolbar = args.handleToolbar.also { showSpaceballMenu = it }
        // The fetch starts before the observer is attached in onViewCreated, so the observer
        // relies on receiving the latest value once it subscribes.
        whiteboardsViewModel.fetchWhiteboards()
        // The GetWhiteboards metric is sent with NULL_UUID's string rather than the id of any
        // single board.
        NULL_UUID.toString().let {
            whiteboardsViewModel.sendWhiteboardActionMetrics(
                it, WhiteboardAction.GetWhiteboards
            )
        }

        // Wraps the conversation id in a Conversation-typed entity so the inherited
        // conversationInfoViewModel tracks this conversation.
        val entity = RenderedEntity()
        entity.id = conversationId
        entity.type = RenderedEntityType.Conversation
        conversationInfoViewModel.setConversationId(entity)

        if (handleToolbar) {
            return injectToolbar(inflater, binding.root)
        }
        return binding.root
    }

    /**
     * selectedChannels walks every row on each call, so both checks rebuild the list; exactly one
     * branch runs, showing the delete button for one or more selected boards and hiding it for
     * none.
     */
    private fun doClick() {
        if (!whiteboardListAdapter.selectedChannels.isEmpty()) {
            binding.deleteWhiteboard.visibility = View.VISIBLE
        } else if (whiteboardListAdapter.selectedChannels.isEmpty()) {
            binding.deleteWhiteboard.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (handleToolbar) {
            toolbarBinding.toolbar.title = getString(R.string.whiteboards)
        }

        // The grid has 1 column in portrait and 3 in landscape.
        val columnCount = if (UIUtils.isPortraitMode(requireContext())) {
            WHITEBOARD_LIST_PORTRAIT_COLUMN
        } else {
            WHITEBOARD_LIST_LANDSCAPE_COLUMN
        }
        val layoutManager = GridLayoutManager(context, columnCount)
        binding.whiteboardList.layoutManager = layoutManager
        binding.whiteboardList.adapter = whiteboardListAdapter

        // Fallback if no list arrives within 3000 ms: the runnable hides the spinner and shows the
        // empty state, passing a null handler because its own callback has already run.
        val noWhiteboardsMessageDelay: Long = 3000
        val messageHandler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            TeamsLogger.debug(
                TAG,
                "No whiteboards returned from ViewModel, dismissing spinner for no whiteboards icon"
            )
            dismissSpinner(false, null)
        }
        messageHandler.postDelayed(runnable, noWhiteboardsMessageDelay)
        whiteboardsViewModel.whiteboardList.observe(
            viewLifecycleOwner,
            {
                // The first emission passes the handler, which cancels the pending fallback so it
                // cannot later hide a grid that has items; an empty list shows the empty state
                // instead.
                dismissSpinner(it.isNotEmpty(), messageHandler)
                whiteboardListAdapter.submitList(it)
            }
        )

        whiteboardListAdapter.registerAdapterDataObserver(scrollToTopObserver)

        binding.newWhiteboardImage.backgroundTintList =
            CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()
            ).buttonPrimaryColorStates
        binding.newWhiteboardImage.setOnClickListener { clickNewWhiteboard() }
        binding.newWhiteboardText.setOnClickListener { clickNewWhiteboard() }

        // Toggling selectionMode rebinds every row so the checkboxes appear; the new-whiteboard
        // controls stay disabled until Cancel or a confirmed delete turns them back on.
        binding.whiteBoardSelect.setOnClickListener {
            whiteboardListAdapter.selectionMode = !whiteboardListAdapter.selectionMode
            binding.actionBarLayout.visibility = View.GONE
            binding.actionSelectBarLayout.visibility = View.VISIBLE
            binding.newWhiteboardLayout.isEnabled = false
            binding.newWhiteboardImage.isEnabled = false
            binding.newWhiteboardText.isEnabled = false
        }

        // selectionMode = false only schedules a rebind through notifyDataSetChanged, and
        // clearSelected runs right after on the same thread, so the redrawn rows read the cleared
        // state.
        binding.whiteBoardCancel.setOnClickListener {
            whiteboardListAdapter.selectionMode = false
            whiteboardListAdapter.clearSelected()
            binding.deleteWhiteboard.visibility = View.GONE
            binding.actionBarLayout.visibility = View.VISIBLE
            binding.actionSelectBarLayout.visibility = View.GONE
            binding.newWhiteboardLayout.isEnabled = true
            binding.newWhiteboardImage.isEnabled = true
            binding.newWhiteboardText.isEnabled = true
        }

        // The selected channel URLs are read once when the button is tapped, and their count picks
        // the plural forms for the dialog title and message.
        binding.deleteWhiteboard.setOnClickListener {
            val selectedChannels = whiteboardListAdapter.selectedChannels
            WebexAlertDialog.Builder(requireContext())
                .setTitle(
                    resources.getQuantityString(
                        R.plurals.wb_deleting_warning_title,
                        selectedChannels.size
                    )
                )
                .setMessage(
                    resources.getQuantityString(
                        R.plurals.wb_deleting_warning,
                        selectedChannels.size
                    )
                )
                .setPositiveButton(R.string.wb_delete_board) { _, _ ->
                    for (whiteboard in selectedChannels) {
                        // Deletion is keyed by channel URL, one call per selected board, and a
                        // fresh fetch follows so the list reloads.
                        whiteboardsViewModel.deleteWhiteboard(whiteboard)
                    }
                    whiteboardsViewModel.fetchWhiteboards()
                    whiteboardListAdapter.clearSelected()
                    binding.deleteWhiteboard.visibility = View.GONE
                    whiteboardListAdapter.selectionMode = false
                    binding.newWhiteboardLayout.isEnabled = true
                    binding.newWhiteboardImage.isEnabled = true
                    binding.newWhiteboardText.isEnabled = true
                    // itemCount still counts the list currently shown, so selecting 2 of 5 boards
                    // keeps the grid visible, while selecting all 5 shows the empty state at once.
                    dismissSpinner(
                        selectedChannels.size < whiteboardListAdapter.itemCount,
                        null
                    )
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }

    /**
     * The observer is removed before super so the adapter drops its reference to the closing
     * view's binding.
     */
    override fun onDestroyView() {
        whiteboardListAdapter.unregisterAdapterDataObserver(scrollToTopObserver)
        super.onDestroyView()
    }

    /**
     * Opens the web screen for this conversation and call with no channel URL, unlike the row
     * click, which passes the board's channelUrl.
     */
    private fun clickNewWhiteboard() {
        TeamsLogger.debug(TAG, "New Whiteboard option clicked")
        findNavController().navigateOrCatch(
            R.id.action_whiteboardListFragment_to_whiteboardWebFragment,
            bundle = WhiteboardWebFragmentArgs.Builder(
                conversationId.toString(),
                args.callId
            ).setOrigin(WhiteboardCallOrigin.SpaceView).build().toBundle()
        )
    }

    override fun setupToolbar() {
        if (handleToolbar) {
            super.setupToolbar()
        }
    }

    /**
     * Always hides the progress bar; a non-null handler also cancels the pending fallback. The
     * select bar is hidden in both branches, so any selection bar showing is closed here.
     */
    private fun dismissSpinner(hasWhiteboards: Boolean, handler: Handler?) {
        handler?.removeCallbacksAndMessages(null)
        binding.progressBar.visibility = View.GONE
        if (hasWhiteboards) {
            binding.noWhiteboardsContainer.visibility = View.GONE
            binding.actionSelectBarLayout.visibility = View.GONE
            binding.whiteboardList.visibility = View.VISIBLE
            binding.actionbarTopBorder.visibility = View.VISIBLE
            binding.actionBarLayout.visibility = View.VISIBLE
        } else {
            binding.whiteboardList.visibility = View.GONE
            binding.actionbarTopBorder.visibility = View.GONE
            binding.actionBarLayout.visibility = View.GONE
            binding.actionSelectBarLayout.visibility = View.GONE
            binding.noWhiteboardsContainer.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val TAG = "WhiteboardFragment"
        private const val WHITEBOARD_LIST_LANDSCAPE_COLUMN = 3
        private const val WHITEBOARD_LIST_PORTRAIT_COLUMN = 1
    }

    /**
     * Selection lives in selectedStates keyed by adapter position, not by board, so callers clear
     * it after a delete or a cancel.
     */
    inner class WhiteboardListAdapter(private var onItemClicked: (() -> Unit)) :
        ListAdapter<Whiteboard, WhiteboardListAdapter.ViewHolder>(
            WhiteboardListDiffCallback()
        ) {
        /**
         * notifyDataSetChanged rebinds every row, which is how the checkbox views show or hide
         * when the mode flips.
         */
        var selectionMode = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        /**
         * A missing key reads as false, so only toggled positions have entries.
         */
        private val selectedStates = SparseBooleanArray()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ListItemWhiteboardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val whiteboard = getItem(position)
            holder.bind(whiteboard)
            holder.setCheckableImageViewVisibility(selectionMode)
            holder.setCheckableImageViewSelected(selectedStates[position])

            // Row clicks are not blocked in selection mode; a board flagged notValidateFormat
            // shows a toast instead of opening, and any other board opens with its own
            // conversationId and channelUrl.
            holder.itemView.setOnClickListener {
                if (whiteboard.notValidateFormat) {
                    Toaster.showLongAtCenter(
                        context,
                        com.daltadex.teams.wrapper.R.string.LS_OpenWhiteboardFailed
                    )
                } else {
                    findNavController().navigateOrCatch(
                        R.id.action_whiteboardListFragment_to_whiteboardWebFragment,
                        bundle = WhiteboardWebFragmentArgs.Builder(
                            whiteboard.conversationId,
                            args.callId
                        ).setChannelUrl(
                            whiteboard.channelUrl
                        ).setOrigin(WhiteboardCallOrigin.SpaceView).build().toBundle()
                    )
                }
            }
        }

        /**
         * Does not notify the adapter; rows show the cleared state only after the selectionMode
         * setter or a new list rebinds them.
         */
        fun clearSelected() {
            selectedStates.clear()
        }

        /**
         * Unselecting stores false rather than removing the key; both read the same through
         * selectedStates[i].
         */
        fun updateSelectedState(position: Int, isSelected: Boolean) {
            selectedStates.put(position, isSelected)
        }

        /**
         * Only positions below the current itemCount are read, so stale keys past the end are
         * ignored: with entries {1: true, 3: false, 7: true} and 5 items, the result holds only
         * item 1's channel URL.
         */
        val selectedChannels: List<String>
            get() {
                val whiteboards = mutableListOf<String>()
                for (i in 0 until itemCount) {
                    if (selectedStates[i]) {
                        whiteboards.add(getItem(i).channelUrl)
                    }
                }
                return whiteboards
            }

        inner class ViewHolder(
            private val binding: ListItemWhiteboardBinding
        ) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Toggle state for the bound row, reloaded from selectedStates on every bind in
             * selection mode so a recycled holder does not keep an earlier row's value.
             */
            var isSelected = false

            fun bind(item: Whiteboard) {
                // With a thumbnail, Glide loads it into the snapshot view and the placeholder is
                // hidden; without one, only the placeholder shows.
                if (item.thumbnail != null) {
                    Glide.with(requireContext())
                        .load(item.thumbnail)
                        .into(binding.snapshotImageView)
                    binding.snapshotImageView.forceLayout()
                    binding.snapshotImageView.visibility = View.VISIBLE
                    binding.noSnapshotPreviewImageView.visibility = View.GONE
                } else {
                    binding.noSnapshotPreviewImageView.visibility = View.VISIBLE
                    binding.snapshotImageView.visibility = View.GONE
                }
                setLastActivityTimestamp(binding.timeTextView, item, requireContext())

                binding.executePendingBindings()
                // In selection mode each tap flips isSelected and updates the checkmark and the
                // stored state at layoutPosition. It then calls back to the fragment so the delete
                // button updates, and announces the new state for accessibility.
                if (selectionMode) {
                    isSelected = selectedStates[layoutPosition]
                    binding.checkedIndicator.contentDescription =
                        if (isSelected) {
                            getString(R.string.accessibility_whiteboard_selected)
                        } else {
                            getString(R.string.accessibility_whiteboard_unselected)
                        }
                    binding.checkedIndicator.visibility = View.VISIBLE
                    binding.checkedIndicator.setOnClickListener {
                        isSelected = !isSelected
                        binding.checkedIndicator.isActivated = isSelected
                        setCheckableImageViewSelected(isSelected)
                        updateSelectedState(layoutPosition, isSelected)
                        onItemClicked.invoke()
                        val announcement = if (isSelected) {
                            getString(R.string.accessibility_whiteboard_selected)
                        } else {
                            getString(R.string.accessibility_whiteboard_unselected)
                        }
                        AccessibilityUtil.announceForAccessibilityCompat(itemView, announcement)
                        binding.checkedIndicator.contentDescription = announcement
                    }
                } else {
                    binding.checkedIndicator.visibility = View.GONE
                }
            }

            /**
             * Picks one of three formats for the wb_last_active string. A time today shows only
             * the clock time, even though today also passes the same-week check. An earlier day in
             * the same week, per the app's isSameWeek helper, adds the weekday. Anything older
             * shows date and year. A value of 0 or below not falling today leaves the text empty.
             */
            private fun setLastActivityTimestamp(
                timeTextView: TextView,
                item: Whiteboard,
                context: Context
            ) {
                val timeString =
                    context.resources.getString(R.string.wb_last_active)
                val lastActiveTime = item.lastActiveTime

                if (DateUtils.isToday(lastActiveTime)) {
                    timeTextView.text = String.format(
                        timeString,
                        DateUtils.formatDateTime(
                            context,
                            lastActiveTime,
                            DateUtils.FORMAT_SHOW_TIME
                        )
                    )
                } else if (lastActiveTime > 0) {
                    val currentWeek = Calendar.getInstance()
                    val activeWeek = Calendar.getInstance()
                    activeWeek.timeInMillis = lastActiveTime

                    if (com.daltadex.teams.appshared.utils.DateUtils.isSameWeek(
                            activeWeek,
                            currentWeek
                        )
                    ) {
                        timeTextView.text = String.format(
                            timeString,
                            DateUtils.formatDateTime(
                                context,
                                lastActiveTime,
                                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_WEEKDAY
                            )
                        )
                    } else {
                        timeTextView.text = String.format(
                            timeString,
                            DateUtils.formatDateTime(
                                context,
                                lastActiveTime,
                                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE
                            )
                        )
                    }
                } else {
                    timeTextView.text = ""
                }
            }

            /**
             * Shows or hides the checkmark view for the current mode; onBindViewHolder calls this
             * for every row.
             */
            fun setCheckableImageViewVisibility(selectionMode: Boolean) {
                if (selectionMode) {
                    binding.checkableImageView.visibility = View.VISIBLE
                } else {
                    binding.checkableImageView.visibility = View.GONE
                }
            }

            /**
             * The selected checkmark drawable or the gray circle is chosen, and the indicator's
             * activated state is kept in step.
             */
            fun setCheckableImageViewSelected(isSelected: Boolean) {
                if (isSelected) {
                    binding.checkableImageView.setBackgroundResource(R.drawable.ic_wb_checkmark_active)
                } else {
                    binding.checkableImageView.setBackgroundResource(R.drawable.circle_gray)
                }
                binding.checkedIndicator.isActivated = isSelected
            }
        }
    }

    /**
     * areItemsTheSame compares the same fields as areContentsTheSame and no id. A board whose
     * lastActiveTime changes is therefore treated as a removal plus an insertion, and the
     * insertion triggers the scroll-to-top observer.
     */
    inner class WhiteboardListDiffCallback : DiffUtil.ItemCallback<Whiteboard>() {
        override fun areItemsTheSame(oldItem: Whiteboard, newItem: Whiteboard): Boolean {
            return oldItem.lastActiveTime == newItem.lastActiveTime &&
                    oldItem.createdTime == newItem.createdTime &&
                    areThumbnailsTheSame(oldItem.thumbnail, newItem.thumbnail)
        }

        override fun areContentsTheSame(oldItem: Whiteboard, newItem: Whiteboard): Boolean {
            return oldItem.lastActiveTime == newItem.lastActiveTime &&
                    oldItem.createdTime == newItem.createdTime &&
                    areThumbnailsTheSame(oldItem.thumbnail, newItem.thumbnail)
        }

        /**
         * When both images exist, only their raw data buffer capacities are compared, with a
         * missing buffer counting as 0. Two 1024-byte thumbnails therefore count as equal even if
         * their pixels differ. If either image is null, they match only when both are null.
         */
        private fun areThumbnailsTheSame(oldImage: Image?, newImage: Image?): Boolean {
            return if (oldImage != null && newImage != null) {
                oldImage.rawImageData?.capacity() ?: 0 == newImage.rawImageData?.capacity() ?: 0
            } else {
                oldImage == newImage
            }
        }
    }
}
