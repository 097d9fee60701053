/*
 * Hosts the in-call video layout as an abstract fragment. It subscribes to the call's view models
 * for each media group area (primary and secondary stage, filmstrip, and the two inner floats),
 * then passes their item lists to overridable hooks that subclasses use to draw the UI. It also
 * owns shared behaviour for every layout: the picture-in-picture popup menu, drag-and-drop of
 * participants between areas, delayed video stream fetching through a layout handler, whiteboard
 * start and edit actions, and foldable posture changes. Subclasses supply the adapters and views
 * through the open methods. `callId` must be set before the first use of `callingViewModel`, and
 * the parent fragment must implement `ParentFragmentCallback`.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import com.daltadex.teams.ui.calls.incall.ViewLayoutUpdateListener
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.DragEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.DragToStageCapbility
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.StageInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.ImmersiveSharePositionRect
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.CustomStageLayoutInfo
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.StageLayoutBackgroundInfo
import com.daltadex.teams.ui.calls.incall.StageLayoutLogoInfo
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.IVideoLayoutAssistantHandler
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardUpdateAction
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.getSuitableMode
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardSessionStatus
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Base class for video layout UI.
 */
abstract class BaseVideoLayoutFragment : Fragment(), ViewLayoutUpdateListener, BaseGridVideoAdapter.OnItemClickListener,
    View.OnDragListener, PipMenuActionCallback, MediaGroupUpdater, BaseGridVideoAdapter.FoldableUIStateProvider {
    /**
     * Created lazily by `getVideoPipMenu()` and kept afterwards. `onStop`, `onDestroyView` and
     * `moveToStageAtIndex` close it but keep the reference, so the same instance is reused.
     */
    private var videoPipMenu: VideoPipMenu? = null
    /**
     * Adapter position of the item being dragged, or `NO_POSITION`. When it is negative,
     * `dragVideo` looks up the position from the participant instead.
     */
    var draggingSourcePosition: Int = NO_POSITION

    /**
     * Read only when `callingViewModel` is first accessed. It must be assigned before that,
     * because later changes do not reach the cached view model.
     */
    var callId: String = ""

    val callManager by inject<CallManager>()

    /**
     * Resolved once through `CallManager` for the current `callId` and cached by `lazy` for the
     * fragment's life.
     */
    val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }

    /**
     * Taken from the calling view model. It supplies every media item list and update flag
     * observed in `onViewCreated`.
     */
    val videoLayoutViewModel: MediaLayoutViewModel by lazy {
        callingViewModel.mediaLayoutViewModel
    }

    val whiteboardStarterViewModel: WhiteboardStarterViewModel by activityViewModel()

    val foldableSupportViewModel: FoldableSupportViewModel by activityViewModels()

    /**
     * Stays null on devices that do not support foldables. In that case
     * `getSuitableFoldableMode()` always reports `NORMAL`.
     */
    var foldableUIStateHandler: FoldableUIStateHandler? = null

    /**
     * Last stage layout info received. Background and logo changes are compared against it so that
     * each hook fires only when its part actually differs.
     */
    private var customStageLayoutInfo: CustomStageLayoutInfo? = null

    /**
     * Assigned in `onAttach` from the parent fragment. It must not be read before attach.
     */
    lateinit var parentFragmentCallback: ParentFragmentCallback

    /**
     * Set to the receiving view on every drag event in `onDrag`.
     */
    var draggingView: View? = null
    /**
     * Captured at `ACTION_DRAG_STARTED` so subclasses can tell who is being dragged during later
     * drag events.
     */
    var draggingParticipantDevice: ParticipantDevice? = null
    /**
     * Builds a fresh `NameLabelHideInfo` on every read from the automatic-hide setting and the
     * current control bar visibility, so callers always get current values.
     */
    protected val hideNameLabel
        get() = NameLabelHideInfo(videoLayoutViewModel.isAutomaticallyHideNames(), isCallControlBarVisible())

    /**
     * Schedules the delayed stream fetches and group updates. `onDestroyView` clears it so no
     * pending work runs against a destroyed view.
     */
    private val layoutHandler by lazy {
        VideoLayoutHandler()
    }
    protected val createSpaceViewModel: CreateSpaceViewModel by activityViewModel()
    protected val settingsViewModel: SettingsViewModel by inject()

    protected val webexTelecomHelper: WebexTelecomHelper by inject()
    var maxVideoItemInOnePage = 0

    /**
     * Foldable UI changes are applied only from `STARTED` on. This matches `onStop`, which clears
     * any queued foldable tasks.
     */
    private fun validLifecycleWhenUpdateMainUIByFoldableState(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * Runs as the callback of `FoldableUIStateHandler`. It picks the mode from the handler's
     * latest mapping result and calls the matching book, tabletop or normal hook, then always
     * calls `updateUIForFoldableStateChanged()`.
     */
    private fun updateMainUIByFoldableState() {
        if (!validLifecycleWhenUpdateMainUIByFoldableState() || context == null) {
            TeamsLogger.info("FoldableSupport", "not valid lifecycle state when update UI by Foldable state")
            return
        }

        val suitableFoldableMode = getSuitableFoldableMode()
        // Without a handler or mapping result, a default `FoldingFeatureInfoMappingResult` is
        // passed to the mode hooks.
        val result = foldableUIStateHandler?.mappingResult ?: FoldingFeatureInfoMappingResult()
        TeamsLogger.debug(
            "FoldableSupport",
            "suitableFoldableMode:$suitableFoldableMode, result:$result"
        )

        when (suitableFoldableMode) {
            FoldableFeature.Mode.BOOK -> {
                updateUIForBookMode(result)
            }
            FoldableFeature.Mode.TABLETOP -> {
                updateUIForTabletTopMode(result)
            }
            FoldableFeature.Mode.NORMAL -> {
                resetUIToNormalMode()
            }
        }
        updateUIForFoldableStateChanged()
    }

    open fun updateUIForBookMode(result: FoldingFeatureInfoMappingResult) {}
    open fun updateUIForTabletTopMode(result: FoldingFeatureInfoMappingResult) {}
    open fun updateUIForFoldableStateChanged() {}
    open fun resetUIToNormalMode() {
        TeamsLogger.debug("FoldableSupport", "")
    }

    abstract fun onCallInfoChanged(callInfo: CallInfo)
    abstract fun onCallControlBarVisibility(isVisible: Boolean)
    open fun onShareContentTypeChanged(type: ShareContentType, warnInfo: ShareStreamWarnInfo) {}
    open fun onEditWhiteboardCapChanged(canEdit: Boolean) {}
    /**
     * Default allows the menu for every item. `onItemClick` stops before opening the menu when
     * this returns false.
     */
    open fun canShowPipMenu(item: VideoItemInfo): Boolean {
        return true
    }
    abstract fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo)
    open fun onCallAnnotateCapUpdate() { }
    /**
     * Receives the first item of a group, or an empty `VideoViewItem` when the group has no items,
     * so the default only logs.
     */
    open fun onGroupVideoStreamUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        TeamsLogger.debug(
            "VideoLayout", "item info: ${MediaStreamType.entries.getOrNull(item.streamType)}, " +
                "group area:$groupArea, hasVideo:${item.hasVideo}"
        )
    }

    /**
     * `isFullListUpdate` is true when the whole list LiveData emits, and false when an incremental
     * update flag triggers the call.
     */
    open fun onGroupVideoStreamListUpdate(
        items: List<VideoItemInfo>,
        groupArea: MediaGroupArea,
        isFullListUpdate: Boolean
    ) {
        TeamsLogger.debug(
            "VideoLayout", "item size:${items.size}, group area:$groupArea, is full list " +
                "update:${isFullListUpdate}"
        )
    }

    open fun onImmersiveVideoItemChanged(videoItem: VideoItemInfo) {}

    open fun onFloatingItemUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        TeamsLogger.debug(
            "VideoLayout", "update info: ${MediaStreamType.entries.getOrNull(item.streamType)}, " +
                "group area:$groupArea, hasVideo:${item.hasVideo}"
        )
    }

    open fun onStageInfoUpdate(stageInfo: StageInfo) {
        TeamsLogger.debug(
            "VideoLayout",
            "stage:${stageInfo.state}, proportion:${stageInfo.proportion}"
        )
    }
    open fun onStageBackgroundInfoChanged(backgroundInfo: StageLayoutBackgroundInfo) {
        TeamsLogger.debug("VideoLayout", "stage background info changed")
    }
    open fun onStageLogoInfoChanged(logoInfo: StageLayoutLogoInfo) {
        TeamsLogger.debug(
            "VideoLayout",
            "stage logo info changed",
        )
    }

    /**
     * Refreshes the texture view of the given participant.
     */
    open fun onRefreshTextureView(participantDevice: ParticipantDevice) {
        TeamsLogger.debug(
            "VideoLayout",
            "refresh texture view with csi:${participantDevice.videoCsi}",
        )
    }

    open fun onRemoteSharingStateChanged(sharingActive: Boolean) { }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the parent fragment does not implement `ParentFragmentCallback`, so
        // this fragment must be hosted by one.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onStart() {
        super.onStart()
        // Margins are set up before `updateMediaGroupParam()` schedules the group update, which
        // reads subclass-provided parameters.
        parentFragmentCallback.initVideoMargins()
        updateMediaGroupParam()
    }

    override fun onStop() {
        super.onStop()
        // Drops pending foldable UI tasks so none run while the fragment is stopped.
        foldableUIStateHandler?.clearTasks()
        videoPipMenu?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layoutHandler.clearAll()
        videoPipMenu?.close()
        // Cleared so that when the view is recreated, the first stage layout emission fires both
        // the background and the logo hooks again.
        customStageLayoutInfo = null
        // Tells subclasses to remove or hide the whiteboard content view along with the view.
        updateWhiteboardContentView(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All observers here use `viewLifecycleOwner`, so they are removed with the view and
        // registered again on each `onViewCreated`.
        with(callingViewModel) {
            // observe business event
            getCallInfo().observe(viewLifecycleOwner) {
                onCallInfoChanged(it)
            }
            // observer media layout event
            if (getMobileSettingsViewModel().isHideCallControlEnabled) {
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW)
            }
            // Full-list emissions re-read the group's list from the view model and report it with
            // `isFullListUpdate = true`. For the primary stage, the remote share item is also sent
            // to the immersive view, and the call manager is asked to handle meeting hand-off.
            videoLayoutViewModel.primaryStageVideoItemLiveData.observe(viewLifecycleOwner) {
                updateAllMediaItems(
                    MediaGroupArea.PrimaryStage,
                    firstItemUpdateCallback = ::onGroupVideoStreamUpdate,
                    itemsUpdateCallback = { videoItems, groupArea ->
                        onGroupVideoStreamListUpdate(videoItems, groupArea, true)
                        checkImmersiveShareVideoItemUpdate(videoItems)
                        callManager.handleMeetingHandOffWhenDeviceChanged(callId)
                    })
            }

            videoLayoutViewModel.secondaryStageVideoItemLiveData.observe(viewLifecycleOwner) {
                updateAllMediaItems(MediaGroupArea.SecondaryStage, itemsUpdateCallback = { videoItems, groupArea ->
                    onGroupVideoStreamListUpdate(videoItems, groupArea, true)
                })
            }

            videoLayoutViewModel.filmstripVideoItemLiveData.observe(viewLifecycleOwner) {
                updateAllMediaItems(MediaGroupArea.Filmstrip, itemsUpdateCallback = { videoItems, groupArea ->
                    onGroupVideoStreamListUpdate(videoItems, groupArea, true)
                })
            }

            // Float areas report only their first item, or an empty placeholder when the list is
            // empty, through `onFloatingItemUpdate`.
            videoLayoutViewModel.primaryFloatVideoItemLiveData.observe(viewLifecycleOwner) {
                updateAllMediaItems(MediaGroupArea.PrimaryInnerFloat, firstItemUpdateCallback = ::onFloatingItemUpdate)
            }

            videoLayoutViewModel.secondaryFloatItemLiveData.observe(viewLifecycleOwner) {
                updateAllMediaItems(MediaGroupArea.SecondaryInnerFloat, firstItemUpdateCallback = ::onFloatingItemUpdate)
            }

            // Update LiveData values are flags. `updateMediaItemsIf` acts only on true, and then
            // clears the pending update for that area in the view model.
            videoLayoutViewModel.primaryStageVideoItemUpdateLiveData.observe(viewLifecycleOwner) {
                updateMediaItemsIf(
                    it,
                    MediaGroupArea.PrimaryStage,
                    firstItemUpdateCallback = ::onGroupVideoStreamUpdate,
                    itemsUpdateCallback = { videoItems, groupArea ->
                        onGroupVideoStreamListUpdate(videoItems, groupArea, false)
                        checkImmersiveShareVideoItemUpdate(videoItems)
                    }
                )
            }

            videoLayoutViewModel.secondaryStageVideoItemUpdateLiveData.observe(viewLifecycleOwner) {
                updateMediaItemsIf(
                    it,
                    MediaGroupArea.SecondaryStage,
                    itemsUpdateCallback = { videoItems, groupArea ->
                        onGroupVideoStreamListUpdate(videoItems, groupArea, false)
                    }
                )
            }

            videoLayoutViewModel.filmstripVideoItemUpdateLiveData.observe(viewLifecycleOwner) {
                updateMediaItemsIf(
                    it,
                    MediaGroupArea.Filmstrip,
                    itemsUpdateCallback = { videoItems, groupArea ->
                        onGroupVideoStreamListUpdate(videoItems, groupArea, false)
                    }
                )
            }

            videoLayoutViewModel.primaryFloatVideoItemUpdateLiveData.observe(viewLifecycleOwner) {
                updateMediaItemsIf(
                    it,
                    MediaGroupArea.PrimaryInnerFloat,
                    firstItemUpdateCallback = ::onFloatingItemUpdate
                )
            }

            videoLayoutViewModel.secondaryFloatItemUpdateLiveData.observe(viewLifecycleOwner) {
                updateMediaItemsIf(
                    it,
                    MediaGroupArea.SecondaryInnerFloat,
                    firstItemUpdateCallback = ::onFloatingItemUpdate
                )
            }

            videoLayoutViewModel.stageInfoLiveData.observe(viewLifecycleOwner) {
                onStageInfoUpdate(it)
            }

            videoLayoutViewModel.customStageLayoutInfo.observe(viewLifecycleOwner) {
                // With no previous info (first emission or after `onDestroyView`), both
                // comparisons differ from null, so both hooks fire.
                if (customStageLayoutInfo?.stageBackgroundInfo != it.stageBackgroundInfo) {
                    onStageBackgroundInfoChanged(it.stageBackgroundInfo)
                }
                if (customStageLayoutInfo?.stageLogoInfo != it.stageLogoInfo) {
                    onStageLogoInfoChanged(it.stageLogoInfo)
                }
                customStageLayoutInfo = it
            }

            videoLayoutViewModel.callAnnotateCapUpdateLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    onCallAnnotateCapUpdate()
                }
            }

            callingViewModel.mediaDebugInfoLiveData.observe(viewLifecycleOwner) {
                // Debug info is forwarded only while the new layout analysis setting is on.
                // Emissions are otherwise dropped.
                if (getMobileSettingsViewModel().isNewLayoutAnalysis) {
                    onMediaDebugInfoUpdate(it)
                }
            }
            callingViewModel.getImmersiveShareVideoPosition().observe(viewLifecycleOwner) {
                onImmersiveShareVideoPosition(it)
            }

            callingViewModel.isCallControlBarVisible().observe(viewLifecycleOwner) {
                onCallControlBarVisibility(it)
            }

            callingViewModel.reactionInfoData.observe(viewLifecycleOwner) {
                onMeetingReactionInfoChanged(it)
            }

            callingViewModel.shareContentTypeLiveData.observe(viewLifecycleOwner) {
                // The blocked-share warning info is read at emission time and passed along with
                // the new share type.
                onShareContentTypeChanged(it, callingViewModel.getShareContentBlockedWarnInfo())
            }

            callingViewModel.callEditWhiteboard.observe(viewLifecycleOwner) {
                onEditWhiteboardCapChanged(it)
            }

            callingViewModel.remoteSharingStateLiveData.observe(viewLifecycleOwner) {
                onRemoteSharingStateChanged(it)
            }
        }
        // foldable device Support
        if (FoldableSupportUtils.isFoldableSupportDevice()) {
            foldableUIStateHandler = FoldableUIStateHandler(
                viewProvider = { view },
                tag = "BaseVideoLayoutFragment",
                50L
            ) {
                updateMainUIByFoldableState()
            }
            foldableSupportViewModel.featureInfo.observe(viewLifecycleOwner) {
                // A null feature info resets the UI to normal mode directly instead of going
                // through the handler.
                if (it != null) {
                    foldableUIStateHandler?.onUIMessage(it, FoldableUIStateHandler.UIMessage.FoldingFeatureChanged)
                } else {
                    resetUIToNormalMode()
                }
            }
        }

        videoLayoutViewModel.groupScrollToTopEvent.observe(viewLifecycleOwner) {
            scrollVideoViewToTop()
        }

        videoLayoutViewModel.pipMenuLiveData.observe(viewLifecycleOwner) {
            // The emitted value is passed to the popup as its string form.
            getVideoPipMenu().updatePopupWindow(it.toString())
        }

        videoLayoutViewModel.showNameLabelLiveData.observe(viewLifecycleOwner) {
            // Only true values trigger `showNameLabel()`. False emissions do nothing here.
            if (it) {
                showNameLabel()
            }
        }
        whiteboardStarterViewModel.sessionStatusChangeEvent.observe(viewLifecycleOwner) {
            // On each session status change, the spinner is shown unless the status is one
            // `WhiteboardUtils` marks as hiding it. The content view is shown only if
            // `shouldShowWhiteboard()` also sees a whiteboard share.
            it?.let {
                updateWhiteboardLoadingSpinner(!WhiteboardUtils.isHideSpinnerStatus(it.status.status))
                val shouldShowWhiteboard = shouldShowWhiteboard()
                TeamsLogger.debug("VideoLayout", "should show whiteboard:${shouldShowWhiteboard}")
                updateWhiteboardContentView(shouldShowWhiteboard)
            }
        }

        whiteboardStarterViewModel.openWhiteboardPrecheckResult.observe(viewLifecycleOwner) {
            updateWhiteboardPolicyWarningView(it, callingViewModel.isWhiteboardShareStarted())
        }
    }

    /**
     * Passes a copy of the remote share item in the list to the immersive view.
     */
    private fun checkImmersiveShareVideoItemUpdate(videoItems: List<VideoItemInfo>) {
        videoItems.firstOrNull { it.streamType == MediaStreamType.RemoteShare.ordinal }?.let { videoItemInfo ->
            val immersiveVideoViewItem = videoItemInfo.obtain().apply {
                if (videoItemInfo.streamType != videoItemInfo.renderId) {
                    // use the render id as stream type when they differ
                    streamType = videoItemInfo.renderId
                } else {
                    hasVideo = false
                }
            }
            onImmersiveVideoItemChanged(immersiveVideoViewItem)
        }
    }

    open fun onDragEnd() {}
    open fun onDragStart(area: MediaGroupArea) { }
    open fun onDragLocation(x: Int, y: Int, area: MediaGroupArea = MediaGroupArea.None) { }
    open fun onDragDropped(x: Int, y: Int, area: MediaGroupArea = MediaGroupArea.None) { }
    open fun onImmersiveShareVideoPosition(rect: ImmersiveSharePositionRect) { }

    protected fun isCallControlBarVisible(): Boolean {
        // An unset LiveData value counts as hidden.
        return callingViewModel.isCallControlBarVisible().value ?: false
    }

    /**
     * Reads the current list for `groupArea`. The first-item callback gets `items[0]`, or a new
     * empty `VideoViewItem` when the list is empty, so subscribers can clear their view. The list
     * callback always gets the list, even when it is empty.
     */
    private fun updateAllMediaItems(
        groupArea: MediaGroupArea,
        firstItemUpdateCallback: ((VideoItemInfo, MediaGroupArea) -> Unit)? = null,
        itemsUpdateCallback: ((List<VideoItemInfo>, MediaGroupArea) -> Unit)? = null
    ) {
        val items = videoLayoutViewModel.getMediaItemList(groupArea)
        val videoItemInfo = if (items.isNotEmpty()) {
            items[0]
        } else {
            VideoViewItem()
        }
        firstItemUpdateCallback?.invoke(videoItemInfo, groupArea)
        itemsUpdateCallback?.invoke(items, groupArea)
    }

    /**
     * Unlike `updateAllMediaItems`, an empty list skips both callbacks. The pending update for the
     * area is cleared whenever `update` is true, whether or not any callback ran.
     */
    private fun updateMediaItemsIf(
        update: Boolean,
        groupArea: MediaGroupArea,
        firstItemUpdateCallback: ((VideoItemInfo, MediaGroupArea) -> Unit)? = null,
        itemsUpdateCallback: ((List<VideoItemInfo>, MediaGroupArea) -> Unit)? = null
    ) {
        if (update) {
            val items = videoLayoutViewModel.getMediaItemList(groupArea)
            if (items.isNotEmpty()) {
                firstItemUpdateCallback?.invoke(items[0], groupArea)
                itemsUpdateCallback?.invoke(items, groupArea)
            }
            videoLayoutViewModel.clearUpdateMediaItemsByType(groupArea)
        }
    }

    override fun updateViewLayout(
        isFullScreen: Boolean,
        topMargin: Int,
        bottomMargin: Int,
        leftSpace: Int
    ) {}

    open fun updateLayoutForDrag() { }

    open fun showDragDropFailureToast(
        participantDevice: ParticipantDevice,
        dropX: Int,
        dropY: Int
    ) {
    }

    /**
     * If the click is not counted as too fast and the control bar is hidden, the click only
     * reveals the bar. Otherwise the bar is shown, the keyboard is hidden and, if allowed, the PiP
     * menu opens. Its visibility callback pins the bar while the menu is open and starts hiding it
     * when the menu closes.
     */
    override fun onItemClick(view: View, videoItemInfo: VideoItemInfo, touchPoint: Point) {
        if (!UIUtils.isClickTooFast() && !isCallControlBarVisible()) {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW)
            return
        }

        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW)
        UIUtils.hideSoftKeyboard(requireActivity())
        if (!canShowPipMenu(videoItemInfo)) {
            return
        }
        getVideoPipMenu().showPopupMenu(view, videoItemInfo, touchPoint) { isVisible ->
            parentFragmentCallback.updateCallControlBarVisibility(if (isVisible) ControlBarEvent.SHOW_PIN else ControlBarEvent.START_HIDE)
        }
    }

    override fun onItemLongClick(view: View, videoItemInfo: VideoItemInfo) {
        // Drag starts only for participants that `canDrag` accepts and only from the filmstrip or
        // the secondary stage. The view itself becomes the drag local state that `onDrag` reads
        // back.
        val isValidDragParticipant = canDrag(videoItemInfo.participantDevice)
        val dragData = videoItemInfo.groupArea
        if (isValidDragParticipant && (dragData == MediaGroupArea.Filmstrip || dragData == MediaGroupArea.SecondaryStage)) {
            view.startDragAndDrop(
                null,
                VideoViewDragShadowBuilder(view as DraggableVideoStreamLayout),
                view,
                View.DRAG_FLAG_OPAQUE
            )
        }
    }

    override fun onItemChanged(videoItemInfo: VideoItemInfo) {
        getVideoPipMenu().updatePopupWindow(videoItemInfo)
    }

    /**
     * Drag is refused when the stage capability is `None` or accessibility is enabled.
     */
    private fun canDrag(participantDevice: ParticipantDevice) =
        videoLayoutViewModel.getDragToStageCapabilityInfo(participantDevice).capability != DragToStageCapbility.None &&
            !AccessibilityUtil.isAccessibilityEnabled(context)

    /**
     * Stricter than `canDrag`: only `DragDrop` capability accepts a drop, so a participant can be
     * draggable yet rejected at `ACTION_DROP`.
     */
    fun canDrop(participantDevice: ParticipantDevice) =
        videoLayoutViewModel.getDragToStageCapabilityInfo(participantDevice).capability == DragToStageCapbility.DragDrop

    /**
     * Without a `DraggableVideoStreamLayout` local state, an empty `ParticipantDevice` and
     * `MediaGroupArea.None` are used. Returning true for every action, including
     * `ACTION_DRAG_STARTED`, keeps this listener receiving the rest of the drag.
     */
    override fun onDrag(v: View, event: DragEvent): Boolean {
        val draggingLayout = event.localState as? DraggableVideoStreamLayout
        val participantDevice = draggingLayout?.participantDevice ?: ParticipantDevice()
        val groupArea = draggingLayout?.videoItem?.groupArea ?: MediaGroupArea.None
        draggingView = v

        TeamsLogger.debug(
            "VideoLayout",
            "video view dragged, participantDevice:$participantDevice, action: ${event.action}, x:${event.x}, y:${event.y}, groupArea: $groupArea",
        )

        var action = event.action

        var dropX = event.x.toInt()
        var dropY = event.y.toInt()

        // translate the event coordinates by the fragment view's screen position
        if (view != null) {
            val location = IntArray(2)
            view?.getLocationOnScreen(location)
            dropX += location[0]
            dropY += location[1]
        }
        when (action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                draggingParticipantDevice = participantDevice
                onDragStart(groupArea)
            }
            DragEvent.ACTION_DRAG_LOCATION -> { onDragLocation(dropX, dropY, groupArea) }

            DragEvent.ACTION_DROP -> {
                // A refused drop reports the same screen coordinates to the failure toast that a
                // successful drop gets.
                if (canDrop(participantDevice)) {
                    onDragDropped(dropX, dropY, groupArea)
                } else {
                    // the participant can not be dropped
                    showDragDropFailureToast(participantDevice, dropX, dropY)
                }
            }

            DragEvent.ACTION_DRAG_ENDED ->
                onDragEnd()
        }
        return true
    }
    /**
     * Returns the adapter for the given media group area, if any.
     */
    open fun getAdapterByLayoutType(area: MediaGroupArea): BaseGridVideoAdapter? {
        return null
    }

    override fun callControlBarSizeChanged(width: Int, height: Int) {
    }

    /**
     * The 500 ms delay lets the RecyclerView settle before its visible range is read. The callback
     * checks `isAdded` because it can run after the fragment is detached.
     */
    fun fetchVideoStreams(recyclerView: RecyclerView) {
        // wait some time before get proper visible items
        val fetchVideoStreamInfo = FetchVideoStreamInfo(500L, recyclerView) { view ->
            if (isAdded && view != null) {
                val fetchInfo = getVideoStreamFetchInfo(view)
                callingViewModel.fetchVideoStreams(fetchInfo)
            }
        }
        layoutHandler.handleFetchVideoStreams(fetchVideoStreamInfo)
    }

    fun fetchVideoStreams(info: VideoStreamsFetchInfo) {
        // wait some time before get proper visible items
        val fetchVideoStreamInfo = FetchVideoStreamInfo(500L, null) {
            callingViewModel.fetchVideoStreams(info)
        }
        // Unlike the RecyclerView variant, the fetch info is built by the caller and sent after
        // the delay without an `isAdded` check.
        layoutHandler.handleFetchVideoStreams(fetchVideoStreamInfo)
    }

    /**
     * A hidden RecyclerView yields a default `VideoStreamsFetchInfo` with no ranges set. Otherwise
     * the fully visible range is always filled. The partially visible ends are set only when the
     * first or last visible item is more than half shown.
     */
    private fun getVideoStreamFetchInfo(recyclerView: RecyclerView): VideoStreamsFetchInfo {
        val fetchInfo = VideoStreamsFetchInfo()
        if (recyclerView.visibility == View.VISIBLE) {
            val adapter = recyclerView.adapter as? BaseGridVideoAdapter
            val fakeItemPosition = adapter?.getFakeViewPosition() ?: NO_POSITION
            // The cast throws unless the RecyclerView uses a `LinearLayoutManager` or a subclass
            // of it.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            fetchInfo.fakeItemPosition = fakeItemPosition
            fetchInfo.completelyVisibleFrom = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            fetchInfo.completelyVisibleTo = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            val groupArea = adapter?.mediaGroupArea ?: MediaGroupArea.None
            fetchInfo.mediaGroupArea = groupArea
            val firstVisableItem = linearLayoutManager.findFirstVisibleItemPosition()
            if (isVideoItemNeedStream(recyclerView, firstVisableItem)) {
                fetchInfo.partialVisibleFrom = firstVisableItem
            }
            val lastVisableItem = linearLayoutManager.findLastVisibleItemPosition()
            if (isVideoItemNeedStream(recyclerView, lastVisableItem)) {
                fetchInfo.partialVisibleTo = lastVisableItem
            }
        }
        return fetchInfo
    }

    /**
     * Compares the item's on-screen visible span with the first child's size. Height is used, or
     * width when the list scrolls horizontally. Example: with a child height of 200, a visible
     * height of 120 exceeds 100 and returns true, while 90 returns false. An item without a bound
     * view holder returns false.
     */
    private fun isVideoItemNeedStream(recyclerView: RecyclerView, itemPos: Int): Boolean {
        // if most part of the item is visible(exceed 50%), mark this as part visible item
        if (itemPos != RecyclerView.NO_POSITION) {
            recyclerView.findViewHolderForAdapterPosition(itemPos)?.let { firstViewHolder ->
                val visibleRect = Rect()
                firstViewHolder.itemView.getGlobalVisibleRect(visibleRect)
                var visibleSize = visibleRect.bottom - visibleRect.top
                var expectedViewHeight = recyclerView.getChildAt(0).height

                if (recyclerView.canScrollHorizontally(-1) || recyclerView.canScrollHorizontally(1)) {
                    visibleSize = visibleRect.right - visibleRect.left
                    expectedViewHeight = recyclerView.getChildAt(0).width
                }
                if (visibleSize > 0.5f * expectedViewHeight)
                    return true
            }
        }
        return false
    }

    open fun scrollVideoViewToTop() {}
    /**
     * @param x coordinate of the moving view based on the main frame
     * @param y coordinate of the moving view based on the main frame
     * @return position of the viewItem the moving view should move forwards to
     */
    fun getTargetMovedPosition(recyclerView: RecyclerView, spanCount: Int, x: Int, y: Int): Int {
        // The coordinates X and Y are based on the main frame,
        // so calculate the relative position based on the first visible item view
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        var targetMovedPosition = -1
        // Returns -1 when nothing is visible, the first visible holder is not bound, or the
        // adapter is not a `BaseGridVideoAdapter`.
        if (firstItem != RecyclerView.NO_POSITION) {
            recyclerView.findViewHolderForAdapterPosition(firstItem)?.let { firstViewHolder ->
                val viewLocationOnScreen = IntArray(2)
                firstViewHolder.itemView.getLocationOnScreen(viewLocationOnScreen)
                val adapter = recyclerView.adapter as? BaseGridVideoAdapter
                adapter?.let { adapter ->
                    targetMovedPosition = adapter.getTargetMovedPosition(
                        spanCount,
                        x - viewLocationOnScreen[0],
                        y - viewLocationOnScreen[1],
                        firstItem
                    )
                } ?: run {
                    targetMovedPosition = -1
                }
            }
        }

        return targetMovedPosition
    }

    /**
     * Default returns an empty `VideoDragAction`. Subclasses map the drop point to target area and
     * position.
     */
    open fun getVideoDragAction(
        area: MediaGroupArea,
        srcPos: Int,
        x: Int,
        y: Int
    ): VideoDragAction {
        return VideoDragAction()
    }

    /**
     * A drop aimed at the filmstrip is ignored. Within one area, the item is moved in that
     * adapter. Across areas, the source item must resolve, and its participant needs a valid
     * contact UUID and a non-zero video CSI. Only then is it removed from the source and moved to
     * the stage at the target adapter's position.
     */
    private fun dragVideoByAction(dragAction: VideoDragAction) {
        if (dragAction.targetType == MediaGroupArea.Filmstrip) {
            return
        }

        if (dragAction.srcType == dragAction.targetType) {
            // if from the same layout type, we do move item action
            getAdapterByLayoutType(dragAction.srcType)?.moveContactForDrag(
                dragAction.srcPos,
                dragAction.targetPos
            )
        } else {
            // add or move view from one layout container to another
            val srcAdapter = getAdapterByLayoutType(dragAction.srcType) ?: return
            val targetAdapter = getAdapterByLayoutType(dragAction.targetType) ?: return
            val viewItemInfo = srcAdapter.getVideoViewItem(dragAction.srcPos) ?: return
            val participantDevice = viewItemInfo.participantDevice

            if (isValidUuid(participantDevice.contactId) &&
                participantDevice.videoCsi != 0L
            ) {
                srcAdapter.removeContactForDrag(dragAction.srcPos)
                // The target adapter converts the raw drop position into the index that is passed
                // to `moveToStage`.
                val targetPos = targetAdapter.getTargetPositionForDrag(dragAction.targetPos)
                moveToStageAtIndex(
                    participantDevice,
                    targetPos,
                )
                // Runs only after a cross-area move. Same-area moves do not call it.
                updateLayoutForDrag()
            }
        }
    }

    /**
     * Returns false when no adapter exists for the area or the participant cannot be located in
     * it. Otherwise it applies the subclass's drag action and returns true.
     */
    fun dragVideo(area: MediaGroupArea, participantDevice: ParticipantDevice, x: Int, y: Int): Boolean {
        val adapter = getAdapterByLayoutType(area) ?: return false
        var dragingPostion = draggingSourcePosition

        if (dragingPostion < 0) {
            dragingPostion = adapter.getContactIndex(participantDevice)
        }

        if (dragingPostion >= 0) {
            dragVideoByAction(getVideoDragAction(area, dragingPostion, x, y))
            return true
        } else {
            return false
        }
    }

    fun addOnLayoutChangeListener(view: View, callback: (view: View) -> Unit) {
        // Calls back only when the view's width or height changes. A move that keeps the size,
        // such as shifting from (0, 0, 100, 50) to (10, 0, 110, 50), is ignored.
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val width = right - left
            val height = bottom - top
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            if (width == oldWidth && height == oldHeight) {
                return@addOnLayoutChangeListener
            }
            TeamsLogger.debug("VideoLayout", "layout size changed to width:$width, height:$height")
            callback(v)
        }
    }

    private fun moveToStageAtIndex(participantDevice: ParticipantDevice, index: Int) {
        // The PiP menu is closed before the stage change so it does not stay open over an item
        // that moved.
        videoPipMenu?.close()
        videoLayoutViewModel.moveToStage(participantDevice, index)
    }

    open fun updateWhiteboardContentView(shouldShow: Boolean) { }
    open fun updateWhiteboardLoadingSpinner(show: Boolean) { }
    open fun updateWhiteboardPolicyWarningView(result: WhiteboardPrecheckResult, isWhiteboardStarted: Boolean) { }

    /**
     * With the new annotation path, the whiteboard starts with no snapshot. Otherwise a one-shot
     * observer is registered before the snapshot request, and the snapshot it receives is passed
     * on.
     */
    private fun startWhiteBoard() {
        if (callingViewModel.isNewAnnotationEnabled()) {
            parentFragmentCallback.onStartWhiteboard(null)
        } else {
            callingViewModel.shareSnapshot.observeOnce(viewLifecycleOwner) {
                parentFragmentCallback.onStartWhiteboard(it)
            }
            callingViewModel.requestShareSnapshot()
        }
    }

    override fun openDirectChat(contactId: String) {
        parentFragmentCallback.openDirectChat(contactId)
    }

    override fun openVirtualBackground() {
        parentFragmentCallback.openVirtualBackground()
    }

    /**
     * Refreshes the texture view when GLES video rendering is enabled.
     */
    override fun swapCamera(participantDevice: ParticipantDevice) {
        // Camera swaps trigger a texture refresh only when GLES video rendering is enabled.
        // Otherwise this does nothing.
        if (getMobileSettingsViewModel().isAndroidVideoRenderWithGLESEnabled) {
            onRefreshTextureView(participantDevice)
        }
    }

    protected fun whiteboardUpdateAction(action: WhiteboardUpdateAction) {
        TeamsLogger.debug("VideoLayout", "$action")
        when (action) {
            WhiteboardUpdateAction.START_WHITEBOARD_OR_ANNOTATION -> {
                startWhiteBoard()
            }
            WhiteboardUpdateAction.MAXIMIZE_WHITEBOARD_VIEW -> {
                maximizeWhiteboard()
            }
            WhiteboardUpdateAction.EDIT_WHITEBOARD -> {
                editWhiteBoard()
            }
        }
    }

    private fun editWhiteBoard() {
        parentFragmentCallback.onEditWhiteboard()
    }

    private fun maximizeWhiteboard() {
        whiteboardStarterViewModel.maximizeContentView()
        // The content view is maximized first, then the calling view model records the whiteboard
        // state as true.
        callingViewModel.updateWhiteboardState(true)
    }

    open fun showNameLabel() {
        // default: do nothing
    }

    /**
     * Computed on each read from the current mapping result, so adapters see posture changes
     * without being notified.
     */
    override val foldableFeatureMode: FoldableFeature.Mode
        get() = getSuitableFoldableMode()

    override fun layoutSizeChanged() {
        TeamsLogger.debug("FoldableSupport", "layoutSizeChanged")
        onLayoutSizeChangedFoldable()
    }

    private fun onLayoutSizeChangedFoldable() {
        // Re-sends the latest folding feature as a layout change. Nothing happens when no feature
        // info has arrived or the device has no handler.
        foldableSupportViewModel.featureInfo.value?.let {
            foldableUIStateHandler?.onUIMessage(it, FoldableUIStateHandler.UIMessage.CallLayoutChanged)
        }
    }
    protected fun shouldShowWhiteboard(): Boolean {
        // A missing session counts as `New`. The content view is shown only when that status
        // allows it and the current share type is `Whiteboard`.
        val statusType = whiteboardStarterViewModel.currentSession?.status?.status ?: WhiteboardSessionStatus.New
        val isSharingWhiteboard = callingViewModel.shareContentTypeLiveData.value == ShareContentType.Whiteboard
        return WhiteboardUtils.isShowContentViewStatus(statusType) && isSharingWhiteboard
    }

    protected val whiteboardContentView: View?
        get() = whiteboardStarterViewModel.getCurrentContentView()

    private fun getVideoPipMenu(): VideoPipMenu {
        // Creates the menu on first use with this fragment as its action callback, then returns
        // the same instance afterwards.
        return videoPipMenu ?: VideoPipMenu(this, callingViewModel, createSpaceViewModel).also { videoPipMenu = it }
    }

    fun getVideoWindowContext(): IVideoLayoutAssistantHandler.VideoWindowContext {
        // `requireContext()` throws when the fragment is not attached.
        return IVideoLayoutAssistantHandler.VideoWindowContext(requireContext(), getSuitableFoldableMode())
    }

    fun isPrimaryFloatViewVisible(item: VideoItemInfo, hasRender: Boolean = true): Boolean {
        // Local video shows only when it has a render and either the control bar is visible or
        // self view is pinned. Remote items show unless `hideViewForInValidContact` hides them.
        return if (item.isLocalVideo()) {
            (hasRender && (isCallControlBarVisible() || videoLayoutViewModel.isMobileSelfPinned()))
        } else {
            !hideViewForInValidContact(item)
        }
    }

    fun hideViewForInValidContact(item: VideoItemInfo): Boolean {
        // Hides only items with no video and an invalid contact UUID. An item with video stays
        // visible even with an invalid contact id.
        return !item.hasVideo && isInvalidUuid(item.contactId)
    }

    open fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {}

    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> {
        return emptyList()
    }

    /**
     * Final so that every layout follows the same path. The subclass parameters are read when the
     * handler runs the update with the `500L` value, not when this is called.
     */
    final override fun updateMediaGroupParam() {
        layoutHandler.handleVideoGroupUpdate(
            VideoGroupUpdateInfo(500L) {
                videoLayoutViewModel.updateGroup(getMediaGroupUpdateParams())
            }
        )
    }

    fun getSuitableFoldableMode(): FoldableFeature.Mode {
        // Falls back to `NORMAL` when there is no handler or no mapping result yet.
        return foldableUIStateHandler?.mappingResult?.getSuitableMode(100) ?: FoldableFeature.Mode.NORMAL
    }

    /**
     * Scans the fully visible positions in order and returns true on the first whose participant
     * contact id matches. It returns false when no position is fully visible.
     */
    fun isContactVisible(recyclerView: RecyclerView, contactId: String): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // The cast throws unless the RecyclerView uses a `LinearLayoutManager`.
        var fromPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val toPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (fromPosition == NO_POSITION || toPosition == NO_POSITION || toPosition < fromPosition || fromPosition > toPosition) {
            return false
        }

        while (true) {
            // A null adapter result or a null participant makes `toString()` produce the text
            // "null" for the comparison.
            val visibleContactId = (recyclerView.adapter as? BaseGridVideoAdapter)?.getParticipantDeviceByPosition(fromPosition)?.contactId
            if (visibleContactId.toString() == contactId) {
                return true
            }
            if (fromPosition == toPosition) {
                break
            }
            fromPosition++
        }
        return false
    }

    companion object {
        const val SAVE_ITEM_INDEX = "SAVE_ITEM_INDEX"
        /**
         * Same value as `RecyclerView.NO_POSITION`, so the two can be compared with each other.
         */
        const val NO_POSITION = -1
    }
}
