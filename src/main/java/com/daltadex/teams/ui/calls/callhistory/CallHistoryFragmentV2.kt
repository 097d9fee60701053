/*
 * Renders one calling-hub tab (all calls, missed calls or recordings) as a Compose list inside a
 * fragment, and turns taps on its rows into calls, detail navigation, contact cards and deletions.
 * Each list comes from a StateFlow that is mapped to a loading, empty or content state; when
 * bricklets are shown, a single combined list is rendered instead. Selection lives in a snapshot
 * list of item ids plus the current ActionMode. A long-press sheet starts the mode, and the mode's
 * callback clears both when it ends. Calls pass through a join-meeting check, then cross-launch,
 * then permission checks, and the item is parked while permissions are requested.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallPagesFragment
import com.daltadex.teams.ui.calls.dialpad.EmergencyDialingServiceState
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CallUtils
import java.util.UUID
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import kotlinx.coroutines.flow.map
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.daltadex.scf.commonhead.models.Bricklet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import android.text.format.DateUtils
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryActionType
import com.daltadex.scf.commonhead.models.CallHistoryItemDirection
import com.daltadex.scf.commonhead.models.LabelTextColor
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.scf.commonhead.models.CallRecordingActionType
import com.daltadex.scf.commonhead.models.CallRecordingItemDirection
import com.daltadex.scf.commonhead.models.CallRecordingLabelTextColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import com.daltadex.scf.commonhead.models.CallHistoryItemDisposition
import com.daltadex.scf.commonhead.models.SpamIndicatorType
import com.daltadex.scf.commonhead.models.VerificationStatus
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.wrapper.R.string.LS_Home
import com.daltadex.teams.wrapper.R.string.LS_Mobile
import com.daltadex.teams.wrapper.R.string.LS_Other
import com.daltadex.teams.wrapper.R.string.LS_Work
import java.util.Timer
import java.util.TimerTask
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import com.daltadex.scf.commonhead.models.CallHistoryAvatarType
import com.daltadex.scf.commonhead.models.CallHistoryEmptyText
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.CallStyle
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.displayMasterDetailLayout


/**
 * Abstract, so it is only used through subclasses. The type argument selects which flow,
 * empty-state text, illustration, delete path and missed-call handling apply. selectedLine
 * overrides an inherited property and defaults to 0.
 */
