/*
 * Routes taps from the in-call "more" menu and its sub-menus to an action: a view-model call, a
 * callback on the host fragment, a confirmation dialog, or a secondary screen. Every property is a
 * getter over the host fragment, so the view models, context and call id are read from the
 * fragment again on each use rather than cached. The host must implement InCallViewModelProvider;
 * MoreMenuHandlerCallback is optional, and without it the callback-driven items do nothing. Most
 * screens open as a dialog in the child fragment manager on medium or expanded devices and
 * otherwise through the navigation controller. handleMoreMenuItemClicked is the main entry point,
 * while getPSTNOptionItems and onSubItemClick serve the audio and caption sub-menus.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.ui.device.DeviceDialogFragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MeetingOptionTabType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.AddGuest
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.AddGuestToWebexMeeting
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.AudioSwitch
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.BreakoutSession
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.Caption
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.ChooseJoinBreakoutSession
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.Conference
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.Content
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.Dialpad
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.EmbeddedApp
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.EscalateInviteAndMeet
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.Help
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.Interpretaion
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.JoinBreakoutSession
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.MeetingSettings
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.MoveCallOut
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.PollingAndQA
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.ShowStatistics
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.StartShareScreen
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.StopShareScreen
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.SwitchToAudio
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.SwitchToVideo
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.Transcript
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.Transfer
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.VirtualBackground
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.WebexAssistant
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType.WhiteBoard
import com.daltadex.scf.commonhead.models.MobilePSTNAudioType
import com.daltadex.teams.NavInCallDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.base.showComposableAlertDialog
import com.daltadex.teams.ui.calls.FullScreenBottomSheetFragment
import com.daltadex.teams.ui.calls.content.InMeetingContentFragmentArgs
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutJoinableFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.CaptionsAndHighlightsFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.SpokenLanguageFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.TranslationLanguageFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.WebexAssistantBottomDialog
import com.daltadex.teams.ui.calls.incall.dtmf.KeypadFragment
import com.daltadex.teams.ui.calls.incall.meetingoptions.MeetingOptionsFragment
import com.daltadex.teams.ui.calls.incall.moremenu.CallControlSubMenuItem
import com.daltadex.teams.ui.calls.incall.moremenu.MeetingHelpFragment
import com.daltadex.teams.ui.calls.incall.moremenu.SubMenuType
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallInFragment
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationFragment
import com.daltadex.teams.ui.calls.incall.statistics.CallStatisticsFragment
import com.daltadex.teams.ui.calls.incall.webcast.WebcastSettingsFragment
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.inviteandmeet.InviteAndMeetFragment
import com.daltadex.teams.ui.people.InviteAndRemindFragment
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.meeting.CallMeSettingsFragment
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.wrapper.R.string
import org.koin.core.context.GlobalContext

/**
 * The fragment reference is the only state kept here. Many paths call requireContext, which throws
 * IllegalStateException when the fragment has no context, so use the handler only while the
 * fragment is attached.
 */
class CallControlMoreMenuHandler(private val fragment: Fragment) {
  /**
   * This soft cast yields null when the host does not implement MoreMenuHandlerCallback. Every
   * `callback?.` call below then does nothing instead of failing.
   */
  val callback get() = fragment as? MoreMenuHandlerCallback
  /**
   * Is null while the fragment is detached. It is used where a nullable Context is accepted, such
   * as Toaster, navigateOrCatch and the clipboard lookup.
   */
  val context get() = fragment.context
  /**
   * Throws when the fragment has no context. It is used wherever a non-null Context is needed for
   * strings, alerts or device-size checks.
   */
  val requireContext get() = fragment.requireContext()
  val childFragmentManager get() = fragment.childFragmentManager

  /**
   * Unlike callback, this is a hard cast. A host that does not implement InCallViewModelProvider
   * raises ClassCastException on the first use of any view model below.
   */
  private val viewModelProvider: InCallViewModelProvider
    get() = fragment as InCallViewModelProvider

  private val callControlViewModel get() = viewModelProvider.callControlViewModel

  private val callingViewModel get() = viewModelProvider.callingViewModel
  private val videoBackgroundViewModel get() = viewModelProvider.videoBackgroundViewModel
  private val addPeopleViewModel get() = viewModelProvider.addPeopleViewModel
  private val sharedBreakoutSessionViewModel: BreakoutSessionViewModel
    get() = viewModelProvider.sharedBreakoutSessionViewModel

