/*
 * Shared Compose UI and click handling for fragments that list bricklets (call entries with a live
 * join button), call history filter chips and a voicemail filter menu. BrickletItem picks an
 * avatar source and hands it to BrickletItemView, whose Timer button refreshes its label each
 * second and sends taps to timerOnClick. timerOnClick asks brickletsViewModel for a
 * CallButtonExport and routes it to the sharing, call-pull or join-meeting listener, or else to
 * the in-call screen, the interstitial screen or the existing-call alert. The alert and call-pull
 * dialogs are driven by Compose state fields set on the click path, so they appear only where a
 * subclass composes ShowExistingCallDialog and ShowCallPullDialog. The filter chips write to
 * callHistoryRecentsViewModel.selectTab, and the voicemail menu writes curFilter and
 * voicemailViewModel.selectTab.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.VoicemailConnectionState
import com.daltadex.scf.commonhead.models.VoicemailEditableFor
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.telemetry.CallTelemetryUtils
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallPullUtils
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.contacts.ActiveCallHolderOnItemClickedListener
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.voicemails.VoicemailContainerFragmentDirections
import com.daltadex.teams.ui.voicemails.VoicemailInboxFragment
import com.daltadex.teams.ui.voicemails.VoicemailSentFragment
import com.daltadex.teams.ui.voicemails.VoicemailTrashFragment
import com.daltadex.teams.ui.voicemails.VoicemailType
import com.daltadex.teams.ui.voicemails.VoicemailUnreadFragment
import com.daltadex.teams.ui.voicemails.VoicemailViewModel
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecordingFragment
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexChip
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.button.BaseFilledButton
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.button.getMessageButtonColors
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SharingHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Base Fragment to show bricklets, voicemail ,recent call histories
 */
abstract class BrickletBaseFragment : BaseFragment() {

    /**
     * Subclasses supply the call history, recordings and selected line values.
     */
    abstract val callHistoryList: StateFlow<List<CallHistoryItem>>
    abstract val callRecordingsList: StateFlow<List<CallRecordingItem>>
    abstract val selectedLine: Int

    /**
     * A tap on the chip that is already selected falls back to this tab, so filters toggle off to
     * All.
     */
    private val defaultCallingHubTabType: CallingHubTabType = CallingHubTabType.All

    /**
     * Scoped to the hosting activity by Koin, so every fragment in that activity shares this
     * instance and its voicemail connection state.
     */
    protected val callingHubCallHistoryViewModel: CallingHubCallHistoryViewModel by activityViewModel()
    val voicemailViewModel: VoicemailViewModel by activityViewModel()

    // share related
    private val sharingHelper = SharingHelper(this)

    private val brickletsViewModel: BrickletsViewModel by activityViewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val callHistoryRecentsViewModel: CallHistoryRecentsViewModel by inject()
    /**
     * Built on first use, which is the first onJoinMeeting call; initialize() runs once, right
     * after construction.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this).also {
            it.initialize()
        }
    }

    /**
     * Null is treated as the Inbox filter wherever the dropdown reads it, both for its chip label
     * and for its check mark.
     */
    protected var curFilter: FilterItem? = null

    /**
     * timerOnClick sends share, stop-share, call-pull and join requests through this object, so
     * assigning a different listener changes how bricklet taps behave.
     */
    var activeCallHolderOnItemClickedListener: ActiveCallHolderOnItemClickedListener = object : ActiveCallHolderOnItemClickedListener {
        override fun onStartShare() {

            sharingHelper.startScreenSharing()
        }

        override fun onStopShare() {
            ScreenShareForegroundService.stopScreenShareForegroundService()
        }

        override fun onJoinMeeting(callId: String, callOrigin: String, isAINote: Boolean): Boolean {
            // The Boolean result decides whether timerOnClick goes on to its own CallView, Alert
            // or CallInterstitial handling: that handling runs only when this returns false.
            return joinMeetingHelper.moveOrHandleJoinMeeting(callId, callId, callOrigin, isAINote = isAINote)
        }

        override fun onCallPull() {

            // Only raises the flag; ShowCallPullDialog sees it on recomposition and shows the
            // confirmation.
            showCallPullDialog.value = true
        }
    }

