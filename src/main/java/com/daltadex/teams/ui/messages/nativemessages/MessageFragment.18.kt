package com.daltadex.teams.ui.messages.nativemessages

import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BottomSheetMenuDialog
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.ecm.ECMTelemetryUtils
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.ecm.PaperClipBottomSheetDialog
import com.daltadex.teams.ui.ecm.PaperClipBottomSheetDialogViewModel
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragment
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import com.daltadex.teams.ui.messages.nativemessages.directchat.toRecipientData
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import java.util.UUID

open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent,
    MeetingRecordingActions, ReactionEvent, IMessageScrollMediator {

    private lateinit var ecmBottomSheet: ComposeView
    lateinit var ecmBottomSheetContainer: ViewGroup

    private var recipients: List<Recipient> = emptyList()
    private val isEmbeddedAppsFileSharingPhase1Enabled =
        coreFramework.isEmbeddedAppsFileSharingPhase1Enabled

    override fun createShareContentBottomSheet() {
        // Embedded apps file sharing shows a Compose sheet; otherwise a plain menu sheet is used
        if (isEmbeddedAppsFileSharingPhase1Enabled) {
            // The viewModels delegate is scoped to this fragment, so repeated calls share one view
            // model.
            val paperClipBottomSheetDialogViewModel by viewModels<PaperClipBottomSheetDialogViewModel>()
            paperClipBottomSheetDialogViewModel.loadEcmAppList()
            // The existing file share options are read once, when the sheet is created, and do not
            // refresh while it is open.
            val existingFileSharingOption = messageViewModel.messageInputVM.messageInput.paperClipMenu.fileShareButtons
                .map { it.fileShareOption }
            ecmBottomSheet = ComposeView(ecmBottomSheetContainer.context).apply {
                // The composition is disposed when the view tree's lifecycle is destroyed, not
                // when the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Content is drawn only while the fragment is attached, because onDismiss
                    // casts activity to TeamsActivity.
                    if (this@MessageFragment.isAdded) {
                        WebexTeamsTheme(toolkitThemeType) {
                            PaperClipBottomSheetDialog(
                                viewModel = paperClipBottomSheetDialogViewModel,
                                existingFileSharingOptions = existingFileSharingOption,
                                onDismiss = {
                                    (activity as TeamsActivity).setPaperclipBottomSheetVisible(false)
                                    ecmBottomSheetContainer.removeView(this@apply)
                                }
                            )
                        }
                    }
                }
            }
            (activity as TeamsActivity).setPaperclipBottomSheetVisible(true)
            // onDismiss removes this same view from the container and clears the visibility flag,
            // so the two stay paired.
            ecmBottomSheetContainer.addView(ecmBottomSheet)
            // Return here so the menu sheet below is not also shown.
            return
        }
        // The PopupMenu is never shown; it only holds the inflated Menu that BottomSheetMenuDialog
        // renders.
        val popupMenu = PopupMenu(requireContext(), binding.root)
        MenuInflater(context).inflate(R.menu.menu_share_content, popupMenu.menu)
        // Options are adjusted before the dialog is built, since the dialog takes the menu as it
        // is at that point.
        setupOptionForShareContentBottomSheet(messageViewModel, popupMenu)
        BottomSheetMenuDialog(
            requireContext(),
            popupMenu.menu,
            false,
            object : BottomSheetMenuDialog.BottomSheetMenuListener {
                override fun onItemClick(menuItem: MenuItem) {
                    handleShareOptionBottomSheetMenuClick(menuItem.itemId)
                }

                // Dismissal needs no cleanup.
                override fun onDismiss() {}
            }
        ).show()
    }

    /**
     * Item ids not listed here are ignored.
     */
    fun handleShareOptionBottomSheetMenuClick(itemId: Int) {
        when (itemId) {
            R.id.share_from_onedrive, R.id.connect_to_onedrive -> {
                // Existing accounts are checked in order: OneDrive for Business, then OneDrive
                // Personal, then SharePoint. With none of them, the login flow starts for OneDrive
                // for Business. The "share" and "connect" items take the same path.
                val directions: NavDirections = when {
                    conversationFilesViewModel.hasEcmAccount(ContentType.ECMOneDriveForBusiness) ->
                        MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                            EcmConnectionSource.PaperClip,
                            ContentType.ECMOneDriveForBusiness
                        ).apply { setConversationId(this@MessageFragment.conversationId.toString()) }
                    conversationFilesViewModel.hasEcmAccount(ContentType.ECMOneDrivePersonal) ->
                        MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                            EcmConnectionSource.PaperClip,
                            ContentType.ECMOneDrivePersonal
                        ).apply { setConversationId(this@MessageFragment.conversationId.toString()) }
                    conversationFilesViewModel.hasEcmAccount(ContentType.ECMSharepoint) ->
                        MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                            EcmConnectionSource.PaperClip,
                            ContentType.ECMSharepoint
                        ).apply { setConversationId(this@MessageFragment.conversationId.toString()) }
                    else -> MessageFragmentDirections.actionMessageFragmentToEcmLogin(
                        ECMTelemetryUtils.getEcmProvider(ContentType.ECMOneDriveForBusiness),
                        EcmConnectionSource.PaperClip, null, null, true, ECMFunnelSource.PaperClip,
                        conversationId.toString(), messageId.toString()
                    )
                }
                findNavController().navigateOrCatch(context, directions)
            }
            R.id.share_from_googledrive, R.id.connect_to_googledrive -> {
                val directions: NavDirections =
                    if (conversationFilesViewModel.hasEcmAccount(ContentType.ECMGoogleDrive)) {
                        MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                            EcmConnectionSource.PaperClip,
                            ContentType.ECMGoogleDrive
                        ).apply { setConversationId(this@MessageFragment.conversationId.toString()) }
                    } else {
                        MessageFragmentDirections.actionMessageFragmentToEcmLogin(
                            ECMTelemetryUtils.getEcmProvider(ContentType.ECMGoogleDrive),
                            EcmConnectionSource.PaperClip, null, null, true, ECMFunnelSource.PaperClip,
                            conversationId.toString(), messageId.toString()
                        )
                    }
                findNavController().navigateOrCatch(context, directions)
            }
            R.id.share_from_box, R.id.connect_to_box -> {
                val directions: NavDirections =
                    if (conversationFilesViewModel.hasEcmAccount(ContentType.ECMBox)) {
                        MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                            EcmConnectionSource.PaperClip,
                            ContentType.ECMBox
                        ).apply { setConversationId(this@MessageFragment.conversationId.toString()) }
                    } else {
                        MessageFragmentDirections.actionMessageFragmentToEcmLogin(
                            ECMTelemetryUtils.getEcmProvider(ContentType.ECMBox),
                            EcmConnectionSource.PaperClip, null, null, true, ECMFunnelSource.PaperClip,
                            conversationId.toString(), messageId.toString()
                        )
                    }
                findNavController().navigateOrCatch(context, directions)
            }
            R.id.browse -> {
                // Browsing is gated on upload permission, so the file picker never opens when
                // uploads are not allowed.
                if (messageViewModel.canUploadFiles()) {
                    chooseFile()
                } else {
                    showFileUploadError()
                }
            }
        }
    }

    override fun updateConversationId(conversationId: UUID) {
        setConversationId(conversationId)
        toggleLogoView()

        // If the fragment has no arguments, the new id and logo state still apply but no
        // navigation happens. Otherwise the new id is written into the existing bundle, which is
        // then reused as the navigation arguments.
        val args = arguments?.apply {
            putString("conversationId", conversationId.toString())
        } ?: return

        // Direct chat keeps its selected recipients by handing them to DirectChatViewModel before
        // navigating, and only when there are any. Popping up to nav_direct_chat without inclusive
        // clears screens above that graph but keeps the graph itself.
        if (this is DirectChatFragment) {
            if (recipients.isNotEmpty()) {
                DirectChatViewModel.setPendingSelectedRecipients(recipients.toRecipientData())
            }
            findNavController().navigateOrCatch(
                R.id.directChatFragment,
                args,
                NavOptions.Builder()
                    .setPopUpTo(R.id.nav_direct_chat, false)
                    .build()
            )
        } else {
            findNavController().navigateOrCatch(R.id.messageFragment, args)
        }
    }

    override fun updateDividerColorRes(colorRes: Int) {
        // The resource id is resolved to a color int, so both divider setters end up storing the
        // same kind of value.
        binding.dividerColor = ContextCompat.getColor(requireContext(), colorRes)
    }

    override fun updateDividerColor(color: Int) {
        binding.dividerColor = color
    }

    override fun updateSendLayoutBgColor(background: Int) {
        binding.sendMessageLayoutContainer.setComposeContainerBackground(background)
    }

    override fun showXMPPBanner() {
        binding.xmppBanner.visibility = View.VISIBLE
    }

    private fun ackConversationIfAtBottom() {
        // Nothing is acked without a valid conversation or SMS chat id, in peek mode, or while the
        // user is scrolled away from the newest messages.
        if (conversationId.isInvalidUuid() && smsChatId.isInvalidUuid()) return
        if (isMessagePeek) return
        if (!binding.messageList.isScrolledToBottom) return

        // Legacy Webex chats are marked read through the calling view model for the Everyone group
        // instead of the message ack.
        if (isLegacyWebexChat) {
            callingViewModel.markLegacyWebexConversationAsRead(
                conversationId.toString(),
                LegacyWebexMessageGroupType.Everyone,
                "00000000-0000-0000-0000-000000000000"
            )
        } else messageViewModel.ackConversation()
    }

    private fun handlePMRLinkClicked(uriString: String) {
        // The extracted PMR address drives the PMR and cross-launch checks, while the full URI is
        // what gets passed to the join helper and the browser.
        val pmrNumber = MeetingUtils.extractPMRAddress(uriString)
        if (MeetingUtils.isPMRMeetingLink(pmrNumber) ||
            requestJoinMeetingViewModel.isWebexMeetingLink(uriString) ||
            requestJoinMeetingViewModel.isWebexSipAddress(uriString)
        ) {
            val params = RequestJoinMeetingParams(
                meetingInfoUrl = uriString,
                joinOrigin = "pmr_from_html"
            )
            // Resolution order: the join helper first, then cross launch when the flag is on and
            // the URL is supported, then the interstitial when handlePMRLink yields a valid id,
            // and the browser as the last fallback.
            if (!joinMeetingHelper.handleJoinMeeting(params).handled()) {
                if (coreFramework.isWebExCrossLaunchEnabled &&
                    scfWebexCrossLaunchViewModel.isWebexCrossLaunchSupportedForUrl(pmrNumber)
                ) {
                    TeamsLogger.debug("Calling", "handled by cross launch")
                    scfWebexCrossLaunchViewModel.joinWebexMeetingWithUrl(
                        pmrNumber,
                        WebexMeetingEntryPoint.ChatMessage
                    )
                } else {
                    TeamsLogger.debug("Calling", "go to IS page.")
                    val conId = messageActionsViewModel.handlePMRLink(uriString)
                    if (conId.isValidUuid()) {
                        val args =
                            MeetingInterstitialFragmentArgs.Builder("", conId.toString()).build()
                        MeetingInterstitialActivity.start(requireContext(), args)
                    } else {
                        launchIntent(uriString)
                    }
                }
            } else {
                TeamsLogger.debug("Calling", "handleJoinMeeting, origin: pmr_from_html")
            }
        } else {
            // Links that are not PMR, Webex meeting or SIP addresses open in the browser.
            launchIntent(uriString)
        }
    }

    private fun launchIntent(uriString: String) {
        openLinkWithBrowser(uriString)
    }

    override fun getToolbarTitle(conversationInfo: ConversationInfo, isReplyThread: Boolean, isEditMode: Boolean): String =
        when {
            isEditMode -> getString(R.string.edit_message)
            isReplyThread -> getString(R.string.thread)
            conversationInfo.isOneToOne -> conversationInfo.oneToOneInfo.otherFullName
            else -> conversationInfo.roomInfo.title
        }

    override fun updateToolbar(
        conversationInfo: ConversationInfo,
        isReplyThread: Boolean,
        isEditMode: Boolean
    ) {
        // Legacy Webex chats use the base class toolbar instead of initToolbar.
        if (isLegacyWebexChat) {
            super.updateToolbarForLegacyWebexChat()
        } else {
            initToolbar(conversationInfo, isReplyThread, isEditMode)
        }
    }
}
