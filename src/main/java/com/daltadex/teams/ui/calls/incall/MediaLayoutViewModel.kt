/*
 * Adapts a callback-based IMediaLayoutViewModel into LiveData streams and one-shot events for the
 * in-call video UI. The constructor registers this object as the callback, initialize(callId) sets
 * the device type and registers a main and a multitask group collection, and onCleared
 * unregisters. When the collections update, the per-area cache mediaItemsInfoMap is cleared and
 * rebuilt, the no-media type and the layout type are recomputed, and a per-area "changed" flag is
 * posted. Item-level updates then replace cached items by index and post per-area "update" flags,
 * while multitask PrimaryStage items skip the cache and are posted as whole lists. UI actions go
 * the other way, forwarded to the SCF model with debug logging, and all LiveData writes use
 * postValue, which may be called off the main thread.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.DragToStageCapbilityInfo
import com.daltadex.scf.commonhead.models.MediaGroup
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaGroupCollection
import com.daltadex.scf.commonhead.models.MediaGroupCollectionControls
import com.daltadex.scf.commonhead.models.MediaGroupCollectionParamter
import com.daltadex.scf.commonhead.models.MediaGroupCollectionType
import com.daltadex.scf.commonhead.models.MediaGroupContentType
import com.daltadex.scf.commonhead.models.MediaGroupIndex
import com.daltadex.scf.commonhead.models.MediaGroupItemUpdate
import com.daltadex.scf.commonhead.models.MediaLayoutDialogType
import com.daltadex.scf.commonhead.models.MediaLayoutFeatureType
import com.daltadex.scf.commonhead.models.MediaStreamItemInfo
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.PipItemType
import com.daltadex.scf.commonhead.models.StageConfigInfo
import com.daltadex.scf.commonhead.models.StageControlInfo
import com.daltadex.scf.commonhead.models.StageInfo
import com.daltadex.scf.commonhead.models.VideoLayoutClientType
import com.daltadex.scf.commonhead.models.VideoLayoutMenu
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType
import com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton
import com.daltadex.scf.commonhead.models.VideoPipMenu
import com.daltadex.scf.commonhead.models.VideoPipMenuItemType
import com.daltadex.scf.commonhead.models.VideoRenderInfo
import com.daltadex.scf.commonhead.viewmodels.IMediaLayoutViewModel
import com.daltadex.scf.commonhead.viewmodels.IMediaLayoutViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.SpeakingBubbleInfo
import com.daltadex.teams.ui.calls.incall.videolayout.CallVideoLayoutType
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupFoldParam
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupUpdateParam
import com.daltadex.teams.ui.calls.incall.videolayout.toMediaGroupParams
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamsFetchInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoViewItem
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.mobileSettingsViewModel
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * MediaLayout view model implementation.
 * Bridges the SCF media layout view model to LiveData for the call UI.
 */