abstract class CallHistoryFragmentV2(
        type: CallingHubTabType,
        override var selectedLine: Int = 0
) : BrickletBaseFragment() {

    /**
     * Assigned once in init from the constructor argument. The branches on it throughout the class
     * pick the recordings path or the call history path.
     */
    var type: CallingHubTabType
    /**
     * Supplies the avatar LiveData for each row, and the selfContactId that stops the contact card
     * from opening for that contact.
     */
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Lazy because its constructor takes this fragment. initialize() in onCreateView and
     * teardown() in onDestroyView bracket its use, and makeCall asks it first whether it handles
     * the callback number.
     */
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val coreFramework: CoreFramework by inject()
    /**
     * Consulted together with the core framework flag to decide whether a call from a row becomes
     * a cross-launch join instead of a normal call back.
     */
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    /**
     * Its fetch optimization flag decides whether items are fetched in onViewCreated and onResume.
     * It is also handed to the cobranding helper.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Used in onPause to remove missed-call notifications right after the missed calls are marked
     * read.
     */
    private val notificationManager: NotificationManager by inject()
    /**
     * Passed to CallActionHelper, and checked before an emergency call is placed over VoIP.
     */
    private val networkConnection: NetworkConnection by inject()
    /**
     * Set in onCreateView before setContent, so the checkbox colors read by the rows are available
     * by the time the composition first runs.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    /**
     * True for the first two seconds after onResume. It is volatile because the resume timer
     * clears it on the timer's own thread while onPause reads it on the main thread.
     */
    @Volatile
    private var isResuming = false
    /**
     * At most one pending timer exists: onResume cancels any previous one before scheduling a new
     * one, and onPause cancels it and drops the reference.
     */
    private var resumeTimer: Timer? = null
    /**
     * Created and registered in onCreateView, replaceable through
     * setEmergencyDialingServiceStateListener, and unregistered in onDestroyView.
     */
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null
    /**
     * Built in onCreateView. Because the property is lateinit, any use before that throws,
     * including setEmergencyDialingServiceStateListener and onDestroyView.
     */
    private lateinit var callActionHelper: CallActionHelper
    /**
     * The history row parked while call permissions are requested. handlePermissionResult calls it
     * back when the permissions are granted and clears it afterwards.
     */
    private var callHistoryItem: CallHistoryItem? = null
    /**
     * The recording parked while call permissions are requested. It is handled and cleared the
     * same way as the history row above.
     */
    private var callRecordingItem: CallRecordingItem? = null
    /**
     * The last long-press sheet shown. It is kept so onDestroyView can dismiss it and so a dismiss
     * listener can be attached after show() returns it.
     */
    private var deleteContactDialog: BottomActionSheetDialog? = null

    /**
     * Ids of the rows checked in action mode. As a snapshot state list, any change recomposes the
     * checkboxes and the bottom bar counts. onDestroyActionMode clears it.
     */
    internal val itemSelectedList = mutableStateListOf<UUID>()
    /**
     * The current ActionMode, or null when not selecting. Because it is snapshot state,
     * composables that call isActionMode() recompose when the mode starts or ends.
     */
    private val actionModeState = mutableStateOf<ActionMode?>(null)

    init {
        this.type = type
    }

    /**
     * Order matters: the emergency listener must exist before CallActionHelper receives it, and
     * cobrandingColorsHelper must be set before the composition below reads it.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        emergencyDialingServiceStateListener = EmergencyDialingServiceState()
        // Registered with the context here and unregistered in onDestroyView, so each created view
        // makes one registration and one release.
        emergencyDialingServiceStateListener!!.registerEmergencyListener(requireContext())
        cobrandingColorsHelper =
                CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel)
        joinMeetingHelper.initialize()
        callActionHelper = CallActionHelper(
                callingHubCallHistoryViewModel, emergencyDialingServiceStateListener,
                networkConnection
        )
        // Observation is tied to this fragment; cleanup() in onDestroyView releases the helper
        // again.
        callActionHelper.observeCallActionEvents(this)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed rather than when
            // the view is detached from its window, so it follows the fragment view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // CallHistoryContent receives this fragment, and its result is invoked as the
                    // content inside the toolkit theme.
                    CallHistoryContent(this@CallHistoryFragmentV2)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items are only fetched here when the fetch optimization setting is off
        if(!mobileSettingsViewModel.isCallHistoryFetchOptimizationEnabled) {
            callingHubCallHistoryViewModel.fetchItems(type)
        }
    }

    override fun onStart() {
        super.onStart()
        // launchedE911 stays true until the dialog's second callback clears it, so each return to
        // this screen offers the VoIP dialog again until then.
        if (callingHubCallHistoryViewModel.launchedE911) {
            TeamsLogger.debug("CallHistory", "Navigate back to history, show VoIP options dialog")

            showE911Dialog()
        }
    }

    /**
     * The first callback places the emergency call over VoIP. With a network it calls back the
     * stored history item or, failing that, the stored recording; without a network it shows the
     * network-unavailable error. The second callback only clears launchedE911.
     */
    private fun showE911Dialog() {
        CallUtils.showE911Dialog(
            requireContext(),
            {
                TeamsLogger.info(
                    "CallHistory",
                    "making emergency call via VoIP"
                )
                if (networkConnection.isConnected()) {
                    // The stored history item takes precedence. The recording is used only when no
                    // history item is stored, and nothing is called when both are null.
                    val item: CallHistoryItem? = callingHubCallHistoryViewModel.launchedE911Item
                    if (item != null) {
                        callActionHelper.callBack(item)
                    } else {
                        val recordItem: CallRecordingItem? = callingHubCallHistoryViewModel.launchedE911ItemRecording
                        if (recordItem != null) {
                            callActionHelper.callBack(recordItem)
                        }
                    }
                } else {
                    presentE911NetworkUnavailableError()
                }
            },
            {
                callingHubCallHistoryViewModel.launchedE911 = false
            }
        )
    }

    private fun presentE911VoIPOnlyError() {
        presentE911Error(R.string.E911_VOIP_Only_Error_Title, R.string.E911_VOIP_Only_Error_Content)
    }

    /**
     * Reuses the VoIP-only title with a network-specific message; showE911Dialog shows it when no
     * connection is available.
     */
    private fun presentE911NetworkUnavailableError() {
        presentE911Error(
            R.string.E911_VOIP_Only_Error_Title,
            R.string.E911_Network_Unavailable_Content
        )
    }

    private fun presentE911CannotCallError() {
        presentE911Error(R.string.E911_CS_Only_Error_Title, R.string.E911_CS_Only_Error_Content)
    }

    private fun presentE911NoCellularError() {
        presentE911Error(
                R.string.E911_CS_Only_No_Cellular_Error_title,
                R.string.E911_CS_Only_No_Cellular_Error_Content
        )
    }

    /**
     * Shared by the E911 error variants. The alert is not cancelable, so only its OK button closes
     * it.
     */
    private fun presentE911Error(titleResId: Int, messageResId: Int) {
        WebexAlertDialog.Builder(requireContext())
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
    }

    /**
     * Replaces the listener on both this fragment and the call action helper so the two agree.
     * Needs onCreateView to have run first, because callActionHelper is lateinit.
     */
    fun setEmergencyDialingServiceStateListener(
            emergencyDialingServiceStateListener: IEmergencyDialingServiceState
    ) {
        this.emergencyDialingServiceStateListener = emergencyDialingServiceStateListener
        callActionHelper.setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener)
    }

    /**
     * Created enabled, so while it is registered it takes the back presses for the view lifecycle
     * it was added with. It acts only when the grandparent is CallPagesFragment: an open FAB menu
     * is closed first, otherwise a TeamsActivity handles the back press for the Calls tab.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val callPages = parentFragment?.parentFragment as? CallPagesFragment

            if (callPages != null) {
                when {
                    callPages.isFabMenuOpen() -> callPages.closeFabOnBackPress()
                    else -> activity.let {
                        if (it is TeamsActivity) {
                            it.handleTabBackPresses(NavigationTabType.Calls)
                        }
                    }
                }
            }
        }
    }

    /**
     * True while an ActionMode is stored. Rows use it to switch into select mode, and the list
     * views use it to decide whether to draw the bottom bar.
     */
    internal fun isActionMode(): Boolean {
        return actionModeState.value != null
    }



    /**
     * Enum class representing the different states of content loading.
     */
    enum class ContentLoadState {
        /**
         * Loading is only the initial value before the mapped flow first emits. Empty covers both
         * a null and an empty list, and any other list is Content.
         */
        Loading,
        Empty,
        Content
    }

    /**
     * Composable function that handles the display of content based on the current loading state.
     * Displays either a list of call recordings or call history items.
     */
    @Composable
    fun ContentViewWithLoading() {
        // Recordings and the other tabs follow the same pattern with different flows: a remembered
        // map to ContentLoadState, collected with Loading as its initial value.
        if (type == CallingHubTabType.Recordings) {
            // Observe call recordings list
            val combinedlist = remember {
                callRecordingsList.map { callHistoryItems ->
                    when {
                        callHistoryItems.isNullOrEmpty() -> ContentLoadState.Empty
                        else -> ContentLoadState.Content
                    }
                }
            }
            val contentLoadState = combinedlist.collectAsStateWithLifecycle(initialValue = ContentLoadState.Loading)
            // Without bricklets, the three states map to the loading, empty and list views. With
            // bricklets, the combined list is used, and nothing is drawn until it holds at least
            // one entry, because collection starts at false.
            if (!shouldShowBricklet) {
                when (contentLoadState.value) {
                    ContentLoadState.Loading -> LoadingView()
                    ContentLoadState.Empty -> EmptyView()
                    ContentLoadState.Content -> {
                        RecordingsContentView(
                            callRecordingsList
                        )
                    }
                }
            } else {
                val hasCombinedItems = remember {
                    callingHubCallHistoryViewModel.combinedList.map { callHistoryItems ->
                        !callHistoryItems.isNullOrEmpty()
                    }
                }
                if (hasCombinedItems.collectAsStateWithLifecycle(initialValue = false).value) {
                    // The recordings flow is the content list here. CombinedView uses it for the
                    // select-all counts and to pick the recordings paging check.
                    CombinedView(
                        callingHubCallHistoryViewModel.combinedList,
                        callRecordingsList
                    )
                }
            }
        } else {
            // Observe call history list
            val callHistoryLoadState = remember {
                // Same mapping as the recordings branch, applied to the call history flow shared
                // by the All and Missed tabs.
                callHistoryList.map { callHistoryItems ->
                    when {
                        callHistoryItems.isNullOrEmpty() -> ContentLoadState.Empty
                        else -> ContentLoadState.Content
                    }
                }
            }
            val contentState = callHistoryLoadState.collectAsStateWithLifecycle(initialValue = ContentLoadState.Loading)

            // Render the view based on the current state
            if (!shouldShowBricklet) {
                when (contentState.value) {
                    ContentLoadState.Loading -> LoadingView()
                    ContentLoadState.Empty -> EmptyView()
                    ContentLoadState.Content -> {
                        ContentView(
                            callHistoryList
                        )
                    }
                }
            } else {
                val hasCombinedItems = remember {
                    callingHubCallHistoryViewModel.combinedList.map { callHistoryItems ->
                        !callHistoryItems.isNullOrEmpty()
                    }
                }
                if (hasCombinedItems.collectAsStateWithLifecycle(initialValue = false).value) {
                    // The call history flow is the content list here. CombinedView uses it for the
                    // bottom bar counts and to pick the history paging check.
                    CombinedView(
                        callingHubCallHistoryViewModel.combinedList,
                        callHistoryList
                    )
                }
            }
        }
    }

    /**
     * Composable function that displays a loading indicator.
     */
    @Composable
    fun LoadingView() {
        // Fills the available space and centers an indeterminate spinner in it.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }




    // Empty-state view: an illustration (only when there is enough height), a title and a description.
    @Composable
    fun EmptyView() {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("empty_view"),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // maxHeight comes from BoxWithConstraints. At 400dp or less, the illustration and
                // its spacer are skipped: for example, a 380dp-tall area shows only the title and
                // the description.
                if (this@BoxWithConstraints.maxHeight > 400.dp) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // The illustration is capped at 318 by 260dp and depends on the tab type.
                    Image(
                        painter = painterResource(id = getIllustrationRes()),
                        contentDescription = null,
                        modifier = Modifier
                            .widthIn(max = 318.dp)
                            .heightIn(max = 260.dp)
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                // Title and description come from the view model text chosen for this tab by
                // getEmptyStateText.
                WebexText.PrimaryText(
                    text = getEmptyStateText().title
                )
                Spacer(modifier = Modifier.height(24.dp))
                WebexText.SecondaryText(
                    text = getEmptyStateText().emptyDescription,
                    modifier = Modifier.widthIn(max = 280.dp),
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Draws the combined list in one LazyColumn with the action-mode bar below it, and pages in
     * more data when the end is reached. The content list is used only for the bar counts and to
     * choose between the recordings and history paging checks.
     */
    @Composable
    fun <T : List<Any>?> CombinedView(
        combinedListFlow: StateFlow<List<Any>>,
        contentListFlow: StateFlow<T>,
    ) {
        val combinedList = combinedListFlow.collectAsStateWithLifecycle()
        val contentList = contentListFlow.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()
        // A plain holder that is recreated on each composition and is not Compose state.
        // combinedViewLazyContent writes it while building the list and every item reads the same
        // holder, so changing it triggers no recomposition.
        val isBrickletPresent = Ref.BooleanRef()

        // Count the bricklet entries of the combined list
        val callHistoryItemsCount =
            remember(
                combinedList.value,
            ) {
                // Counts Bricklet entries only, despite the name. It is recomputed whenever the
                // combined list value changes.
                combinedList.value.count { it is Bricklet }
            }

        // Add a LaunchedEffect that is triggered whenever callHistoryItemsCount changes
        val previousCount = remember { mutableStateOf(callHistoryItemsCount) }
        // Runs again each time the bricklet count changes, for example from 2 to 1 when a bricklet
        // leaves the combined list.
        LaunchedEffect(callHistoryItemsCount) {
            scrollToTopOnBrickletRemoval(callHistoryItemsCount, previousCount, listState)
        }

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Render aggregated entries in one LazyColumn.
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("recent_calls_list"),
                state = listState,
            ) {
                combinedViewLazyContent(isBrickletPresent, combinedList)
            }
            if (isActionMode()) {
                // A null content list counts as zero elements in the bar.
                BottomActionModeBar(
                    contentList.value?.size ?: 0,
                    itemSelectedList.size,
                )
            }
        }

        // Observe scroll state and maintain load-more trigger behavior using Compose state.
        val shouldLoadMore =
            remember {
                // Recomputes only when the scroll changes which item is last visible. The last
                // index includes the bottom spacer: 10 entries and no sticky header give
                // totalItemsCount 11, so this turns true once index 10 is visible. With no visible
                // item, the null index falls back to 0.
                derivedStateOf {
                    val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    val lastIndex = listState.layoutInfo.totalItemsCount - 1
                    (lastVisibleIndex ?: 0) == lastIndex
                }
            }
        // Helper to check if any call history or recording items are present
        val hasItems =
            remember {
                // Paging needs at least one call history or recording entry; bricklets, headers or
                // placeholders alone never trigger it.
                derivedStateOf {
                    combinedList.value.any {
                        it is CallHistoryItem || it is CallRecordingItem
                    }
                }
            }
        // Keyed on both flags, so it reruns when either changes. After a page loads and the end
        // moves further down, the flag drops to false and turns true again only when the new end
        // is reached.
        LaunchedEffect(shouldLoadMore.value, hasItems.value) {
            if (shouldLoadMore.value && hasItems.value) {
                val shouldShowMore =
                    if (contentList.value?.any { it is CallRecordingItem } == true) {
                        isShowMoreRecordings()
                    } else {
                        isShowMore()
                    }
                if (shouldShowMore) {
                    showMoreCallHistory()
                }
            }
        }
    }

    /**
     * Emits one lazy item per combined entry, a sticky header just before the first Triple entry,
     * and a 40dp spacer at the end. With no Triple, indexOfFirst returns -1 and no header is
     * emitted, because the loop starts at 0.
     */
    private fun LazyListScope.combinedViewLazyContent(
        isBrickletPresent: Ref.BooleanRef,
        combinedList: State<List<Any>>,
    ) {
        val listSize = combinedList.value.size
        val stickyHeaderIndex =
            combinedList.value.indexOfFirst {
                it is Triple<*, *, *>
            }
        // Set before any item is emitted, so every item built in this pass sees the same value.
        isBrickletPresent.element = combinedList.value.indexOfFirst { it is Bricklet } != -1
        for (index in 0 until listSize) {
            if (stickyHeaderIndex == index) {
                stickyHeader(key = "sticky_header") {
                    CombinedViewStickyHeader(this)
                }
            }
            val item = combinedList.value[index]
            // Keys let the lazy list keep item state when entries move. History and recording rows
            // use their ids, the Empty and Loading placeholders use fixed names, and any other
            // entry uses its position.
            val itemKey =
                when (item) {
                    is Bricklet -> "bricklet_${item.hashCode()}"
                    is CallHistoryItem -> "history_${item.id}"
                    is CallRecordingItem -> "recording_${item.id}"
                    is BrickletBaseFragment.Empty -> "empty"
                    is BrickletBaseFragment.Loading -> "loading"
                    else -> "item_$index"
                }
            item(key = itemKey) {
                // Each item receives its index, the sticky header index and the whole list, so it
                // can look up its own entry and position.
                CombinedViewItem(this, index, isBrickletPresent, stickyHeaderIndex, combinedList)
            }
        }

        // Spacer at the end of the list
        item(key = "bottom_spacer") { Spacer(modifier = Modifier.height(40.dp)) }
    }

    /**
     * Plain history list for a tab without bricklets. It draws rows keyed by id, a trailing
     * zero-height spacer item, and the action bar under the list in select mode, and it pages when
     * the end is reached.
     */
    @Composable
    fun ContentView(historyListFlow: StateFlow<List<CallHistoryItem>?>) {
        val itemsState = historyListFlow.collectAsStateWithLifecycle()
        val lazyListState = rememberLazyListState()

        Column(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f).testTag("recent_calls_list"), state = lazyListState) {
                // A null list emits no rows, but the trailing spacer is still emitted, so the list
                // always has at least one item.
                itemsState.value?.also { list ->
                    items(items = list, key = { it.id }) { item ->
                        CallItemView(isActionMode(), getAvatar(item.contactId, item.conversationId, item.primaryTextLabel.text), item, itemSelectedList)
                    }
                }
                item {
                    Spacer(modifier = Modifier.fillMaxWidth())
                }
            }
            if (isActionMode()) {
                BottomActionModeBar(itemsState.value?.size ?: 0, itemSelectedList.size)
            }
        }

        val endReached by remember {
            derivedStateOf {
                // The trailing spacer holds the last index. For example, 20 rows plus the spacer
                // give totalItemsCount 21, and this turns true once index 20 is visible; with
                // nothing visible, the index falls back to 0.
                lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 == lazyListState.layoutInfo.totalItemsCount - 1
            }
        }
        // Load the next page once the last list item becomes visible
        LaunchedEffect(endReached) {
            if (endReached && isShowMore()) {
                showMoreCallHistory()
            }
        }
    }


    /************************  recordings view  *************************/
    @Composable
    fun RecordingsContentView(recordingsListFlow: StateFlow<List<CallRecordingItem>?>) {
        // Same structure as ContentView, for recordings. Paging is gated by isShowMoreRecordings
        // instead of isShowMore, and a trailing empty item takes the spacer's place as the last
        // index.
        val recordingsList by recordingsListFlow.collectAsStateWithLifecycle()
        val recordingsListState = rememberLazyListState()
        Column(Modifier.fillMaxSize()) {
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("recent_calls_list"),
                recordingsListState
            ) {
                recordingsList?.let { list ->
                    items(list, key = { it.id }) { recording ->
                        CallRecordingItemView(isActionMode(), getAvatar(recording.contactId, recording.conversationId, recording.primaryTextLabel.text), recording, itemSelectedList)
                    }
                }
                // Keeps the list non-empty and is the last index that the scroll check below
                // compares against.
                item { }
            }

            if (isActionMode()) {
                val list = recordingsList
                BottomActionModeBar(list?.size ?: 0, itemSelectedList.size)
            }
        }

        // True while the last item of the list is visible.
        val scrolledToBottom by remember {
            derivedStateOf {
                val lastVisibleItemIndex = recordingsListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                lastVisibleItemIndex == (recordingsListState.layoutInfo.totalItemsCount - 1)
            }
        }
        LaunchedEffect(scrolledToBottom) {
            if (scrolledToBottom && isShowMoreRecordings()) {
                showMoreCallHistory()
            }
        }
    }



    /**
     * The counts are compared by size only. When they match, the first button offers unselect all
     * with the filled icon; otherwise it offers select all. For example, 5 rows with 5 selected,
     * and also 0 rows with 0 selected, both show unselect all.
     */
    @Composable
    fun BottomActionModeBar(numberOfElements: Int, numberOfItemsSelected: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val selectAllText = when {
                numberOfElements != numberOfItemsSelected -> R.string.select_all
                else -> R.string.unselect_all
            }
            val selectAllIcon = when {
                numberOfElements != numberOfItemsSelected -> R.drawable.ic_select_all_regular
                else -> R.drawable.ic_select_all_filled
            }

            BottomActionModeBarItem(
                enabled = true,
                icon = selectAllIcon,
                label = selectAllText,
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically)
            ) { selectAll() }

            // Delete is enabled only when at least one id is selected.
            BottomActionModeBarItem(
                enabled = numberOfItemsSelected > 0,
                icon = com.daltadex.teams.palette.R.drawable.ic_delete_regular,
                label = R.string.delete_call_history,
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically)
            ) {
                TeamsLogger.debug("CallHistory", "action bar: deleting ${itemSelectedList.size} item(s)")
                // Recordings are removed one at a time, call history entries in one batch
                if (type == CallingHubTabType.Recordings) {
                    itemSelectedList.forEach {
                        callingHubCallHistoryViewModel.removeCallRecordingItem(it)
                    }
                } else {
                    callingHubCallHistoryViewModel.removeCallHistoryItems(itemSelectedList)
                }
                // Must come after the removals: finishing the mode runs onDestroyActionMode, which
                // clears itemSelectedList. Nothing is finished when no mode is stored.
                actionModeState.value?.finish()
            }
        }
    }

    /**
     * enabled controls both the click and the styling. A disabled item ignores taps and uses the
     * secondary text color for its icon and label.
     */
    @Composable
    fun BottomActionModeBarItem(
        enabled: Boolean,
        @DrawableRes icon: Int,
        @StringRes label: Int,
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        Column(
            modifier = modifier
                .wrapContentHeight()
                .clickable(enabled) { onClick() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = when {
                    enabled -> WebexTeamsTheme.colors.labelColors.labelPrimaryText
                    else -> WebexTeamsTheme.colors.labelColors.labelSecondaryText
                }
            )
            when {
                enabled -> WebexText.PrimaryText(text = stringResource(label))
                else -> WebexText.SecondaryText(text = stringResource(label))
            }
        }
    }

    /**
     * Row for one call history entry. In select mode a tap toggles the checkbox instead of opening
     * details, long press does nothing, the avatar no longer opens the contact card, and the call
     * button is hidden.
     */
    @Composable
    fun CallItemView(
        isSelectable: Boolean,
        liveAvatar: LiveData<Avatar>,
        record: CallHistoryItem,
        selectedList: List<UUID>
    ) {
        // The spoken action label differs between select mode and normal mode, matching what a tap
        // does in each.
        val itemAccessibility = if (isSelectable) {
            stringResource(id = R.string.call_recents_item_select_accessibility)
        } else {
            stringResource(id = R.string.call_recents_item_accessibility)
        }

        val itemModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .combinedClickable(
                onClick = {
                    if (isSelectable) {
                        clickCheckbox(record.id)
                    } else {
                        callHistoryDetailsListener(record.sessionId)
                    }
                },
                onLongClick = {
                    if (!isSelectable) {
                        showLongClickAction(record)
                    }
                },
                indication = rememberRipple(),
                interactionSource = rememberInteractionSource()
            )
            .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
            .testTag("call_record_item")
            .semantics {
                // Only attaches the accessibility label chosen above to the row's click action.
                this.onClick(label = itemAccessibility, action = null)
            }

        Row(
            modifier = itemModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isSelectable) {
                // Checked when the row's id appears in the selection list passed in.
                val isChecked = selectedList.any { it == record.id }

                WebexCheckbox.PrimaryCheckbox(
                    checked = isChecked,
                    onCheckedChange = { clickCheckbox(record.id) },
                    colors = cobrandingColorsHelper.getCheckBoxColors(
                        WebexTeamsTheme.colors.checkboxColors
                    )
                )

                Spacer(modifier = Modifier.size(8.dp))
            }

            ItemAvatar(
                liveAvatar,
                record.contactId,
                isSelectable,
                "call_history_avatar"
            )

            Spacer(modifier = Modifier.size(16.dp))

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A lineId of 0 draws no line chip. Otherwise the chip gets its own
                    // accessibility label from the record.
                    if (record.lineId != 0) {
                        WebexMultilineLabel.MultilineLabel(
                            lineId = record.lineId,
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .semantics { contentDescription = record.lineChipA11yLabel }
                        )
                    }
                    // Built for the title, so screen readers hear the name, the number of calls
                    // and any missed or declined status as one phrase.
                    val firstLineContentDescription: String =
                        getFirstLineContentDescription(record)

                    val itemTitleModifier = Modifier
                        .weight(1f)
                        .testTag("item_title_${record.id}")
                        .semantics {
                            this.contentDescription = firstLineContentDescription
                        }

                    // Warning-colored labels render as bold error text, and the count suffix
                    // matches that style.
                    if (record.primaryTextLabel.color == LabelTextColor.Warning) {
                        WebexText.ErrorText(
                            text = record.primaryTextLabel.text,
                            modifier = itemTitleModifier,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            fontWeight = FontWeight.Bold
                        )

                        // Grouped entries show their call count: 3 call details render as " (3)".
                        // The suffix is hidden from accessibility because the title's description
                        // already includes the count.
                        if (record.callDetailsList.size > 1) {
                            WebexText.ErrorText(
                                text = " (" + record.callDetailsList.size + ")",
                                modifier = Modifier
                                    .testTag("item_count_${record.id}")
                                    .semantics { this.hideFromAccessibility() },
                                maxLines = 2,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    } else {
                        WebexText.PrimaryText(
                            text = record.primaryTextLabel.text,
                            modifier = itemTitleModifier,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        if (record.callDetailsList.size > 1) {
                            WebexText.PrimaryText(
                                text = " (" + record.callDetailsList.size + ")",
                                modifier = Modifier
                                    .testTag("item_count_${record.id}")
                                    .semantics { this.hideFromAccessibility() },
                                maxLines = 2
                            )
                        }
                    }

                    // A summary icon follows the title only when the record has a summary. It
                    // carries no description.
                    if (record.hasSummary) {
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_meeting_summary_bold),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(16.dp)
                                .testTag("item_summary_icon_${record.id}"),
                            tint = WebexTeamsTheme.colors.labelColors.labelSecondaryText
                        )
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The managed-by label takes precedence over the plain secondary label
                    // whenever it is non-empty.
                    var secondaryText = record.managedByLabel.text.ifEmpty {
                        record.secondaryTextLabel.text
                    }

                    // A visible verification status replaces the subtitle with its own text and
                    // icon. The branches are exclusive, so the outgoing-call arrow is not drawn in
                    // that case.
                    if (shouldShowVerificationStatus(record.verificationStatus)) {
                        secondaryText = record.verificationStatus.text

                        val icon = getVerificationStatusPainterResource(record.verificationStatus.type)
                        // The lookup yields a drawable and color resource pair, or null. With
                        // null, the status text still shows, but without an icon.
                        icon?.let { (painterId, colorId) ->
                            Icon(
                                painter = painterResource(id = painterId),
                                contentDescription = record.verificationStatus.a11yLabelText,
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(14.dp)
                                    .testTag("item_spamIndication_${record.id}_${record.verificationStatus.icon}")
                                    .semantics { this.hideFromAccessibility() },
                                tint = Color(ContextCompat.getColor(requireContext(), colorId))
                            )
                        }
                    } else if (record.callDirection == CallHistoryItemDirection.Outgoing) {
                        val description =
                            stringResource(id = R.string.call_recents_outgoing_call_accessibility)

                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_outgoing_call_legacy_bold),
                            contentDescription = description,
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(14.dp)
                                .testTag("item_direction_${record.id}")
                                .semantics { this.hideFromAccessibility() },
                            tint = WebexTeamsTheme.colors.labelColors.labelSecondaryText
                        )
                    }

                    if (secondaryText.isNotEmpty()) {
                        // Applied after the text is chosen, so a subtitle that contains a
                        // localized number label shrinks to that label alone.
                        secondaryText = getNumberLabel(secondaryText)

                        WebexText.SecondaryText(
                            text = secondaryText,
                            modifier = Modifier
                                .weight(1f)
                                .testTag("item_subtitle_${record.id}")
                                .semantics {
                                    this.hideFromAccessibility()
                                },
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // A small spinner follows the subtitle while the managed-by label is still
                    // loading.
                    if (record.managedByLabel.isLoading) {
                        WebexProgressBar.WebexIndeterminateCircularProgressBar(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(14.dp)
                                .testTag("call_history_details_recent_list_item_progress_spinner_${record.id}")
                                .semantics {
                                    this.hideFromAccessibility()
                                },
                            trackColor = WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsLocked,
                            color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                            strokeWidth = 1f.dp
                        )
                    }

                    // Today's calls show only the time. Older calls combine the numeric date and
                    // the time through a format string.
                    val time =
                        DateUtils.formatDateTime(LocalContext.current, record.startTime, DateUtils.FORMAT_SHOW_TIME)
                    var timeLabel = time
                    if (!DateUtils.isToday(record.startTime)) {
                        val date = com.daltadex.teams.appshared.utils.DateUtils.formatTimeToNumericDateCallHistory(
                            LocalContext.current,
                            record.startTime
                        )
                        timeLabel = stringResource(R.string.call_recents_secondary_title_date_time, date, time)
                    }
                    // The bullet separates the subtitle from the time and is drawn only when a
                    // subtitle exists.
                    if (secondaryText.isNotEmpty()) {
                        WebexText.PrimaryText(
                            text = "\u2022",
                            modifier = Modifier
                                .testTag("call_history_details_recent_list_header_dot${record.id}")
                                .padding(
                                    start = 4.dp,
                                    end = 4.dp
                                )
                                .semantics { this.hideFromAccessibility() },
                            fontSize = FontSize.MEDIUM,
                            maxLines = 1,
                            color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal
                        )
                    }

                    // The whole second line is described on the time text, while the subtitle,
                    // icons and bullet are hidden from accessibility, so the line is read once.
                    val contentDescription = getCallItemSecondLineContentDescription(
                        record,
                        secondaryText,
                        timeLabel
                    )
                    WebexText.SecondaryText(
                        text = timeLabel,
                        modifier = Modifier
                            .testTag("item_time_${record.id}")
                            .semantics {
                                this.contentDescription = contentDescription
                            },
                        fontSize = FontSize.MEDIUM,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            val buttons = record.buttonActions

            // The button appears when any call-type action exists, but its enabled state depends
            // only on an AudioCall action. For example, with only a Call action the button is
            // shown but disabled.
            val hasCall = buttons.any {
                it.actionType == CallHistoryActionType.Call ||
                    it.actionType == CallHistoryActionType.AudioCall ||
                    it.actionType == CallHistoryActionType.CallWithEdit
            }

            if (hasCall && !isSelectable) {
                Spacer(modifier = Modifier.size(16.dp))
                val accessibilityLabelAudioCall = stringResource(
                    id = R.string.call_recents_item_audio_call_accessibility,
                    record.primaryTextLabel.text,
                    record.secondaryTextLabel.text
                )

                // A tap goes through makeCall, which may hand the number to the meeting join or to
                // cross-launch before any call back is placed.
                AudioCallButton(
                    callAction = {
                        makeCall(record)
                    },
                    contentDescription = accessibilityLabelAudioCall,
                    enabled = buttons.find { it.actionType == CallHistoryActionType.AudioCall }?.isEnabled ?: false
                )
            }
        }
    }


    /**
     * Recording counterpart of CallItemView, with the same select-mode rules. It adds a play icon
     * after the title, has no line chip, summary, verification or managed-by parts, and its call
     * button follows the first call-type action.
     */
    @Composable
    fun CallRecordingItemView(
        selectMode: Boolean,
        liveAvatar: LiveData<Avatar>,
        recording: CallRecordingItem,
        selectedList: List<UUID>
    ) {
        val a11yLabel = (if (selectMode) stringResource(R.string.call_recents_item_select_accessibility) else stringResource(R.string.call_recording_item_accessibility))

        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .then(Modifier
                    .combinedClickable(
                        interactionSource = rememberInteractionSource(),
                        indication = rememberRipple(),
                        onLongClick = {
                            if (!selectMode) {
                                // Long-press opens the item actions only outside select mode. A
                                // plain tap toggles selection in select mode and opens the
                                // recording details otherwise.
                                showLongClickAction(recording)
                            }
                        },
                        onClick = {
                            if (selectMode) {
                                clickCheckbox(recording.id)
                            } else {
                                // The details screen receives the whole recording object in the
                                // navigation bundle, not just an id.
                                callRecordingDetailsListener(recording)
                            }
                        }
                    )
                )
                .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                .testTag("call_recording_item")
                .semantics { onClick(a11yLabel, null) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (selectMode) {
                val checked = selectedList.contains(recording.id)
                WebexCheckbox.PrimaryCheckbox(
                    checked = checked,
                    onCheckedChange = { clickCheckbox(recording.id) },
                    colors = cobrandingColorsHelper.getCheckBoxColors(WebexTeamsTheme.colors.checkboxColors)
                )
                Spacer(modifier = Modifier.size(8.dp))
            }

            ItemAvatar(liveAvatar, recording.contactId, selectMode, "call_recording_avatar")
            Spacer(modifier = Modifier.size(16.dp))

            Column(modifier = Modifier
                .wrapContentHeight()
                .weight(1f)) {
                Row(modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically) {

                    // Warning titles allow two lines and normal titles one. Both use a weight
                    // without fill, so a short title leaves the play icon right beside it.
                    if (recording.primaryTextLabel.color == CallRecordingLabelTextColor.Warning) {
                        WebexText.ErrorText(recording.primaryTextLabel.text,
                            modifier = Modifier
                                .weight(1f, false)
                                .testTag("item_title_${recording.id}")
                                .semantics {
                                    contentDescription = getFirstLineContentDescription(recording)
                                },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            fontWeight = FontWeight.Bold)

                        if (recording.callRecordingDetails.size > 1) {
                            WebexText.ErrorText(" (${recording.callRecordingDetails.size})",
                                modifier = Modifier
                                    .testTag("item_count_${recording.id}")
                                    .semantics { hideFromAccessibility() },
                                maxLines = 2,
                                fontWeight = FontWeight.Bold)
                        }
                    } else {
                        WebexText.PrimaryText(recording.primaryTextLabel.text,
                            modifier = Modifier
                                .weight(1f, false)
                                .testTag("item_title_${recording.id}")
                                .semantics {
                                    contentDescription = getFirstLineContentDescription(recording)
                                },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1)

                        if (recording.callRecordingDetails.size > 1) {
                            WebexText.PrimaryText(" (${recording.callRecordingDetails.size})",
                                modifier = Modifier
                                    .testTag("item_count_${recording.id}")
                                    .semantics { hideFromAccessibility() },
                                maxLines = 1)
                        }
                    }

                    // The play icon is always drawn and has no content description.
                    Icon(painter = painterResource(id = R.drawable.ic_play_circle_regular),
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(16.dp),
                        contentDescription = null,
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal)
                }

                Row(modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically) {


                    var number = recording.secondaryTextLabel.text
                    val fontSize = FontSize.MEDIUM

                    // Outgoing recordings get the arrow icon. There is no verification branch
                    // here, so nothing replaces the arrow.
                    if (recording.callDirection == CallRecordingItemDirection.Outgoing) {
                        Icon(painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_outgoing_call_legacy_bold),
                            contentDescription = stringResource(R.string.call_recents_outgoing_call_accessibility),
                            modifier = Modifier
                                .size(14.dp)
                                .padding(end = 4.dp)
                                .testTag("item_direction_${recording.id}"),
                            tint = WebexTeamsTheme.colors.labelColors.labelSecondaryText)
                    }

                    if (number.isNotEmpty()) {
                        number = getNumberLabel(number)
                        WebexText.SecondaryText(number,
                            modifier = Modifier
                                .weight(1f, false)
                                .testTag("item_subtitle_${recording.id}")
                                .semantics {
                                    hideFromAccessibility()
                                },
                            fontSize = fontSize,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1)
                    }

                    // Formatted the same way as history rows: the time only for today, otherwise
                    // the date and time combined.
                    val startDate = DateUtils.formatDateTime(context, recording.callStartTime, DateUtils.FORMAT_SHOW_TIME)
                    // Prefix the numeric date for calls not made today
                    var startTime = startDate

                    if (!DateUtils.isToday(recording.callStartTime)) {
                        startTime = stringResource(
                            R.string.call_recents_secondary_title_date_time,
                            com.daltadex.teams.appshared.utils.DateUtils.formatTimeToNumericDateCallHistory(
                                LocalContext.current,
                                recording.callStartTime
                            ),
                            startDate
                        )
                    }

                    // As in history rows, the bullet appears only when a subtitle is shown.
                    if (number.isNotEmpty()) {
                        WebexText.PrimaryText("\u2022",
                            modifier = Modifier
                                .testTag("call_history_details_recent_list_header_dot${recording.id}")
                                .padding(start = 4.dp, end = 4.dp)
                                .semantics { hideFromAccessibility() },
                            fontSize = fontSize,
                            maxLines = 1,
                            color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal)
                    }

                    // Describes the whole second line on the time text; the subtitle and bullet
                    // are hidden from accessibility.
                    val lastLine = getCallItemSecondLineContentDescription(recording, number, startTime)

                    WebexText.SecondaryText(startTime,
                        modifier = Modifier
                            .testTag("item_time_${recording.id}")
                            .semantics { contentDescription = lastLine },
                        fontSize = fontSize,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1)
                }
            }

            // Only the first matching action counts. If it is disabled, the button is hidden even
            // when a later matching action is enabled, and whenever the button is shown it is
            // always enabled.
            val action = recording.recordingActions.firstOrNull { it.actionType == CallRecordingActionType.Call || it.actionType == CallRecordingActionType.AudioCall || it.actionType == CallRecordingActionType.Number }
            val shouldShowAudio = action?.run { isEnabled } ?: false
            if (shouldShowAudio && !selectMode) {
                Spacer(modifier = Modifier.size(16.dp))
                AudioCallButton(callAction = { makeCall(recording) },
                    contentDescription = stringResource(
                        R.string.call_recents_item_audio_call_accessibility,
                        recording.primaryTextLabel.text,
                        recording.secondaryTextLabel.text
                    ),
                    enabled = true)
            }
        }
    }

    /**
     * A 40dp clickable box with a centered 20dp handset icon. Role.Button tells accessibility
     * services it is a button; when disabled, taps are ignored and the icon takes the disabled
     * tint.
     */
    @Composable
    fun AudioCallButton(
        modifier: Modifier = Modifier,
        callAction: () -> Unit,
        contentDescription: String,
        enabled: Boolean,
    ) {

        Box(
            modifier = modifier
                .size(40.dp)
                .clickable(
                    interactionSource = rememberInteractionSource(),
                    indication = rememberRipple(),
                    enabled = enabled,
                    role = Role.Button,
                    onClick = { callAction() },
                )
                .testTag("item_call_button"), contentAlignment = Alignment.TopStart
        ) {
            Icon(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center),
                painter = painterResource(id = R.drawable.ic_handset_regular),
                contentDescription = contentDescription,
                tint = if (enabled) {
                    WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                } else {
                    WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryDisabled
                },
            )
        }

    }

    @Composable
    fun ItemAvatar(
        liveAvatar: LiveData<Avatar>,
        contactId: UUID,
        isDisabled: Boolean,
        testTag: String,
    ) {
        // The avatar opens the contact card only outside select mode and for a valid contact id;
        // otherwise a null click handler is passed.
        val showContactCard = if (isDisabled || !isValidUuid(contactId)) {
            null
        } else {
            // The lambda is remembered per fragment and contact id, so recomposition hands
            // AvatarImage the same instance.
            remember(this, contactId) { { showContactCardListener(contactId) } }
        }
        AvatarImage(
            liveAvatar,
            Modifier
                .size(dimensionResource(id = com.daltadex.teams.appshared.R.dimen.list_avatar_size))
                .testTag(testTag),
            onAvatarClick = showContactCard,
        )
    }

    /**
     * Says "incoming" only for incoming calls that were neither missed nor declined, since those
     * two are spoken in the first line. The number is spaced out before it joins the direction and
     * the date in the format string.
     */
    private fun getCallItemSecondLineContentDescription(
        callHistoryItem: CallHistoryItem,
        phoneNumberContentDescription: String,
        dateTime: String,
    ): String {
        val direction =
            if (callHistoryItem.callDirection == CallHistoryItemDirection.Incoming
                && callHistoryItem.callDisposition != CallHistoryItemDisposition.Missed
                && callHistoryItem.callDisposition != CallHistoryItemDisposition.Declined
            ) {
                getString(com.daltadex.teams.R.string.call_recents_incoming_call_accessibility)
            } else {
                ""
            }

        return getString(
            com.daltadex.teams.R.string.call_recents_second_line_accessibility,
            direction,
            getPhoneNumberAccessibilityString(phoneNumberContentDescription),
            dateTime
        )
    }

    /**
     * Recordings have no disposition, so every incoming recording gets the incoming phrase.
     */
    private fun getCallItemSecondLineContentDescription(
        callRecording: CallRecordingItem,
        phoneNumberContentDescription: String,
        dateTime: String,
    ): String {
        val direction =
            if (callRecording.callDirection == CallRecordingItemDirection.Incoming) {
                getString(com.daltadex.teams.R.string.call_recents_incoming_call_accessibility)
            } else {
                ""
            }

        return getString(
            com.daltadex.teams.R.string.call_recents_second_line_accessibility,
            direction,
            getPhoneNumberAccessibilityString(phoneNumberContentDescription),
            dateTime
        )
    }

    /**
     * Combines the spaced-out name or number, the number of calls and the call type. For example,
     * a missed entry with 3 call details gets the count phrase for 3 plus the missed phrase, while
     * a single answered call passes two empty strings.
     */
    private fun getFirstLineContentDescription(callHistoryItem: CallHistoryItem): String {
        val callType = when (callHistoryItem.callDisposition) {
            CallHistoryItemDisposition.Missed ->
                getString(com.daltadex.teams.R.string.call_recents_missed_call_accessibility)
            CallHistoryItemDisposition.Declined ->
                getString(com.daltadex.teams.R.string.call_recents_declined_call_accessibility)
            CallHistoryItemDisposition.AdminHandledBossCall,
            CallHistoryItemDisposition.Answered,
            CallHistoryItemDisposition.AnsweredElsewhere,
            CallHistoryItemDisposition.Canceled,
            CallHistoryItemDisposition.Initiated,
            CallHistoryItemDisposition.Unknown -> ""
        }
        // The count phrase is added only when more than one call is grouped; a single call passes
        // an empty string.
        val numberOfCalls = if (callHistoryItem.callDetailsList.size > 1) {
            getString(
                com.daltadex.teams.R.string.call_recents_number_of_calls_accessibility,
                callHistoryItem.callDetailsList.size
            )
        } else {
            ""
        }
        return getString(
            com.daltadex.teams.R.string.call_recents_first_line_accessibility,
            getPhoneNumberAccessibilityString(callHistoryItem.primaryTextLabel.text),
            numberOfCalls, callType
        )
    }

    /**
     * Recordings pass empty strings for both the count and the call type, so only the name or
     * number is spoken.
     */
    private fun getFirstLineContentDescription(callRecording: CallRecordingItem): String {
        return getString(
            com.daltadex.teams.R.string.call_recents_first_line_accessibility,
            getPhoneNumberAccessibilityString(callRecording.primaryTextLabel.text),
            "", ""
        )
    }

    private fun getPhoneNumberAccessibilityString(phoneNumber: String): String {
        // Phone numbers get a space after every character, e.g. "123" becomes "1 2 3 ".
        if (Strings.isPhoneNumber(phoneNumber)) {
            val buffer = StringBuilder()
            for (c in phoneNumber) {
                buffer.append(c).append(" ")
            }
            return buffer.toString()
        }
        return phoneNumber
    }

    /**
     * Shown only when the status is enabled, not hidden, and of a type other than VerifiedCaller
     * or Unknown.
     */
    private fun shouldShowVerificationStatus(verificationStatus: VerificationStatus): Boolean {
        return verificationStatus.isEnabled &&
            !verificationStatus.isHidden &&
            verificationStatus.type != SpamIndicatorType.VerifiedCaller &&
            verificationStatus.type != SpamIndicatorType.Unknown
    }

    /**
     * Delete removes just this entry through the batch call, using a one-element list. Select more
     * seeds the selection with this row before starting the action mode, so the title reads "1
     * selected" once the mode is created.
     */
    private fun showLongClickAction(callHistoryItem: CallHistoryItem) {
        TeamsLogger.debug("CallHistory", "long press on call history item")
        val deleteActionCallback: () -> Unit = {
            callingHubCallHistoryViewModel.removeCallHistoryItems(mutableListOf(callHistoryItem.id))
        }

        val selectMoreActionCallback: () -> Unit = {
            itemSelectedList.add(callHistoryItem.id)
            requireActivity().startActionMode(DeleteCallHistoryCallback())
        }

        showLongClickActionBottomSheet(deleteActionCallback, selectMoreActionCallback)
    }

    /**
     * Same two choices for a recording; delete goes through the single-recording removal instead.
     */
    private fun showLongClickAction(callRecording: CallRecordingItem) {
        TeamsLogger.debug("CallHistory", "long press on call recording item")
        val deleteActionCallback: () -> Unit = {
            callingHubCallHistoryViewModel.removeCallRecordingItem(callRecording.id)
        }

        val selectMoreActionCallback: () -> Unit = {
            itemSelectedList.add(callRecording.id)
            requireActivity().startActionMode(DeleteCallHistoryCallback())
        }

        showLongClickActionBottomSheet(deleteActionCallback, selectMoreActionCallback)
    }



    companion object {

        private val TAG = "CallHistory"
    }

    /**
     * On the recordings tab the sheet appears only when deleting recordings is enabled; the other
     * tabs always show it. Nothing appears when the fragment has no context.
     */
    private fun showLongClickActionBottomSheet(deleteAction: () -> Unit, selectMoreAction: () -> Unit) {
        if (type != CallingHubTabType.Recordings || callingHubCallHistoryViewModel.isDeleteRecordingsEnabled()) {
            context?.let {
                val builder = BottomActionSheetDialog.Builder(it)
                builder.apply {
                    addItem(R.string.delete, null, R.color.theme_text_error_normal_ldt)
                    addItem(R.string.select_more)
                    // Items are identified by the same string resource ids used when adding them.
                    setOnItemClickListener { _, itemId ->
                        when (itemId) {
                            R.string.delete -> {
                                TeamsLogger.debug(TAG, "long press menu: delete selected")
                                deleteAction()
                            }
                            R.string.select_more -> {
                                TeamsLogger.debug(TAG, "long press menu: select more")
                                selectMoreAction()
                            }
                        }
                    }
                }
                deleteContactDialog = builder.show()
                TeamsLogger.debug(TAG, "long press bottom sheet shown, delete enabled: ${callingHubCallHistoryViewModel.isDeleteRecordingsEnabled()}")
                // Swiping between tabs is off while the sheet is open. On dismiss it is turned
                // back on, unless select more started the action mode or the fragment has no
                // parent.
                enableSwipe(false)
                deleteContactDialog?.setOnDismissListener {
                    if (!isActionMode() && parentFragment != null) {
                        enableSwipe(true)
                    }
                }
            }
        }
    }

    /**
     * Toggles the id, so a second tap on the same row unselects it. The mode title is refreshed
     * each time.
     */
    private fun clickCheckbox(itemId: UUID) {
        if (itemSelectedList.contains(itemId)) {
            itemSelectedList.remove(itemId)
        } else {
            itemSelectedList.add(itemId)
        }
        updateActionModeTitle()
    }

    private fun selectAll() {
        // A null list counts as empty.
        val allList = if (type == CallingHubTabType.Recordings) {
            callRecordingsList.value?.map { it.id } ?: emptyList<UUID>()
        } else {
            callHistoryList.value?.map { it.id } ?: emptyList<UUID>()
        }
        // Compares sizes only. When the selection is as large as the list, it is cleared;
        // otherwise it is replaced with every id. For example, 4 of 6 selected becomes 6, and 6 of
        // 6 becomes 0.
        if (allList.size == itemSelectedList.size) {
            itemSelectedList.clear()
        } else {
            itemSelectedList.clear()
            itemSelectedList.addAll(allList)
        }
        updateActionModeTitle()
    }

    fun updateActionModeTitle() {
        // Sets the title to the count followed by the localized "selected" word, such as "3
        // selected". With no active mode, nothing changes.
        actionModeState.value?.title = "${itemSelectedList.size} ${context?.getString(R.string.selected)}"
    }

    /**
     * Returns just the localized Work, Mobile, Home or Other word when the text contains it,
     * checked in that order; a subtitle that contains the Mobile word becomes that word alone.
     * Text with none of them is returned as is. It is composable because it reads string
     * resources.
     */
    @Composable
    private fun getNumberLabel(value: String): String {
        return when {
            value.contains(stringResource(LS_Work)) -> stringResource(LS_Work)
            value.contains(stringResource(LS_Mobile)) -> stringResource(LS_Mobile)
            value.contains(stringResource(LS_Home)) -> stringResource(LS_Home)
            value.contains(stringResource(LS_Other)) -> stringResource(LS_Other)
            else -> value
        }
    }


    /**
     * Releases what onCreateView set up: an open sheet, the call action helper, the emergency
     * listener registration and the join-meeting helper.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        deleteContactDialog?.dismiss()
        callActionHelper.cleanup()
        emergencyDialingServiceStateListener?.apply {
            unregisterEmergencyListener()
        }
        joinMeetingHelper.teardown()
    }

    override fun onResume() {
        super.onResume()
        // A pause within two seconds of resuming leaves missed calls unread
        isResuming = true
        resumeTimer?.cancel()
        // A non-daemon timer. Replacing any pending one means only the latest resume starts the
        // two-second window.
        resumeTimer = Timer("clearMissCallNotificationsDelayed", false)
        resumeTimer?.schedule(object : TimerTask() {
            override fun run() {
                isResuming = false
            }
        }, 2000)

        // Also marks the recordings tab active, adds the back callback tied to the view lifecycle,
        // and refetches unless fetch optimization is on.
        if (type == CallingHubTabType.Recordings) {
            callingHubCallHistoryViewModel.recordingsTabMadeActive(true)
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        if (!mobileSettingsViewModel.isCallHistoryFetchOptimizationEnabled) callingHubCallHistoryViewModel.fetchItems(type)
    }

    override fun onPause() {
        // Applies only on the Missed and All tabs. The missed calls are marked read before their
        // notifications are removed.
        if (!isResuming && (type == CallingHubTabType.Missed || type == CallingHubTabType.All)) {
            callingHubCallHistoryViewModel.markAllMissedCallAsRead()
            notificationManager.removeMissedCallNotifications()
        }

        // An open action mode is ended explicitly, the surrounding UI is restored and the stored
        // mode is cleared, so the tab comes back without selection UI.
        if (isActionMode()) {
            actionModeState.value?.finish()
            onSupportActionModeFinished()
            actionModeState.value = null
        }

        resumeTimer?.cancel()
        resumeTimer = null

        // Pairs with onResume so that the recordings tab is reported inactive whenever it is
        // paused.
        if (type == CallingHubTabType.Recordings) {
            callingHubCallHistoryViewModel.recordingsTabMadeActive(false)
        }

        super.onPause()
    }

    /**
     * Routes in order. The join-meeting helper gets the callback number first, and the path ends
     * if it handles it. Next comes cross-launch, when enabled and supported for the converted
     * record. Then a video call back if video permissions are held, or an audio call back if only
     * audio permissions are. Otherwise the item is parked and video-call permissions are
     * requested.
     */
    private fun makeCall(callHistoryItem: CallHistoryItem, isAudio: Boolean = true) {
        val callRecord = callingHubCallHistoryViewModel.convertToCallHistoryRecord(callHistoryItem)
        TeamsLogger.debug(TAG, "starting call for $callHistoryItem, audio: $isAudio")
        val joinMeetingParams = RequestJoinMeetingParams(value = callHistoryItem.callBackNumber, callOrigin = "recents")
        val handledResult = joinMeetingHelper.handleJoinMeeting(joinMeetingParams)
        if (handledResult.handled()) {
            TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, value: ${callHistoryItem.callBackNumber}, origin: recents")
            return
        }
        if (coreFramework.isWebExCrossLaunchEnabled() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallHistory(callRecord)) {
            TeamsLogger.debug("Calling", "do cross launch to join WebexMeeting from call history.")
            scfWebExCrossLaunchViewModel.joinWebexCrossLaunchSupportedForCallHistory(callRecord, WebexMeetingEntryPoint.CallHistory)
        } else if (permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            callActionHelper.callBack(callHistoryItem, callActionType = CallHistoryActionType.VideoCall)
        } else if (permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
            callActionHelper.callBack(callHistoryItem, callActionType = CallHistoryActionType.AudioCall)
        } else {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            this.callHistoryItem = callHistoryItem
            permissionHandler?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    /**
     * Same routing as the history overload, except that the record comes from the local conversion
     * below instead of the view model.
     */
    private fun makeCall(callRecordingItem: CallRecordingItem, isAudio: Boolean = true) {
        val callRecord = convertToCallHistoryRecord(callRecordingItem)
        TeamsLogger.debug(TAG, "starting call for $callRecordingItem, audio: $isAudio")
        val joinMeetingParams = RequestJoinMeetingParams(value = callRecordingItem.callbackNumber, callOrigin = "recents")
        val handledResult = joinMeetingHelper.handleJoinMeeting(joinMeetingParams)
        if (handledResult.handled()) {
            TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, value: ${callRecordingItem.callbackNumber}, origin: recents")
            return
        }
        if (coreFramework.isWebExCrossLaunchEnabled() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallHistory(callRecord)) {
            TeamsLogger.debug("Calling", "do cross launch to join WebexMeeting from call history.")
            scfWebExCrossLaunchViewModel.joinWebexCrossLaunchSupportedForCallHistory(callRecord, WebexMeetingEntryPoint.CallHistory)
        } else if (permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            callActionHelper.callBack(callRecordingItem, callActionType = CallHistoryActionType.VideoCall)
        } else if (permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
            callActionHelper.callBack(callRecordingItem, callActionType = CallHistoryActionType.AudioCall)
        } else {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            this.callRecordingItem = callRecordingItem
            permissionHandler?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    /**
     * Builds the record used for the cross-launch check. The session id falls back to the suite id
     * when the call session id is not a valid UUID, and the record is marked callable, read, of
     * call style, with the default avatar.
     */
    private fun convertToCallHistoryRecord(callRecordingItem: CallRecordingItem): CallHistoryRecord{
        val callHistoryRecord = CallHistoryRecord()
        callHistoryRecord.sessionId = if(callRecordingItem.callSessionId.isValidUuid()){
            callRecordingItem.callSessionId.toString()
        }else{
            callRecordingItem.suiteId.toString()
        }
        callHistoryRecord.avatarType=CallHistoryAvatarType.Default
        callHistoryRecord.contactId=callRecordingItem.contactId.toString()
        callHistoryRecord.isCallable=true
        callHistoryRecord.callStyle=CallStyle.Call
        callHistoryRecord.callbackNumber = callRecordingItem.callbackNumber
        callHistoryRecord.missedCallRead=true
        return callHistoryRecord
    }
    /**
     * Acts only on the video-call request. When everything is granted, the parked items are called
     * back; otherwise the first missing permission, in the order microphone, camera, phone, then
     * Bluetooth on Android 12 and later, picks the settings dialog. The parked items are cleared
     * in every case.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        if (requestCode == PermissionRequest.VIDEO_CALL) {
            if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                TeamsLogger.info("PermissionsTAG", "all call permissions granted")
                callHistoryItem?.let { callActionHelper.callBack(it) }
                callRecordingItem?.let { callActionHelper.callBack(it) }
            }else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
                showGoToSettingsDialog(R.string.interstitial_page_permissions_description_micro_speaker_denied)
            }else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                TeamsLogger.info("PermissionsTAG", "Camera permission denied")
                showGoToSettingsDialog(R.string.call_page_permissions_description_camera_denied)
            }else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
                TeamsLogger.info("PermissionsTAG", "Phone permission denied")
                showGoToSettingsDialog(R.string.call_page_permissions_description_phone_denied)
            }else if(hasAndroid12() && !permissionsHelperV2.hasAllPermissions(PermissionRequest.BLUETOOTH)){
                TeamsLogger.debug("PermissionsTAG","Bluetooth permission denied")
                showGoToSettingsDialog(R.string.call_page_permissions_description_bluetooth_deined)
            }
            callHistoryItem=null
            callRecordingItem=null
        }
    }

    private fun showGoToSettingsDialog(id: Int) {
        (requireActivity() as? BaseActivity)?.showPermissionDeniedDialog(ResUtils.resToString(id))
    }


    /**
     * The self contact never opens a card. Devices that are not medium or expanded navigate to the
     * contact card in the master-detail layout; larger devices show it as a dialog fragment.
     */
    private fun showContactCardListener(contactId: UUID) {
        if (contactId == avatarViewModel.selfContactId) {
            return
        }

        if (!OSUtils.isMediumOrExpandedDevice(requireContext())) {
            displayMasterDetailLayout(
                R.id.contactCardFragment,
                bundleOf("participantId" to contactId.toString()),
                R.navigation.nav_call_history_detail)
        } else {
            ContactCardFragment.newInstance(contactId.toString(), true)
                .show(requireActivity().supportFragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
        }
    }

    /**
     * Navigates by session id, with the flag that selects the new model set to true.
     */
    private fun callHistoryDetailsListener(callHistoryItemSessionId: String) {
        TeamsLogger.debug("CallHistory", "navigating to $callHistoryItem")
        displayMasterDetailLayout(
            R.id.callHistoryDetailsFragment,
            bundleOf("shouldUseNewModel" to true, "callHistorySessionId" to callHistoryItemSessionId),
            R.navigation.nav_call_history_detail)
    }

    private fun callRecordingDetailsListener(callRecordingItem: CallRecordingItem) {
        TeamsLogger.debug("CallHistory", "navigating to details for $callRecordingItem")
        displayMasterDetailLayout(R.id.callRecordingDetailsFragment,bundleOf(
            "callRecordingItem" to callRecordingItem),R.navigation.nav_call_recording_history_detail)
    }

    /**
     * The when is exhaustive over the tab types, so a new tab type needs a branch here and in
     * getEmptyStateText.
     */
    private fun getIllustrationRes(): Int{
        return when (type) {
            CallingHubTabType.All, CallingHubTabType.Missed -> R.drawable.ic_horns_success_192_cobalt_lime
            CallingHubTabType.Recordings -> R.drawable.ic_wolf_call_192_cobalt_lime
        }
    }

    private fun getEmptyStateText(): CallHistoryEmptyText {
        return when (type) {
            CallingHubTabType.All -> callingHubCallHistoryViewModel.emptyCallHistoryText
            CallingHubTabType.Missed -> callingHubCallHistoryViewModel.noMissedCallsText
            CallingHubTabType.Recordings -> callingHubCallHistoryViewModel.emptyCallRecordingsText
        }
    }

    private fun isShowMore(): Boolean {
        return callingHubCallHistoryViewModel.isShowMore
    }

    /**
     * Asks the view model for the next page; the scroll effects call this once the end of the list
     * is reached.
     */
    private fun showMoreCallHistory() {
        TeamsLogger.debug("CallHistory","show more call history")
        callingHubCallHistoryViewModel.showMoreCallHistory()
    }

    /**
     * Does nothing when the grandparent is not CallPagesFragment.
     */
    private fun enableSwipe(isEnableSwipe: Boolean) {
        (parentFragment?.parentFragment as? CallPagesFragment)?.enableSwipe(isEnableSwipe)
    }
    /**
     * Sets actionModeStarted, then notifies the containers and hides the bottom navigation. Each
     * step uses a safe cast, so any container that is absent is skipped.
     */
    fun onSupportActionModeStarted() {
        actionModeStarted.value = true
        (parentFragment?.parentFragment as? CallPagesFragment)?.startActionMode()
        (parentFragment as? CallHistoryRecentsFragment)?.startActionMode()
        (activity as? TeamsActivity)?.hideBottomNav()
    }

    /**
     * Mirrors onSupportActionModeStarted. It runs both from onDestroyActionMode and directly from
     * onPause.
     */
    fun onSupportActionModeFinished() {
        actionModeStarted.value = false
        (parentFragment?.parentFragment as? CallPagesFragment)?.finishActionMode()
        (parentFragment as? CallHistoryRecentsFragment)?.stopActionMode()
        (activity as? TeamsActivity)?.showBottomNav()
    }

    private inner class DeleteCallHistoryCallback : ActionMode.Callback {
        /**
         * Storing the mode is what turns the rows into select mode. The title is then set from the
         * already seeded selection.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            actionModeState.value = mode
            onSupportActionModeStarted()
            updateActionModeTitle()
            return true
        }
        /**
         * Returns false, since the menu is never changed after creation.
         */
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        /**
         * Any menu item ends the mode; onDestroyActionMode then does the cleanup.
         */
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            mode?.finish()
            return true
        }

        /**
         * Runs however the mode ends, and clears the stored mode, the selection and the
         * surrounding UI changes.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            actionModeState.value = null
            itemSelectedList.clear()
            onSupportActionModeFinished()
        }
    }
    /**
     * Picks the first usable source: the contact avatar, then the conversation avatar, then a
     * placeholder built from "#" when the display name is a phone number, and otherwise one built
     * from the display name.
     */
    internal fun getAvatar(contactId: UUID , conversationId: UUID, displayName: String): LiveData<Avatar> =
        if (contactId.isValidUuid()) {
            avatarViewModel.getContactAvatar(contactId.toString(), ImageSize.Small)
        } else if (conversationId.isValidUuid()) {
            avatarViewModel.getConversationAvatar(conversationId.toString())
        } else if(Strings.isPhoneNumber(displayName)){
            avatarViewModel.getAvatarWithDisplayName("#", ImageSize.Small)
        }else{
            avatarViewModel.getAvatarWithDisplayName(displayName, ImageSize.Small)
        }

    private fun isShowMoreRecordings(): Boolean {
        return false
    }
}
