/*
 * Shows one call history entry: the contact header, call buttons and per-call rows, plus contact,
 * block and delete actions; the top-level composables draw a section of post-call notes and action
 * items. In onCreateView the fragment reads a session id argument, loads the CallHistoryRecord
 * through CallHistoryDetailsViewModel and converts it to a CallHistoryItem through
 * CallingHubCallHistoryViewModel. onViewCreated then runs its initializers in a fixed order, each
 * reading that record, and the details observer replaces the record whenever new data arrives. The
 * isCallHistoryDetailsNewUXEnabled setting chooses between an XML toolbar menu with a RecyclerView
 * adapter and Compose content (toolbarComposeView and the LazyColumn in
 * CallHistoryDetailsComposeView). Block results from BlockUsersViewModel flow through
 * updateBlockUnblock into whichever of the two is active, and call button taps pass E911,
 * meeting-join, cross-launch and permission checks before a call is placed.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentCallHistoryDetailsBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.calls.dialpad.EmergencyDialingServiceState
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.CallStyle
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.telemetry.SmsTelemetry
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.contacts.AssignGroupActivity
import com.daltadex.teams.ui.contacts.EditCustomContactActivity
import com.daltadex.teams.ui.contacts.ExistingContactActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.getTopSystemWindowInset
import com.daltadex.teams.R
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.callbuttons.CallButtonType
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.util.ImageUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.scf.commonhead.models.CallHistoryDetails
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MultilineLabelData
import com.daltadex.scf.commonhead.models.SpamIndicatorStatus
import com.daltadex.teams.ui.personalize.CoverImageView
import com.daltadex.teams.util.spamIndicatorIcon
import com.daltadex.teams.util.spamIndicatorTitle
import kotlin.math.abs
import kotlinx.coroutines.launch
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.palette.R as desingR
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.CallBlockAction
import com.daltadex.scf.commonhead.models.CallBlockStatus
import com.daltadex.scf.commonhead.models.CallHistoryDetailsTitle
import com.daltadex.scf.commonhead.models.CallHistoryItemDetails
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.wrapper.R as WrapperR
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.LabelTextColor
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.uitoolkit.components.WebexChip
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.CallHistoryCallNotes
import com.daltadex.scf.commonhead.models.SummaryFetchState
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.daltadex.scf.commonhead.models.MeetingActionItem
import com.daltadex.scf.commonhead.models.MeetingSummaryContent
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.util.HtmlUtils




/**
 * Origin tag for calls started from this screen. It is passed to callButtonsViewModel.initialize
 * and to RequestJoinMeetingParams, and logged when a meeting join is handled. callActionsViewModel
 * gets "recents" instead, and the SMS path passes the same text as a literal.
 */
private const val CALL_HISTORY_DETAILS_PAGE_ORIGIN = "call_history_details"

@Suppress("LargeClass", "TooManyFunctions")






/**
 * Section displaying call notes and action items after a call ends.
 *
 * Display modes:
 * 1. **Loading** — centered circular progress indicator spanning the full width,
 *    shown while there is no summary text and the state is neither NoContent nor Failed
 * 2. **Fetched** — meeting summary text content and/or action items
 * 3. **NoContent / Failed** — descriptive message text
 *
 * @param notes The post-call summary state.
 * @param content The full meeting summary content when fetchState is FETCHED.
 */
@Composable
internal fun PostCallSummarySection(
    notes: CallHistoryCallNotes,
    content: MeetingSummaryContent? = null
) {
    val isNoContent = notes.fetchState == SummaryFetchState.NoContent
    val isFailed = notes.fetchState == SummaryFetchState.Failed

    // Extract summary text from HTML content.
    // Prefer editedContent over aiGeneratedContent when present.
    val meetingNotesHtml = content?.meetingNotes
    // Resolves to an empty string when content or its meetingNotes is null, when both the edited
    // and the AI text are empty, or when HtmlUtils.extractSpaceLinkAndLists returns null. Only a
    // non-empty result counts as summary content below.
    val summaryText = if (meetingNotesHtml != null) {
        val raw = meetingNotesHtml.editedContent.ifEmpty {
            meetingNotesHtml.aiGeneratedContent
        }
        if (raw.isNotEmpty()) {
            HtmlUtils.extractSpaceLinkAndLists(raw) ?: ""
        } else {
            ""
        }
    } else {
        ""
    }
    val hasSummaryContent = summaryText.isNotEmpty()
    // Only NoContent and Failed switch the spinner off on their own. For example, fetchState
    // Fetched with empty notes still shows the spinner, because hasSummaryContent is false and the
    // state is neither of those two.
    val showFetchingIndicator = !hasSummaryContent && !isNoContent && !isFailed

    // Both labels fall back to empty strings when content or formattedStrings is null, and
    // AIGeneratedTag is still called with the empty label.
    val actionItemsTitle = content?.formattedStrings?.actionItemsTitle.orEmpty()
    val generatedByAiLabel = content?.formattedStrings?.generatedByAiLabel.orEmpty()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp)
            .testTag("post_call_summary_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title makes CallNotesHeader draw nothing, so a state message or summary can
        // appear without a header above it.
        val meetingNotesTitle = content?.formattedStrings?.meetingNotesTitle.orEmpty()
        // Fetching indicator — centered circular progress spanning full width
        if (showFetchingIndicator) {
            // The box fills the width and centers its child, so the 24.dp spinner sits in the
            // middle of the column rather than at its start edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier
                        .size(24.dp)
                        .testTag("post_call_summary_spinner"),
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                )
            }
        } else if (isNoContent && notes.noContentMessage.isNotEmpty()) {
            // NoContent — descriptive message
            CallNotesHeader(meetingNotesTitle)
            // The NoContent message carries the AI tag, as fetched content does; the Failed branch
            // below omits it. A NoContent or Failed state whose noContentMessage is empty skips
            // its branch and falls through to the hasSummaryContent check.
            AIGeneratedTag(label = generatedByAiLabel, testTag = "post_call_summary_ai_tag")
            BodySecondaryRegular(
                text = notes.noContentMessage,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("post_call_summary_content")
            )
        } else if (isFailed && notes.noContentMessage.isNotEmpty()) {
            // Failed — error message displayed like NoContent path
            CallNotesHeader(meetingNotesTitle)
            // This branch uses its own test tag, separate from the NoContent text, so tests can
            // tell a failure from an empty summary.
            BodySecondaryRegular(
                text = notes.noContentMessage,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("post_call_summary_failed_content")
            )
        } else if (hasSummaryContent) {
            // Fetched — summary text
            CallNotesHeader(meetingNotesTitle)
            // Reached only when no branch above matched. A NoContent or Failed state that has a
            // message therefore wins over summary text, even when summaryText is non-empty.
            AIGeneratedTag(label = generatedByAiLabel, testTag = "post_call_summary_ai_tag")
            BodySecondaryRegular(
                text = summaryText,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("post_call_summary_content")
            )
        }

        // Fetched — action items
        val actionItems = content
            ?.actionItems
            ?.filter { it.isDeleted.not() }
            .orEmpty()
        // Action items depend only on content and are drawn after whichever state branch ran, so
        // they can appear under the spinner or a failure message. Items flagged isDeleted are
        // removed before the emptiness check, so a list holding only deleted items shows no
        // header.
        if (actionItems.isNotEmpty()) {
            PostCallSummarySectionHeader(
                iconRes = R.drawable.ic_checkbox_group_bold,
                title = actionItemsTitle,
                testTag = "post_call_action_items_header",
                topPadding = 24.dp
            )
            // Same AI label as the notes section, but under a separate test tag, so each section's
            // tag can be found on its own.
            AIGeneratedTag(label = generatedByAiLabel, testTag = "post_call_action_items_ai_tag")
            // For each remaining item the edited text is preferred over the AI text, the same rule
            // the meeting notes follow.
            actionItems.forEach { actionItem ->
                // Action item content is HTML — strip tags for display
                val itemText = HtmlUtils.extractSpaceLinkAndLists(
                    actionItem.editedContent.ifEmpty {
                        actionItem.aiGeneratedContent
                    }
                )
                // An item whose extracted text is empty is skipped, while the header and tag above
                // are still drawn once any non-deleted item exists. Each visible item gets a
                // literal bullet prefix, as in "• Review the list".
                if (itemText.isNotEmpty()) {
                    BodySecondaryRegular(
                        text = "• $itemText",
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .testTag("post_call_action_item")
                    )
                }
            }
        }
    }
}

/**
 * Draws the meeting-notes header with the fixed summary icon, or nothing when title is empty.
 * Every text branch of PostCallSummarySection goes through it.
 */
@Composable
private fun CallNotesHeader(title: String) {
    if (title.isNotEmpty()) {
        PostCallSummarySectionHeader(
            iconRes = R.drawable.ic_meeting_summary_bold,
            title = title,
            testTag = "post_call_summary_header"
        )
    }
}

/**
 * Header row for a section within the post-call content column.
 *
 * @param iconRes drawable resource ID for the header icon.
 * @param title section title text.
 * @param testTag compose test tag for the header row.
 * @param topPadding optional top padding applied before the header row
 *   (use 24.dp for subsequent sections, 0.dp for the first).
 */