    val actionModeStarted = mutableStateOf<Boolean>(false)
    /**
     * Set by the Alert case in timerOnClick and cleared by the OK button in
     * ShowExistingCallDialog.
     */
    private val showDialog = mutableStateOf(false)

    /**
     * Raised by onCallPull and cleared by every button and by dismissal in ShowCallPullDialog;
     * while it is false that composable emits nothing.
     */
    protected val showCallPullDialog = mutableStateOf(false)

    @Composable
    fun BrickletItem(item: Bricklet) {
        // Keying on these three values drops the remembered timer state in Timer whenever a
        // bricklet's id, webinar flag or call id changes, so a new call never shows the old label.
        key(item.brickletId, item.isWebinar, item.callId) {
            // The first match wins: a valid call id gives the meeting avatar, otherwise a valid
            // participant id gives the small contact avatar, and otherwise the conversation avatar
            // is used.
            val avatarLiveData = when {
                isValidUuid(item.callId) -> avatarViewModel.getMeetingAvatarByUuid(item.callId)
                isValidUuid(item.participantId) -> avatarViewModel.getContactAvatarByUuid(
                    item.participantId,
                    ImageSize.Small
                )

                else -> avatarViewModel.getConversationAvatarByUuid(item.conversationId)
            }

            BrickletItemView(avatarLiveData, item)
        }
    }

