/*
 * Hosts the breakout-room assignment screen as a Compose view inside a full-screen dialog
 * fragment, or as a navigation destination when it is not shown as a dialog. Click lambdas built
 * here are passed down to ContentView: on medium or expanded devices, exchange and settings are
 * handled in place, while on smaller devices they navigate to separate destinations. The fragment
 * shares activity-scoped view models with those other screens. It observes their events to show
 * alerts or move to the enablement screen. When it is finally destroyed, outside a configuration
 * change, it saves and closes the assignment state and the breakout session, unless
 * suppressDestroyCleanup was called first.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.scf.commonhead.models.BreakoutNavigationContent
import com.daltadex.scf.commonhead.models.BreakoutNavigationContentType
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMetricsHeightExtensionFunc
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreakoutAssignmentDialogFragment : FullScreenDialogFragment() {
    companion object {
        const val DIALOG_TAG = "breakout_assignment_fragment"
        private const val CALL_ID = "callId"
        private const val CURRENT_PAGE_PARAM = "CURRENT_PAGE"
        private const val FETCH_REMOTE_DATA = "FetchRemoteData"

        /**
         * Stores the call id in the arguments bundle, where onCreateView reads it back; a missing
         * id becomes an empty string there.
         */
        fun newInstance(callId: String): BreakoutAssignmentDialogFragment {
            val args = Bundle().apply {
                putString(CALL_ID, callId)
            }
            return BreakoutAssignmentDialogFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Activity-scoped, so the assignment state is shared with the settings, edit, exchange and
     * broadcast screens this fragment opens, and it outlives this fragment until onDestroy closes
     * it.
     */
    private val breakoutAssignViewModel by activityViewModel<BreakoutAssignViewModel>()
    private val sharedBreakoutNavigationViewModel: BreakoutNavigationViewModel by activityViewModel()
    private val breakoutSettingsViewModel: BreakoutSettingsViewModel by viewModel()
    private val sharedBreakoutSessionViewModel: BreakoutSessionViewModel by activityViewModel()
    private lateinit var callId: String
    private lateinit var composeView: ComposeView
    /**
     * Set by suppressDestroyCleanup when this fragment is replaced by the enablement screen; it
     * makes onDestroy leave the shared view models open.
     */
    private var skipDestroyCleanup = false
    private var isFetchRemoteData = true
    /**
     * Held as Compose state so that switching it swaps ContentView between the assignment view and
     * the in-place exchange page; it is saved in onSaveInstanceState and restored in onCreateView.
     */
    private val isExchangeUserPage: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Enabled from the start and registered against the view lifecycle in onViewCreated, so back
     * presses reach onBackPressed only while the view exists.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * Height is the screen height minus the navigation and status bars, capped at the screen
     * width, minus 24.getDp(); e.g. a 1080 wide by 2000 tall usable area gives a height of 1080
     * minus 24.getDp(). In landscape, a 2000 wide screen gives a width of 1500.
     */
    override fun getDialogSize(): Size {
        val context = requireContext()
        val height = context.getMetricsHeightExtensionFunc() - UIUtils.getNavigationBarHeight(context) - UIUtils.getStatusBarHeight(context)
        val width = context.getMetricsWidthExtensionFunc()
        return if (UIUtils.isPortraitMode(context)) {
            Size(width - 40.getDp(), height.coerceAtMost(width) - 24.getDp())
        } else {
            Size(width * 3 / 4, height.coerceAtMost(width) - 24.getDp())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(CURRENT_PAGE_PARAM, isExchangeUserPage.value)
    }

    /**
     * Back first leaves the in-place exchange page and returns to the assignment view; only from
     * the assignment view does it pop this destination.
     */
    private val onBackPressed = {
        if (isExchangeUserPage.value) {
            onExchangeViewHide()
        } else {
            popBackStack()
        }
    }

    private val onResetClick = {
        breakoutAssignViewModel.reset()
    }

    /**
     * Does nothing unless the view model's broadcast policy check returns true. The broadcast
     * screen is a child dialog on larger devices and a navigation destination otherwise.
     */
    private val onOpenBroadcastClick = {
        if (breakoutAssignViewModel.checkAndNotifyBroadCastSelfPolicy()) {
            if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
                BreakoutBroadcastFragment
                    .newInstance(callId)
                    .show(
                        childFragmentManager,
                        "breakout_broadcast_fragment"
                    )
            } else {
                val directions = BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(
                    callId
                )
                findNavController().navigateOrCatch(context, directions)
            }
        }
    }

    // On medium or larger devices returns the compose view's x position on screen;
    // otherwise navigates to the settings page and returns 0.
    private val onSettingClick = {
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            breakoutSettingsViewModel.refreshSettings()
            val location = IntArray(2)
            composeView.getLocationOnScreen(location)
            location[0]
        } else {
            // Clears the fetch flag in the arguments before leaving, so a later onCreateView on
            // this fragment passes false to initialize instead of fetching remote data again.
            arguments?.putBoolean(FETCH_REMOTE_DATA, false)
            val directions = BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutSettingFragment(callId)
            findNavController().navigateOrCatch(context, directions)
            0
        }
    }

    /**
     * On medium or expanded devices this does nothing here; editing unassigned users is then left
     * to the composed view.
     */
    private val onEditClick = {
        if (!OSUtils.isMediumOrExpandedDevice(requireContext())) {
            arguments?.putBoolean(FETCH_REMOTE_DATA, false)
            val directions = BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment(callId)
            findNavController().navigateOrCatch(context, directions)
        }
    }

    /**
     * The chosen contact is stored on the shared view model first, so both the in-place exchange
     * list and the separate exchange screen read the same user.
     */
    private val onExchangeUserClick: (BreakoutSessionContact) -> Unit = {
        breakoutAssignViewModel.currentExchangeUserInfo = it
        val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(requireContext())
        if (isMediumOrExpandedDevice) {
            breakoutAssignViewModel.searchExchangeList()
            isExchangeUserPage.value = true
        } else {
            arguments?.putBoolean(FETCH_REMOTE_DATA, false)
            val directions = BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment(callId)
            findNavController().navigateOrCatch(context, directions)
        }
    }

    /**
     * Passed to the composed view as a supplier rather than the instance itself, so the view
     * always reads the activity-scoped view model.
     */
    private val getViewModel = { breakoutAssignViewModel }

    /**
     * Used by the back handler, the exchange toolbar and the exchange list; it clears the stored
     * exchange user as well as leaving the page.
     */
    private val onExchangeViewHide = {
        isExchangeUserPage.value = false
        breakoutAssignViewModel.clearExchangeInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Disables outside-touch dismissal, so the dialog closes only through back, the toolbar or
        // the navigation events handled below.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        callId = arguments?.getString(CALL_ID) ?: ""
        // Defaults to the assignment view when there is no saved state.
        isExchangeUserPage.value = savedInstanceState?.getBoolean(CURRENT_PAGE_PARAM) ?: false
        isFetchRemoteData = arguments?.getBoolean(FETCH_REMOTE_DATA, true) ?: true
        // View models are initialized only on a first creation; after a recreation with saved
        // state, the activity-scoped assignment state is kept as it was.
        if (savedInstanceState == null) {
            breakoutAssignViewModel.initialize(callId.toUuid(), isFetchRemoteData)
            breakoutSettingsViewModel.initialize(callId.toUuid())
        }
        // Runs on every view creation, so the unassigned-user search filter is always empty when
        // the screen appears.
        breakoutAssignViewModel.setUnassignUsersFilter("")

        composeView = ComposeView(requireContext()).apply {
            setContent {
                ContentView(breakoutAssignViewModel, onEditClick, getViewModel)
            }
        }

        // After all sessions are reset, asks the shared navigation view model for the next
        // content, starting from the Assignment type; the answer comes back through
        // breakoutNavigationContentType below.
        breakoutAssignViewModel.singleResetAllSessionSingleLiveEvent.observe(
            viewLifecycleOwner
        ) {
            sharedBreakoutNavigationViewModel.getNextNavigationContent(
                BreakoutNavigationContent().apply {
                    type = BreakoutNavigationContentType.Assignment
                }
            )
        }

        breakoutAssignViewModel.breakoutConfirmAlertEvent.observe(
            viewLifecycleOwner
        ) {
            AlertDialogFragment.newInstance(it.title, it.message)
                .show(childFragmentManager, "alertdialog")
        }

        // Only open-status events flagged to show a failure dialog produce an alert; other events
        // are ignored.
        breakoutAssignViewModel.breakoutSessionOpenStatusAlertEvent.observe(
            viewLifecycleOwner
        ) {
            if (it.showOpenFailedDialog) {
                AlertDialogFragment.newInstance(it.displayTitle, it.displayContent)
                    .show(childFragmentManager, "alertdialog")
            }
        }

        sharedBreakoutNavigationViewModel.breakoutNavigationContentType.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                BreakoutNavigationContentType.Enablement -> {
                    // Set before dismissing, so the onDestroy that follows keeps the shared
                    // breakout session open for the enablement screen.
                    suppressDestroyCleanup()
                    if (showsDialog) {
                        dismiss()
                        // Shown on the activity's fragment manager rather than
                        // childFragmentManager, so it does not depend on this fragment, which is
                        // being dismissed.
                        BreakoutEnablementFragment.newInstance(callId).show(
                            requireActivity().supportFragmentManager,
                            "breakout_enablement_fragment"
                        )
                    } else {
                        findNavController().navigateOrCatch(
                            context,
                            BreakoutAssignmentDialogFragmentDirections.actionBreakoutAssignmentFragmentToBreakoutEnablementFragment(callId)
                        )
                    }
                }
                else -> {}
            }
        }

        return composeView
    }

    /**
     * Must be called before this fragment is destroyed to take effect; it stays set for the rest
     * of this instance.
     */
    fun suppressDestroyCleanup() {
        skipDestroyCleanup = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
        subscribeUI()
    }

    private fun subscribeUI() {
        // A true close event pops this screen; false values are ignored.
        sharedBreakoutNavigationViewModel.closeDialog.observe(viewLifecycleOwner) { shouldClose ->
            if (shouldClose) {
                TeamsLogger.debug("CallBreakoutSession", "handle breakout joinable fragment close event")
                popBackStack()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup is skipped when another breakout screen has taken over or the activity is only
        // being recreated, because the activity-scoped view models then still hold the live state.
        if (skipDestroyCleanup) return
        activity?.let { activity ->
            if (activity.isChangingConfigurations) {
                return
            }
        }
        // Exchange info is cleared before saveAndClose, and the breakout session is closed last.
        breakoutAssignViewModel.clearExchangeInfo()
        breakoutAssignViewModel.saveAndClose()
        sharedBreakoutSessionViewModel.closeBreakoutSession()
    }

    @Composable
    fun ContentView(
        breakoutAssignViewModel: BreakoutAssignViewModel,
        onEditClick: () -> Unit,
        getViewModel: () -> BreakoutAssignViewModel
    ) {
        // Remembered across recompositions; the Move action fills these before the bottom sheet
        // opens, and they are passed to BreakoutAssignmentView with the sheet state.
        val breakoutSessionContactMoveSource = remember { mutableStateOf(BreakoutSessionContact()) }
        val moveInfo = remember { mutableStateOf(BreakoutAssignmentMoveInfo()) }
        // The sheet is never allowed to rest half expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val scope = rememberCoroutineScope()
        // Rebuilt only when one of its keys changes, so the same lambda is reused across
        // recompositions.
        val onParticipantsActionBtnClick: (BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit = remember(scope, breakoutAssignViewModel, sheetState, this) {
            { type: BreakoutSessionParticipantActionButtonType, breakoutSessionContact: BreakoutSessionContact ->
                when (type) {
                    BreakoutSessionParticipantActionButtonType.Move -> {
                        // The source contact and its move list are set before sheetState.show(),
                        // so the sheet opens with this contact's move options rather than the
                        // previous ones.
                        scope.launch {
                            breakoutSessionContactMoveSource.value = breakoutSessionContact
                            moveInfo.value = breakoutAssignViewModel.getMoveList(
                                breakoutSessionContact.sessionId,
                                breakoutSessionContact.contactId
                            )
                            sheetState.show()
                        }
                    }
                    BreakoutSessionParticipantActionButtonType.Exchange -> {
                        // Exchange goes through the fragment's handler so the device-size split
                        // applies; every other action type is handled by the view model.
                        onExchangeUserClick(breakoutSessionContact)
                    }
                    else -> {
                        breakoutAssignViewModel.onParticipantsActionBtnClick(type, breakoutSessionContact)
                    }
                }
            }
        }

        WebexTheme {
            // The in-place exchange page is only reached on medium or expanded devices, through
            // onExchangeUserClick.
            if (isExchangeUserPage.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(
                            width = 1.dp,
                            color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .background(
                            color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                            shape = RoundedCornerShape(
                                12.dp
                            )
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Marked as a heading for accessibility; its back arrow leaves the exchange
                    // page the same way the back button does.
                    Toolbar(
                        modifier = Modifier.semantics { heading() },
                        title = stringResource(id = R.string.breakout_exchange),
                        showNavigation = true,
                        backgroundColor = Color.Transparent,
                        navigationIconRes = R.drawable.ic_back_arrow_thin,
                        navigationDescriptionRes = R.string.breakout_assign_exchange_assigned_back_accessibility,
                        onNavigate = onExchangeViewHide
                    )
                    BreakoutComposeComponent.ExchangeSearch(breakoutAssignViewModel)
                    // The list gets onExchangeViewHide so it can return to the assignment view
                    // after an exchange.
                    BreakoutComposeComponent.ExchangeList(breakoutAssignViewModel, onExchangeViewHide)
                }
            } else {
                Box(
                    modifier =
                    if (showsDialog) {
                        Modifier
                            .fillMaxSize()
                            .border(
                                width = 1.dp,
                                color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .background(
                                color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                                shape = RoundedCornerShape(
                                    12.dp
                                )
                            )
                    } else {
                        Modifier.fillMaxSize()
                    }
                ) {
                    // The last six arguments are positional, so their order must match
                    // BreakoutAssignmentView's parameter list.
                    BreakoutAssignmentView(
                        avatarData = getAvatarViewModel(),
                        showsDialog = showsDialog,
                        isPortraitMode = UIUtils.isPortraitMode(requireContext()),
                        breakoutSettingsViewModel = breakoutSettingsViewModel,
                        onSettingClick = onSettingClick,
                        onResetClick = onResetClick,
                        onEditClick = onEditClick,
                        onBackPressed = onBackPressed,
                        onOpenBroadcastClick,
                        getViewModel,
                        onParticipantsActionBtnClick,
                        breakoutSessionContactMoveSource,
                        moveInfo,
                        sheetState
                    )
                }
            }
        }
    }
}
