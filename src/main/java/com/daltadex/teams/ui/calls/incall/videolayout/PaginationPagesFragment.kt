/*
 * Splits the call's primary-stage video participants into swipeable pages, each shown by a
 * PaginationGridVideoFragment child inside a ViewPager2, and drives a dot indicator below them.
 * When the list of participants or the container size changes, it first computes how many items
 * fit on one page, then the grid geometry, then the page count, and finally tells the pages. It
 * also asks for video streams covering only the visible page's index range. Events from the base
 * class are turned into ChangedData values and sent to the page fragments that already exist. If
 * no page fragment exists yet, delivery waits until just before the pager's next draw.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.databinding.FragmentPaginationPagesLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.IVideoLayoutAssistantHandler
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.util.getDp

/**
 * Parent fragment that owns the pager, turns call events into page updates and keeps page geometry
 * in public fields.
 */
class PaginationPagesFragment : BaseVideoLayoutFragment() {
    private lateinit var binding: FragmentPaginationPagesLayoutBinding
    private lateinit var adapter: PaginationPagerAdapter
    /**
     * Number of pages the adapter reports. It is changed only in updatePagesIfNeeded, together
     * with the matching insert or remove notification.
     */
    var pageCount: Int = 1
    var spanCount: Int = 1
    /**
     * NO_POSITION until the pager reports its first page selection.
     */
    private var currentPosition: Int = RecyclerView.NO_POSITION
    var fullVideoItems: List<VideoItemInfo> = ArrayList()
    /**
     * Grid content size for a full page. The indicator's bottom margin is computed from it.
     */
    var contentSizeWithMaxItemCount = Size(0, 0)
    var itemViewSize = Size(0, 0)
    var offsets = listOf<Int>()
    /**
     * Flat item index to scroll to once pages exist; NO_POSITION after it has been used.
     */
    private var savedItemIndex: Int = RecyclerView.NO_POSITION
    /**
     * Last stream request sent, so that the same index range is not requested twice in a row.
     */
    private var streamFetchInfo: VideoStreamsFetchInfo = VideoStreamsFetchInfo()

