package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.Recording
import com.daltadex.scf.commonhead.models.WelcomeMessageDetailsButtonType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.popupactivity.Navigator
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapTab
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageUnderEdit
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.roster.PeopleRosterFragmentArgs
import com.daltadex.teams.ui.views.AutoCompleteEditText
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.isWebexSpaceUri
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.wrapper.R.string.LS_Chat
import com.daltadex.teams.wrapper.R.string.LS_ChatMessages
import com.daltadex.teams.wrapper.R.string.LS_Messages
import java.util.UUID

// This file shows one part of the MessageFragment class. This part covers the toolbar
// setup, the edit-mode UI, the media picker flows, and the welcome message actions.
// Members of the class used here that are declared elsewhere:
//   private val galleyViewModel: PhotoGalleryViewModel
//   private val conversationFilesViewModel: ConversationFilesViewModel
//   private val dualPaneViewModel: DualPaneViewModel
//   private val deviceInfoManager: DeviceInfoManager
//   val callManager: CallManager
//   protected val binding: FragmentMessageBinding
//   protected val messageAdapter: MessageAdapter
//   fun hideMic()
//   fun hideSend()
//   private fun isForwardedFromIMC(): Boolean
//   protected fun handleBackNavigation()
//   private fun initMessageToolbarButtons()
//   protected fun getToolbarTitle(conversationInfo: ConversationInfo, isReplyThread: Boolean, isEditMode: Boolean): String
open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent, MeetingRecordingActions, ReactionEvent,
    IMessageScrollMediator {

    private var spaceUri: String? = null
    private var isOpenSpaceWithUri: Boolean = false
    private val noPosition = -1
    private var containerId: UUID? = null
    private var isFoldValue: Boolean = false
    private var isIMCThread: Boolean = false
    private var isShowingKeyboard: Boolean = false
    private var scrollingTimer: ScrollingTelemetryTimer = ScrollingTelemetryTimer()

    /**
     * Initialize the toolbar with the conversation info
     */
    private fun initToolbar(conversationInfo: ConversationInfo, isReplyThread: Boolean, isEditMode: Boolean) {
        // A meeting chat outside a thread gets the meeting toolbar; threads and other spaces get
        // the standard toolbar and its buttons.
        if (isIMC() && !isIMCThread) {
            updateIMCToolbar(conversationInfo, isReplyThread, isEditMode)
        } else {
            super.updateToolbar(conversationInfo, isReplyThread, isEditMode)
            initMessageToolbarButtons()
        }
        // The back arrow is shown when the device layout calls for it or when the screen was
        // reached from a meeting chat.
        if (deviceInfoManager.shouldShowBackButton(requireActivity(), isFoldValue) || isForwardedFromIMC()) {
            updateNavigationIcon()
        }
        // This runs after the back icon is set above, so in edit mode the navigation button
        // cancels the edit instead of going back.
        if (isEditMode) {
            updateToolbarIconForEdit(isEditMode)
        }
    }

    /*
     * Initializes toolbar use case: Open/Close Collab-meeting
     * Clicking on title/subtitle should redirect to open meeting contents page
     * */
    protected fun updateIMCToolbar(conversationInfo: ConversationInfo, isReplyThread: Boolean, isEditMode: Boolean) {
        // A guest on a compact device whose meeting has closed is sent to the call screen and this
        // activity finishes.
        if (shouldCloseChatForGuest(conversationInfo)) {
            TeamsLogger.debug("GuestChat", "meeting done, closing activity for guest user")
            closeChatForGuest()
        }
        // These values are captured when the toolbar is set up; the click listener keeps using
        // them until this method runs again.
        val backingSpaceId = conversationInfo.roomInfo.imcRoomInfo.backingSpaceId
        val isMeetingClosed = !conversationInfo.roomInfo.imcRoomInfo.isOpen
        getToolbarBinding().root.findViewById<AppCompatTextView>(R.id.toolbarTitle).text =
            getToolbarTitle(conversationInfo, isReplyThread, isEditMode)
        getToolbarBinding().root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle).text =
            getIMCToolbarSubtitle(conversationInfo)

        getToolbarBinding().root.findViewById<ConstraintLayout>(R.id.titleLayout)
            .setOnClickListener {
                val controller = NavHostFragment.findNavController(this)
                val isFromMeetingContentFrag = controller.previousBackStackEntry?.destination?.id == R.id.meetingContentFragment
                // When the meeting content screen is already the previous destination, popping
                // back to it avoids stacking a second copy.
                if (isFromMeetingContentFrag) {
                    controller.popBackStack()
                    return@setOnClickListener
                }
                (this as MessageActionsCallback).openMeetingContent(
                    containerId!!, backingSpaceId.toUuid(), isMeetingClosed
                )
            }
    }

    private fun getIMCToolbarSubtitle(conversationInfo: ConversationInfo): String {
        // One-to-one chats show Messages, open meeting chats show Chat, and closed meeting chats
        // show ChatMessages.
        return getString(
            if (conversationInfo.isOneToOne) LS_Messages
            else if (conversationInfo.roomInfo.imcRoomInfo.isOpen) LS_Chat
            else LS_ChatMessages
        )
    }

    // A closed meeting thread ends the chat for a guest user on a compact device
    fun shouldCloseChatForGuest(conversationInfo: ConversationInfo) = !conversationInfo.roomInfo.imcRoomInfo.isOpen &&
        (TeamsApplication.get().isGuest() && !OSUtils.isMediumOrExpandedDevice(requireContext()))

    private fun closeChatForGuest() {
        InCallActivity.start(requireContext(), callManager.activeCallId)
        requireActivity().finish()
    }

    private fun updateEditMessageUI(messageItem: MessageItem) {
        resetMessageInputForEdit()
        val messageBody = getMessageViewModel().editMessage(messageItem)
        binding.sendMessageLayoutContainer.updateMessageInput(messageBody)
        binding.sendMessageLayoutContainer.sendAccessibilityFocusToMessageView()
    }

    override fun cancelEditMessage() {
        resetMessageInputForEdit()
        getMessageViewModel().editMessageCancel()
        // update toolbar and navigation icon
        updateToolbarIconForEdit(false)
    }

    private fun updateToolbarIconForEdit(isEditMode: Boolean) {
        // On compact devices that are not folded, only the icon is refreshed; the action bar and
        // navigation listener stay as they are.
        val shouldUpdateToolbarMenuIcon = isFoldValue || OSUtils.isMediumOrExpandedDevice(requireContext())
        if (shouldUpdateToolbarMenuIcon.not()) {
            updateNavigationIcon()
            return
        }
        val activity = activity as AppCompatActivity
        // The toolbar must be the support action bar before supportActionBar is used below, or the
        // home-as-up flag would go to another bar.
        activity.setSupportActionBar(getToolbarBinding().toolbar)

        // Edit mode and meeting chats always get a back button; otherwise the device rule or
        // forwarding from a meeting chat decides.
        val isLogicalBackButton = if (isEditMode || isIMC()) {
            true
        } else {
            deviceInfoManager.shouldShowBackButton(requireActivity(), isFoldValue) || isForwardedFromIMC()
        }

        activity.supportActionBar?.setDisplayHomeAsUpEnabled(isLogicalBackButton)
        if (isEditMode) {
            // in edit mode the navigation button cancels the edit
            updateNavigationIcon()
            getToolbarBinding().toolbar.setNavigationOnClickListener {
                cancelEditMessage()
            }
        } else if (isLogicalBackButton) {
            // updated logical back button, to handle back on toolbar.
            updateNavigationIcon()
            getToolbarBinding().toolbar.setNavigationOnClickListener {
                handleBackNavigation()
            }
        } else {
            // no back button, so remove the navigation icon
            getToolbarBinding().toolbar.navigationIcon = null
            // Clearing both the icon and the listener keeps a hidden button from still running the
            // back or cancel handler.
            getToolbarBinding().toolbar.setNavigationOnClickListener(null)
        }
    }

    private fun resetMessageInputForEdit() {
        getMessageViewModel().resetMessageInputForEdit()
        getComposeViewController().resetMessageInput()
    }

    protected fun updateNavigationIcon() {
        getToolbarBinding().toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow_thin)
        getToolbarBinding().toolbar.navigationContentDescription = getNavigationIconContentDescription()
    }

    /**
     * Content description of the back navigation icon.
     */
    private fun getNavigationIconContentDescription(): String {
        return getString(R.string.back_button_accessibility)
    }

    private fun showDialogMessage(dialogMessage: DialogMessage) {
        // Dialogs with no dismiss label of their own use OK.
        val dismissButtonRes = dialogMessage.dismissButtonStringRes ?: R.string.ok
        val dialog = WebexAlertDialog
            .Builder(requireContext())
            .setTitle(dialogMessage.title)
            .setMessage(dialogMessage.description)
            .setPositiveButton(dismissButtonRes) { _, _ ->
                if (hasSpaceUriFailedToResolve()) {
                    // A failed space URI leaves nothing to show, so dismissing the dialog also
                    // leaves this screen.
                    handleBackNavigation()
                }
            }
            .create()
        // Tapping outside must not close the dialog, because only the button runs the back
        // navigation that leaves a space whose URI did not resolve.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun hasSpaceUriFailedToResolve(): Boolean {
        // All three must hold: the URI is a Webex space URI, the screen was opened through it, and
        // no valid conversation id came from it.
        return spaceUri.isWebexSpaceUri() && isOpenSpaceWithUri && getConversationId().isInvalidUuid()
    }

    private fun shouldSendScrollingTelemetry(): Boolean {
        // Scrolling telemetry is sent only when the timer has recorded a reason.
        return scrollingTimer.reason != null
    }

    private fun updateEditMessageItemBackground(messageUnderEdit: MessageUnderEdit) {
        with(messageUnderEdit) {
            // A rowIndex of noPosition (-1) means the message is not in the list, so no row is
            // refreshed.
            if (rowIndex > noPosition) {
                messageAdapter.notifyItemChanged(rowIndex)
            }
        }
    }

    override fun onImeBack(editText: AutoCompleteEditText) {
        binding.sendMessageLayoutContainer.clearMessageViewFocus()
        // The keyboard flag is cleared with focus, since IME back closes the keyboard.
        isShowingKeyboard = false
    }

    /*
     * Message Input methods
     * */
    override fun openCamera() {
        // calling this function to get the input method to hide before taking the picture
        UIUtils.hideSoftKeyboard(requireActivity())
        galleyViewModel.setRequestCode(211)
        galleyViewModel.setCurrentAlbum(galleyViewModel.getAllEntry())
        galleyViewModel.setCurrentAlbumBucketID(-9999999)
        // A copy of the album list is posted, so observers get a new list object.
        galleyViewModel.getOnPhotoAdapterChanged().postValue(ArrayList(galleyViewModel.getCurrentAlbum()))
        dualPaneViewModel.setCheckAttachmentFromCamera(true)

        // The camera popup opens only from InCallActivity or TeamsActivity; elsewhere a toast is
        // shown and nothing launches, but the gallery and dual-pane state set above stays set.
        val activity: BaseActivity? = when (val currentActivity = requireActivity()) {
            is InCallActivity, is TeamsActivity -> currentActivity as BaseActivity
            else -> {
                Toaster.showShort(currentActivity, R.string.camera_error_opening)
                null
            }
        }
        activity?.startPopUpActivity(
            Navigator.Camera(
                mapOf("conversationId" to getConversationId().toString())
            )
        )
    }

    /**
     * Open a photo picker to choose an image.
     */
    override fun openGallery() {
        // calling this function to get the input method to hide before opening the picker
        UIUtils.hideSoftKeyboard(requireActivity())
        galleyViewModel.setRequestCode(211)
        photoPicker()
    }

    /**
     * Launch a Photo Picker if available. Workaround to use doc picker for Android 10 devices with no Photo Picker installed.
     */
    private fun photoPicker() {
        // Every branch ends in a picker; when the system photo picker fails or is missing, the
        // document picker opens, limited to images and videos.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            try {
                getPickMultipleMedia().launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
            } catch (e: Exception) {
                // Catch exception if for some reason the photo picker isn't available on the device
                CrashlyticsLogUtils.logException(e, "Unable to launch Google Photo Picker intent on Android 11+ device")
                getOpenMultipleDocuments().launch(arrayOf("image/*", "video/*"))
            }
        } else if (isPhotoPickerAvailable(requireContext())) {
            // This branch uses an ACTION_OPEN_DOCUMENT handler for images and videos, found by the
            // query below.
            try {
                getPickMultipleMedia().launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
            } catch (e: Exception) {
                // Catch exception if for some reason the photo picker isn't available on the device
                CrashlyticsLogUtils.logException(e, "Unable to launch Google Photo Picker intent on Android 10 device")
                getOpenMultipleDocuments().launch(arrayOf("image/*", "video/*"))
            }
        } else {
            // The assert reports a device with no picker, then the document picker still opens.
            UcfAssert.assert(false, "Android device does not have the Photo Picker installed, hasAndroid11=true, isMsintuneBuild=${MsintuneWebexUtils.isMsintuneBuild()}")
            getOpenMultipleDocuments().launch(arrayOf("image/*", "video/*"))
        }
    }

    /**
     * Workaround to determine whether a picker for images and videos is available on Android 10 devices
     */
    private fun isPhotoPickerAvailable(context: Context): Boolean =
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // The wide type is narrowed by EXTRA_MIME_TYPES to images and videos;
            // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            addCategory(Intent.CATEGORY_OPENABLE)
        }.run {
            IntentUtils.queryIntentResultForOpenDocumentOS10(context, this)
        }

    override fun reloadFromGallery() {
        galleyViewModel.loadImageFromGallery()
    }

    override fun hasEcmAccount(contentType: ContentType) = conversationFilesViewModel.hasEcmAccount(contentType)

    /**
     * Meeting chats always show send instead of the microphone.
     */
    override fun shouldHideMic(): Boolean {
        // hide microphone icon and show sending button if:
        // voice clip is disabled
        // user typed text or selected emoji from emojiPopup
        // is replying to message(show quote message view)
        return !getMessageViewModel().isVoiceClipEnabled() ||
            getMessageViewModel().hasAttachmentPending() ||
            binding.sendMessageLayoutContainer.isMessageBlank().not() ||
            binding.sendMessageLayoutContainer.getQuoteMessageContainerVisibility() != View.GONE ||
            isIMC()
    }

    /**
     * Determine whether the microphone or send icon should be visible next to
     * the message body EditText.
     */
    override fun determineMicOrSendVisibility() {
        // Exactly one of the microphone or send icon is hidden on each call.
        if (shouldHideMic()) {
            hideMic()
        } else {
            hideSend()
        }
    }

    private fun buildWelcomeMessageActionEvent(): List<WelcomeMessageAction> {
        val actions = arrayListOf<WelcomeMessageAction>()
        // Actions keep the enum order; call and schedule buttons are skipped, so only File, Gif
        // and AddPeople get actions.
        WelcomeMessageDetailsButtonType.values().forEach {
            val action = WelcomeMessageAction(it)
            when (it) {
                WelcomeMessageDetailsButtonType.File -> {
                    action.clickHandler = {
                        handleSelectShareFile()
                    }
                }
                WelcomeMessageDetailsButtonType.Gif -> {
                    action.clickHandler = {
                        handleSelectGiphy()
                    }
                }
                WelcomeMessageDetailsButtonType.AddPeople -> {
                    // navigateOrCatch is used so a navigation failure does not end the click.
                    action.clickHandler = {
                        navigateOrCatch(
                            findNavController(), R.id.openPeopleRosterFragment,
                            PeopleRosterFragmentArgs.Builder(getConversationId().toString(), "").build().toBundle()
                        )
                    }
                }

                // these buttons get no welcome message action
                WelcomeMessageDetailsButtonType.MakeAVideoCall,
                WelcomeMessageDetailsButtonType.MakeAnAudioCall,
                WelcomeMessageDetailsButtonType.ScheduleMeeting -> return@forEach
            }
            // This is only reached for File, Gif and AddPeople, because the other cases return
            // early.
            actions.add(action)
        }

        return actions
    }

    override fun onRecordingClicked(meetingContainer: MeetingContainerInfo, recording: Recording) {
        // with meeting summaries enabled, open the recording tab of the meeting recap
        if (getMobileSettingsViewModel().isAndroidMeetingSummaryEnabled()) {
            // The recording tab is opened with isImcClosed always true, whatever the meeting
            // state.
            displayMasterDetailLayout(
                R.id.meetingRecapFragment,
                Bundle().apply {
                    putString("gotoTab", MeetingRecapTab.RecordingTab.getTab())
                    // The backing space id is passed as the conversation id for the recap screen.
                    putSerializable("conversationId", meetingContainer.backingSpaceId)
                    putSerializable("containerId", meetingContainer.containerId)
                    putBoolean("isAINotes", meetingContainer.isAINotes)
                    putBoolean("isImcClosed", true)
                }
            )
        } else {
            // Without meeting summaries, the recording plays directly in the media player.
            val payload = RecordingVideoPlayerPayload(
                id = recording.recordingId,
                containerId = meetingContainer.containerId,
                containerTitle = meetingContainer.containerTitle
            )
            // startActivitySafely is used so a missing player activity does not throw from the
            // click.
            requireContext().startActivitySafely(requireContext().let { MediaPlayerActivity.getIntent(it, payload) })
        }
    }
}