@Composable
private fun PostCallSummarySectionHeader(
    iconRes: Int,
    title: String,
    testTag: String,
    topPadding: Dp = 0.dp
) {
    // The whole row carries the test tag. topPadding separates later sections from earlier
    // content: action items pass 24.dp and the notes header keeps the default 0.dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding)
            .testTag(testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services read only the title text beside
        // the icon.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp),
            tint = WebexTeamsTheme.colors.labelColors.labelPrimaryText
        )
        BodySecondaryRegular(
            text = title,
            modifier = Modifier.padding(vertical = 8.dp),
            color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

/**
 * "AI generated" tag displayed below section title to indicate
 * that the content was generated by AI.
 */
@Composable
private fun AIGeneratedTag(label: String, testTag: String) {
    // The empty onClick makes the label display-only; tapping it does nothing.
    LabelItem(
        label,
        modifier = Modifier.testTag(testTag),
        onClick = {}
    )
}

/**
 * Preview sample with fetchState Fetched, AI-written notes, three action items and all three
 * section labels set. It renders the header, both AI tags, the summary text and three bulleted
 * items; no item is marked deleted, so none is filtered out.
 */
@Preview
@Composable
private fun PostCallSummarySectionPreview() {
    val notes = CallHistoryCallNotes().apply {
        fetchState = SummaryFetchState.Fetched
    }
    val content = MeetingSummaryContent().apply {
        meetingNotes.aiGeneratedContent = "Key discussion points include generating a summary, " +
            "reviewing action items, and user 163's upcoming vacation.\n\n" +
            " • The team needs to generate a summary for user 1684.\n" +
            " • Action items include reviewing call list items and summaries.\n" +
            " • Jordan will review the PR despite limited knowledge.\n" +
            " • Sam needs to be contacted regarding a specific time.\n" +
            " • User 163 will be unavailable due to vacation."
        actionItems = listOf(
            MeetingActionItem().apply {
                aiGeneratedContent = "User163 needs to generate a summary that includes " +
                    "action items."
            },
            MeetingActionItem().apply {
                aiGeneratedContent = "User163 needs to open the co works."
            },
            MeetingActionItem().apply {
                aiGeneratedContent = "User163 needs to check if the call list items and " +
                    "call summary are included in the calls."
            }
        )
        formattedStrings.meetingNotesTitle = "Call notes"
        formattedStrings.actionItemsTitle = "Action items"
        formattedStrings.generatedByAiLabel = "AI-generated"
    }
    WebexTeamsTheme {
        PostCallSummarySection(notes, content)
    }
}

/**
 * Host fragment for one call history entry. The record field is set in onCreateView and read by
 * every initializer, and the legacy views or the Compose views are shown depending on
 * isCallHistoryDetailsNewUXEnabled.
 */
class CallHistoryDetailsFragment : BaseFragment() {


    /**
     * BLOCK means the callback number is in the block list: the blocked label shows and an unblock
     * action is offered. UNBLOCK means the number is not blocked and a block action is offered.
     * NONE means no block result has arrived yet, or the phone service is not registered.
     */
    enum class BlockState { NONE, BLOCK, UNBLOCK }

    // region val&var
    private var _binding: FragmentCallHistoryDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * this getter throws, which is why the app bar listener reads _binding instead.
     */
    internal val binding get() = _binding!!

    /**
     * Created and registered in onCreateView, replaceable through
     * setEmergencyDialingServiceStateListener, and unregistered in onDestroyView; the listener
     * held at that moment is the one unregistered.
     */
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null
    /**
     * Used only by the legacy layout. The layout manager is created in either mode but attached to
     * the RecyclerView only when the new UX is off.
     */
    private var callHistoryDetailsAdapter: CallHistoryDetailsAdapter? = null
    private var callHistoryDetailsLayoutManager: LinearLayoutManager? = null

    private var addContactDialog: BottomActionSheetDialog? = null
    /**
     * Assigned in both branches of onCreateView before anything reads it. The details observer
     * replaces it later, so click handlers and menu actions act on the latest record rather than
     * the first one loaded.
     */
    private lateinit var callHistoryRecord: CallHistoryRecord
    /**
     * Derived from callHistoryRecord whenever the record is replaced; it is what the E911 paths
     * pass to the call helper.
     */
    private var callHistoryItem: CallHistoryItem? = null
    private var shouldUseNewModel = false


    private val avatarViewModel: AvatarViewModel by inject()

    private val deviceInfoManager: DeviceInfoManager by inject()


    private val callHistoryDetailsViewModel: CallHistoryDetailsViewModel by viewModel()

    private val coreFramework: CoreFramework by inject()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()

    private val callButtonsViewModel: CallButtonsViewModel by viewModel()
    private val callActionsViewModel: CallActionsViewModel by viewModel()
    private val customBackgroundViewModel: CustomBackgroundViewModel by viewModel()
    /**
     * The scope is fixed when the fragment is constructed. With
     * isCallHistoryFetchOptimizationEnabled the instance is activity-scoped and shared with other
     * activityViewModel requests in the same activity; otherwise this fragment gets its own
     * instance. onViewCreated calls fetchItems only in the fragment-scoped case, and
     * getToolbarActions looks items up here, so the scope decides which item list those lookups
     * see.
     */
    internal val callingHubCallHistoryViewModel: CallingHubCallHistoryViewModel by if (mobileSettingsViewModel.isCallHistoryFetchOptimizationEnabled) {
        activityViewModel<CallingHubCallHistoryViewModel>()
    } else {
        viewModel<CallingHubCallHistoryViewModel>()
    }
    private val createSpaceViewModel: CreateSpaceViewModel by viewModel()
    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val blockUsersViewModel: BlockUsersViewModel by viewModel()
    /**
     * Created on first use. initialize runs in onViewCreated and teardown in onDestroyView, and
     * handleJoinMeeting is used by the call button click handler in between.
     */
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }

    private val networkConnection: NetworkConnection by inject()
    /**
     * Set in onCreateView. setEmergencyDialingServiceStateListener and onDestroyView both use it,
     * so calling either before onCreateView fails on the uninitialized lateinit.
     */
    private lateinit var callActionHelper: CallActionHelper

    internal val summaryViewModel: CallHistorySummaryViewModel by viewModel()

    /**
     * Found in initView and cleared in onDestroyView. It is accessed with ?. because it is null
     * before initView runs and after the view is destroyed.
     */
    private var callButtonsLayout: CallButtonsLayout? = null

    /**
     * Legacy toolbar menu items, found only when the new UX is off. Under the new UX they stay
     * null, so the ?. calls in setInProgress and updateBlockUnblock do nothing.
     */
    private var unblockItem: MenuItem? = null
    private var blockItem: MenuItem? = null
    private var addContact: MenuItem? = null

    /**
     * Block state used by the Compose toolbar menu. Only updateBlockUnblock writes it, and it
     * stays NONE until a block check completes.
     */
    private var blockState = BlockState.NONE

    /**
     * Read from the fragment arguments in onCreateView; getToolbarActions uses it first when
     * looking up the item to delete.
     */
    internal var callHistoryDetailSessionId = ""
    /**
     * Fallback key for that lookup, used when the item found by session id has no valid session
     * id. It starts as NULL_UUID.
     */
    internal var callHistoryDetailUUID: UUID = NULL_UUID

    /**
     * Callback number saved when an SMS chat is requested. The emergency-redirect observer later
     * passes it to the native SMS intent and to the failure telemetry.
     */
    private var phoneNumberInput: String = ""

    /**
     * Enabled from the start, so back presses close the pane instead of popping the back stack. It
     * is added with the view lifecycle owner in onViewCreated and removed in onDestroyView.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }

    /**
     * When the host activity is not a TeamsActivity the cast yields null and nothing happens.
     */
    private fun handleBackPress() {
        (activity as? TeamsActivity)?.closePane()
    }

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. Whatever result comes back, the cross-launch
     * banner is hidden again.
     */
    private val launchNativeSmsAppIntentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.crossLaunchNativeSmsBanner.visibility = View.GONE
        }

    // endregion


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view. Setting
        // lifecycleOwner lets the data binding observe LiveData with the view's lifecycle.
        _binding = FragmentCallHistoryDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Read with a default of false, so a missing argument behaves like the old model.
        shouldUseNewModel = requireArguments().getBoolean(SHOULD_USE_NEW_MODEL, false)
        callHistoryDetailSessionId = requireArguments().getString(CALL_HISTORY_SESSION_ID, "")
        // With a valid session id the view model is initialized and the record is read at once, so
        // every later initializer sees real data.
        if (callHistoryDetailSessionId.isValidUuid()) {
            callHistoryDetailsViewModel.initialize(callHistoryDetailSessionId)
            callHistoryRecord = callHistoryDetailsViewModel.getCallHistoryRecord()
            callHistoryItem =
                callingHubCallHistoryViewModel.convertFromCallHistoryRecord(callHistoryRecord)
        } else {
            // Even an invalid id gets empty placeholders, because callHistoryRecord is lateinit
            // and later code reads it unconditionally. Navigation then moves to the logo screen.
            callHistoryItem = CallHistoryItem()
            callHistoryRecord = CallHistoryRecord()
            findNavController().navigateOrCatch(
                context,
                CallHistoryDetailsFragmentDirections.actionCallHistoryDetailsFragmentToTeamsLogoScreenFragment()
            )
        }

        // The listener is registered against the context here and passed to CallActionHelper next,
        // so the helper sees the same instance that onDestroyView unregisters.
        emergencyDialingServiceStateListener = EmergencyDialingServiceState().apply {
            registerEmergencyListener(requireContext())
        }

        // The helper is built from the calling hub view model, the emergency listener and the
        // network connection. observeCallActionEvents(this) hooks it to this fragment before the
        // view is returned.
        callActionHelper = CallActionHelper(
            callingHubCallHistoryViewModel,
            emergencyDialingServiceStateListener,
            networkConnection
        )
        callActionHelper.observeCallActionEvents(this)

        // region feat folding behavior
        appViewModel.isFold.observe(viewLifecycleOwner) { isFold ->
            isFold?.let {
                // In the new UX a fold change re-renders the Compose toolbar with the navigation
                // icon hidden while folded. The legacy path toggles the action bar's up button
                // instead.
                if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
                    binding.toolbar.visibility = View.GONE
                    updateToolbarComposeView(blockState, it)
                } else {
                    updateToolbarIcon(it)
                }
            }
        }
        // endregion

        return binding.root
    }

    /**
     * Makes the XML toolbar the activity's action bar and shows the up arrow unless hideNavigation
     * is set; either way the navigation click closes the pane.
     */
    private fun updateToolbarIcon(hideNavigation: Boolean) {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(!hideNavigation)
        }
        binding.toolbar.setNavigationOnClickListener { handleBackPress() }
    }

    /**
     * Tears down in a set order. The emergency listener, call helper and block view model are
     * released and the back callback removed first, then view-bound references, then the binding
     * itself.
     */
    override fun onDestroyView() {
        emergencyDialingServiceStateListener?.unregisterEmergencyListener()
        callActionHelper.cleanup()
        blockUsersViewModel.clear()
        onBackPressedCallback.remove()

        // Avoid what causes memory leak large objects that are attached to the view hierarchy
        callHistoryDetailsAdapter = null

        addContact = null
        blockItem = null
        unblockItem = null

        // Detaching the adapter and layout manager drops the RecyclerView's references to them
        // before the binding is unbound.
        binding.callHistoryDetailsView.adapter = null
        binding.callHistoryDetailsView.layoutManager = null
        binding.unbind()

        callButtonsLayout = null
        // Nothing after this line may touch binding. joinMeetingHelper.teardown and
        // super.onDestroyView do not.
        _binding = null
        joinMeetingHelper.teardown()
        super.onDestroyView()
    }

    // region sms button
    internal fun isSmsChatButtonVisible(): Boolean {
        // Check if the SMS switch is enabled
        if (mobileSettingsViewModel.hasSmsCapability) {
            // Retrieve the contact id from the call history record
            val contactNumber = callHistoryRecord.contactId

            // Check if the contact is a valid SMS contact
            return callHistoryDetailsViewModel.isSmsContact(contactNumber)
        }
        // Without SMS capability the button stays hidden for every contact. The result is
        // recomputed on each call against the current record, and initView, initializeContactInfo,
        // the send-message button and its click handler each ask again.
        return false
    }
    // endregion

    companion object {
        /**
         * Argument keys read in onCreateView: the session id, which must parse as a UUID for the
         * record to load, and the model flag.
         */
        const val CALL_HISTORY_SESSION_ID = "callHistorySessionId"
        const val SHOULD_USE_NEW_MODEL = "shouldUseNewModel"
    

        /**
         * Fragment manager tag for the contact card dialog shown on medium and expanded devices.
         */
        const val CONTACT_CARD_DIALOG_FRAGMENT = "CONTACT_CARD_DIALOG_FRAGMENT"
        private const val TAG = "CallHistory"
}

    /**
     * Runs the initializers after onCreateView has set callHistoryRecord. initView must come first
     * because it finds callButtonsLayout, which initializeContactInfo configures.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The full item list is fetched here only for the new UX with a loaded record and the
        // fragment-scoped view model; with the activity-scoped model the fetch is left to the
        // shared instance.
        if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled &&
            callHistoryDetailSessionId.isValidUuid() &&
            !mobileSettingsViewModel.isCallHistoryFetchOptimizationEnabled) {
            callingHubCallHistoryViewModel.fetchItems(CallingHubTabType.All)
        }
        // Tied to viewLifecycleOwner, so the dispatcher also drops the callback when the view is
        // destroyed, in addition to the explicit remove.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        initView(view)
        initializeAvatar()
        initializeContactInfo()
        initializeCallHistoryDetails()
        initializeToolbar()
        initializeActionListener()
        joinMeetingHelper.initialize()
        // Runs last: under the legacy UX it relies on initializeToolbar having found the menu
        // items, and its first check may update them at once.
        initializeBlockNumber()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * When the calling hub model still has launchedE911 set, for example after returning to the
     * screen, the E911 dialog is shown again for the saved item.
     */
    override fun onStart() {
        super.onStart()
        if (callingHubCallHistoryViewModel.launchedE911) {
            TeamsLogger.debug(
                TAG,
                "Navigate back to history, show VoIP options dialog, use new model"
            )
            callingHubCallHistoryViewModel.launchedE911Item?.let { showE911Dialog(it) }
        }
    }

    /**
     * Confirming places a VoIP call with useMyComputerOrPhone and bypassE911 both true when the
     * network is connected, otherwise it shows the network error. The second callback clears
     * launchedE911 so onStart stops re-showing the dialog.
     */
    private fun showE911Dialog(callHistoryItem: CallHistoryItem) {
        CallUtils.showE911Dialog(requireContext(), {
            TeamsLogger.info(TAG, "making emergency call via VoIP")
            if (networkConnection.isConnected()) {
                callBack(callHistoryItem, true, true)
            } else {
                presentE911NetworkUnavailableError()
            }
        }, { callingHubCallHistoryViewModel.launchedE911 = false })
    }

    /**
     * Returns early in portrait, on medium or expanded devices and on resizeable devices, so only
     * landscape on compact fixed devices takes the insets path.
     */
    override fun applyWindowInsets(rootView: View?) {
        if (rootView == null || UIUtils.isPortraitMode(requireContext())  || OSUtils.isMediumOrExpandedDevice(context) || OSUtils.isResizeableDevice()) return

        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
            val topInset = windowInsets.getTopSystemWindowInset()
            val params = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
            val initialStartTextViewParams =
                binding.toolbarTitle.layoutParams as ViewGroup.MarginLayoutParams
            val initialTopTextViewParams =
                binding.toolbarSubtitle.layoutParams as ViewGroup.MarginLayoutParams
            // The toolbar is pushed below the status bar by the top inset, and the title and
            // subtitle top margins are zeroed so the space is not added twice.
            params.topMargin = topInset
            initialStartTextViewParams.topMargin = 0
            initialTopTextViewParams.topMargin = 0

            // Returning CONSUMED stops the insets from reaching child views.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * The same contact entry leads to two flows: existing contacts go straight to group
     * assignment, while other numbers get a choice sheet.
     */
    private fun addContact() {
        if (callHistoryDetailsViewModel.isAnExistingContact()) {
            addExistingContact()
        } else {
            addNewContact()
        }
    }

    private fun addExistingContact() {
        TeamsLogger.info(TAG, "This Contact is an Existing Contact")
        val contactId = callHistoryRecord.contactId
        val displayName = callHistoryRecord.primaryDisplayString
        // For meetings the primary display string is not used; the name is looked up from
        // contactId through the view model instead.
        val displayString =
            if (callHistoryRecord.callStyle === CallStyle.Meeting) callHistoryDetailsViewModel.getDisplayName(
                contactId
            ) else displayName
        startActivity(
            AssignGroupActivity.getStartForResultIntent(
                this, contactId, displayString
            )
        )
    }

    /**
     * The sheet offers creating a new contact or adding to an existing one. The dialog is kept in
     * addContactDialog.
     */
    private fun addNewContact() {
        TeamsLogger.info(TAG, "This Contact is Not an Existing Contact")

        val builder =
            BottomActionSheetDialog.Builder(
                requireContext()
            )
        builder.addItem(R.string.LS_CreateNewContactInCallHistory)
        builder.addItem(R.string.LS_AddToExistingContact)
        // Items are identified by the string resource id they were added with, so the ids compared
        // here must match the addItem calls above.
        builder.setOnItemClickListener { _: Int, adapterId: Int ->
            if (adapterId == R.string.LS_CreateNewContactInCallHistory) {
                createNewContact()
            } else if (adapterId == R.string.LS_AddToExistingContact) {
                addToExistingContact()
            }
        }
        addContactDialog = builder.show()
    }

    /**
     * Tapping your own contact does nothing.
     */
    private fun showContactCardOnClick(contactId: UUID) {
        if (contactId == avatarViewModel.selfContactId) {
             return
        }
        // Compact devices open the card inside the master-detail layout with a participantId
        // argument; medium and expanded devices show it as a dialog tagged
        // CONTACT_CARD_DIALOG_FRAGMENT.
        if (!OSUtils.isMediumOrExpandedDevice(requireContext())) {
            displayMasterDetailLayout(
                com.daltadex.teams.R.id.contactCardFragment,
                Bundle().apply { putString("participantId", contactId.toString()) },
                com.daltadex.teams.R.navigation.nav_call_history_detail
            )
        } else {
            ContactCardFragment.newInstance(
                contactId.toString(), true
            ).show(
                requireActivity().supportFragmentManager, CONTACT_CARD_DIALOG_FRAGMENT
            )
        }
    }

    /**
     * Replaces the listener in both the fragment and the call helper, so emergency checks and the
     * unregistration in onDestroyView use the new one. It needs callActionHelper, so it must be
     * called after onCreateView.
     */
    fun setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener: IEmergencyDialingServiceState) {
        this.emergencyDialingServiceStateListener = emergencyDialingServiceStateListener
        callActionHelper.setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener)
    }

    /**
     * Prefills the new contact with the record's callback number.
     */
    private fun createNewContact() {
        TeamsLogger.info(TAG, "Create a New Contact For This Number")
        EditCustomContactActivity.startCreateContactWithPhoneNumber(
            this,
            callHistoryRecord.callbackNumber
        )
    }

    private fun addToExistingContact() {
        // Same callback number, added to a contact the user picks.
        ExistingContactActivity.start(this, callHistoryRecord.callbackNumber)
    }

    /**
     * Finds the call buttons, then registers the SMS observers. They are registered only when the
     * SMS button is visible at this point; a record that becomes an SMS contact later gets no
     * observers.
     */
    private fun initView(view: View) {
        callButtonsLayout = view.findViewById(com.daltadex.teams.R.id.call_buttons_layout)
        if (isSmsChatButtonVisible()) {
            callHistoryDetailsViewModel.getSmsRequestFailureLiveData().observe(
                viewLifecycleOwner,
                Observer { message: DialogMessage ->
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(),
                        message.title,
                        message.description
                    )
                })
            // An emergency number cannot go through the in-app SMS chat. On a true event the
            // banner is shown and the native SMS app is launched with the number saved by
            // handleSendMessageOnClick; a failed launch sends telemetry instead.
            callHistoryDetailsViewModel.smsEmergencyNumberRedirectEvent.observe(viewLifecycleOwner, Observer { aBoolean: Boolean ->
                if (aBoolean) {
                    binding.crossLaunchNativeSmsBanner.visibility = View.VISIBLE
                    binding.crossLaunchNativeSmsBanner.setContent {
                        InitViewThemedContent(this@CallHistoryDetailsFragment)
                    }
                    ViewUtils.requestActivityForResult(
                        this,
                        launchNativeSmsAppIntentResult,
                        IntentUtils.getSendNativeSmsIntent(phoneNumberInput)
                    ) {
                        SmsTelemetry.sendEmergencyCrossLaunchFailedEvent(phoneNumberInput)
                    }
                }
            })
            // Once the view model reports the chat is created, its conversation id is passed to
            // the SMS message screen.
            callHistoryDetailsViewModel.getSmsChatCreationCompleteLiveData().observe(
                viewLifecycleOwner,
                Observer { conversationId: String ->
                    val action =
                        CallHistoryDetailsFragmentDirections.actionCallHistoryDetailsFragmentToSmsMessageFragment(
                            conversationId
                        )
                    findNavController().navigateOrCatch(context, action)
                })
        }
    }

    /**
     * Chooses the avatar source through getAvatar and renders it in the Compose avatar view.
     */
    private fun initializeAvatar() {
        val avatarData = getAvatar(
            callHistoryRecord.contactId, callHistoryRecord.conversationId,
            callHistoryRecord.primaryDisplayString, ImageSize.Large
        )

        // avatarData.value is read once here. If the LiveData has no value yet, the header keeps
        // its default description.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            avatarData.value?.let { updateHeaderContentDescription(it) }
        }

        binding.avatarView.apply {
            // Disposes the composition when the view's lifecycle is destroyed, matching the
            // binding's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    AvatarImage(avatar = avatarData)
                }
            }
        }
    }

    /**
     * A resource id of 0 means no presence text, and the description is left unchanged. Otherwise
     * the description becomes the name followed by ", " and the presence string.
     */
    private fun updateHeaderContentDescription(avatar: Avatar) =
            avatarViewModel.getPresenceDescriptionResId(avatar).takeIf { it!=0 }?.run {
                binding.contactName.contentDescription = callHistoryRecord.primaryDisplayString + ", " + getString(this)
            }

    /**
     * Fills the header binding, sets which of the message and SMS buttons show, wires the call
     * buttons, then adapts them for meetings and mobile E911 numbers.
     */
    private fun initializeContactInfo(): Unit = with(binding) {
        name = callHistoryRecord.primaryDisplayString
        presenceStatus = callHistoryRecord.secondaryDetailDisplayString
        // The copy button reads as the copied string, then name and status, joined by ", ".
        contactNumberCopyButton.contentDescription = getString(com.daltadex.teams.R.string.content_copied) + ", " + name + ", " + presenceStatus

        // Forwarding info and its copy label are set only when the record has tertiary text; an
        // empty value leaves the binding variable untouched.
        if (callHistoryRecord.tertiaryDetailDisplayString.isNotEmpty()) {
            callForwardingInfo = callHistoryRecord.tertiaryDetailDisplayString
            callForwardInfoCopyButton.contentDescription = getString(com.daltadex.teams.R.string.content_copied) + ", " + callForwardingInfo
        }

        TeamsLogger.debug("CallHistory",
            "message button visible = ${callHistoryDetailsViewModel.isMessageButtonVisible}, " +
                "call button visible = ${callHistoryDetailsViewModel.isCallButtonVisible}")

        with(sendMessageContainer) {
            // The container shows for either a regular message or SMS.
            visibility = if (callHistoryDetailsViewModel.isMessageButtonVisible || isSmsChatButtonVisible()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        if (isSmsChatButtonVisible()) {
            callSendMessageText.text = getString(R.string.LS_SMS)
        } else {
            callSendMessageText.text = getString(R.string.LS_Message)
        }

        setupSingleClickActions()

        // The E911 check runs after the visibility above, so it overrides it and hides messaging
        // even when SMS would apply.
        val isMobileE911Number = callingHubCallHistoryViewModel.isMobileE911Number(callHistoryRecord.callbackNumber)

        if (isMobileE911Number) {
            // hide messaging button for Mobile E911 call
            sendMessageContainer.visibility = View.GONE
        }

        // For meetings the audio button becomes a Meet button with the meet icon and text, and
        // video is hidden. For calls only mobile E911 numbers change: handset icon, call
        // background, no video. Other styles keep the defaults.
        if (callHistoryDetailsViewModel.isCallButtonVisible) {
            when (callHistoryRecord.callStyle) {
                CallStyle.Meeting -> {
                    callButtonsLayout?.audioCall?.foreground = ImageUtils.getDrawable(resources, com.daltadex.teams.palette.R.drawable.ic_meet_regular, null)
                    callButtonsLayout?.audioText?.text = resources.getText(R.string.LS_Meet)
                    callButtonsLayout?.videoCallContainer?.visibility = View.GONE
                }
                // hide video button for Mobile E911 call
                CallStyle.Call -> if (isMobileE911Number) {
                    callButtonsLayout?.run {
                        audioCall?.setImageDrawable(ImageUtils.getDrawable(resources, com.daltadex.teams.palette.R.drawable.ic_handset_regular, null))
                        audioCall?.background = ImageUtils.getDrawable(resources, com.daltadex.teams.R.drawable.call_button_bgn, null)
                        videoCallContainer?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Builds the callback PhoneNumber and the conversation entity, initializes both call view
     * models with them, and installs the click handler shared by the audio and video buttons.
     */
    private fun setupSingleClickActions() {
        val phoneNumber = PhoneNumber().apply {
            phoneNumberType = callHistoryRecord.callbackPhoneNumberType
            this.number = callHistoryRecord.callbackNumber
        }

        val renderedEntity = RenderedEntity().apply {
            id = callHistoryRecord.conversationId.toUuid()
            type = RenderedEntityType.Conversation
        }

        callButtonsViewModel.initialize(
            callHistoryRecord.contactId,
            renderedEntity,
            CALL_HISTORY_DETAILS_PAGE_ORIGIN,
            phoneNumber,
            callHistoryRecord.callMode
        )

        callActionsViewModel.initialize(
            requireContext(),
            callHistoryRecord.contactId,
            renderedEntity,
            "recents"
        )

        // Checks run in order and the first that handles the tap ends it: a mobile E911 number
        // goes to callActionCallback; then meeting join, then cross launch, then missing
        // permissions; only then is a call placed.
        callButtonsLayout?.setup(CallButtonType.CallHistoryDetail) { view ->
            if (callingHubCallHistoryViewModel.isMobileE911Number(callHistoryRecord.callbackNumber)) {
                callHistoryItem?.let { callActionCallback(it) }
                return@setup
            }

            // The button id decides audio or video; any other view counts as video.
            val isAudioCall = view.id == com.daltadex.teams.R.id.audio_call_button

            // Only meetings try the join helper, with the callback number as the join value. If it
            // does not handle the request, the tap continues to the checks below.
            if (callHistoryRecord.callStyle == CallStyle.Meeting &&
                joinMeetingHelper.handleJoinMeeting(RequestJoinMeetingParams(
                        value = callHistoryRecord.callbackNumber,
                        callOrigin = CALL_HISTORY_DETAILS_PAGE_ORIGIN)).handled()) {
                TeamsLogger.debug("Calling",
                    "Handled by RequestJoinMeetingViewModel, origin: $CALL_HISTORY_DETAILS_PAGE_ORIGIN")
                return@setup
            }

            if (handleWebExCrossLaunch()) {
                TeamsLogger.info("CallHistory", "WebEx cross launch handled")
                return@setup
            }

            TeamsLogger.debug("Calling", "Process single click.")
            // Audio calls need the audio permission set and video calls the video set.
            val permission = if (isAudioCall) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL
            if (!permissionsHelperV2.hasAllPermissions(permission)) {
                TeamsLogger.info("CallHistory", "Request permissions for calling")
                permissionHandler?.requestUserPermissions(
                    permission,
                    callback = { permission, _ -> handlePermissionResult(permission) })
                // The pending action keeps the call type and number, so the permission result
                // passed to callActionsViewModel can resume it.
                callActionsViewModel.setPendingCallAction(isAudioCall, phoneNumber)
                return@setup
            }

            // The record's call mode and line id are passed along, so the call goes out on the
            // same line and mode as the logged call.
            callActionsViewModel.processSingleClickCall(
                requireActivity(),
                isAudio = isAudioCall,
                backupNumber = phoneNumber,
                callHistoryMode = callHistoryRecord.callMode,
                lineId = callHistoryRecord.lineId
            )
        }

        // Button state from the view model is applied whenever it changes; null values are
        // ignored.
        callButtonsViewModel.callActivities.observe(viewLifecycleOwner, {
            it?.let { buttons -> callButtonsLayout?.updateCallButtons(buttons) }
        })
    }


    /**
     * Shows either the Compose list or the RecyclerView, then observes record updates that feed
     * the header, spam and label views and, in the new UX, the toolbar and item list.
     */
    private fun initializeCallHistoryDetails() {
        callHistoryDetailsLayoutManager = LinearLayoutManager(context)
        if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
            binding.callHistoryDetailsComposeView.visibility = View.VISIBLE
            binding.callHistoryDetailsView.visibility = View.GONE
        } else {
            binding.callHistoryDetailsComposeView.visibility = View.GONE
            binding.callHistoryDetailsView.visibility = View.VISIBLE
            callHistoryDetailsAdapter = CallHistoryDetailsAdapter(callHistoryRecord)

            binding.callHistoryDetailsView.apply {
                layoutManager = callHistoryDetailsLayoutManager
                adapter = callHistoryDetailsAdapter
            }
        }

        // Each update replaces callHistoryRecord and callHistoryItem, so later taps use the new
        // data. Only the legacy adapter receives the consecutive calls.
        callHistoryDetailsViewModel.callHistoryDetails
            .observe(viewLifecycleOwner, Observer { callHistoryDetails: CallHistoryDetails ->
                callHistoryRecord = callHistoryDetails.record
                callHistoryItem = callingHubCallHistoryViewModel.convertFromCallHistoryRecord(
                    callHistoryRecord
                )

                if (!mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
                    callHistoryDetailsAdapter?.updateCallHistoryDetails(
                        callHistoryDetails.consecutiveCalls,
                        callHistoryRecord
                    )
                }

                binding.name = callHistoryDetails.record.primaryDisplayString
                binding.presenceStatus = callHistoryRecord.secondaryDetailDisplayString

                if (callHistoryRecord.tertiaryDetailDisplayString.isNotEmpty()) {
                    binding.callForwardingInfo = callHistoryRecord.tertiaryDetailDisplayString
                }

                updateSpamIndicatorStatus(callHistoryDetails.spamIndicatorStatus)
                updateMultilineLabel(callHistoryDetails.multiLineLabelData)
                // The toolbar is redrawn so menu entries that depend on the record, such as add
                // contact and delete, reflect the update.
                if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
                    updateToolbarComposeView(blockState, false)
                }
            })

        // The toolbar is drawn once before any data arrives; the item collection then follows the
        // view's STARTED state.
        if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
            updateToolbarComposeView(blockState, false)
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED. It is cancelled on
                // stop and restarted on the next start, and ends with the view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ObserveCallHistoryItems(this@CallHistoryDetailsFragment)(this)
                }
            }
        }
    }

    /**
     * Icon and title are derived from the status only when it asks to be shown; otherwise the
     * container is hidden.
     */
    private fun updateSpamIndicatorStatus(spamIndicatorStatus: SpamIndicatorStatus) {
        if (spamIndicatorStatus.shouldShowSpamIndication) {
            binding.spamIndicatorContainer.visibility = View.VISIBLE
            binding.spamIndicatorTitle = spamIndicatorStatus.spamIndicatorTitle(context)

            binding.spamIndicatorIcon.setImageDrawable(
                spamIndicatorStatus.spamIndicatorIcon(context)
            )
        } else binding.spamIndicatorContainer.visibility = View.GONE
    }

    /**
     * An empty label hides the view. Otherwise the accessibility text is set as the view's
     * description and the label is drawn in the toolkit theme.
     */
    private fun updateMultilineLabel(labelData: MultilineLabelData) {
        val label = labelData.label
        if (label.isNotEmpty()) {
            binding.multilineLabel.visibility = View.VISIBLE
            binding.multilineLabel.contentDescription = labelData.accessibilityText
            binding.multilineLabel.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    MultilineLabelContent(labelData).Content()
                }
            }
        } else {
            binding.multilineLabel.visibility = View.GONE
        }
    }

    /**
     * Only BLOCK shows the blocked-caller label; UNBLOCK and NONE hide it.
     */
    private fun updateBlockLabel(state: BlockState) {
        if (state == BlockState.BLOCK) {
            binding.blockLabel.visibility = View.VISIBLE
            binding.blockLabel.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    LabelItem(
                        stringResource(com.daltadex.teams.R.string.blockedCallerInfo),
                        iconId = desingR.drawable.ic_blocked_bold
                    )
                }
            }
        } else {
            binding.blockLabel.visibility = View.GONE
        }
    }

    /**
     * Starts the cover image load, then sets up either the Compose toolbar or the legacy menu, and
     * in both modes swaps the header for the compact title as the app bar collapses.
     */
    private fun initializeToolbar() {
        customBackgroundViewModel.coverImageLiveData.observe(
            viewLifecycleOwner
        ) { image: Image ->
            val coverImageHeight = resources.getDimensionPixelSize(
                R.dimen.contactcard_coverimage_height
            )
            CoverImageView(binding.coverImage, requireContext())
                .showCoverImage(image, coverImageHeight)
        }
        // The result arrives through coverImageLiveData, observed just above, which draws it at
        // the contact card cover height.
        customBackgroundViewModel.getContactCoverImage(
            callHistoryRecord.contactId
        )

        // The XML toolbar is hidden and the Compose toolbar drawn with the current blockState,
        // which is NONE until a block check completes.
        if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
            binding.toolbar.visibility = View.GONE
            updateToolbarComposeView(blockState, false)
        } else if (activity is AppCompatActivity) {
            addContact = binding.toolbar.menu.findItem(R.id.add_contact)
            addContact?.isVisible = callHistoryDetailsViewModel.isAddContactEnabled()
            unblockItem = binding.toolbar.menu.findItem(R.id.unblock_item)
            blockItem = binding.toolbar.menu.findItem(R.id.block_item)

            // Starts with both block items hidden; they appear once a block check completes.
            updateBlockUnblock(BlockState.NONE)
            // On expanded screens the back arrow is removed, though the navigation click listener
            // is still set.
            if (deviceInfoManager.isExpandedScreen(requireActivity())) {
                binding.toolbar.navigationIcon = null
            }
            binding.toolbar.setNavigationOnClickListener { handleBackPress() }
            // Returns true for the three handled ids and false otherwise, so other items fall
            // through to the default handling.
            binding.toolbar.setOnMenuItemClickListener { item: MenuItem ->
                val id = item.itemId
                if (id == R.id.add_contact) {
                    addContact()
                    return@setOnMenuItemClickListener true
                }
                if (id == R.id.unblock_item) {
                    TeamsLogger.debug("CallHistory", "unblock the number")
                    blockUsersViewModel.blockUsersViewModel.deleteNumberFromBlockList(
                        callHistoryRecord.callbackNumber,
                        CallBlockActionSource.CallHistory
                    )
                    return@setOnMenuItemClickListener true
                }
                // Unlike the Compose menu, the legacy menu blocks at once without a confirmation
                // dialog.
                if (id == R.id.block_item) {
                    TeamsLogger.debug("CallHistory", "block the number")
                    blockUsersViewModel.blockUsersViewModel.addNumberInBlockList(
                        callHistoryRecord.callbackNumber,
                        CallBlockActionSource.CallHistory
                    )
                    return@setOnMenuItemClickListener true
                }
                false
            }

            val activity = activity as AppCompatActivity
            // Makes the status bar transparent so the cover image can show behind it.
            UIUtils.updateStatusBarColor(
                requireContext(),
                activity,
                com.daltadex.teams.palette.R.color.transparent
            )
            requireActivity().invalidateOptionsMenu()
        }

        // Swap the header for the compact toolbar title once the app bar is fully collapsed
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                _binding?.let {
                    // Collapsed only when the offset reaches the full scroll range. With a range
                    // of 300, an offset of -300 gives 0 and shows the compact title; -299 gives 1
                    // and keeps the header.
                    val isToolbarCollapsed =
                        abs(verticalOffset) - appBarLayout.totalScrollRange == 0
                    if (isToolbarCollapsed) {
                        it.toolbarTitleContainer.visibility = View.VISIBLE
                        it.header.visibility = View.INVISIBLE
                        it.coverImage.visibility = View.INVISIBLE
                    } else {
                        it.toolbarTitleContainer.visibility = View.INVISIBLE
                        it.header.visibility = View.VISIBLE
                        // The cover image is shown again only if one was loaded; otherwise it
                        // stays hidden.
                        if (customBackgroundViewModel.coverImageLiveData.value != null) {
                            it.coverImage.visibility = View.VISIBLE
                        }
                    }
                }
                // Refreshed on every offset change. Under the new UX addContact is null and this
                // does nothing.
                addContact?.isVisible = callHistoryDetailsViewModel.isAddContactEnabled()
            }
        )
    }


    /**
     * Each call launches a coroutine in the fragment's lifecycleScope that sets the toolbar
     * content every time the fragment reaches STARTED, using the blockState and hideNavigation
     * passed in. The fold observer passes the fold state; the other callers pass false.
     */
    private fun updateToolbarComposeView(blockState: BlockState, hideNavigation: Boolean) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.toolbarComposeView.setContent {
                    ToolbarThemeContent(this@CallHistoryDetailsFragment, blockState, hideNavigation).Content()
                }
            }
        }
    }

    /**
     * Builds the new-UX overflow menu in display order: contact entries when isAddContactEnabled,
     * one block entry by blockState, then delete when the matched item has a valid id. An item
     * with no title is a divider. Example: not an existing contact, UNBLOCK and a valid id give
     * Create, Add to existing, divider, Block, divider, Delete.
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
            // A divider follows the contact entries only when a block entry comes next. With NONE
            // none is added here, and the delete section adds its own.
            if (blockState != BlockState.NONE) {
                // divider
                items += OverflowMenuItem()
            }
        }
        // BLOCK means the number is already blocked, so the entry offered is Unblock, which runs
        // at once. UNBLOCK offers Block behind a confirmation dialog, and NONE adds nothing.
        when (blockState) {
            BlockState.BLOCK -> {
                items += OverflowMenuItem(
                    getString(com.daltadex.teams.R.string.call_settings_call_block_unblock_number),
                    desingR.drawable.ic_unblock_bold,
                    actionHandler = {
                        TeamsLogger.debug("CallHistory", "unblock the number")
                        blockUsersViewModel
                            .blockUsersViewModel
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
                                .blockUsersViewModel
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
        // An item whose sessionId is not a valid UUID counts as not found, and the lookup repeats
        // with callHistoryDetailUUID. The id of the item returned decides below whether Delete is
        // offered.
        val callHistoryItem = if (isValidUuid(itemBySessionId.sessionId)) {
            itemBySessionId
        } else {
            callingHubCallHistoryViewModel.getItemByUUID(callHistoryDetailUUID)
        }
        val id: UUID = callHistoryItem.id
        // After confirmation, Delete removes just this one id and then closes the pane.
        if (isValidUuid(id)) {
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
     * Sets up the Compose send button and the three copy buttons. The two button variants differ
     * only in label and test tag, and both call handleSendMessageOnClick.
     */
    private fun initializeActionListener() {
        binding.sendMessage.setContent {
            WebexTeamsTheme(themeType = toolkitThemeType) {
                val isSmsChatButtonVisible = isSmsChatButtonVisible()
                if (!isSmsChatButtonVisible) {
                    WebexButton.MessageButton(
                        onClick = { handleSendMessageOnClick() },
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .testTag("detail_send_message"),
                        text = stringResource(id = R.string.LS_SendMessage)
                    )
                } else {
                    WebexButton.MessageButton(
                        onClick = { handleSendMessageOnClick() },
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .testTag("detail_send_sms_message"),
                        text = stringResource(id = R.string.LS_SendSmsMessage)
                    )
                }
            }
        }
        // Each copy button copies the text its view shows at tap time, not the value set at setup.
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

    /**
     * The SMS path saves the callback number for the emergency redirect and asks the view model
     * for a chat; the chat-created observer then navigates. The other path opens a conversation.
     */
    internal fun handleSendMessageOnClick() {
        if (isSmsChatButtonVisible()) {
            phoneNumberInput = callHistoryRecord.callbackNumber
            callHistoryDetailsViewModel.getOrCreateSmsChat(
                callHistoryRecord.contactId,
                callHistoryRecord.callbackNumber,
                "call_history_details"
            )
        } else {
            // The model conversation id is used when valid. Otherwise a one-to-one conversation is
            // looked up from the contact id, and if either id is invalid nothing opens.
            lifecycleScope.launch {
                val conversationId = callHistoryDetailsViewModel.getModelConversationId()
                if (isValidUuid(conversationId)) {
                    (activity as? TeamsActivity)?.openMessageFragment(conversationId)
                } else {
                    val contactId = callHistoryDetailsViewModel.contactId()
                    val oneToOneConversationId = createSpaceViewModel.getOneToOneConversationIdFromContactId(contactId).toUuid()
                    if (isValidUuid(contactId) && isValidUuid(oneToOneConversationId)) {
                        (activity as? TeamsActivity)?.openMessageFragment(oneToOneConversationId)
                    }
                }
            }
        }
    }

    /**
     * The clip label is fixed and the text copied as plain text; the cast assumes the service is a
     * ClipboardManager.
     */
    private fun copyToClipBoard(text: CharSequence) {
        (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Copy To ClipBoard", text))
        // Android 13 and later show their own clipboard confirmation, so the toast appears only on
        // earlier versions.
        if (!hasAndroid13()) {
            Toaster.showShort(
                context,
                com.daltadex.teams.R.string.number_copied
            )
        }
    }

    /**
     * Used for mobile E911 taps. Cross launch is tried first; otherwise the video permission set
     * decides between calling back now and requesting permissions.
     */
    private fun callActionCallback(callHistoryItem: CallHistoryItem) {
        if (handleWebExCrossLaunch()) {
            return
        }
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            callBack(callHistoryItem)
        } else {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            permissionHandler?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { permissionRequest, _ -> handlePermissionResult(permissionRequest) }
        }
    }

    /**
     * Returns true only when cross launch is enabled and the record supports it, after starting
     * the join with the call history entry point. A true result tells callers to stop.
     */
    private fun handleWebExCrossLaunch(): Boolean {
        if (coreFramework.isWebExCrossLaunchEnabled()) {
            val canJoinWebexMeeting = scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallHistory(callHistoryRecord)
            if (canJoinWebexMeeting) {
                TeamsLogger.info("Calling", "do cross launch to join WebEx Meeting from call history")
                scfWebExCrossLaunchViewModel.joinWebexCrossLaunchSupportedForCallHistory(
                    callHistoryRecord, WebexMeetingEntryPoint.CallHistory
                )
                return true
            }
        }
        return false
    }

    /**
     * Defaults make a normal callback; only the E911 dialog passes true for both flags.
     */
    private fun callBack(callHistoryItem: CallHistoryItem, useMyComputerOrPhone: Boolean = false, bypassE911: Boolean = false) {
        callActionHelper.callBack(callHistoryItem, useMyComputerOrPhone = useMyComputerOrPhone, bypassE911 = bypassE911)
    }

    /**
     * Not cancelable, so the user must tap OK to dismiss it.
     */
    private fun presentE911NetworkUnavailableError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_Network_Unavailable_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, which ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * Forwards every permission result to callActionsViewModel, which holds the pending
     * single-click action.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info("CallHistory PermissionsTAG", "single click enabled, do not handle callback")
        callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
    }

    /**
     * Maps block status updates onto the views, reports invalid numbers and failures, rechecks
     * when the block config changes, and starts the first check itself.
     */
    private fun initializeBlockNumber() {
        blockUsersViewModel.blockNumberLiveData.observe(viewLifecycleOwner, { status ->
            when (status.status) {
                CallBlockStatus.None -> {
                    TeamsLogger.debug("CallHistory", "call block state is unknown")
                }
                CallBlockStatus.InProgress -> {
                    TeamsLogger.debug("CallHistory", "call block state is InProgress")
                    setInProgress(true)
                }
                CallBlockStatus.Complete -> {
                    TeamsLogger.debug("CallHistory", "call block state is Complete")
                    when {
                        // A completion for this record's number sets the state from isBlocked
                        // directly.
                        status.number.isNotEmpty() && status.number == callHistoryRecord.callbackNumber -> {
                            updateBlockUnblock(if (status.isBlocked) BlockState.BLOCK else BlockState.UNBLOCK)
                        }
                        // Completions for another or empty number fall back to scanning the block
                        // list for an exact match with the callback number. When the button is
                        // disabled too, the state is left as it was.
                        callHistoryDetailsViewModel.shouldEnableBlockUnblockButton() -> {
                            val blockedNumbers = blockUsersViewModel.getCallBlockNumbers().filter {
                                it == callHistoryRecord.callbackNumber
                            }
                            updateBlockUnblock(if (blockedNumbers.isNotEmpty()) BlockState.BLOCK else BlockState.UNBLOCK)
                        }
                    }
                    // The spinner is cleared whichever branch ran; failures clear it through
                    // blockNumberError.
                    setInProgress(false)
                }
                CallBlockStatus.Failed -> {
                    TeamsLogger.debug("CallHistory", "call block state is Failed")
                    blockNumberError(status.action, status.errorDescription)
                }
            }
        })
        // An invalid number is reported with action None, so the generic failure title is used.
        blockUsersViewModel.validateE164PhoneNumber.observe(viewLifecycleOwner, { isValidE164 ->
            if (!isValidE164) {
                TeamsLogger.debug("CallHistory", "not valid E164 phone number")
                blockNumberError(
                    CallBlockAction.None,
                    getString(WrapperR.string.LS_InvalidE164Number)
                )
            }
        })
        // A config change, and the initial call just below, both recheck the number against the
        // block list.
        blockUsersViewModel.blockUserConfigValue.observe(viewLifecycleOwner, { isEnabled ->
            TeamsLogger.debug("BlockNumber", "Block number config value update $isEnabled")
            checkIfNumberInBlocklist()
        })

        // check if the call log item's number is in the block list
        checkIfNumberInBlocklist()
    }

    /**
     * Skipped for an empty callback number or when the button is disabled, so blockState stays
     * NONE in those cases.
     */
    private fun checkIfNumberInBlocklist() {
        if (callHistoryRecord.callbackNumber.isNotEmpty() && callHistoryDetailsViewModel.shouldEnableBlockUnblockButton()) {
            blockUsersViewModel.blockUsersViewModel.checkIfNumberInBlocklist(
                callHistoryRecord.callbackNumber,
                CallBlockActionSource.CallHistory,
            )
        }
    }

    /**
     * Without a registered phone service the new UX sets blockState to NONE, so no block entries
     * are offered, but the label still uses the raw state. For example, a blocked number shows the
     * label even without service. The legacy path applies the same service rule to the menu items
     * only.
     */
    private fun updateBlockUnblock(state: BlockState) {
        val isPhoneServiceRegistered = callHistoryDetailsViewModel.isPhoneServiceRegistered()
        if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
            blockState = if (isPhoneServiceRegistered) {
                state
            } else {
                BlockState.NONE
            }
            updateToolbarComposeView(blockState, false)
            updateBlockLabel(state)
        } else {
            unblockItem?.isVisible = state == BlockState.BLOCK && isPhoneServiceRegistered
            blockItem?.isVisible = state == BlockState.UNBLOCK && isPhoneServiceRegistered
            binding.blockText.visibility = if (state == BlockState.BLOCK) View.VISIBLE else View.GONE
        }
    }

    /**
     * Refresh failures only stop the spinner. For other actions the title comes from the action's
     * description, or the generic failure title when that is empty.
     */
    private fun blockNumberError(action: CallBlockAction, message: String) {
        setInProgress(false)
        if (action == CallBlockAction.Refresh) {
            return
        }

        val errorTitle = blockUsersViewModel.blockUsersViewModel.getCallBlockActionDescription(action).ifEmpty {
            getString(R.string.call_settings_call_block_failed_title)
        }
        WebexAlertDialog.Builder(requireContext())
            .setTitle(errorTitle)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * Disables both legacy menu items while a block request runs and shows the progress view.
     */
    private fun setInProgress(inProgress: Boolean) {
        unblockItem?.isEnabled = !inProgress
        blockItem?.isEnabled = !inProgress
        binding.blockProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    /**
     * Uses the provided title text, otherwise the weekday when the date falls in the last week;
     * the result can be empty, which hides the day in the header.
     */
    private fun getDetailsTitleDay(callHistoryDetailsTitle: CallHistoryDetailsTitle): String {
        val detailsTitle = callHistoryDetailsTitle.detailsTitle.text.ifEmpty {
            DateUtils.getWeekdayIfLastWeek(callHistoryDetailsTitle.dateTime)
        }
        return detailsTitle
    }

    private fun getDetailsTitleDate(callHistoryDetailsTitle: CallHistoryDetailsTitle): String {
        val detailsDate = DateUtils.getLocalDate(callHistoryDetailsTitle.dateTime)
        return detailsDate
    }

    /**
     * Day and long date joined with a space; an empty day leaves a leading space.
     */
    private fun getDetailsTitleAccessibilityText(callHistoryDetailsTitle: CallHistoryDetailsTitle): String {
        val day = getDetailsTitleDay(callHistoryDetailsTitle)
        val details = day + " " + DateUtils.getLocalDateLong(callHistoryDetailsTitle.dateTime)

        return details
    }

    @Composable
    private fun getDetailsRowAccessibilityText(details: CallHistoryItemDetails): String {
        // Picks one of four templates, depending on whether a managed-by label exists and whether
        // a usable duration exists.
        return when {
            details.managedByLabel.text.isNotEmptyOrBlank() -> {
                var managedByText = ""
                if (details.managedByPrefixLabel.text.isNotEmptyOrBlank()) {
                    managedByText += stringResource(WrapperR.string.LS_CallHistoryManagedBy)
                }
                // The managed-by prefix string is included only when the item has a prefix label.
                // Trimming drops the leading space when it is absent.
                managedByText = "$managedByText ${details.managedByLabel.text}".trim()

                // A duration of "-" counts as no duration.
                if (details.callDurationLabel.text.isNotEmptyOrBlank() && details.callDurationLabel.text != "-") {
                    // Managed But Duration was available.
                    val durationText = details.callDurationLabel.text
                    val durationAccessibility = getDurationAccessibility(durationText)
                    stringResource(
                        R.string.accessibility_history_details_type_managed_duration_time,
                        details.callDiretionLabel.text,
                        managedByText,
                        durationAccessibility,
                        details.callTimeLabel.text
                    )
                } else {
                    // Managed Without Duration
                    stringResource(
                        R.string.accessibility_history_details_type_managed_time,
                        details.callDiretionLabel.text,
                        managedByText,
                        details.callTimeLabel.text
                    )
                }
            }
            else -> {
                if (details.callDurationLabel.text.isNotEmptyOrBlank() && details.callDurationLabel.text != "-") {
                    // Unmanaged and duration was present
                    val durationText = details.callDurationLabel.text
                    var durationAccessibility = getDurationAccessibility(durationText)
                    stringResource(
                        R.string.accessibility_history_details_type_unmanaged_duration_time,
                        details.callDiretionLabel.text,
                        durationAccessibility,
                        details.callTimeLabel.text
                    )
                } else {
                    // Unmanaged and duration not present
                    stringResource(R.string.accessibility_history_details_type_unmanaged_time,
                        details.callDiretionLabel.text,
                        details.callTimeLabel.text)
                }
            }
        }
    }



    @Composable
    private fun getDurationAccessibility(
        duration: String,
    ): String {
        // Every part is optional, so the pattern always matches, possibly with an empty match at
        // the start. "10m 3s" gives minutes 10 and seconds 3; text like "5 min" matches empty at
        // position 0, and the function returns an empty string.
        val regex = Regex("(?:(\\d+)h\\s*)?(?:(\\d+)m\\s*)?(?:(\\d+)s)?")
        var detailedDuration = duration

        // Each number found is joined to its spelled-out unit resource and the parts are separated
        // by spaces; unmatched groups are empty and skipped.
        regex.find(duration)?.let { match ->
            val (hours, mins, sec) = match.destructured

            val formattedParts = mutableListOf<String>()
            if (hours.isNotEmpty()) formattedParts.add("$hours${stringResource(com.daltadex.teams.R.string.hours_full)}")
            if (mins.isNotEmpty()) formattedParts.add("$mins${stringResource(com.daltadex.teams.R.string.minutes_full)}")
            if (sec.isNotEmpty()) formattedParts.add("$sec${stringResource(com.daltadex.teams.R.string.seconds_full)}")

            detailedDuration = formattedParts.joinToString(" ")
        }

        return detailedDuration
    }

    @Composable
    private fun getOpenContactCardAccessibilityText(
        callDetailsItem: CallHistoryItemDetails,
    ): String {
        return stringResource(
            com.daltadex.teams.R.string.call_details_open_managed_by_card_accessibility,
            callDetailsItem.managedByLabel.text
        )
    }

    /**
     * One scrolling list: the date header, a row for each call detail, and a post-call summary row
     * when item.hasSummary is set.
     */
    @Composable
    internal fun CallHistoryDetailsComposeView(item: CallHistoryItem, data: LiveData<Avatar>? = null) {
        val listState = rememberLazyListState()
        // The interop connection passes the list's scrolling to the enclosing view hierarchy, so
        // the app bar collapses as the list scrolls.
        val scrollModifier = Modifier.fillMaxSize().nestedScroll(
            rememberNestedScrollInteropConnection()
        )

        LazyColumn(modifier = scrollModifier, state = listState) {
            item { CallHistoryDetailsHeader(item) }

            // Each row receives the whole detail list and its index, together with the optional
            // avatar LiveData.
            items(item.callDetailsList.size) { index ->
                ManagedByItem(item.callDetailsList, data, this@CallHistoryDetailsFragment).invoke(this, index)
            }

            if (item.hasSummary) item {
                PostCallSummaryItem(item, this@CallHistoryDetailsFragment).invoke(this)
            }
        }
    }

    @Composable
    internal fun CallHistoryDetailsHeader(item: CallHistoryItem) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {
                    // The row's children are replaced by one description, the day plus long date,
                    // so it is read as a single element.
                    testTag = "call_history_details_recent_list_header"
                    contentDescription = getDetailsTitleAccessibilityText(item.callDetailsTitle)
                }
                .padding(start = 24.dp, end = 24.dp, top = 36.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Horizontal line on left side
            WebexDivider.SecondaryDivider(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
            )

            // Day text and separator dot, shown only when there is a day
            if (getDetailsTitleDay(item.callDetailsTitle).isNotEmpty()) {
                WebexText.PrimaryText(
                    modifier = Modifier.testTag("call_history_details_recent_list_header_day"),
                    fontSize = FontSize.MEDIUM,
                    text = getDetailsTitleDay(item.callDetailsTitle),
                    letterSpacing = 0.1.sp,
                    maxLines = 1
                )

                WebexText.PrimaryText(
                    modifier = Modifier
                        .testTag("call_history_details_recent_list_header_dot")
                        .padding(start = 8.dp, end = 8.dp),
                    fontSize = FontSize.MEDIUM,
                    text = "•",
                    maxLines = 1,
                    color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal
                )
            }

            WebexText.PrimaryText(
                modifier = Modifier.testTag("call_history_details_recent_list_header_date"),
                fontSize = FontSize.MEDIUM,
                text = getDetailsTitleDate(item.callDetailsTitle),
                letterSpacing = 0.1.sp,
                maxLines = 1
            )

            // Horizontal line on right side
            WebexDivider.SecondaryDivider(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp)
            )
        }
    }




    // Draws one call history details row: its direction, duration and timestamp labels,
    // with a single accessibility description for the whole row.
    @Composable
    fun CallHistoryDetailsItemView(details: CallHistoryItemDetails) {
        // Computed before the Row so the semantics block can use the composed string.
        val accessibilityString = getDetailsRowAccessibilityText(details)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 24.dp, top = 20.dp, end = 24.dp)
                .clearAndSetSemantics {
                    contentDescription = accessibilityString
                    // Tags are built from the details' hashCode so each row's tags differ in
                    // tests.
                    testTag = "call_history_details_recent_list_item_${details.hashCode()}"
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            WebexText.PrimaryText(
                text = details.callDiretionLabel.text,
                modifier = Modifier
                    .weight(1f)
                    .testTag("item_call_direction_${details.hashCode()}"),
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontWeight = FontWeight.Medium,
                color = if (details.callDiretionLabel.color == LabelTextColor.Warning) {
                    // Warning labels use the error text color. Null keeps the text style's default
                    // color.
                    WebexTeamsTheme.colors.labelColors.labelErrorText
                } else {
                    null
                }
            )
            // The three columns share the width equally, with duration centered between direction
            // and time.
            WebexText.SecondaryText(
                text = details.callDurationLabel.text,
                modifier = Modifier
                    .weight(1f, true)
                    .testTag("item_call_duration_${details.hashCode()}"),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            WebexText.PrimaryText(
                text = details.callTimeLabel.text,
                modifier = Modifier
                    .weight(1f)
                    .testTag("item_call_timestamp_${details.hashCode()}"),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                letterSpacing = 0.5.sp
            )
        }
    }




    /**
     * An input chip UI which will be shown at trailing of second line which contains managed by
     * name and avatar if the [CallHistoryItemDetails] is managed by another user
     *
     * @param itemDetails target item details used to infer this chip
     */
    @Composable
    fun ManagedByInputChip(
        itemDetails: CallHistoryItemDetails,
        liveAvatar: LiveData<Avatar>
    ) {
        // The chip reads as an open-contact-card action naming the managed-by label.
        val openContactCardText = getOpenContactCardAccessibilityText(itemDetails)
        WebexChip.PrimaryInputChip(
            onClick = if (itemDetails.managedByContactId.isValidUuid()) {
                // Remembered with this fragment and the item as keys, so the lambda is reused
                // across recompositions. An invalid contact id gets a no-op handler.
                remember(this, itemDetails) {
                    {
                        showContactCardOnClick(itemDetails.managedByContactId)
                    }
                }
            } else {
                // do nothing if managed by contact id is not valid
                remember { {} }
            },
            text = itemDetails.managedByLabel.text,
            modifier = Modifier
                .padding(start = 8.dp)
                .clearAndSetSemantics {
                    contentDescription = openContactCardText
                    testTag =
                        "call_history_details_recent_list_item_input_chip_${itemDetails.hashCode()}"
                },
            avatar = {
                ManagedByAvatarContent(liveAvatar)()
            }
        )
    }

    /**
     * A call history recent list item followed by a second line showing who manages the call:
     * a chip, a label or a progress spinner while the label is missing
     *
     * @param itemDetails target item details used to infer the UI
     * @param data livedata of targetAvatar can be provided
     */
    @Composable
    fun CallHistoryDetailsItemViewWithAvatar(
        itemDetails: CallHistoryItemDetails,
        data: LiveData<Avatar>
    ) {
        // The detail row comes first, then a second line for the managed-by information.
        CallHistoryDetailsItemView(itemDetails)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 24.dp, top = 4.dp, end = 24.dp)
                .testTag("call_history_details_recent_list_item_second_line_${itemDetails.hashCode()}"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (itemDetails.managedByPrefixLabel.text.isNotEmptyOrBlank()) {
                WebexText.SecondaryText(
                    text = itemDetails.managedByPrefixLabel.text,
                    modifier = Modifier
                        .clearAndSetSemantics {
                            testTag =
                                "call_history_details_recent_list_item_by_prefix_${itemDetails.hashCode()}"
                        },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // A valid contact id with a label gives a tappable chip; a label alone gives plain
            // text; with no label a small spinner shows until one arrives.
            if (itemDetails.managedByContactId.isValidUuid() &&
                itemDetails.managedByLabel.text.isNotEmptyOrBlank()
            ) {
                ManagedByInputChip(itemDetails, data)
            } else if (itemDetails.managedByLabel.text.isNotEmptyOrBlank()) {
                WebexText.SecondaryText(
                    text = itemDetails.managedByLabel.text,
                    modifier = Modifier
                        .weight(0.1f)
                        .clearAndSetSemantics {
                            testTag =
                                "call_history_details_recent_list_item_by_label_${itemDetails.hashCode()}"
                        },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier
                        .clearAndSetSemantics {
                            testTag =
                                "call_history_details_recent_list_item_progress_spinner_${itemDetails.hashCode()}"
                        }
                        .padding(start = 8.dp)
                        .size(20.dp),
                    trackColor = WebexTeamsTheme.colors.themeIndicatorsColors
                        .themeIndicatorsLocked,
                    color = WebexTeamsTheme.colors.themeTextColors
                        .themeTextPrimaryNormal,
                    strokeWidth = 1.dp
                )
            }
        }
    }

    /**
     * Picks the first usable source: the contact id, then the conversation id, then a placeholder
     * for phone numbers, then the display name.
     */
    fun getAvatar(
        contactId: String,
        conversationId: String?,
        userName: String?,
        imageSize: ImageSize
    ): LiveData<Avatar> {
        val avatarViewModel = avatarViewModel
        return if (contactId.isValidUuid()) {
            avatarViewModel.getContactAvatar(contactId, imageSize)
        } else if (conversationId != null && conversationId.isValidUuid()) {
            avatarViewModel.getConversationAvatar(conversationId)
        } else if (Strings.isPhoneNumber(userName.orEmpty())) {
            // A name that Strings.isPhoneNumber accepts gets an avatar built from "#" rather than
            // from its digits.
            avatarViewModel.getAvatarWithDisplayName("#", imageSize)
        } else {
            avatarViewModel.getAvatarWithDisplayName(userName.orEmpty(), imageSize)
        }
    }



    @Composable
    fun ToolbarComposeView(
        multiLineMenu: List<OverflowMenuItem>,
        showMenuIcon: Boolean = false,
        hideNavigation: Boolean = false
    ) {
        // Transparent toolbar whose back arrow calls handleBackPress; it is hidden when
        // hideNavigation is true.
        Toolbar(
            navigationIconRes = R.drawable.ic_back_arrow_bold,
            showNavigation = !hideNavigation,
            onNavigate = { handleBackPress() },
            backgroundColor = Color.Transparent,
        ) {
            ToolbarSettings(
                list = multiLineMenu,
                showMenuIcon,
            )
        }
    }

    /**
     * Runs the entry's action, after its confirmation when it has one.
     */
    private fun runOverflowMenuItem(item: OverflowMenuItem) {
        // An entry without a confirmation runs its own handler at once.
        val alert = item.alertDialogItem
        if (alert == null) {
            item.actionHandler()
            return
        }
        WebexAlertDialog.Builder(requireContext())
            .setTitle(alert.title)
            .setMessage(alert.message)
            .setPositiveButton(alert.okButtonLabel) { dialog, _ ->
                dialog.dismiss()
                // With a confirmation, OK runs the confirmation's handler and the entry's own
                // handler is not called; Cancel only dismisses.
                alert.actionHandler()
            }
            .setNegativeButton(alert.cancelButtonLabel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    @Composable
    fun ToolbarSettings(
        list: List<OverflowMenuItem>,
        showMenuIcon: Boolean,
    ) {
        // Initial popup visibility comes from showMenuIcon
        val getShowMenu = remember { mutableStateOf(showMenuIcon) }
        // The dots button only opens the popup; the list items do the work.
        AppBarButton(
            iconId = R.drawable.ic_settings_dots,
            contentDescription = stringResource(R.string.option_menu),
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .testTag(stringResource(R.string.option_menu))
                .width(20.dp),
            onClick = { getShowMenu.value = true }
        )
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = getShowMenu.value,
            onDismissRequest = { getShowMenu.value = false },
        ) {
            // Empty titles render as dividers. A tap closes the popup before running the entry, so
            // any confirmation dialog appears without the menu behind it.
            list.forEach { item ->
                if (item.title.isEmpty()) {
                    HorizontalDivider()
                } else {
                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                        text = { Text(text = item.title) },
                        onClick = {
                            getShowMenu.value = false
                            runOverflowMenuItem(item)
                        }
                    )
                }
            }
        }

    }

    /**
     * Sample data covering the row variants: a prefix, label and contact id; no managed-by data; a
     * label alone; and a prefix and id without a label.
     */
    @Composable
    private fun CallHistoryDetailsComposePreview() {
        val callHistoryItemDetails1 = CallHistoryItemDetails()
        callHistoryItemDetails1.callDiretionLabel.isBold = false
        callHistoryItemDetails1.callDiretionLabel.text = "Canceled"
        callHistoryItemDetails1.callDiretionLabel.color = LabelTextColor.Warning
        callHistoryItemDetails1.callDurationLabel.isBold = false
        callHistoryItemDetails1.callDurationLabel.text = "10m 3s"
        callHistoryItemDetails1.callDurationLabel.color = LabelTextColor.Normal
        callHistoryItemDetails1.callTimeLabel.isBold = false
        callHistoryItemDetails1.callTimeLabel.text = "22:45"
        callHistoryItemDetails1.callTimeLabel.color = LabelTextColor.Normal
        callHistoryItemDetails1.managedByPrefixLabel.text = "By"
        callHistoryItemDetails1.managedByLabel.text = "FirstName LastName"
        callHistoryItemDetails1.managedByContactId =
            UUID.fromString("59942fb-2a89-406a-9bbe-d482b2029659")

        val callHistoryItemDetails2 = CallHistoryItemDetails()
        callHistoryItemDetails2.callDiretionLabel.isBold = false
        callHistoryItemDetails2.callDiretionLabel.text = "Incoming"
        callHistoryItemDetails2.callDiretionLabel.color = LabelTextColor.Normal
        callHistoryItemDetails2.callDurationLabel.isBold = false
        callHistoryItemDetails2.callDurationLabel.text = "5 min"
        callHistoryItemDetails2.callDurationLabel.color = LabelTextColor.Normal
        callHistoryItemDetails2.callTimeLabel.isBold = false
        callHistoryItemDetails2.callTimeLabel.text = "23:02"
        callHistoryItemDetails2.callTimeLabel.color = LabelTextColor.Normal

        val callHistoryItemDetails3 = CallHistoryItemDetails()
        callHistoryItemDetails3.callDiretionLabel.isBold = false
        callHistoryItemDetails3.callDiretionLabel.text = "Outgoing"
        callHistoryItemDetails3.callDiretionLabel.color = LabelTextColor.Normal
        callHistoryItemDetails3.callDurationLabel.isBold = false
        callHistoryItemDetails3.callDurationLabel.text = "8 min"
        callHistoryItemDetails3.callDurationLabel.color = LabelTextColor.Normal
        callHistoryItemDetails3.callTimeLabel.isBold = false
        callHistoryItemDetails3.callTimeLabel.text = "23:15"
        callHistoryItemDetails3.callTimeLabel.color = LabelTextColor.Normal

        val callHistoryItemDetails4 = CallHistoryItemDetails()
        callHistoryItemDetails4.callDiretionLabel.isBold = false
        callHistoryItemDetails4.callDiretionLabel.text = "Missed"
        callHistoryItemDetails4.callDiretionLabel.color = LabelTextColor.Warning
        callHistoryItemDetails4.callDurationLabel.isBold = false
        callHistoryItemDetails4.callTimeLabel.isBold = false
        callHistoryItemDetails4.callTimeLabel.text = "23:18"
        callHistoryItemDetails4.callTimeLabel.color = LabelTextColor.Normal

        val callHistoryItemDetails5 = CallHistoryItemDetails()
        callHistoryItemDetails5.callDiretionLabel.isBold = false
        callHistoryItemDetails5.callDiretionLabel.text = "Incoming"
        callHistoryItemDetails5.callDiretionLabel.color = LabelTextColor.Normal
        callHistoryItemDetails5.callDurationLabel.isBold = false
        callHistoryItemDetails5.callTimeLabel.isBold = false
        callHistoryItemDetails5.callTimeLabel.text = "23:18"
        callHistoryItemDetails5.callTimeLabel.color = LabelTextColor.Normal
        callHistoryItemDetails5.managedByLabel.text = "Managed Elsewhere"

        val callHistoryItemDetails6 = CallHistoryItemDetails()
        callHistoryItemDetails6.callDiretionLabel.isBold = false
        callHistoryItemDetails6.callDiretionLabel.text = "Canceled"
        callHistoryItemDetails6.callDiretionLabel.color = LabelTextColor.Warning
        callHistoryItemDetails6.callDurationLabel.isBold = false
        callHistoryItemDetails6.callDurationLabel.text = "10m 3s"
        callHistoryItemDetails6.callDurationLabel.color = LabelTextColor.Normal
        callHistoryItemDetails6.callTimeLabel.isBold = false
        callHistoryItemDetails6.callTimeLabel.text = "22:45"
        callHistoryItemDetails6.callTimeLabel.color = LabelTextColor.Normal
        callHistoryItemDetails6.managedByPrefixLabel.text = "By"
        callHistoryItemDetails6.managedByContactId =
            UUID.fromString("59942fb-2a89-406a-9bbe-d482b2029659")

        val callHistoryItem = CallHistoryItem();
        callHistoryItem.callDetailsTitle.dateTime = 1719940320000
        callHistoryItem.callDetailsTitle.detailsTitle.text = "Wednesday"

        callHistoryItem.callDetailsList.add(callHistoryItemDetails1)
        callHistoryItem.callDetailsList.add(callHistoryItemDetails2)
        callHistoryItem.callDetailsList.add(callHistoryItemDetails3)
        callHistoryItem.callDetailsList.add(callHistoryItemDetails4)
        callHistoryItem.callDetailsList.add(callHistoryItemDetails5)
        callHistoryItem.callDetailsList.add(callHistoryItemDetails6)

        // The summary flag is set so the list also renders its post-call summary row; the Fetched
        // notes are attached to the first detail.
        callHistoryItem.hasSummary = true
        val callHistoryItemNotes = CallHistoryCallNotes()
        callHistoryItemNotes.fetchState = SummaryFetchState.Fetched
        callHistoryItemDetails1.callNotes = callHistoryItemNotes

        val detailsMockLiveAvatar = MutableLiveData<Avatar>()
        detailsMockLiveAvatar.postValue(Avatar())

        WebexTeamsTheme {
            CallHistoryDetailsComposeView(callHistoryItem, detailsMockLiveAvatar)
        }

    }


    /**
     * Defines one OverflowMenuAlertDialog item.
     */
    /**
     * A confirmation asked before an overflow action runs; OK runs actionHandler.
     */
    class OverflowMenuAlertDialogItem(
        val title: String,
        val message: String,
        val okButtonLabel: String,
        val actionHandler: () -> Unit,
        val cancelButtonLabel: String,
    )

    // One overflow menu entry: title, icon, click handler and optional confirmation. An entry with
    // no title is a divider.
    class OverflowMenuItem(
        val title: String = "",
        @DrawableRes val iconRes: Int = 0,
        val actionHandler: () -> Unit = {},
        val alertDialogItem: OverflowMenuAlertDialogItem? = null
    )
}