    /**
     * Always read from the parent callback, so it reflects the parent's current size on each
     * access.
     */
    val contentContainerSize: Size
        get() = parentFragmentCallback.inCallContainerSize

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement ParentFragmentCallback, or this cast throws.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        callId = requireArguments().getString("callId").orEmpty()
        binding = FragmentPaginationPagesLayoutBinding.inflate(inflater, container, false)
        adapter = PaginationPagerAdapter(childFragmentManager)
        binding.paginationPager.apply {
            adapter = this@PaginationPagesFragment.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Runs only when the page actually changes. The very first selection merely
                    // records the position, because the initial stream fetch is done by
                    // navigateToSavedItemIfNeeded.
                    if (currentPosition != position) {
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            // The new page is told it was selected and the old one that it was
                            // unselected, then streams for the new page's range are requested.
                            notifyItemChanged(position, PagedSelectedData)
                            notifyItemChanged(currentPosition, PagedUnselectedData)
                            fetchStreams(position)
                            TeamsLogger.debug(
                                TAG,
                                "startIndex = ${maxVideoItemInOnePage * position}, " +
                                    "videoNum= $maxVideoItemInOnePage"
                            )
                        }
                        currentPosition = position
                    }
                    // Passes true on any page after the first.
                    parentFragmentCallback.interceptSwitchToAudioOnlyMode(position > 0)
                    updateIndicatorContentDescription()
                }
            })
        }
        binding.indicator.attachToPager(binding.paginationPager)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without saved state this defaults to 0, so the first layout scrolls to page 0 and
        // fetches its streams.
        savedItemIndex = savedInstanceState?.getInt(SAVE_ITEM_INDEX) ?: 0
        // Postpones the first page calculation until the view has been laid out and is about to
        // draw.
        binding.paginationPagesFragment.doOnPreDraw {
            onFullVideoItemsChanged()
        }
    }

    private fun navigateToSavedItemIfNeeded() {
        // Defaults to the current page, so streams are still fetched when there is no saved index
        // to apply.
        var startScrollPosition = currentPosition
        if (maxVideoItemInOnePage > 0) {
            val totalCount = adapter.itemCount * maxVideoItemInOnePage
            // Rejects indexes outside the existing pages. For example, a saved value of -4 from an
            // unselected pager, or index 12 with 3 pages of 4 items, is ignored.
            if ((savedItemIndex >= 0) && savedItemIndex < totalCount) {
                // Converts the item index into a page, e.g. index 8 with 4 per page goes to page
                // 2. The scroll is not animated.
                startScrollPosition = savedItemIndex / maxVideoItemInOnePage
                binding.paginationPager.setCurrentItem(startScrollPosition, false)
                // Cleared so that later calls do not keep jumping back to the restored page.
                savedItemIndex = RecyclerView.NO_POSITION
            }
        }
        fetchStreams(startScrollPosition)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the first item index of the current page rather than the page number, so a
        // different per-page count after restore still lands on the same items. For example, page
        // 2 with 4 per page saves 8.
        outState.putInt(SAVE_ITEM_INDEX, currentPosition * maxVideoItemInOnePage)
    }

    /**
     * Has the side effect of setting maxVideoItemInOnePage. That value must be set before
     * updateViewContent, updatePagesIfNeeded and fetchStreams run.
     */
    private fun getVideoViewPageInfo(containerSize: Size): IVideoLayoutAssistantHandler.VideoViewPageInfo {
        val maxVideoItemCountInOnePage = videoLayoutViewModel.getMaxVideoItemCountInOnePage()
        val videoViewPageInfo =
            VideoLayoutAssistant.getMaxVideoViewPageInfo4GridView(
                getVideoWindowContext(),
                containerSize,
                fullVideoItems.size
            )
        // The assistant's capacity is capped by the view model's limit, e.g. 9 that fit but a
        // limit of 6 gives 6 per page.
        maxVideoItemInOnePage = videoViewPageInfo.maxViewCount
            .coerceAtMost(maxVideoItemCountInOnePage)
        TeamsLogger.debug(
            TAG,
            "page column = ${videoViewPageInfo.column}, " +
                "maxVideoInOnePage = ${videoViewPageInfo.maxViewCount}"
        )
        return videoViewPageInfo
    }

    private fun updatePagesIfNeeded(containerSize: Size) {
        // Leaves the page count unchanged until a positive per-page capacity is known, which also
        // avoids dividing by zero.
        if (maxVideoItemInOnePage <= 0) {
            return
        }
        // Ceiling division with at least one page. For example, 10 items at 4 per page give 9/4+1
        // = 3 pages, and 0 items give 1 page.
        val itemCount = maxOf(1, (fullVideoItems.size - 1) / maxVideoItemInOnePage + 1)
        if (itemCount > pageCount) {
            // Pages are added or removed only at the end. For example, going from 2 to 3 pages
            // inserts one item at position 2.
            adapter.notifyItemRangeInserted(pageCount, itemCount - pageCount)
        } else if (itemCount < pageCount) {
            adapter.notifyItemRangeRemoved(itemCount, pageCount - itemCount)
        }
        pageCount = itemCount
        binding.indicator.setVisibleDotCount(containerSize.width, pageCount)
        binding.indicator.reattach()
        updatePaginationIndicator(pageCount, containerSize)
        TeamsLogger.debug(TAG, "pageCount = $pageCount")
    }

    private fun updateViewContent(containerSize: Size) {
        if (maxVideoItemInOnePage <= 0) {
            return
        }
        val pageStartIndex = 0
        // The grid is sized for one full page, or for all items when there are fewer than a page
        // holds. For example, 3 items at 4 per page size the grid for 3.
        val pageEndIndex = maxVideoItemInOnePage.coerceAtMost(fullVideoItems.size)

        spanCount = VideoLayoutAssistant.getSpanCount4GridView(
            getVideoWindowContext(),
            pageEndIndex - pageStartIndex,
            containerSize
        )

        offsets = VideoLayoutAssistant.getVideoStreamViewOffsetGridViewPagination(
            getVideoWindowContext(),
            spanCount,
            pageEndIndex - pageStartIndex,
            parentFragmentCallback.inCallContainerSize,
            foldableUIStateHandler?.mappingResult
        )

        itemViewSize = VideoLayoutAssistant.getVideoStreamViewSize4GridViewPagination(
            getVideoWindowContext(),
            maxVideoItemInOnePage,
            containerSize,
            getFoldingMappingResult()
        )
        // Outer size of a full page's grid, computed from the column count and the cell size found
        // just above.
        contentSizeWithMaxItemCount = VideoLayoutAssistant.getContentSizeForPagination(
            getVideoWindowContext(),
            spanCount,
            maxVideoItemInOnePage,
            itemViewSize
        )
        TeamsLogger.debug(TAG, "spanCount:$spanCount")
    }

    fun getFoldingMappingResult(): FoldingFeatureInfoMappingResult? {
        return foldableUIStateHandler?.mappingResult
    }

    override fun updateUIForFoldableStateChanged() {
        updatePagesData()
    }

    private fun updatePaginationIndicator(
        dotCount: Int,
        containerSize: Size
    ) {
        binding.indicator.apply {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            // Half the space left after centring the grid in the container, e.g. (1000 - 800) / 2
            // = 100 px.
            val bottom = (containerSize.height - contentSizeWithMaxItemCount.height) / 2
            val marginDef = resources.getDimensionPixelSize(R.dimen.pagination_bottom_margin)
            // Uses the default margin when the gap exceeds it by more than 10 dp; otherwise uses
            // the gap minus 10 dp. With a 40 px default and 10 dp at 30 px, a 100 px gap gives 40
            // and a 50 px gap gives 20.
            layoutParams.bottomMargin = if (bottom > marginDef + 10.getDp()) marginDef else (bottom - 10.getDp())
            // A negative result, or a default margin of zero, pins the indicator to the bottom
            // edge.
            if (layoutParams.bottomMargin < 0 || marginDef == 0) {
                layoutParams.bottomMargin = 0
            }
            this.layoutParams = layoutParams
            // Dots are fitted into the container width minus 32 dp.
            setVisibleDotCount(containerSize.width - 32.getDp(), dotCount)
            reattach()
            updateIndicatorContentDescription()
        }
    }

    private fun updateIndicatorContentDescription() {
        binding.indicator.apply {
            // Uses INVISIBLE rather than GONE, so the indicator keeps its layout space when there
            // are too few pages.
            val visible = if (adapter.itemCount < visibleDotThreshold) View.INVISIBLE else View.VISIBLE
            this.visibility = visible
            // Announces the 1-based current page and the page total, e.g. page 2 of 3.
            contentDescription = this@PaginationPagesFragment.resources.getString(
                R.string.accessibility_pagination_indicator,
                binding.paginationPager.currentItem + 1,
                adapter.itemCount
            )
        }
    }

    fun showReactionBubbles(meetingReactionInfo: MeetingReactionInfo) {
        parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
    }

    override fun updateViewLayout(
        isFullScreen: Boolean,
        topMargin: Int,
        bottomMargin: Int,
        leftSpace: Int
    ) {
    }

    override fun layoutSizeChanged() {
        TeamsLogger.debug(TAG, "")
        super.layoutSizeChanged()
        updatePagesData()
    }

    /**
     * Same order as onFullVideoItemsChanged: capacity, then geometry, then page count. Here every
     * page is told about the size change after the page count has already been updated.
     */
    private fun updatePagesData() {
        val containerSize = contentContainerSize
        getVideoViewPageInfo(containerSize)
        updateViewContent(containerSize)
        updatePagesIfNeeded(containerSize)
        notifyItemChanged(0, pageCount, LayoutSizeChangedData)
        // Does nothing before the first page selection, because fetchStreams ignores negative
        // positions.
        fetchStreams(currentPosition)
    }

    override fun scrollVideoViewToTop() {
        TeamsLogger.debug(TAG, "page count = $pageCount, currentPosition = $currentPosition")
        // Points the saved index at the first item, so navigateToSavedItemIfNeeded scrolls to page
        // 0 if pages exist.
        savedItemIndex = 0
        navigateToSavedItemIfNeeded()
    }

    override fun callControlBarSizeChanged(width: Int, height: Int) {
    }

    private fun fetchStreams(pagePosition: Int) {
        if (pagePosition < 0) {
            return
        }
        val fetchInfo = VideoStreamsFetchInfo()
        fetchInfo.mediaGroupArea = MediaGroupArea.PrimaryStage
        // The range is inclusive, e.g. page 2 at 4 per page covers items 8 to 11.
        fetchInfo.completelyVisibleFrom = maxVideoItemInOnePage * pagePosition
        fetchInfo.completelyVisibleTo = fetchInfo.completelyVisibleFrom + maxVideoItemInOnePage - 1
        // Skips the request when it equals the last one sent, such as a repeated selection or
        // relayout of the same page.
        if (fetchInfo == streamFetchInfo) {
            TeamsLogger.debug(TAG, "no need to fetch again")
            return
        }

        TeamsLogger.debug(
            TAG,
            "position = $pagePosition, streamCount = $maxVideoItemInOnePage"
        )
        streamFetchInfo = fetchInfo
        fetchVideoStreams(fetchInfo)
    }

    override fun getMediaGroupUpdateParams(): MutableList<MediaGroupUpdateParam> {
        // Looks up the page currently shown using the "f" plus item id tag that
        // FragmentStateAdapter gives its fragments. Zero size is used when that page is not found.
        val paginationGridVideoFragment = childFragmentManager.findFragmentByTag(
            "f${adapter.getItemId(binding.paginationPager.currentItem)}"
        ) as? PaginationGridVideoFragment
        val pipViewSize = paginationGridVideoFragment?.pipSize ?: Size(0, 0)
        return mutableListOf(MediaGroupUpdateParam(MediaGroupArea.PrimaryStage, pipViewSize))
    }

    override fun onCallInfoChanged(callInfo: CallInfo) =
        notifyItemChanged(CallInfoChangedData(callInfo))

    override fun onRefreshTextureView(participantDevice: ParticipantDevice) =
        super.onRefreshTextureView(participantDevice).also {
            notifyItemChanged(RefreshTextureViewData(participantDevice))
        }

    override fun onGroupVideoStreamListUpdate(
        items: List<VideoItemInfo>,
        groupArea: MediaGroupArea,
        isFullListUpdate: Boolean
    ) {
        super.onGroupVideoStreamListUpdate(items, groupArea, isFullListUpdate)
        // Lists for other media areas are passed to the base class only.
        if (groupArea == MediaGroupArea.PrimaryStage) {
            fullVideoItems = items
            // A full list update recomputes the pages and geometry. A partial one only refreshes
            // the current page.
            if (isFullListUpdate) {
                onFullVideoItemsChanged()
            } else {
                notifyItemChanged(MediaItemListChangedData)
            }
            if (settingsViewModel.isTelecomStarted && items.isNotEmpty()) {
                // Uses the first active speaker or currently speaking participant. A blank display
                // name becomes null.
                val speakingOrActiveSpeaker =
                    items.firstOrNull { it.isActiveSpeaker || it.audioState == ParticipantAudioState.Speaking }
                        ?.displayName?.takeIf { it.isNotEmpty() }
                webexTelecomHelper.setTelecomState(
                    WebexTelecomManager.TelecomEvent.UpdateSpeakerNameAndParticipantCount(
                        callId, speakingOrActiveSpeaker, items.size
                    )
                )
            }
        }
    }

    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        notifyItemChanged(MediaDebugInfoData(mediaDebugInfoList))
    }

    override fun onCallControlBarVisibility(isVisible: Boolean) {
        // Sent to every page, not just the visible one.
        notifyItemChanged(0, adapter.itemCount, ControlBarVisibilityChangedData(isVisible))
    }

    override fun showNameLabel() {
        notifyItemChanged(0, adapter.itemCount, NameLabelShowData)
    }

    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) =
        notifyItemChanged(MeetingReactionInfoChangedData(meetingReactionInfo))

    /**
     * The pager geometry is recomputed before the pages are told. Page count and saved-page
     * navigation run as the pre-notify step, so they happen even when delivery has to wait for a
     * draw.
     */
    internal fun onFullVideoItemsChanged() {
        val containerSize = contentContainerSize
        getVideoViewPageInfo(containerSize)
        updateViewContent(containerSize)
        // The range is taken from the page count before this update, so pages added by
        // updatePagesIfNeeded are not in it.
        notifyItemChanged(0, pageCount, MediaItemListChangedData) {
            updatePagesIfNeeded(containerSize)
            navigateToSavedItemIfNeeded()
        }
    }

    /**
     * The item count reads pageCount directly. Each change to pageCount must therefore be paired
     * with a range notification, as updatePagesIfNeeded does.
     */
    inner class PaginationPagerAdapter(fm: FragmentManager) :
        FragmentStateAdapter(fm, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int = pageCount

        override fun createFragment(position: Int): Fragment =
            PaginationGridVideoFragment.createInstance(callId, position)
    }

    /**
     * Kinds of update sent to page fragments. The when in updateData maps each subtype to one
     * callback on PaginationGridVideoFragment.
     */
    sealed class ChangedData
    class CallInfoChangedData(val callInfo: CallInfo) : ChangedData()
    class MeetingReactionInfoChangedData(val meetingReactionInfo: MeetingReactionInfo) : ChangedData()
    class MediaDebugInfoData(val debugInfoList: List<MediaDebugInfo>) : ChangedData()
    class ControlBarVisibilityChangedData(val isVisible: Boolean) : ChangedData()
    class RefreshTextureViewData(val participantDevice: ParticipantDevice) : ChangedData()
    object PagedUnselectedData : ChangedData()
    object PagedSelectedData : ChangedData()
    object MediaItemListChangedData : ChangedData()
    object NameLabelShowData : ChangedData()
    object LayoutSizeChangedData : ChangedData()

    private fun notifyItemChanged(changedData: ChangedData) {
        /**
         * Targets only the page the pager currently shows.
         */
        notifyItemChanged(binding.paginationPager.currentItem, 1, changedData)
    }

    private fun notifyItemChanged(position: Int, changedData: ChangedData) {
        notifyItemChanged(position, 1, changedData)
    }

    private fun notifyItemChanged(
        positionStart: Int,
        itemCount: Int,
        changedData: ChangedData,
        doBeforeNotifyUpdate: (() -> Unit)? = null
    ) {
        // Only page fragments that exist and have reached at least CREATED are collected.
        val list = getNeedUpdateFragmentList(positionStart, itemCount, this)
        if (list.isNotEmpty()) {
            updateData(doBeforeNotifyUpdate, changedData, list)
        } else {
            // Child page fragments are not attached yet; retry right before the pager draws.
            binding.paginationPager.doOnPreDraw {
                updateData(
                    doBeforeNotifyUpdate,
                    changedData,
                    getNeedUpdateFragmentList(positionStart, itemCount, this)
                )
            }
        }
    }

    private fun getNeedUpdateFragmentList(
        positionStart: Int,
        itemCount: Int,
        fragment: PaginationPagesFragment
    ): List<PaginationGridVideoFragment> {
        val list = mutableListOf<PaginationGridVideoFragment>()
        // Covers positionStart up to but not including positionStart + itemCount. Positions whose
        // fragment has not been created yet are skipped.
        for (position in positionStart until positionStart + itemCount) {
            val gridVideoFragment = fragment.childFragmentManager.findFragmentByTag(
                "f${fragment.adapter.getItemId(position)}"
            ) as? PaginationGridVideoFragment
            if (gridVideoFragment != null &&
                gridVideoFragment.lifecycle.currentState >= Lifecycle.State.CREATED
            ) {
                list.add(gridVideoFragment)
            }
        }
        return list
    }

    private fun updateData(
        function: (() -> Unit)?,
        changedData: ChangedData,
        list: List<PaginationGridVideoFragment>
    ) {
        // The pre-notify step runs even when the list is empty, so the deferred path in
        // onFullVideoItemsChanged still updates the page count.
        function?.invoke()
        for (gridVideoFragment in list) {
            // Each page's lifecycle is checked again right before dispatch.
            if (gridVideoFragment.lifecycle.currentState >= Lifecycle.State.CREATED) {
                when (changedData) {
                    is CallInfoChangedData ->
                        gridVideoFragment.onCallInfoChanged(changedData.callInfo)
                    is LayoutSizeChangedData ->
                        gridVideoFragment.onLayoutSizeChanged()
                    is NameLabelShowData ->
                        gridVideoFragment.onShowNameLabel()
                    is PagedSelectedData ->
                        gridVideoFragment.onPageSelected()
                    is PagedUnselectedData ->
                        gridVideoFragment.onPageUnSelected()
                    is MeetingReactionInfoChangedData ->
                        gridVideoFragment.onMeetingReactionInfoChanged(changedData.meetingReactionInfo)
                    is MediaItemListChangedData ->
                        gridVideoFragment.onMediaItemListChanged()
                    is MediaDebugInfoData ->
                        gridVideoFragment.onMediaDebugInfoUpdate(changedData.debugInfoList)
                    is ControlBarVisibilityChangedData ->
                        gridVideoFragment.onCallControlBarVisibility(changedData.isVisible)
                    is RefreshTextureViewData ->
                        gridVideoFragment.onRefreshTextureView(changedData.participantDevice)
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key for the first item index of the visible page.
         */
        private const val SAVE_ITEM_INDEX = "SAVE_ITEM_INDEX"
        private const val TAG = "PaginationVideo"
    }
}
