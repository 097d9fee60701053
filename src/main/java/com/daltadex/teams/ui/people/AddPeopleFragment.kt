/*
 * Runs a screen for picking people, phone contacts, devices or ongoing calls from search results,
 * serving adding people, adding one person to a call, transferring a call, or starting an SMS
 * chat, as chosen by the navigation arguments. Text typed into the recipients field goes through
 * SearchStringTextWatcher to SearchViewModel. Its LiveData results become Person, AuxiliaryDevice
 * and OngoingCall items, which are cached in fields and then either posted directly or merged into
 * titled sections on AddPeopleViewModel.searchPeopleList, the list SpaceMemberAdapter shows. Row
 * taps feed the AddPeopleViewModel selection lists, whose observers update the chips and the OK
 * button, and in one-on-one or SMS mode finish the screen at once. Finishing either executes the
 * view model, opens the transfer screen, shows bottom sheets of transfer types or phone numbers,
 * or records a number with selectNumber and pops back.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.people

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallActivity
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.OngoingCallInfo
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult
import com.daltadex.scf.commonhead.models.TransferType
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.SmsTelemetry
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.AddPeopleChipBinding
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.databinding.ListItemAddDeviceBinding
import com.daltadex.teams.databinding.ListItemAddPeopleBinding
import com.daltadex.teams.databinding.ListItemAddPeopleTitleBinding
import com.daltadex.teams.databinding.ListItemOngoingCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.setToolBarAccessibilityHeading
import com.daltadex.teams.wrapper.R as TRP
import com.daltadex.teams.wrapper.R as WrapperR
import com.daltadex.teams.wrapper.R.string
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Extends DialogableFragment, so the same screen can be pushed through navigation or shown as a
 * dialog. showsDialog and isShowAsDialog decide in several places between dismiss() and popping
 * the back stack.
 */