  private val settingsViewModel: SettingsViewModel
    get() = viewModelProvider.settingsViewModel

  /**
   * Read from callingViewModel on each access, so every screen opened below gets the id of the
   * current call at the moment of the tap.
   */
  private val callId get() = callingViewModel.callId

  /**
   * Reports the menu action to the view model first, then asks the host to switch to audio.
   * Without a callback, only the view-model action happens.
   */
  private fun handleSwitchToAudio(it: MobileCallControlMenuItem) {
    callControlViewModel.callControlMenuAction(it)
    callback?.switchToAudio()
  }

  /**
   * Opens the in-meeting content sheet when the call id parses to a valid UUID. The chain ends in
   * `?.let { return }`, so the method returns early only when FullScreenBottomSheetFragment.show
   * yields a non-null value. In every other case, including an id that fails isValidUuid, control
   * reaches the error log below.
   */
  private fun handleContentAction() {
    val uuid = callingViewModel.callId.toUuid()
    val callId = uuid.takeIf { isValidUuid(it) }
    if (callId != null) {
      InMeetingContentFragmentArgs.Builder(callId)
        .setIsInBottomSheet(true)
        .build()
        .toBundle()
        .let {
          FullScreenBottomSheetFragment.show(
            childFragmentManager,
            R.navigation.nav_in_meeting_content,
            it
          )
        }?.let { return }
    }
    // Logs the parsed uuid, not the raw callId string.
    TeamsLogger.error("Calling", null, "Can't open InMeetingContent, invalid call id: $uuid")
  }

  /**
   * While isMeetingLast24Hours reports true, captions are not opened and a long toast built with
   * the true flag is shown instead. A null value compares unequal to true, so captions then
   * proceed through the host callback.
   */
  private fun handleCloseCaptionAction() {
    if (callControlViewModel.isMeetingLast24Hours().value == true) {
      Toaster.showLong(
        context,
        callControlViewModel.getWAAndCCNotificationAfter24HoursMeeting(true)
      )
    } else callback?.handleCloseCaption()
  }

  /**
   * Applies the same 24-hour gate and the same true flag as captions before handing transcription
   * to the host callback.
   */
  private fun handleTranscriptionAction() {
    if (callControlViewModel.isMeetingLast24Hours().value == true) {
      Toaster.showLong(
        context,
        callControlViewModel.getWAAndCCNotificationAfter24HoursMeeting(true)
      )
    } else callback?.handleTranscription()
  }

  /**
   * Applies the same gate but passes false to the notification builder, so the toast text can
   * differ from the captions case. When the gate is not hit, the assistant bottom dialog opens for
   * the current call.
   */
  private fun handleWebexAssistantAction() {
    if (callControlViewModel.isMeetingLast24Hours().value == true) {
      Toaster.showLong(
        context,
        callControlViewModel.getWAAndCCNotificationAfter24HoursMeeting(false)
      )
    } else WebexAssistantBottomDialog.show(childFragmentManager, callId)
  }

