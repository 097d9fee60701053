/*
 * Shows the primary-stage video tiles in a centered, wrapping flexbox list and keeps tile sizes in
 * step with a shared layout calculator. onViewCreated builds the adapter and layout manager, then
 * initView starts the calculator for the call, feeds it the container size on every layout change,
 * and observes its output to resize tiles, set the list's top margin and resend media group
 * parameters. Primary-stage stream updates are capped to maxVideoItemInOnePage, passed to the
 * adapter and the calculator, and then trigger a stream fetch unless that request matches the
 * previous one. Reactions go to the sender's tile when the sender is listed, and to the parent's
 * bubbles otherwise.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.teams.databinding.FragmentPeopleFocusLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.LayoutCalculatorViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.IVideoLayoutAssistantHandler
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.util.getDp

class PeopleFocusLayoutFragment : BaseVideoLayoutFragment() {
    private lateinit var binding: FragmentPeopleFocusLayoutBinding
    /**
     * Last fetch request sent, starting as a default instance; fetchVideoStreams compares each new
     * request against it to skip repeats.
     */
    private var streamFetchInfo = VideoStreamsFetchInfo()
    /**
     * Lazy, so callingViewModel is first read here when initView runs, not at construction.
     */
    private val layoutCalculatorViewModel: LayoutCalculatorViewModel by lazy {
        callingViewModel.layoutCalculatorViewModel
    }

    /**
     * Eight dp, converted by getDp, given to the calculator in initView.
     */
    private val margin = getDp(8)

    /**
     * Read from the parent on each access, so every calculator update gets the current size.
     */
    private val containerSize: Size
        get() {
            return parentFragmentCallback.inCallContainerSize
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing "callId" argument gives an empty id; requireArguments throws if the fragment
        // has no arguments bundle.
        callId = requireArguments().getString("callId", "")
        TeamsLogger.debug("GridVideo", "callId = $callId")

        binding = FragmentPeopleFocusLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to be assigned before initView runs, because initView and its observers
        // use this lateinit field.
        adapter = PeopleFocusViewAdapter(
            requireContext(),
            callingViewModel,
            videoLayoutViewModel,
            this
        ).apply {
            // Each tile's stream info change goes to the calculator together with that tile's
            // position in the adapter.
            this.streamItemInfoChangedListener = { videoItem, streamItemInfo ->
                updateStreamInfo(videoItem, streamItemInfo)
            }
        }

        binding.peopleFocusLayout.apply {
            val manager = FlexboxLayoutManager(requireContext())
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.CENTER
            manager.alignItems = AlignItems.CENTER
            // With ROW and WRAP, tiles fill a line left to right and then wrap, centered on both
            // axes.
            manager.flexWrap = FlexWrap.WRAP
            layoutManager = manager
            adapter = this@PeopleFocusLayoutFragment.adapter
            setHasFixedSize(true)
        }

        initView()
    }

    private lateinit var adapter: PeopleFocusViewAdapter

    fun initView() {
        // The calculator is initialized for this call before it receives the margin or any
        // container size.
        layoutCalculatorViewModel.initialize(callId)
        layoutCalculatorViewModel.setMarginAndPadding(margin)

        // Every layout change of the container makes the calculator recompute using the current
        // container size.
        addOnLayoutChangeListener(binding.layoutFragmentContainer) {
            layoutCalculatorViewModel.updateContainerSize(containerSize)
        }

        binding.layoutFragmentContainer.setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }

        adapter.apply {
            // A tap on a raised hand lowers that participant's hand through callingViewModel.
            raiseHandClickListener = {
                callingViewModel.lowerHand(it)
            }
            itemClickListener = this@PeopleFocusLayoutFragment
        }

        //all observers are added here
        layoutCalculatorViewModel.layoutInfoLiveData.observe(viewLifecycleOwner, {
            val layoutInfos = layoutCalculatorViewModel.getLayoutInfos()
            layoutInfos.apply {
                // The callback's value is halved into the list's top margin, so 40 gives 20, and
                // this happens only if the params are ConstraintLayout params.
                adapter.updateLayoutSizeInfo(this) {
                    (binding.peopleFocusLayout.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        topMargin = it / 2
                        binding.peopleFocusLayout.layoutParams = this
                    }
                }
            }

            // Resent after each layout change so the requested stream size follows the new tile
            // size.
            updateMediaGroupParam()
        })

        // Called for its side effect of setting maxVideoItemInOnePage, which notifyDataListChanged
        // and fetchVideoStreams rely on; the returned info is unused here.
        getVideoViewPageInfo()
    }

    override fun onCallControlBarVisibility(isVisible: Boolean) {
        adapter.automaticallyHideNames()
    }

    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        val senderId = meetingReactionInfo.senderId
        // A sender whose tile is on this stage gets the reaction drawn on that tile.
        if (adapter.isContactInList(senderId)) {
            adapter.showReaction(meetingReactionInfo)
        } else {
            parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
        }
    }

    override fun onCallInfoChanged(callInfo: CallInfo) {

    }

    override fun onRefreshTextureView(participantDevice: ParticipantDevice) {
        super.onRefreshTextureView(participantDevice)
        adapter.refreshTextureView(participantDevice)
    }

    override fun onGroupVideoStreamListUpdate(
        items: List<VideoItemInfo>,
        groupArea: MediaGroupArea,
        isFullListUpdate: Boolean
    ) {
        super.onGroupVideoStreamListUpdate(items, groupArea, isFullListUpdate)
        // Updates for other group areas get only the base class handling.
        if (groupArea == MediaGroupArea.PrimaryStage) {
            notifyDataListChanged(items)
        }
    }

    override fun layoutSizeChanged() {
        super.layoutSizeChanged()
        layoutCalculatorViewModel.updateContainerSize(containerSize)
    }

    override fun getMediaGroupUpdateParams(): MutableList<MediaGroupUpdateParam> {
        // The first tile's size stands for the whole primary stage.
        val itemViewSize = adapter.getItemViewSize(0)
        return ArrayList<MediaGroupUpdateParam>().apply {
            add(
                MediaGroupUpdateParam(
                    MediaGroupArea.PrimaryStage, itemViewSize,
                    false
                )
            )
        }
    }

    private fun updateStreamInfo(videoItem: VideoItemInfo, streamItemInfo: StreamItemInfo) {
        val itemIndex = adapter.getItemIndex(videoItem)
        layoutCalculatorViewModel.updateStream(itemIndex, streamItemInfo)
    }

    private fun notifyDataListChanged(items: List<VideoItemInfo>) {
        // Tile count before the update, so the calculator receives both the old and the new count.
        val stageCount = adapter.itemCount
        // With 12 items and a limit of 9, only the first 9 are shown; with 4 items, all 4 are
        // shown.
        val streamsCount = items.size.coerceAtMost(maxVideoItemInOnePage)
        adapter.updateOriginItems(items.subList(0, streamsCount))
        layoutCalculatorViewModel.updateStreamsCount(stageCount, streamsCount)
        fetchVideoStreams()
    }

    private fun fetchVideoStreams() {
        val fetchInfo = VideoStreamsFetchInfo().apply {
            mediaGroupArea = MediaGroupArea.PrimaryStage
            completelyVisibleFrom = 0
            // The range is inclusive, so a limit of 9 requests positions 0 through 8.
            completelyVisibleTo = maxVideoItemInOnePage - 1
        }

        // Only the limit varies between requests, so when equals matches the last request no fetch
        // is sent.
        if (fetchInfo == streamFetchInfo) {
            TeamsLogger.debug("VideoLayout", "no need to fetch again")
            return
        }

        TeamsLogger.debug("VideoLayout", "fetch stream count: $maxVideoItemInOnePage")
        streamFetchInfo = fetchInfo
        fetchVideoStreams(fetchInfo)
    }

    private fun getVideoViewPageInfo(): IVideoLayoutAssistantHandler.VideoViewPageInfo {
        val originVideoCount = videoLayoutViewModel.getMaxVideoItemCountInOnePage()
        val videoViewPageInfo = VideoLayoutAssistant.getMaxVideoViewPageInfo4GridView(
            getVideoWindowContext(),
            containerSize,
            originVideoCount
        )
        // If the view model allows 9 tiles but the container fits 6, the limit becomes 6.
        maxVideoItemInOnePage = originVideoCount.coerceAtMost(videoViewPageInfo.maxViewCount)
        TeamsLogger.debug("PaginationVideo", "page column = ${videoViewPageInfo.column}" +
                ", maxVideoInOnePage = ${videoViewPageInfo.maxViewCount}")
        return videoViewPageInfo
    }
}
