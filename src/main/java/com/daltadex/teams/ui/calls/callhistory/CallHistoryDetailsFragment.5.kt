package com.daltadex.teams.ui.calls.callhistory

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R
import com.daltadex.teams.palette.R as desingR
import java.util.UUID
import kotlinx.coroutines.launch

@Suppress("LargeClass", "TooManyFunctions")
class CallHistoryDetailsFragment : BaseFragment() {

    /**
     * This must be assigned before the block, unblock or send-message handlers run. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var callHistoryRecord: CallHistoryRecord
    private var phoneNumberInput: String = ""
    internal var callHistoryDetailSessionId: String = ""
    internal var callHistoryDetailUUID: UUID = UUID(0L, 0L)

    enum class BlockState {
        NONE,
        BLOCK,
        UNBLOCK
    }

    private fun updateToolbarComposeView(blockState: BlockState, hideNavigation: Boolean) {
        lifecycleScope.launch {
            // The content is set again each time the fragment re-enters STARTED, so the title is
            // re-read from binding.pageTitle and the menu is rebuilt from the blockState captured
            // here.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.toolBarCompose.setContent {
                    WebexTeamsTheme(themeType = getToolkitThemeType()) {
                        ToolbarComponent(
                            title = binding.pageTitle.text.toString(),
                            fragment = this@CallHistoryDetailsFragment,
                            overflowMenuItems = getToolbarActions(blockState),
                            hideNavigation = hideNavigation
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the overflow menu in this order: contact entries, divider, block or unblock, divider,
     * delete. An empty OverflowMenuItem acts as a divider.
     */
    internal fun getToolbarActions(blockState: BlockState): List<CallHistoryDetailsFragment.OverflowMenuItem> {
        val items = mutableListOf<OverflowMenuItem>()
        if (callHistoryDetailsViewModel.isAddContactEnabled()) {
            if (callHistoryDetailsViewModel.isAnExistingContact()) {
                items += OverflowMenuItem(
                    title = getString(R.string.LS_AddToContacts),
                    iconRes = desingR.drawable.ic_participant_add_bold,
                    actionHandler = { addExistingContact() }
                )
            } else {
                items += OverflowMenuItem(
                    title = getString(R.string.LS_CreateNewContactInCallHistory),
                    iconRes = desingR.drawable.ic_participant_add_bold,
                    actionHandler = { createNewContact() }
                )
                items += OverflowMenuItem(
                    title = getString(R.string.LS_AddToExistingContact),
                    iconRes = desingR.drawable.ic_contact_card_bold,
                    actionHandler = { addToExistingContact() }
                )
            }
            // This divider separates the contact entries from the block entry. It is added only
            // when a block entry follows, and only when the contact entries were added.
            if (blockState != BlockState.NONE) {
                // divider
                items += OverflowMenuItem()
            }
        }
        // BLOCK offers Unblock, which runs at once. UNBLOCK offers Block, which runs only after
        // the confirmation dialog.
        when (blockState) {
            BlockState.BLOCK -> {
                items += OverflowMenuItem(
                    getString(com.daltadex.teams.R.string.call_settings_call_block_unblock_number),
                    desingR.drawable.ic_unblock_bold,
                    actionHandler = {
                        TeamsLogger.debug("CallHistory", "unblock the number")
                        blockUsersViewModel
                            .getBlockUsersViewModel()
                            .deleteNumberFromBlockList(callHistoryRecord.callbackNumber, CallBlockActionSource.CallHistory)
                    }
                )
            }
            BlockState.UNBLOCK -> {
                items += OverflowMenuItem(
                    getString(com.daltadex.teams.R.string.call_settings_call_block_block_number),
                    desingR.drawable.ic_blocked_bold,
                    alertDialogItem = OverflowMenuAlertDialogItem(
                        getString(com.daltadex.teams.R.string.call_settings_call_block_block_number) + "?",
                        getString(com.daltadex.teams.R.string.block_number_dialog_message),
                        getString(R.string.LS_Block),
                        actionHandler = {
                            TeamsLogger.debug("CallHistory", "Block number")
                            val blocNumber: String = callHistoryRecord.callbackNumber
                            blockUsersViewModel
                                .getBlockUsersViewModel()
                                .addNumberInBlockList(blocNumber, CallBlockActionSource.CallHistory)
                        },
                        cancelButtonLabel = getString(R.string.LS_CancelButtonLabel)
                    )
                )
            }
            BlockState.NONE -> {}
        }
        // Fall back to the UUID lookup when the item found by session id has no valid session id
        val itemBySessionId = callingHubCallHistoryViewModel.getItemBySessionId(callHistoryDetailSessionId)
        val callHistoryItem = if (isValidUuid(itemBySessionId.sessionId)) {
            itemBySessionId
        } else {
            callingHubCallHistoryViewModel.getItemByUUID(callHistoryDetailUUID)
        }
        // The id is captured now, so Delete removes the item that was resolved when the menu was
        // built.
        val id: UUID = callHistoryItem.id
        // Delete is offered only when either lookup yielded a valid id.
        if (isValidUuid(id)) {
            // A separator goes before Delete only when earlier entries exist, so the menu never
            // opens with a divider.
            if (items.isNotEmpty()) {
                items += OverflowMenuItem()
            }
            items += OverflowMenuItem(
                title = getString(com.daltadex.teams.R.string.delete_call_log),
                iconRes = desingR.drawable.ic_delete_bold,
                alertDialogItem = OverflowMenuAlertDialogItem(
                    getString(com.daltadex.teams.R.string.delete_call_log) + "?",
                    getString(com.daltadex.teams.R.string.delete_call_log_dialog_message),
                    getString(R.string.LS_DeleteButtonLabel),
                    actionHandler = {
                        TeamsLogger.debug("CallHistory", "Delete call log")
                        callingHubCallHistoryViewModel.removeCallHistoryItems(mutableListOf(id))
                        handleBackPress()
                    },
                    cancelButtonLabel = getString(R.string.LS_CancelButtonLabel)
                )
            )
        }

        return items
    }