  /**
   * Chooses the presentation by device size: on medium or expanded screens, a dialog tagged
   * "breakout_joinable_fragment" in the child manager; otherwise, a global navigation action. Most
   * show methods below repeat this split with their own fragment and tag.
   */
  private fun handleChooseBreakoutSessionAction() {
    if (OSUtils.isMediumOrExpandedDevice(requireContext)) {
      BreakoutJoinableFragment.newInstance(callId)
        .show(childFragmentManager, "breakout_joinable_fragment")
    } else {
      fragment.findNavController().navigateOrCatch(
        context,
        NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId)
      )
    }
  }

  /**
   * Asks for confirmation before stopping a live stream. The menu action reaches the view model
   * only from the dialog's positive button, so dismissing the dialog leaves streaming untouched.
   * All four strings come from the view model, and an empty continue label would make the alert
   * OK-only, per createMessageAlert.
   */
  private fun handleStopLiveStreamingAction(it: MobileCallControlMenuItem) {
    val confirmInfo = callControlViewModel.getStopLiveStreamingConfirmInfo()
    val liveStreamingConfirmInfo = createMessageAlert(
      confirmInfo.title,
      confirmInfo.message,
      confirmInfo.stop,
      confirmInfo.continueLiveStreaming
    )

    fragment.showAlertMessageDialog(liveStreamingConfirmInfo, {
      callControlViewModel.callControlMenuAction(it)
    })
  }

  /**
   * The cellular number is used twice: as the format argument of the dialog title and as the value
   * shown in the progress dialog after confirmation.
   */
  private fun handleMoveToMobileAction(it: MobileCallControlMenuItem) {
    val number = callingViewModel.getCelluarNumber()
    val title = requireContext.getString(R.string.move_to_mobile_hint_title, number)
    val messageAlert = createMessageAlert(
      requireContext,
      title,
      R.string.move_to_mobile_hint_message,
      R.string.move_to_mobile_positive_button,
      R.string.cancel
    )
    // On confirm, the progress dialog is shown before the move action is dispatched. This puts it
    // on screen while the view model handles the request.
    fragment.showAlertMessageDialog(messageAlert, {
      SendToMobileConfirmDialog.showSendToMobileProgressDialog(
        fragment.childFragmentManager,
        number
      )
      callControlViewModel.callControlMenuAction(it)
    })
  }

  /**
   * Builds a merge confirmation that names the title of the first merge option. A null call info,
   * a null option list or an empty list falls back to the unknown label.
   */
  private fun handleMergeWithConfirmation() {
    val mergeCallControlOptions = callingViewModel.getCallInfo().value?.mergeCallControlOptions
    val mergeToCallInfo =
      if (!mergeCallControlOptions.isNullOrEmpty()) mergeCallControlOptions.first().title
      else requireContext.getString(
        string.LS_Unknown
      )
    val title = requireContext.getString(string.LS_MergeCalls)
    val message = requireContext.getString(
      string.LSP_MergeWith
    ).replace("{{0}}", mergeToCallInfo)
    // mergeCall runs only from the Merge button; Cancel only closes the dialog.
    fragment.showComposableAlertDialog(
      title,
      message,
      fragment.getString(string.LS_Merge),
      { callingViewModel.mergeCall() },
      fragment.getString(string.LS_Cancel)
    )
  }

  /**
   * Has three outcomes: request an update, show an organisation-policy alert, or explain why
   * virtual backgrounds are unavailable (unsupported hardware or a shared camera).
   */
  fun handleVirtualBackgroundAction() {
    val hardwareSupported = videoBackgroundViewModel.isVideoBackgroundHardwareSupported()
    if (hardwareSupported && !callingViewModel.isShareCamera()) {
      val isEnforceNoneV = videoBackgroundViewModel.isEnforceVirtualBackgroundForCurrentSetting()
      // Proceeds unless the setting is enforced and at most one background item exists. Enforced
      // with 1 item gives the policy alert. Enforced with 3 items, or not enforced with any count,
      // requests the update.
      if (!isEnforceNoneV || !(videoBackgroundViewModel.getVideoBackgroundItems().size <= 1)) {
        callControlViewModel.requestUpdateVirtualBackground()
      } else {
        val title = fragment.getString(string.LS_OrgNotAllowChangeVBGTitle)
        val message = fragment.getString(string.LS_OrgNotAllowChangeVBGMessage)
        AlertDialogFragment.newInstance(title, message).show(childFragmentManager, "alertdialog")
      }
    } else {
      // Reached when the hardware is unsupported or the camera is being shared. If both are true,
      // the hardware message wins.
      if (!hardwareSupported) {
        WebexAlertDialog.showOkOnlyInfoAlert(
          requireContext,
          R.string.virtual_background,
          R.string.virtual_background_hardware_not_support_message
        )
      } else {
        WebexAlertDialog.showOkOnlyInfoAlert(
          requireContext,
          R.string.virtual_background_conflict_title,
          R.string.cannot_start_video_when_share_camera
        )
      }
    }
  }

  /**
   * Uses the same size split as the other screens. On compact screens the direction carries the
   * call id, while the dialog variant is created without it.
   */
  fun inviteGuestToWebexMeeting() {
    if (OSUtils.isMediumOrExpandedDevice(requireContext)) {
      InviteAndRemindFragment.newInstance().show(childFragmentManager, "InviteAndRemindFragment")
    } else {
      fragment.findNavController().navigateOrCatch(
        context,
        NavigationTo.InviteAndRemindFragment.getDirection(callId)
      )
    }
  }

  /**
   * Both presentations receive the current call id; the dialog uses the tag
   * "call_statistics_fragment".
   */
  private fun showCallStatistics() {
    if (OSUtils.isMediumOrExpandedDevice(requireContext)) {
      CallStatisticsFragment.newInstance(callId)
        .show(childFragmentManager, "call_statistics_fragment")
    } else {
      fragment.findNavController().navigateOrCatch(
        context,
        NavigationTo.CallStatistics.getDirection(callId)
      )
    }
  }

  /**
   * Defaults to the General tab. The tab is passed to both presentations, so callers can open a
   * specific tab in either layout.
   */
  fun showMeetingSettings(optionTabType: MeetingOptionTabType = MeetingOptionTabType.General) {
    if (OSUtils.isMediumOrExpandedDevice(requireContext)) {
      MeetingOptionsFragment.newInstance(callId, optionTabType)
        .show(childFragmentManager, "MeetingOptionsFragment")
    } else {
      CallingListFragmentDirections.actionCallingListFragmentToMeetingOptionsFragment(callId)
        .setOptionTabType(optionTabType)
        .let { fragment.findNavController().navigateOrCatch(context, it) }
    }
  }

  /**
   * Help items are fetched from the view model at tap time. The navigation path converts them to
   * an array because the generated direction takes one.
   */
  private fun showHelp() {
    if (OSUtils.isMediumOrExpandedDevice(requireContext)) {
      MeetingHelpFragment.newInstance(callControlViewModel.getHelpItems())
        .show(childFragmentManager, "MeetingHelp")
    } else {
      CallingListFragmentDirections.actionCallingListFragmentToMeetingHelpFragment(
        callControlViewModel.getHelpItems().toTypedArray()
      )
        .let { fragment.findNavController().navigateOrCatch(context, it) }
    }
  }

  /**
   * Only the navigation direction carries callId; the dialog instance is created with no
   * arguments.
   */
  private fun showWebexSmartAudioPage() {
    if (OSUtils.isMediumOrExpandedDevice(requireContext)) {
      NewWebexSmartAudioFragment.newInstance()
        .show(childFragmentManager, "new_webex_smart_audio_fragment")
    } else {
      fragment.findNavController().navigateOrCatch(
        context,
        NavigationTo.NewWebexSmartAudioFragment.getDirection(callId)
      )
    }
  }

  /**
   * Opens breakout sessions only when the shared view model allows toggling. Otherwise it shows an
   * OK-only explanation and changes nothing.
   */
  private fun handleOpenBreakoutSession() {
    if (sharedBreakoutSessionViewModel.canToggleBreakoutSession()) {
      sharedBreakoutSessionViewModel.openBreakoutSession()
    } else {
      WebexAlertDialog.showOkOnlyInfoAlert(
        requireContext,
        string.LS_CannotStartBreakoutSessionTitle,
        string.LS_CannotStartBreakoutSessionContent
      )
    }
  }

  /**
   * Unlike opening a session, joining performs no canToggleBreakoutSession check here.
   */
  private fun handleJoinBreakoutSession() {
    sharedBreakoutSessionViewModel.joinBreakoutSession()
  }

  /**
   * dtmfEntered defaults to empty, so the keypad opens blank unless the caller passes digits
   * already entered. Both layouts receive the same digits.
   */
  fun showKeypad(dtmfEntered: String = "") {
    if (OSUtils.isMediumOrExpandedDevice(requireContext)) {
      KeypadFragment.newInstance(callId, dtmfEntered).show(childFragmentManager, "keypad_fragment")
    } else {
      CallingListFragmentDirections
        .actionCallingListFragmentToKeypadFragment(callId, dtmfEntered)
        .let { fragment.findNavController().navigateOrCatch(context, it) }
    }
  }

  /**
   * Both presentations receive the current call id.
   */
  fun escalateToInviteAndMeet() {
    if (OSUtils.isMediumOrExpandedDevice(requireContext)) {
      InviteAndMeetFragment.newInstance(callId).show(childFragmentManager, "invite_and_meet_fragment")
    } else {
      fragment.findNavController().navigateOrCatch(
        context,
        NavigationTo.InviteAndMeet.getDirection(callId)
      )
    }
  }

  fun showSimultaneousInterpretationPage() {
    if (OSUtils.isMediumOrExpandedDevice(requireContext)) {
      SimultaneousInterpretationFragment.newInstance(callId)
        .show(childFragmentManager, "SimultaneousInterpretationFragment")
    } else {
      fragment.findNavController().navigateOrCatch(
        context,
        NavigationTo.SimultaneousFragment.getDirection(callId)
      )
    }
  }

  /**
   * Reached from both the StartWebcast and WebcastSettings menu types.
   */
  fun showWebcastSettings() {
    if (OSUtils.isMediumOrExpandedDevice(requireContext)) {
      WebcastSettingsFragment.newInstance(callId)
        .show(childFragmentManager, "WebcastSettingsFragment")
    } else {
      fragment.findNavController().navigateOrCatch(
        context,
        NavigationTo.WebcastSettingsFragment.getDirection(callId)
      )
    }
  }

  /**
   * Does nothing when the context is gone or the clipboard service is unavailable, because both
   * the context and the cast are nullable. "Copy To ClipBoard" is the clip label, not the copied
   * text.
   */
  private fun copyToClipBoard(copyText: CharSequence?) {
    val clipBoardManager = context?.getSystemService(
      Context.CLIPBOARD_SERVICE
    ) as? ClipboardManager
    val clip = ClipData.newPlainText("Copy To ClipBoard", copyText)

    clipBoardManager?.setPrimaryClip(clip)
  }

  /**
   * FeedbackHelper.fileUploadInProgress is a flag shared through FeedbackHelper. A second request
   * made while it is set returns here without starting another upload.
   */
  private fun sendLogs() {
    // debounce upload log request
    if (FeedbackHelper.fileUploadInProgress) return
    FeedbackHelper.fileUploadInProgress = true

    // generate feedback ID
    val feedbackId = FeedbackId.newFeedbackId()

    // Both callbacks check the flag before reporting and clear it. So only the first completion
    // shows a toast, and a later request can upload again. On success the feedback id is copied to
    // the clipboard and shown in the toast so the user can quote it.
    FeedbackHelper.uploadLog(requireContext, feedbackId, {
      if (FeedbackHelper.fileUploadInProgress) {
        FeedbackHelper.fileUploadInProgress = false
        TeamsLogger.debug("Feedback", "Send Logs with ID:$feedbackId succeeded.")
        copyToClipBoard(feedbackId)
        Toaster.showLong(
          context,
          context?.getString(R.string.content_copied) + ", feedback id:" + feedbackId
        )
      }
    }, { _, e: Exception? ->
      if (FeedbackHelper.fileUploadInProgress) {
        FeedbackHelper.fileUploadInProgress = false
        TeamsLogger.debug("Feedback", "Send Logs failed: ${e?.message}")
        Toaster.showLong(
          context,
          R.string.failed_uploading_logs_message
        )
      }
    })
  }

  /**
   * Sets up the add-people view model with an empty starting set and a result callback before
   * navigating. This way the screen opened below has somewhere to send the chosen people.
   */
  private fun inviteGuestToCall() {
    addPeopleViewModel.setUp(
      HashSet(),
      { people, externals ->
        val personIds = people.map { it.id }
        val externalEmails = externals.map { it.email }

        callingViewModel.addGuests(personIds, externalEmails)
      }
    )
    val directions = NavigationTo.AddPeopleFragment.getDirection(callId)
    fragment.findNavController().navigateOrCatch(context, directions)
  }

  /**
   * Only three sub-menu types open screens; None is logged as a warning and otherwise ignored.
   */
  fun onSubItemClick(item: CallControlSubMenuItem) {
    when (item.type) {
      SubMenuType.CaptionsAndHighlight -> {
        showCaptionsAndHighlights()
      }
      SubMenuType.Spoken -> {
        showSpokenLanguage()
      }
      SubMenuType.TranslatedLanguage -> {
        showTranslatedLanguage()
      }
      SubMenuType.None -> {
        TeamsLogger.warn("Calling", "${item.type} not handled")
      }
    }
  }

  /**
   * Logs the dual-pane decision, then picks a dialog or navigation the same way as the other show
   * methods. The spoken and translated language pickers below follow the same shape with their own
   * fragment and tag.
   */
  fun showCaptionsAndHighlights() {
    val isDualPane = OSUtils.isMediumOrExpandedDevice(requireContext)
    TeamsLogger.info("Calling", "isDualPane $isDualPane")
    if (isDualPane) {
      CaptionsAndHighlightsFragment.newInstance(callId)
        .show(childFragmentManager, "captions_and_highlights_fragment")
    } else {
      fragment.findNavController().navigateOrCatch(
        context,
        NavigationTo.CaptionsAndHighlights.getDirection(callId)
      )
    }
  }

  private fun showSpokenLanguage() {
    val isDualPane = OSUtils.isMediumOrExpandedDevice(requireContext)
    TeamsLogger.info("Calling", "isDualPane $isDualPane")
    if (isDualPane) {
      SpokenLanguageFragment.newInstance(callId)
        .show(childFragmentManager, "spoken_language_fragment")
    } else {
      fragment.findNavController().navigateOrCatch(
        context,
        NavigationTo.SpokenLanguage.getDirection(callId)
      )
    }
  }

  private fun showTranslatedLanguage() {
    val isDualPane = OSUtils.isMediumOrExpandedDevice(requireContext)
    TeamsLogger.info("Calling", "isDualPane $isDualPane")
    if (isDualPane) {
      TranslationLanguageFragment.newInstance(callId)
        .show(childFragmentManager, "translated_language_fragment")
    } else {
      fragment.findNavController().navigateOrCatch(
        context,
        NavigationTo.TranslatedLanguage.getDirection(callId)
      )
    }
  }

  /**
   * Turns the view model's PSTN items into popup options in their original order. Each option
   * first performs the audio switch and then invokes the caller's callback. Content descriptions
   * append the accessibility role string to the item text, so each option is announced as a
   * button.
   */
  fun getPSTNOptionItems(callback: ((Boolean) -> Unit)?): List<WebexPopupMenuOption> {
    val pstnOptionList = callControlViewModel.getMobilePSTNCallItems()
    val itemList = ArrayList<WebexPopupMenuOption>()
    for (item in pstnOptionList) {
      when (item.mobilePstnAudioType) {
        // The callback receives false here; only the CallIn option passes true.
        MobilePSTNAudioType.UseComputerForAudio -> itemList.add(
          WebexPopupMenuOption(
            title = item.text,
            icon = R.drawable.ic_voip_20,
            contentDescription = "${item.text} ${requireContext.resources.getString(R.string.accessibility_role_button)}",
            clickAction = {
              audioSwitchMenuClickAction(item.mobilePstnAudioType)
              callback?.invoke(false)
            }
          )
        )
        // Passes true so the caller can tell that the call-in path was chosen.
        MobilePSTNAudioType.CallIn -> itemList.add(
          WebexPopupMenuOption(
            title = item.text,
            icon = R.drawable.ic_call_in_20,
            contentDescription = "${item.text} ${requireContext.resources.getString(R.string.accessibility_role_button)}",
            clickAction = {
              audioSwitchMenuClickAction(item.mobilePstnAudioType)
              callback?.invoke(true)
            }
          )
        )
        MobilePSTNAudioType.CallMe -> itemList.add(
          WebexPopupMenuOption(
            title = item.text,
            icon = R.drawable.ic_call_me_20,
            contentDescription = "${item.text} ${requireContext.resources.getString(R.string.accessibility_role_button)}",
            clickAction = {
              audioSwitchMenuClickAction(item.mobilePstnAudioType)
              callback?.invoke(false)
            }
          )
        )
        MobilePSTNAudioType.DontConnectAudio -> itemList.add(
          WebexPopupMenuOption(
            title = item.text,
            icon = R.drawable.ic_blocked_20,
            contentDescription = "${item.text} ${requireContext.resources.getString(R.string.accessibility_role_button)}",
            clickAction = {
              audioSwitchMenuClickAction(item.mobilePstnAudioType)
              callback?.invoke(false)
            }
          )
        )
      }
    }
    TeamsLogger.info("Calling", "itemList size is: ${itemList.size}")
    return itemList
  }

  /**
   * Before a CallIn or CallMe switch while settings report telecom as started, ends the telecom
   * connection for this call and logs it. The helper is resolved from Koin's global container at
   * call time.
   */
  private fun audioSwitchMenuClickAction(mobilePstnAudioType: MobilePSTNAudioType) {
    TeamsLogger.debug("Calling", "switch to $mobilePstnAudioType")
    if (settingsViewModel.isTelecomStarted &&
      (
        mobilePstnAudioType == MobilePSTNAudioType.CallIn ||
          mobilePstnAudioType == MobilePSTNAudioType.CallMe
        )
    ) {
      GlobalContext.get().get<WebexTelecomHelper>()
        .setTelecomState(WebexTelecomManager.TelecomEvent.EndTelecomConnection(callId))
      TeamsLogger.info(
        "Telecom",
        "Telecom connection is ended for call:$callId. mobilePstnAudioType:$mobilePstnAudioType"
      )
    }
    // UseComputerForAudio and DontConnectAudio go straight to switchAudio, while CallIn and CallMe
    // open screens instead of switching here.
    when (mobilePstnAudioType) {
      MobilePSTNAudioType.UseComputerForAudio -> callControlViewModel.switchAudio(
        mobilePstnAudioType
      )
      MobilePSTNAudioType.DontConnectAudio -> callControlViewModel.switchAudio(mobilePstnAudioType)
      MobilePSTNAudioType.CallIn -> {
        // This size check uses isDualPaneOrChromeBook rather than isMediumOrExpandedDevice. The
        // dialog is hosted by the activity's fragment manager, not the child manager.
        if (OSUtils.isDualPaneOrChromeBook(requireContext)) {
          PSTNCallInFragment.newInstance(callId)
            .show(
              fragment.requireActivity().supportFragmentManager,
              "PSTN_CALL_IN_DIALOG_FRAGMENT"
            )
        } else {
          fragment.findNavController().navigateOrCatch(
            context,
            NavigationTo.PSTNCallInFragment.getDirection(callId)
          )
        }
      }
      MobilePSTNAudioType.CallMe -> {
        navigateToCallMeSettingFragment()
      }
    }
  }

  /**
   * Uses the same check and activity-level host as call-in, and passes "InCall" as the second
   * argument to newInstance.
   */
  private fun navigateToCallMeSettingFragment() {
    if (OSUtils.isDualPaneOrChromeBook(requireContext)) {
      CallMeSettingsFragment.newInstance(callId, "InCall")
        .show(
          fragment.requireActivity().supportFragmentManager,
          "CALL_ME_SETTING_FRAGMENT_DIALOG"
        )
    } else {
      fragment.findNavController().navigateOrCatch(
        context,
        NavigationTo.PSTNCallMeSettingsFragment.getDirection(callId)
      )
    }
  }

  /**
   * Handles taps on the main menu, and the order of checks matters. None and SectionHeader display
   * types are ignored. Any Switch display type goes straight to the view model, so such an item
   * never reaches the type routing below, whatever its type.
   */
  fun handleMoreMenuItemClicked(item: MobileCallControlMenuItem) {
    TeamsLogger.info("Calling", "item clicked with displayType:${item.displayType}, itemType:${item.itemType}")
    if (item.displayType == MobileCallControlMoreMenuItemDisplayType.None ||
      item.displayType == MobileCallControlMoreMenuItemDisplayType.SectionHeader
    ) {
      return
    }

    if (item.displayType == MobileCallControlMoreMenuItemDisplayType.Switch) {
      callControlViewModel.callControlMenuAction(item)
      return
    }

    // Types without a branch fall to the else and are handed to callControlMenuAction. Adding a
    // branch here takes that type away from the view model.
    when (item.itemType) {
      MobileCallControlMoreMenuItemType.MoveCallIn -> {
        // Uses the activity's fragment manager; with no activity attached, nothing is shown.
        fragment.activity?.supportFragmentManager?.let { fragmentManager ->
          DeviceDialogFragment.newInstance(inCall = true).show(fragmentManager, "Device")
        }
      }
      MoveCallOut -> callback?.handleMoveCallOut()
      SwitchToVideo -> callback?.switchToVideoCall()
      Content -> handleContentAction()
      Caption -> handleCloseCaptionAction()
      Transcript -> handleTranscriptionAction()
      WebexAssistant -> handleWebexAssistantAction()
      MobileCallControlMoreMenuItemType.StopLiveStreaming -> handleStopLiveStreamingAction(item)
      BreakoutSession -> {
        handleOpenBreakoutSession()
      }
      JoinBreakoutSession -> {
        handleJoinBreakoutSession()
      }
      ChooseJoinBreakoutSession -> {
        handleChooseBreakoutSessionAction()
      }
      MobileCallControlMoreMenuItemType.MoveToMobile -> {
        handleMoveToMobileAction(item)
      }
      SwitchToAudio -> {
        handleSwitchToAudio(item)
      }
      Interpretaion -> {
        showSimultaneousInterpretationPage()
      }
      // EmbeddedApp and PollingAndQA both reach openEmbeddedApp with the whole item, so the host
      // has to tell them apart.
      EmbeddedApp -> callback?.openEmbeddedApp(item)
      EscalateInviteAndMeet -> escalateToInviteAndMeet()
      VirtualBackground -> handleVirtualBackgroundAction()
      PollingAndQA -> callback?.openEmbeddedApp(item)
      Dialpad -> {
        showKeypad()
      }
      AddGuest -> inviteGuestToCall()
      AddGuestToWebexMeeting -> inviteGuestToWebexMeeting()
      ShowStatistics -> showCallStatistics()
      MeetingSettings -> showMeetingSettings()
      Help -> showHelp()
      StartShareScreen -> callback?.startShare()
      StopShareScreen -> callback?.stopShare()
      WhiteBoard -> callback?.startWhiteboard(true)
      Conference -> callback?.startAddPersonToConference()
      Transfer -> callback?.startCallTransfer()
      AudioSwitch -> callback?.showAudioSwitchOptionMenu()
      // All three smart-audio modes open the same page; the chosen mode is not passed along.
      MobileCallControlMoreMenuItemType.WebexSmartAudioMusicMode -> showWebexSmartAudioPage()
      MobileCallControlMoreMenuItemType.WebexSmartAudioMyVoiceOnly -> showWebexSmartAudioPage()
      MobileCallControlMoreMenuItemType.WebexSmartAudioNoiseRemoval -> showWebexSmartAudioPage()
      MobileCallControlMoreMenuItemType.StartWebcast -> showWebcastSettings()
      MobileCallControlMoreMenuItemType.WebcastSettings -> showWebcastSettings()
      MobileCallControlMoreMenuItemType.MergeWithConfirmation -> handleMergeWithConfirmation()
      else -> callControlViewModel.callControlMenuAction(item)
    }
  }

  /**
   * Builds MessageAlert values for showAlertMessageDialog, as used by the live-streaming and
   * move-to-mobile confirmations above.
   */
  companion object {
    fun createMessageAlert(
      title: String,
      message: String,
      okBtnTitle: String,
      cancelBtnTitle: String = "",
    ): MessageAlert {
      // An empty cancel label selects MessageAlertType.Ok, and any other label selects OkCancel.
      // Passing only a title, a message and an OK label therefore gives an OK-only alert whose
      // cancel label is empty.
      val isCancelLabelEmpty = cancelBtnTitle.isEmpty()
      val messageAlertType = if (isCancelLabelEmpty) MessageAlertType.Ok else MessageAlertType.OkCancel
      val messageAlert = MessageAlert()
      messageAlert.title = title
      messageAlert.message = message
      messageAlert.okButtonLabel = okBtnTitle
      messageAlert.cancelButtonLabel = cancelBtnTitle
      messageAlert.messageAlertType = messageAlertType
      return messageAlert
    }

    /**
     * This overload takes resource ids: it resolves the message and button ids with the given
     * context, then delegates to the string overload.
     */
    fun createMessageAlert(
      context: Context,
      title: String,
      @StringRes messageResId: Int,
      @StringRes okBtnTitle: Int,
      @StringRes cancelBtnTitle: Int = -1,
    ): MessageAlert {
      val message = context.getString(messageResId)
      val okBtn = context.getString(okBtnTitle)
      // -1 means no cancel label
      val cancelBtn: String = if (cancelBtnTitle == -1) "" else context.getString(cancelBtnTitle)

      // handleMoveToMobileAction passes R.string.cancel, so its alert is OkCancel. Leaving
      // cancelBtnTitle at -1 turns it into "" and gives an OK-only alert.
      return createMessageAlert(title, message, okBtn, cancelBtn)
    }
  }
}
