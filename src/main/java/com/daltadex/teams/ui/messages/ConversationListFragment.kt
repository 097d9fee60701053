/*
 * Shows the scrollable conversation list inside a parent screen. It fills a RecyclerView adapter
 * from the shared bricklets view model and sends taps and long presses to message highlights,
 * meeting content, a conversation, or a context menu. onCreateView builds the binding and helpers,
 * and onViewCreated then wires the adapter, the scroll listeners and the LiveData observers. Each
 * list result sets a sync state (loading, empty or has items), which drives the placeholder
 * container, the mark-all-read button and the filter header. Scrolling near either edge of the
 * sliding window asks the view model for more items, at most once per 500 ms.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.ContextMenu
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.UiNotificationState
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentConversationListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.SyncState
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomSheetListener
import com.daltadex.teams.ui.bottomsheet.SpaceContextOption
import com.daltadex.teams.ui.bottomsheet.SpaceNotificationOption
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.calls.CallPullUtils
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.filters.FiltersViewModel
import com.daltadex.teams.ui.filters.SpaceFilter
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.SpaceGroupHeaderUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.wrapper.R as WrapperR
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.focusOnFirstResult
import java.util.UUID

class ConversationListFragment : BaseFragment(),
    BottomSheetListener {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so delayed callbacks check it for null before touching any view.
     */
    private var _binding: FragmentConversationListBinding? = null
    /**
     * Throws if read while no view exists, so it may only be used between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Records whether the last list result had any rows. The page-type and banner observers reuse
     * it to recompute the sync state without a new list.
     */
    private var hasConversation = false
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    private lateinit var callPullUtils: CallPullUtils

    private val avatarViewModel: AvatarViewModel by inject()
    private val coreFramework: CoreFramework by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val deviceInfoManager: DeviceInfoManager by inject()
    private val conversationInfoVM: ConversationInfoViewModel by activityViewModel()
    internal val brickletsViewModel: BrickletsViewModel by activityViewModel()
    private val cobrandingViewModel: CobrandingViewModel by inject()
    internal val filtersViewModel: FiltersViewModel by activityViewModel()
    private val mobileBannerViewModel: MobileBannerViewModel by inject()
    /**
     * Filter list type of the previous result. Comparing it with the current one decides whether
     * item animations run, so a filter switch replaces the rows without animating them.
     */
    private var previousFilterListType: FilterListType? = null
    private val messageHighlightsViewModel: MessageHighlightsViewModel by activityViewModel()

    private val scfSettingsViewModel: ISettingsViewModel by inject()
    private val callActionsViewModel: CallActionsViewModel by viewModel()
    /**
     * Sync state last applied. It is reset to null in onDestroyView, so the first update on a new
     * view always counts as a change and rebuilds the placeholder container.
     */
    private var previousSyncState: SyncState? = null

    /**
     * Adapter observer that keeps the list pinned to the top and refreshes FAB visibility. It is
     * registered in initViews and unregistered in onDestroyView.
     */
    private var observer: RecyclerView.AdapterDataObserver? = null

    private var adapter: SpaceListItemAdapter? = null

    /**
     * Held in a field so the tablet popup menu helper stays referenced after the method that shows
     * it returns.
     */
    private var optionHelper: SpaceListContextMenuHelper? = null

    /**
     * A single animator instance, reused each time animations are enabled again.
     */
    private val itemAnimator = DefaultItemAnimator()

    /**
     * Lets the view model read which rows are on screen. Both properties query the layout manager
     * on every read, so they depend on a live binding; onDestroyView detaches this object from the
     * view model before the binding is cleared.
     */
    private val scrollPosition = object : ScrollPosition {
        override val firstVisibleItemIndex: Int get() = getConversationListLayoutManager().findFirstVisibleItemPosition()

        override val lastVisibleItemIndex: Int get() = getConversationListLayoutManager().findLastVisibleItemPosition()
    }
    /**
     * Time in ms of the last scroll-triggered fetch. The value 0 lets the first qualifying scroll
     * fetch at once.
     */
    private var lastFetchFromScrollForLazyLoading = 0L
    /**
     * Minimum gap in ms between two scroll-triggered fetches. For example, after a fetch at 10000
     * ms, a scroll at 10300 ms is ignored and one at 10500 ms may fetch.
     */
    private val minimumFetchWaitForLazyLoading = 500

    /**
     * True only when SMS is available and the account can only call. In that mode the
     * mark-all-read button and the filter header stay hidden.
     */
    private fun isSmsInCallingOnlyModeEnabled(): Boolean {
        return mobileSettingsViewModel.hasSmsCapability && mobileSettingsViewModel.hasCallCapabilityOnly
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets the view lifecycle owner so that data bindings against the view model
        // stop updating once the view is destroyed.
        _binding = FragmentConversationListBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.vm = brickletsViewModel
        }

        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            cobrandingViewModel,
            mobileSettingsViewModel
        )

        // Paired with teardown in onDestroyView, so each created view initializes the helper once.
        joinMeetingHelper.initialize()

        // Used by the adapter's call-pull callback, so it must exist before initViews creates the
        // adapter.
        callPullUtils = CallPullUtils(
            brickletsViewModel,
            requireActivity(),
            requireContext(),
            permissionsHelperV2,
            this
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Group renames that come back through the header result listener go straight to the view
        // model's renameGroup.
        SpaceGroupHeaderUtils.registerResultListener(this, onRenamed = brickletsViewModel::renameGroup)

        initViews()

        // Assigned only after initViews has attached the list, so the view model always reads
        // positions from a configured layout manager.
        brickletsViewModel.scrollPosition = scrollPosition

        // Observers are added last because handleConversationListResult returns early while the
        // adapter is still null.
        addObservers()
    }

    private fun initViews() {
        observer = object : RecyclerView.AdapterDataObserver() {
            // Captured once when the observer is built. getConversationListLayoutManager installs
            // a LinearLayoutManager if none is set, so this is the list's own manager.
            private val layoutManager: LinearLayoutManager = getConversationListLayoutManager()
            // Moved or inserted rows can push the top row down, so the list is scrolled back to
            // the top when it was already there.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                scrollToIfNeeded()
                updateFABVisibility()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                scrollToIfNeeded()
                updateFABVisibility()
            }

            // Changed rows keep their positions, so only the FAB visibility is refreshed.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                updateFABVisibility()
            }

            private fun scrollToIfNeeded() {
                // Scrolls only when the first row is fully visible and the sliding window starts
                // at 0, or no window exists. For example, with a window of 40..90, row 0 is not
                // the first conversation, so the list is left where it is.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 &&
                    (brickletsViewModel.uiSlidingWindowRange?.first ?: 0) == 0
                ) {
                    layoutManager.scrollToPosition(0)
                }
            }
        }

        // The meeting-join callback passes the call id for both id parameters and tags the source
        // as "room_list".
        adapter = SpaceListItemAdapter(
            requireContext(),
            coreFramework,
            avatarViewModel,
            viewLifecycleOwner,
            brickletsViewModel,
            scfWebExCrossLaunchViewModel,
            mobileSettingsViewModel,
            filtersViewModel,
            cobrandingColorsHelper,
            { callId, isAINote ->
                joinMeetingHelper.moveOrHandleJoinMeeting(callId, callId, "room_list", isAINote = isAINote)
            }
        ) { (bricklet, isLongClick, view) ->
            if (bricklet.isMessageHighlightsBricklet) {
                // A long press on the highlights row does nothing; only a tap opens it.
                if (!isLongClick) {
                    openMessageHighlights()
                }
            } else if (isLongClick) {
                showBrickletContextMenu(bricklet, view)
            } else if (bricklet.meetingContainerId.isValidUuid()) {
                openMeetingContent(bricklet)
            } else {
                openSpace(bricklet.conversationId, bricklet.smsChatId)
            }
        }.apply {
            setOnItemClickedListener(object : SpaceListItemAdapter.OnItemClickedListener {
                override fun onStartShare() {
                    // Share start and stop are posted to the filters view model, so its observers
                    // receive them later on the main thread.
                    filtersViewModel.handleScreenShare.postValue(true)
                }

                override fun onStopShare() {
                    filtersViewModel.handleScreenShare.postValue(false)
                }

                override fun onStartCallPull() {
                    callPullUtils.startCallPull(false)
                }
            })
        }

        // Registered before the adapter is attached, so the very first batch of inserted rows
        // already triggers the scroll and FAB handling.
        observer?.let { adapter?.registerAdapterDataObserver(it) }

        adapter.also { binding.spaceList.setAdapter(it) }

        binding.spaceList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A negative dy means the content moves toward its start, so that direction
                // fetches items before the window.
                loadMoreLazyLoadingBricklets(dy < 0)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops at either end, a fetch is tried for that end even without
                // further scroll deltas. Both checks fire when every row fits on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = getConversationListLayoutManager()
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                    if (lastVisibleItem == (adapter?.itemCount ?: 0) - 1) {
                        loadMoreLazyLoadingBricklets(isScrollingUpward = false)
                    }

                    if (firstVisibleItem == 0) {
                        loadMoreLazyLoadingBricklets(isScrollingUpward = true)
                    }
                }
            }
        })
    }

    private fun getConversationListLayoutManager(): LinearLayoutManager {
        // If no layout manager is set, or one of another type, a new LinearLayoutManager is
        // created and attached, so callers always get one.
        return (
            binding.spaceList.layoutManager as? LinearLayoutManager
                ?: LinearLayoutManager(context).also { binding.spaceList.layoutManager = it }
            ) as LinearLayoutManager
    }

    private fun updateFABVisibility() {
        // Waits 200 ms before checking, and the binding check covers a view destroyed during the
        // wait. The FAB is shown only while the navigation rail is not visible.
        binding.spaceList.postDelayed(
            {
                if (_binding == null) return@postDelayed
                val isFABVisible = !deviceInfoManager.isNavigationRailVisible(requireActivity())
                setFABVisibility(isFABVisible)
            },
            200
        )
    }

    private fun loadMoreLazyLoadingBricklets(isScrollingUpward: Boolean) {
        val elapsedSinceLastFetch = System.currentTimeMillis() - lastFetchFromScrollForLazyLoading
        if (elapsedSinceLastFetch >= minimumFetchWaitForLazyLoading) {
            val layoutManager = getConversationListLayoutManager()
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // Despite the name, this holds the adapter's total row count, not the number of rows
            // on screen.
            val visibleItemCount = adapter?.itemCount ?: 0
            val slidingWindow = brickletsViewModel.uiSlidingWindowRange

            // Fetch the items just outside the sliding window once the user is within 10 items of its edge
            if (isScrollingUpward) {
                // For example, with a window of 100..199, the fetch asks for index 99. With no
                // window it asks for -1. The timestamp is updated only when a fetch is actually
                // issued.
                if (firstVisibleItem <= 10) {
                    lastFetchFromScrollForLazyLoading = System.currentTimeMillis()
                    brickletsViewModel.loadMore(
                        (slidingWindow?.first ?: 0) - 1,
                        true,
                        visibleItemCount
                    )
                }
            }

            if (!isScrollingUpward) {
                // For example, with 60 rows and row 50 last on screen, 60 <= 60, so it fetches
                // from the window end plus one (160 for a window of 100..159). With no window the
                // start index is 1.
                if (visibleItemCount <= lastVisibleItem + 10) {
                    lastFetchFromScrollForLazyLoading = System.currentTimeMillis()
                    brickletsViewModel.loadMore(
                        (slidingWindow?.last ?: 0) + 1,
                        false,
                        visibleItemCount
                    )
                }
            }
        }
    }

    private fun addObservers() {
        // The list observer drives most of the UI. Page-type and banner changes only recompute the
        // sync state from the cached hasConversation.
        brickletsViewModel.bricklets
            .observe(viewLifecycleOwner, this::handleConversationListResult)

        filtersViewModel.spaceListPageType.observe(viewLifecycleOwner) {
            updateViews(hasConversation)
        }

        mobileBannerViewModel.getMobileBannerStatus().observe(
            viewLifecycleOwner,
            {
                updateViews(hasConversation)
            }
        )

        // Accessibility is checked only once, here. If it is turned on later, no announcements are
        // made until the view is created again.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            // Each removed id is announced with the header text found in the current list value.
            brickletsViewModel.liveRemovedBricklets.observe(viewLifecycleOwner) { removedBricklets ->
                removedBricklets.forEach { spaceId ->
                    announceSpaceRemoved(spaceId)
                }
            }

            brickletsViewModel.liveHiddenBricklets.observe(viewLifecycleOwner) { hiddenBricklets ->
                for (hidden in hiddenBricklets) {
                    AccessibilityUtil.announceForAccessibilityCompat(
                        binding.root,
                        getString(R.string.successfully_hidden_space_announcement, hidden.headerText)
                    )
                }
            }
        }

        brickletsViewModel.onAlertRequest.observe(
            viewLifecycleOwner,
            { messageAlert ->
                if (messageAlert.messageAlertType != MessageAlertType.None) {
                    // Alerts of type None are ignored; every other type opens a dialog.
                    showAlertMessageDialog(messageAlert)
                }
            }
        )
    }

    private fun announceSpaceRemoved(brickletId: UUID) {
        // Matches by brickletId in the current list value. If the list has already dropped the
        // item, nothing is announced; if several items match, each one is announced.
        val bricklets = brickletsViewModel.bricklets.value ?: return
        val existingSpaceBrickletForDeletion = bricklets.spaceListItems
            .filterIsInstance<SpaceBrickletItem>()
            .filter { spaceBricklet -> spaceBricklet.bricklet.brickletId == brickletId }
        for (spaceBricklet in existingSpaceBrickletForDeletion) {
            AccessibilityUtil.announceForAccessibilityCompat(
                binding.root,
                getString(
                    R.string.successfully_left_space_announcement,
                    spaceBricklet.bricklet.headerText
                )
            )
        }
    }

    private fun enableItemAnimator(shouldEnable: Boolean) {
        // A null animator makes list updates apply without animation.
        binding.spaceList.itemAnimator = if (shouldEnable) itemAnimator else null
    }

    private fun handleConversationListResult(bricklets: SpaceList?) {
        // Results that arrive before the adapter exists, or after onDestroyView, are dropped.
        if (bricklets == null || adapter == null) return

        // Animations run only when the filter list type is unchanged. The first result is compared
        // against null.
        enableItemAnimator(brickletsViewModel.filterListType == previousFilterListType)
        previousFilterListType = brickletsViewModel.filterListType

        // A detached fragment has no context, so the method returns before touching any view.
        val context = context ?: return

        // The rows shown come from handleMeetingsOnlySpaceList, which also receives a
        // SpaceListEmpty built from both view models. Emptiness is judged on its result, not on
        // the raw items.
        val spaceListItems: List<SpaceListItem> = brickletsViewModel.handleMeetingsOnlySpaceList(
            bricklets.spaceListItems,
            SpaceListEmpty(brickletsViewModel, filtersViewModel)
        )

        hasConversation = spaceListItems.isNotEmpty()
        // An empty result is not submitted, so the adapter keeps its old rows; the list is hidden
        // further down instead.
        if (hasConversation) {
            adapter?.submitList(
                spaceListItems
            ) {
                if (_binding == null) {
                    return@submitList // Callback may be invoked after view is destroyed, ignore it
                }
                // Scroll requests are applied in the commit callback, so positions refer to the
                // new list. Bottom targets the layout manager's itemCount minus one.
                when (bricklets.scrollToPosition) {
                    ScrollToPosition.Top -> {
                        getConversationListLayoutManager().scrollToPosition(0)
                    }

                    ScrollToPosition.Bottom -> {
                        getConversationListLayoutManager().scrollToPosition(
                            getConversationListLayoutManager().itemCount - 1
                        )
                    }

                    ScrollToPosition.None -> {}
                }
            }
        }

        if (hasConversation) {
            // The debug log lists each row whose notification state is not Default as an "id
            // state" pair.
            val bricklets = spaceListItems
                .filterIsInstance<SpaceBrickletItem>()
                .filter { it.bricklet.uiNotificationState != UiNotificationState.Default }
                .map { "${it.bricklet.conversationId} ${it.bricklet.uiNotificationState}" }
                .toList()
            TeamsLogger.debug("SpaceList", "Bricklets with non-default UI state: $bricklets")
        }

        // Hiding the list when it is empty leaves the placeholder container visible in its place.
        binding.spaceList.visibility = if (!hasConversation) {
            View.GONE
        } else {
            View.VISIBLE
        }

        updateViews(hasConversation)

        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            with(binding.filterTypeHeaderView) {
                // With accessibility on and a specific filter header shown, focus moves to the
                // first result so that the screen reader starts there.
                if (filterTypeHeader.visibility == View.VISIBLE &&
                    brickletsViewModel.filterType != FilterType.All
                ) {
                    binding.spaceList.focusOnFirstResult()
                }
            }
        }
    }

    private fun updateViews(hasConversation: Boolean) {
        val hasSyncCompleted = mobileBannerViewModel.hasSyncCompleted()
        // Order matters: rows win over sync completion. For example, no rows with sync done gives
        // EMPTY, and no rows with sync pending gives LOADING.
        val currentSyncState = when {
            hasConversation -> {
                SyncState.HAS_ITEMS
            }

            hasSyncCompleted -> {
                SyncState.EMPTY
            }

            else -> {
                SyncState.LOADING
            }
        }

        // The change flag is computed before previousSyncState is overwritten.
        updateViews(currentSyncState, previousSyncState != currentSyncState)
        previousSyncState = currentSyncState
    }

    private fun updateViews(syncState: SyncState, stateChanged: Boolean) {
        // The accent color is read from a new helper on every call, so it reflects the current
        // cobranding values.
        val textAccentColor = CobrandingColorsHelper(
            requireContext(),
            cobrandingViewModel,
            mobileSettingsViewModel
        )
            .textAccentColor
        // On a change, LOADING shows the shimmer, EMPTY shows the empty-state Compose content, and
        // HAS_ITEMS stops the shimmer timer, updates the telemetry session and clears the
        // container.
        if (stateChanged) {
            when (syncState) {
                SyncState.LOADING -> {
                    binding.teamsViewContainer.addChildView(R.layout.teams_shimmer_view)
                }

                SyncState.EMPTY -> {
                    binding.teamsViewContainer.addChildView(
                        ComposeView(binding.root.context).apply {
                            // The composition is disposed when the view tree's lifecycle is
                            // destroyed, so it does not outlive the fragment view.
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                            setContent {
                                WebexTeamsTheme(
                                    themeType = toolkitThemeType
                                ) {
                                    ConversationListEmptyContent(this@ConversationListFragment, textAccentColor)()
                                }
                            }
                        }
                    )
                }

                SyncState.HAS_ITEMS -> {
                    TTITelemetryUtils.stopTimeTillEvent("ttDropShimmer")
                    TTITelemetryUtils.updateSession()
                    binding.teamsViewContainer.clear()
                }
            }
        } else {
            // When the state is unchanged and still EMPTY, the alternate empty content is added.
            // Other states leave the container as it is.
            when (syncState) {
                SyncState.EMPTY -> {
                    binding.teamsViewContainer.addChildView(
                        ComposeView(requireContext()).apply {
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                            setContent {
                                WebexTeamsTheme(
                                    themeType = toolkitThemeType
                                ) {
                                    ConversationListEmptyContentAlt(this@ConversationListFragment, textAccentColor)()
                                }
                            }
                        }
                    )
                }

                else -> {
                }
            }
        }

        TeamsLogger.debug("SpaceList", "Populating space list for filterType: ${brickletsViewModel.filterType}")
        // For example, the Unread filter with rows, outside SMS calling-only mode, shows the
        // button; any other filter hides it.
        val shouldShowMarkAllButton = brickletsViewModel.filterType == FilterType.Unread &&
            syncState == SyncState.HAS_ITEMS && !isSmsInCallingOnlyModeEnabled()

        binding.buttonMarkAllRead.visibility = if (shouldShowMarkAllButton) View.VISIBLE else View.GONE

        if (shouldShowMarkAllButton) {
            // The click listener is set or cleared together with the visibility, so a hidden
            // button holds no handler.
            binding.buttonMarkAllRead.setOnClickListener {
                TeamsLogger.debug("SpaceList", "Mark All (Spaces) Read button clicked.")
                showMarkAllSpacesAsReadDialog()
            }
        } else {
            binding.buttonMarkAllRead.setOnClickListener(null)
        }

        with(binding.filterTypeHeaderView) {
            if (!isSmsInCallingOnlyModeEnabled() && brickletsViewModel.shouldShowFilterTypeHeader(filtersViewModel)) {
                setSf(SpaceFilter(binding.root.context, brickletsViewModel.filterItem))
                btnFilterClear.setOnClickListener {
                    // People and PublicSpaces first reset the page type to ALL or PUBLIC. Every
                    // type then tells the view model to clear the filter.
                    when (brickletsViewModel.filterListType) {
                        FilterListType.People -> {
                            filtersViewModel.spaceListPageType.postValue(SpaceListFragment.SpaceListPageType.ALL)
                        }

                        FilterListType.PublicSpaces -> {
                            filtersViewModel.spaceListPageType.postValue(SpaceListFragment.SpaceListPageType.PUBLIC)
                        }

                        else -> {}
                    }
                    brickletsViewModel.notifyClearFilter(true)
                }
                filterTypeHeader.visibility = View.VISIBLE
            } else {
                filterTypeHeader.visibility = View.GONE
                btnFilterClear.setOnClickListener(null)
            }
        }
    }

    private fun openMessageHighlights() {
        // Records the first-click event, notifies the highlights view model, then opens the
        // highlights destination with no arguments.
        conversationInfoVM.messageHighlightsBrickletFirstClickEvent()
        messageHighlightsViewModel.messageHighlightBrickletClicked()
        displayMasterDetailLayout(R.id.nav_message_highlights, null)
    }

    private fun openSpace(spaceId: UUID, smsChatId: UUID, isMessagePeek: Boolean = false) {
        // Returns only when both ids are invalid. Either valid id is enough to open the message
        // fragment.
        if (spaceId.isInvalidUuid() && smsChatId.isInvalidUuid()) {
            return
        }
        openMessageFragment(spaceId, isMessagePeek = isMessagePeek, smsChatId = smsChatId)
    }

    private fun openMeetingContent(bricklet: Bricklet) {
        val meetingContainerId: UUID = bricklet.meetingContainerId
        val conversationId: UUID = bricklet.conversationId
        // An invalid call id is passed on as null.
        val callId = if (bricklet.callId.isInvalidUuid()) null else bricklet.callId

        displayMasterDetailLayout(
            R.id.meetingContentFragment,
            Bundle().apply {
                putSerializable("conversationId", conversationId)
                putSerializable("containerId", meetingContainerId)
                putSerializable("callId", callId)
                putBoolean("isImcClosed", false)
            }
        )
    }

    private fun showBrickletContextMenu(bricklet: Bricklet, itemView: View?) {
        val conversationId: UUID = bricklet.conversationId
        val groupId: UUID = bricklet.groupId
        val smsChatId: UUID = bricklet.smsChatId
        // Popup menus are used only when the setting is enabled on a medium or expanded device. A
        // detached fragment counts as false.
        val isTabletMode = context?.let { mobileSettingsViewModel.isPopUpMenuActionsEnabled && OSUtils.isMediumOrExpandedDevice(it) } ?: false
        // A valid SMS chat id makes the entity an Sms type; otherwise the conversation id is used.
        val renderedEntity = if (smsChatId.isInvalidUuid()) {
            RenderedEntity().apply {
                id = conversationId
                type = RenderedEntityType.Conversation
            }
        } else {
            RenderedEntity().apply {
                id = smsChatId
                type = RenderedEntityType.Sms
            }
        }

        // The popup needs an anchor view. Without one, or on a phone, the bottom sheet is shown
        // instead.
        if (isTabletMode && itemView != null) {
            conversationInfoVM.setConversationId(renderedEntity)
            val menu = getContextMenu(bricklet)

            // The helper is chosen in this order: group header first, then a conversation when
            // there is no SMS id, else an SMS chat with call actions set up for the participant.
            optionHelper = when {
                bricklet.isGroupHeader -> SpaceGroupHeaderContextMenu(
                    bricklet,
                    this,
                    brickletsViewModel,
                    menu.items
                )

                smsChatId.isInvalidUuid() -> SpaceContextMenu(
                    conversationId,
                    groupId,
                    conversationInfoVM,
                    this,
                    this,
                    brickletsViewModel,
                    menu.items
                )

                else -> SpaceListSmsChatContextMenu(
                    smsChatId,
                    bricklet.participantId,
                    conversationInfoVM,
                    callActionsViewModel.apply {
                        initialize(requireContext(), bricklet.participantId.toString(), renderedEntity, "room_list")
                    },
                    permissionsHelperV2,
                    permissionHandler,
                    scfSettingsViewModel,
                    this,
                    brickletsViewModel,
                    menu.items
                )
            }

            optionHelper?.showPopUpMenu(itemView)
        } else {
            // On the bottom-sheet path, a non-header item with an invalid entity id is logged and
            // skipped.
            if (!bricklet.isGroupHeader && renderedEntity.id.isInvalidUuid()) {
                TeamsLogger.warn("SpaceList", "Invalid spaceId for creating SpaceContextOption")
                return
            }

            SpaceContextOption.show(requireActivity().supportFragmentManager, this, bricklet, renderedEntity)
        }
    }

    override fun onBottomSheetItemSelected(bottomSheetItemId: Int, spaceId: UUID, itemView: View?) {
        // The id is used as an ordinal into ContextMenuItemType, so it must fall within that
        // enum's range. Only ShowNotifications has any effect here.
        when (ContextMenuItemType.values()[bottomSheetItemId]) {
            ContextMenuItemType.ShowNotifications -> {
                showNotifications(spaceId, itemView)
            }

            else -> {
            }
        }
    }

    private fun showNotifications(spaceId: UUID, itemView: View?) {
        val isTabletMode = context?.let { mobileSettingsViewModel.isPopUpMenuActionsEnabled && OSUtils.isMediumOrExpandedDevice(it) } ?: false
        val renderedEntity = RenderedEntity().apply {
            id = spaceId
            type = RenderedEntityType.Conversation
        }

        if (isTabletMode && itemView != null) {
            conversationInfoVM.setConversationId(renderedEntity)
            // The notifications menu comes from the view model for this id. The group id is null,
            // and the popup opens with the NOTIFICATIONS type.
            val menu = brickletsViewModel.getContextMenuNotifications(spaceId)

            optionHelper = SpaceContextMenu(
                spaceId,
                null,
                conversationInfoVM,
                this,
                this,
                brickletsViewModel,
                menu.items
            )

            optionHelper?.showPopUpMenu(itemView, SpaceListContextMenuType.NOTIFICATIONS)
        } else {
            SpaceNotificationOption.show(requireActivity().supportFragmentManager, this, renderedEntity)
        }
    }

    private fun getContextMenu(bricklet: Bricklet): ContextMenu =
        brickletsViewModel.getContextMenu(bricklet)

    /**
     * The id-only overload is a no-op; selections are handled by the overload that takes a space
     * id.
     */
    override fun onBottomSheetItemSelected(bottomSheetItemId: Int) {}

    private fun setFABVisibility(isVisible: Boolean) {
        // The FAB lives in the parent fragment's view. If that view or the FAB is missing, the
        // method logs and leaves the visibility unchanged.
        val fabMenu = parentFragment?.view?.findViewById<FloatingActionMenu>(R.id.fab_menu)
        if (fabMenu == null) {
            TeamsLogger.debug("SpaceListFABVisibility", "FAB not yet initialized, cannot set visibility")
            return
        }
        fabMenu.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Teardown order: unregister the observer, detach the layout manager and animator, unbind,
        // null the adapter and binding, reset the sync state, detach scroll positions from the
        // view model, then tear down the join helper.
        observer?.let { observer -> adapter?.unregisterAdapterDataObserver(observer) }
        _binding?.run {
            spaceList?.layoutManager = null
            spaceList?.itemAnimator = null
            unbind()
        }
        adapter = null
        _binding = null
        previousSyncState = null
        brickletsViewModel.scrollPosition = null
        joinMeetingHelper.teardown()
        super.onDestroyView()
    }

    private fun showMarkAllSpacesAsReadDialog() {
        // Builds an OK/Cancel alert. Only the confirm callback marks the unread conversations as
        // read.
        val messageAlert = MessageAlert().apply {
            messageAlertType = MessageAlertType.OkCancel
            title = getString(R.string.spacelist_mark_all_as_read)
            message = getString(R.string.spacelist_mark_all_as_read_dialog_message)
            okButtonLabel = getString(WrapperR.string.LS_ContinueButtonLabel)
            cancelButtonLabel = getString(WrapperR.string.LS_CancelButtonLabel)
        }

        showAlertMessageDialog(messageAlert, {
            TeamsLogger.debug("SpaceList", "User confirmed to mark all spaces as read.")
            brickletsViewModel.markUnreadConversationsAsRead()
        })
    }
}
