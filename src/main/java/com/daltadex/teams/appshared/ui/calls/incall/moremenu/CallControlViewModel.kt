/*
 * Bridges a shared call-control view model to Android UI state: user actions are forwarded to it,
 * and its callbacks are turned into LiveData and SingleLiveEvent updates the screen observes. The
 * class registers itself as the shared model's callback at construction and unregisters in
 * onCleared, so updates flow only during the view model's lifetime. initialize must run first: it
 * records the control type, which decides what menu items every later rebuild produces, and seeds
 * the menu, control-bar info and unread badge. Callbacks use postValue, so the shared layer may
 * call them from any thread, and ending a call runs on a background IO scope.
 */
package com.daltadex.teams.appshared.ui.calls.incall.moremenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AudioDeviceErrorAlertInfo
import com.daltadex.scf.commonhead.models.AudioDeviceType
import com.daltadex.scf.commonhead.models.AutoPopTooltip
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallControlEmbeddedAppType
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.CoachmarkDetails
import com.daltadex.scf.commonhead.models.EndCallButton
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.EventResult
import com.daltadex.scf.commonhead.models.LiveStreamingStopConfirmInfo
import com.daltadex.scf.commonhead.models.MessageAlertWithInput
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.MobileAiAssistantActionType
import com.daltadex.scf.commonhead.models.MobileCallConfig
import com.daltadex.scf.commonhead.models.MobileCallControlInfo
import com.daltadex.scf.commonhead.models.MobileCallControlMainItem
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo
import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem
import com.daltadex.scf.commonhead.models.MobilePSTNAudioType
import com.daltadex.scf.commonhead.models.MobilePSTNCallItem
import com.daltadex.scf.commonhead.models.OpenAiAssistantSourceType
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItem
import com.daltadex.scf.commonhead.models.TooltipButtonType
import com.daltadex.scf.commonhead.models.VoiceCommandInfo
import com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Implements the callback interface of the same shared object it wraps, so each action forwarded
 * there can come back through one of the override methods below as a posted LiveData value.
 */