    @Composable
    fun CallHistoryFiltersContainerView() {
        // With neverEqualPolicy, every LiveData emission recomposes the chips, even when the new
        // filter list equals the old one.
        val callingHubTabItems by callHistoryRecentsViewModel.callingFilters.observeAsState(
            callHistoryRecentsViewModel.callingFilters.value,
            neverEqualPolicy()
        )
        val selectedTabItem by callHistoryRecentsViewModel.selectedTab.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal)
                .testTag("calling_recents_filters_container"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val multilineFilterItems = callHistoryRecentsViewModel.multilineFilter.observeAsState(
                    emptyList(),
                    neverEqualPolicy()
                )
                // The line chip appears only with two or more lines. A single entry, or the empty
                // initial list, shows just the tab chips.
                val hasMultilineFilter = multilineFilterItems.value.size > 1

                if (hasMultilineFilter) {
                    // Show multiline filter if more than one line is available
                    val name = selectedTabItem.line.lineName
                    // If the selected line has no name yet, the tab is selected again with the
                    // first multiline item's badge text as the line name, so the plain chip below
                    // has text to show.
                    if ((name == "")) {
                        callHistoryRecentsViewModel.selectTab(
                            selectedTabItem.tabType,
                            selectedTabItem.line.copy(lineName = multilineFilterItems.value.first().lineBadge.text)
                        )
                    }
                    // A positive line id shows the numbered multiline chip. Any other id shows a
                    // plain chip with the line name. Both chips open the same bottom sheet.
                    if (selectedTabItem.line.lineId > 0) {
                        WebexChip.MultilineLabelFilterChip(
                            onClick = remember { { MultilineHistoryFilterBottomSheetFragment.show(childFragmentManager) } },
                            modifier = Modifier
                                .padding(4.dp)
                                .testTag("multiline_filter_tag"),
                            selected = selectedTabItem.line.lineId > 0,
                            showDropdownIcon = true,
                            lineNumber = selectedTabItem.line.lineId
                        )
                    } else {
                        WebexChip.PrimaryFilterChip(
                            onClick = remember { { MultilineHistoryFilterBottomSheetFragment.show(childFragmentManager) } },
                            modifier = Modifier
                                .padding(4.dp)
                                .testTag("multiline_filter_tag"),
                            selected = selectedTabItem.line.lineId > 0,
                            text = selectedTabItem.line.lineName,
                            showDropdownIcon = true
                        )
                    }
                }

                // A tab whose label is null or hidden gets no chip, since only isHidden == false
                // passes this check.
                callingHubTabItems?.forEach { tabItem ->
                    if (tabItem.label?.isHidden == false) {
                        val selected = selectedTabItem.tabType == tabItem.itemType

                        WebexChip.PrimaryFilterChip(
                            onClick = remember(selectedTabItem, tabItem) {
                                {
                                    // Toggle: tapping the current tab's chip selects the default
                                    // All tab, and tapping any other chip selects its type. Either
                                    // way the selected line is kept, so line and tab filters
                                    // combine.
                                    if (selectedTabItem.tabType == tabItem.itemType) {
                                        callHistoryRecentsViewModel.selectTab(
                                            defaultCallingHubTabType,
                                            selectedTabItem.line
                                        )
                                    } else {
                                        callHistoryRecentsViewModel.selectTab(
                                            tabItem.itemType,
                                            selectedTabItem.line
                                        )
                                    }
                                }
                            },
                            modifier = Modifier
                                .padding(4.dp)
                                .testTag("calling_recents_filter"),
                            selected = selected,
                            text = tabItem.label.text
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun VoicemailDropdownMenuFilter() {
        // Open state of the popup menu: the chip sets it, and both dismissal and choosing an item
        // clear it.
        val expanded = remember { mutableStateOf(false) }
        val menuWidth = dimensionResource(R.dimen.vm_filter_dropdown_width)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal)
                .padding(start = 14.dp, end = 14.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The chip counts as selected whenever the view model has any filter items, whatever
            // filter is current.
            WebexChip.PrimaryFilterChip(
                modifier = Modifier
                    .padding(4.dp)
                    .testTag("multiline_voicemail_bottom_sheet"),
                selected = voicemailViewModel.vmFilterItems.isNotEmpty(),
                onClick = remember { { expanded.value = true } },
                text = getString(curFilter?.typeId ?: R.string.voicemail_inbox),
                showDropdownIcon = true
            )

            WebexPopupMenu.PrimaryPopupMenu(
                expanded = expanded.value,
                onDismissRequest = remember { { expanded.value = false } },
                modifier = Modifier
                    .width(menuWidth)
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        0.dp,
                        WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal,
                        RoundedCornerShape(8.dp)
                    )
            ) {
                voicemailViewModel.vmFilterItems.forEach { menuItem ->
                    val isSelected = (curFilter?.typeId
                        ?: R.string.voicemail_inbox) == menuItem.typeId
                    // Zero means no icon; only the row whose string id matches the current filter
                    // (or Inbox when none is set) gets the check mark.
                    var icon = 0
                    if (isSelected) icon = com.daltadex.teams.uitoolkit.R.drawable.ic_check_bold
                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                        onClick = remember(menuItem) {
                            {
                                // The menu is closed before the filter change is handled, so it
                                // closes even when the same item is chosen again and
                                // onDropdownItemClick returns early.
                                expanded.value = false
                                onDropdownItemClick(menuItem)
                            }
                        }
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(text = getString(menuItem.typeId))
                            if (icon != 0) {
                                Icon(painter = painterResource(icon), contentDescription = null)
                            }
                        }
                    }
                }
            }
            // Starts from the view model's current state and then follows its LiveData. The send
            // button needs both Connected here and the send/forward setting.
            val voicemailConnectionState = callingHubCallHistoryViewModel.voicemailConnectionStateChanged
                .observeAsState(callingHubCallHistoryViewModel.voicemailConnectionState)
            if (voicemailConnectionState.value == VoicemailConnectionState.Connected) {
                if (mobileSettingsViewModel.isSendForwardVoicemailEnabled) {
                    VoicemailSendIconButton(modifier = Modifier.align(Alignment.CenterEnd))
                }
            }
        }
    }

