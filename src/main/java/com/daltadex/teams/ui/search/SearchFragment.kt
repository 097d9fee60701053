/*
 * Runs a search screen: a ViewPager2 of result pages with a tab strip, Compose-hosted search
 * content, and a panel of actions (call, video, message, SMS, join meeting, add contact) for a
 * query that matched nothing known. onCreate copies the fragment arguments into the
 * activity-scoped SearchViewModel and may ask for the contacts permission; onCreateView then
 * builds the pager, tabs, Compose hosts and LiveData observers. Selecting a page sets the query
 * type on SearchViewModel and reruns the last search, and the adapter records each page it creates
 * in ViewPagerHolderViewModel.viewPagers so later code can reach it. Space and chat creation hide
 * the pager and action panel, and CreateSpaceViewModel observers restore them or show dialogs when
 * the outcome arrives.
 */
package com.daltadex.teams.ui.search

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.util.CallerIdShortcutHelper
import com.daltadex.teams.util.Origin
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.ReportEntryDestination
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.SmsTelemetry
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentSearchListBinding
import com.daltadex.teams.googleassistant.GoogleAssistantManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.BaseSearchFragment
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.contacts.EditCustomContactActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.settings.calls.CallerIdShortcutViewModel
import com.daltadex.teams.ui.settings.calls.DualPersonaViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Permission requests go through the inherited permissionHandler and permissionsHelperV2, and
 * every callback lands in handlePermissionResult.
 */
class SearchFragment : BaseSearchFragment() {
    /**
     * Set in onCreateView and read by every observer and click handler afterwards, so none of them
     * may run before the view is created.
     */
    lateinit var binding: FragmentSearchListBinding
    private lateinit var searchTab: TabLayout
    private lateinit var searchViewPager: ViewPager2
    /**
     * Properties using viewModel() are scoped to this fragment, while those using
     * activityViewModel() are shared with the host activity and outlive a recreation of this
     * fragment.
     */
    private val callerIdShortcutViewModel: CallerIdShortcutViewModel by viewModel()
    internal val dualPersonaViewModel: DualPersonaViewModel by viewModel()
    private val settingsStore: Settings by inject()
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()
    private val coreFramework: CoreFramework by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    internal val createSpaceViewModel: CreateSpaceViewModel by viewModel()

