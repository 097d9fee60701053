/*
 * Shows the participant list of one call, chosen by the callId argument, and lets the user search,
 * sort, invite or add people and confirm host actions such as mute all.
 * CallParticipantListViewModel holds the data: its LiveData feed the toolbar, the Compose banners,
 * the bottom controls and batches of list changes that subscribeUI drains into
 * CallParticipantListAdapter2. User input goes the other way, into the view model or into
 * navigation, through the isInSearch and searchString setters, adapter callbacks and dialogs.
 * While its view exists the fragment handles back presses itself, sending enableBackPressCallBack
 * false on view creation and true on view destruction.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.callparticipants

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupActionType
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeaderChange
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType
import com.daltadex.scf.commonhead.models.ParticipantListItemType
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange
import com.daltadex.scf.commonhead.models.ParticipantListViewInfo
import com.daltadex.teams.NavInCallDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentCallParticipantListBinding
import com.daltadex.teams.databinding.HardMuteDialogTitleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.base.showRequireHostKeyDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.NavigationTo
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutJoinableFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter.CallParticipantListAdapter2
import com.daltadex.teams.ui.calls.utils.titleTextView
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.contacts.StickyHeadersLinearLayoutManager
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.people.InviteAndRemindFragment
import com.daltadex.teams.ui.people.InvitePeopleViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.banner.BannerContentInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerIconInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.banner.WebexBannerInfo
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.setAccessibilityButtonRole
import com.daltadex.teams.util.setToolBarAccessibilityHeading
import com.daltadex.teams.wrapper.R.string as RString
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for one call's participant list; callId must be set in onCreate before
 * callingViewModel, which is lazy and keyed by it, is first read.
 */
class CallParticipantListFragment: BaseFragment() {
    companion object {
        /**
         * Bundle keys: the first two save the search state across recreation, CALL_ID reads the
         * fragment argument.
         */
        private const val IS_IN_SEARCH = "isInSearch"
        private const val SEARCH_STRING = "searchString"
        private const val CALL_ID = "callId"
    }

    private lateinit var binding: FragmentCallParticipantListBinding
    /**
     * Empty string when the argument is missing; every view model call and navigation action below
     * receives this value.
     */
    private lateinit var callId: String
    private val callParticipantListViewModel: CallParticipantListViewModel by viewModel()
    private val sharedBreakoutSessionViewModel: BreakoutSessionViewModel by activityViewModel()
    private val addPeopleViewModel by activityViewModel<AddPeopleViewModel>()
    private val meetingChatViewModel: DirectChatViewModel by viewModel()
    private val callManager: CallManager by inject()
    /**
     * Lazy, so the lookup runs on first use, in onCreateView; reading it before onCreate has set
     * callId would throw.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }

    /**
     * Built once per fragment instance in initParticipants, so it outlives view recreation; only
     * its viewLifecycleOwner is replaced for each new view.
     */
    private lateinit var callParticipantsAdapter2: CallParticipantListAdapter2

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    /**
     * Non-null only while a sort popup is showing; its dismiss listener clears it, and closing or
     * destroying the view dismisses it first.
     */
    private var sortParticipantListPopupWindow: SortParticipantListPopupWindow? = null

    /**
     * Registered against the view lifecycle, so it is active only while the view exists; a back
     * press leaves search mode first and closes the list only on a second press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            TeamsLogger.debug("CallParticipantList", "isSearch= $isInSearch")
            if (isInSearch) {
                isInSearch = false
            } else {
                closeCallParticipant()
            }
        }
    }

    private val invitePeopleViewModel: InvitePeopleViewModel by activityViewModel()

    /**
     * Every assignment, even of the same value, re-applies the search layout through
     * updateViewIfInSearch, so binding must already be inflated.
     */
    private var isInSearch: Boolean = false
        set(value) {
            field = value
            updateViewIfInSearch(value)
        }
    /**
     * The view model searches only when the text changes, so retyping the same string costs
     * nothing; outside search mode each assignment also re-applies the call's stored sort, if one
     * exists.
     */
    private var searchString: String = ""
        set(newValue) {
            // Example: going from "" to "ann" searches "ann"; setting "ann" again skips the search
            // but, when not in search mode, still re-sorts.
            if (field != newValue) {
                callParticipantListViewModel.searchParticipantListItems(newValue)
            }
            field = newValue
            // isInSearch is already false when leaving search clears the text, so that clear
            // searches "" and then restores the saved sort order.
            if (!isInSearch) {
                callManager.sortActionTypeMap[callId]?.let {
                    callParticipantListViewModel.sortParticipants(callManager.sortActionTypeMap[callId]!!)
                }
            }
        }