    @Composable
    private fun VoicemailSendIconButton(modifier: Modifier) {
        WebexButton.GhostIconButton(
            icon = com.daltadex.teams.palette.R.drawable.ic_new_voicemail_bold,
            contentDescription = "",
            onClick = remember {
                {

                    // Medium or larger screens show the recorder as a dialog fragment over this
                    // one. Smaller screens navigate to the send screen. Both pass NULL_UUID with
                    // the Creation mode.
                    if (OSUtils.isMediumOrExpandedDevice(context)) {
                        VoicemailRecordingFragment.newInstance(
                            NULL_UUID,
                            VoicemailEditableFor.Creation
                        ).show(childFragmentManager, "voicemail_recording_fragment_tag")
                    } else {
                        val action =
                            VoicemailContainerFragmentDirections.actionVoicemailContainerFragmentToSendVoicemailFragment(
                                NULL_UUID,
                                VoicemailEditableFor.Creation
                            )
                        findNavController().navigateOrCatch(context, action)
                    }
                }
            },
            modifier = modifier.testTag("Voicemail_send_icon"),
            size = WebexIconButtonSize.MEDIUM
        )
    }

    @Composable
    fun Timer(record: Bricklet) {
        // The first label is read once when this slot is created. Later labels come from the loop
        // below, and the key in BrickletItem resets the slot when the call changes.
        val brickletTimer = remember {
            val timerText = mutableStateOf(brickletsViewModel.getBrickletCallText(record.callId))
            timerText
        }

        // Rebuilt only when the bricklet changes, so the button keeps a stable click lambda across
        // timer ticks.
        val brickletClick = remember(record) {
            {
                timerOnClick(record)
            }
        }
        // Keyed on the label itself, so each new label cancels this coroutine and starts a fresh
        // one that waits a second first. Example: at "00:05" it waits 1000 ms and writes "00:06",
        // which restarts it. Whether the text changes or not, updates come about once a second
        // until the item leaves composition.
        LaunchedEffect(brickletTimer.value) {
            // Schedule the update every second (1000 milliseconds)
            delay(1000L)
            while (true) {
                brickletTimer.value = brickletsViewModel.getBrickletCallText(record.callId)
                delay(1000L)
            }
        }

        // AI notes meetings get the message-coloured button. All others get the standard join
        // button. Both show the same timer text and click handler.
        if (record.isAiNotesMeeting) {
            AINoteBrickletButton(
                s = brickletTimer.value,
                function = brickletClick,
                modifier = Modifier.height(34.dp),
                size = WebexButtonSize.SMALL
            )
        } else {
            WebexButton.JoinButton(
                text = brickletTimer.value,
                onClick = brickletClick,
                modifier = Modifier.height(34.dp),
                size = WebexButtonSize.SMALL
            )
        }
    }

    @Composable
    private fun AINoteBrickletButton(

        s: String,
        function: () -> Unit,
        modifier: Modifier = Modifier,
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors
    ) {
        // The interaction source is shared with the button so the pressed state is known here and
        // the colours can switch while the button is held.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed = interactionSource.collectIsPressedAsState().value

        // The colour pair is picked again on each recomposition from the pressed flag.
        val colorPair = getMessageButtonColors(colors, isPressed)

        BaseFilledButton(
            text = s,
            onClick = function,
            modifier = modifier,
            size = size,
            colors = colorPair,
            interactionSource = interactionSource
        )
    }

