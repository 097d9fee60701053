/*
 * Shows an in-call popup for choosing a video layout and switching layout options, built from the
 * view model's layout menu. The init block sets up the popup window and two lists: a grid of
 * layout buttons taken from the menu's first LayoutButton item, and a list of titles, separators,
 * toggles and an indicator kept by an allow list. Both lists are filled once in initView and again
 * each time either LiveData of the view model emits. Each refresh reads getVideoLayoutMenu() again
 * instead of using the emitted value. A button tap or a toggle change sends a
 * VideoLayoutMenuItemType to videoLayoutItemAction and dismisses the popup, and show places the
 * popup next to an anchor view.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.VideoLayoutButton
import com.daltadex.scf.commonhead.models.VideoLayoutIconType
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItem
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CallSwitchLayoutMenuBinding
import com.daltadex.teams.databinding.ItemVideoLayoutIndicatorBinding
import com.daltadex.teams.databinding.ItemVideoLayoutSeparatorBinding
import com.daltadex.teams.databinding.ItemVideoLayoutTitleBinding
import com.daltadex.teams.databinding.ItemVideoLayoutToggleBinding
import com.daltadex.teams.databinding.SwitchVideoLayoutItemBinding
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

class CallSwitchMenu(private val context: Context, private val videoLayoutViewModel: MediaLayoutViewModel) : LifecyclePopup() {
    /**
     * Inflated without a parent; its root becomes the popup's content view in init.
     */
    private val binding = CallSwitchLayoutMenuBinding.inflate(LayoutInflater.from(context))

    /**
     * Both lateinit fields are assigned in initView, and setupSwitchButton uses both. initView
     * therefore runs before the observers are registered, so an early emission cannot reach an
     * unassigned field.
     */
    private lateinit var videoLayoutButtonAdapter: VideoLayoutButtonAdapter
    private lateinit var gridLayoutManager: GridLayoutManager


    init {
        contentView = binding.root
        width = context.resources.getDimension(R.dimen.call_switch_layout_container_width).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog
        setBackgroundDrawable(null)
        initView()

        // The emitted values are ignored, and each callback rebuilds its section from
        // getVideoLayoutMenu(). The popup itself is passed as the lifecycle owner.
        videoLayoutViewModel.videoLayoutLiveData.observe(this) {
            setupSwitchButton()
        }
        videoLayoutViewModel.videoLayoutMenuLiveData.observe(this) {
            setupMenuToggles()
        }
    }


    private fun initView() {
        gridLayoutManager = GridLayoutManager(context, MAX_GRID_COLUMN_NUM)
        binding.layoutButtons.layoutManager = gridLayoutManager
        // Buttons report a VideoLayoutIconType, which is turned into the matching menu item type
        // before it reaches the view model.
        videoLayoutButtonAdapter = VideoLayoutButtonAdapter { videoLayoutIconType ->
            videoLayoutViewModel.videoLayoutItemAction(getButtonActionType(videoLayoutIconType))
            dismiss()
        }
        binding.layoutButtons.adapter = videoLayoutButtonAdapter
        setupSwitchButton()
        // Menu rows already carry a VideoLayoutMenuItemType, so it is passed through unchanged.
        binding.VideoLayoutMenu.adapter = VideoLayoutMenuAdapter {
            videoLayoutViewModel.videoLayoutItemAction(it)
            dismiss()
        }
        setupMenuToggles()
    }

    /**
     * The safe cast makes this a no-op while the adapter is unset. Items whose type is missing
     * from allowedVideoLayoutMenuItemType are dropped, including the LayoutButton item, whose
     * buttons appear in the grid instead.
     */
    private fun setupMenuToggles() {
        (binding.VideoLayoutMenu.adapter as? VideoLayoutMenuAdapter)?.submitList(
            videoLayoutViewModel.getVideoLayoutMenu().items.filter { allowedVideoLayoutMenuItemType.contains(it.type) }
        )
    }

    private fun setupSwitchButton() {
        // Counts the buttons of the first LayoutButton item. No such item, or a null button list,
        // gives 0, which hides the whole button section.
        val switchButtonNum = videoLayoutViewModel.getVideoLayoutMenu().items.firstOrNull {
            it.type == VideoLayoutMenuItemType.LayoutButton
        }?.buttons?.size ?: 0
        if (switchButtonNum > 0) {
            // The title comes from getSwitchLayoutButton(), not from the LayoutButton menu item
            // whose buttons are listed.
            binding.layoutTitle.text = videoLayoutViewModel.getSwitchLayoutButton().title
            binding.layoutTitle.visibility = View.VISIBLE
            binding.layoutButtons.visibility = View.VISIBLE
            // The count above was greater than zero, so this lookup finds the same item again and
            // submits a non-null list.
            videoLayoutButtonAdapter.submitList(
                videoLayoutViewModel.getVideoLayoutMenu().items.firstOrNull {
                    it.type == VideoLayoutMenuItemType.LayoutButton
                }?.buttons
            )
            // one column for a single button, two for two or four buttons, otherwise three
            gridLayoutManager.spanCount = when (switchButtonNum) {
                1 -> 1
                2 -> 2
                else -> {
                    // Four buttons give two columns, a 2x2 grid. Five give three columns, rows of
                    // 3 and 2. Three or more than four always use three columns.
                    if (switchButtonNum == 4) {
                        2
                    } else {
                        3
                    }
                }
            }
        } else {
            // Hiding leaves the adapter's previous list in place; it is only replaced when buttons
            // return.
            binding.layoutTitle.visibility = View.GONE
            binding.layoutButtons.visibility = View.GONE
        }
    }

    /**
     * The when has no else branch, so each VideoLayoutIconType value needs its own mapping here.
     * Auto maps to the adaptive auto action, and None maps to None.
     */
    private fun getButtonActionType(buttonType: VideoLayoutIconType): VideoLayoutMenuItemType {
        return when (buttonType) {
            VideoLayoutIconType.Grid -> VideoLayoutMenuItemType.GridLayoutButton
            VideoLayoutIconType.SideBySide -> VideoLayoutMenuItemType.SideBySideLayoutButton
            VideoLayoutIconType.Stack -> VideoLayoutMenuItemType.StackLayoutButton
            VideoLayoutIconType.Focus -> VideoLayoutMenuItemType.FocusLayoutButton
            VideoLayoutIconType.Prominent -> VideoLayoutMenuItemType.ProminentLayoutButton
            VideoLayoutIconType.Floating -> VideoLayoutMenuItemType.FloatingLayoutButton
            VideoLayoutIconType.Overlay -> VideoLayoutMenuItemType.OverLayLayoutButton
            VideoLayoutIconType.LargeGallery -> VideoLayoutMenuItemType.LargeGalleryLayoutButton
            VideoLayoutIconType.Auto -> VideoLayoutMenuItemType.AdaptiveLayoutAutoButton
            VideoLayoutIconType.None -> VideoLayoutMenuItemType.None
        }
    }

    /**
     * x and y both come from the anchor's position in the window.
     */
    fun show(anchor: View) {
        // getLocationInWindow writes the anchor's window x into index 0 and y into index 1.
        val location = intArrayOf(0, 0)
        anchor.getLocationInWindow(location)
        // Medium or expanded devices take the portrait placement even in landscape.
        val portrait = UIUtils.isPortraitMode(context) || OSUtils.isMediumOrExpandedDevice(context)
        if (portrait) {
            // Right edge of the popup lines up with the anchor's right edge, just below it; with
            // width 300 and the anchor's right edge at 1000 in the window, x is 700. Medium or
            // expanded devices use this placement in any orientation.
            showAtLocation(anchor, Gravity.TOP or Gravity.START, location[0] + anchor.width - width, location[1] + anchor.height)
        } else {
            // Landscape: the popup's right edge meets the anchor's left edge and the tops align.
            // With width 300 and the anchor at x 900, the popup's x is 600.
            showAtLocation(anchor, Gravity.TOP or Gravity.START, location[0] - width, location[1])
        }
    }


    /**
     * The click callback is optional; with null, taps do nothing here.
     */
    private inner class VideoLayoutButtonAdapter(private val onItemClickListener: ((VideoLayoutIconType) -> Unit)? = null)
        : ListAdapter<VideoLayoutButton, VideoLayoutButtonAdapter.VideoButtonItemViewHolder>(
            VideoLayoutButtonDiffCallback()
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoButtonItemViewHolder {
            // Inflated without the parent, unlike the menu rows below, so the item root's layout
            // params are not built against the RecyclerView.
            val binding = SwitchVideoLayoutItemBinding.inflate(LayoutInflater.from(parent.context))
            return VideoButtonItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: VideoButtonItemViewHolder, position: Int) {
            val viewData = getItem(position)
            holder.bind(viewData)
        }

        inner class VideoButtonItemViewHolder(val binding: SwitchVideoLayoutItemBinding)
            : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: VideoLayoutButton) {
                // The arguments are start, top, end and bottom: the layout icon sits above the
                // text and the radio drawable below it. A 0 from getItemDrawable leaves the top
                // empty.
                binding.layoutButtonItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    getItemDrawable(item.type),
                    0,
                    R.drawable.btn_radio
                )
                binding.layoutButtonItem.text = item.text
                binding.layoutButtonItem.isEnabled = item.enabled
                binding.layoutButtonItem.isChecked = item.checked
                // The listener is replaced on every bind, so a recycled holder reports the type of
                // the item it now shows.
                binding.layoutButtonItem.setOnClickListener {
                    onItemClickListener?.invoke(item.type)
                }
            }

            private fun getItemDrawable(buttonType: VideoLayoutIconType): Int {
                return when (buttonType) {
                    VideoLayoutIconType.Grid -> R.drawable.ic_video_layout_equal_regular
                    VideoLayoutIconType.Stack -> R.drawable.ic_video_layout_stack_regular
                    VideoLayoutIconType.SideBySide -> R.drawable.ic_layout_side_by_side_vertical_regular
                    VideoLayoutIconType.Focus -> R.drawable.ic_video_layout_single_regular
                    VideoLayoutIconType.Overlay -> R.drawable.ic_video_layout_overlay_regular
                    VideoLayoutIconType.Prominent -> R.drawable.ic_video_layout_prominent_regular
                    VideoLayoutIconType.Floating -> R.drawable.ic_picture_in_picture_regular
                    VideoLayoutIconType.LargeGallery -> R.drawable.ic_table_regular
                    // Auto reuses the Grid icon.
                    VideoLayoutIconType.Auto -> R.drawable.ic_video_layout_equal_regular
                    VideoLayoutIconType.None -> 0
                }
            }
        }
    }

    /**
     * Buttons match by type. A change to text, checked or enabled rebinds the row, and a change to
     * any other field does not.
     */
    class VideoLayoutButtonDiffCallback : DiffUtil.ItemCallback<VideoLayoutButton>() {
        override fun areItemsTheSame(oldItem: VideoLayoutButton, newItem: VideoLayoutButton): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: VideoLayoutButton, newItem: VideoLayoutButton): Boolean {
            return oldItem.text == newItem.text && oldItem.checked == newItem.checked && oldItem.enabled == newItem.enabled
        }
    }

    private inner class VideoLayoutMenuAdapter(private val onItemClickListener: ((VideoLayoutMenuItemType) -> Unit)? = null)
        : ListAdapter<VideoLayoutMenuItem, VideoLayoutMenuAdapter.BaseVideoLayoutMenuItemViewHolder>(
            VideoLayoutMenuDiffCallback()
        ) {
        /**
         * The viewType comes from getItemViewType. Both Toggle and Unknown fall into the else
         * branch and get the toggle layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVideoLayoutMenuItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                Title -> {
                    val binding = ItemVideoLayoutTitleBinding.inflate(inflater, parent, false)
                    VideoLayoutMenuTitleViewHolder(binding)
                }
                Separator -> {
                    val binding = ItemVideoLayoutSeparatorBinding.inflate(inflater, parent, false)
                    VideoLayoutMenuSeparatorViewHolder(binding)
                }
                Indicator -> {
                    val binding = ItemVideoLayoutIndicatorBinding.inflate(inflater, parent, false)
                    VideoLayoutMenuIndicatorViewHolder(binding)
                }
                else -> {
                    val binding = ItemVideoLayoutToggleBinding.inflate(inflater, parent, false)
                    VideoLayoutMenuItemViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: BaseVideoLayoutMenuItemViewHolder, position: Int) {
            val textData = getItem(position)
            holder.bind(textData)
        }

        /**
         * Every type in allowedVideoLayoutMenuItemType maps to a case other than Unknown, so the
         * filtered list from setupMenuToggles never reaches the else branch.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position).type) {
                VideoLayoutMenuItemType.OptionsTitle,
                VideoLayoutMenuItemType.StageTitle -> Title
                VideoLayoutMenuItemType.PrimarySeparator,
                VideoLayoutMenuItemType.SecondarySeparator -> Separator
                VideoLayoutMenuItemType.AutomaticallyHideNameLabels,
                VideoLayoutMenuItemType.PeopleFocus,
                VideoLayoutMenuItemType.HideParticipantsWithoutVideo,
                VideoLayoutMenuItemType.ShowActiveSpeakerInStage,
                VideoLayoutMenuItemType.SyncMyStageForEveryone,
                VideoLayoutMenuItemType.ShowOnlyTheStageToAttendees,
                VideoLayoutMenuItemType.HideShareOnDeviceButton,
                VideoLayoutMenuItemType.ToggleSelfViewOnDeviceButton -> Toggle
                VideoLayoutMenuItemType.StageSyncLockedIndicator -> Indicator
                else -> Unknown
            }
        }

        /**
         * This common base lets one adapter hold title, separator, toggle and indicator holders
         * and bind them alike.
         */
        abstract inner class BaseVideoLayoutMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            abstract fun bind(item: VideoLayoutMenuItem)
        }

        inner class VideoLayoutMenuTitleViewHolder(val binding: ItemVideoLayoutTitleBinding)
            : BaseVideoLayoutMenuItemViewHolder(binding.root) {
            override fun bind(item: VideoLayoutMenuItem) {
                binding.VideoLayoutMenuTitle.text = item.text
            }
        }

        inner class VideoLayoutMenuSeparatorViewHolder(binding: ItemVideoLayoutSeparatorBinding)
            : BaseVideoLayoutMenuItemViewHolder(binding.root) {
            /**
             * Separators show no item data, so there is nothing to bind.
             */
            override fun bind(item: VideoLayoutMenuItem) { }
        }

        inner class VideoLayoutMenuItemViewHolder(val binding: ItemVideoLayoutToggleBinding)
            : BaseVideoLayoutMenuItemViewHolder(binding.root) {
            override fun bind(item: VideoLayoutMenuItem) {
                binding.VideoLayoutMenuToggle.text = item.text
                binding.VideoLayoutMenuToggle.isEnabled = item.enabled
                // Clearing the listener first stops the isChecked assignment below from firing a
                // recycled holder's old listener and sending the previous item's action.
                binding.VideoLayoutMenuToggle.setOnCheckedChangeListener(null)
                binding.VideoLayoutMenuToggle.isChecked = item.checked
                // Set after the checked state is bound; every later change of the checked state,
                // not only a tap, invokes the action with this item's type, and the popup then dismisses.
                binding.VideoLayoutMenuToggle.setOnCheckedChangeListener {_,_->
                    onItemClickListener?.invoke(item.type)
                }
            }
        }

        inner class VideoLayoutMenuIndicatorViewHolder(val binding: ItemVideoLayoutIndicatorBinding)
            : BaseVideoLayoutMenuItemViewHolder(binding.root) {
            override fun bind(item: VideoLayoutMenuItem) {
                // Only the text is bound; the indicator ignores the checked and enabled flags.
                binding.VideoLayoutIndicatorText.text = item.text
            }
        }
    }

    /**
     * Rows match by type, so two items of the same type in one list would count as the same item
     * to DiffUtil. Only text, checked and enabled decide whether a row is rebound.
     */
    class VideoLayoutMenuDiffCallback : DiffUtil.ItemCallback<VideoLayoutMenuItem>() {
        override fun areItemsTheSame(oldItem: VideoLayoutMenuItem, newItem: VideoLayoutMenuItem): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: VideoLayoutMenuItem, newItem: VideoLayoutMenuItem): Boolean {
            return oldItem.text == newItem.text && oldItem.checked == newItem.checked && oldItem.enabled == newItem.enabled
        }
    }

    companion object {
        /**
         * View type codes returned by getItemViewType and read in onCreateViewHolder.
         */
        private const val Unknown = 0
        private const val Title = 1
        private const val Separator = 2
        private const val Toggle = 3
        private const val Indicator = 4

        /**
         * The grid's starting span count. setupSwitchButton never sets a value above it.
         */
        const val MAX_GRID_COLUMN_NUM = 3

        /**
         * Types that setupMenuToggles keeps. Each maps to a title, separator, toggle or indicator
         * view type, and LayoutButton is left out because its buttons fill the grid.
         */
        private val allowedVideoLayoutMenuItemType = mutableListOf(
            VideoLayoutMenuItemType.AutomaticallyHideNameLabels,
            VideoLayoutMenuItemType.PeopleFocus,
            VideoLayoutMenuItemType.HideParticipantsWithoutVideo,
            VideoLayoutMenuItemType.ShowActiveSpeakerInStage,
            VideoLayoutMenuItemType.OptionsTitle,
            VideoLayoutMenuItemType.StageTitle,
            VideoLayoutMenuItemType.PrimarySeparator,
            VideoLayoutMenuItemType.SecondarySeparator,
            VideoLayoutMenuItemType.SyncMyStageForEveryone,
            VideoLayoutMenuItemType.ShowOnlyTheStageToAttendees,
            VideoLayoutMenuItemType.HideShareOnDeviceButton,
            VideoLayoutMenuItemType.StageSyncLockedIndicator,
            VideoLayoutMenuItemType.ToggleSelfViewOnDeviceButton
        )
    }
}
