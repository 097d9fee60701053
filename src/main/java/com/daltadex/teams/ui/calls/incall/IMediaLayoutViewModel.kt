/*
 * An abstract base for an in-call media layout view model. It mixes abstract members that each
 * subclass must implement (setup, teardown, layout menus, stage sync and reorder, messaging) with
 * open members whose defaults do nothing or return empty values. UI state and one-shot events are
 * exposed as public MutableLiveData and SingleLiveEvent fields. These fields are created empty
 * here, and subclasses or callers set them. Per-area video groups each get a pair of Boolean
 * streams, a plain one and an "Update" one, while the multi-task stage streams carry full item
 * lists.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.DragToStageCapbilityInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaGroupIndex
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.scf.commonhead.models.NamesInVideosState
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.StageControlInfo
import com.daltadex.scf.commonhead.models.StageFTEItem
import com.daltadex.scf.commonhead.models.StageInfo
import com.daltadex.scf.commonhead.models.StageState
import com.daltadex.scf.commonhead.models.VideoLayoutMenu
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType
import com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton
import com.daltadex.scf.commonhead.models.VideoLayoutType
import com.daltadex.scf.commonhead.models.VideoPipMenu
import com.daltadex.scf.commonhead.models.VideoPipMenuItemType
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.ui.calls.SpeakingBubbleInfo
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupFoldParam
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupUpdateParam
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamsFetchInfo

import java.util.UUID

abstract class IMediaLayoutViewModel {
    /**
     * Abstract with no default, so every subclass must supply its own setup for a given call id.
     */
    abstract fun initialize(callId: String)

    abstract fun onCleared()

    /**
     * The default returns an empty list for every area, so a subclass that does not override this
     * reports no items in any group.
     */
    open fun getMediaItemList(area: MediaGroupArea): List<VideoItemInfo> {
        return emptyList()
    }

    /**
     * This and the open methods that follow through updateOrientation default to no-ops. Calling
     * them on a subclass that does not override them has no effect.
     */
    open fun clearUpdateMediaItemsByType(area: MediaGroupArea) {
    }

    open fun updateScrollBeginTimeStamp(groupArea: MediaGroupArea) {
    }

    open fun updateGroup(params: List<MediaGroupUpdateParam>) {
    }

    open fun updateGroupCollection(isRemoveCollection: Boolean) {
    }

    open fun updateGroupCollapse(param: MediaGroupFoldParam) {
    }

    open fun updateCallWindowSize(isInPip: Boolean) {
    }

    open fun updateOrientation(isLandscape: Boolean) {
    }

    /**
     * The default builds a new StageInfo on each call rather than returning a shared instance.
     */
    open fun getStageInfo(): StageInfo {
        return StageInfo()
    }

    open fun setProportionInStage(proportion: Double) {
    }

    abstract fun fetchVideoStreams(info: VideoStreamsFetchInfo)

    abstract fun getVideoLayoutType(): VideoLayoutType?

    abstract fun setVideoLayoutType(type: VideoLayoutType)

    abstract fun getVideoLayoutMenu(): VideoLayoutMenu

    abstract fun getVideoPipMenu(participantDevice: ParticipantDevice): VideoPipMenu

    abstract fun getSwitchLayoutButton(): VideoLayoutSwitchButton

    abstract fun videoLayoutItemAction(itemType: VideoLayoutMenuItemType)

    abstract fun videoPipMenuItemAction(
        participantDevice: ParticipantDevice,
        itemType: VideoPipMenuItemType
    )

    abstract fun getDragToStageCapabilityInfo(participantDevice: ParticipantDevice?): DragToStageCapbilityInfo

    abstract fun isReorderEnabled(): Boolean

    abstract fun reorderStage(srcPos: Int, tarPos: Int)

    abstract fun isTranscodeMeeting(): Boolean

    abstract fun isMobileSelfPinned(): Boolean

    abstract fun isAutomaticallyHideNames(): Boolean

    abstract fun getStageControlInfo(): StageControlInfo

    /**
     * Kotlin overrides inherit this default and cannot redeclare it, so any call that omits
     * proportion passes 0.5 to every implementation.
     */
    abstract fun syncStageToAttendee(isShowStageOnly: Boolean, proportion: Double = 0.5)

    /**
     * The same 0.5 default applies here as in syncStageToAttendee.
     */
    abstract fun updateSyncedStage(proportion: Double = 0.5)

    abstract fun discardSyncedStage()

    abstract fun moveToStage(participant: ParticipantDevice?, position: Int)

    abstract fun sendMessage(contactId: String): String

    abstract fun getPeopleInsightsUrl(contactId: String): String

    /**
     * Omitting isInPip passes false.
     */
    abstract fun updateSupportedLayouts(isCurrentTabletLayout: Boolean, isInPip: Boolean = false)

    /**
     * Each of these fields starts with no value, so observers are not called until something is
     * first set or posted. The fields are val, but their contents are publicly mutable.
     */
    val stageSyncStateLiveData: MutableLiveData<StageState> = MutableLiveData()
    val showStageSyncDialogEvent: SingleLiveEvent<MessageAlertWithOption> = SingleLiveEvent()
    val stageControlInfoLiveData: MutableLiveData<StageControlInfo> = MutableLiveData()
    val showStageFTEEvent: SingleLiveEvent<List<StageFTEItem>> = SingleLiveEvent()

    val groupScrollToTopEvent: SingleLiveEvent<MediaGroupIndex> = SingleLiveEvent()
    val showNameLabelLiveData: MutableLiveData<NamesInVideosState> = MutableLiveData()

    /**
     * There is one Boolean stream per group area: primary stage, secondary stage, filmstrip,
     * primary float and secondary float. The payload is only a flag, so the items themselves have
     * to be read separately, for example through getMediaItemList.
     */
    val primaryStageVideoItemLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val secondaryStageVideoItemLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val filmstripVideoItemLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val primaryFloatVideoItemLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val secondaryFloatItemLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * These form the "Update" counterparts of the five area streams above, keeping two separate
     * signals per area.
     */
    val primaryStageVideoItemUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val secondaryStageVideoItemUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val filmstripVideoItemUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val primaryFloatVideoItemUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val secondaryFloatItemUpdateLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Unlike the per-area Boolean streams, the multi-task primary stage streams carry the full
     * VideoItemInfo list directly.
     */
    val multiTaskPrimaryStageVideoItemLiveData: MutableLiveData<List<VideoItemInfo>> =
        MutableLiveData()
    val multiTaskPrimaryStageVideoItemUpdateLiveData: MutableLiveData<List<VideoItemInfo>> =
        MutableLiveData()

    val shareLayoutToggleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isRemoteShareLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val deviceSelfViewToggleLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val showPeopleInSightData: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * The element type VideoLayoutType is inferred from the constructor call. getVideoLayoutType
     * may return null, which is separate from this stream being unset.
     */
    val videoLayoutLiveData = MutableLiveData<VideoLayoutType>()
    val layoutButtonLiveData: MutableLiveData<VideoLayoutSwitchButton> = MutableLiveData()

    val videoLayoutMenuLiveData: MutableLiveData<VideoLayoutMenu> = MutableLiveData()

    /**
     * This carries only a UUID, not a VideoPipMenu. Building the menu itself goes through
     * getVideoPipMenu with a ParticipantDevice.
     */
    val pipMenuLiveData: MutableLiveData<UUID> = MutableLiveData()

    val speakingBubbleLiveData = MutableLiveData<SpeakingBubbleInfo>()
}