    @Composable
    fun BrickletItemView(
        liveAvatar: LiveData<Avatar>,
        record: Bricklet
    ) {
        val headerTextString = record.headerText

        // The accessibility text starts as the header and gets at most one suffix, separated by a
        // comma.
        var contentDescriptionString = headerTextString

        // Participant count wins: any count above zero appends the plural text. Otherwise the
        // secure text is appended if the call is secure; if not, the IM-only share text is
        // appended when set. For example, a secure IM-only call with no participants gets only the
        // secure suffix.
        contentDescriptionString += if (record.participantCount > 0) {
            ","+ LocalContext.current.resources.getQuantityString(
                R.plurals.bricklets_call_participants_count_accessibility_text,
                record.participantCount
            )
        } else {
            "" + if (record.isSecure) ","+getString(R.string.secure_call_icon_accessibility) else ""+if (record.isImOnlyShare) ","+getString(R.string.bricklets_im_only_share_accessibility_text) else ""
        }

        // Tapping the avatar opens the contact card for the participant id, converted to a string,
        // even when the avatar came from the meeting or the conversation.
        WebexListItem.BrickletListItem(
            avatar = {
                AvatarImage(
                    avatar = liveAvatar,
                    modifier = Modifier.size(dimensionResource(id = com.daltadex.teams.appshared.R.dimen.list_avatar_size)),
                    onAvatarClick = { openContactCard(record.participantId.toString()) }
                )
            },
            headlineText = headerTextString,
            accessibilityDescription = contentDescriptionString,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Timer(record)
        }
    }

    /**
     * Logs the choice, records it as curFilter and maps it to the matching VoicemailType for the
     * shared voicemail view model.
     */
    fun onDropdownItemClick(filterItem: FilterItem) {
        TeamsLogger.info("Voicemail", "Selected: $filterItem")

        // Choosing the current filter again is ignored, so the view model is not asked to reload
        // the same tab.
        if (curFilter == filterItem) return

        curFilter = filterItem

        // The when has no else branch because it covers all four FilterItem entries. Adding an
        // entry makes this fail to compile until it is mapped.
        val vmType: VoicemailType = when (filterItem) {
            FilterItem.INBOX -> VoicemailType.INBOX
            FilterItem.UNREAD -> VoicemailType.UNREAD
            FilterItem.TRASH -> VoicemailType.TRASH
            FilterItem.SENT -> VoicemailType.SENT
        }

        voicemailViewModel.selectTab(vmType)
    }

    /**
     * The export is looked up once from the call and conversation ids, and the order of checks
     * below decides which handler runs.
     */
    fun timerOnClick(bricklet: Bricklet) {
        val callId = bricklet.callId
        val conversationId = bricklet.conversationId
        val export = brickletsViewModel.joinCallButtonExport(callId, conversationId)
        // Share, stop-share and call-pull are handled first and never reach the join attempt.
        if (export == CallButtonExport.Share) {
            activeCallHolderOnItemClickedListener.onStartShare()
        } else if (export == CallButtonExport.StopShare) {
            activeCallHolderOnItemClickedListener.onStopShare()
        } else if (export == CallButtonExport.CallPull) {
            activeCallHolderOnItemClickedListener.onCallPull()
        } else if (!activeCallHolderOnItemClickedListener.onJoinMeeting(
                callId.toString(),
                "contact_list",
                bricklet.isAiNotesMeeting
            )
        ) {
            // Reached only when the listener's join attempt returns false.
            when (export) {
                CallButtonExport.CallView -> {
                    // The accepted time is stamped before joining, then the call is joined and the
                    // in-call screen opens.
                    CallTelemetryUtils.setAcceptedIncomingCallTime("Bricklet")
                    brickletsViewModel.joinCall(callId)
                    openInCallPage(callId.toString())
                }

                CallButtonExport.Alert -> {
                    // Shows the already-on-an-active-call alert through ShowExistingCallDialog.
                    showDialog.value = true
                }

                CallButtonExport.CallInterstitial -> {
                    openInterstitialPage(
                        bricklet.conversationId.toString(),
                        callId.toString()
                    )
                }

                else -> {
                    // For other exports nothing opens; only a debug line is logged, and it asks
                    // the view model for the export a second time.
                    TeamsLogger.debug(
                        "Calling",
                        "the CallButtonExport is : " + brickletsViewModel.joinCallButtonExport(
                            callId,
                            bricklet.conversationId
                        )
                    )
                }
            }
        }
    }

