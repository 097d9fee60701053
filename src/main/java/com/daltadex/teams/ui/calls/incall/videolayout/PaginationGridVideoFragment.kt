/*
 * Shows one page of a paginated grid of call video tiles by taking this page's slice of the
 * parent's full item list, handing it to a ScrollableGridVideoAdapter and sizing the RecyclerView
 * to fit. The parent must be a PaginationPagesFragment, and it supplies the view models, span
 * count, item and container sizes, foldable mode and tabletop offsets. A refresh runs
 * getCurrentPageVideoItems, then notifyDataChanged (span count and fake item), then the adapter
 * update, then updateItemSize, whose adapter callback finally sets the list size and the tabletop
 * item decoration. Page 0 is handled differently: it doubles the span count, may insert a fake
 * item, and computes its own tile and content sizes. The parent drives everything else through the
 * public hooks for layout changes, page selection, call info, reactions and debug info.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.teams.R
import com.daltadex.teams.databinding.PaginationPageGridItemLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.isTabletopMode
import com.daltadex.teams.util.ViewUtils
import kotlin.collections.toMutableList
import kotlin.math.min

class PaginationGridVideoFragment : Fragment() {
    /**
     * Assigned in onAttach; every lazy view model and derived size below reads through it, so none
     * of them can be used before the fragment is attached.
     */
    private lateinit var holderFragment: PaginationPagesFragment

    private var callId: String = ""
    /**
     * Page index read from the arguments in onCreateView; 0 marks the home page, which gets the
     * special span and sizing rules.
     */
    private var position: Int = -1

    private lateinit var binding: PaginationPageGridItemLayoutBinding

    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Resolved on first use and then fixed to the parent's instance for the fragment's lifetime.
     */
    val callingViewModel: CallingViewModel by lazy { holderFragment.callingViewModel }
    val videoLayoutViewModel: MediaLayoutViewModel by lazy { holderFragment.videoLayoutViewModel }

    private lateinit var gridViewAdapter: ScrollableGridVideoAdapter

    /**
     * Reads the lateinit adapter, so it is only valid after onViewCreated.
     */
    val pipSize: Size
        get() = gridViewAdapter.videoViewSize

    /**
     * Only computed for page 0 in updateItemSize; other pages take their tile size from the
     * parent.
     */
    private var homePageItemViewSize: Size = Size(0, 0)

    /**
     * Recomputed on every updateItemSize and applied as the RecyclerView size when the adapter
     * does not request full screen.
     */
    private var totalItemSize: Size = Size(0, 0)

    private val itemDecorationForTabletop: GridVideoItemDecorationForTabletop by lazy { GridVideoItemDecorationForTabletop() }

    private val spanCount: Int
        get() = holderFragment.spanCount

    private val maxVideoItemInOnePage: Int
        get() = holderFragment.maxVideoItemInOnePage

    private val containerSize: Size
        get() = holderFragment.contentContainerSize

    // The first page doubles the span count; regular items there take 2 spans each.
    private val fitSpanCount: Int
        get() = if (position == 0) (spanCount * 2) else spanCount

    private val totalItemViewSize: Size
        get() = holderFragment.contentSizeWithMaxItemCount

    private val itemViewSize: Size
        get() = if (position == 0) homePageItemViewSize else holderFragment.itemViewSize

    /**
     * Recomputed on each read from the current container, e.g. a 1080x1800 container with a 48px
     * indicator gives 1080x1752.
     */
    private val pageItemContentSize: Size
        get() {
            val pageIndicatorHeight = resources.getDimensionPixelSize(R.dimen.page_indicator_height)
            return Size(containerSize.width, containerSize.height - pageIndicatorHeight)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by anything other than a
        // PaginationPagesFragment.
        holderFragment = parentFragment as PaginationPagesFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both arguments are read here, before anything uses position, because fitSpanCount and
        // the layout manager built in onViewCreated depend on it.
        callId = requireArguments().getString(ARG_CALL_ID, "")
        position = requireArguments().getInt(ARG_POSITION, -1)
        TeamsLogger.debug(
            "PaginationVideo",
            "page position:$position, maxVideoItemInOnePage = $maxVideoItemInOnePage, " +
                "fitSpanCount = $fitSpanCount"
        )
        binding = PaginationPageGridItemLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent must also implement FoldableUIStateProvider, or this cast throws.
        gridViewAdapter = ScrollableGridVideoAdapter(
            requireContext(),
            callingViewModel,
            videoLayoutViewModel,
            holderFragment as BaseGridVideoAdapter.FoldableUIStateProvider
        )
        // Starting span count only; notifyDataChanged re-applies fitSpanCount on every refresh
        // because the parent's spanCount can change.
        gridLayoutManager = GridLayoutManager(requireContext(), fitSpanCount, GridLayoutManager.VERTICAL, false)
        if (position == 0) {
            // Only page 0 gets a lookup: with spanCount 2 the grid has 4 spans, a regular tile
            // takes 2 (half a row), and the fake item takes whatever the helper returns for the
            // current count.
            gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (gridViewAdapter.isFakeView(position)) {
                        VideoLayoutHelper.getFakeGridViewItemSpanSize(spanCount, gridViewAdapter.itemCount)
                    } else {
                        2
                    }
                }
            }
        }

        with(binding.pageRecyclerView) {
            // Item animations are switched off so that data and size updates are applied without
            // change animations.
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = gridViewAdapter
        }

        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the RecyclerView while the view is torn down; the adapter
        // field itself is kept.
        binding.pageRecyclerView.adapter = null
    }

    fun initView() {
        gridViewAdapter.raiseHandClickListener = { callingViewModel.lowerHand(it) }
        // The parent must implement OnItemClickListener as well, or this cast throws.
        gridViewAdapter.itemClickListener = holderFragment as BaseGridVideoAdapter.OnItemClickListener

        // Any change in the adapter's tile size makes the parent recompute its media group
        // parameters.
        gridViewAdapter.videoViewSizeChangedCallback = {
            holderFragment.updateMediaGroupParam()
        }

        binding.touchBg.setOnClickListener {
            holderFragment.parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
        // Every touch is also sent to touchBg so that a tap can reach the control-bar toggle, and
        // returning false leaves the RecyclerView's own handling intact.
        binding.pageRecyclerView.setOnTouchListener { _, event ->
            binding.touchBg.dispatchTouchEvent(event)
            false
        }
        // Loads the first page contents as soon as the listeners are in place.
        onMediaItemListChanged()
    }

    /**
     * With 9 items per page and 20 items in total, page 2 gets start 18 and end min(27, 20) = 20,
     * so items 18 and 19; page 3 gets start 27 > end 20 and an empty list. The slice is copied so
     * that the later fake-item insertion does not touch the parent's list.
     */
    private fun getCurrentPageVideoItems(fullVideoItems: List<VideoItemInfo>): List<VideoItemInfo> {
        val startIndex = position * maxVideoItemInOnePage
        val endIndex = min(startIndex + maxVideoItemInOnePage, fullVideoItems.size)
        if (startIndex > endIndex) {
            return ArrayList()
        }
        return fullVideoItems.subList(startIndex, endIndex).toMutableList()
    }

    fun onLayoutSizeChanged() {
        refresh()
    }

    private fun refresh() {
        val currentPageVideoItems = getCurrentPageVideoItems(holderFragment.fullVideoItems)
        TeamsLogger.debug(
            "PaginationVideo",
            "page position:$position, current item size:${currentPageVideoItems.size}"
        )
        notifyDataChanged(currentPageVideoItems)
    }

    private fun notifyDataChanged(dataList: List<VideoItemInfo>) {
        gridLayoutManager?.spanCount = fitSpanCount
        val items = dataList.toMutableList()
        // The fake item is inserted before the adapter update, so itemCount and every size
        // computed from it include the fake item.
        addFakeItemIfNeeded(items)
        updateDataAndContentSize(items)
    }

    private fun updateContentSize(size: Size) {
        ViewUtils.updateSize(binding.pageRecyclerView, size.width, size.height)
    }

    /**
     * Data must reach the adapter first, because updateItemSize reads gridViewAdapter.itemCount
     * for page 0.
     */
    private fun updateDataAndContentSize(dataList: MutableList<VideoItemInfo>) {
        gridViewAdapter.updateData(dataList)
        updateItemSize()
    }

    private fun addFakeItemIfNeeded(dataList: MutableList<VideoItemInfo>) {
        if (position == 0) {
            // This local shadows the page position and is the insertion index; any value of 0 or
            // below means no fake item is added.
            val position = VideoLayoutAssistant.getFakeGridViewItemInsertPosition(
                holderFragment.getVideoWindowContext(),
                spanCount,
                dataList.size
            )
            if (position > 0) {
                dataList.add(position, FakeVideoItem())
            }
        }
    }

    fun onCallInfoChanged(callInfo: CallInfo) {
        // The animation view is only dismissed when both audio-only flags are set.
        if (callInfo.isAudioOnlyModeEnabled && callInfo.isAudioOnlyMode) {
            gridViewAdapter.dismissAnimationView()
        }
    }

    fun onMediaItemListChanged() {
        refresh()
    }

    private fun updateItemSize() {
        // Starts from the parent's size; page 0 replaces it with its own tile-based size, and
        // tabletop mode then forces the height to MATCH_PARENT.
        totalItemSize = totalItemViewSize
        if (position == 0) {
            homePageItemViewSize = VideoLayoutAssistant.getVideoStreamViewSize4GridViewPagination(
                windowContext = holderFragment.getVideoWindowContext(),
                itemCount = gridViewAdapter.itemCount,
                layoutSize = pageItemContentSize,
                mappingResult = holderFragment.getFoldingMappingResult()
            )

            totalItemSize = VideoLayoutAssistant.getContentSizeForPagination(
                windowContext = holderFragment.getVideoWindowContext(),
                spanCount = spanCount,
                itemCount = gridViewAdapter.itemCount,
                itemViewSize = homePageItemViewSize
            )
        }
        if (holderFragment.getSuitableFoldableMode().isTabletopMode) {
            totalItemSize = Size(totalItemSize.width, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        TeamsLogger.debug(
            "FoldableSupport",
            "#$position,homePageItemViewSize=$homePageItemViewSize,totalItemSize=$totalItemSize,itemViewSize=${itemViewSize},containerSize=${containerSize}"
        )
        // The callback's flag picks the size: true applies the full-screen size for the foldable
        // mode, false applies totalItemSize; the decoration is refreshed after either one.
        gridViewAdapter.updateItemSize(itemViewSize, containerSize) {
            if (it) {
                updateContentSizeFullScreen()
            } else {
                updateContentSize(totalItemSize)
            }
            updateListItemDecoration()
        }
    }

    private fun updateListItemDecoration() {
        val isTabletopMode = holderFragment.getSuitableFoldableMode().isTabletopMode
        if (isTabletopMode) {
            // The decoration is always removed before it is re-added, so it is never attached
            // twice; if the offsets cannot be matched to the items, the method returns with the
            // decoration removed.
            binding.pageRecyclerView.removeItemDecoration(itemDecorationForTabletop)
            // Offsets from the parent are used one per adapter item. If there are too few, the
            // offset at the fake item's index is duplicated there, e.g. [a, b, c] with the fake
            // item at 1 becomes [a, b, b, c].
            val offsetDevices = if (holderFragment.offsets.size >= gridViewAdapter.itemCount) {
                holderFragment.offsets.subList(0, gridViewAdapter.itemCount)
            } else {
                val offsets0 = arrayListOf<Int>().apply { addAll(holderFragment.offsets) }
                val position = gridViewAdapter.getFakeViewPosition()
                val size = holderFragment.offsets.size

                TeamsLogger.warn("PaginationVideo", "offsets size:$size, " +
                    "itemCount:${gridViewAdapter.itemCount}, fake item position:$position")
                if (position > 0 && position < holderFragment.offsets.size) {
                    offsets0.add(position, holderFragment.offsets[position])
                    offsets0
                } else {
                    return
                }
            }
            itemDecorationForTabletop.offsets = offsetDevices
            binding.pageRecyclerView.addItemDecoration(itemDecorationForTabletop)
        } else {
            binding.pageRecyclerView.removeItemDecoration(itemDecorationForTabletop)
        }
    }

    private fun updateContentSizeFullScreen() {
        when (holderFragment.getSuitableFoldableMode()) {
            // Book mode sizes the list to half the container width at full height, e.g. 2000x1400
            // gives 1000x1400.
            FoldableFeature.Mode.BOOK -> updateContentSize(
                Size(
                    containerSize.width / 2,
                    containerSize.height
                )
            )

            // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT in both dimensions.
            FoldableFeature.Mode.NORMAL, FoldableFeature.Mode.TABLETOP -> updateContentSize(Size(-1, -1))
        }
    }

    fun onCallControlBarVisibility(isVisible: Boolean) {
        // A hidden control bar puts the floating view at the top.
        gridViewAdapter.automaticallyHideNames()
        (!isVisible).let { floatingIsTop ->
            gridViewAdapter.updateFloatingViewMargin(floatingIsTop, binding.pageRecyclerView)
        }
    }

    fun onPageUnSelected() {
        // Leaving a page resends copies of the current items with hasVideo cleared, so off-screen
        // tiles stop showing video; onPageSelected reloads from the parent's list to restore them.
        val itemList = gridViewAdapter.itemList
        TeamsLogger.debug("PaginationVideo", "page position:$position, item size:${itemList.size}")

        val dataList = ArrayList<VideoItemInfo>(itemList.size)
        itemList.forEach { videoItem ->
            dataList.add(videoItem.obtain().apply {
                hasVideo = false
            })
        }
        gridViewAdapter.notifyDataChanged(dataList)
        gridViewAdapter.dismissAnimationView()
    }

    fun onPageSelected() {
        TeamsLogger.debug("PaginationVideo", "page position:$position")
        refresh()
    }

    fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        gridViewAdapter.updateDebugInfo(mediaDebugInfoList)
    }

    fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        binding.pageRecyclerView.apply {
            // The reaction is drawn on the sender's tile only when that tile is fully visible;
            // otherwise the parent shows it as bubbles.
            if (isContactVisible(this, meetingReactionInfo.senderId)) {
                gridViewAdapter.showReaction(meetingReactionInfo)
            } else {
                holderFragment.showReactionBubbles(meetingReactionInfo)
            }
        }
    }

    private fun isContactVisible(recyclerView: RecyclerView, contactId: String): Boolean {
        // The cast works for the GridLayoutManager set in onViewCreated, since it extends
        // LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        var endVisibleItemPos = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPos = layoutManager.findLastCompletelyVisibleItemPosition()

        // NO_POSITION means no item is completely visible, as on an empty page, so the sender
        // cannot be on screen.
        if (endVisibleItemPos == RecyclerView.NO_POSITION || lastVisibleItemPos == RecyclerView.NO_POSITION ||
            lastVisibleItemPos < endVisibleItemPos) {
            return false
        }

        // endVisibleItemPos starts at the first fully visible position and walks forward to the
        // last one; a missing device or contactId turns into the string "null" and fails the
        // comparison.
        while (endVisibleItemPos <= lastVisibleItemPos) {
            val md = recyclerView.adapter as? BaseGridVideoAdapter
            if (md?.getParticipantDeviceByPosition(endVisibleItemPos)?.contactId.toString() == contactId) {
                return true
            }
            endVisibleItemPos++
        }
        return false
    }

    fun onShowNameLabel() {
        gridViewAdapter.automaticallyHideNames()
    }

    fun onRefreshTextureView(participantDevice: ParticipantDevice) {
        gridViewAdapter.refreshTextureView(participantDevice)
    }

    companion object {
        private const val ARG_CALL_ID = "callId"
        private const val ARG_POSITION = "position"

        /**
         * The position passed in is the page index, and 0 selects the home-page layout.
         */
        fun createInstance(callId: String, position: Int): Fragment {
            return PaginationGridVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CALL_ID, callId)
                    putInt(ARG_POSITION, position)
                }
            }
        }
    }
}