open class CallControlViewModel(private val scfIMobileCallControlViewModel: IMobileCallControlViewModel) : ViewModel(),
    IMobileCallControlViewModelCallback {

    /**
     * Chooses the menu shape in getMenusFromSections; it stays None until initialize, and while it
     * is None every menu rebuild posts an empty list.
     */
    private var callControlType = CallControlType.None

    /**
     * A SupervisorJob keeps one failed endCall launch from cancelling the scope, so later launches
     * still run; onCleared cancels it.
     */
    private val nativeTelephonyJob = SupervisorJob()
    private val nativeTelephonyScope = CoroutineScope(nativeTelephonyJob + Dispatchers.IO)

    // more menu
    open val moreMenuItemsLiveData = MutableLiveData<List<MobileCallControlMenuItem>>()

    /**
     * Only ever posted true; it is a refresh signal sent on init, hand-status changes and any
     * more-menu change, not a real on/off state.
     */
    open val reactionMenuLiveData = MutableLiveData<Boolean>()

    open val voiceCommandInfoLiveData = MutableLiveData<VoiceCommandInfo>()

    open val noiseRemovalInfoLiveData = MutableLiveData<ReceivingNoiseRemovalItem>()

    /**
     * Each of these one-shot events is posted from exactly one callback: confirmation alerts,
     * host-key prompts and success results.
     */
    open val confirmationAlertEvent = SingleLiveEvent<MessageBoxAlert>()
    open val hostKeyRequiredEvent = SingleLiveEvent<MessageAlertWithInput>()
    open val successEvent = SingleLiveEvent<EventResult>()
    /**
     * Filled from onNotificationArrived with the notification's message text.
     */
    open val interpretationToastData = SingleLiveEvent<String>()

    /**
     * Filled only from tooltips targeting the SI button; the chat-button tooltip text goes to
     * imcCoachmarkData instead.
     */
    open val interpretationPopData = SingleLiveEvent<String>()

    open val imcCoachmarkData = SingleLiveEvent<String>()

    /**
     * Receives every AI assistant action type except CloseAiAssistant, which goes to
     * closeAiAssistantViewLiveData, plus ShowCoachMark from the coachmark callback.
     */
    open val openAiAssistantViewLiveData = SingleLiveEvent<MobileAiAssistantActionType>()
    open val closeAiAssistantViewLiveData = SingleLiveEvent<Boolean>()
    open val closeAiAssistantAlertsLiveData = SingleLiveEvent<Boolean>()
    /**
     * True when any item in a non-General section is unread; recomputed on init and on every
     * sections change.
     */
    open val embeddedAppBadge = MutableLiveData<Boolean>()

    /**
     * Holds the latest audio device type paired with its error alert info, both from the same
     * onAudioErrorStatusChanged call.
     */
    open val аudioDeviceErrorAlertInfoLiveData =
        MutableLiveData<Pair<AudioDeviceType, AudioDeviceErrorAlertInfo>>()

    open val audioPermissionRequestedLiveEvent = SingleLiveEvent<Boolean>()

    /**
     * Seeded from the shared model in initialize, replaced on each control-bar change, and exposed
     * through getMobileCallControlInfo.
     */
    private val mobileCallControlInfo = MutableLiveData<MobileCallControlInfo>()

    /**
     * Only tooltips for the receiving noise removal button land here, as the whole AutoPopTooltip
     * rather than just its text.
     */
    private val noiseRemovalTootlipLiveData = MutableLiveData<AutoPopTooltip>()

    /**
     * Starts false and is only ever set to true, so once the 24-hour signal arrives it stays
     * raised for this view model.
     */
    private val meetingLast24HoursLiveData = MutableLiveData(false)

    init {
        // Paired with unregister in onCleared.
        scfIMobileCallControlViewModel.register(this)
    }

    /**
     * Must be called before menus are meaningful: it stores controlType, forwards the call id,
     * fixed config and visible control ordinals, then posts initial menu, control-bar and badge
     * values.
     */
    open fun initialize(callId: String, controlType: CallControlType, visibleControls: List<Int>) {
        // These config values are fixed here for every call rather than taken from the caller.
        val callConfig = MobileCallConfig().apply {
            isLocalRecordingSupport = false
            isShareButtonInMoreMenu = true
            shouldUseNewMoreMenu = false
            maxSupportedCallCount = 2
        }
        // The control type is assigned before the shared model is initialized and, more
        // importantly, before getMenusFromSections below reads it; moving this later would post an
        // empty menu.
        this
            .apply { callControlType = controlType }
            .scfIMobileCallControlViewModel.initialize(callId, callConfig, visibleControls)

        // Ordinals are mapped back to ButtonControlType with getOrNull, so an out-of-range value
        // logs as null instead of throwing; for example [0, 999] logs as the first enum constant
        // and null.
        TeamsLogger.debug(
            "Calling",
            "callId = $callId, callControlType = $callControlType, visibleControls = ${visibleControls.map { ButtonControlType.values().getOrNull(it) }}"
        )
        reactionMenuLiveData.postValue(true)
        // The sections are fetched once and reused for both the menu list and the badge, so the
        // two posted values describe the same snapshot.
        val sectionsInfo = scfIMobileCallControlViewModel.getMoreMenu()
        moreMenuItemsLiveData.postValue(getMenusFromSections(sectionsInfo))
        mobileCallControlInfo.postValue(scfIMobileCallControlViewModel.getCallControlInfo())
        embeddedAppBadge.postValue(hasUnreadMessage(sectionsInfo))
    }

    override fun onCleared() {
        // The IO scope is cancelled first, so pending endCall launches that have not started do
        // not run, and then the callback registration is dropped.
        nativeTelephonyJob.cancel()
        scfIMobileCallControlViewModel.unregister()
    }

    open fun getReactionMenu(): MobileCallControlMoreMenuSection {
        return scfIMobileCallControlViewModel.getReactionsMenu(true, true)
    }

    open fun callControlMenuAction(callControlMenuItem: MobileCallControlMenuItem) {
        scfIMobileCallControlViewModel.callControlMenuAction(callControlMenuItem)
    }

    open fun getEndCallButton(): EndCallButton {
        return scfIMobileCallControlViewModel.endCallButton
    }

    open fun requestUpdateVirtualBackground() {
        scfIMobileCallControlViewModel.requestUpdateVirtualBackground()
    }

    /**
     * Returns at once; the end-call action runs on the IO dispatcher and is cancelled if the view
     * model is cleared before it starts.
     */
    open fun endCall(endCallButtonOptions: EndCallButtonOptions) {
        TeamsLogger.debug("Calling", "endCall, endCallButtonOptions = $endCallButtonOptions")
        nativeTelephonyScope.launch {
            scfIMobileCallControlViewModel.endCallAction(endCallButtonOptions)
        }
    }

    /**
     * Sends the reaction through the generic menu action, then stores the item's skin tone for
     * that reaction code, so a reaction sent with a tone also becomes the saved tone.
     */
    fun sendReaction(callControlMenuItem: MobileCallControlMenuItem) {
        scfIMobileCallControlViewModel.callControlMenuAction(callControlMenuItem)
        scfIMobileCallControlViewModel.setReactionSkinTone(
            callControlMenuItem.reactionCodePoints,
            callControlMenuItem.skinToneCodePoints
        )
    }

    fun setReactionSkinTone(callControlMenuItem: MobileCallControlMenuItem) {
        scfIMobileCallControlViewModel.setReactionSkinTone(
            callControlMenuItem.reactionCodePoints,
            callControlMenuItem.skinToneCodePoints
        )
    }

    fun getReactionSkinTones(codePoints: String): List<MobileCallControlMenuItem> {
        return scfIMobileCallControlViewModel.getReactionSkinTones(codePoints)
    }

    open fun requestPresenterRole() {
        scfIMobileCallControlViewModel.requestPresenterRole()
    }

    open fun confirmAndStepAwayOff() {
        scfIMobileCallControlViewModel.confirmAndStepAwayOff()
    }

    open fun attemptToShare(): Boolean = scfIMobileCallControlViewModel.attemptToShare()
    open fun getAINoteMenuItems(): List<MobileCallControlMenuItem> = scfIMobileCallControlViewModel.getAINoteMenuItems()

    fun getMobilePSTNCallItems(): List<MobilePSTNCallItem> = scfIMobileCallControlViewModel.mobilePSTNCallItems
    open fun shouldUseNewMoreMenu(): Boolean {
        return scfIMobileCallControlViewModel.shouldUseNewMoreMenu()
    }

    /**
     * Maps the control type to a flat list. General gives the first General section's items, or
     * empty if none exists; Advanced gives every non-General section; None gives empty. For
     * sections [General(a,b), Video(c)], General yields [a,b] and Advanced yields [c], with a
     * header when titles are on.
     */
    private fun getMenusFromSections(sectionsInfo: MobileCallControlMoreMenuSectionsInfo): List<MobileCallControlMenuItem> {
        return when (callControlType) {
            CallControlType.General -> {
                // This item-type list is built only for the debug log; the returned menu comes
                // from the second lookup below.
                val list = sectionsInfo.sections.firstOrNull {
                    it.type == MobileCallControlMoreMenuSectionType.General
                }?.items?.map { it.itemType }
                TeamsLogger.debug("Calling", "General Section list = $list")
                sectionsInfo.sections.firstOrNull {
                    it.type == MobileCallControlMoreMenuSectionType.General
                }
                    ?.let { getGeneralMenus(it) }
                    ?: emptyList()
            }
            CallControlType.Advanced -> getAdvancedMenus(sectionsInfo)
            else -> emptyList()
        }
    }

    /**
     * Only non-General sections count, and it returns at the first unread item found; with no
     * sections, or unread items only in General, the result is false.
     */
    private fun hasUnreadMessage(menuSectionInfos: MobileCallControlMoreMenuSectionsInfo): Boolean {
        menuSectionInfos.sections.forEach { section ->
            if (section.type != MobileCallControlMoreMenuSectionType.General) {
                section.items.forEach { menuItem ->
                    if (menuItem.hasUnread) return true
                }
            }
        }
        return false
    }

    /**
     * General items are returned as they are, with no headers or separators added.
     */
    private fun getGeneralMenus(section: MobileCallControlMoreMenuSection): List<MobileCallControlMenuItem> = section.items

    /**
     * With titles on, each non-General section becomes a header item carrying its title, then its
     * items, then a blank spacer unless the section is the last in the full list. For [General,
     * A(x), B(y)] this yields [headerA, x, spacer, headerB, y].
     */
    private fun getAdvancedMenus(sectionsInfo: MobileCallControlMoreMenuSectionsInfo): List<MobileCallControlMenuItem> {
        val list = arrayListOf<MobileCallControlMenuItem>()
        sectionsInfo.sections.forEach { section ->
            if (section.type != MobileCallControlMoreMenuSectionType.General) {
                if (sectionsInfo.shouldShowAnvancedSectionTitle) {
                    list.add(MobileCallControlMenuItem().apply {
                        itemType = MobileCallControlMoreMenuItemType.None
                        displayType = MobileCallControlMoreMenuItemDisplayType.SectionHeader
                        text = section.sectionTitle
                    })
                    list.addAll(section.items)
                    // The index is taken in the full sections list, General included, so the check
                    // is against the very last section, not the last non-General one.
                    if (sectionsInfo.sections.indexOf(section) != sectionsInfo.sections.size - 1) {
                        list.add(MobileCallControlMenuItem().apply {
                            itemType = MobileCallControlMoreMenuItemType.None
                            displayType = MobileCallControlMoreMenuItemDisplayType.None
                        })
                    }
                } else {
                    // Without titles, the sections' items are simply concatenated in order with
                    // nothing between them.
                    list.addAll(section.items)
                }
            }
        }
        TeamsLogger.debug("Calling", "Advanced section list = ${list.map { it.itemType }}")
        return list
    }

    open fun setVisibleControls(visibleButtons: Collection<ButtonControlType>) {
        // Sends enum ordinals, the same integer form initialize takes for visibleControls and maps
        // back for logging.
        scfIMobileCallControlViewModel.setVisibleControls(visibleButtons.map { it.ordinal }.toList())
    }

    fun switchAudio(audioType: MobilePSTNAudioType) {
        scfIMobileCallControlViewModel.switchAudio(audioType)
    }

    fun cancelSwitchToCallMe() {
        scfIMobileCallControlViewModel.cancelSwitchToCallMe()
    }

    // dismisses the chat button coachmark
    open fun setCoachmarkShown() {
        // Same as dismissCoachmark with ChatButton; the chat coachmark text arrives through
        // imcCoachmarkData.
        scfIMobileCallControlViewModel.dismissCoachmark(TooltipButtonType.ChatButton)
    }

    open fun sendMediaErrorNotificationMetrics(buttonType: MessageOKButtonType, pressActionButton: Boolean) {
        scfIMobileCallControlViewModel.sendMediaErrorNotificationMetrics(buttonType, pressActionButton)
    }

    open fun sendAudioErrorNotificationMetrics(deviceType: AudioDeviceType) {
        scfIMobileCallControlViewModel.sendAudioErrorNotificationMetrics(deviceType)
    }

    open fun enableReceivingNoiseRemoval(shouldEnable: Boolean) {
        scfIMobileCallControlViewModel.enableReceivingNoiseRemoval(shouldEnable)
    }

    open fun dismissCoachmark(tooltipButtonType: TooltipButtonType) {
        scfIMobileCallControlViewModel.dismissCoachmark(tooltipButtonType)
    }

    open fun getReceivingNoiseRemovalItem(): ReceivingNoiseRemovalItem {
        return scfIMobileCallControlViewModel.receivingNoiseRemovalItem
    }
    open fun showEmbeddedAppAlertWithType(type: CallControlEmbeddedAppType) {
        scfIMobileCallControlViewModel.showEmbeddedAppAlertWithType(type)
    }

    /**
     * The hand state itself is not stored; the change only triggers a reaction menu refresh.
     */
    override fun onHandStatusChanged(isHandRaised: Boolean) {
        reactionMenuLiveData.postValue(true)
    }

    /**
     * Rebuilds the list with the control type stored by initialize, so this callback produces
     * nothing before initialize runs.
     */
    override fun onMoreMenuSectionsChanged(menuSectionInfos: MobileCallControlMoreMenuSectionsInfo) {
        reactionMenuLiveData.postValue(true)
        moreMenuItemsLiveData.postValue(getMenusFromSections(menuSectionInfos))
        embeddedAppBadge.postValue(hasUnreadMessage(menuSectionInfos))
    }

    /**
     * A single-section change only refreshes the reaction menu; the more-menu list is rebuilt only
     * by the all-sections callback above.
     */
    override fun onMoreMenuSectionChanged(menuSectionInfo: MobileCallControlMoreMenuSection) {
        reactionMenuLiveData.postValue(true)
    }

    override fun onVoiceCommandInfoChanged(info: VoiceCommandInfo) {
        voiceCommandInfoLiveData.postValue(info)
    }

    override fun onSuccessEventArrived(eventResult: EventResult) {
        successEvent.postValue(eventResult)
    }

    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        confirmationAlertEvent.postValue(messageAlert)
    }

    override fun onHostKeyRequired(reclaimHostAlert: MessageAlertWithInput) {
        hostKeyRequiredEvent.postValue(reclaimHostAlert)
    }

    override fun onNotificationArrived(notification: CallNotification) {
        // it's currently used for showing Interpretation messages
        interpretationToastData.postValue(notification.message)
    }

    /**
     * Only SI, chat and receiving noise removal button tooltips are routed; tooltips for any other
     * button type are dropped.
     */
    override fun onShowTooltipOnButton(autoPopTooltip: AutoPopTooltip) {
        if (autoPopTooltip.tooltipButtonType == TooltipButtonType.SIButton) {
            interpretationPopData.postValue(autoPopTooltip.tooltipText)
        } else if (autoPopTooltip.tooltipButtonType == TooltipButtonType.ChatButton) {
            imcCoachmarkData.postValue(autoPopTooltip.tooltipText)
        } else if (autoPopTooltip.tooltipButtonType == TooltipButtonType.ReceivingNoiseRemovalButton) {
            noiseRemovalTootlipLiveData.postValue(autoPopTooltip)
        }
    }

    override fun onCallControlBarChanged(info: MobileCallControlInfo) {
        mobileCallControlInfo.postValue(info)
    }

    /**
     * There is no callback that resets this flag to false.
     */
    override fun onMeetingLast24Hours() {
        meetingLast24HoursLiveData.postValue(true)
    }

    open fun isMeetingLast24Hours(): LiveData<Boolean> {
        return meetingLast24HoursLiveData
    }

    open fun getWAAndCCNotificationAfter24HoursMeeting(isSelectCC: Boolean): String {
        return scfIMobileCallControlViewModel.getWAAndCCNotificationAfter24HoursMeeting(isSelectCC)
    }

    /**
     * Returns the mutable backing object itself, so callers can post into it as well as observe
     * it.
     */
    open fun getMobileCallControlInfo(): MutableLiveData<MobileCallControlInfo> {
        return mobileCallControlInfo
    }

    open fun getNoiseRemovalInfo(): MutableLiveData<ReceivingNoiseRemovalItem> {
        return noiseRemovalInfoLiveData
    }

    open fun getNoiseRemovalTooltipInfo(): MutableLiveData<AutoPopTooltip> {
        return noiseRemovalTootlipLiveData
    }

    override fun onCloseAiAssistantAlerts() {
        closeAiAssistantAlertsLiveData.postValue(true)
    }

    override fun onReceivingNoiseRemovalItemUpdated(item: ReceivingNoiseRemovalItem) {
        noiseRemovalInfoLiveData.postValue(item)
    }

    /**
     * Close requests are split from all other actions so the open observer never sees
     * CloseAiAssistant.
     */
    override fun onAiAssistantWindowRequested(actionType: MobileAiAssistantActionType) {
        if (actionType == MobileAiAssistantActionType.CloseAiAssistant) {
            closeAiAssistantViewLiveData.postValue(true)
        } else {
            openAiAssistantViewLiveData.postValue(actionType)
        }
    }

    /**
     * The coachmark details passed in are not used; the UI is only told to show a coachmark and
     * can read details via getAiAssistantCoachmarkDetails.
     */
    override fun onShowAiAssistantCoachmark(coachmarkDetails: CoachmarkDetails) {
        openAiAssistantViewLiveData.postValue(MobileAiAssistantActionType.ShowCoachMark)
    }

    /**
     * Both values are posted together as one Pair, so an observer never sees a device type with
     * another call's alert info.
     */
    override fun onAudioErrorStatusChanged(audioDeviceType: AudioDeviceType, audioDeviceErrorAlertInfo: AudioDeviceErrorAlertInfo) {
        аudioDeviceErrorAlertInfoLiveData.postValue(Pair(audioDeviceType, audioDeviceErrorAlertInfo))
    }

    override fun onRequestAudioPermission() {
        audioPermissionRequestedLiveEvent.postValue(true)
    }

    /**
     * The result comes straight from the shared model, which decides both whether the action is
     * blocked and whether to present the error.
     */
    open fun checkAndPresentErrorForAction(callControlAction: ButtonControlType): Boolean {
        return scfIMobileCallControlViewModel.checkAndPresentErrorForAction(callControlAction)
    }

    open fun getAiAssistantCoachmarkDetails(): CoachmarkDetails {
        return scfIMobileCallControlViewModel.getAiAssistantCoachMark()
    }
    open fun completeFirstShowAiAssistantCoachmark() {
        scfIMobileCallControlViewModel.completeFirstShowAiAssistantCoachmark()
    }
    open fun openAiAssistantView(sourceType: OpenAiAssistantSourceType) {
        scfIMobileCallControlViewModel.openAiAssistantView(sourceType)
    }
    fun callControlMainAction(item: MobileCallControlMainItem) {
        scfIMobileCallControlViewModel.callControlMainAction(item)
    }
    fun operateAiAssistantMeetingSummary(turnOn: Boolean) {
        scfIMobileCallControlViewModel.operateAiAssistantMeetingSummary(turnOn)
    }
    fun attendeeRequestAiAssistant() {
        scfIMobileCallControlViewModel.attendeeRequestAiAssistant()
    }
    fun requestStartPracticeSession() {
        scfIMobileCallControlViewModel.requestStartPracticeSession()
    }
    open fun sendAiAssistantSidePanelMetrics(isOpened: Boolean) {
        scfIMobileCallControlViewModel.sendAiAssistantSidePanelMetrics(isOpened)
    }
    fun getHelpItems(): ArrayList<MobileCallMoreMenuHelpItem> {
        // The shared model's list is cast to ArrayList before being returned, since this method
        // promises the caller an ArrayList type.
        return scfIMobileCallControlViewModel.getHelpItems() as ArrayList<MobileCallMoreMenuHelpItem>
    }
    fun reclaimHostRoleWithKey(key: String) {
        scfIMobileCallControlViewModel.reclaimHostRoleWithKey(key)
    }
    fun getStopLiveStreamingConfirmInfo(): LiveStreamingStopConfirmInfo {
        return scfIMobileCallControlViewModel.stopLiveStreamingConfirmInfo
    }
}
