/*
 * Gives the message pages shared state and behaviour for one space: conversation ids and flags set
 * from arguments, view models resolved lazily from Koin, and handlers for the compose area,
 * attachments, message actions and space indicator icons. A page calls initializeBaseUI and
 * subscribeBaseUI once its views exist; sending goes through verifyAndSendMessage, which reads the
 * compose controller set by setComposeViewController. File pickers registered at construction and
 * the GIF picker all end in the messages view model's attachment or staging calls. Layout-bound
 * work is delegated to the abstract members the page overrides.
 */
package com.daltadex.teams.ui.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentDirections
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.commonhead.models.GiphyImageType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMessageBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsCallback
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageViewController
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import com.daltadex.teams.ui.messages.nativemessages.composeview.IComposeDataHolder
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.sendmessage.SendMessageView
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.sharing.SharedContent
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Common base of the message pages: holds the conversation ids read from the arguments, the view
 * models shared by the message screens, and the compose-area handlers that the message page and
 * SendMessageUiManager call. The page itself supplies layout-bound parts (toolbar, banners, mic and
 * send buttons) by overriding the abstract members.
 */
abstract class BaseMessagesFragment : BaseFragment(), MessageActionsCallback {

    companion object {
        /**
         * Content types the keyboard may commit into the message input (stickers, GIFs, images).
         */
        val KEYBOARD_CONTENT_MIME_TYPES = arrayOf("image/gif", "image/png", "image/jpeg", "image/webp")

        /**
         * Tag for every log line written by this class.
         */
        private const val TAG = "BaseMessagesFragment"
    }

    /**
     * Which picker a pending permission request is for.
     */
    enum class PERMISSIONACTIONTYPE {
        /**
         * No picker waiting on a permission result.
         */
        NONE,
        CAMERA,
        GALLERY
    }

    /**
     * viewModel() scopes these to this fragment, while the inject() members below are resolved
     * from the Koin container on first access.
     */
    val messageViewModel: MessagesViewModel by viewModel()

    /**
     * Read by isMessageSchedulingAvailable when the send button is long-pressed.
     */
    val mobileSettingsViewModel: MobileSettingsViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val settingsViewModel: SettingsViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val conversationInfoViewModel: ConversationInfoViewModel by viewModel()

    val markerViewModel: MarkerViewModel by viewModel()

    val avatarViewModel: AvatarViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val composeDataHolder: IComposeDataHolder by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val scfWebexCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val coreFramework: CoreFramework by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val profileViewModel: ProfileViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Created on first read, which happens in subscribeBaseUI or handleGiphy.
     */
    private val giphyViewModel by lazy(ActivityGiphyViewModelProvider(this, null, { requireActivity() }, null, null))

    private val dynamicShortcutsManager by lazy(DynamicShortcutsManagerProvider(this, null, null))

    /**
     * NULL_UUID until the page reads its arguments.
     */
    @get:JvmName("conversationIdValue")
    @set:JvmName("conversationIdValue")
    var conversationId: UUID = NULL_UUID

    var smsChatId: UUID = NULL_UUID

    /**
     * Target message to scroll to; written by scrollToActivity.
     */
    var messageId: UUID = NULL_UUID

    var isIMC = false

    @get:JvmName("isWebinarChatValue")
    var isWebinarChat = false

    var isLegacyWebexChat = false

    var legacyWebexChatSpaceTitle = ""

    var isNewComposeEnabled = false

    var isSummarizeUnread = false

    var isMessagePeek = false

    var isRecordingInProgress = false

    /**
     * Asks the view model on every read, so it reflects the current edit state at the moment it is
     * used.
     */
    val isInEditMode: Boolean
        get() = messageViewModel.isEditMode()

    /**
     * True from creation until the first messages of the space have been shown.
     */
    @get:JvmName("isInitialSpaceOpenValue")
    @set:JvmName("setIsInitialSpaceOpenValue")
    protected var isInitialSpaceOpen = true

    lateinit var messageInputActionMenuAdapter: MessageInputActionMenuAdapter

    /**
     * Null until setComposeViewController runs; composeViewController throws until then.
     */
    private var viewController: MessageViewController? = null

    /**
     * Set by the page once it knows whether the new compose area or the classic input is used.
     */
    protected val composeViewController: MessageViewController
        get() = viewController ?: error("composeViewController is not set")