    /**
     * Passes the id under the key "participantId" to the contact card destination of the call
     * history detail graph, placed by displayMasterDetailLayout.
     */
    fun openContactCard(contactId: String) {
        displayMasterDetailLayout(
            R.id.contactCardFragment,
            Bundle().apply { putString("participantId", contactId) },
            R.navigation.nav_call_history_detail
        )
    }

    private fun openInCallPage(callId: String) {
        TeamsLogger.info("Calling", "openInCallPage, callId = $callId")
        InCallActivity.start(requireContext(), callId)
    }

    private fun openInterstitialPage(conversationId: String, callId: String) {
        TeamsLogger.info(
            "Calling",
            "openInterstitialPage, conversationId = $conversationId, callId = $callId"
        )
        // Tagged with the same "contact_list" origin that the join path passes to the listener.
        val arguments = MeetingInterstitialFragmentArgs.Builder(conversationId, callId)
            .setCallOrigin("contact_list").build()
        MeetingInterstitialActivity.start(requireContext(), arguments)
    }

    @Composable
    fun ShowCallPullDialog() {
        // Nothing is built or shown while the flag is down.
        if (showCallPullDialog.value == false)
            return
        // A new helper is built on each recomposition while the dialog is up, and the positive
        // button's remembered lambda is keyed on it so it calls the current instance.
        val callPullUtils = CallPullUtils(
            callingHubCallHistoryViewModel,
            requireActivity(),
            requireContext(),
            permissionsHelperV2,
            this
        )
        val strings = brickletsViewModel.getCallPullAlertStrings()
        WebexAlertDialog.showWebexAlertDialog(
            isVisible = showCallPullDialog.value,
            title = strings.title,
            message = strings.textMove,
            positiveButtonLabel = strings.ok,
            negativeButtonLabel = stringResource(R.string.cancel),
            onPositiveButtonClick = remember(callPullUtils) {
                {
                    // The pull starts first, then the flag drops and the dialog leaves
                    // composition.
                    callPullUtils.startCallPull()
                    showCallPullDialog.value = false
                }
            },
            onNegativeButtonClick = remember {
                {
                    showCallPullDialog.value = false
                }
            },
            onDismissRequest = remember {
                {
                    showCallPullDialog.value = false
                }
            }
        )
    }

    @Composable
    fun ShowExistingCallDialog() {
        // OK-only alert driven by showDialog. Its message is empty, so only the title is shown.
        WebexAlertDialog.showOkOnlyInfoAlert(
            isVisible = showDialog.value,
            title = stringResource(R.string.already_on_active_call),
            message = "",
            onOkButtonClick = remember {
                {
                    showDialog.value = false
                }
            },
            okButtonLabel = stringResource(R.string.ok)
        )
    }

    /**
     * Each entry pairs a fragment class with a string resource. The string id serves as the menu
     * label and also as the key that matches the current filter in the dropdown.
     */
    enum class FilterItem(val fragmentClass: Class<out Fragment>, val typeId: Int) {
        INBOX(
            fragmentClass = VoicemailInboxFragment::class.java,
            typeId = R.string.voicemail_inbox
        ),
        UNREAD(
            fragmentClass = VoicemailUnreadFragment::class.java,
            typeId = R.string.voicemail_unread
        ),
        TRASH(
            fragmentClass = VoicemailTrashFragment::class.java,
            typeId = R.string.voicemail_trash
        ),
        SENT(fragmentClass = VoicemailSentFragment::class.java, typeId = R.string.voicemail_sent)
    }

    /**
     * Data classes, so any two instances with the same id are equal. For example, two Loading()
     * values with the default id compare equal.
     */
    data class Loading(val id: Int = 2)
    data class Empty(val id: Int = 1)

    /**
     * True only when the user lacks messaging capability and brickletsViewModel also reports that
     * bricklets should show.
     */
    val shouldShowBricklet: Boolean
        get() = !mobileSettingsViewModel.hasMessageCapability && brickletsViewModel.shouldShowBricklets()

    /**
     * By inject() resolves lazily on first access, so this property can be declared after the
     * getter above and the dropdown that read it.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
}