open class MediaLayoutViewModel(
    private val scfMediaLayoutViewModel: IMediaLayoutViewModel
) : IMediaLayoutViewModelCallback {

    companion object {
        /**
         * Tag shared by every debug log written here.
         */
        private const val LOG_TAG = "VideoLayout"
    }

    /**
     * Posted only when updateVideoLayoutType computes a type different from videoLayoutType.
     */
    open val videoLayoutLiveData = MutableLiveData<CallVideoLayoutType>()
    /**
     * Posted by updateNoMediaItemType, but only when some group of a main or multitask collection
     * has items.
     */
    open val noMediaItemTypeLiveData = MutableLiveData<NoMediaItemType>()

    /**
     * The switch layout button L-D that notify media layout button updated.
     */
    open val layoutButtonLiveData = MutableLiveData<VideoLayoutSwitchButton>()

    /**
     * Show name label L-D that posts value when user toggles auto hide name label in menu.
     */
    open val showNameLabelLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the checked state of the PeopleFocus menu item from onLayoutMenuUpdated;
     * isPeopleFocusEnabled reads it as false before the first post.
     */
    open val peopleFocusLayoutStateLiveData = MutableLiveData<Boolean>()

    /**
     * One-shot event posted only for dialogs of type StageSync; other dialog types are dropped.
     */
    open val showStageSyncDialogEvent = SingleLiveEvent<MessageAlertWithOption>()

    open val stageControlInfoLiveData = MutableLiveData<StageControlInfo>()

    /**
     * These five per-area flags are always posted as true, right after the cached list for their
     * area has been replaced; observers then read the items through getMediaItemList.
     */
    open val primaryStageVideoItemLiveData = MutableLiveData<Boolean>()

    open val secondaryStageVideoItemLiveData = MutableLiveData<Boolean>()

    open val filmstripVideoItemLiveData = MutableLiveData<Boolean>()

    open val primaryFloatVideoItemLiveData = MutableLiveData<Boolean>()

    open val secondaryFloatItemLiveData = MutableLiveData<Boolean>()

    /**
     * These five per-area update flags become true after cached items were replaced by index, and
     * false through clearUpdateMediaItemsByType.
     */
    open val primaryStageVideoItemUpdateLiveData = MutableLiveData<Boolean>()

    open val secondaryStageVideoItemUpdateLiveData = MutableLiveData<Boolean>()

    open val filmstripVideoItemUpdateLiveData = MutableLiveData<Boolean>()

    open val primaryFloatVideoItemUpdateLiveData = MutableLiveData<Boolean>()

    open val secondaryFloatItemUpdateLiveData = MutableLiveData<Boolean>()

    /**
     * Multitask PrimaryStage items are posted here directly and never stored in mediaItemsInfoMap.
     */
    open val multiTaskPrimaryStageVideoItemLiveData = MutableLiveData<List<VideoItemInfo>>()

    /**
     * Reset to an empty list at the start of every collections update by clearUpdateMediaItems.
     */
    open val multiTaskPrimaryStageVideoItemUpdateLiveData = MutableLiveData<List<VideoItemInfo>>()

    open val videoLayoutMenuLiveData = MutableLiveData<VideoLayoutMenu>()

    /**
     * Carries the contact id whose pip menu the SCF model reported as updated.
     */
    open val pipMenuLiveData = MutableLiveData<UUID>()

    /**
     * One-shot event that carries the group index to scroll back to the top.
     */
    open val groupScrollToTopEvent = SingleLiveEvent<MediaGroupIndex>()

    /**
     * Filled from the Main collection's controls; an empty SpeakingBubbleInfo means no speaker to
     * show.
     */
    open val speakingBubbleLiveData = MutableLiveData<SpeakingBubbleInfo>()

    /**
     * Filled from the first device of the active speaker list, or an empty SpeakingBubbleInfo when
     * that list is empty.
     */
    open val activeSpeakingLiveData = MutableLiveData<SpeakingBubbleInfo>()

    /**
     * Carries no data: it is posted true on every stage info update, as a signal.
     */
    open val callAnnotateCapUpdateLiveData = MutableLiveData<Boolean>()

    open val stageInfoLiveData = MutableLiveData<StageInfo>()

    /**
     * Built by updateCustomStageLayoutInfo from the background and logo parts of StageConfigInfo.
     */
    open val customStageLayoutInfo = MutableLiveData<CustomStageLayoutInfo>()

    /**
     * Posted true while items are replaced by index, whenever the first remote stream item in the
     * cached list has no video.
     */
    open val remoteVideoStateUpdated = MutableLiveData<Boolean>()

    /**
     * Last computed layout type; because it starts as Grid, a first collection that also computes
     * Grid posts nothing to videoLayoutLiveData.
     */
    open var videoLayoutType: CallVideoLayoutType = CallVideoLayoutType.Grid

    /**
     * Keeps its previous value when an incoming collection has no items in any group.
     */
    open var noMediaItemType: NoMediaItemType = NoMediaItemType.None

    /**
     * Media items of the main collection, cached per group area.
     */
    private val mediaItemsInfoMap = ConcurrentHashMap<MediaGroupArea, MutableList<VideoItemInfo>>()

    /**
     * Registration happens at construction, before initialize, and is paired with unregister in
     * onCleared.
     */
    init {
        scfMediaLayoutViewModel.register(this)
    }

    /**
     * Determine whether or not to hide the names of the participants depend on menu
     * {@link VideoLayoutMenuItemType.AutomaticallyHideNameLabels}.
     * @return true if the menu item is checked and enabled.
     */
    open fun isAutomaticallyHideNames(): Boolean {
        // Reads the menu from the SCF model, not from videoLayoutMenuLiveData; the return inside
        // the apply block leaves the whole function, because the lambda is inline.
        scfMediaLayoutViewModel.getVideoLayoutMenu().items.firstOrNull {
            it.type == VideoLayoutMenuItemType.AutomaticallyHideNameLabels
        }.apply {
            if (this != null) {
                // Both flags are required, so an item that is checked but disabled counts as not
                // hiding names; a missing item falls through to false.
                return checked && enabled
        }
    }
        return false
    }

    /**
     * Get the switch layout button, falling back to the SCF one when none has been posted yet.
     */
    open fun getSwitchLayoutButton(): VideoLayoutSwitchButton {
        // The posted button wins, so the SCF model is only asked before the first
        // onLayoutButtonUpdated.
        return layoutButtonLiveData.value ?: scfMediaLayoutViewModel.getVideoLayoutSwitchButton()
    }

    /**
     * Get video layout menu.
     */
    open fun getVideoLayoutMenu(): VideoLayoutMenu {
        return scfMediaLayoutViewModel.getVideoLayoutMenu()
    }

    /**
     * Null is read as false, so people focus counts as disabled until a menu update arrives.
     */
    open fun isPeopleFocusEnabled(): Boolean = peopleFocusLayoutStateLiveData.value ?: false

    /**
     * Update video layout item selection.
     * @param itemType The selected menu item type.
     */
    fun videoLayoutItemAction(itemType: VideoLayoutMenuItemType) {
        TeamsLogger.debug(LOG_TAG, "item type: $itemType")
        scfMediaLayoutViewModel.videoLayoutItemAction(itemType)
    }

    /**
     * Acts only when at least one group has items; it then takes the noMediaType of the first item
     * of the first PrimaryStage group, or None. Example: Filmstrip with 3 items and an empty
     * PrimaryStage gives None; every group empty changes nothing.
     */
    private fun updateNoMediaItemType(collection: MediaGroupCollection) {
        collection.groups.apply {
            if (any { it.infos.isNotEmpty() }) {
                noMediaItemType = firstOrNull {
                    it.area == MediaGroupArea.PrimaryStage
                }?.infos?.getOrNull(0)?.noMediaType ?: NoMediaItemType.None
                noMediaItemTypeLiveData.postValue(noMediaItemType)
                return
        }
    }
    }

    /**
     * Scans only non-empty groups, setting flags that are ranked grid, then stack, then focus.
     * Example: a PrimaryStage Focus group plus a non-empty Filmstrip sets hasFocus and isStack, so
     * the result is Stack.
     */
    private fun updateVideoLayoutType(collection: MediaGroupCollection) {
        var isGrid = false
        var isStack = false
        var hasFocus = false
        collection.groups.forEach { group ->
            if (group.infos.isNotEmpty()) {
                if (group.area == MediaGroupArea.PrimaryStage) {
                    when {
                        // Grid and SignInterpreter content on the primary stage both count as
                        // grid.
                        group.type == MediaGroupContentType.Grid ||
                                group.type == MediaGroupContentType.SignInterpreter -> {
                            isGrid = true
                        }
                        group.type == MediaGroupContentType.Focus -> {
                            hasFocus = true
                        }
                        // Any other PrimaryStage content type counts as focus only if its first
                        // item is a primary remote, a remote share or a whiteboard; otherwise that
                        // group sets no flag.
                        group.infos[0].type == PipItemType.PrimaryRemote ||
                                group.infos[0].type == PipItemType.RemoteShare ||
                                group.infos[0].type == PipItemType.Whiteboard -> {
                            hasFocus = true
                        }
                }
                } else if (group.area == MediaGroupArea.Filmstrip ||
                    group.area == MediaGroupArea.SecondaryStage && group.type == MediaGroupContentType.Stage
                ) {
                    // Because && binds tighter than ||, a Filmstrip of any content type marks
                    // stack, but a SecondaryStage does so only when its content type is Stage.
                    isStack = true
            }
        }
            }
        // None results when no non-empty group matched any rule, including a collection whose
        // groups are all empty.
        val newLayoutType = when {
            isGrid -> CallVideoLayoutType.Grid
            isStack -> CallVideoLayoutType.Stack
            hasFocus -> CallVideoLayoutType.Focus
            else -> CallVideoLayoutType.None
            }
        TeamsLogger.debug(LOG_TAG, "current" +
                " layoutType:$videoLayoutType, new layoutType:$newLayoutType, isGrid:$isGrid, isStack:$isStack, hasFocus:$hasFocus")
        // Posting only on change keeps observers from re-laying out on every collection update
        // that keeps the same layout.
        if (videoLayoutType != newLayoutType) {
            videoLayoutType = newLayoutType
            videoLayoutLiveData.postValue(videoLayoutType)
    }
        }

    /**
     * Unregisters from the SCF media layout view model.
     */
    open fun onCleared() {
        TeamsLogger.debug(LOG_TAG, "unregister mediaLayoutViewModel")
        // Pairs with the register call in init.
        scfMediaLayoutViewModel.unregister()
    }

    /**
     * Resizes the call window first, then sends the device type, which here comes from the
     * caller's layout and not from OSUtils as in initialize.
     */
    open fun updateSupportedLayouts(isCurrentTabletLayout: Boolean, isInPip: Boolean = false) {
        TeamsLogger.debug(LOG_TAG, "isTabletLayout:$isCurrentTabletLayout")
        // Update CallWindow size.
        updateCallWindowSize(isInPip)
        scfMediaLayoutViewModel.updateDevice(
            if (isCurrentTabletLayout) VideoLayoutClientType.Tablet
            else VideoLayoutClientType.Mobile
        )
    }

    open fun updateCallWindowSize(isInPip: Boolean) {
        TeamsLogger.debug(LOG_TAG, "isInPip:$isInPip")
        scfMediaLayoutViewModel.updateCallWindowSize(isInPip)
    }

    open fun updateOrientation(isLandscape: Boolean) {
        TeamsLogger.debug(LOG_TAG, "isLandscape:$isLandscape")
        scfMediaLayoutViewModel.updateOrientation(isLandscape)
    }

    /**
     * Pass the media group params updated by the UI to the SCF media layout view model.
     */
    open fun updateGroup(params: List<MediaGroupUpdateParam>) {
        printMediaGroupUpdateParams(params)
        // An empty result is dropped unless subscribing video after UI ready is enabled in the
        // mobile settings.
        val groupParams = params.toMediaGroupParams()
        // Empty params are only forwarded when subscribing video after UI ready is enabled.
        if (groupParams.isEmpty() && !mobileSettingsViewModel.isSubscribeVideoAfterUIReadyEnabled) {
            TeamsLogger.debug(LOG_TAG, "ignore empty media group params")
            return
        }
        scfMediaLayoutViewModel.updateGroup(groupParams)
    }

    /**
     * An empty supportAreas list removes the main collection; otherwise it asks for the same five
     * areas that registerGroupCollection registers.
     */
    open fun updateGroupCollection(isRemoveCollection: Boolean) {
        TeamsLogger.debug(LOG_TAG, "is remove collection:$isRemoveCollection")
        val param = MediaGroupCollectionParamter().apply {
            type = MediaGroupCollectionType.Main
            supportAreas = if (isRemoveCollection) {
                arrayListOf()
            } else {
                arrayListOf(
                    MediaGroupArea.PrimaryStage,
                    MediaGroupArea.SecondaryStage,
                    MediaGroupArea.Filmstrip,
                    MediaGroupArea.PrimaryInnerFloat,
                    MediaGroupArea.SecondaryInnerFloat
                )
            }
        }
        scfMediaLayoutViewModel.updateGroupCollection(param)
    }

    /**
     * Sends three separate collapse calls for the secondary areas; PrimaryStage and
     * PrimaryInnerFloat are left as they are.
     */
    open fun updateGroupCollapseForShare(isCollapse: Boolean) {
        updateGroupCollapse(
            MediaGroupFoldParam(MediaGroupArea.Filmstrip, isCollapse)
        )
        updateGroupCollapse(
            MediaGroupFoldParam(MediaGroupArea.SecondaryInnerFloat, isCollapse)
        )
        updateGroupCollapse(
            MediaGroupFoldParam(MediaGroupArea.SecondaryStage, isCollapse)
        )
    }

    open fun updateGroupCollapse(param: MediaGroupFoldParam) {
        TeamsLogger.debug(LOG_TAG, "groupArea:${param.groupArea}, isCollapse:${param.isCollapse}")
        // Collapse always targets the Main collection; the multitask collection is never collapsed
        // from here.
        val index = MediaGroupIndex()
        index.type = MediaGroupCollectionType.Main
        index.area = param.groupArea
        scfMediaLayoutViewModel.updateGroupCollapse(index, param.isCollapse)
    }

    /**
     * Both pip menu methods pass the participant device straight to the SCF model.
     */
    open fun getVideoPipMenu(participantDevice: ParticipantDevice): VideoPipMenu = scfMediaLayoutViewModel.getVideoPipMenu(participantDevice)
    open fun videoPipMenuItemAction(participantDevice: ParticipantDevice, itemType: VideoPipMenuItemType) {
        scfMediaLayoutViewModel.videoPipMenuItemAction(participantDevice, itemType)
    }

    open fun moveToStage(participant: ParticipantDevice, position: Int) {
        // Wraps the single participant in a one-element list; position is passed through
        // unchanged.
        scfMediaLayoutViewModel.moveTostage(listOf(participant), position)
    }

    open fun syncStageToAttendee(isShowStageOnly: Boolean, proportion: Double) {
        // The first argument is fixed to true and the last to 0, so only isShowStageOnly and
        // proportion vary between calls.
        scfMediaLayoutViewModel.syncStageToAttendee(true, isShowStageOnly, proportion, 0)
    }

    open fun getStageControlInfo(): StageControlInfo {
        return scfMediaLayoutViewModel.getStageControlInfo()
    }

    open fun getStageInfo(): StageInfo {
        return scfMediaLayoutViewModel.getStageInfo()
    }

    /**
     * Returns the cached list object itself, which updateMediaItems later changes in place, or an
     * empty list when the area has no entry.
     */
    open fun getMediaItemList(area: MediaGroupArea): List<VideoItemInfo> = mediaItemsInfoMap[area] ?: emptyList()

    /**
     * False both when the area has no entry, e.g. after a clear, and when its cached list is
     * empty.
     */
    fun hasMediaItems(area: MediaGroupArea): Boolean {
        return if (mediaItemsInfoMap.containsKey(area)) {
            mediaItemsInfoMap[area]?.isNotEmpty() ?: false
        } else {
            false
        }
    }

    open fun setProportionInStage(proportion: Double) {
        scfMediaLayoutViewModel.setProportionInStage(proportion)
    }

    /**
     * The second argument is fixed to 0, as in syncStageToAttendee.
     */
    open fun updateSyncedStage(proportion: Double) {
        // Update attendees stage display.
        scfMediaLayoutViewModel.updateSyncedStage(proportion, 0)
    }
    open fun discardSyncedStage() {
        scfMediaLayoutViewModel.discardSyncedStageUpdate()
    }

    open fun reorderStage(srcPos: Int, tarPos: Int) {
        scfMediaLayoutViewModel.reorderStage(srcPos, tarPos)
    }

    /**
     * Get the capbility info of dragging to the stage.
     */
    open fun getDragToStageCapabilityInfo(participantDevice: ParticipantDevice): DragToStageCapbilityInfo {
        // Wraps the single participant in a list for the SCF query.
        return scfMediaLayoutViewModel.getDragToStageCapbilityInfo(listOf(participantDevice))
    }

    /**
     * The string contact id is converted with toUuid before the lookup.
     */
    open fun getPeopleInsightsUrl(contactId: String): String = scfMediaLayoutViewModel.getPeopleInsightsUrl(contactId.toUuid())

    open fun isMobileSelfPinned(): Boolean {
        // True if any capability of type LocalVideoViewPin is enabled; an empty capability list
        // gives false.
        return scfMediaLayoutViewModel.fetchFeatureCapabilityList().any {
            return@any it.type == MediaLayoutFeatureType.LocalVideoViewPin && it.enabled
        }
    }

    /**
     * Always targets the Main collection; the start and count of the range come from the fetch
     * info's helpers.
     */
    open fun fetchVideoStreams(info: VideoStreamsFetchInfo) {
        val index = MediaGroupIndex()
        index.type = MediaGroupCollectionType.Main
        index.area = info.mediaGroupArea
        scfMediaLayoutViewModel.fetchVideoStreams(index, info.getVideoStreamFrom(), info.getVideoStreamNum())
    }

    open fun initialize(callId: String) {
        // Under unit tests nothing happens here: no SCF initialization, no label post and no
        // collection registration.
        if (TestUtils.isUnitTest()) return
        // The device type comes from OSUtils here; updateSupportedLayouts can later send a
        // different one.
        val type = if (OSUtils.isTabletDevice()) VideoLayoutClientType.Tablet else VideoLayoutClientType.Mobile
        scfMediaLayoutViewModel.initialize(callId.toUuid(), type)
        // Posts the inverse of auto-hide: a checked and enabled hide item posts false.
        showNameLabelLiveData.postValue(!isAutomaticallyHideNames())
        // Registration follows initialize so that the collections are set up for the call just
        // initialized.
        registerGroupCollection()
    }

    private fun registerGroupCollection() {
        TeamsLogger.debug(LOG_TAG, "register group collection")
        val mainGroup = MediaGroupCollectionParamter().apply {
            this.type = MediaGroupCollectionType.Main
            this.supportAreas = arrayListOf(
                MediaGroupArea.PrimaryStage,
                MediaGroupArea.SecondaryStage,
                MediaGroupArea.Filmstrip,
                MediaGroupArea.PrimaryInnerFloat,
                MediaGroupArea.SecondaryInnerFloat
            )
        }
        // The multitask collection covers only PrimaryStage, the one area that
        // notifyMediaItemsChanged and notifyMediaItemsUpdate handle for multitask.
        val multiTaskGroup = MediaGroupCollectionParamter().apply {
            this.type = MediaGroupCollectionType.Multitask
            this.supportAreas = arrayListOf(MediaGroupArea.PrimaryStage)
        }
        scfMediaLayoutViewModel.registerGroupCollection(arrayListOf(mainGroup, multiTaskGroup))
    }

    private fun updateCustomStageLayoutInfo(stageConfigInfo: StageConfigInfo) {
        // A fresh info object is posted on each config update, so observers get both background
        // and logo together.
        val info = CustomStageLayoutInfo()
        info.stageBackgroundInfo = StageLayoutBackgroundInfo(stageConfigInfo.backgroundInfo)
        info.stageLogoInfo = StageLayoutLogoInfo(stageConfigInfo.logoInfo)
        TeamsLogger.debug(
            LOG_TAG, "${info.stageBackgroundInfo}, ${info.stageLogoInfo}"
        )
        customStageLayoutInfo.postValue(info)
    }

    private fun createMediaItemData(
        streamItemInfoList: List<MediaStreamItemInfo>,
        area: MediaGroupArea
    ): ArrayList<VideoItemInfo> {
        // An ArrayList is built so that the cached list can be changed by index in
        // updateMediaItems.
        return streamItemInfoList.map { VideoViewItem(it, area) }.toCollection(ArrayList())
    }

    private fun createMediaItemDataFromUpdateList(
        contents: List<MediaGroupItemUpdate>,
        area: MediaGroupArea
    ): ArrayList<VideoItemInfo> {
        return contents.map { VideoViewItem(it.item, area) }.toCollection(ArrayList())
    }

    private fun notifyMediaItemsChanged(
        area: MediaGroupArea,
        items: List<MediaStreamItemInfo>,
        multiTask: Boolean
    ) {
        val videoViewItems = createMediaItemData(items, area)
        // Multitask PrimaryStage items are posted as a list; main items are cached and flagged;
        // multitask items of any other area match no branch and are dropped.
        when {
            multiTask && area == MediaGroupArea.PrimaryStage -> {
                multiTaskPrimaryStageVideoItemLiveData.postValue(videoViewItems)
            }
            !multiTask -> {
                // The cache is replaced before the flag is posted, so an observer reading
                // getMediaItemList on the flag sees the new list.
                mediaItemsInfoMap[area] = videoViewItems
                // Areas outside the five known ones are cached but post no flag.
                when (area) {
                    MediaGroupArea.PrimaryStage -> {
                        primaryStageVideoItemLiveData.postValue(true)
                    }
                    MediaGroupArea.SecondaryStage -> {
                        secondaryStageVideoItemLiveData.postValue(true)
                    }
                    MediaGroupArea.Filmstrip -> {
                        filmstripVideoItemLiveData.postValue(true)
                    }
                    MediaGroupArea.PrimaryInnerFloat -> {
                        primaryFloatVideoItemLiveData.postValue(true)
                    }
                    MediaGroupArea.SecondaryInnerFloat -> {
                        secondaryFloatItemLiveData.postValue(true)
                    }
                    else -> {
                        // do nothing.
                    }
                }
        }
    }
    }

    private fun updateMediaItems(contents: List<MediaGroupItemUpdate>, area: MediaGroupArea) {
        // Updates are dropped when the area has no cached list, e.g. when it was missing from the
        // last collections update.
        val videoViewItems = mediaItemsInfoMap[area] ?: return
        contents.forEach {
            val index = it.index
            // Indices past the end are skipped: with 4 cached items, index 3 is replaced and index
            // 4 is ignored.
            if (videoViewItems.size > index) {
                videoViewItems[index] = VideoViewItem(it.item, area)
                // After each replacement it checks the first remote stream item of the whole list,
                // not only the replaced one, so a batch can post several times.
                videoViewItems.firstOrNull { itemInfo ->
                    itemInfo.streamType == MediaStreamType.Remote.ordinal
                }?.apply {
                    if (!hasVideo) remoteVideoStateUpdated.postValue(true)
        }
    }
        }
            }

    private fun notifyMediaItemsUpdate(
        area: MediaGroupArea,
        items: List<MediaGroupItemUpdate>,
        multiTask: Boolean
    ) {
        // An empty update list posts nothing at all, not even a false flag.
        if (items.isNotEmpty()) {
            when {
                multiTask && area == MediaGroupArea.PrimaryStage -> {
                    // For multitask the update indices are ignored: the updated items alone are
                    // posted as a new list.
                    val videoViewItems = createMediaItemDataFromUpdateList(
                        items, area
                    )
                    multiTaskPrimaryStageVideoItemUpdateLiveData.postValue(
                        videoViewItems
                    )
                }
                !multiTask -> {
                    updateMediaItems(items, area)
                    // The update flag is posted even when every index was out of range or the area
                    // had no cached list.
                    postMediaItemUpdateLiveData(area, true)
                }
                else -> {
                    // do nothing.
                }
            }
        }
    }

    private fun clearUpdateMediaItems() {
        TeamsLogger.debug(LOG_TAG, "clear update media items")
        // Clearing the cache posts no flags, so observers learn of the new items from the changed
        // flags posted afterwards.
        mediaItemsInfoMap.clear()
        multiTaskPrimaryStageVideoItemUpdateLiveData.postValue(ArrayList())
    }

    open fun clearUpdateMediaItemsByType(area: MediaGroupArea) {
        // Lets the UI reset an area's update flag to false once it has handled the update.
        postMediaItemUpdateLiveData(area, false)
    }

    private fun postMediaItemUpdateLiveData(area: MediaGroupArea, value: Boolean) {
        when (area) {
            MediaGroupArea.PrimaryStage -> primaryStageVideoItemUpdateLiveData.postValue(value)
            MediaGroupArea.SecondaryStage -> secondaryStageVideoItemUpdateLiveData.postValue(value)
            MediaGroupArea.Filmstrip -> filmstripVideoItemUpdateLiveData.postValue(value)
            MediaGroupArea.PrimaryInnerFloat -> primaryFloatVideoItemUpdateLiveData.postValue(value)
            MediaGroupArea.SecondaryInnerFloat -> secondaryFloatItemUpdateLiveData.postValue(value)
            else -> {
                // do nothing.
        }
            }
        }

    /**
     * The cache is cleared first, so an area missing from the new collections has no entry and
     * reads as empty.
     */
    override fun onGroupCollectionsUpdated(collections: List<MediaGroupCollection>) {
        // Logs an empty message; the collection details are logged later by
        // printMediaGroupCollectionLogs.
        TeamsLogger.debug(LOG_TAG, "")
        clearUpdateMediaItems()
        collections.forEach { collection ->
            val multiTask = collection.type == MediaGroupCollectionType.Multitask
            val isMainGroup = collection.type == MediaGroupCollectionType.Main
            if (isMainGroup || multiTask) {
                // Runs for both main and multitask collections, so a later collection with items
                // overrides the no-media type set by an earlier one.
                updateNoMediaItemType(collection)
                if (isMainGroup) {
                    // The layout type comes from the Main collection alone.
                    updateVideoLayoutType(collection)
                }
                collection.groups.forEach { group ->
                    val area = group.area
                    val items = group.infos
                    notifyMediaItemsChanged(area, items, multiTask)
                }
            }
            // Every collection is logged, including types that were not processed above.
            printMediaGroupCollectionLogs(collection)
        }
    }

    /**
     * Only logs; group list changes do not reach any LiveData.
     */
    override fun onGroupCollectionGroupListUpdated(type: MediaGroupCollectionType, groups: List<MediaGroup>) {
        TeamsLogger.debug(LOG_TAG, "type:$type, group size:${groups.size}")
    }

    override fun onGroupCollectionControlsUpdate(controlsList: List<MediaGroupCollectionControls>) {
        // Only the Main collection's controls are used; with none present nothing is posted.
        controlsList.firstOrNull {
            it.type == MediaGroupCollectionType.Main
        }?.apply {
            val displayName: String = activeSpeaker.text
            // A missing contact id falls back to NULL_UUID; the bubble is filled only when the
            // name is non-empty and isValidUuid holds, otherwise an empty info clears it.
            val contactId = activeSpeakerContactIds.firstOrNull() ?: NULL_UUID
            TeamsLogger.debug(
                LOG_TAG,
                "displayName isEmpty:${displayName.isEmpty()}, contactId isValid:${contactId.isValidUuid()}"
            )
            if (displayName.isNotEmpty() && contactId.isValidUuid()) {
                speakingBubbleLiveData.postValue(SpeakingBubbleInfo(displayName, contactId.toString()))
            } else {
                speakingBubbleLiveData.postValue(SpeakingBubbleInfo())
        }
    }
    }

    override fun onGroupInfoItemUpdated(groupIndex: MediaGroupIndex, updateContents: List<MediaGroupItemUpdate>) {
        // Received from scf when the items in a group are updated.
        TeamsLogger.debug(LOG_TAG, "type:${groupIndex.type}, area:${groupIndex.area}, update item size:${updateContents.size}")
        val multiTask = groupIndex.type == MediaGroupCollectionType.Multitask
        // Other collection types are ignored here but their updates are still logged.
        if (groupIndex.type == MediaGroupCollectionType.Main || multiTask) {
            notifyMediaItemsUpdate(groupIndex.area, updateContents, multiTask)
        }
        printStreamItemInfoUpdateLogs(updateContents)
    }

    /**
     * Posts the updated switch layout button.
     * @param button The updated switch layout button.
     */
    override fun onLayoutButtonUpdated(button: VideoLayoutSwitchButton) {
        TeamsLogger.debug(LOG_TAG, "type:${button.type}, visible:${button.visible}")
        // The posted button is also what getSwitchLayoutButton returns from then on.
        layoutButtonLiveData.postValue(button)
    }

    /**
     * Posts the updated menu, and the show name label and people focus states taken from it.
     */
    override fun onLayoutMenuUpdated(menu: VideoLayoutMenu) {
        // Refresh the participants layout menu.
        videoLayoutMenuLiveData.postValue(menu)
        // A menu without this item leaves showNameLabelLiveData unchanged.
        menu.items.firstOrNull {
            it.type == VideoLayoutMenuItemType.AutomaticallyHideNameLabels
        }?.apply {
            // Since the menu item shown as 'Hide name labels',  so inverse the show name lable.
            showNameLabelLiveData.postValue(!checked)
        }
        menu.items.firstOrNull {
            it.type == VideoLayoutMenuItemType.PeopleFocus
        }?.apply {
            // A menu without the PeopleFocus item leaves the people focus state unchanged.
            peopleFocusLayoutStateLiveData.postValue(checked)
        }
        }

    override fun onVideoPipMenuUpdated(contactId: UUID) {
        pipMenuLiveData.postValue(contactId)
    }

    override fun onStageControlInfoUpdated(stageControlInfo: StageControlInfo) {
        stageControlInfoLiveData.postValue(stageControlInfo)
}

    override fun onStageConfigInfoUpdate(stageConfigInfo: StageConfigInfo) {
        updateCustomStageLayoutInfo(stageConfigInfo)
    }

    override fun onStageInfoUpdate(stageInfo: StageInfo) {
        stageInfoLiveData.postValue(stageInfo)
        // The annotate flag is posted after the stage info, on every stage info update.
        callAnnotateCapUpdateLiveData.postValue(true)
    }

    /**
     * Logs the group area whose scrolling began.
     */
    open fun updateScrollBeginTimeStamp(groupArea: MediaGroupArea) {
        // Only logs the area; no timestamp is stored.
        TeamsLogger.debug(LOG_TAG, "$groupArea")
    }

    override fun onShowLayoutDiaglog(type: MediaLayoutDialogType, dialog: MessageAlertWithOption) {
        if (type == MediaLayoutDialogType.StageSync) {
            showStageSyncDialogEvent.postValue(dialog)
        }
    }

    override fun onGroupShouldScrollToTop(groupIndex: MediaGroupIndex) {
        TeamsLogger.debug(LOG_TAG, "index:$groupIndex")
        groupScrollToTopEvent.postValue(groupIndex)
    }

    private fun printMediaGroupCollectionLogs(collection: MediaGroupCollection) {
        TeamsLogger.debug(LOG_TAG, "collection type: ${collection.type}")
        collection.groups.forEach { group ->
            printMediaGroupLogs(group)
        }
    }

    private fun printMediaGroupLogs(group: MediaGroup) {
        TeamsLogger.debug(LOG_TAG, "group type: ${group.type}, area: ${group.area}, item size:${group.infos.size}")
        if (group.infos.isNotEmpty()) {
            group.infos.forEach {
                // Used only for logging: the first render info is taken, and when there is none a
                // share or whiteboard gets a synthetic one with video, while other items get
                // renderId -1.
                val renderInfo = if (it.renderInfoList.isNotEmpty()) {
                    it.renderInfoList.first()
                } else {
                    // Content share or whiteboard items without render info are treated as having video.
                    if (it.type == PipItemType.RemoteShare || it.type == PipItemType.Whiteboard) {
                        VideoRenderInfo().apply {
                            hasVideo = true
                            renderId = MediaStreamType.RemoteShare.ordinal
                        }
                    } else {
                        VideoRenderInfo().apply {
                            renderId = -1
                        }
                    }
                }
                // renderId -1 marks an item without render info; such an item is logged only when
                // it has a no-media type, and otherwise it is not logged at all.
                if (renderInfo.renderId != -1) {
                    TeamsLogger.debug(
                        LOG_TAG,
                        "pip type:${it.type}, csi:${it.csi}, " +
                                "renderId:${renderInfo.renderId}, hasVideo:${renderInfo.hasVideo}"
                    )
                } else if (it.noMediaType != NoMediaItemType.None) {
                    TeamsLogger.debug(
                        LOG_TAG,
                        "no media type:${it.noMediaType}, contactId:${it.contactId}"
                    )
                }
            }
        }
    }

    private fun printStreamItemInfoUpdateLogs(updateContents: List<MediaGroupItemUpdate>) {
        updateContents.forEach {
            val streamItemInfo = it.item
            // Uses the same render info fallback as printMediaGroupLogs, but every item is logged,
            // including those with renderId -1.
            val renderInfo = if (streamItemInfo.renderInfoList.isNotEmpty()) {
                streamItemInfo.renderInfoList.first()
            } else {
                // Content share or whiteboard items without render info are treated as having video.
                if (streamItemInfo.type == PipItemType.RemoteShare ||
                    streamItemInfo.type == PipItemType.Whiteboard) {
                    VideoRenderInfo().apply {
                        hasVideo = true
                        renderId = MediaStreamType.RemoteShare.ordinal
                    }
                } else {
                    VideoRenderInfo().apply {
                        renderId = -1
                    }
                }
            }
            TeamsLogger.debug(
                LOG_TAG,
                "index:${it.index}, type:${streamItemInfo.type}, csi:${streamItemInfo.csi}, " +
                        "renderId:${renderInfo.renderId}, hasVideo:${renderInfo.hasVideo}"
            )
        }
    }

    private fun printMediaGroupUpdateParams(params: List<MediaGroupUpdateParam>) {
        val logs = mutableListOf<String>()
        // Builds a single log line from the params' toString values.
        params.forEach {
            logs.add(it.toString())
        }
        TeamsLogger.debug(LOG_TAG, "$logs")
    }

    override fun onActiveSpeakerListChanged(deviceList: MutableList<ParticipantDevice>) {
        // Only the first device is shown; an empty list posts an empty SpeakingBubbleInfo to clear
        // the indicator.
        if (deviceList.isEmpty()) {
            activeSpeakingLiveData.postValue(SpeakingBubbleInfo())
        } else {
            deviceList.first().apply {
                activeSpeakingLiveData.postValue(
                    SpeakingBubbleInfo(displayName, contactId.toString())
                )
            }
        }
    }

    open fun getMaxVideoItemCountInOnePage(): Int {
        // Fixed at 25; open, so subclasses can return another page size.
        return 25
    }
}