    /**
     * Reads callId from the arguments, then prepares the view models for this call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = arguments?.getString(CALL_ID) ?: ""
        // The view model survives recreation, so initialize runs only on first creation, while the
        // full list refresh runs on every onCreate.
        if (savedInstanceState == null) {
            callParticipantListViewModel.initialize(callId)
        }
        callParticipantListViewModel.updateParticipantEntireList()
        meetingChatViewModel.initialize(callId.toUuid())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The colors helper takes two dependencies from the fragment's Koin scope, resolved by
        // type.
        binding = FragmentCallParticipantListBinding.inflate(inflater, container, false)
        cobrandingColorsHelper =
            CobrandingColorsHelper(requireContext(), getKoinScope().get(), getKoinScope().get())
        // Paired with setIsPlistVisible(false) in onDestroyView, so the call screen knows when the
        // list is on screen.
        callingViewModel.setIsPlistVisible(true)
        return binding.root
    }

    /**
     * Keeps search mode and the typed text so onViewCreated can restore them after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_IN_SEARCH, isInSearch)
        outState.putString(SEARCH_STRING, searchString)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the activity side to disable its back handling while this list is shown;
        // onDestroyView sends true to turn it back on.
        activity?.supportFragmentManager?.setFragmentResult(
            "enableBackPressCallBack",
            Bundle().apply { putBoolean("enableBackPressCallBack", false) }
        )
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Restored before initUI: the setters update views and the view model straight away, while
        // the text watcher is not yet attached, so restoring does not run the watcher.
        isInSearch = savedInstanceState?.getBoolean(IS_IN_SEARCH) ?: isInSearch
        // A restored non-empty string differs from the initial "", so the setter searches for it
        // at once.
        searchString = savedInstanceState?.getString(SEARCH_STRING) ?: searchString
        initUI()
        subscribeUI()
    }

    /**
     * With accessibility on, moves focus to the toolbar title after 300 ms so the screen reader
     * starts at the heading; isAdded guards against running once the fragment is detached.
     */
    override fun onResume() {
        super.onResume()
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            binding.callParticipantToolbar.postDelayed({
                if (isAdded) {
                    val title = binding.callParticipantToolbar.titleTextView
                    title?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    title?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                }
            }, 300L)
        }
    }

    /**
     * Order matters: initParticipants creates the adapter that the search watcher and the change
     * observers in subscribeUI call.
     */
    private fun initUI() {
        initToolbar()
        initSortSearch()
        initBreakoutStatusPanel()
        initParticipants()
        initBottomLayout()
    }

    /**
     * The Compose content is disposed when the view tree's lifecycle is destroyed, so it does not
     * outlive the fragment view.
     */
    private fun initBreakoutStatusPanel() {
        binding.breakoutSessionStatus.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTheme {
                    ParticipantListBannerView()
                }
            }
        }
    }

    /**
     * Stacks the breakout, lobby and anonymous-meeting banners; each one decides on its own
     * whether to draw anything.
     */
    @Composable
    private fun ParticipantListBannerView() {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {
            BreakoutSessionBannerView()
            WaitingLobbyBannerView()
            AnonymizedMeetingBannerView()
        }
    }

    /**
     * Starts from the view model's current breakout status so the first frame is right before the
     * LiveData emits; the banner appears only when showEntryView is true.
     */
    @Composable
    private fun BreakoutSessionBannerView() {
        val participantListEntryStatusLiveData by callParticipantListViewModel.participantListEntryStatusLiveData.observeAsState(
            callParticipantListViewModel.getBreakoutSessionStatus()
        )
        if (participantListEntryStatusLiveData?.showEntryView == true) {
            BreakoutSessionEntryStatusContent(
                initStatus = participantListEntryStatusLiveData!!,
                joinButtonColor = cobrandingColorsHelper.getJoinButtonColors(
                    webexColors.buttonJoinColors
                ),
                updateStatus = remember {
                    {
                        callParticipantListViewModel.getBreakoutSessionStatus()
                    }
                },
                onJoinSessionClick = remember {
                    {
                        callParticipantListViewModel.joinBreakoutSession()
                    }
                },
                showSessionJoinListDialog = remember {
                    {
                        showSessionJoinListDialog()
                    }
                }
            )
        }
    }

    /**
     * Draws nothing until the lobby data arrives or while it is empty; otherwise shows a warning
     * banner with the HTML title parsed and cut to two lines.
     */
    @Composable
    private fun WaitingLobbyBannerView() {
        val lobbyAlertNotification by callParticipantListViewModel.participantLobbyItemList.observeAsState()
        lobbyAlertNotification?.let { lobbyData ->
            if (lobbyData.isEmpty) return
            // The whole banner and its trailing arrow both open the lobby page.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.clickable(
                    onClick = remember {
                        { navigateToLobbyPage() }
                    }
                )
            ) {
                WebexBanner.IconBanner(
                    bannerInfo = WebexBannerInfo(BannerType.WARNING).apply {
                        leadingIcon = BannerIconInfo(R.drawable.ic_private_circle_filled)
                        content = BannerContentInfo(
                            text = HtmlUtils.fromHtml(lobbyData.title),
                            maxLines = 2
                        )
                        trailingIcon = BannerIconInfo(R.drawable.ic_arrow_right_filled,
                            onClick = remember {
                                {
                                    navigateToLobbyPage()
                                }
                            }
                        )
                    },
                    showDismissIcon = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                )
            }
        }
    }

    /**
     * Hidden when the view info marks the anonymous banner hidden or gives it an empty body.
     */
    @Composable
    private fun AnonymizedMeetingBannerView() {
        val listViewInfo by callParticipantListViewModel.participantListViewInfoData.observeAsState()
        listViewInfo?.let { listViewData ->
            if (listViewData.anonymousMeetingBanner.isHidden ||
                listViewData.anonymousMeetingBanner.body.isEmpty()
            ) return
            WebexBanner.IconBanner(
                bannerInfo = WebexBannerInfo().apply {
                    content = BannerContentInfo(
                        text = listViewData.anonymousMeetingBanner.body,
                        maxLines = 2
                    )
                },
                showDismissIcon = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
            )
        }
    }

    /**
     * navigateOrCatch handles navigation failures itself instead of crashing on them.
     */
    private fun navigateToLobbyPage() {
        findNavController().navigateOrCatch(
            context,
            CallParticipantListFragmentDirections.actionCallParticipantListFragmentToLobbyParticipantListFragment(
                callId
            )
        )
    }

    /**
     * On medium or expanded screens the joinable session list opens as a dialog over this
     * fragment; on smaller screens it is opened through the global nav action.
     */
    private fun showSessionJoinListDialog() {
        val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(requireContext())
        if (isMediumOrExpandedDevice) {
            BreakoutJoinableFragment.newInstance(callId).show(
                childFragmentManager,
                "breakout_joinable_fragment"
            )
        } else {
            findNavController().navigateOrCatch(
                context,
                NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId)
            )
        }
    }

    /**
     * The navigation icon closes the list; the menu action decides between inviting guests and
     * adding people.
     */
    private fun initToolbar() {
        binding.callParticipantToolbar.apply {
            setNavigationOnClickListener {
                closeCallParticipant()
            }
            isVisible = !isInSearch
            inflateMenu(R.menu.call_participant_list_menu)
            setOnMenuItemClickListener {
                // The invite flow is chosen by comparing the view model's add-guest button text
                // with three localized labels; a match on any of them means invite, anything else
                // means add people.
                val inviteGuestToWebexButtonText =
                    callParticipantListViewModel.fetchParticipantListViewInfo().addGuestButton.text
                val isSupportInviteGuest =
                    inviteGuestToWebexButtonText == getString(RString.LS_InviteGuestsToWebexMeeting) ||
                            inviteGuestToWebexButtonText == getString(RString.LS_InviteAndRemindToWebexMeeting) ||
                            inviteGuestToWebexButtonText == getString(RString.LS_InviteAndRemindToWebexWebinar)
                TeamsLogger.debug(
                    "CallParticipantList",
                    "invite guest clicked: $isSupportInviteGuest"
                )
                if (isSupportInviteGuest) {
                    inviteGuestToWebexMeeting()
                } else {
                    // Starts the add-people picker with nothing preselected; its result callback
                    // adds the chosen people by id and the typed addresses by email to the call.
                    addPeopleViewModel.setUp(hashSetOf()) { persons, emails ->
                        callingViewModel.addGuests(
                            persons.map { it.id },
                            emails.map { it.email })
                    }
                    // Inside a parent that implements ParentFragmentCallback, navigation goes
                    // through the parent; otherwise through this fragment's nav controller.
                    getParentFragmentCallback()?.startNavigation(NavigationTo.AddPeopleFragment)
                        ?: findNavController().navigateOrCatch(
                            context,
                            CallParticipantListFragmentDirections.actionCallParticipantListFragmentToAddMemberFragment()
                        )
                }
                // Returning true marks the menu click as handled.
                true
            }
        }
    }

    /**
     * Same screen-size split as the breakout dialog: a dialog on larger screens, navigation
     * otherwise.
     */
    private fun inviteGuestToWebexMeeting() {
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            InviteAndRemindFragment.newInstance()
                .show(childFragmentManager, "InviteAndRemindFragment")
        } else {
            getParentFragmentCallback()?.startNavigation(NavigationTo.InviteAndRemindFragment)
                ?: findNavController().navigateOrCatch(
                    context,
                    CallParticipantListFragmentDirections.actionCallParticipantListFragmentToInviteAndRemindFragment()
                )
        }
    }

    /**
     * Dismisses the sort popup first so no window stays anchored to a view that is going away.
     */
    private fun closeCallParticipant() {
        sortParticipantListPopupWindow?.dismiss()
        sortParticipantListPopupWindow = null
        // The run block executes when the left side of the elvis is null, which includes having no
        // parent callback; if nothing can be popped either, the activity's back handling takes
        // over.
        getParentFragmentCallback()?.closeEmbeddedPaneContainer() ?: run {
            if (!findNavController().popBackStack()) {
                callActivityOnBackPressed()
            }
        }
    }

    /**
     * The add menu item is shown only when the view info has an add-guest button that is not
     * hidden.
     */
    private fun updateToolbar(listViewInfo: ParticipantListViewInfo) {
        binding.callParticipantToolbar.title = listViewInfo.headerText
        binding.callParticipantToolbar.setToolBarAccessibilityHeading()
        binding.callParticipantToolbar.menu?.findItem(R.id.add_call_participant)?.isVisible =
            listViewInfo.addGuestButton != null && listViewInfo.addGuestButton.isHidden.not()
    }

    /**
     * Looks at the parent and then the grandparent, so the list works both embedded in a pane and
     * nested one level deeper.
     */
    private fun getParentFragmentCallback(): ParentFragmentCallback? {
        return (parentFragment as? ParentFragmentCallback)
            ?: (parentFragment?.parentFragment as? ParentFragmentCallback)
    }

    /**
     * The first lambda handles group actions and only reacts to ViewAllAttendees; the second
     * handles item taps.
     */
    private fun initParticipants() {
        if (!::callParticipantsAdapter2.isInitialized) {
            val cobrandingHelper =
                CobrandingColorsHelper(requireContext(), getKoinScope().get(), getKoinScope().get())
            callParticipantsAdapter2 = CallParticipantListAdapter2(cobrandingHelper, callId, {
                if (it == ParticipantListGroupActionType.ViewAllAttendees) {
                    openAttendeeList()
                }
            }, { contactId, parentId, controlType, itemType, explicitConsentInfo ->
                if (itemType == ParticipantListItemType.TextLinkButton) {
                    TeamsLogger.debug(
                        "CallParticipantList",
                        "navigate to AttendeeListFragment"
                    )
                    val args = AttendeeListFragmentArgs.Builder(callId)
                        .setSearchText(searchString)
                        .build()
                    findNavController().navigateOrCatch(
                        R.id.action_callParticipantListFragment_to_attendeeListFragment,
                        args.toBundle()
                    )
                } else {
                    // A tap on the row itself, rather than on a control, opens the more-actions
                    // sheet, but only for a contact id that is a valid UUID and only if the view
                    // model returns menu items for it.
                    if (controlType == ParticipantListItemControlType.None) {
                        ViewUtils.hideKeyboard(binding.searchEditText)
                        if (contactId.isValidUuid()) {
                            val menuItems = callParticipantListViewModel.getParticipantListItemMoreMenu(contactId, parentId)
                            if (menuItems.isEmpty()) {
                                TeamsLogger.debug("CallParticipantList", "menu items is empty, contactId = {$contactId}, parentId ={$parentId} ")
                                return@CallParticipantListAdapter2
                            }
                            ParticipantBottomSheetFragment().show(
                                childFragmentManager,
                                "dialog",
                                callId,
                                contactId,
                                parentId,
                                explicitConsentInfo
                            )
                        }
                    } else {
                        callParticipantListViewModel.callParticipantListItemControlAction(
                            contactId, controlType
                        )
                    }
                }
            })
        }
        // Rebound on each view creation because the adapter lives longer than any single view.
        callParticipantsAdapter2.viewLifecycleOwner = viewLifecycleOwner
        // Re-applies highlighting for the restored search text.
        callParticipantsAdapter2.updateHighlightString(searchString)
        binding.participantList.apply {
            layoutManager = StickyHeadersLinearLayoutManager<RecyclerView.ViewHolder>(this@CallParticipantListFragment.context)
            adapter = callParticipantsAdapter2
            // Item animations are turned off; the list changes in frequent batches from the view
            // model.
            binding.participantList.itemAnimator = null
            // Any touch on the list hides the search keyboard.
            ViewUtils.onItemInterceptTouch(this) { _, _ ->
                ViewUtils.hideKeyboard(binding.searchEditText)
            }
        }
    }

    private fun openAttendeeList() {
        TeamsLogger.debug("CallParticipantList", "navigate to AttendeeListFragment")
        val args = AttendeeListFragmentArgs.Builder(callId).build()
        findNavController().navigateOrCatch(
            R.id.action_callParticipantListFragment_to_attendeeListFragment,
            args.toBundle()
        )
    }

    /**
     * Expands every group so that matches inside collapsed groups are visible when searching
     * starts or the query changes.
     */
    private fun expandAllParentNote() {
        callParticipantsAdapter2.expandParentAll()
    }

    private fun initSortSearch() {
        binding.searchEditText.apply {
            addTextChangedListener(object : TextWatcher {
                // Each edit expands all groups, shows the clear button only for non-empty text,
                // runs the search through the searchString setter and updates highlighting.
                override fun afterTextChanged(s: Editable?) {
                    expandAllParentNote()
                    s?.let {
                        binding.searchClear.isVisible = s.isNotEmpty()
                        searchString = s.toString()
                        callParticipantsAdapter2.updateHighlightString(searchString)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // The keyboard's Done action only hides the keyboard; the search already runs on every
            // edit.
            ViewUtils.onClickKeyboardDoneButton(this) {
                ViewUtils.hideKeyboard(binding.searchEditText)
            }
            // Consumes Enter, down and up, so it never reaches the field's default handling.
            setOnKeyListener { _, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_ENTER
            }
        }

        binding.searchBack.setOnClickListener {
            expandAllParentNote()
            // The back/search icon toggles search mode.
            isInSearch = !isInSearch
        }
        binding.searchPreview.setOnClickListener {
            expandAllParentNote()
            isInSearch = true
        }
        binding.searchPreview.setAccessibilityButtonRole()
        // Setting empty text goes through the watcher, which clears the search and hides this
        // button.
        binding.searchClear.setOnClickListener {
            expandAllParentNote()
            binding.searchEditText.setText("")
        }

        // Replaces any open sort popup with a new one anchored to the sort button; the popup
        // receives the view model and CallManager to apply the choice.
        binding.sortParticipant.setOnClickListener {
            sortParticipantListPopupWindow?.dismiss()
            sortParticipantListPopupWindow =
                SortParticipantListPopupWindow(
                    requireContext(),
                    callId,
                    callParticipantListViewModel,
                    callManager
                ).apply {
                    setOnDismissListener {
                        sortParticipantListPopupWindow = null
                    }
                    showSortList(binding.sortParticipant)
                }
        }
    }

    /**
     * Switches between the toolbar layout and the search field; the sort button shows only outside
     * search and when the latest view info has an unhidden sort button.
     */
    private fun updateViewIfInSearch(isSearch: Boolean) {
        binding.callParticipantToolbar.isVisible = !isSearch
        binding.sortParticipant.isVisible =
            !isSearch && callParticipantListViewModel.participantListViewInfoData.value?.sortAllParticipantsButton != null &&
            callParticipantListViewModel.participantListViewInfoData.value?.sortAllParticipantsButton?.isHidden?.not() ?: false
        // In search mode the back icon becomes a labeled, focusable back button, the field gets
        // focus and keyboard, and the breakout banners are hidden.
        if (isSearch) {
            binding.searchBack.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.searchBack.contentDescription =
                getString(R.string.back_button_accessibility)
            binding.searchEditText.isVisible = true
            binding.searchEditText.requestFocus()
            ViewUtils.showKeyboard(binding.searchEditText)
            binding.searchBack.setImageResource(com.daltadex.teams.palette.R.drawable.ic_back_bold)
            binding.breakoutSessionStatus.isVisible = false
        } else {
            // Clearing only when needed avoids firing the watcher, and with it a search, when the
            // field is already empty.
            if (binding.searchEditText.text.toString().isNotEmpty()) {
                binding.searchEditText.setText("")
            }
            binding.searchEditText.clearFocus()
            ViewUtils.hideKeyboard(binding.searchEditText)
            binding.searchEditText.isVisible = false
            binding.searchBack.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.searchBack.setImageResource(R.drawable.ic_search_bold)
            binding.breakoutSessionStatus.isVisible = true
        }
        // Activation state marks the search row as active for its styling.
        binding.searchParticipant.isActivated = isSearch
        binding.searchPreview.isVisible = !isSearch
    }

    /**
     * Disposed with the view tree lifecycle, like the banner content.
     */
    private fun initBottomLayout() {
        binding.callParticipantListBottomLayout.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTheme {
                    bottomLayoutContent()
                }
            }
        }
    }

    /**
     * The mute, ask-for-help and more controls under the list, once the view model has their
     * buttons.
     */
    @Composable
    private fun bottomLayoutContent() {
        // Nothing is drawn until the view model publishes the bottom content.
        val bottomInfo by callParticipantListViewModel.participantListBottomContentData.observeAsState()
        bottomInfo?.let { info ->
            CallParticipantListBottomContent(model = callParticipantListViewModel, info = info)
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again for a new view.
     */
    private fun subscribeUI() {
        callParticipantListViewModel.participantListViewInfoData.observe(viewLifecycleOwner) {
            updateToolbar(it)
            // Same sort-button rule as updateViewIfInSearch, re-evaluated each time new view info
            // arrives.
            binding.sortParticipant.isVisible =
                !isInSearch && it.sortAllParticipantsButton != null && it.sortAllParticipantsButton.isHidden.not()
            binding.searchParticipant.isVisible =
                it.searchParticipantButton != null && it.searchParticipantButton.isHidden.not()
        }

        // The LiveData value only signals that changes are waiting; the data is read from
        // participantChangedList, whose monitor is held while the batch is applied and cleared, so
        // no entry is applied twice.
        callParticipantListViewModel.participantChangedLiveData.observe(viewLifecycleOwner) {
            synchronized(callParticipantListViewModel.participantChangedList) {
                // Entries are applied in list order; each data list is cast by its type tag, and a
                // header change uses only its first element.
                for ((type, data) in callParticipantListViewModel.participantChangedList) {
                    when (type) {
                        CallParticipantListViewModel.ParticipantChangedType.ENTIRE_LIST -> {
                            onEntireParticipantsChanged(data as MutableList<ParticipantListGroup>)
                        }
                        CallParticipantListViewModel.ParticipantChangedType.ITEM_ADDED -> {
                            onListItemsAdded(data as MutableList<ParticipantListItemsChange>)
                        }
                        CallParticipantListViewModel.ParticipantChangedType.ITEM_REMOVED -> {
                            onListItemsRemoved(data as MutableList<ParticipantListItemsChange>)
                        }
                        CallParticipantListViewModel.ParticipantChangedType.ITEM_CHANGED -> {
                            onListItemsChanged(data as MutableList<ParticipantListItemsChange>)
                        }
                        CallParticipantListViewModel.ParticipantChangedType.ITEM_GROUP_HEADER_CHANGE -> {
                            onItemGroupHeaderChange(data[0] as ParticipantListGroupHeaderChange)
                        }
                    }
                }
                callParticipantListViewModel.participantChangedList.clear()
            }
        }

        callParticipantListViewModel.toastShowLiveData.observe(viewLifecycleOwner) {
            Toaster.showShort(context, it)
        }

        // Asks for the host key, then passes the entered key to the view model to reclaim the host
        // role.
        callParticipantListViewModel.hostKeyRequiredEvent.observe(viewLifecycleOwner) {
            TeamsLogger.info("CallParticipantList", "show require host key dialog")
            showRequireHostKeyDialog(it) { key ->
                callParticipantListViewModel.reclaimHostRoleWithKey(key)
            }
        }

        // Resetting the shared event to false after closing stops LiveData from delivering the old
        // true again to a later observer and closing a new list at once.
        sharedBreakoutSessionViewModel.closeCallParticipantListFragmentEvent.observe(viewLifecycleOwner){
            if (it) {
                closeCallParticipant()
                sharedBreakoutSessionViewModel.closeCallParticipantListFragmentEvent.postValue(false)
            }
        }

        callParticipantListViewModel.muteAllConfirmationEvent.observe(viewLifecycleOwner) {
            handleMuteAllConfirmation(it)
        }
        // Shows the alert when one is given, and closes the list either way.
        callParticipantListViewModel.closeParticipantEvent.observe(viewLifecycleOwner) {
            it?.let { alert ->
                showAlertMessageDialog(alert)
            }
            closeCallParticipant()
        }
        callParticipantListViewModel.actionFailure.observe(viewLifecycleOwner) {
            showAlertMessageDialog(it)
        }

        // The button labeled with the alert's ok text mutes the paired device without asking
        // again; the one labeled with its cancel text only dismisses.
        callingViewModel.deviecAudioMuteAlert.observe(viewLifecycleOwner) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(it.title)
                .setMessage(it.message)
                .setPositiveButton(it.cancelButtonLabel) { dialog, which -> dialog.dismiss() }
                .setNegativeButton(it.okButtonLabel) { _, _ ->
                    callingViewModel.mutePairedDeviceAudioWithoutAlert() }
                .create().show()
        }

        invitePeopleViewModel.inviteEmailFailed.observe(viewLifecycleOwner) {
            showAlertMessageDialog(it)
        }
        invitePeopleViewModel.inviteGuestToast.observe(viewLifecycleOwner) {
            Toaster.showShort(context, it)
        }

    }

    /**
     * A null event is ignored; the three-choice dialog is used only when hard mute is allowed and
     * the alert has two actions, otherwise the simple confirm dialog.
     */
    private fun handleMuteAllConfirmation(event: MuteAllConfirmationEvent?) {
        event ?: return
        when {
            event.canHardMute && event.messageAlert.messageAlertType == MessageAlertType.TwoActions -> {
                showHardMuteAllConfirmationDialog(event.messageAlert)
            }
            else -> showMuteAllConfirmationDialog(event.messageAlert)
        }
    }

    /**
     * Confirming calls setMuteAllParticipantAudio(true, false, false), the same call as the soft
     * option of the three-choice dialog.
     */
    private fun showMuteAllConfirmationDialog(messageAlert: MessageAlert) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ ->
                TeamsLogger.info("CallParticipantList", "Mute all")
                callParticipantListViewModel.setMuteAllParticipantAudio(true, false, false)
            }
            .setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showHardMuteAllConfirmationDialog(messageAlert: MessageAlert) {
        val dialogBinding = HardMuteDialogTitleBinding.inflate(layoutInflater, null, false).apply {
            title = messageAlert.title
            message = messageAlert.message
        }
        // The array order sets the index passed to the click handler: 0 is the ok label, 1 the
        // second choice, 2 cancel.
        val items = arrayOf(
            messageAlert.okButtonLabel,
            messageAlert.secondChoiceButtonLabel,
            messageAlert.cancelButtonLabel
        )
        WebexAlertDialog.Builder(requireContext())
            .setCustomTitle(dialogBinding.root)
            .setItems(items) { dialog, which ->
                when(which) {
                    0 -> {
                        TeamsLogger.info("CallParticipantList", "soft mute all")
                        callParticipantListViewModel.setMuteAllParticipantAudio(true, false, false)
                    }
                    1 -> {
                        TeamsLogger.info("CallParticipantList", "hard mute all")
                        // Passes true for all three arguments, where the soft choice passes true,
                        // false, false.
                        callParticipantListViewModel.setMuteAllParticipantAudio(true, true, true)
                    }
                    2 -> dialog.dismiss()
                }
            }
            .show()
    }

    /**
     * With accessibility on at call time, reports the list as a one-column collection of itemCount
     * + adjustIndex rows, e.g. 12 rows for 12 adapter items at the default 0; each call installs a
     * new delegate.
     */
    private fun setRecycleViewAccessibility(adjustIndex: Int = 0) {
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            binding.participantList.setAccessibilityDelegateCompat(
                object : RecyclerViewAccessibilityDelegate(binding.participantList) {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        val itemCount = (host as? RecyclerView)?.adapter?.itemCount ?: 0
                        info.setCollectionInfo(
                            AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                                itemCount + adjustIndex,
                                1,
                                false,
                                AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_NONE
                            )
                        )
                    }
                })
        }
    }

    /**
     * Replaces the adapter's whole tree; the collection delegate is set only once the adapter has
     * items.
     */
    private fun onEntireParticipantsChanged(entireList: MutableList<ParticipantListGroup>) {
        TeamsLogger.debug("CallParticipantList", "entire list size = ${entireList.size}")
        callParticipantsAdapter2.setParticipantListGroupToListTree(entireList)
        if (callParticipantsAdapter2.itemCount > 0) {
            setRecycleViewAccessibility()
        }
        // In search mode the result count announced to the screen reader counts only Participant
        // items, so headers and link rows do not add to it; zero announces that nothing was found.
        if (isInSearch) {
            val totalCount = entireList.sumOf { group ->
                group.participants.count { it.itemType == ParticipantListItemType.Participant }
            }

            if (totalCount == 0) {
                AccessibilityUtil.announceForAccessibilityCompat(binding.searchEditText, getString(RString.LS_NoResultsFound))
            } else {
                AccessibilityUtil.announceForAccessibilityCompat(binding.searchEditText, getString(R.string.accessibility_search_result, totalCount))
            }
        }
    }

    /**
     * Each of these forwards one change batch to the adapter, which updates its tree and rows.
     */
    private fun onListItemsAdded(addedChanges: MutableList<ParticipantListItemsChange>) {
        callParticipantsAdapter2.onListItemsAdded(addedChanges)
    }

    private fun onListItemsRemoved(removeChanges: MutableList<ParticipantListItemsChange>) {
        callParticipantsAdapter2.onListItemsRemoved(removeChanges)
    }

    private fun onListItemsChanged(participantsChanges: MutableList<ParticipantListItemsChange>) {
        callParticipantsAdapter2.onListItemsChanged(participantsChanges)
    }

    private fun onItemGroupHeaderChange(participantListGroupHeaderChange: ParticipantListGroupHeaderChange) {
        callParticipantsAdapter2.onItemGroupHeaderChange(participantListGroupHeaderChange)
    }

    /**
     * The popup is dismissed before the view goes away; then visibility is reset and the
     * activity's back handling is enabled again.
     */
    override fun onDestroyView() {
        sortParticipantListPopupWindow?.dismiss()
        sortParticipantListPopupWindow = null
        super.onDestroyView()
        callingViewModel.setIsPlistVisible(false)
        activity?.supportFragmentManager?.setFragmentResult(
            "enableBackPressCallBack",
            Bundle().apply { putBoolean("enableBackPressCallBack", true) }
        )
    }

}