class AddPeopleFragment :
    DialogableFragment() {

    /**
     * Scoped to the activity, so the selections and the posted result list outlive this fragment's
     * view. onDestroyView calls clear() on it for that reason.
     */
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()

    /**
     * Fragment-scoped search engine. Its LiveData outputs for people, address book, devices,
     * unknown input and organization people are observed in subscribeUI and updateLocalSearch.
     */
    private val searchPeopleViewModel: SearchViewModel by viewModel()

    /**
     * Creates SMS chats and reports completion, failure and the emergency redirect through three
     * LiveData that onCreateView observes.
     */
    val createSpaceViewModel: CreateSpaceViewModel by viewModel()

    /**
     * Supplies auto hold and resume around a transfer search, the transfer-to-ongoing-call flag,
     * and the ongoingCallsList LiveData.
     */
    private val transferCallViewModel: TransferCallViewModel by inject()

    /**
     * Provides contact avatars, conversation avatars, presence LiveData, and the self contact id
     * that keeps the user out of the meeting participant button.
     */
    private val avatarViewModel: AvatarViewModel by inject()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val scfSettingsViewModel: ISettingsViewModel by inject()

    /**
     * One instance is attached to the recipients field in subscribeUI, and every text change
     * restarts the search through it.
     */
    private var searchStringWatcher: SearchStringTextWatcher =
        SearchStringTextWatcher()

    /**
     * Reinitialized for each contact before getCallOptions in the transfer and SMS number flows,
     * so its options always belong to the last contact passed in.
     */
    private val callActionsViewModel: CallActionsViewModel by viewModel()

    private val appConfig: AppConfig by inject()

    /**
     * Assigned in subscribeUI and read by onListScroll to find the last visible row.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Inflated in onCreateView. Since it is lateinit, any use before then throws.
     */
    lateinit var binding: FragmentAddPeopleBinding

    /**
     * Null until subscribeUI runs. announceSelectedPeople dereferences it with !!, so it depends
     * on subscribeUI having run first.
     */
    private var chipAdapter: PeopleChipAdapter? = null

    /**
     * When true, mergeSearchResult returns only the section named by currentTitleType, with all
     * its items. A title's show more or show less action toggles it, and a blank search string
     * resets it to false.
     */
    private var displayAll: Boolean =
        false

    /**
     * While true, SearchStringTextWatcher ignores text changes and the current results stay as
     * they are.
     */
    private var settingText: Boolean = false

    /**
     * Set in onCreateView when the screen is opened for a transfer or to add a person to a call.
     * It selects the in-call hints, observers, empty messages and row click behavior.
     */
    private var isSearchInCall: Boolean = false

    /**
     * In one-on-one mode, the first selected person or device completes the screen right away
     * through onOkClicked or onDeviceOkClicked.
     */
    private var isOneOnOne: Boolean = false

    /**
     * In SMS mode, selection leads to createSmsChat instead of returning a selection, and the list
     * is built by updateSMSSearchResultList.
     */
    private var isSendSms: Boolean = false

    /**
     * Recomputed by updateLocalSearch. When true, in-call people results are merged with phone
     * contacts, ongoing calls and devices instead of being posted on their own.
     */
    private var shouldIncludeLocalSearchInCall: Boolean = false

    /**
     * True only for a transfer when the view model does not ask for the old transfer logic. It
     * gates the recent-transfer search flag.
     */
    private var isNewTransferLogic: Boolean = false

    /**
     * Holds either TYPE_CLASS_TEXT or TYPE_CLASS_PHONE. It is restored from saved state before
     * subscribeUI, so the keypad switch starts in the saved mode.
     */
    private var inputType: Int = InputType.TYPE_CLASS_TEXT

    private val args: AddPeopleFragmentArgs by navArgs()

    /**
     * Raw input for the last SMS chat requested from the direct-number row. The emergency banner
     * and its failure telemetry reuse it.
     */
    private var phoneNumberInput = ""

    /**
     * The chip remove icon currently revealed, or null. Revealing another one hides this one
     * first, so at most one is visible.
     */
    private var chipClearIcon: View? = null

    private var searchToTransfer: Boolean = false

    private var searchToAddPerson: Boolean = false

    private var searchOrganizationPeople: Boolean = false

    /**
     * Persists whether the contacts permission was permanently denied. While that flag is set,
     * onCreateView stops requesting the permission.
     */
    private val settingsStore: Settings by inject()

    /**
     * The section that is expanded while displayAll is true. onListScroll also uses it to pick the
     * query type for paging.
     */
    private var currentTitleType: TitleType =
        TitleType.PEOPLE

    /**
     * On a back press during a transfer search, this first resumes the call that doAutoHold put on
     * hold in onCreateView, then hands back handling to callActivityOnBackPressed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (searchToTransfer) {
                transferCallViewModel.resumeFromAutoHold()
            }
            callActivityOnBackPressed()
        }
    }

    /**
     * Latest converted results for each source. Every observer rebuilds the merged list from all
     * four caches, so each source keeps its last value until its own observer replaces it.
     */
    private var peopleSearchResults: List<Person> = ArrayList()

    private var localSearchSearchResults: List<Person> =
        ArrayList()

    private var deviceSearchResults: List<AuxiliaryDevice> =
        ArrayList()

    private var ongoingCallResults: List<OngoingCall> =
        ArrayList()

    /**
     * Keeps the messaging results and the search state together. They arrive through separate
     * LiveData, and the list is only built once the pair says the search is complete.
     */
    private var peopleAndBotsSearchResult: SearchResult = SearchResult()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. Whatever result comes back, returning from the native SMS
     * app hides the cross-launch banner.
     */
    private val launchNativeSmsAppIntentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.crossLaunchNativeSmsBanner.isVisible = false
        }

    companion object {
        const val TAG = "AddPeopleFragment"

        /**
         * Same string as INPUT_TYPE_STATE, so the key written in onSaveInstanceState is the one
         * read back in onCreateView.
         */
        private const val INPUT_TYPE_FOR_KEYBOARD = "input_type_for_keyboard"

        /**
         * Builds the fragment with the showFragmentAsDialog argument set, defaulting to true, for
         * callers that show it outside navigation.
         */
        fun newDialogInstance(showDialog : Boolean = true) =
            AddPeopleFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        "showFragmentAsDialog",
                        showDialog
                    )
                }
            }
        private const val ARG_SHOW_AS_DIALOG = "showFragmentAsDialog"
        private fun submitMembersAndScroll(
            adapter: SpaceMemberAdapter,
            fragment: AddPeopleFragment,
            searchResultsList: List<Any>
        ) {
            val finalSearchResultsList = searchResultsList.toMutableList()
            adapter.submitList(finalSearchResultsList) {
                if (finalSearchResultsList.isNotEmpty() && !fragment.displayAll) {
                    fragment.binding.list.scrollToPosition(0)
                }
            }
        }
        private const val INPUT_TYPE_STATE: String = "input_type_for_keyboard"
        private const val STR_KEY_SHOWDIALOG = "showFragmentAsDialog"
        private val SEARCH_DIFF_ITEM_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is OngoingCall && newItem is OngoingCall) {
                    oldItem.callId == newItem.callId
                } else if (oldItem is Person && newItem is Person) {
                    oldItem.id == newItem.id
                } else {
                    oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is OngoingCall && newItem is OngoingCall) {
                    oldItem.callId == newItem.callId &&
                        oldItem.displayName == newItem.displayName &&
                        oldItem.avatar == newItem.avatar
                } else if (oldItem is Person && newItem is Person) {
                    oldItem.displayName == newItem.displayName
                } else {
                    false
                }
            }
        }
    }

    /**
     * Section kinds in the merged result list. Only PEOPLE, LOCAL and DEVICES can be expanded and
     * paged; ONGOING_CALLS and RECENT give an empty list in specificResultType and
     * QueryType.Unknown in onListScroll.
     */
    enum class TitleType {
        ONGOING_CALLS,
        RECENT,
        PEOPLE,
        LOCAL,
        DEVICES
    }

    /**
     * Handles only the READ_CONTACTS result. If granted, local search and the header are
     * reconfigured. If not, the denial is stored, so later openings skip the request.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        if (requestCode == PermissionRequest.READ_CONTACTS) {
            if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                updateLocalSearch()
                updateHeaderView()
            } else {
                settingsStore.hasPermanentlyDeniedContactsPermission = true
            }
        }
    }

    /**
     * Configures SearchViewModel for the current mode and, when contacts may be searched, observes
     * address book results. It runs from onCreateView and again after the permission is granted,
     * so the local flags follow the latest permission state.
     */
    private fun updateLocalSearch() {

        // All three must hold: the mobile setting, the granted READ_CONTACTS permission, and the
        // app config. If any one of them is off, local contacts are left out of both the in-call
        // and the SMS search.
        val isLocalSearchEnabled = mobileSettingsViewModel.isLocalContactSearchEnabled
                && permissionsHelperV2.hasAllPermissions(
            PermissionRequest.READ_CONTACTS
        )
                && appConfig.isLocalContactsEnabled()

        // Local contacts join the SMS search only in SMS mode. For example, with isSendSms false
        // and everything else enabled, this stays false.
        val shouldIncludeLocalSearchInSMS = isSendSms && isLocalSearchEnabled

        shouldIncludeLocalSearchInCall = isSearchInCall && isLocalSearchEnabled
        // The action starts as DEFAULT_PHONENUMBER and switches to ORGANIZATION_PEOPLE_PHONENUMBER
        // when organization people are searched.
        searchPeopleViewModel.action = SearchViewModel.SearchActions.DEFAULT_PHONENUMBER
        if (searchOrganizationPeople) searchPeopleViewModel.
        action = SearchViewModel.SearchActions.ORGANIZATION_PEOPLE_PHONENUMBER
        // Address book results are requested when either mode wants them, and the SMS flag is
        // passed along so the view model can shape the query types.
        searchPeopleViewModel.initSearchWithQueryType(shouldIncludeLocalSearchInCall
                || shouldIncludeLocalSearchInSMS, isSendSms)
        // Devices are appended at most once, so repeated calls to this method do not add duplicate
        // query types.
        if(!searchPeopleViewModel.currentQueryTypes.contains(QueryType.Devices)){
            searchPeopleViewModel.currentQueryTypes.add(QueryType.Devices)
        }
        //Observe local phone book search results
        if (shouldIncludeLocalSearchInCall) {
            // In-call local results replace the local cache and rebuild the full merged list, with
            // the other three caches keeping their last values.
            searchPeopleViewModel.addressBookSearchResult.observe(viewLifecycleOwner) { localSearchResult: List<QueryResult> ->
                localSearchSearchResults = createPeopleListFromSearchResults(localSearchResult)
                TeamsLogger.debug("Contact", "AddressBookSearchResult Search Results Found: ${localSearchSearchResults.size}")
                addPeopleViewModel.searchPeopleList.postValue(
                    mergeSearchResult(
                        peopleSearchResults,
                        localSearchSearchResults,
                        ongoingCallResults,
                        deviceSearchResults
                    )
                )
            }
        }
        //Observe local phone book search results
        if (shouldIncludeLocalSearchInSMS) {
            // In SMS mode, non-empty local results refresh the list right away. An empty outcome
            // is covered by the state observer below.
            searchPeopleViewModel.addressBookSearchResult.observe(viewLifecycleOwner) { localSearchResult: List<QueryResult> ->
                localSearchSearchResults = createPeopleListFromSearchResults(localSearchResult)
                if(localSearchResult.isNotEmpty()){
                    updateSMSSearchResultList()
                }
            }
            // Any state after INITIAL rebuilds the SMS list, so the local section's InProgress or
            // Empty placeholder follows the address book search state.
            searchPeopleViewModel.addressBookSearchState.observe(viewLifecycleOwner) {
                if (it != SearchViewModel.SearchState.INITIAL) {
                    updateSMSSearchResultList()
                }
            }
        }

        // Recent transfer results are requested only when the setting allows it and the screen is
        // a new-logic transfer or an add-person search.
        searchPeopleViewModel.isRecentTransferSearchEnabled =
            (mobileSettingsViewModel.isRecentTransferSearchEnabled()
                    && (isNewTransferLogic || searchToAddPerson))

        // An in-call search starts with an empty query, so the list fills before the user types
        // anything.
        if (isSearchInCall) {
            searchPeopleViewModel.search(
                ""
            )
        }
    }

    /**
     * Builds the view and wires every observer. The order matters: arguments first, then the saved
     * keyboard mode, subscribeUI, and finally the search setup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddPeopleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The flags come from the navigation arguments before anything else, because every later
        // step branches on them.
        isOneOnOne = args.isOneOnOne
        searchToTransfer = args.searchToTransfer
        searchToAddPerson = args.searchToAddPerson
        searchOrganizationPeople = args.searchOrganizationPeople
        isSendSms = args.isSendSms
        // Transfer and add-person both count as in-call searches. For example, searchToTransfer
        // true with searchToAddPerson false gives true.
        isSearchInCall = searchToTransfer || searchToAddPerson

        // Reset denied permission flag if contacts permission is granted.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) && settingsStore.hasPermanentlyDeniedContactsPermission) {
            settingsStore.hasPermanentlyDeniedContactsPermission = false
        }

        // The contacts permission is requested only for in-call or SMS searches, with both
        // local-contact settings on, the permission missing, and no earlier permanent denial. The
        // result goes to handlePermissionResult.
        if ((isSearchInCall || isSendSms) &&
            mobileSettingsViewModel.isLocalContactSearchEnabled &&
            appConfig.isLocalContactsEnabled() &&
            !permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) &&
            !settingsStore.hasPermanentlyDeniedContactsPermission
        ) {
            permissionHandler?.requestUserPermissions(PermissionRequest.READ_CONTACTS, callback = { requestCode, _ ->
                handlePermissionResult(requestCode)
            })
        }

        // The transfer logic choice is fixed once per view, from the argument and the view model.
        isNewTransferLogic = searchToTransfer && !addPeopleViewModel.useOldTransferLogic()

        // The toolbar is injected before its title is set below, since toolbarBinding is used
        // right after.
        injectToolbar(inflater, binding.root)
        // For a transfer the title is "transfer to". When neither add-person nor one-on-one
        // applies it is "add people". Every other case gets "add a person".
        toolbarBinding.toolbar.title = when {
            searchToTransfer -> getString(R.string.transfer_to)
            !searchToAddPerson && !isOneOnOne -> getString(R.string.add_people)
            else -> getString(R.string.add_a_person)
        }
        setToolBarAccessibilityHeading(toolbarBinding.toolbar)

        // Restored before subscribeUI, which calls updateButtonForTransfer, and that method reads
        // inputType to set the icon and the field's input type.
        savedInstanceState?.let {
            inputType = it.getInt(INPUT_TYPE_FOR_KEYBOARD, InputType.TYPE_CLASS_TEXT)
        }

        // Sets up the list adapter and the observers that receive the searches started further
        // down.
        subscribeUI()

        // Transfers on the new logic and add-person searches use TRANSFER_CONF and hide resolved
        // contacts that have no number.
        if (isNewTransferLogic || searchToAddPerson) {
            searchPeopleViewModel.action = SearchActions.TRANSFER_CONF
            searchPeopleViewModel.hideResolvedContactsWithoutNumber = true
        }

        // Ongoing calls are fetched only when transferring to an ongoing call is enabled, and they
        // reach the list through the ongoingCallsList observer.
        if (transferCallViewModel.isTransferToOngoingCallEnabled()) {
            transferCallViewModel.fetchTransferCallViewInfo()
        }
        updateLocalSearch()
        updateHeaderView()

        // Holds the current call while a transfer target is picked. Both the back callback and the
        // toolbar navigation call resumeFromAutoHold to undo it.
        if (searchToTransfer) {
            transferCallViewModel.doAutoHold()
        }

        // Pops the navigation back stack. If nothing can be popped, it falls back to the
        // activity's back handling.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            if (searchToTransfer) {
                transferCallViewModel.resumeFromAutoHold()
            }
            if (!findNavController().popBackStack()) {
                requireActivity().onBackPressed()
            }
        }

        //Handle forwarding a recording to a meeting requires updating UI
        val forwardRecordingItem = args.forwardRecordingContainerItem
        // Shows the add-meeting-participants button only when a forwarded recording item was
        // passed in. The selection observer refreshes it later.
        forwardRecordingItem?.let {
            updateAddMeetingParticipantsButton(it)
        }

        // Once an SMS chat is created, the keyboard is hidden and the screen navigates to that
        // chat by its id.
        createSpaceViewModel.smsChatCreationCompleteLiveData.observe(viewLifecycleOwner) { createdChatId ->
            TeamsLogger.info(TAG, "Created SMS chat with with ID $createdChatId")
            // Hide the soft keyboard before navigating to the SMS chat
            if (activity != null) {
                UIUtils.hideSoftKeyboard(requireActivity())
            }
            val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToSmsMessageFragment(createdChatId)
            findNavController().navigateOrCatch(context, action)
        }

        // The pair carries a dialog message in first and a validation result in second.
        // RequestError shows an alert, the missing-country-code variants show the inline
        // composable, and any other result shows nothing.
        createSpaceViewModel.smsRequestFailureLiveData.observe(viewLifecycleOwner) { dialogMessage ->
            TeamsLogger.info(TAG, "Created SMS chat failed: ${dialogMessage.first.description}")
            if (dialogMessage.second == SmsPhoneNumberValidationResult.RequestError) {
                WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), dialogMessage.first.title, dialogMessage.first.description)
            } else if (dialogMessage.second == SmsPhoneNumberValidationResult.MissingCountryCode ||
                dialogMessage.second == SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode
            ) {
                binding.smsErrorDialog.visibility = View.VISIBLE
                // The old composition is disposed before new content is set, so a repeated failure
                // replaces the earlier dialog content.
                binding.smsErrorDialog.disposeComposition()
                binding.smsErrorDialog.setContent {
                    SmsErrorDialogContent(this@AddPeopleFragment, dialogMessage).Content()
                }
            }
        }

        // Only a true event shows the banner and launches the native SMS app with the last entered
        // number.
        createSpaceViewModel.smsEmergencyNumberRedirectEvent.observe(viewLifecycleOwner) { showBanner ->
            if (showBanner) {
                TeamsLogger.info(TAG, "Launch native SMS app on emergency: $phoneNumberInput")
                binding.crossLaunchNativeSmsBanner.visibility = View.VISIBLE
                binding.crossLaunchNativeSmsBanner.setContent {
                    SMSCrossLaunchNativeSMSRow(TeamsLogger)
                }
                // The trailing lambda sends the emergency cross-launch failure telemetry for the
                // same number.
                ViewUtils.requestActivityForResult(this, launchNativeSmsAppIntentResult, IntentUtils.getSendNativeSmsIntent(phoneNumberInput)) {
                    SmsTelemetry.sendEmergencyCrossLaunchFailedEvent(phoneNumberInput)
                }
            }
        }

        // Returns viewWithTeamsToolbar, which injectToolbar built around binding.root, rather than
        // binding.root itself.
        return viewWithTeamsToolbar
    }

    /**
     * In dialog mode the toolbar has no navigation icon and gets a 24dp start padding. Otherwise
     * it shows the thin back arrow. Both use toolbarElevation.
     */
    override fun buildToolbar(): TeamsToolbar =
            if (isShowAsDialog) {
                getToolbarBuilder().withShowNavigationIcon(!isShowAsDialog)
                        .withPaddingStart(UIUtils.dpToPx(resources, 24f))
                        .withElevation(toolbarElevation)
                        .build()
            } else {
                getToolbarBuilder().withNavigateUpIcon(R.drawable.ic_back_arrow_thin)
                        .withElevation(toolbarElevation)
                        .build()
            }

    private val dismissOnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        }

    /**
     * Offers the recording's meeting participants that are not yet chosen. The self contact,
     * people already selected, and hidden people are filtered out. For example, with 4
     * participants where one is self and one is selected, 2 remain and the plural label is used.
     */
    private fun updateAddMeetingParticipantsButton(item: ForwardRecordingContainerItem) {
        val meetingParticipants = addPeopleViewModel.getMeetingParticipants(
            item.recordingContainerId
        )
        val currentContactId = avatarViewModel.selfContactId
        val selectedPersonList =
            addPeopleViewModel.selectedPeopleList.value?.map { it.id } ?: emptyList()
        val unselectablePersonList = addPeopleViewModel.hidePeopleList
        // Participants are compared as strings against the selected and hidden id lists, since
        // those lists hold string ids.
        val distinctUsers =
            meetingParticipants.filter {
                it != currentContactId &&
                    selectedPersonList.contains(it.toString()).not() &&
                    unselectablePersonList.contains(it.toString()).not()
            }
        val buttonText =
            when {
                // The plural label applies to more than one participant and shows the distinct
                // count. Exactly one participant gets the singular label; zero hides the button
                // below.
                distinctUsers.count() > 1 ->
                    getString(
                        R.string.recording_add_people_from_meeting,
                        distinctUsers.distinct().size,
                    )
                else -> getString(R.string.recording_add_one_people_from_meeting)
            }
        binding.addMeetingParticipants.run {
            // With no participants left, the button is hidden but its label and tint are still
            // set.
            visibility = if (distinctUsers.isNotEmpty()) View.VISIBLE else View.GONE
            text = buttonText
            setBackgroundTintList(
                CobrandingColorsHelper(
                    context = requireContext(),
                    cobrandingViewModel = getKoinScope().get(),
                    mobileSettingsViewModel = mobileSettingsViewModel,
                ).buttonPrimaryColorStates,
            )
        }
        // Tapping selects every remaining participant as a Person built from the id alone. The
        // button then hides itself until the selection observer calls this method again.
        binding.addMeetingParticipants.setOnClickListener {
            distinctUsers.forEach {
                val person =
                    Person(
                        id = it.toString(),
                    )
                // The display name is filled in later, whenever the contact avatar LiveData emits,
                // so a chip may show up before its name is known.
                avatarViewModel.getContactAvatar(it.toString(), ImageSize.Small).observe(
                    viewLifecycleOwner,
                ) { person.displayName = it.displayName }

                addPeopleViewModel.selectPeople(
                    person,
                    true,
                )
            }
            binding.addMeetingParticipants.visibility = View.GONE
        }
        binding.addMeetingParticipants.contentDescription = buttonText
    }

    /**
     * When the recipients field gains focus, the window's soft input mode is set to keep the
     * keyboard shown.
     */
    private fun handleSoftKeyboard() {
        binding.recipients.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireActivity().window.run {
                    setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                    )
                }
            }
        }
    }

    /**
     * Registers back handling for the view's lifetime and sets the keyboard and accessibility
     * behavior once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        handleSoftKeyboard()
        // With accessibility on, the root is placed before the app bar in traversal, and both are
        // marked important for accessibility.
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            binding.root.run {
                accessibilityTraversalBefore = toolbarBinding.appbar.id
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            toolbarBinding.appbar.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * The back callback is removed and the activity-scoped view model cleared, since both outlive
     * this view. The keyboard is hidden as the screen goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
        addPeopleViewModel.clear()
        UIUtils.hideSoftKeyboard(requireActivity())
    }

    /**
     * Removed while paused, so back presses are only intercepted while this screen is resumed.
     * onResume adds it again.
     */
    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    /**
     * In dialog mode the title is reset to "add people" and the dialog window is sized to the
     * dual-pane width and 560dp high.
     */
    override fun onResume() {
        super.onResume()
        if (showsDialog) {
            toolbarBinding.toolbar.title = getString(R.string.add_people)
            // Without a dialog window there is nothing to size and no callback is registered
            val window = dialog?.window ?: return
            val params = window.attributes
            // The dimension resource is truncated to whole pixels, for example 480.6 becomes 480.
            params.width =
                resources.getDimension(R.dimen.dialog_window_width_dual_pane).toInt()
            params.height = UIUtils.dpToPx(resources, 560f)
            window.attributes = params
        }
        // Re-adds the callback removed in onPause, tied to the view lifecycle so it is dropped
        // when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Shows the given already-resolved text as a long toast at the center of the screen.
     */
    private fun showToast(stringRes: String) {
        Toaster.showLongAtCenter(requireContext(), stringRes)
    }
    private val searchPeopleList = mutableListOf<Any>()

    /**
     * Wires the input field, buttons, chip row, result list, and every search and selection
     * observer for the mode chosen in onCreateView. The mode branches below are checked in order:
     * in-call, then SMS, then organization, and otherwise the default people-and-bots search.
     */
    private fun subscribeUI() {
        // The hint and the OK/Cancel container depend on the mode. In-call and SMS hide the
        // buttons because a tap on a row completes the action.
        if (isSearchInCall) {
            binding.recipientsLayout.hint = getString(R.string.search_person_hint)
            binding.buttonContainer.visibility = View.GONE
        } else if (isSendSms) {
            binding.recipientsLayout.hint = getString(R.string.recipient_person_number_hint)
            binding.buttonContainer.visibility = View.GONE
        } else if (isOneOnOne) {
            binding.recipientsLayout.hint = getString(R.string.recipient_person_hint)
        } else {
            binding.recipientsLayout.hint = getString(searchPeopleViewModel.getSearchPlaceHolderString())
        }

        // On DONE, a typed email address is added as a selection and the field is cleared.
        // Returning true marks DONE as handled even for non-email text, so the default DONE
        // handling does not run; other actions return false.
        binding.recipients.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (Strings.isEmailAddress(binding.recipients.text.toString())) {
                    addPeopleViewModel.selectEmail(binding.recipients.text.toString())
                    binding.recipients.text?.clear()
                }
                true
            } else {
                false
            }
        }

        // Parsed as (dialpad setting && in call) || SMS. So SMS mode always gets the keypad
        // switch, while in-call mode needs the setting.
        val shouldSHowDialpad = mobileSettingsViewModel.isMobileShowDialpadForTransferEnabled && isSearchInCall || isSendSms

        if (shouldSHowDialpad) {
            binding.divider.visibility = View.VISIBLE
            updateButtonForTransfer()
        }

        // OK passes no person, so onOkClicked works from the current selection state.
        binding.ok.setOnClickListener {
            onOkClicked()
        }
        // Cancel dismisses a dialog, or pops back when the screen was shown through navigation.
        binding.cancel.setOnClickListener {
            if (this.showsDialog) {
                this.dismiss()
            } else {
                navigateBack()
            }
        }

        chipAdapter = PeopleChipAdapter()
        binding.selected.adapter = chipAdapter

        // The initial OK state comes from any selection left in the activity-scoped view model.
        // The selection observer keeps it up to date afterwards.
        binding.ok.isEnabled = !(addPeopleViewModel.selectedPeopleList.value.isNullOrEmpty())
        if (binding.ok.isEnabled) {
            binding.ok.setBackgroundColor(
                getColorFromAttr(com.daltadex.teams.palette.R.attr.button_primary_background
                )
            )
            binding.ok.setTextColor(
                getColorFromAttr(com.daltadex.teams.palette.R.attr.theme_text_primary_inverted
                )
            )
        } else {
            binding.ok.setBackgroundColor(
                getColorFromAttr(com.daltadex.teams.palette.R.attr.button_primary_background_disabled
                )
            )
            binding.ok.setTextColor(
                getColorFromAttr(com.daltadex.teams.palette.R.attr.theme_text_primary_disabled
                )
            )
        }

        // Set search text input
        binding.recipients.addTextChangedListener(searchStringWatcher)

        linearLayoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = linearLayoutManager
        // Every scroll step calls onListScroll, which pages more results only in expanded mode.
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onListScroll()
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // A single adapter instance is captured by the observers below, including the selection
        // observer that redraws its check marks.
        val adapter = SpaceMemberAdapter()
        binding.list.adapter = adapter
        // Every posted list replaces the adapter contents. The not-found view and the cursor
        // position are refreshed along with it.
        addPeopleViewModel.searchPeopleList.observe(viewLifecycleOwner, { items: List<Any?> ->
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
            // With isBottomNav false, an empty list shows the not-found view.
            binding.notFound.visibility =
                // In PeopleFragment's People Tab scenario, "Have not found" message does not be show in "Space/People mode list"
                if (!args.isBottomNav && items.isEmpty()) View.VISIBLE else View.GONE
            // Keeps the cursor at the end of the typed text after the list changes, using 0 when
            // the text is null.
            binding.recipients.setSelection(binding.recipients.text?.length ?: 0)
        })

        // In SMS mode, the first unknown-input result becomes a direct row for starting an SMS
        // chat with the typed number. An empty result hides the row.
        if (isSendSms) {
            searchPeopleViewModel.unknownSearchResult.observe(viewLifecycleOwner) { results: List<QueryResult> ->
                if (results.isNotEmpty()) {
                    val queryResult = results.first()
                    val person = createPersonFromQueryResult(queryResult)
                    binding.directCall.addPeopleRow.visibility = View.VISIBLE
                    binding.directCall.avatar =
                        avatarViewModel.getConversationAvatarByUuid(queryResult.smsChatId)
                    binding.directCall.person = person
                    binding.directCall.checkMark.visibility = View.GONE
                    binding.directCall.checkMarkVideo.visibility = View.GONE
                    binding.directCall.smsIcon.visibility = View.VISIBLE
                    binding.directCall.smsIcon.setOnClickListener {
                        // Both the SMS icon and the whole row store the typed input and request
                        // the chat with the same entry point, so either tap gives the same result.
                        phoneNumberInput = queryResult.origUserInput
                        createSpaceViewModel.createSmsChat(person.id, queryResult.origUserInput, "enter_phone_number")
                    }
                    binding.directCall.addPeopleRow.setOnClickListener {
                        phoneNumberInput = queryResult.origUserInput
                        createSpaceViewModel.createSmsChat(person.id, queryResult.origUserInput, "enter_phone_number")
                    }
                } else {
                    binding.directCall.addPeopleRow.visibility = View.GONE
                }
            }
        }

        if (isSearchInCall) {

            // In call, the first unknown-input result becomes a direct-dial row whose avatar comes
            // from the result's conversation id.
            searchPeopleViewModel.unknownSearchResult.observe(viewLifecycleOwner) { results: List<QueryResult> ->
                if (results.isNotEmpty()) {
                    val queryResult = results.first()
                    val person = createPersonFromQueryResult(queryResult)
                    binding.directCall.addPeopleRow.visibility = View.VISIBLE
                    binding.directCall.avatar =
                        avatarViewModel.getConversationAvatarByUuid(queryResult.conversationId)
                    binding.directCall.person = person
                    binding.directCall.smsIcon.visibility = View.GONE
                    // In two-button mode, the video and audio icons set selectedCallIsVideo,
                    // select the typed display name as the number, and pop back. The row itself
                    // gets no click listener in this mode.
                    if (addPeopleViewModel.showTwoButtons) {
                        binding.directCall.checkMarkVideo.visibility = View.VISIBLE
                        binding.directCall.checkMark.visibility = View.VISIBLE
                        binding.directCall.checkMarkVideo.setOnClickListener {
                            addPeopleViewModel.selectedCallIsVideo = true
                            addPeopleViewModel.selectNumber(person.displayName)
                            navigateBack()
                        }
                        binding.directCall.checkMark.setOnClickListener {
                            addPeopleViewModel.selectedCallIsVideo = false
                            addPeopleViewModel.selectNumber(person.displayName)
                            navigateBack()
                        }
                    } else {
                        binding.directCall.addPeopleRow.setOnClickListener {
                            // A new-logic transfer either opens the transfer screen with the typed
                            // name as the second argument, or, when the feature flags are off,
                            // shows the transfer type sheet. Add-person and old-logic transfers
                            // select the name as the number directly.
                            if ((searchToTransfer && !addPeopleViewModel.useOldTransferLogic())) {
                                if (transferCallViewModel.isTransferToOngoingCallEnabled() && mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled) {
                                    UIUtils.hideSoftKeyboard(requireActivity())
                                    val action =
                                        AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment("", person.displayName, "", arrayOf<String>())
                                    findNavController().navigateOrCatch(requireContext(), action)
                                } else {
                                    showTransferOptionsBottomSheet(person)
                                }
                            } else {
                                addPeopleViewModel.selectNumber(person.displayName)
                                navigateBack()
                            }
                        }
                    }
                } else {
                    binding.directCall.addPeopleRow.visibility = View.GONE
                }
            }
        }

        when {
            // In-call lists are built from cached sources, so each observer updates its own cache
            // and posts a merged list.
            isSearchInCall -> {
                if (transferCallViewModel.isTransferToOngoingCallEnabled()) {
                    transferCallViewModel.ongoingCallsList.observe(
                        viewLifecycleOwner
                    ) {
                        ongoingCallResults = createOngoingCallListFromResults(it)
                        addPeopleViewModel.searchPeopleList.postValue(
                            mergeSearchResult(
                                peopleSearchResults,
                                localSearchSearchResults,
                                ongoingCallResults,
                                deviceSearchResults
                            )
                        )
                    }
                }
                // With local search on, people results join the merged list. Otherwise
                // determineResultMessage decides whether to merge with ongoing calls or to post
                // the plain list with empty-state messages.
                searchPeopleViewModel.peopleSearchResult.observe(
                    viewLifecycleOwner
                ) { searchResultList ->
                    if (shouldIncludeLocalSearchInCall) {
                        peopleSearchResults = createPeopleListFromSearchResults(searchResultList)
                        TeamsLogger.debug("Contact", "AddressBookSearchResult Search Results Found: ${peopleSearchResults.size}")
                        addPeopleViewModel.searchPeopleList.postValue(
                            mergeSearchResult(
                                peopleSearchResults,
                                localSearchSearchResults,
                                ongoingCallResults,
                                deviceSearchResults
                            )
                        )
                    } else {
                        determineResultMessage(searchResultList)
                    }
                }
                searchPeopleViewModel.devicesSearchResult.observe(
                    viewLifecycleOwner
                ) { searchResultList ->
                    // Devices are listed only in the merged list, with local or ongoing-call results.
                    // The plain in-call list shows people alone, so there the devices are only kept.
                    if (shouldIncludeLocalSearchInCall || transferCallViewModel.isTransferToOngoingCallEnabled()) {
                        deviceSearchResults = createDeviceListFromSearchResults(searchResultList)
                        TeamsLogger.debug("Contact", "device Search Results Found: ${deviceSearchResults.size}")
                        addPeopleViewModel.searchPeopleList.postValue(
                            mergeSearchResult(
                                peopleSearchResults,
                                localSearchSearchResults,
                                ongoingCallResults,
                                deviceSearchResults
                            )
                        )
                    } else {
                        deviceSearchResults = createDeviceListFromSearchResults(searchResultList)
                    }
                }
            }
            // SMS mode keeps results and state in peopleAndBotsSearchResult, and both observers
            // rebuild the list through updateSMSSearchResultList.
            isSendSms -> {
                // Observe messaging search result
                searchPeopleViewModel.peopleAndBotsSearchResult.observe(
                    viewLifecycleOwner
                ) {
                    // Only non-empty results trigger a rebuild here. The state observer covers the
                    // empty case.
                    peopleAndBotsSearchResult.results = it
                    // Update chats if SMS
                    if (it.isNotEmpty()) {
                        updateSMSSearchResultList()
                    }
                }
                // Observe messaging search state
                searchPeopleViewModel.peopleAndBotSearchState.observe(
                    viewLifecycleOwner
                ) {
                    peopleAndBotsSearchResult.searchState = it
                    // Update chats if SMS
                    updateSMSSearchResultList()
                }
            }
            // Organization searches post plain people lists through determineResultMessage.
            searchOrganizationPeople ->
                searchPeopleViewModel.organizationPeopleResult.observe(
                    viewLifecycleOwner
                ) { searchResultList ->
                    determineResultMessage(searchResultList)
                }

            else -> {
                // Observe messaging search state
                searchPeopleViewModel.peopleAndBotSearchState.observe(
                    viewLifecycleOwner
                ) {
                    // The state and result observers both call
                    // determineResultMessageForPeopleAndBots, which posts nothing until the pair
                    // says the search is complete.
                    peopleAndBotsSearchResult.searchState = it
                    determineResultMessageForPeopleAndBots()
                }
                // Observe messaging search result
                searchPeopleViewModel.peopleAndBotsSearchResult.observe(
                    viewLifecycleOwner
                ) {
                    peopleAndBotsSearchResult.results = it
                    determineResultMessageForPeopleAndBots()
                }
            }
        }
        // The first selection observer handles the OK button, clears the search text, and redraws
        // check marks and the participant button.
        addPeopleViewModel.selectedPeopleList.observe(
            viewLifecycleOwner
        ) { selectedArray: LinkedHashSet<Person> ->
            TeamsLogger.debug("People", "AddPeopleFragment selectedPeopleList updated, ${selectedArray.size} selected")
            binding.ok.isEnabled = selectedArray.isNotEmpty()
            if (selectedArray.size > 0) {
                // The text is cleared unless this is an in-call search whose first selected person
                // has more than one number. For example, in call with a two-number person, the
                // typed text stays.
                if (!isSearchInCall || selectedArray.first().phoneNumberList.size <= 1) {
                    binding.recipients.text?.clear()
                }

            }

            if (binding.ok.isEnabled) {
                binding.ok.setBackgroundColor(
                    getColorFromAttr(com.daltadex.teams.palette.R.attr.button_primary_background
                    )
                )
                binding.ok.setTextColor(
                    getColorFromAttr(com.daltadex.teams.palette.R.attr.theme_text_primary_inverted
                    )
                )
            } else {
                binding.ok.setBackgroundColor(
                    getColorFromAttr(com.daltadex.teams.palette.R.attr.button_primary_background_disabled
                    )
                )
                binding.ok.setTextColor(
                    getColorFromAttr(com.daltadex.teams.palette.R.attr.theme_text_primary_disabled
                    )
                )
            }
            // Rebinds every row so the check marks follow the new selection, which the diff alone
            // does not detect.
            adapter.notifyDataSetChanged()
            binding.selected.visibility =
                if (selectedArray.isEmpty()) View.GONE else View.VISIBLE

            // Recomputes the meeting participant button so newly selected participants drop out of
            // its count.
            args.forwardRecordingContainerItem?.let { updateAddMeetingParticipantsButton(it) }
        }

        // The second selection observer either completes the screen or refreshes the chips.
        addPeopleViewModel.selectedPeopleList.observe(
            viewLifecycleOwner
        ) { peopleResult ->
            if ((isOneOnOne || isSendSms) && peopleResult.isNotEmpty()) {
                // One-on-one and SMS complete right away with the first selected person.
                onOkClicked(peopleResult.first())
            } else {
                // The announcement runs before submitList, so announceSelectedPeople still
                // compares against the previous chips and reads out only newly added people.
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                    announceSelectedPeople(peopleResult.toMutableList())
                }
                chipAdapter?.submitList(peopleResult.toList())
            }
        }

        // Device selection only completes the screen in one-on-one mode. Other modes ignore this
        // list here.
        addPeopleViewModel.selectedDeviceList.observe(
            viewLifecycleOwner
        ) { deviceResult: LinkedHashSet<AuxiliaryDevice> ->
            if (isOneOnOne && deviceResult.isNotEmpty()) {
                onDeviceOkClicked(deviceResult.first())
            }
        }
        // Registered last, once binding and the toolbar exist.
        setTouchListenerToDismissClearIcon()
    }

    /**
     * Any ACTION_DOWN on the root, the list or the toolbar hides the revealed chip remove icon.
     */
    private fun setTouchListenerToDismissClearIcon() {
        val touchListener = View.OnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                dismissClearIcon()
            }
            // The event is still passed to the view's own onTouchEvent, so scrolling and clicks
            // keep working, and its return value is kept as the listener's result.
            v.onTouchEvent(event)
        }
        binding.root.setOnTouchListener(touchListener)
        binding.list.setOnTouchListener(touchListener)
        toolbarBinding.toolbar.setOnTouchListener(touchListener)
    }

    /**
     * Internal so the chip adapter and its holders can hide the icon. It also clears the reference
     * so the next reveal starts fresh.
     */
    internal fun dismissClearIcon() {
        chipClearIcon?.visibility = View.GONE
        chipClearIcon = null
    }

    /**
     * Announces only people not yet shown as chips. For example, with chips [A] and a selection of
     * [A, B], only B is read out.
     */
    private fun announceSelectedPeople(addedPeople: MutableList<Person>) {
        val existingPeopleList = (chipAdapter!!.currentList)
        addedPeople.removeAll(existingPeopleList)
        addedPeople.forEach {
            AccessibilityUtil.announceForAccessibilityCompat(binding.selected, getString(R.string.recipient_added_announcement, it.displayName))
        }
    }

    /**
     * Shows the keypad switch with the icon, description and field input type matching the current
     * inputType, without toggling it.
     */
    private fun updateButtonForTransfer() {
        if (inputType == InputType.TYPE_CLASS_TEXT) {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keypad_new_24))
            binding.switchKeypadButton.contentDescription = getString(R.string.dialpad)
            binding.recipients.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keyboard_new_24))
            binding.switchKeypadButton.contentDescription = getString(R.string.keyboard)
            binding.recipients.inputType = InputType.TYPE_CLASS_PHONE
        }
        binding.switchKeypadButton.visibility = View.VISIBLE
        binding.switchKeypadButton.setOnClickListener {
            switchButtonForTransfer()
        }
    }

    /**
     * In call with ongoing-call transfer enabled, the results become the people cache, local
     * results are cleared, and the merged list is posted. Otherwise the plain list is posted with
     * an empty-state view and a spoken count.
     */
    private fun determineResultMessage(searchResults: List<QueryResult>) {
        val searchResultsList = createPeopleListFromSearchResults(searchResults)

        TeamsLogger.debug("People", "Search Results Found: $searchResultsList")
        if (isSearchInCall && transferCallViewModel.isTransferToOngoingCallEnabled()) {
            peopleSearchResults = searchResultsList
            localSearchSearchResults = ArrayList()
            addPeopleViewModel.searchPeopleList.postValue(mergeSearchResult(peopleSearchResults, localSearchSearchResults, ongoingCallResults, deviceSearchResults))
        } else {
            addPeopleViewModel.searchPeopleList.postValue(searchResultsList)
            if (searchResultsList.isEmpty()) {
                showResultMessage()
                AccessibilityUtil.announceForAccessibilityCompat(binding.list, getString(R.string.add_people_no_results_accessibility))
            } else {
                hideResultMessages()
                AccessibilityUtil.announceForAccessibilityCompat(binding.list, getString(R.string.add_people_results_accessibility, searchResultsList.size))
            }
        }

    }

    /**
     * Builds the SMS list from the cached messaging results and the cached local contacts, as a
     * People section followed by a Local section.
     */
    private fun updateSMSSearchResultList() {
        val searchResultsList = createPeopleListFromSearchResults(peopleAndBotsSearchResult.results)
        addPeopleViewModel.searchPeopleList.postValue(mergeSearchResult(searchResultsList, localSearchSearchResults))
    }

    /**
     * Posts only after the search reports complete. An empty result shows the matching empty-state
     * view and announces a message that depends on whether the text is an email address.
     */
    private fun determineResultMessageForPeopleAndBots() {
        val isSearchComplete = peopleAndBotsSearchResult.isSearchComplete
        TeamsLogger.info(
            "People", String.format(
                "Search %s complete: $peopleAndBotsSearchResult", if (isSearchComplete) "is" else "is not"
            )
        )
        if (isSearchComplete) {
            val searchResultsList =
                createPeopleListFromSearchResults(peopleAndBotsSearchResult.results)
            TeamsLogger.debug(
                "People", searchResultsList.size.toString() + " search results found: " + searchResultsList
            )
            addPeopleViewModel.searchPeopleList.postValue(searchResultsList)

            if(searchResultsList.isEmpty()) {
                showResultMessage()
                if (isSearchingByEmailAddress()) {
                    AccessibilityUtil.announceForAccessibilityCompat(
                        binding.list,
                        getString(R.string.search_list_empty_container_body_end_of_search_valid_email)
                    )
                } else {
                    AccessibilityUtil.announceForAccessibilityCompat(
                        binding.list,
                        getString(R.string.search_list_empty_container_body_end_of_search_add_email)
                    )
                }
            } else {
                hideResultMessages()
                AccessibilityUtil.announceForAccessibilityCompat(
                    binding.list,
                    getString(R.string.add_people_results_accessibility, searchResultsList.size)
                )
            }
        }
    }

    /**
     * Picks one of three empty-state views. In call, the generic message is shown. An email
     * address shows the submit-email view. Otherwise the enter-email view is shown, unless
     * something is already selected, in which case all three are hidden.
     */
    private fun showResultMessage() {
        if(isSearchInCall) {
            binding.emptyMessage.root.visibility = View.VISIBLE
            binding.emptyEnterEmail.root.visibility = View.GONE
            binding.emptySubmitEmail.root.visibility = View.GONE
        } else {
            if (isSearchingByEmailAddress()) {
                binding.emptyEnterEmail.root.visibility = View.GONE
                binding.emptySubmitEmail.root.visibility = View.VISIBLE
                binding.emptyMessage.root.visibility = View.GONE
            } else {
                if (!addPeopleViewModel.selectedPeopleList.value.isNullOrEmpty()) {
                    hideResultMessages()
                } else {
                    binding.emptySubmitEmail.root.visibility = View.GONE
                    binding.emptyEnterEmail.root.visibility = View.VISIBLE
                    binding.emptyMessage.root.visibility =View.GONE
                }
            }
        }
    }

    /**
     * Checks the current field text, not the text the last search ran with.
     */
    private fun isSearchingByEmailAddress(): Boolean {
        return Strings.isEmailAddress(binding.recipients.text.toString())
    }

    /**
     * Toggles inputType between text and phone, updates the icon, description and field, and shows
     * the keyboard again so it picks up the new input type.
     */
    private fun switchButtonForTransfer() {
        inputType = if (inputType == InputType.TYPE_CLASS_TEXT) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT
        if (inputType == InputType.TYPE_CLASS_TEXT) {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keypad_new_24))
            binding.switchKeypadButton.contentDescription = getString(R.string.dialpad)
            binding.recipients.inputType = InputType.TYPE_CLASS_TEXT
            UIUtils.showSoftKeyboard(requireContext(), binding.recipients)
        } else {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keyboard_new_24))
            binding.switchKeypadButton.contentDescription = getString(R.string.keyboard)
            binding.recipients.inputType = InputType.TYPE_CLASS_PHONE
            UIUtils.showSoftKeyboard(requireContext(), binding.recipients)
        }
    }

    /**
     * The Recents or People header shows only for the plain in-call list, meaning no local search
     * and no ongoing-call transfer. The merged list carries its own section titles instead.
     */
    private fun updateHeaderView() {
        val showHeader = isSearchInCall
                && !shouldIncludeLocalSearchInCall
                && !transferCallViewModel.isTransferToOngoingCallEnabled()

        if (showHeader) {
            if (binding.recipients.text.toString().isBlank()) {
                binding.header.text = getString(R.string.recents)
            } else {
                binding.header.text = getString(R.string.people)
            }
            binding.header.apply {
                visibility = View.VISIBLE
            }
        } else {
            binding.header.apply { visibility = View.GONE }
        }
    }
    /**
     * Hides all three empty-state views, for example once results arrive.
     */
    private fun hideResultMessages() {
        binding.emptySubmitEmail.root.visibility = View.GONE
        binding.emptyEnterEmail.root.visibility = View.GONE
        binding.emptyMessage.root.visibility = View.GONE
    }

    /**
     * Skips results whose primary id the view model marks as hidden, then converts the rest in
     * order.
     */
    private fun createPeopleListFromSearchResults(searchResults: List<QueryResult>): List<Person> {
        val people = mutableListOf<Person>()
        searchResults.forEach { queryResult: QueryResult ->
            if (!addPeopleViewModel.shouldHide(queryResult.primaryResultId)) {
                val person = createPersonFromQueryResult(queryResult)
                people.add(person)
            }
        }
        return people
    }

    /**
     * Same filter as for people, producing AuxiliaryDevice items from device results.
     */
    private fun createDeviceListFromSearchResults(searchResults: List<QueryResult>): List<AuxiliaryDevice> {
        val devices = mutableListOf<AuxiliaryDevice>()
        searchResults.forEach {
            if (!addPeopleViewModel.shouldHide(it.primaryResultId)) {
                val device = createDeviceFromQueryResult(it)
                devices.add(device)
            }
        }
        return devices
    }

    /**
     * Builds a Person whose email falls back to the primary id when the result has no email, and
     * whose isSmsContact flag is computed below.
     */
    private fun createPersonFromQueryResult(queryResult: QueryResult): Person {
        val id: String = queryResult.primaryResultId.toString()
        val contactEmail: String = queryResult.email.ifEmpty {
            queryResult.primaryResultId.toString()
        }
        val primaryDisplayInfo: String = queryResult.primaryDisplayInfo
        // Only relevant when sending SMS: an existing SMS chat, or an SMS action with known phone numbers
        val isCallApiEnabled = if (!isSendSms) {
            false
        } else {
            // An existing SMS chat id makes the person an SMS contact. Without one, the SMS action
            // and at least one known phone number are both required. Outside SMS mode the flag is
            // false.
            if (queryResult.smsChatId.isValidUuid()) {
                true
            } else if (!queryResult.queryResultActions.contains(QueryResultAction.SMS)) {
                false
            } else {
                searchPeopleViewModel.getPhoneNumberList(queryResult.primaryResultId).isNotEmpty()
            }
        }

        return Person(id, contactEmail, primaryDisplayInfo,
                isSmsContact = isCallApiEnabled,
                context = requireContext(), queryResult = queryResult,
                avatarViewModel = avatarViewModel, searchViewModel = searchPeopleViewModel)
    }

    /**
     * Devices take the same id and email fallback as people, plus the device image type used for
     * their icon.
     */
    private fun createDeviceFromQueryResult(queryResult: QueryResult): AuxiliaryDevice {
        val id: String = queryResult.primaryResultId.toString()
        val contactEmail: String = queryResult.email.ifEmpty {
            queryResult.primaryResultId.toString()
        }
        val primaryDisplayInfo: String = queryResult.primaryDisplayInfo
        val deviceImageType: DeviceImageType = queryResult.deviceImageType

        return AuxiliaryDevice(id, contactEmail, primaryDisplayInfo,
                deviceImageType = deviceImageType, queryResult = queryResult)
    }

    private fun createOngoingCallListFromResults(ongoingCallResults: List<OngoingCallInfo>): List<OngoingCall> {
        val calls = mutableListOf<OngoingCall>()
        ongoingCallResults.forEach {
            calls.add(createOngoingCallFromResult(it))
        }
        return calls
    }

    /**
     * Turns call and contact ids into strings. The contact id later drives the avatar lookup in
     * onBindViewHolder.
     */
    private fun createOngoingCallFromResult(result: OngoingCallInfo): OngoingCall {
        val id: String = result.callId.toString()
        val contactId: String = result.contactId.toString()
        val primaryDisplayString: String = result.primaryDisplayString

        return OngoingCall(id, contactId, primaryDisplayString, result.secondaryDisplayString)
    }

    /**
     * Does nothing if the fragment is detached. Person is null when called from the OK button and
     * set when called from the selection observer.
     */
    private fun onOkClicked(person: Person? = null) {
        activity?.let {
            if (isSearchInCall) {
                // Same routing as the direct row: a new-logic transfer opens the transfer screen
                // with the person's id and filtered numbers, or, when the feature flags are off,
                // shows the transfer type sheet.
                if (searchToTransfer && !addPeopleViewModel.useOldTransferLogic()) {
                    if (transferCallViewModel.isTransferToOngoingCallEnabled() &&
                            mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled) {
                        UIUtils.hideSoftKeyboard(requireActivity())
                        val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                            person?.id ?: "",
                            "",
                            "",
                            person?.filterPhoneNumbers ?: emptyArray())
                        findNavController().navigateOrCatch(requireContext(), action)
                    } else {
                        showTransferOptionsBottomSheet(person)
                    }
                } else {
                    // The selected set is emptied directly before calling, so the next selection
                    // starts fresh.
                    addPeopleViewModel.selectedPeopleList.value?.clear()
                    person?.let {
                        // The numbers offered come from the view model, combining the person's
                        // filtered numbers with their full list.
                        val phoneList = addPeopleViewModel.getSelectedDevicePhoneNumbers(
                            it.filterPhoneNumbers, it.phoneNumberList)
                        handleSingleClickCall(person.id, person.displayName, phoneList)
                    }
                }
            } else {
                // Outside a call the selection is executed by the view model, and the screen
                // closes in whichever way it was shown.
                addPeopleViewModel.execute()
                if (showsDialog) {
                    dismiss()
                } else {
                    navigateBack()
                }
            }
        }
    }

    /**
     * Device version of onOkClicked. Its non-transfer path looks up numbers by the device id
     * converted to a UUID.
     */
    private fun onDeviceOkClicked(device: AuxiliaryDevice? = null) {
        activity?.let {
            if (isSearchInCall) {
                if (searchToTransfer && !addPeopleViewModel.useOldTransferLogic()) {
                    if (transferCallViewModel.isTransferToOngoingCallEnabled() &&
                        mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled) {
                        UIUtils.hideSoftKeyboard(requireActivity())
                        val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                            device?.id ?: "",
                            "",
                            "",
                            emptyArray()
                        )
                        findNavController().navigateOrCatch(requireContext(), action)
                    } else {
                        showTransferOptionsBottomSheet(device)
                    }
                } else {
                    addPeopleViewModel.selectedDeviceList.value?.clear()
                    device?.let {
                        // A device with a null or empty id is skipped, which also keeps toUuid
                        // from running on it.
                        if (!it.id.isNullOrEmpty()) {
                            val phoneList: List<PhoneNumber> = addPeopleViewModel.getSelectedDevicePhoneNumbers(
                                device.getFilterPhoneNumbers(),
                                searchPeopleViewModel.getPhoneNumberList(device.id.toUuid()))
                            handleSingleClickCall(it.id, it.displayName, phoneList)
                        }
                    }
                }
            } else {
                // Unlike onOkClicked, this path always pops back, even in dialog mode.
                addPeopleViewModel.execute()
                navigateBack()
            }
        }
    }

    /**
     * Zero numbers shows an error toast. One number is selected directly before popping back. More
     * than one opens a sheet whose header names audio or video from selectedCallIsVideo, or is
     * empty when the name is empty.
     */
    private fun handleSingleClickCall(personId: String?, personName: String, phoneNumberList: List<PhoneNumber>) {
        if (phoneNumberList.isEmpty()) {
            val placeCallEmptyUcError = getString(WrapperR.string.LS_CallErrorMergeUCCallFailed)
            showToast(placeCallEmptyUcError)
            TeamsLogger.info("Calling", "Failed to call, person?.id: $personId")
        } else {
            if (phoneNumberList.size == 1) {
                addPeopleViewModel.selectNumber(phoneNumberList.first().number)
                navigateBack()
            } else {
                val header = if (personName.isNotEmpty()) {
                    if (!addPeopleViewModel.selectedCallIsVideo) {
                        getString(R.string.audio_call_option_header, personName)
                    } else {
                        getString(R.string.video_call_option_header, personName)
                    }
                } else {
                    ""
                }

                showCallOptionsBottomSheet(phoneNumberList, header)
            }
        }
    }

    /**
     * Lists each number with an icon chosen by its type. Picking an item selects that number and
     * pops back.
     */
    private fun showCallOptionsBottomSheet(phoneNumbers: List<PhoneNumber>, title: String) {
        if (phoneNumbers.isEmpty()) {
            return
        }

        BottomActionSheetDialog.Builder(requireActivity())
                .setTitle(title)
                .addDividerItem()
                .apply {
                    for (phone in phoneNumbers) {
                        // The when covers every PhoneNumberType entry, so a new enum value would
                        // stop this from compiling until it gets an icon.
                        val iconId: Int = when (phone.phoneNumberType) {
                            PhoneNumberType.WebexTeamsCall,
                            PhoneNumberType.UuidSipCall -> {
                                R.drawable.ic_webex_teams
                            }
                            PhoneNumberType.Work,
                            PhoneNumberType.WorkExtension,
                            PhoneNumberType.SipUrl -> {
                                R.drawable.ic_company_20
                            }
                            PhoneNumberType.Mobile -> {
                                R.drawable.ic_phone_iph_20
                            }
                            PhoneNumberType.Home -> {
                                R.drawable.ic_home_iph_20
                            }
                            PhoneNumberType.Other ,
                            PhoneNumberType.Pmr,
                            PhoneNumberType.Cmr,
                            PhoneNumberType.Unknown -> {
                                R.drawable.ic_other_iph_20
                            }
                        }
                        addItem(phone.number, phone.phoneNumberType.name, iconId, phone)
                    }
                }
                .setOnItemClickListener2 { _, payload ->
                    (payload as? PhoneNumber)?.let {
                        addPeopleViewModel.selectNumber(it.number)
                    }
                    // Pops back for any item click, even one whose payload is not a PhoneNumber.
                    navigateBack()
                }
                .show()
    }

    /**
     * Device version of the transfer type sheet. The title falls back to the "unknown" string when
     * there is no device.
     */
    private fun showTransferOptionsBottomSheet(auxiliaryDevice: AuxiliaryDevice? = null) {
        val pageTitle = auxiliaryDevice?.displayName ?: getString(R.string.unknown)
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(pageTitle)
        builder.addDividerItem()

        // Each item carries its TransferType as the payload. When transferData or its list is
        // null, the sheet has only a title and a divider.
        addPeopleViewModel.transferData?.transferTypeInfoList?.forEach {
            builder.addItem(it.title, null, getIconResourceForTransferType(it.type), it.type)
        }

        builder.setOnItemClickListener2 { _: Int, value: Any ->
            handleTransferTypeSelected(value, device = auxiliaryDevice, pageTitle)
        }
        builder.show()
    }

    /**
     * Icon for each transfer type. The when is exhaustive over the three types.
     */
    private fun getIconResourceForTransferType(transferType: TransferType): Int =
        when (transferType) {
            TransferType.Now -> R.drawable.ic_next_20
            TransferType.ConsultativeAudio -> R.drawable.ic_handset_20
            TransferType.ConsultativeVideo -> R.drawable.ic_camera_20
        }

    /**
     * Device version of the person handler below, with the same steps applied to the device id.
     */
    private fun handleTransferTypeSelected(value: Any, device: AuxiliaryDevice?, pageTitle: String) {
        TeamsLogger.info("Calling", "make transfer from call actions, type: $value")
        // Now sets a blind transfer. ConsultativeVideo sets video. ConsultativeAudio clears both
        // flags.
        addPeopleViewModel.isBlindTransferSelected = value == TransferType.Now
        addPeopleViewModel.selectedCallIsVideo = value == TransferType.ConsultativeVideo

        // Loads the call options for this contact. A null device gives an empty id.
        callActionsViewModel.initialize(requireContext(), device?.id.orEmpty(), RenderedEntity(), "join_from_meeting_global_search")

        val callActivity = callActionsViewModel.getCallOptions()
        // drop Webex and UUID SIP call entries, only phone numbers are offered
        callActivity.callItems.removeAll {
            it.number.phoneNumberType == PhoneNumberType.WebexTeamsCall || it.number.phoneNumberType == PhoneNumberType.UuidSipCall
        }
        // With no numbers left and a valid UUID id, the contact is known but unreachable by
        // number, so the transfer fails with a toast.
        if (callActivity.callItems.size == 0 && device?.id.isValidUuid()) {
            val message = getString(TRP.string.LS_CallErrorTransferCallFailed)
            showToast(message)
            TeamsLogger.info("Calling", "Failed to transfer call, device?.id: ${device?.id}")
            return
        }
        // missing a phone number
        if (callActivity.callItems.size == 0) {
            // With no numbers and no valid UUID id, the title text itself is used as the number.
            // For example, typed digits shown as the name become the transfer target.
            addPeopleViewModel.selectNumber(pageTitle)
            navigateBack()
            return
        }
        // One number is selected directly. Two or more open the number sheet.
        if (callActivity.callItems.size == 1) {
            addPeopleViewModel.selectNumber(callActivity.callItems.first().number.number)
            navigateBack()
        } else {
            showPhoneNumberOptions(callActivity, pageTitle, contactId = device?.id.orEmpty())
        }
    }

    /**
     * Lists each call option number with a type subtitle and icon. SMS mode starts a chat with the
     * chosen number. Otherwise the number is selected and the screen pops back.
     */
    private fun showPhoneNumberOptions(
        callActivity: CallActivity,
        pageTitle: String,
        contactId: String
    ) {
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(pageTitle)
        builder.addDividerItem()
        callActivity.callItems.forEach {
            val subtitle = it.number.phoneNumberType.name
            val resId = when (it.number.phoneNumberType) {
                PhoneNumberType.Work, PhoneNumberType.WorkExtension, PhoneNumberType.SipUrl -> R.drawable.ic_company_20
                PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                PhoneNumberType.WebexTeamsCall, PhoneNumberType.UuidSipCall -> R.drawable.ic_webex_teams
                PhoneNumberType.Other, PhoneNumberType.Pmr, PhoneNumberType.Cmr, PhoneNumberType.Unknown -> R.drawable.ic_other_iph_20
            }
            builder.addItem(it.number.number, subtitle, resId, it.number)
        }
        // The payload is cast straight to PhoneNumber, matching the item values added above.
        builder.setOnItemClickListener2 { _: Int, value: Any ->
            if (isSendSms) {
                createSpaceViewModel.createSmsChat(
                    contactId,
                    (value as PhoneNumber).number,
                    "sms_contact_selected"
                )
            } else {
                addPeopleViewModel.selectNumber((value as PhoneNumber).number)
                navigateBack()
            }
        }
        builder.show()
    }

    /**
     * Shows the bottom sheet for choosing how to transfer the call to the person
     */
    private fun showTransferOptionsBottomSheet(person: Person?) {
        // Person version of the transfer type sheet. The title falls back to the "unknown" string
        // when there is no person.
        val pageTitle = person?.displayName ?: getString(R.string.unknown)
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(pageTitle)
        builder.addDividerItem()

        addPeopleViewModel.transferData?.transferTypeInfoList?.forEach {
            builder.addItem(it.title, null, getIconResourceForTransferType(it.type), it.type)
        }

        builder.setOnItemClickListener2 { _: Int, value: Any ->
            handleTransferTypeSelected(value, person, pageTitle)
        }
        builder.show()
    }

    private fun showSmsChatNumberOptions(person: Person) {
        /**
         * Only open the number options bottom sheet if there's more than one number to choose
         * otherwise behave as if the number was chosen from the bottom sheet directly
         */
        callActionsViewModel.initialize(requireContext(), person.id, RenderedEntity(), "join_from_meeting_global_search")
        val callActivity = callActionsViewModel.getCallOptions()

        // drop Webex and UUID SIP call entries, only phone numbers are offered
        callActivity.callItems.removeAll {
            it.number.phoneNumberType == PhoneNumberType.WebexTeamsCall || it.number.phoneNumberType == PhoneNumberType.UuidSipCall
        }

        // With one entry or none, the number comes from getPhoneNumberForSms instead of the
        // filtered list.
        if (callActivity.callItems.size > 1) {
            showPhoneNumberOptions(callActivity, person.displayName, person.id)
        } else {
            scfSettingsViewModel.getPhoneNumberForSms(person.id).also {
                createSpaceViewModel.createSmsChat(person.id, it, "sms_contact_selected")
            }
        }
    }

    /**
     * Sets the blind and video flags from the chosen type. With no numbers, a valid UUID id fails
     * with a toast, and any other id uses the page title as the number. One number is selected
     * directly, and more open the number sheet.
     */
    private fun handleTransferTypeSelected(value: Any, person: Person?, pageTitle: String) {
        TeamsLogger.info("Calling", "make transfer from call actions, type: $value")
        addPeopleViewModel.isBlindTransferSelected = value == TransferType.Now
        addPeopleViewModel.selectedCallIsVideo = value == TransferType.ConsultativeVideo

        callActionsViewModel.initialize(requireContext(), person?.id.orEmpty(), RenderedEntity(), "join_from_meeting_global_search")

        val callActivity = callActionsViewModel.getCallOptions()
        // drop Webex and UUID SIP call entries, only phone numbers are offered
        callActivity.callItems.removeAll {
            it.number.phoneNumberType == PhoneNumberType.WebexTeamsCall || it.number.phoneNumberType == PhoneNumberType.UuidSipCall
        }
        if (callActivity.callItems.size == 0 && person?.id.isValidUuid()) {
            val message = getString(TRP.string.LS_CallErrorTransferCallFailed)
            showToast(message)
            TeamsLogger.info("Calling", "Failed to transfer call, person?.id: ${person?.id}")
            return
        }
        // missing a phone number
        if (callActivity.callItems.size == 0) {
            addPeopleViewModel.selectNumber(pageTitle)
            navigateBack()
            return
        }
        if (callActivity.callItems.size == 1) {
            addPeopleViewModel.selectNumber(callActivity.callItems.first().number.number)
            navigateBack()
        } else {
            showPhoneNumberOptions(callActivity, pageTitle, contactId = person?.id.orEmpty())
        }
    }

    /**
     * Close keyboard and go back to the previous fragment
     */
    private fun navigateBack() {
        // Does nothing when detached, since the keyboard helper needs the activity.
        if (activity == null) return
        UIUtils.hideSoftKeyboard(requireActivity())
        findNavController().popBackStack()
    }
    /**
     * Saves the keypad mode so a recreated view restores the same input type.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INPUT_TYPE_STATE, inputType)
    }

    /**
     * Section header item. isMore shows "show more" and isLess shows "show less"; with neither
     * set, the action is hidden.
     */
    class Title(var type: TitleType, var isMore: Boolean, var isLess: Boolean)
    /**
     * Separator item. Every Divider counts as the same item in PeopleDiffCallback.
     */
    class Divider
    /**
     * Empty-section placeholder shown with the search-empty layout.
     */
    class Empty(var isLocal: Boolean)
    /**
     * Placeholder for a section whose search is still running.
     */
    class InProgress

    /**
     * Two-section list for SMS. The People section comes first, then Local, and each section holds
     * its items, an InProgress row if its search is running, or an Empty row.
     */
    private fun mergeSearchResult(peopleAndBotsSearchResults: List<Person>, localSearchSearchResults: List<Person>): List<Any> {
        // Starting capacity only, counting 1 to 3 per section. For example, 10 people and 0 local
        // gives 3 + 1 = 4, while the list grows to 1 + 10 + 1 + 1 = 13 items.
        val result: ArrayList<Any> =
                ArrayList(peopleAndBotsSearchResults.size.coerceIn(1..3) + localSearchSearchResults.size.coerceIn(1..3))

        result.add(Title(TitleType.PEOPLE, false, false))

        if (peopleAndBotsSearchResults.isNotEmpty()) {
            peopleAndBotsSearchResults.forEach {
                result.add(it)
            }
        } else {
            // The People placeholder follows the people-and-bots search state, not the address
            // book state.
            if (searchPeopleViewModel.peopleAndBotSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                result.add(InProgress())
            } else {
                result.add(Empty(false))
            }
        }

        result.add(Title(TitleType.LOCAL, false, false))
        if (localSearchSearchResults.isNotEmpty()) {
            localSearchSearchResults.forEach {
                result.add(it)
            }
        } else {
            if (searchPeopleViewModel.addressBookSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                result.add(InProgress())
            } else {
                result.add(Empty(false))
            }
        }
        return result
    }

    /**
     * Clears the local result holder and the view model's results and state before each new
     * search, so stale results are not merged in.
     */
    private fun resetSearch() {
        peopleAndBotsSearchResult.reset()
        searchPeopleViewModel.clearSearchResult()
        searchPeopleViewModel.resetSearchState()
    }

    /**
     * Builds the in-call merged list. For example, with non-blank text, 2 ongoing calls, 5 people,
     * local still searching and 1 device, it gives: calls title, 2 calls, divider, people title
     * with more, 3 people, divider, local title, progress, divider, devices title, device.
     */
    private fun mergeSearchResult(
        peopleSearchResults: List<Person>,
        localSearchSearchResults: List<Person>,
        ongoingCallResults: List<OngoingCall>,
        deviceSearchResults: List<AuxiliaryDevice>
    ): List<Any> {
        // In expanded mode the other sections are dropped, and only the section picked by
        // currentTitleType is returned in full.
        if (displayAll) {
            return specificResultType(peopleSearchResults, localSearchSearchResults, deviceSearchResults)
        } else {
            // Capacity is only a starting size. Each section counts between 1 and 3 even when it
            // will hold more.
            val result: ArrayList<Any> =
                    ArrayList(
                        ongoingCallResults.size.coerceIn(1..3) +
                            peopleSearchResults.size.coerceIn(1..3) +
                            localSearchSearchResults.size.coerceIn(1..3) +
                            deviceSearchResults.size.coerceIn(1..3)
                    )

            // The ongoing calls section appears only when the feature is on and there is at least
            // one call. Otherwise it is left out completely, with no placeholder.
            if (transferCallViewModel.isTransferToOngoingCallEnabled() && ongoingCallResults.isNotEmpty()) {
                result.add(Title(TitleType.ONGOING_CALLS, false, false))
                ongoingCallResults.forEach {
                    result.add(it)
                }
                result.add(Divider())
            }

            // A blank query shows recents under a RECENT title. A typed query shows PEOPLE, with
            // "show more" once there are more than 3 results.
            if (binding.recipients.text.toString().isBlank()) {
                result.add(Title(TitleType.RECENT, false, false))
            } else {
                result.add(Title(TitleType.PEOPLE, peopleSearchResults.size > 3, false))
            }
            if (peopleSearchResults.isNotEmpty()) {
                // A blank query lists every recent result. A typed query shows at most 3, and the
                // rest are reached through "show more".
                if (binding.recipients.text.toString().isBlank()) {
                    peopleSearchResults.forEach {
                        result.add(it)
                    }
                } else {
                    peopleSearchResults.take(3).forEach {
                        result.add(it)
                    }
                }
                result.add(Divider())
            } else {
                if (searchPeopleViewModel.peopleSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                    result.add(InProgress())
                } else {
                    result.add(Empty(false))
                }
                result.add(Divider())
            }

            // A blank query stops after the recents section, so local contacts and devices appear
            // only once text is typed.
            if (binding.recipients.text.toString().isBlank()) {
                return result
            } else {
                // The Local and Devices sections each show up to 3 items, offer "show more" above
                // 3, and otherwise show a progress or empty placeholder from their own search
                // state.
                result.add(Title(TitleType.LOCAL, localSearchSearchResults.size > 3, false))
                if (localSearchSearchResults.isNotEmpty()) {
                    localSearchSearchResults.take(3).forEach {
                        result.add(it)
                    }
                } else {
                    if (searchPeopleViewModel.addressBookSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                        result.add(InProgress())
                    } else {
                        result.add(Empty(false))
                    }
                }
                result.add(Divider())
                result.add(Title(TitleType.DEVICES, deviceSearchResults.size > 3, false))
                if (deviceSearchResults.isNotEmpty()) {
                    deviceSearchResults.take(3).forEach {
                        result.add(it)
                    }
                } else {
                    if (searchPeopleViewModel.devicesSearchState.value == SearchViewModel.SearchState.IN_PROGRESS) {
                        result.add(InProgress())
                    } else {
                        result.add(Empty(false))
                    }
                }
            }

            return result
        }
    }

    /**
     * Builds one expanded section. isLess is true when there are items, so the title offers "show
     * less". An empty section shows an Empty row, and its title has no action.
     */
    private fun <T : Any> buildResultList(type: TitleType, items: List<T>): List<Any> {
        return ArrayList<Any>().also {
            it.add(Title(type, false, items.isNotEmpty()))
            if (items.isNotEmpty()) {
                it.addAll(items)
            } else {
                it.add(Empty(false))
            }
        }
    }

    /**
     * Expanded-mode list for the section in currentTitleType. ONGOING_CALLS and RECENT give an
     * empty list.
     */
    private fun specificResultType(
        peopleSearchResults: List<Person>,
        localSearchSearchResults: List<Person>,
        deviceSearchResults: List<AuxiliaryDevice>
    ): List<Any> {
        return when (currentTitleType) {
            TitleType.PEOPLE -> buildResultList(currentTitleType, peopleSearchResults)
            TitleType.LOCAL -> buildResultList(currentTitleType, localSearchSearchResults)
            TitleType.DEVICES -> buildResultList(currentTitleType, deviceSearchResults)
            TitleType.ONGOING_CALLS, TitleType.RECENT -> ArrayList()
        }
    }

    // Requests the next page once the last visible item comes within three items of the loaded count.
    fun onListScroll() {
        // Pages only in expanded mode, and only for sections that map to a query type.
        if (displayAll) {
            val queryType = when (currentTitleType) {
                TitleType.PEOPLE -> QueryType.People
                TitleType.LOCAL -> QueryType.AddressBook
                TitleType.DEVICES -> QueryType.Devices
                TitleType.ONGOING_CALLS, TitleType.RECENT -> QueryType.Unknown
            }
            if (queryType != QueryType.Unknown) {
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                // The view model's count of loaded results for this query type is the threshold.
                val maxPosition = searchPeopleViewModel.getCountForQueryType(queryType)
                TeamsLogger.debug("People", " For $queryType onScrolledInvoked with lastItemVisible = $lastVisibleItemPosition and maxPosition = $maxPosition")
                // For example, with a count of 20 the next page is requested once position 18 or
                // later is visible. The NO_POSITION check stops a -1 from passing when the count
                // is 2 or less.
                if (lastVisibleItemPosition > maxPosition - 3 && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                    TeamsLogger.debug("People", " For $queryType onScrolled lastVisibleItemPosition > maxPosition, $lastVisibleItemPosition > $maxPosition - 3")
                    // A space search for device binding pages with QueryType.In instead of the
                    // section's own type.
                    if (searchPeopleViewModel.isSpaceSearchForDeviceBinding()) {
                        searchPeopleViewModel.searchMore(QueryType.In)
                    } else {
                        searchPeopleViewModel.searchMore(queryType)
                    }
                }
            }
        }
    }

    /**
     * Chips are matched by equality for both identity and contents.
     */
    inner class ChipDiffCallback : DiffUtil.ItemCallback<Person>() {
        override fun areItemsTheSame(oldItem: Person, newItem: Person): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Person, newItem: Person): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Adapter for the selected-people chip row.
     */
    inner class PeopleChipAdapter : ListAdapter<Person, PeopleChipAdapter.PeopleChipHolder>(ChipDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleChipHolder {
            val binding = AddPeopleChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PeopleChipHolder(binding)
        }

        override fun onBindViewHolder(holder: PeopleChipHolder, position: Int) {
            val item = getItem(position)
            // Only Active people get a live contact avatar. Others keep whatever avatar they
            // already had.
            if (item.type == Person.Type.Active) {
                item.avatar = avatarViewModel.getContactAvatar(item.id, ImageSize.Small)
            }
            holder.bindView(item)
        }

        /**
         * Any change to the chip list hides a revealed remove icon, since that icon may belong to
         * a chip that moved or was removed.
         */
        override fun onCurrentListChanged(
            previousList: MutableList<Person>,
            currentList: MutableList<Person>
        ) {
            super.onCurrentListChanged(previousList, currentList)
            dismissClearIcon()
        }

        inner class PeopleChipHolder(private val binding: AddPeopleChipBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Binds the name and avatar, and hides the remove icon, because a recycled holder may
             * still show it from a previous chip.
             */
            fun bindView(person: Person) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    clearIcon.visibility = View.GONE
                    displayName.text = person.displayName
                    // Falls back to a placeholder avatar built from the person when none is set.
                    if (person.avatar != null) {
                        peopleAvatar.setLiveAvatar(viewLifecycleOwner, person.avatar!!)
                    } else {
                        peopleAvatar.setLiveAvatar(viewLifecycleOwner, person.createPlaceholderAvatar(requireContext()))
                    }

                    // Tapping the avatar of an open chip closes its icon. Tapping a closed chip
                    // hides any other open icon and reveals this one.
                    peopleAvatar.setOnClickListener {
                        if (clearIcon.visibility == View.VISIBLE) {
                            clearIcon.visibility = View.GONE
                            return@setOnClickListener
                        }

                        chipClearIcon?.visibility = View.GONE
                        clearIcon.visibility = View.VISIBLE
                        chipClearIcon = clearIcon

                        clearIcon.contentDescription = getString(R.string.accessibility_remvoe_user, person.displayName)
                        clearIcon.setOnClickListener {
                            // Hands the chip's person to selectPeople. The chip row then follows
                            // the selectedPeopleList observer.
                            addPeopleViewModel.selectPeople(person, true)
                        }
                        // Focus moves to the icon so accessibility users land on it, and the focus
                        // listener below can close it.
                        clearIcon.requestFocus()

                        // Hide the remove icon again once it loses focus.
                        clearIcon.setOnFocusChangeListener { _, hasFocus ->
                            if (!hasFocus) {
                                dismissClearIcon()
                            }
                        }
                    }
                }
            }
        }
    }

    // Compares list items so the adapter can compute its updates
    inner class PeopleDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Rows match by id for people and devices, by all fields for titles, and by the isLocal
         * flag for Empty. Every Divider matches any Divider and every InProgress matches any
         * InProgress; mixed types never match.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is Person && newItem is Person -> {
                    oldItem.id == newItem.id
                }
                oldItem is AuxiliaryDevice && newItem is AuxiliaryDevice -> {
                    oldItem.id == newItem.id
                }
                oldItem is Title && newItem is Title -> {
                    oldItem.type == newItem.type && oldItem.isMore == newItem.isMore && oldItem.isLess == newItem.isLess
                }
                oldItem is Divider && newItem is Divider -> {
                    true
                }
                oldItem is Empty && newItem is Empty -> {
                    oldItem.isLocal == newItem.isLocal
                }
                oldItem is InProgress && newItem is InProgress -> {
                    true
                }
                else -> false
            }
        }

        /**
         * People compare name, email and contact-list membership, devices compare name and email,
         * and titles compare all fields. Any other pair counts as unchanged when the classes
         * match.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is Person && newItem is Person -> {
                    oldItem.displayName == newItem.displayName &&
                        oldItem.email == newItem.email &&
                        oldItem.isInContactList == newItem.isInContactList
                }
                oldItem is AuxiliaryDevice && newItem is AuxiliaryDevice -> {
                    oldItem.displayName == newItem.displayName && oldItem.email == newItem.email
                }
                oldItem is Title && newItem is Title -> {
                    oldItem.type == newItem.type && oldItem.isMore == newItem.isMore && oldItem.isLess == newItem.isLess
                }
                else -> oldItem.javaClass == newItem.javaClass
            }
        }
    }

    /**
     * Adapter for the result list. Its item types are OngoingCall, Person, AuxiliaryDevice, Title,
     * Divider, Empty and InProgress.
     */
    inner class SpaceMemberAdapter :
        ListAdapter<Any, RecyclerView.ViewHolder>(
            PeopleDiffCallback()
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            // View types are the layout ids returned by getItemViewType, so each id maps back to
            // its holder here.
            return when (viewType) {
                R.layout.list_item_ongoing_call -> {
                    val itemView = ListItemOngoingCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    OngoingCallViewHolder(itemView)
                }
                R.layout.list_item_add_people -> {
                    val itemView = ListItemAddPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    SpaceMemberViewHolder(itemView)
                }
                R.layout.list_item_add_people_title -> {
                    val itemView = ListItemAddPeopleTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    TitleViewHolder(itemView)
                }
                R.layout.list_item_add_people_separator -> {
                    val itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_add_people_separator, parent, false)
                    DividerViewHolder(itemView)
                }
                R.layout.list_item_add_device -> {
                    val itemView = ListItemAddDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    DeviceMemberViewHolder(itemView)
                }
                R.layout.list_item_search_empty -> {
                    val itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_search_empty, parent, false)
                    EmptyViewHolder(itemView)
                }
                else -> { // in progress
                    // Any other type, which in practice means InProgress, gets the progress
                    // layout.
                    val itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_search_in_progress, parent, false)
                    InProgressViewHolder(itemView)
                }
            }
        }

        /**
         * Avatars are attached at bind time, and click listeners are set per mode before the
         * holder binds its views.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)

            when (holder) {
                is OngoingCallViewHolder -> {
                    val item: OngoingCall = item as OngoingCall
                    item.avatar = avatarViewModel.getContactAvatar(item.contactId, ImageSize.Small)
                    // Ongoing call rows are clickable only in call. The click goes to the holder's
                    // onclick.
                    if (isSearchInCall) {
                        holder.itemView.setOnClickListener {
                            holder.onclick()
                        }
                    }
                    holder.bindView(item)
                }
                is SpaceMemberViewHolder -> {
                    val person = item as Person
                    person.avatar = avatarViewModel.getContactAvatar(person.id, ImageSize.Small)
                    // Row clicks are handled only outside two-button mode. In two-button mode, the
                    // audio and video icons set in bindView do the selecting.
                    if (addPeopleViewModel.showTwoButtons.not()) {
                        holder.itemView.setOnClickListener {
                            // In SMS mode a row tap never selects. Non-SMS contacts get an
                            // explanatory alert, and SMS contacts use the SMS icon instead.
                            if (isSendSms) {
                                if (!person.isSmsContact) {
                                    TeamsLogger.info("People", "User can't receive sms: ${person.displayName}, ${person.id}")
                                    WebexAlertDialog.showOkOnlyInfoAlert(
                                        requireContext(),
                                        this@AddPeopleFragment.getString(R.string.create_sms_failed_alert_title),
                                        this@AddPeopleFragment.getString(WrapperR.string.LSP_UserCantReceiveSmsMessage).replace("{{0}}", person.displayName)

                                    )
                                }
                                return@setOnClickListener
                            }

                            // In call, any person can be selected. Outside a call, the person must
                            // have message capability; otherwise an alert explains why they cannot
                            // be added.
                            if (isSearchInCall ||
                                scfSettingsViewModel.contactHasMessageCapability(person.id)
                            ) {
                                holder.onclick()
                                addPeopleViewModel.selectPeople(person, true, searchToTransfer)
                            } else {
                                val message = String.format(
                                    ResUtils.resToString(R.string.create_space_no_message_capability),
                                    person.displayName
                                )

                                // The alert title depends on the mode: one-on-one uses the
                                // no-direct-message text, and other cases use the roster-add
                                // failure text.
                                val title = if (isOneOnOne) {
                                    ResUtils.resToString(WrapperR.string.LS_NoDirectMessage)
                                } else {
                                    ResUtils.resToString(WrapperR.string.LS_RosterAddSpecificFailureTitle)
                                }

                                val dialog = WebexAlertDialog.Builder(requireContext())
                                        .setTitle(title)
                                        .setMessage(message)
                                        .setPositiveButton(R.string.ok, null)
                                        .create()
                                dialog.show()
                            }
                        }
                    }
                    holder.bindView(person, addPeopleViewModel.isPeopleSelected(person))
                }
                is DeviceMemberViewHolder -> {
                    val device = item as AuxiliaryDevice
                    // Device rows are selectable only in call. Outside a call they show the same
                    // no-capability alert as people.
                    if (addPeopleViewModel.showTwoButtons.not()) {
                        holder.itemView.setOnClickListener {
                            if (isSearchInCall) {
                                holder.onclick()
                                addPeopleViewModel.selectDevice(device, true, searchToTransfer)
                            } else {
                                val message = String.format(
                                    ResUtils.resToString(R.string.create_space_no_message_capability),
                                    device.displayName
                                )
                                val title = if (isOneOnOne) {
                                    ResUtils.resToString(WrapperR.string.LS_NoDirectMessage)
                                } else {
                                    ResUtils.resToString(WrapperR.string.LS_RosterAddSpecificFailureTitle)
                                }
                                val dialog = WebexAlertDialog.Builder(requireContext())
                                        .setTitle(title)
                                        .setMessage(message)
                                        .setPositiveButton(R.string.ok, null)
                                        .create()
                                dialog.show()
                            }
                        }
                    }
                    // The check mark state comes from whether the view model already has this
                    // device selected.
                    holder.bindView(device, addPeopleViewModel.isDeviceSelected(device))
                }
                is TitleViewHolder -> {
                    holder.bindView(item as Title)
                }
                is DividerViewHolder -> {
                    holder.bind()
                }
                is EmptyViewHolder -> {
                    holder.bind()
                }
                else -> {}
            }
        }

        /**
         * Separator holder. There is nothing to bind.
         */
        inner class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind() {
            }
        }

        /**
         * Empty-state holder. bind sets its illustration each time.
         */
        inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val illustration = itemView.findViewById<ImageView>(R.id.illustration)

            fun bind() {
                illustration.setImageResource(R.drawable.ic_desert_open_results_192_cobalt_lime)
            }
        }

        inner class InProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        /**
         * Maps each item class to its layout id, which onCreateViewHolder turns back into a
         * holder.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return when (item) {
                is OngoingCall -> R.layout.list_item_ongoing_call
                is Person -> R.layout.list_item_add_people
                is Title -> R.layout.list_item_add_people_title
                is AuxiliaryDevice -> R.layout.list_item_add_device
                is Divider -> R.layout.list_item_add_people_separator
                is Empty -> R.layout.list_item_search_empty
                else ->
                    // search in progress
                    R.layout.list_item_search_in_progress
            }
        }

        /**
         * Holder for person rows. It keeps one presence observation per row.
         */
        inner class SpaceMemberViewHolder(private val binding: ListItemAddPeopleBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Both are null until the first bind, then always hold the observation made by the
             * latest bind.
             */
            private var presenceSource: LiveData<Presence>? = null
            private var presenceObserver: Observer<Presence>? = null

            /**
             * Binds the name, check mark, avatar, call icons and SMS icon, then switches the
             * presence observation to this person.
             */
            fun bindView(people: Person, selected: Boolean) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    displayName.text = people.displayName
                    // In call, the check mark serves as the audio-call icon in two-button mode and
                    // is hidden otherwise. Outside a call it shows selection.
                    updateCheckMarkView(checkMark, selected, people)
                    person = people
                    // The avatar is set only for people with an id, so the layout's avatar binding
                    // stays unset for id-less entries.
                    if (!people.id.isNullOrEmpty()) {
                        avatar = people.avatar
                    }
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMarkVideo.visibility = View.VISIBLE
                        setupClickListeners(checkMark, checkMarkVideo, people)
                    } else {
                        checkMarkVideo.visibility = View.GONE
                    }

                    // The SMS icon appears only for SMS contacts in SMS mode, and it opens the
                    // number choice for that person.
                    if (isSendSms && people.isSmsContact) {
                        smsIcon.visibility = View.VISIBLE
                        smsIcon.setOnClickListener {
                            showSmsChatNumberOptions(people)
                        }
                    } else {
                        smsIcon.visibility = View.GONE
                    }

                    // The accessibility text is rewritten on every presence update for this id,
                    // while the fragment view is alive. The row keeps a single observation,
                    // replaced on each bind, so a recycled row follows only the person bound now.
                    presenceObserver?.let { presenceSource?.removeObserver(it) }
                    presenceObserver = Observer<Presence> {
                        addPeopleRow.contentDescription = getString(
                            R.string.accessibility_add_participant_item,
                            people.displayName,
                            it.combinedPresenceString
                        )
                    }
                    presenceSource = avatarViewModel.getPresenceState(people.id).apply {
                        observe(viewLifecycleOwner, presenceObserver!!)
                    }
                }
            }

            private fun updateCheckMarkView(checkMark: ImageView, selected: Boolean, people: Person) {
                if (isSearchInCall) {
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMark.visibility = View.VISIBLE
                        checkMark.setImageResource(com.daltadex.teams.palette.R.drawable.ic_handset_regular)
                        checkMark.contentDescription = getString(R.string.accessibility_call_contact, people.displayName)
                    } else {
                        checkMark.visibility = View.GONE
                    }
                } else {
                    checkMark.visibility = if (!selected) View.GONE else View.VISIBLE
                }
            }

            /**
             * The video icon selects with true and the audio icon selects with false, both passing
             * the transfer flag.
             */
            private fun setupClickListeners(checkMark: ImageView, checkMarkVideo: ImageView, people: Person) {
                checkMarkVideo.contentDescription = getString(R.string.accessibility_video_call_contact, people.displayName)
                checkMarkVideo.setOnClickListener { addPeopleViewModel.selectPeople(people, true, searchToTransfer) }
                checkMark.setOnClickListener { addPeopleViewModel.selectPeople(people, false, searchToTransfer) }
            }

            /**
             * Toggles check mark visibility right away on tap, before the selection observer
             * rebinds the rows.
             */
            fun onclick() {
                binding.checkMark.visibility = if (binding.checkMark.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        /**
         * Holder for section titles. Its action toggles between the merged list and one expanded
         * section.
         */
        inner class TitleViewHolder(private val binding: ListItemAddPeopleTitleBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindView(titleData: Title) {
                binding.apply {
                    titleName.text = when (titleData.type) {
                        TitleType.LOCAL -> getString(R.string.phone_contacts)
                        TitleType.RECENT -> getString(R.string.recents)
                        TitleType.ONGOING_CALLS -> getString(string.LS_OngoingCalls)
                        TitleType.DEVICES -> getString(R.string.devices_word)
                        TitleType.PEOPLE -> getString(R.string.people)
                    }

                    when {
                        // isMore takes precedence when both flags are set. With neither set, the
                        // action text is left as is and the action is hidden below.
                        titleData.isMore -> action.setText(R.string.show_more)
                        titleData.isLess -> action.setText(R.string.show_less)
                    }
                    action.visibility = if (titleData.isMore || titleData.isLess) View.VISIBLE else View.GONE
                    action.tag = titleData
                    // Flips displayAll, remembers which section was tapped, and reposts the merged
                    // list from the caches. For example, "show more" on People with 8 results
                    // gives a People title with "show less" followed by all 8 people.
                    action.setOnClickListener {
                        displayAll = !displayAll
                        currentTitleType = titleData.type
                        addPeopleViewModel.searchPeopleList.postValue(
                            mergeSearchResult(
                                peopleSearchResults,
                                localSearchSearchResults,
                                ongoingCallResults,
                                deviceSearchResults
                            )
                        )
                    }
                }
            }
        }

        /**
         * Holder for device rows. It mirrors the person holder without presence or SMS.
         */
        inner class DeviceMemberViewHolder(private val binding: ListItemAddDeviceBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * The device icon is set only for devices with an id. The accessibility text uses an
             * empty presence string.
             */
            fun bindView(item: AuxiliaryDevice, selected: Boolean) {
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    displayName.text = item.displayName
                    updateCheckMarkView(checkMark, selected, item)
                    if (!item.id.isNullOrEmpty()) {
                        deviceIcon.setImageDrawable(item.getDeviceIcon(requireContext()))
                    }
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMarkVideo.visibility = View.VISIBLE
                        setupClickListeners(checkMark, checkMarkVideo, item)
                    } else {
                        checkMarkVideo.visibility = View.GONE
                    }

                    addPeopleRow.contentDescription = getString(
                        R.string.accessibility_add_participant_item,
                        item.displayName,
                        ""
                    )
                }
            }

            private fun updateCheckMarkView(checkMark: ImageView, selected: Boolean, device: AuxiliaryDevice) {
                if (isSearchInCall) {
                    if (addPeopleViewModel.showTwoButtons) {
                        checkMark.visibility = View.VISIBLE
                        checkMark.setImageResource(com.daltadex.teams.palette.R.drawable.ic_handset_regular)
                        checkMark.contentDescription = getString(R.string.accessibility_call_contact, device.displayName)
                    } else {
                        checkMark.visibility = View.GONE
                    }
                } else {
                    checkMark.visibility = if (!selected) View.GONE else View.VISIBLE
                }
            }

            private fun setupClickListeners(checkMark: ImageView, checkMarkVideo: ImageView, device: AuxiliaryDevice) {
                checkMarkVideo.contentDescription = getString(R.string.accessibility_video_call_contact, device.displayName)
                checkMarkVideo.setOnClickListener { addPeopleViewModel.selectDevice(device, true, searchToTransfer) }
                checkMark.setOnClickListener { addPeopleViewModel.selectDevice(device, false, searchToTransfer) }
            }

            fun onclick() {
                binding.checkMark.visibility = if (binding.checkMark.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        /**
         * Holder for ongoing call rows. It keeps the bound call so that onclick knows which call
         * to open.
         */
        inner class OngoingCallViewHolder(private val binding: ListItemOngoingCallBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Set on each bind. onclick reads it, so a click before the first bind would throw.
             */
            lateinit var ongoingCall: OngoingCall

            fun bindView(call: OngoingCall) {
                ongoingCall = call
                binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    displayName.text = call.displayName
                    avatar = call.avatar
                    if (call.number.isNotEmpty()) {
                        callNumber.text = call.number
                        callNumber.visibility = View.VISIBLE
                    } else {
                        callNumber.visibility = View.GONE
                    }
                }
            }

            /**
             * Opens the transfer screen with this call's id only when both the ongoing-call
             * transfer and the six-button layout flags are on. Otherwise the click does nothing.
             */
            fun onclick() {
                if (transferCallViewModel.isTransferToOngoingCallEnabled() &&
                    mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled
                ) {
                    val activity = requireActivity()
                    UIUtils.hideSoftKeyboard(activity)
                    val navDirections = AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                        "",
                        "",
                        ongoingCall.callId,
                        arrayOf<String>()
                    )
                    findNavController().navigateOrCatch(requireContext(), navDirections)
                }
            }
        }
    }

    /**
     * Restarts the search after every text change, unless settingText is set.
     */
    inner class SearchStringTextWatcher : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            if (settingText) {
                TeamsLogger.debug("People", "Setting Text. Can not update search.")
                return
            }

            val search = s.toString()
            // A blank string always leaves expanded mode, so clearing the text brings back the
            // merged sections.
            if (search.isBlank()) {
                displayAll = false
            }
            // Clears the previous results and state before searching, then updates the header for
            // the new text.
            resetSearch()
            updateHeaderView()

            // Outside a call, a blank string clears the list and skips searching. In call, a blank
            // string still searches, which lists recents.
            if (!isSearchInCall && search.isBlank()) {
                // only when the search string is empty and it is not a search for call
                TeamsLogger.debug("People", "Search string is empty or blank and not search in call.")
                addPeopleViewModel.searchPeopleList.postValue(mutableListOf())
                return
            }

            TeamsLogger.debug("People", "Searching for: [${search}], isSearchInCall: $isSearchInCall")

            // Recent transfer results are requested only for a blank string, with the setting on,
            // in a new-logic transfer or add-person search.
            searchPeopleViewModel.isRecentTransferSearchEnabled =
                search.isBlank() && mobileSettingsViewModel.isRecentTransferSearchEnabled() &&
                    (isNewTransferLogic || searchToAddPerson)
            // Passes the raw text, including surrounding spaces, along with whether this is an
            // in-call search.
            searchPeopleViewModel.searchPeopleAndBots(search, isSearchInCall)
        }
    }
}