    /**
     * Wires the send-message buttons and the copy buttons for the name, number and forwarding
     * info.
     */
    private fun initializeActionListener() {
        binding.sendMessage.setContent {
            WebexTeamsTheme(themeType = getToolkitThemeType()) {
                // Only one of the two buttons is visible at a time. Both share one handler, which
                // re-checks this condition when clicked.
                val isSmsChatButtonVisible = isSmsChatButtonVisible()
                MultiColorButton(
                    iconId = desingR.drawable.ic_message_bold,
                    text = stringResource(id = R.string.LS_SendMessage),
                    iconColor = MutedText,
                    textColor = BlueMid,
                    startColor = CloudLightest,
                    endColor = CloudLightest,
                    onClickHandle = {
                        handleSendMessageOnClick()
                    },
                    hasBorder = true,
                    borderColor = CloudLight,
                    topPadding = WebexTeamsTheme.dimens.spaceM,
                    isLoading = false,
                    isVisible = !isSmsChatButtonVisible,
                    testTag = "detail_send_message"
                )
                MultiColorButton(
                    iconId = desingR.drawable.ic_message_bold,
                    text = stringResource(id = R.string.LS_SendSmsMessage),
                    iconColor = BlueMid,
                    textColor = Black,
                    startColor = CloudLighter,
                    endColor = CloudLighter,
                    onClickHandle = {
                        handleSendMessageOnClick()
                    },
                    hasBorder = false,
                    borderColor = CloudLight,
                    topPadding = WebexTeamsTheme.dimens.spaceM,
                    isLoading = false,
                    isVisible = isSmsChatButtonVisible,
                    testTag = "detail_send_sms_message"
                )
            }
        }
        binding.contactNameCopyButton.setOnClickListener {
            copyToClipBoard(binding.contactName.text)
        }
        binding.contactNumberCopyButton.setOnClickListener {
            copyToClipBoard(binding.contactNumber.text)
        }
        binding.callForwardInfoCopyButton.setOnClickListener {
            copyToClipBoard(binding.callForwardInfo.text)
        }
    }

    internal fun handleSendMessageOnClick() {
        if (isSmsChatButtonVisible()) {
            // The callback number is stored before the SMS chat is requested.
            phoneNumberInput = callHistoryRecord.callbackNumber
            callHistoryDetailsViewModel.getOrCreateSmsChat(
                callHistoryRecord.contactId,
                callHistoryRecord.callbackNumber,
                "call_history_details"
            )
        } else {
            lifecycleScope.launch {
                val conversationId = callHistoryDetailsViewModel.getModelConversationId()
                // An existing conversation is preferred. Otherwise the one-to-one conversation for
                // the contact is used, and both ids must be valid or the click does nothing.
                if (isValidUuid(conversationId)) {
                    (activity as? TeamsActivity)?.openMessageFragment(conversationId)
                } else {
                    val contactId = callHistoryDetailsViewModel.contactId()
                    val oneToOneConversationId = toUuid(createSpaceViewModel.getOneToOneConversationIdFromContactId(contactId))
                    if (isValidUuid(contactId) && isValidUuid(oneToOneConversationId)) {
                        (activity as? TeamsActivity)?.openMessageFragment(oneToOneConversationId)
                    }
                }
            }
        }
    }

    private fun copyToClipBoard(text: CharSequence) {
        (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Copy To ClipBoard", text))
        // From Android 13 the system shows its own clipboard confirmation, so the toast is shown
        // only on older versions.
        if (!hasAndroid13()) {
            Toaster.showShort(
                context,
                com.daltadex.teams.R.string.number_copied
            )
        }
    }

    /**
     * Places a call back for the given history item after cross-launch and permission checks.
     */
    private fun callActionCallback(callHistoryItem: CallHistoryItem) {
        // A handled cross-launch ends the action before any permission check.
        if (handleWebExCrossLaunch()) {
            return
        }
        // The call starts only when the VIDEO_CALL permissions are already held. Otherwise the
        // request's result goes to handlePermissionResult, not straight to callBack.
        if (getPermissionsHelperV2().hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            callBack(callHistoryItem)
        } else {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            permissionHandler?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { permissionRequest, _ -> handlePermissionResult(permissionRequest) }
        }
    }
}
