/*
 * Adapts a shared-layer video layout view model to the app's IMediaLayoutViewModel contract. It
 * registers as the shared model's callback on construction and releases it in onCleared.
 * initialize builds the layout configuration once per instance; later calls only refresh the
 * supported layouts. Most queries and actions pass straight through to the shared model, while its
 * callbacks are posted into LiveData fields inherited from the base class for the UI to observe.
 * Pip menus are built here from per-item checks unless the shared model's combined chat and
 * people-insight menu is enabled.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.DragToStageCapbilityInfo
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.scf.commonhead.models.NamesInVideosState
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.StageControlInfo
import com.daltadex.scf.commonhead.models.StageFTEItem
import com.daltadex.scf.commonhead.models.StageState
import com.daltadex.scf.commonhead.models.VideoLayoutClientType
import com.daltadex.scf.commonhead.models.VideoLayoutConfig
import com.daltadex.scf.commonhead.models.VideoLayoutMenu
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType
import com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton
import com.daltadex.scf.commonhead.models.VideoLayoutType
import com.daltadex.scf.commonhead.models.VideoLayoutTypesList
import com.daltadex.scf.commonhead.models.VideoPipMenu
import com.daltadex.scf.commonhead.models.VideoPipMenuItem
import com.daltadex.scf.commonhead.models.VideoPipMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IVideoLayoutViewModel
import com.daltadex.scf.commonhead.viewmodels.IVideoLayoutViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamsFetchInfo
import com.daltadex.teams.util.OSUtils

class VideoLayoutViewModel(
    private val scfVideoLayoutViewModel: IVideoLayoutViewModel,
    val mobileSettingsViewModel: MobileSettingsViewModel
) : IMediaLayoutViewModel(),
    IVideoLayoutViewModelCallback {

    /**
     * Set once the shared model has received its configuration; it is never reset, so a later
     * initialize on the same instance goes to the update branch instead.
     */
    private var initialized = false

    init {
        scfVideoLayoutViewModel.register(this)

    }

    /**
     * Public rather than protected, so it can be invoked directly as well as by the ViewModel
     * framework; it releases the shared model's registration.
     */
    public override fun onCleared() {
        scfVideoLayoutViewModel.unregisterAndDestructor()
    }

    override fun initialize(callId: String) {
        // Phone-sized layouts are always requested here; the button state and name-label state are
        // then posted as an initial snapshot, because the change callbacks only report later
        // changes.
        initialize(callId, false)
        layoutButtonLiveData.postValue(scfVideoLayoutViewModel.videoLayoutSwitchButton)
        showNameLabelLiveData.postValue(scfVideoLayoutViewModel.videoLayoutInfo.namesInVideosState)
    }

    fun initialize(callId: String, isCurrentTabletLayout: Boolean) {
        if (!initialized) {
            // Mobile is chosen only on a non-tablet device outside unit tests, so unit tests
            // always configure the Tablet client type.
            val clientType =
                if (!TestUtils.isUnitTest() && !OSUtils.isTabletDevice()) VideoLayoutClientType.Mobile else VideoLayoutClientType.Tablet
            val videoLayoutConfig = VideoLayoutConfig().apply {
                this.clientType = clientType
                this.supportedLayouts = getSupportedLayouts(isCurrentTabletLayout)
            }
            scfVideoLayoutViewModel.initialize(videoLayoutConfig, callId)
            initialized = true

        } else {
            // On repeat calls, the call id is not passed on again; only the layout list for the
            // current tablet or phone mode is refreshed.
            updateSupportedLayouts(isCurrentTabletLayout)
        }


    }

    override fun updateSupportedLayouts(isCurrentTabletLayout: Boolean, isInPip: Boolean) {
        val layoutList = VideoLayoutTypesList().apply {
            this.layouts = getSupportedLayouts(isCurrentTabletLayout, isInPip)
        }
        scfVideoLayoutViewModel.updateSupportedLayouts(layoutList)
    }

    /**
     * Example: isInPip=true gives [Focus, None] whatever the tablet flag; tablet gives six layouts
     * including Stack; otherwise the same list without Stack, five entries.
     */
    fun getSupportedLayouts(isCurrentTabletLayout: Boolean, isInPip: Boolean = false): List<VideoLayoutType> {
        return if (isInPip) {
            return arrayListOf(VideoLayoutType.Focus, VideoLayoutType.None)
        } else if (isCurrentTabletLayout) {
            arrayListOf(
                VideoLayoutType.Grid, VideoLayoutType.Focus, VideoLayoutType.Stack,
                VideoLayoutType.None, VideoLayoutType.Overlay, VideoLayoutType.Prominent
            )
        } else {
            arrayListOf(
                VideoLayoutType.Grid, VideoLayoutType.Focus,
                VideoLayoutType.None, VideoLayoutType.Overlay, VideoLayoutType.Prominent
            )
        }
    }

    override fun getVideoPipMenu(participantDevice: ParticipantDevice): VideoPipMenu {
        // When the combined setting is on, the shared model supplies the whole menu; otherwise the
        // menu is assembled below from separate checks.
        return if (isShowChatPeopleInsightEnabled()) {
            scfVideoLayoutViewModel.getVideoPipMenu(participantDevice)
        } else {
            // Items are added in a fixed order, Chat before PeopleInsights, and the menu can be
            // empty when neither check passes.
            val menuItems = ArrayList<VideoPipMenuItem>()
            val contactId = participantDevice.contactId.toString()

            if (scfVideoLayoutViewModel.shouldShowChatMenu(contactId)) {
                val menuItem = VideoPipMenuItem().also {
                    it.type = VideoPipMenuItemType.Chat
                    it.text = TeamsApplication.get().resources.getString(R.string.chat)
                }
                menuItems.add(menuItem)
            }
            if (scfVideoLayoutViewModel.shouldShowPeopleInsightMenu(contactId)) {
                val menuItem = VideoPipMenuItem().also {
                    it.type = VideoPipMenuItemType.PeopleInsights
                    it.text = TeamsApplication.get().resources.getString(R.string.people_insight)
                }
                menuItems.add(menuItem)
            }

            VideoPipMenu().also { it.items = menuItems }
        }
    }

    override fun videoPipMenuItemAction(participantDevice: ParticipantDevice, itemType: VideoPipMenuItemType) {
        // Self-view pin and unpin become a direct boolean setter on the shared model; every other
        // item type is forwarded with its participant unchanged.
        when (itemType) {
            VideoPipMenuItemType.MobileSelfViewPin -> {
                scfVideoLayoutViewModel.setMobileSelfViewPinned(true)
            }
            VideoPipMenuItemType.MobileSelfViewUnpin -> {
                scfVideoLayoutViewModel.setMobileSelfViewPinned(false)
            }
            else -> {
                scfVideoLayoutViewModel.videoPipMenuItemAction(participantDevice, itemType)
            }
        }


    }

    override fun isAutomaticallyHideNames(): Boolean {
        // Only the AutomaticallyHide state counts; any other names state returns false.
        return scfVideoLayoutViewModel.videoLayoutInfo.namesInVideosState == NamesInVideosState.AutomaticallyHide
    }

    override fun getSwitchLayoutButton(): VideoLayoutSwitchButton {
        // postValue applies asynchronously, so right after initialize the LiveData may still be
        // empty; in that case the button is read directly from the shared model.
        return layoutButtonLiveData.value ?: scfVideoLayoutViewModel.videoLayoutSwitchButton
    }

    override fun isTranscodeMeeting(): Boolean {
        return scfVideoLayoutViewModel.isTranscodedMeeting()
    }

    // The current layout is always read from the SCF view model; the stored value is only written.
    private var videoLayoutType: VideoLayoutType = VideoLayoutType.Grid

    /**
     * Read from the shared model on every call and may be null.
     */
    override fun getVideoLayoutType(): VideoLayoutType? = scfVideoLayoutViewModel.videoLayoutInfo.type

    override fun setVideoLayoutType(type: VideoLayoutType) {
        videoLayoutType = type
    }

    override fun videoLayoutItemAction(itemType: VideoLayoutMenuItemType) {
        scfVideoLayoutViewModel.videoLayoutItemAction(itemType)
    }

    override fun getVideoLayoutMenu(): VideoLayoutMenu {
        return scfVideoLayoutViewModel.videoLayoutMenu
    }

    override fun onLayoutChanged(layoutType: VideoLayoutType) {
        TeamsLogger.debug("VideoLayout", "layout type changed to: $layoutType")
        // Layout changes and layout icon changes post to the same LiveData, so observers receive
        // the same kind of value for both.
        videoLayoutLiveData.postValue(layoutType)
    }

    override fun onLayoutIconChanged(layoutType: VideoLayoutType) {
        TeamsLogger.debug("VideoLayout", "layout icon changed to: $layoutType")
        videoLayoutLiveData.postValue(layoutType)
    }

    override fun onLayoutButtonVisibilityChanged(visible: Boolean) {
        // The callback argument is ignored; the whole switch button is re-read so that visibility
        // and title always reach observers together.
        layoutButtonLiveData.postValue(scfVideoLayoutViewModel.videoLayoutSwitchButton)
    }

    override fun onLayoutButtonTitleChanged(title: String) {
        layoutButtonLiveData.postValue(scfVideoLayoutViewModel.videoLayoutSwitchButton)
    }

    override fun onShowNameLabelsChanged(state: NamesInVideosState) {
        showNameLabelLiveData.postValue(state)
    }

    override fun onShowStageSyncDialog(stageSyncDialog: MessageAlertWithOption) {
        showStageSyncDialogEvent.postValue(stageSyncDialog)
    }

    override fun onShareLayoutChanged(checkToggle: Boolean) {
        shareLayoutToggleLiveData.postValue(checkToggle)
    }

    override fun moveToStage(participant: ParticipantDevice?, position: Int) {
        TeamsLogger.debug(
            "VideoLayout",
            "move participant(videoCsi):${participant?.videoCsi} to stage view, with position:$position"
        )
        // The single participant, which may be null, is wrapped in a one-element list because the
        // shared call takes a list.
        scfVideoLayoutViewModel.moveToStage(arrayListOf(participant), position)
    }

    override fun syncStageToAttendee(isShowStageOnly: Boolean, proportion: Double) {
        // The first flag is fixed to true and the trailing integer to 0; only the stage-only flag
        // and the proportion come from the caller.
        scfVideoLayoutViewModel.syncStageToAttendee(true, isShowStageOnly, proportion, 0)
    }

    override fun getStageControlInfo(): StageControlInfo {
        return scfVideoLayoutViewModel.stageControlInfo
    }

    override fun updateSyncedStage(proportion: Double) {
        // The trailing integer is fixed to 0, matching the value passed when syncing the stage.
        scfVideoLayoutViewModel.updateSyncedStage(proportion, 0)
    }

    override fun discardSyncedStage() {
        scfVideoLayoutViewModel.discardSyncedStageUpdate()
    }

    override fun onStageSyncStateChanged(state: StageState) {
        stageSyncStateLiveData.postValue(state)
    }

    override fun onStageControlInfoChange(info: StageControlInfo) {
        stageControlInfoLiveData.postValue(info)
    }

    override fun onRemoteSharingStarted() {
        isRemoteShareLiveData.postValue(true)
    }

    override fun onRemoteSharingStopped() {
        isRemoteShareLiveData.postValue(false)
    }

    override fun onDeviceSelfViewToggled(toggled: Boolean) {
        deviceSelfViewToggleLiveData.postValue(toggled)
    }

    override fun isReorderEnabled(): Boolean {
        return scfVideoLayoutViewModel.isStageReorderEnabled()
    }

    override fun reorderStage(srcPos: Int, tarPos: Int) {
        scfVideoLayoutViewModel.reorderStage(srcPos, tarPos)
    }

    override fun getDragToStageCapabilityInfo(participantDevice: ParticipantDevice?): DragToStageCapbilityInfo{
        // Capability is asked for a one-element list holding the given participant, which may be
        // null.
        return scfVideoLayoutViewModel.getDragToStageCapbilityInfo(arrayListOf(participantDevice))
    }

    override fun onShowStageFTE(items: List<StageFTEItem>) {
        showStageFTEEvent.postValue(items)
    }

    override fun fetchVideoStreams(info: VideoStreamsFetchInfo) {

    }

    override fun onReceivedPeopleInSightsUrl(contactId: String, peopleInsightsUrl: String) {
        // Only the contactId is posted; the URL argument is not forwarded to observers.
        showPeopleInSightData.postValue(contactId)
    }

    private fun isShowChatPeopleInsightEnabled() = scfVideoLayoutViewModel.isShowChatPeopleInsightEnabled()

    override fun sendMessage(contactId: String): String = scfVideoLayoutViewModel.sendMessage(contactId)

    override fun getPeopleInsightsUrl(contactId: String): String = scfVideoLayoutViewModel.getPeopleInsightsUrl(contactId)

    /**
     * Reads the pinned flag from the shared model, which videoPipMenuItemAction sets through the
     * pin and unpin items.
     */
    override fun isMobileSelfPinned(): Boolean {
        return scfVideoLayoutViewModel.isMobileSelfViewPinned()
    }
}
