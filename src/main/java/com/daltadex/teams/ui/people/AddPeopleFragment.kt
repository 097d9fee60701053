package com.daltadex.teams.ui.people

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPeopleFragment :
    DialogableFragment() {

    /**
     * Activity-scoped, so the selection and merged results are shared with the host activity,
     * while the search model lives only with this fragment.
     */
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()

    private val searchPeopleViewModel: SearchViewModel by viewModel()

    val createSpaceViewModel: CreateSpaceViewModel by viewModel()

    private val transferCallViewModel: TransferCallViewModel by inject()

    private val avatarViewModel: AvatarViewModel by inject()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val scfSettingsViewModel: ISettingsViewModel by inject()

    private var searchStringWatcher: SearchStringTextWatcher =
        SearchStringTextWatcher()

    private val callActionsViewModel: CallActionsViewModel by viewModel()

    private val appConfig: AppConfig by inject()

    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var binding: FragmentAddPeopleBinding

    private var chipAdapter: PeopleChipAdapter? = null

    private var displayAll: Boolean =
        false

    private var settingText: Boolean = false

    private var isSearchInCall: Boolean = false

    private var isOneOnOne: Boolean = false

    private var isSendSms: Boolean = false

    private var shouldIncludeLocalSearchInCall: Boolean = false

    private var isNewTransferLogic: Boolean = false

    private var inputType: Int = InputType.TYPE_CLASS_TEXT

    private val args: AddPeopleFragmentArgs by navArgs()

    private var phoneNumberInput = ""

    private var chipClearIcon: View? = null

    private var searchToTransfer: Boolean = false

    private var searchToAddPerson: Boolean = false

    private var searchOrganizationPeople: Boolean = false

    private val settingsStore: Settings by inject()

    private var currentTitleType: TitleType =
        TitleType.PEOPLE

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A transfer search put the call on auto hold, so leaving without transferring must
            // resume it.
            if (searchToTransfer) {
                transferCallViewModel.resumeFromAutoHold()
            }
            callActivityOnBackPressed()
        }
    }

    private var peopleSearchResults: List<Person> = ArrayList()

    private var localSearchSearchResults: List<Person> =
        ArrayList()

    private var deviceSearchResults: List<AuxiliaryDevice> =
        ArrayList()

    private var ongoingCallResults: List<OngoingCall> =
        ArrayList()

    private var peopleAndBotsSearchResult: SearchResult = SearchResult()

    private val launchNativeSmsAppIntentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The banner is hidden when the SMS app returns, whatever its result code.
            binding.crossLaunchNativeSmsBanner.isVisible = false
        }

    companion object {
        const val TAG = "AddPeopleFragment"

        private const val INPUT_TYPE_FOR_KEYBOARD = "input_type_for_keyboard"

        /**
         * Shown as a dialog unless showDialog is false.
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
    }

    enum class TitleType {
        ONGOING_CALLS,
        RECENT,
        PEOPLE,
        LOCAL,
        DEVICES
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        if (requestCode == PermissionRequest.READ_CONTACTS) {
            // A grant re-runs the search setup so contacts join the results and the header
            // updates.
            if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                updateLocalSearch()
                updateHeaderView()
            } else {
                // A denial is stored as permanent.
                settingsStore.setHasPermanentlyDeniedContactsPermission(true)
            }
        }
    }

    private fun updateLocalSearch() {

        // Local contacts are searched only when the user setting, the READ_CONTACTS grant and the
        // app config all allow it.
        val isLocalSearchEnabled = mobileSettingsViewModel.isLocalContactSearchEnabled()
                && permissionsHelperV2.hasAllPermissions(
            PermissionRequest.READ_CONTACTS
        )
                && appConfig.isLocalContactsEnabled()

        val shouldIncludeLocalSearchInSMS = isSendSms && isLocalSearchEnabled

        shouldIncludeLocalSearchInCall = isSearchInCall && isLocalSearchEnabled
        searchPeopleViewModel.setAction(SearchViewModel.SearchActions.DEFAULT_PHONENUMBER)
        // Must follow the default action above, since the later setAction call wins when searching
        // organization people.
        if (searchOrganizationPeople) searchPeopleViewModel.
        setAction(SearchViewModel.SearchActions.ORGANIZATION_PEOPLE_PHONENUMBER)
        searchPeopleViewModel.initSearchWithQueryType(shouldIncludeLocalSearchInCall
                || shouldIncludeLocalSearchInSMS, isSendSms)
        // Appended only when absent, so calling this again after a permission grant doesn't list
        // devices twice.
        if(!searchPeopleViewModel.currentQueryTypes.contains(QueryType.Devices)){
            searchPeopleViewModel.currentQueryTypes.add(QueryType.Devices)
        }
        //Observe local phone book search results
        if (shouldIncludeLocalSearchInCall) {
            searchPeopleViewModel.addressBookSearchResult.observe(viewLifecycleOwner) { localSearchResult: List<QueryResult> ->
                localSearchSearchResults = createPeopleListFromSearchResults(localSearchResult)
                TeamsLogger.debug("Contact", "AddressBookSearchResult Search Results Found: ${localSearchSearchResults.size}")
                // Rebuilds the merged list from the other three sources' latest results, so a
                // local result never drops people, ongoing calls or devices already found.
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
            searchPeopleViewModel.addressBookSearchResult.observe(viewLifecycleOwner) { localSearchResult: List<QueryResult> ->
                localSearchSearchResults = createPeopleListFromSearchResults(localSearchResult)
                // Empty address book results don't refresh the SMS list here; the state observer
                // below refreshes it once the search leaves INITIAL.
                if(localSearchResult.isNotEmpty()){
                    updateSMSSearchResultList()
                }
            }
            searchPeopleViewModel.addressBookSearchState.observe(viewLifecycleOwner) {
                if (it != SearchViewModel.SearchState.INITIAL) {
                    updateSMSSearchResultList()
                }
            }
        }

        // Recent transfers are searched only if the setting is on and the screen uses the new
        // transfer logic or is adding a person.
        searchPeopleViewModel.isRecentTransferSearchEnabled =
            (mobileSettingsViewModel.isRecentTransferSearchEnabled()
                    && (isNewTransferLogic || searchToAddPerson))

        // In a call, an empty query fills the initial list and clears any earlier selection.
        if (isSearchInCall) {
            searchPeopleViewModel.search(
                "",
                resetSelectionState = true
            )
        }
    }

}