    /**
     * Null until setMentionsPopupAnchor runs.
     */
    private var popupAnchor: View? = null

    protected val mentionsPopupAnchor: View?
        get() = popupAnchor

    /**
     * Mentions picked in the popup; one extra slot so tryEmit from a click never drops the pick.
     */
    @get:JvmName("selectedMentionItemFlow")
    protected val selectedMentionItem = MutableSharedFlow<MarkerSearchListItem>(extraBufferCapacity = 1)

    /**
     * Both launchers are registered in property initializers, that is during construction, which
     * satisfies the Activity Result rule that registration happens before the fragment is created;
     * both hand their URI lists to onFilesPicked.
     */
    private val openMultipleDocuments: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            onFilesPicked(uris)
        }

    private val pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            onFilesPicked(uris)
        }

    // ---- Members the page supplies ----

    abstract fun getSpaceId(): UUID?

    abstract fun getMessageActionsVM(): MessageActionsViewModel

    abstract fun clearForwardMessageItem()

    abstract fun setUpClosedConversationLayout()

    abstract fun voiceClipViewActionDown()

    abstract fun voiceClipViewActionUp()

    /**
     * Defaults show the banner with no existing scheduled message.
     */
    abstract fun showMessageSchedulingBanner(isBannerVisible: Boolean = true, scheduledMessageId: UUID = NULL_UUID)

    abstract fun resetMessageSchedulingBanner()

    abstract fun hideMic()

    abstract fun hideSend()

    abstract fun sendFocusMessageViewAccessibilityEvent()

    abstract fun navigateToEcmContentFragmentAction(contentType: ContentType, connectionSource: EcmConnectionSource): NavDirections

    abstract fun navigateToEcmLoginAction(
        contentType: ContentType,
        connectionSource: EcmConnectionSource,
        shareLink: String?,
        previewFilename: String?,
        shouldShare: Boolean,
        source: ECMFunnelSource
    ): NavDirections

    abstract fun navigateToGiphyFragmentAction(): NavDirections

    abstract fun navigateToConversationInfoAction(conversationId: String): NavDirections

    abstract fun createShareContentBottomSheet()

    abstract fun updateConversationId(conversationId: UUID)

    abstract fun updateDividerColorRes(colorRes: Int)

    abstract fun updateDividerColor(color: Int)

    abstract fun updateSendLayoutBgColor(background: Int)

    abstract fun showXMPPBanner()

    abstract fun getToolbarTitle(conversationInfo: ConversationInfo, isReplyThread: Boolean, isEditMode: Boolean): String

    abstract fun cancelEditMessage()

    abstract fun openCamera()

    abstract fun openGallery()

    abstract fun reloadFromGallery()

    abstract fun hasEcmAccount(contentType: ContentType): Boolean

    abstract fun shouldHideMic(): Boolean

    abstract fun determineMicOrSendVisibility()

    abstract fun getMentionSpanColor(): Int?

    abstract fun setupExternalUsersBtn()

    abstract fun hasRestrictedUsers(): Boolean

    abstract fun forwardMessageAction(messageItem: MessageItem)

    abstract fun handleAiMessageSummary(parentMessageUUID: UUID? = null, shouldStartSummaryAutomatically: Boolean = false)

    abstract fun handleAITranslateOptions()

    abstract fun handleAIWritingTools()

    // ---- Conversation ids ----

    fun getConversationId(): UUID = conversationId

    /**
     * Writes the same field that getConversationId and isConversationIdSet read.
     */
    fun setConversationId(conversationId: UUID) {
        this.conversationId = conversationId
    }

    /**
     * False until a real id replaces the NULL_UUID default.
     */
    fun isConversationIdSet(): Boolean = conversationId != NULL_UUID

    fun isWebinarChat(): Boolean = isWebinarChat

    fun isInitialSpaceOpen(): Boolean = isInitialSpaceOpen

    fun setInitialSpaceOpen(isOpen: Boolean) {
        isInitialSpaceOpen = isOpen
    }

    /**
     * Same effect as setInitialSpaceOpen(false).
     */
    fun resetInitialSpaceOpenState() {
        isInitialSpaceOpen = false
    }

    fun setComposeViewController(controller: MessageViewController) {
        viewController = controller
    }

    fun setMentionsPopupAnchor(anchor: View) {
        popupAnchor = anchor
    }

    /**
     * Exposes the flow read-only so collectors cannot emit.
     */
    fun getSelectedMentionItem(): SharedFlow<MarkerSearchListItem> = selectedMentionItem

    // ---- Setup shared by the pages ----

    /**
     * Wires the classic input to this page: the keyboard's committed content, the input's
     * mention color and its send button (a long press schedules). The space ids are handed to the
     * view model for drafts and sending.
     */
    fun initializeBaseUI(sendMessageView: SendMessageView, conversationId: UUID, smsChatId: UUID) {
        // The ids passed here are only written to the debug log; nothing else in this method reads
        // them.
        TeamsLogger.debug(TAG, "initializeBaseUI conversationId:$conversationId smsChatId:$smsChatId")
        sendMessageView.setSpanColor(getMentionSpanColor())
        // A tap sends or schedules through verifyAndSendMessage.
        sendMessageView.setSendViewClickListener { verifyAndSendMessage() }
        // A long press schedules the message, as the new compose's schedule-send option does.
        sendMessageView.setSendViewLongClickListener {
            // When scheduled send is off in the mobile settings, the long press only shows a
            // toast.
            if (isMessageSchedulingAvailable()) {
                showMessageSchedulingBanner()
            } else {
                Toaster.showShort(requireContext(), R.string.scheduling_message_not_available)
            }
        }
        // Sets the mic or send button once the listeners are in place.
        determineMicOrSendVisibility()
    }

    /**
     * Starts the observers common to message pages: the conversation info drives the toolbar and
     * the closed-conversation layout.
     */
    fun subscribeBaseUI(
        conversationId: UUID,
        rootMessageId: UUID?,
        sendMessageView: SendMessageView,
        binding: FragmentMessageBinding
    ) {
        // A null root id or one that fails isValidUuid both count as not a reply thread.
        val isReplyThread = rootMessageId?.isValidUuid() == true
        // Null emissions are skipped; edit mode is read at each emission, not when the observer is
        // added.
        conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                updateToolbar(info, isReplyThread, isInEditMode)
            }
        }
        // The GIF picked in the picker, once the core has fetched it, goes with the next send.
        giphyViewModel.giphyImageLive.observe(viewLifecycleOwner) { messageViewModel.addGiphyToStageFile(it.giphyFile, it.giphyImage) }
        TeamsLogger.debug(TAG, "subscribeBaseUI conversationId:$conversationId")
    }

    // ---- Toolbar ----

    open fun updateToolbar(conversationInfo: ConversationInfo, isReplyThread: Boolean, isEditMode: Boolean) {
        // The title text comes from the page's getToolbarTitle for the current reply and edit
        // state.
        toolbarBinding.toolbar.title = getToolbarTitle(conversationInfo, isReplyThread, isEditMode)
    }

    open fun updateToolbarForLegacyWebexChat() {
        toolbarBinding.toolbar.title = legacyWebexChatSpaceTitle
    }

    /**
     * Whether the toolbar gets an up arrow is decided by toolbarHasNavUp.
     */
    override fun buildToolbar(): TeamsToolbar = getToolbarBuilder(toolbarHasNavUp()).build()

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        super.handleBackPressed(callback)
    }

    // ---- Compose area ----

    fun updateQuoteMessageUI(quoteMessage: QuoteMessage, sendMessageView: SendMessageView) {
        // The lambda runs when the user removes the quote: it forgets the quoted message, clears
        // any forward item and recomputes the mic/send button.
        sendMessageView.updateQuoteMessageUI(quoteMessage) {
            messageViewModel.currentQuotedMessage = null
            clearForwardMessageItem()
            determineMicOrSendVisibility()
        }
        // Recomputed right away as well, since showing a quote can change which button applies.
        determineMicOrSendVisibility()
    }

    fun refreshQuoteMessageUI(sendMessageView: SendMessageView) {
        // Does nothing when no message is quoted.
        messageViewModel.currentQuotedMessage?.let { updateQuoteMessageUI(it, sendMessageView) }
    }

    fun updateMessageInputFromDraft(sendMessageView: SendMessageView) {
        refreshQuoteMessageUI(sendMessageView)
        determineMicOrSendVisibility()
    }

    fun updateMessageInput(sendMessageView: SendMessageView, draft: Draft) {
        // A draft with no text fills the input with an empty string; EDITABLE keeps the text
        // editable.
        sendMessageView.setMessage(draft.messageContent?.text.orEmpty(), android.widget.TextView.BufferType.EDITABLE)
        // Staged files are restored only when the draft has a list.
        draft.stagedFiles?.let { messageViewModel.restoreDraftAttachments(it) }
        determineMicOrSendVisibility()
    }

    /**
     * Puts back text that failed to send, so the user can retry it.
     */
    fun unsentMessageInput(sendMessageView: SendMessageView, message: String) {
        sendMessageView.setMessage(message, android.widget.TextView.BufferType.EDITABLE)
        determineMicOrSendVisibility()
    }

    fun updateExternalShare(content: SharedContent) {
        TeamsLogger.debug(TAG, "updateExternalShare $content")
        // The shared URIs become attachments on the messages view model.
        messageViewModel.createAttachment(content.sharedUris)
    }

    /**
     * Leaves in the share menu only the cloud providers that the paper clip menu offers; browse
     * always stays.
     */
    fun setupOptionForShareContentBottomSheet(messagesViewModel: MessagesViewModel, popupMenu: androidx.appcompat.widget.PopupMenu) {
        TeamsLogger.debug(TAG, "share content options for ${messagesViewModel.conversationId}")
        // Collects the share options currently offered by the paper clip menu.
        val options = messagesViewModel.messageInputVM.messageInput.paperClipMenu.fileShareButtons
            .map { it.fileShareOption }
        // findItem returns null for an item missing from the menu, and the safe call then skips
        // it; each provider item is visible only when its option is in the list.
        popupMenu.menu.findItem(R.id.share_from_onedrive)?.isVisible =
            com.daltadex.scf.commonhead.models.FileShareOption.ShareFromOneDrive in options
        popupMenu.menu.findItem(R.id.share_from_googledrive)?.isVisible =
            com.daltadex.scf.commonhead.models.FileShareOption.ShareFromGoogle in options
        popupMenu.menu.findItem(R.id.share_from_box)?.isVisible =
            com.daltadex.scf.commonhead.models.FileShareOption.ShareFromBox in options
    }

    fun getMessageInputActionClickHandler(action: MessageInputAction) {
        // Logged for every action, including ones the when below ignores.
        sendMessageInputActionTelemetry(action)
        when (action) {
            MessageInputAction.Camera -> handleTakePhotoOrVideo()
            MessageInputAction.Images -> choosePhoto()
            MessageInputAction.Giphy -> handleSelectGiphy()
            MessageInputAction.Files -> handleSelectShareFile()
            MessageInputAction.Mention -> messageViewModel.handleMentionAction()
            // Bitmoji navigates directly with fixed directions instead of going through a page
            // override.
            MessageInputAction.Bitmoji -> findNavController().navigate(MessageFragmentDirections.actionMessageFragmentToBitmojiFragment())
            else -> Unit
        }
    }

    fun sendMessageInputActionTelemetry(action: MessageInputAction) {
        TeamsLogger.info(TAG, "message input action: $action")
    }

    /**
     * Sends what the compose area holds, or schedules it for the time picked in the scheduling dialog, and
     * hands the validation result to the page.
     */
    fun verifyAndSendMessage() {
        // Throws if the page has not set the compose controller yet.
        val content = composeViewController.messageContent
        // A non-null time set in the scheduling dialog sends the content through scheduleMessage;
        // otherwise it is sent now, with the legacy chat flag passed along.
        val scheduledTime = messageViewModel.scheduleMessageItem.zonedDateTime
        onMessageSentResult(
            if (scheduledTime != null) messageViewModel.scheduleMessage(content, scheduledTime)
            else messageViewModel.send(content, isLegacyWebexChat)
        )
    }

    fun isMessageSchedulingAvailable(): Boolean = mobileSettingsViewModel.isScheduledSendEnabled

    fun showFileUploadError() {
        Toaster.showShort(requireContext(), R.string.file_upload_not_allowed)
    }

    /**
     * Camera and gallery are page overrides; these wrappers let the action dispatcher call them by
     * name.
     */
    fun choosePhoto() {
        openGallery()
    }

    fun handleTakePhotoOrVideo() {
        openCamera()
    }

    fun chooseFile() {
        getOpenMultipleDocuments().launch(arrayOf("*/*"))
    }

    fun handleSelectShareFile() {
        createShareContentBottomSheet()
    }

    fun handleSelectGiphy() {
        findNavController().navigate(navigateToGiphyFragmentAction())
    }

    /** Back from the giphy screen (the page's onStart): the GIF picked there goes to the core to download. */
    fun handleGiphy() {
        // Returns when no GIF is waiting.
        val giphyFile = giphyViewModel.selectedGiphy ?: return
        // Cleared before the download starts, so a later onStart does not fetch the same GIF
        // again.
        giphyViewModel.selectedGiphy = null
        giphyViewModel.downloadGiphyImage(GiphyImageType.Original, giphyFile)
    }

    fun getOpenMultipleDocuments(): ActivityResultLauncher<Array<String>> = openMultipleDocuments

    fun getPickMultipleMedia(): ActivityResultLauncher<PickVisualMediaRequest> = pickMultipleMedia

    private fun onFilesPicked(uris: List<Uri>) {
        // The picker returns an empty list when the user cancels, and that case adds nothing.
        if (uris.isNotEmpty()) {
            messageViewModel.createAttachment(uris)
        }
    }

    /**
     * True only when every permission in the RECORD_AUDIO request is granted.
     */
    fun checkMicPermission(): Boolean =
        permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)

    fun updateDividerColorToRecordingAudio() {
        // Red divider while audio is being recorded; updateDividerColorToOriginal restores gray.
        updateDividerColorRes(R.color.red_50)
    }

    fun updateDividerColorToOriginal() {
        updateDividerColorRes(R.color.gray_30)
    }

    fun updateSendLayoutBgColorToOriginal() {
        updateSendLayoutBgColor(android.graphics.Color.TRANSPARENT)
    }

    fun scrollToActivity(activityId: UUID) {
        // Only stores the target id; no scrolling happens in this method.
        messageId = activityId
    }

    fun updateShareShortcuts() {
        TeamsLogger.debug(TAG, "updateShareShortcuts for $conversationId")
        // The shortcut title is computed as for a plain view: not a reply thread and not in edit
        // mode.
        dynamicShortcutsManager.addShareShortcuts(requireContext(), conversationId,
            getToolbarTitle(conversationInfoViewModel.getConversationDetails(), false, false),
            avatarViewModel.getConversationAvatarByUuid(conversationId).value)
    }

    // ---- Message actions ----

    fun copyText(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text with a null label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    fun copyMessageLink(messageItem: MessageItem) {
        // The actions view model is fetched from Koin on each call.
        copyText(get<IMessageActionsViewModel>().getMessageLink(messageItem.messageId()))
    }

    /**
     * Copy text and copy link have fixed icons; every other type gets the pin icon when pinned and
     * 0, meaning no icon, otherwise.
     */
    fun getMessageActionIcon(messageActionType: MessageActionType, isPinned: Boolean): Int =
        when (messageActionType) {
            MessageActionType.CopyText -> R.drawable.ic_copy_regular
            MessageActionType.CopyMessageLink -> R.drawable.ic_link_regular
            else -> if (isPinned) R.drawable.ic_pin_regular else 0
        }

    // ---- Space indicator icons ----

    fun handleExternalParticipantIconClick(conversationId: UUID, smsChatId: UUID) {
        // Both ids are passed as strings; the dialog is shown in the child fragment manager under
        // its own tag.
        ExternalParticipantDialog.newInstance(conversationId.toString(), smsChatId.toString())
            .show(childFragmentManager, ExternalParticipantDialog.TAG)
    }

    fun handleSmsIconClick() {
        Toaster.showShort(requireContext(), R.string.sms_chat_indicator)
    }

    fun handleInPeekModeIconClick() {
        Toaster.showShort(requireContext(), R.string.peek_mode_indicator)
    }

    fun handleBlockPresenceIconClick() {
        Toaster.showShort(requireContext(), R.string.blocked_indicator)
    }

    fun handlePublicSpaceIconClick() {
        Toaster.showShort(requireContext(), R.string.public_space_indicator)
    }

    fun handleDataClassificationIconClick() {
        // Opens the space's info screen for the current conversation id.
        findNavController().navigate(navigateToConversationInfoAction(conversationId.toString()))
    }
}
