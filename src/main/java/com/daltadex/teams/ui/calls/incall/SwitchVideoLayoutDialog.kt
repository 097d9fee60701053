/*
 * Shows a bottom-sheet style dialog where the user picks a video layout for a call and flips
 * layout options. The companion's show packs the call id, display state and a paired-device flag
 * into the arguments; onViewCreated unpacks them before anything touches the view models. The
 * call's layout view model then feeds two lists. LayoutButton entries fill a grid of radio-style
 * buttons, and a filtered set of menu items fills a list of titles, separators, toggles and an
 * indicator. Picking a button or flipping a toggle sends the matching item type back to the view
 * model and closes the dialog, and LiveData observers redraw both lists from the view model's
 * current menu.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.scf.commonhead.models.VideoLayoutButton
import com.daltadex.scf.commonhead.models.VideoLayoutIconType
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItem
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.ItemVideoLayoutIndicatorBinding
import com.daltadex.teams.databinding.ItemVideoLayoutSeparatorBinding
import com.daltadex.teams.databinding.ItemVideoLayoutTitleBinding
import com.daltadex.teams.databinding.ItemVideoLayoutToggleBinding
import com.daltadex.teams.databinding.SwitchVideoLayoutDialogBinding
import com.daltadex.teams.databinding.SwitchVideoLayoutItemBinding
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.rightsheetdialog.WebexSheetDialogFragment
import com.daltadex.teams.util.getCallManager

class SwitchVideoLayoutDialog : WebexSheetDialogFragment() {
    companion object {
        /**
         * Fragment tag used both to show the dialog and to find it again in dismiss.
         */
        const val TAG = "SWITCH_VIDEO_LAYOUT_DIALOG"
        /**
         * Only the starting column count; setupSwitchButton replaces it with 1, 2 or 3 once it
         * knows how many buttons there are.
         */
        const val MAX_GRID_COLUMN_NUM = 3
        /**
         * View type ids returned by VideoLayoutMenuAdapter.getItemViewType to choose a row layout.
         */
        private const val Unknown = 0
        private const val Title = 1
        private const val Separator = 2
        private const val Toggle = 3
        private const val Indicator = 4

        /**
         * Whitelist applied in setupMenuToggles. Every type in it maps to Title, Separator, Toggle
         * or Indicator in getItemViewType, so rows built from the filtered list never get Unknown.
         */
        private val allowedVideoLayoutMenuItemType = mutableListOf(
            VideoLayoutMenuItemType.AutomaticallyHideNameLabels,
            VideoLayoutMenuItemType.HideParticipantsWithoutVideo,
            VideoLayoutMenuItemType.ShowActiveSpeakerInStage,
            VideoLayoutMenuItemType.OptionsTitle,
            VideoLayoutMenuItemType.StageTitle,
            VideoLayoutMenuItemType.PrimarySeparator,
            VideoLayoutMenuItemType.SecondarySeparator,
            VideoLayoutMenuItemType.HideShareOnDeviceButton,
            VideoLayoutMenuItemType.StageSyncLockedIndicator,
            VideoLayoutMenuItemType.ToggleSelfViewOnDeviceButton
        )

        fun show(
            fragmentManager: FragmentManager,
            callId: String,
            displayState: CallDisplayState,
            pairedCallDisplayState: PairedCallDisplayState?
        ) {
            // A null pairedCallDisplayState also differs from None, so the paired flag is true for
            // null as well as for any real paired state.
            val args = Bundle().apply {
                putString(CALL_ID, callId)
                putSerializable(DISPLAY_STATE, displayState)
                putBoolean(
                    PAIRED_DEVICE,
                    pairedCallDisplayState != PairedCallDisplayState.None
                )
            }
            SwitchVideoLayoutDialog().apply {
                arguments = args
            }.show(fragmentManager, TAG)
        }

        /**
         * Does nothing when no fragment carries TAG, or when the fragment found is of another
         * class.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? SwitchVideoLayoutDialog)?.dismiss()
        }

        const val DISPLAY_STATE = "DISPLAY_STATE"
        const val CALL_ID = "CALL_ID"
        const val PAIRED_DEVICE = "PAIRED_DEVICE"
    }

    /**
     * Assigned in onCreateView, so view code must not run before then.
     */
    private lateinit var binding: SwitchVideoLayoutDialogBinding

    /**
     * Read from the arguments in onViewCreated; it only chooses which Stack icon the layout
     * buttons show.
     */
    private var isPairedDevice = false
    private var displayState: CallDisplayState? = null

    // callingViewModel is looked up from the CallManager by call id
    var callId: String = ""
    /**
     * The lookup runs once, on first access, and its result is cached. If it ran while callId was
     * still empty, that empty id would stick for the life of the fragment.
     */
    val callingViewModel: CallingViewModel by lazy { getCallManager().getCallViewModel(callId) }

    /**
     * Also lazy and also cached, so it depends on the same call id order as callingViewModel.
     */
    private val videoLayoutViewModel by lazy { callingViewModel.mediaLayoutViewModel }

    private lateinit var videoLayoutButtonAdapter: VideoLayoutButtonAdapter

    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwitchVideoLayoutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The suppression covers the untyped getSerializable call, which is only used below Android
     * 13.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle, a missing key or a value of the wrong type all become
        // CallDisplayState.None rather than null.
        displayState = arguments?.let { args ->
            (
                if (hasAndroid13()) {
                    args.getSerializable(
                        DISPLAY_STATE,
                        CallDisplayState::class.java
                    )
                } else {
                    args.getSerializable(
                        DISPLAY_STATE
                    )
                }
                ) as? CallDisplayState ?: CallDisplayState.None
        } ?: CallDisplayState.None
        isPairedDevice = arguments?.getBoolean(PAIRED_DEVICE) == true
        // Must come before initView, because initView is the first place that reaches
        // videoLayoutViewModel and with it the lazy call lookup.
        callId = arguments?.getString(CALL_ID).orEmpty()
        initView()
        // Both observers ignore the emitted value and rebuild their list from
        // getVideoLayoutMenu(), so any change redraws from the view model's current state.
        videoLayoutViewModel.videoLayoutLiveData.observe(viewLifecycleOwner) {
            setupSwitchButton()
        }
        videoLayoutViewModel.videoLayoutMenuLiveData.observe(viewLifecycleOwner) {
            setupMenuToggles()
        }
    }

    /**
     * Creates the grid manager and the button adapter before calling setupSwitchButton, which uses
     * both lateinit fields.
     */
    private fun initView() {
        gridLayoutManager = GridLayoutManager(
            requireContext(),
            MAX_GRID_COLUMN_NUM
        )
        binding.layoutButtons.layoutManager = gridLayoutManager
        // Buttons report an icon type, which getButtonActionType turns into the matching menu
        // action before it is sent to the view model.
        videoLayoutButtonAdapter = VideoLayoutButtonAdapter { type ->
            videoLayoutViewModel.videoLayoutItemAction(getButtonActionType(type))
            dismiss()
        }
        binding.layoutButtons.adapter = videoLayoutButtonAdapter
        setupSwitchButton()

        // This adapter is not kept in a field. setupMenuToggles gets it back by casting
        // binding.VideoLayoutMenu.adapter, and does nothing if the cast fails.
        binding.VideoLayoutMenu.adapter = VideoLayoutMenuAdapter { type ->
            videoLayoutViewModel.videoLayoutItemAction(type)
            dismiss()
        }
        setupMenuToggles()
    }

    private fun setupSwitchButton() {
        // Counts the buttons of the first LayoutButton item. No such item, or a null button list,
        // counts as 0, and that hides the whole layout section.
        val buttonListSize = videoLayoutViewModel.getVideoLayoutMenu().items
            .find { it.type == VideoLayoutMenuItemType.LayoutButton }?.buttons?.size
            ?: 0
        if (buttonListSize <= 0) {
            binding.layoutTitle.isVisible = false
            binding.layoutButtons.isVisible = false
        } else {
            binding.layoutTitle.isVisible = true
            binding.layoutButtons.isVisible = true
            // The section title comes from getSwitchLayoutButton(), not from the LayoutButton item
            // that supplies the buttons.
            binding.layoutTitle.text = videoLayoutViewModel.getSwitchLayoutButton().title
            videoLayoutViewModel.getVideoLayoutMenu().items.find {
                it.type == VideoLayoutMenuItemType.LayoutButton
            }?.let { videoLayoutButtonItems ->
                videoLayoutButtonAdapter.submitList(
                    videoLayoutButtonItems.buttons
                )
                // Columns follow the button count. One button gets 1 column. Two buttons get 2,
                // and four also get 2 so they form a 2 by 2 grid. Three buttons, or five and more,
                // get 3 columns; for example, five buttons give one row of 3 and a row of 2.
                gridLayoutManager.spanCount = when {
                    buttonListSize == 1 -> 1
                    buttonListSize < 3 || buttonListSize == 4 -> 2
                    else -> 3
                }
            }
        }
    }

    /**
     * Items of types outside the whitelist, such as LayoutButton, are left out here, so the layout
     * buttons appear only in the grid.
     */
    private fun setupMenuToggles() {
        val videoLayoutMenuToggles = videoLayoutViewModel.getVideoLayoutMenu()
        (binding.VideoLayoutMenu.adapter as? VideoLayoutMenuAdapter)?.submitList(
            videoLayoutMenuToggles.items.filter {
                allowedVideoLayoutMenuItemType.contains(it.type)
            }
        )
    }

    /**
     * Maps each icon type to its layout-button menu action. None maps to
     * VideoLayoutMenuItemType.None, and that value is still passed to videoLayoutItemAction.
     */
    private fun getButtonActionType(buttonType: VideoLayoutIconType): VideoLayoutMenuItemType {
        return when (buttonType) {
            VideoLayoutIconType.Grid -> VideoLayoutMenuItemType.GridLayoutButton
            VideoLayoutIconType.Stack -> VideoLayoutMenuItemType.StackLayoutButton
            VideoLayoutIconType.SideBySide -> VideoLayoutMenuItemType.SideBySideLayoutButton
            VideoLayoutIconType.Focus -> VideoLayoutMenuItemType.FocusLayoutButton
            VideoLayoutIconType.Overlay -> VideoLayoutMenuItemType.OverLayLayoutButton
            VideoLayoutIconType.Prominent -> VideoLayoutMenuItemType.ProminentLayoutButton
            VideoLayoutIconType.Floating -> VideoLayoutMenuItemType.FloatingLayoutButton
            VideoLayoutIconType.LargeGallery -> VideoLayoutMenuItemType.LargeGalleryLayoutButton
            VideoLayoutIconType.Auto -> VideoLayoutMenuItemType.AdaptiveLayoutAutoButton
            VideoLayoutIconType.None -> VideoLayoutMenuItemType.None
        }
    }

    /**
     * Inner class so that bind can read the dialog's isPairedDevice and call the click callback
     * passed in from initView.
     */
    private inner class VideoLayoutButtonAdapter(
        private val onItemClickListener: ((VideoLayoutIconType) -> Unit)? = null,
    ) :
        ListAdapter<VideoLayoutButton, VideoLayoutButtonAdapter.VideoButtonItemViewHolder>(VideoLayoutButtonDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoButtonItemViewHolder {
            return VideoButtonItemViewHolder(
                SwitchVideoLayoutItemBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
        }

        override fun onBindViewHolder(holder: VideoButtonItemViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class VideoButtonItemViewHolder(val binding: SwitchVideoLayoutItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: VideoLayoutButton) {
                // The relative arguments are start, top, end and bottom. So the layout icon sits
                // above the text and the radio drawable below it, and a resource id of 0 leaves
                // that side without a drawable.
                binding.layoutButtonItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    getItemDrawable(item.type),
                    0,
                    R.drawable.btn_radio
                )
                binding.layoutButtonItem.text = item.text
                // Disabled buttons still get the click listener below, but a disabled view does
                // not deliver clicks.
                binding.layoutButtonItem.isEnabled = item.enabled
                binding.layoutButtonItem.isChecked = item.checked
                binding.layoutButtonItem.setOnClickListener {
                    onItemClickListener?.invoke(item.type)
                }
            }

            /**
             * Auto reuses the Grid icon. None returns 0, so the button has no top icon.
             */
            private fun getItemDrawable(buttonType: VideoLayoutIconType): Int {
                return when (buttonType) {
                    VideoLayoutIconType.Grid -> R.drawable.ic_video_layout_equal_regular
                    VideoLayoutIconType.Stack -> {
                        // Stack is the only type whose icon depends on whether a paired device was
                        // flagged in show.
                        if (isPairedDevice) {
                            R.drawable.ic_video_layout_stack_regular
                        } else {
                            R.drawable.ic_video_layout_stack_phone_regular
                        }
                    }
                    VideoLayoutIconType.SideBySide -> R.drawable.ic_layout_side_by_side_vertical_regular
                    VideoLayoutIconType.Focus -> R.drawable.ic_video_layout_single_regular
                    VideoLayoutIconType.Overlay -> R.drawable.ic_video_layout_overlay_regular
                    VideoLayoutIconType.Prominent -> R.drawable.ic_video_layout_prominent_regular
                    VideoLayoutIconType.Floating -> R.drawable.ic_picture_in_picture_regular
                    VideoLayoutIconType.LargeGallery -> R.drawable.ic_table_regular
                    VideoLayoutIconType.Auto -> R.drawable.ic_video_layout_equal_regular
                    VideoLayoutIconType.None -> {
                        0
                    }
                }
            }
        }
    }

    /**
     * Items are matched by type alone, so two buttons of the same type in one list would be
     * treated as the same item. Any change in text, checked or enabled rebinds the row.
     */
    class VideoLayoutButtonDiffCallback : DiffUtil.ItemCallback<VideoLayoutButton>() {
        override fun areItemsTheSame(oldItem: VideoLayoutButton, newItem: VideoLayoutButton): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: VideoLayoutButton, newItem: VideoLayoutButton): Boolean {
            return oldItem.text == newItem.text && oldItem.checked == newItem.checked && oldItem.enabled == newItem.enabled
        }
    }

    private inner class VideoLayoutMenuAdapter(
        private val onItemClickListener: ((VideoLayoutMenuItemType) -> Unit)? = null,
    ) :
        ListAdapter<VideoLayoutMenuItem, VideoLayoutMenuAdapter.BaseVideoLayoutMenuItemViewHolder>(VideoLayoutMenuDiffCallback()) {
        /**
         * Toggle has no case of its own and falls into the else branch, together with Unknown.
         * Both get the toggle row layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVideoLayoutMenuItemViewHolder {
            return when (viewType) {
                Title -> VideoLayoutMenuTitleViewHolder(
                    ItemVideoLayoutTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                Separator -> VideoLayoutMenuSeparatorViewHolder(
                    ItemVideoLayoutSeparatorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                Indicator -> {
                    VideoLayoutMenuIndicatorViewHolder(
                        ItemVideoLayoutIndicatorBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                else -> {
                    VideoLayoutMenuItemViewHolder(
                        ItemVideoLayoutToggleBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: BaseVideoLayoutMenuItemViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun getItemViewType(position: Int): Int {
            val viewType = getItem(position).type
            return when (viewType) {
                VideoLayoutMenuItemType.OptionsTitle, VideoLayoutMenuItemType.StageTitle -> Title
                VideoLayoutMenuItemType.PrimarySeparator, VideoLayoutMenuItemType.SecondarySeparator -> Separator
                VideoLayoutMenuItemType.AutomaticallyHideNameLabels, VideoLayoutMenuItemType.HideParticipantsWithoutVideo,
                VideoLayoutMenuItemType.ShowActiveSpeakerInStage, VideoLayoutMenuItemType.HideShareOnDeviceButton,
                VideoLayoutMenuItemType.ToggleSelfViewOnDeviceButton -> Toggle
                VideoLayoutMenuItemType.StageSyncLockedIndicator -> Indicator
                else -> Unknown
            }
        }

        inner class VideoLayoutMenuTitleViewHolder(val binding: ItemVideoLayoutTitleBinding) : BaseVideoLayoutMenuItemViewHolder(binding.root) {
            override fun bind(item: VideoLayoutMenuItem) {
                binding.VideoLayoutMenuTitle.text = item.text
            }
        }

        inner class VideoLayoutMenuSeparatorViewHolder(binding: ItemVideoLayoutSeparatorBinding) : BaseVideoLayoutMenuItemViewHolder(binding.root) {
            override fun bind(item: VideoLayoutMenuItem) {
            }
        }

        /**
         * Handles every toggle-type row, and also any row whose view type falls through to else.
         */
        inner class VideoLayoutMenuItemViewHolder(val binding: ItemVideoLayoutToggleBinding) : BaseVideoLayoutMenuItemViewHolder(binding.root) {
            override fun bind(item: VideoLayoutMenuItem) {
                binding.VideoLayoutMenuToggle.text = item.text
                binding.VideoLayoutMenuToggle.isEnabled = item.enabled
                // The listener is removed before isChecked is set. Otherwise setting the state on
                // a new or reused row would fire the previous listener and send an action, and the
                // dialog would close with no user input.
                binding.VideoLayoutMenuToggle.setOnCheckedChangeListener(null)
                binding.VideoLayoutMenuToggle.isChecked = item.checked
                // The callback passes only the item type and not the new checked state. The view
                // model has to work out the new value from the type.
                binding.VideoLayoutMenuToggle.setOnCheckedChangeListener { _, _ ->
                    onItemClickListener?.invoke(item.type)
                }
            }
        }

        inner class VideoLayoutMenuIndicatorViewHolder(val binding: ItemVideoLayoutIndicatorBinding) :
            BaseVideoLayoutMenuItemViewHolder(binding.root) {
            override fun bind(item: VideoLayoutMenuItem) {
                binding.VideoLayoutIndicatorText.text = item.text
            }
        }

        abstract inner class BaseVideoLayoutMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            abstract fun bind(item: VideoLayoutMenuItem)
        }
    }

    /**
     * Same matching rule as the button diff: rows are identified by type and rebound when text,
     * checked or enabled changes.
     */
    class VideoLayoutMenuDiffCallback : DiffUtil.ItemCallback<VideoLayoutMenuItem>() {
        override fun areItemsTheSame(oldItem: VideoLayoutMenuItem, newItem: VideoLayoutMenuItem): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: VideoLayoutMenuItem, newItem: VideoLayoutMenuItem): Boolean {
            return oldItem.text == newItem.text && oldItem.checked == newItem.checked && oldItem.enabled == newItem.enabled
        }
    }
}