    /**
     * Created on first access; onCreateView calls initialize() and onDestroyView calls teardown(),
     * so each view lifetime gets one matching pair.
     */
    protected val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }

    private val appConfig: AppConfig by inject()
    private lateinit var searchListPagerAdapter: SearchListPagerAdapter
    /**
     * Compose state that the SMS-chat failure observer sets to true only for a missing country
     * code or a missing country and area code, always together with making smsErrorDialog visible.
     */
    internal val canShowSmsErrorDialog: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Shared with the activity, so the query, the query types and the results survive this
     * fragment being rebuilt.
     */
    val searchViewModel: SearchViewModel by activityViewModel()

    // holds the selected page index and the page listeners across recreation of the fragment
    val viewPagerHolderViewModel: ViewPagerHolderViewModel by viewModel()

    private val callActionsViewModel: CallActionsViewModel by viewModel()

    /**
     * Filled by collectArgs: a Google Assistant item is read first, and a non-null searchString
     * navigation argument then replaces it.
     */
    var searchString = ""

    /**
     * Stored by startCreateSmsChat so the emergency-redirect observer can open the native SMS app
     * with that number; it stays empty until an SMS chat has been started.
     */
    private var smsPhoneNumber = ""

    // flag to check if users search input is empty or not
    var isSearchFieldEmpty = true

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created. Whatever result comes back, the native-SMS
     * banner is hidden.
     */
    private val launchNativeSmsAppIntentResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        binding.crossLaunchNativeSmsBanner.visibility = View.GONE
    }

    /**
     * Enabled from the start; a back press pops this destination from the navigation stack.
     * onResume adds it and onPause removes it, so it only intercepts back presses while the
     * fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    /**
     * Order matters: collectArgs must set isQueryLocalContacts before initSearchWithQueryType
     * reads it, and both run before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // restore flag to check if users search input is empty or not
        if (savedInstanceState != null) {
            // Defaults to true when the key is absent, so a state saved without the key behaves as
            // an empty field.
            isSearchFieldEmpty = savedInstanceState.getBoolean("isSearchFieldEmpty", true)
        }

        collectArgs()
        // If there are no arguments, collectArgs changes nothing and the view model's previous
        // isQueryLocalContacts value is used.
        searchViewModel.initSearchWithQueryType(searchViewModel.isQueryLocalContacts)
        // clearSearch is a one-shot flag kept in the holder view model: it is consumed here and
        // reset to false, so only the first onCreate after it is set clears the results.
        if (viewPagerHolderViewModel.clearSearch) {
            searchViewModel.clearSearchResult()
            viewPagerHolderViewModel.clearSearch = false
            searchViewModel.resetSearchState()
        }
        super.onCreate(savedInstanceState)

        // A grant found now overrides an earlier recorded permanent denial, so a later denial can
        // be recorded again and the prompt below can fire again.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) &&
            settingsStore.hasPermanentlyDeniedContactsPermission
        ) {
            settingsStore.hasPermanentlyDeniedContactsPermission = false
        }
        // Request contacts permission for local contact search
        if (mobileSettingsViewModel.isLocalContactSearchEnabled &&
            appConfig.isLocalContactsEnabled() &&
            !permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) &&
            !settingsStore.hasPermanentlyDeniedContactsPermission &&
            !mobileSettingsViewModel.hasMeetingCapabilityOnly &&
            !searchViewModel.isSearchAndJoin
        ) {
            // The prompt is shown only when local contact search is on in both settings and app
            // config, the permission is missing, no permanent denial is recorded, the user is not
            // limited to meetings and the screen is not search-and-join. A denial reaching
            // handlePermissionResult sets the permanent-denial flag, which blocks this prompt on
            // later creations. Nothing is requested if permissionHandler is null.
            permissionHandler?.requestUserPermissions(
                PermissionRequest.READ_CONTACTS
            ) { requestCode, _ -> handlePermissionResult(requestCode) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        binding = FragmentSearchListBinding.inflate(inflater, container, false)
        // Runs before the pager is built; in search-and-join mode it returns at once and the
        // number-result panel is never filled.
        setCallFromSearchNumber()

        // The page count is computed from the search mode each time getItemCount is called; see
        // SearchListPagerAdapter.
        searchListPagerAdapter = SearchListPagerAdapter(this)
        searchViewPager = binding.searchViewPager.apply {
            adapter = searchListPagerAdapter
        }

        searchTab = binding.searchListTab
        // Labels are empty in the single-page modes. In contacts-and-devices mode with device
        // search on, position 1 is labelled Devices and position 0 People; with device search off,
        // both are empty. Otherwise the position indexes SearchListPageTypes: 0 People, 1 Spaces,
        // 2 Messages, 3 Files, 4 Devices.
        TabLayoutMediator(searchTab, searchViewPager) { tab, pos ->
            tab.text = if (searchViewModel.isSpaceSearchForDeviceBinding() ||
                searchViewModel.isSpaceSearchForSharing() ||
                searchViewModel.isContactOnlySearch()
            ) {
                ""
            } else if (searchViewModel.isContactsAndDevicesOnlySearch()) {
                if (searchViewModel.isMobileGlobalHeaderDeviceSearchEnabled()) {
                    when (SearchPageTypesForCallingOnlyMode.getType(pos)) {
                        SearchPageTypesForCallingOnlyMode.SEARCH_DEVICES -> getString(R.string.devices_word)
                        else -> getString(R.string.people_word)
                    }
                } else {
                    ""
                }
            } else {
                when (SearchListPageTypes.getType(pos)) {
                    SearchListPageTypes.SEARCH_LIST_SPACES -> getString(R.string.spaces_word)
                    SearchListPageTypes.SEARCH_LIST_MESSAGES -> getString(com.daltadex.teams.appshared.R.string.messages_word)
                    SearchListPageTypes.SEARCH_LIST_FILES -> getString(R.string.files_word)
                    SearchListPageTypes.SEARCH_LIST_DEVICES -> getString(R.string.devices_word)
                    else -> getString(R.string.people_word)
                }
            }
            // Passing the real position gives only tab 0 the selected style at start-up, which
            // matches the pager opening on page 0.
            setTabAppearance(tab, pos)
        }.attach()

        // setTabAppearance treats position 0 as "selected", so the listener passes 0 for selected
        // and reselected tabs and relies on the default 1 for an unselected tab.
        searchTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabAppearance(tab, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabAppearance(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                setTabAppearance(tab, 0)
            }
        })

        // Hidden until the lastSearchedValue observer sees non-empty input on a pager with more
        // than one page.
        searchTab.visibility = View.GONE
        binding.searchComposeContent.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to this fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    SearchComposeContent(this@SearchFragment, this@apply).invoke()
                }
            }
        }

        // observer if search input is empty or not
        searchViewModel.lastSearchedValue.observe(viewLifecycleOwner) { input ->
            searchViewPager.isUserInputEnabled = !input.isEmpty()
            searchTab.isEnabled = !input.isEmpty()
            // Hide the tabs when only one page is shown or the input is empty
            searchTab.visibility = if (needHideSearchTab() || input.isEmpty()) View.GONE else View.VISIBLE
        }

        // The failure payload supplies the dialog title and text; showCreateSpaceFailureDialog
        // also shows the pager and the action panel again, which startOneToOneMessageAsync had
        // hidden.
        createSpaceViewModel.spaceCreationFailureLiveData.observe(viewLifecycleOwner) { result ->
            showCreateSpaceFailureDialog(result.title, result.description)
        }
        // On success the new conversation opens, the keyboard closes, and the views hidden when
        // creation started are shown again.
        createSpaceViewModel.spaceCreationCompletionLiveData
            .observe(viewLifecycleOwner) { conversationId ->
                openMessageFragment(conversationId)
                view?.let { ViewUtils.hideKeyboard(it) }
                searchViewPager.visibility = View.VISIBLE
                binding.searchNumberResult!!.root.visibility = View.VISIBLE
            }
        // The emitted value is the SMS chat id; the message screen opens with NULL_UUID as the
        // conversation id and this id as smsChatId. Nothing opens unless the host activity is a
        // TeamsActivity.
        createSpaceViewModel.smsChatCreationCompleteLiveData
            .observe(viewLifecycleOwner) {
                TeamsLogger.info("People", "Created SMS chat with with ID $it")
                if (activity != null) {
                    UIUtils.hideSoftKeyboard(requireActivity())
                }
                val activity = activity as? TeamsActivity
                activity?.openMessageFragment(conversationId = NULL_UUID, smsChatId = it.toUuid())
            }

        // The dialog's Compose content is set once here; the SMS-failure observer below decides
        // whether the view is shown.
        binding.smsErrorDialog.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    SearchSmsErrorDialogContent()
                }
            }
        }

        // The pair carries a title and description in first and a validation result in second.
        // RequestError shows a plain OK alert, MissingCountryCode and
        // MissingCountryCodeAndAreaCode show the Compose SMS error dialog, and any other result
        // hides that dialog. In every case the pager and the action panel are shown again.
        createSpaceViewModel.smsRequestFailureLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.info("People", "Created SMS chat failed: ${it.first.description}")
            searchViewPager.visibility = View.VISIBLE
            binding.searchNumberResult!!.root.visibility = View.VISIBLE
            if (it.second == SmsPhoneNumberValidationResult.RequestError) {
                WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), it.first.title, it.first.description)
            } else if (it.second == SmsPhoneNumberValidationResult.MissingCountryCode ||
                it.second == SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode
            ) {
                canShowSmsErrorDialog.value = true
                binding.smsErrorDialog.visibility = View.VISIBLE
            } else {
                canShowSmsErrorDialog.value = false
                binding.smsErrorDialog.visibility = View.GONE
            }
        }
        // The banner is visible only between an emergency-number redirect and either the return
        // from the native SMS app or a failed launch.
        binding.crossLaunchNativeSmsBanner.apply {
            // Dispose of the Composition when the view's ViewTreeLifecycleOwner
            // is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    ConnectionBannerContent(this@SearchFragment)()
                }
            }
        }
        // When the event is true, the banner is shown and the native SMS app is started for the
        // number stored by startCreateSmsChat. If the launch fails, the lambda logs a telemetry
        // event and hides the banner; after a successful launch, launchNativeSmsAppIntentResult
        // hides it when the user returns. A false event does nothing.
        createSpaceViewModel.smsEmergencyNumberRedirectEvent.observe(viewLifecycleOwner) {
            if (it) {
                binding.crossLaunchNativeSmsBanner.visibility = View.VISIBLE
                ViewUtils.requestActivityForResult(
                    this,
                    launchNativeSmsAppIntentResult,
                    IntentUtils.getSendNativeSmsIntent(smsPhoneNumber)
                ) {
                    SmsTelemetry.sendEmergencyCrossLaunchFailedEvent(smsPhoneNumber)
                    binding.crossLaunchNativeSmsBanner.visibility = View.GONE
                }
            }
        }

        // Registered once per view and unregistered in onDestroyView, so a rebuilt view does not
        // add a second callback.
        searchViewPager.registerOnPageChangeCallback(onPageChangeCallback)
        // call page change once at the beginning to ensure data get initiated
        val fragment = viewPagerHolderViewModel.viewPagers[viewPagerHolderViewModel.currentPageSelected]
        fragment?.onPageChange()

        // These modes have a single page, so the tabs stay hidden and an empty query is run to
        // fill the list before the user types.
        if (searchViewModel.isSpaceSearchForDeviceBinding() ||
            searchViewModel.isSpaceSearchForSharing() ||
            searchViewModel.isContactOnlySearch()
        ) {
            // Gone tab and do the initial search using empty string
            searchTab.visibility = View.GONE
            searchViewModel.search("")
        }

        dualPaneViewModel.resetMessageFragmentArgsIfShould()

        // isNewInstance comes from the base class; the dual-pane controller is set only on a fresh
        // instance and only while the host TeamsActivity has its messaging tab selected.
        if (isNewInstance) {
            (activity as? TeamsActivity)?.let {
                if (it.isMessagingTabSelected) {
                    NavUtils.setDualPaneController(requireActivity())
                }
            }
        }

        // The content is set first and the visibility is computed once; after that, each change to
        // the line-info LiveData recomputes the visibility.
        setupCallerIdToolbar()
        updateCallerIdToolbarVisibility()
        callerIdShortcutViewModel.callerLineInfoShortcutData.observe(viewLifecycleOwner) {
            this.updateCallerIdToolbarVisibility()
        }

        joinMeetingHelper.initialize()

        return binding.root
    }

    /**
     * Removes the page callback so it does not outlive the view it updates; joinMeetingHelper is
     * torn down to match its initialize() in onCreateView.
     */
    override fun onDestroyView() {
        searchViewPager.unregisterOnPageChangeCallback(onPageChangeCallback)

        joinMeetingHelper.teardown()

        super.onDestroyView()
    }

    /**
     * The when picks at most one bar, in priority order: the multiline bar when multiline is on
     * and line data exists, then the dual-persona bar when outgoing caller mode is on, then the
     * caller-id bar when its button is enabled and data exists. If none applies, nothing is drawn.
     * Each bar navigates to its own settings destination, and observeAsState redraws when either
     * LiveData changes.
     */
    private fun setupCallerIdToolbar() {
        binding.callerIdToolbar.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val callerLineInfoShortcutData = callerIdShortcutViewModel.callerLineInfoShortcutData.observeAsState()
                val callerIdShortcutInfo = dualPersonaViewModel.callerIdShortcutInfo.observeAsState()
                val isMultilineEnabled = callerLineInfoShortcutData.value?.isMultilineEnabled == true
                val showDualPersonaButton = dualPersonaViewModel.isSelectCallerIdButtonEnabled()
                val outgoingCallerIdToggle = dualPersonaViewModel.isOutgoingCallerModeEnabled
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    val lineShortCutData = callerLineInfoShortcutData.value
                    val callerIdData = callerIdShortcutInfo.value
                    when {
                        isMultilineEnabled && lineShortCutData != null ->
                            CallerIdShortcutHelper.CallerIdShortcutBarNew(lineShortCutData, Origin.SearchFragment) {
                                findNavController().navigate(SearchFragmentDirections.actionMultiLineMenuFragment())
                            }
                        outgoingCallerIdToggle ->
                            CallerIdShortcutHelper.DualPersonaShortcutBar(dualPersonaViewModel) {
                                findNavController().navigate(SearchFragmentDirections.actionPreferredDialingModeFragment())
                            }
                        showDualPersonaButton && callerIdData != null ->
                            CallerIdShortcutHelper.CallerIdShortcutBar(callerIdData) {
                                findNavController().navigate(SearchFragmentDirections.actionCallingModeFragment())
                            }
                    }
                }
            }
        }
    }

    /**
     * When multiline is on, the toolbar shows only if the search field has text and the screen is
     * neither search-and-join nor device binding. When multiline is off, it shows whenever
     * outgoing caller mode or the dual-persona button is on, whatever the search text. Example:
     * multiline on with an empty field gives GONE; multiline off with outgoing mode on gives
     * VISIBLE.
     */
    internal fun updateCallerIdToolbarVisibility() {
        val isMultilineEnabled = callerIdShortcutViewModel.callerLineInfoShortcutData.value?.isMultilineEnabled == true
        val showDualPersonaButton = dualPersonaViewModel.isSelectCallerIdButtonEnabled()
        val outgoingCallerModeEnabled = dualPersonaViewModel.isOutgoingCallerModeEnabled
        val isMultilineVisible = if (isMultilineEnabled) {
            !(isSearchFieldEmpty || searchViewModel.isSearchAndJoin || searchViewModel.isSpaceSearchForDeviceBinding())
        } else {
            outgoingCallerModeEnabled || showDualPersonaButton
        }
        binding.callerIdToolbar.visibility =
            if (isMultilineVisible) View.VISIBLE else View.GONE
    }

    /**
     * Runs on every start, including a return from another app, so the call-actions view model can
     * react to the return.
     */
    override fun onStart() {
        super.onStart()
        callActionsViewModel.handleReturnToApp(requireActivity())
    }

    /**
     * Does nothing when the fragment has no arguments. A missing showFragmentAsDialog reads as
     * false, and a missing SEARCH_ACTION reads as 1, which is used as an index into
     * SearchActions.values(); an index outside that range throws. Search-and-join always forces
     * BIND_TO_CONTACT and ignores SEARCH_ACTION.
     */
    private fun collectArgs() {
        arguments?.run {
            isShowAsDialog = getBoolean("showFragmentAsDialog")
            searchViewModel.apply {
                isSearchAndJoin = getBoolean("SEARCH_AND_JOIN_ACTION")
                isQueryLocalContacts = isLocalSearchEnabled()
                action = if (isSearchAndJoin) {
                    SearchViewModel.SearchActions.BIND_TO_CONTACT
                } else {
                    SearchViewModel.SearchActions.values()[getInt("SEARCH_ACTION", 1)]
                }
            }
            // The Assistant item is read first, so a non-null searchString navigation argument
            // read next takes precedence over it.
            if (GoogleAssistantManager.isGetThing(arguments)) {
                TeamsLogger.debug("GoogleAssistant", "isGetThing: true")
                searchString = GoogleAssistantManager.getSearchItem(arguments)
            }
            SearchFragmentArgs.fromBundle(this).searchString?.let {
                searchString = it
            }
        }
    }

    /**
     * True only when local contact search is on in settings, the contacts permission is held and
     * the app config allows local contacts; getPeopleSearchType checks the same three conditions.
     */
    private fun isLocalSearchEnabled(): Boolean {
        return mobileSettingsViewModel.isLocalContactSearchEnabled &&
                permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) &&
                appConfig.isLocalContactsEnabled()
    }

    /**
     * Clears the results and then resets the search state in the shared view model.
     */
    internal fun clearSearchInput() {
        clearSearchResult()
        searchViewModel.resetSearchState()
    }

    /**
     * Reuses the tab's custom view when it is already a TextView and otherwise creates one, so
     * repeated calls restyle a single view. Position 0 means the selected style and any other
     * value the normal style; the tab text is copied across because the custom view replaces the
     * default label.
     */
    private fun setTabAppearance(
        tab: TabLayout.Tab,
        position: Int = 1,
    ) {
        val textView = if (tab.customView is TextView) {
            tab.customView as TextView
        } else {
            TextView(requireContext())
        }
        if (position == 0) {
            textView.setTextAppearance(R.style.TabTextStyle_Selected)
        } else {
            textView.setTextAppearance(R.style.TabTextStyle)
        }
        textView.text = tab.text
        tab.customView = textView
    }

    /**
     * True in the single-page modes and also in contacts-and-devices mode with device search off,
     * where the count is 2 − 1 = 1.
     */
    private fun needHideSearchTab(): Boolean {
        // if only one page is shown then hide the search tab
        return searchListPagerAdapter.itemCount == 1
    }

    /**
     * Only the first unknown result is used. Call is always wired; video needs canCall; message
     * needs a valid email and canMessage; SMS needs a phone-number string and canSMS; join needs
     * canJoinMeeting; add-contact needs both contact-list flags. An empty list hides the panel. If
     * the binding has no searchNumberResult view, the observer does nothing.
     */
    private fun setCallFromSearchNumber() {
        if (searchViewModel.isSearchAndJoin) return
        searchViewModel.unknownSearchResult.observe(viewLifecycleOwner) { results ->
            binding.searchNumberResult?.apply {
                if (results.isNotEmpty()) {
                    val result = results.first()
                    val queryStr = result.origUserInput
                    callNumber.text = queryStr
                    videoCallButton.visibility = if (result.canCall()) View.VISIBLE else View.GONE
                    messageButton.visibility = if (searchViewModel.isValidEmail(queryStr) && result.canMessage()) View.VISIBLE else View.GONE
                    sendSmsButton.visibility = if (Strings.isPhoneNumber(queryStr) && result.canSMS()) View.VISIBLE else View.GONE
                    joinMeetingButton.visibility = if (result.canJoinMeeting()) View.VISIBLE else View.GONE
                    participantAddButton.visibility = if (
                        !mobileSettingsViewModel.isUCContactsEditDisplayNamePhase2Enabled ||
                        !mobileSettingsViewModel.isContactListEnabled
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // The query first goes to the join-meeting helper; only when that does not
                    // handle it is an audio call placed (isAudio = true).
                    callButton.setOnClickListener {
                        val jmParams = RequestJoinMeetingParams(
                            value = queryStr,
                            callOrigin = "join_from_meeting_global_search"
                        )
                        if (joinMeetingHelper.handleJoinMeeting(jmParams).handled()) {
                            TeamsLogger.debug(
                                "Calling",
                                "Handled by RequestJoinMeetingViewModel, origin: join_from_meeting_global_search"
                            )
                        } else {
                            TeamsLogger.debug("Calling", "Process single click with audio call.")
                            handleSingleClickCall(result, true)
                        }
                    }
                    // Same flow as the call button, except that an unhandled query places a video
                    // call (isAudio = false).
                    videoCallButton.setOnClickListener {
                        val jmParams = RequestJoinMeetingParams(
                            value = queryStr,
                            callOrigin = "join_from_meeting_global_search"
                        )
                        if (joinMeetingHelper.handleJoinMeeting(jmParams).handled()) {
                            TeamsLogger.debug(
                                "Calling",
                                "Handled by RequestJoinMeetingViewModel, origin: join_from_meeting_global_search"
                            )
                        } else {
                            TeamsLogger.debug("Calling", "Process single click with video call.")
                            handleSingleClickCall(result, false)
                        }
                    }
                    messageButton.setOnClickListener {
                        startOneToOneMessageAsync(queryStr)
                    }
                    sendSmsButton.setOnClickListener {
                        startCreateSmsChat(queryStr)
                    }
                    // Unlike the call buttons, this asks the helper to check the meeting number,
                    // and there is no fallback when it is not handled.
                    joinMeetingButton.setOnClickListener {
                        TeamsLogger.debug("Calling", "join button clicked, origin: join_from_meeting_global_search, checkMeetingNumber = true")

                        val jmParams = RequestJoinMeetingParams(
                            value = queryStr,
                            callOrigin = "join_from_meeting_global_search",
                            checkMeetingNumber = true
                        )
                        joinMeetingHelper.handleJoinMeeting(jmParams)
                    }
                    // Sends the telemetry event first and then opens contact creation with the
                    // query pre-filled as the phone number.
                    participantAddButton.setOnClickListener {
                        TeamsLogger.debug("Calling", "Create new contact button clicked for: $queryStr")

                        val telemetryEvent = TelemetryEvent()
                        TelemetryManager.sendEvent(
                            "add_contact_icon_clicked",
                            telemetryEvent,
                            false,
                            ReportEntryDestination.BUSINESS
                        )
                        EditCustomContactActivity.startCreateContactWithPhoneNumber(this@SearchFragment, queryStr)
                    }
                    root.visibility = View.VISIBLE
                } else {
                    TeamsLogger.debug("Search", "search result is empty")
                    root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The pager and the action panel stay hidden until the creation success or failure observer
     * shows them again.
     */
    private fun startOneToOneMessageAsync(email: String) {
        searchViewPager.visibility = View.GONE
        binding.searchNumberResult!!.root.visibility = View.GONE
        createSpaceViewModel.createOneToOneWithEmailAsync(email)
    }

    /**
     * The number is stored before the request so that an emergency-redirect event for this request
     * can reuse it.
     */
    private fun startCreateSmsChat(phoneNumber: String) {
        smsPhoneNumber = phoneNumber
        searchViewPager.visibility = View.GONE
        binding.searchNumberResult!!.root.visibility = View.GONE
        createSpaceViewModel.createSmsChat("", phoneNumber, "sms_global_search")
    }

    /**
     * The OK handler is empty; the pager and the action panel are shown again as soon as the
     * dialog is displayed.
     */
    private fun showCreateSpaceFailureDialog(title: String, description: String) {
        WebexAlertDialog.Builder(requireContext())
            .apply {
                setTitle(title)
                setMessage(description)

                setPositiveButton(R.string.ok) { _, _ ->
                }
            }
            .create().also {
                it.show()
            }
        searchViewPager.visibility = View.VISIBLE
        binding.searchNumberResult!!.root.visibility = View.VISIBLE
    }

    /**
     * The query's conversation becomes the caller entity, and its secondary hit strings are passed
     * along. Without the VIDEO_CALL permission, which is checked for audio calls too, the call is
     * stored as pending and permission is requested; handlePermissionResult then hands the result
     * to the call-actions view model. If Webex cross-launch is enabled and supports the input, the
     * input is joined as a meeting URL with no call placed. Otherwise the call is placed at once.
     */
    private fun handleSingleClickCall(queryResult: QueryResult, isAudio: Boolean) {
        val callerId = RenderedEntity()
        callerId.id = queryResult.conversationId
        callerId.type = RenderedEntityType.Conversation

        callActionsViewModel.initialize(
            requireContext(),
            queryResult.participantId.toString(),
            callerId,
            "search_number",
            queryResult.secondaryHitPositions.map { it.hitString }
        )
        val phone = PhoneNumber().apply { number = queryResult.origUserInput }
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            TeamsLogger.info("Search", "Request permissions for calling")
            permissionHandler?.requestUserPermissions(
                PermissionRequest.VIDEO_CALL
            ) { requestCode, _ -> handlePermissionResult(requestCode) }
            callActionsViewModel.setPendingCallAction(isAudio, phone)
        } else if (coreFramework.isWebExCrossLaunchEnabled() &&
            scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForUrl(queryResult.origUserInput)
        ) {
            TeamsLogger.debug(
                "Search",
                "Webex cross launch is supported for search number"
            )
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithUrl(
                queryResult.origUserInput,
                WebexMeetingEntryPoint.ManualDialIn
            )
        } else {
            callActionsViewModel.processSingleClickCall(
                requireActivity(),
                isAudio,
                phone
            )
        }
    }

    /**
     * Added with viewLifecycleOwner as owner and removed in onPause, so the callback is registered
     * only while the fragment is resumed.
     */
    override fun onResume() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        super.onResume()
    }

    override fun onPause() {
        onBackPressedCallback.remove()
        super.onPause()
    }

    /**
     * Delegates to the shared view model, so other holders of SearchViewModel also see the cleared
     * results.
     */
    internal fun clearSearchResult() {
        searchViewModel.clearSearchResult()
    }

    /**
     * Records the position (negative values are ignored), clears the currently-searching flag and
     * sets the query type for the page. Position 0 sets the people query-type list, or In for
     * device binding; position 1 is In, Devices or Spaces depending on the mode; positions 2 to 4
     * are Messages, Files and Devices. A non-empty last query is then run again for the new type,
     * and the page is notified if it has been recorded.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            TeamsLogger.debug("Search", " onPageSelected $position")
            if (position >= 0) {
                viewPagerHolderViewModel.currentPageSelected = position
            }
            searchViewModel.changeCurrentlySearching(false)
            when (position) {
                0 -> {
                    if (searchViewModel.isSpaceSearchForDeviceBinding()) {
                        searchViewModel.currentQueryType = QueryType.In
                    } else {
                        searchViewModel.currentQueryTypes = getPeopleSearchType()
                    }
                }
                1 -> {
                    searchViewModel.currentQueryType = if (searchViewModel.isSpaceSearchForDeviceBinding()) {
                        QueryType.In
                    } else if (searchViewModel.isContactsAndDevicesOnlySearch()) {
                        QueryType.Devices
                    } else {
                        QueryType.Spaces
                    }
                }
                2 -> searchViewModel.currentQueryType = QueryType.Messages
                3 -> searchViewModel.currentQueryType = QueryType.Files
                4 -> searchViewModel.currentQueryType = QueryType.Devices
            }
            val currentSearchString = searchViewModel.lastSearchedValue.value
            if (!currentSearchString.isNullOrEmpty()) {
                searchViewModel.search(currentSearchString, true)
            }
            // The bounds check skips pages that were never recorded, since viewPagers is indexed
            // by position.
            if (position >= 0 && position < viewPagerHolderViewModel.viewPagers.size) {
                viewPagerHolderViewModel.viewPagers[position]?.onPageChange()
            }
        }
    }

    /**
     * Example: with local search enabled, the permission granted and config allowing it, the
     * result is [PeopleAndBots, AddressBook]; if any of the three fails, it is [PeopleAndBots]
     * alone.
     */
    private fun getPeopleSearchType(): ArrayList<QueryType> {
        return if (mobileSettingsViewModel.isLocalContactSearchEnabled &&
            permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) &&
            appConfig.isLocalContactsEnabled()
        ) {
            arrayListOf(QueryType.PeopleAndBots, QueryType.AddressBook)
        } else {
            arrayListOf(QueryType.PeopleAndBots)
        }
    }

    /**
     * Call permissions go to the call-actions view model, which holds any pending call from
     * handleSingleClickCall. For contacts, a grant adds AddressBook to a people-only query and
     * notifies page 0 if it is the people container; a denial records a permanent denial, which
     * stops the onCreate prompt until a later grant clears it. Null and other codes are ignored.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest?) {
        when (requestCode) {
            PermissionRequest.AUDIO_CALL, PermissionRequest.VIDEO_CALL -> {
                TeamsLogger.info("Search", "search fragment: single click enabled")
                callActionsViewModel.onRequestPermissionsResult(
                    requireActivity(),
                    requestCode
                )
            }
            PermissionRequest.READ_CONTACTS -> {
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    if (searchViewModel.currentQueryTypes.contains(QueryType.PeopleAndBots) &&
                        !searchViewModel.currentQueryTypes.contains(QueryType.AddressBook)
                    ) {
                        searchViewModel.currentQueryTypes =
                            arrayListOf(QueryType.PeopleAndBots, QueryType.AddressBook)
                    }
                    // Notify the people page that the contacts permission was granted
                    val peopleSearchPageContainerFragment = viewPagerHolderViewModel.viewPagers[0]
                    if (peopleSearchPageContainerFragment is PeopleSearchPageContainerFragment) {
                        peopleSearchPageContainerFragment.onContactPermissionGranted()
                    }
                } else {
                    // permissions denied
                    settingsStore.hasPermanentlyDeniedContactsPermission =
                        true
                }
            }
            else -> {}
        }
    }

    /**
     * Written under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isSearchFieldEmpty", isSearchFieldEmpty)
    }

    /**
     * Counts follow the mode. The single-page modes give 1. Contacts-and-devices gives 2 with
     * device search on and 1 with it off. The default mode gives 5 with device search on and 4
     * with it off. Dropping the last entry works because devices is last in both enums, so the
     * remaining positions still map to the same types.
     */
    private inner class SearchListPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return if (searchViewModel.isSpaceSearchForDeviceBinding() ||
                searchViewModel.isSpaceSearchForSharing() ||
                searchViewModel.isContactOnlySearch()
            ) {
                1
            } else if (searchViewModel.isContactsAndDevicesOnlySearch()) {
                if (searchViewModel.isMobileGlobalHeaderDeviceSearchEnabled()) {
                    SearchPageTypesForCallingOnlyMode.values().size
                } else {
                    SearchPageTypesForCallingOnlyMode.values().size - 1
                }
            } else {
                if (searchViewModel.isMobileGlobalHeaderDeviceSearchEnabled()) {
                    // When device search is enabled then show all pages including devices.
                    SearchListPageTypes.values().size
                } else {
                    // Show all pages except devices
                    SearchListPageTypes.values().size - 1
                }
            }
        }

        /**
         * Each created page is stored in viewPagers at a fixed slot (people 0, spaces 1, messages
         * 2, files 3, devices 4). In the device-binding and sharing modes, the single spaces page
         * sits at position 0 but is stored in slot 1, and the query type is set to In. In
         * contacts-and-devices mode with device search on, position 1 returns a devices page from
         * inside also, which returns from createFragment itself; the people container built first
         * is then dropped. With device search off, the people container is returned.
         */
        override fun createFragment(position: Int): Fragment {
            if (searchViewModel.isSpaceSearchForDeviceBinding() ||
                searchViewModel.isSpaceSearchForSharing()
            ) {
                return SpacesSearchPageFragment().also {
                    viewPagerHolderViewModel.viewPagers[1] = it
                    searchViewModel.currentQueryType = QueryType.In
                }
            } else if (searchViewModel.isContactOnlySearch()) {
                return PeopleSearchPageContainerFragment().also {
                    viewPagerHolderViewModel.isInitial = false
                    viewPagerHolderViewModel.viewPagers[0] = it
                    searchViewModel.currentQueryTypes = getPeopleSearchType()
                }
            } else if (searchViewModel.isContactsAndDevicesOnlySearch()) {
                return PeopleSearchPageContainerFragment().also {
                    viewPagerHolderViewModel.isInitial = false
                    if (position == 0) {
                        viewPagerHolderViewModel.viewPagers[0] = it
                    }
                    if (searchViewModel.isMobileGlobalHeaderDeviceSearchEnabled()) {
                        when (SearchPageTypesForCallingOnlyMode.getType(position)) {
                            SearchPageTypesForCallingOnlyMode.SEARCH_DEVICES -> {
                                return DevicesSearchPageFragment().also {
                                    viewPagerHolderViewModel.viewPagers[1] = it
                                }
                            }
                            SearchPageTypesForCallingOnlyMode.SEARCH_PEOPLE -> {
                                return it
                            }
                        }
                    }
                }
            } else {
                when (SearchListPageTypes.getType(position)) {
                    SearchListPageTypes.SEARCH_LIST_PEOPLE -> {
                        return PeopleSearchPageContainerFragment().also {
                            viewPagerHolderViewModel.isInitial = false
                            viewPagerHolderViewModel.viewPagers[0] = it
                        }
                    }
                    SearchListPageTypes.SEARCH_LIST_SPACES -> {
                        return SpacesSearchPageFragment().also {
                            viewPagerHolderViewModel.viewPagers[1] = it
                        }
                    }
                    SearchListPageTypes.SEARCH_LIST_MESSAGES -> {
                        return MessagesSearchPageFragment().also {
                            viewPagerHolderViewModel.viewPagers[2] = it
                        }
                    }
                    SearchListPageTypes.SEARCH_LIST_FILES -> {
                        return FilesSearchPageFragment().also {
                            viewPagerHolderViewModel.viewPagers[3] = it
                        }
                    }
                    SearchListPageTypes.SEARCH_LIST_DEVICES -> {
                        return DevicesSearchPageFragment().also {
                            viewPagerHolderViewModel.viewPagers[4] = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Declaration order defines the page positions and tab labels used by the adapter and the page
     * callback; getType throws for a position outside 0 to 4.
     */
    enum class SearchListPageTypes {
        SEARCH_LIST_PEOPLE,
        SEARCH_LIST_SPACES,
        SEARCH_LIST_MESSAGES,
        SEARCH_LIST_FILES,
        SEARCH_LIST_DEVICES;

        companion object {
            fun getType(position: Int): SearchListPageTypes {
                return values()[position]
            }
        }
    }

    /**
     * Position 0 is people and 1 is devices, so removing the last page leaves only people; getType
     * throws for any other position.
     */
    enum class SearchPageTypesForCallingOnlyMode {
        SEARCH_PEOPLE,
        SEARCH_DEVICES;

        companion object {
            fun getType(position: Int): SearchPageTypesForCallingOnlyMode {
                return values()[position]
            }
        }
    }
    companion object {
        const val DIALOG_TAG = "SEARCH_FRAGMENT_DIALOG"

        /**
         * Writes the same keys collectArgs reads. With the defaults, search-and-join is true, so
         * collectArgs ignores the SEARCH_ACTION value and uses BIND_TO_CONTACT.
         */
        fun newInstance(showDialog: Boolean = true, isSearchAndJoin: Boolean = true, searchActions: Int = 1): SearchFragment {
            return SearchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showFragmentAsDialog", showDialog)
                    putBoolean("SEARCH_AND_JOIN_ACTION", isSearchAndJoin)
                    putInt("SEARCH_ACTION", searchActions)
                }
            }
        }
    }
}
