package com.daltadex.teams.ui.people

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigateOrCatch

class AddPeopleFragment : DialogableFragment() {
    lateinit var binding: FragmentAddPeopleBinding
    private lateinit var chipAdapter: PeopleChipAdapter
    private val args: AddPeopleFragmentArgs by navArgs()

    lateinit var linearLayoutManager: LinearLayoutManager

    private var searchOrganizationPeople = false
    private var isSendSms = false
    private var isOneOnOne = false

    private var isSearchInCall = false
    private var searchToTransfer = false //for searching in call, transfer call UI can reuse AddPeopleFragment

    private var shouldIncludeLocalSearchInCall = false

    val addPeopleViewModel: AddPeopleViewModel by viewModels()
    private val searchPeopleViewModel: SearchViewModel by activityViewModels()
    private val transferCallViewModel: TransferCallViewModel by activityViewModels()
    private val createSpaceViewModel: CreateSpaceViewModel by activityViewModels()
    private val avatarViewModel: AvatarViewModel by viewModels()
    private val mobileSettingsViewModel: MobileSettingsViewModel by activityViewModels()
    private val searchPeopleList = mutableListOf<Any>()

    private var phoneNumberInput: String? = null

    private val searchStringWatcher: SearchStringTextWatcher? = SearchStringTextWatcher()
    // For people & bots search
    private val peopleAndBotsSearchResult = SearchResult()

    // For people search in call
    private var peopleSearchResults: List<Person> = emptyList()
    private var localSearchSearchResults: List<Person> = emptyList()
    private var deviceSearchResults: List<AuxiliaryDevice> = emptyList()
    private var ongoingCallResults: List<OngoingCall> = emptyList()

    private fun subscribeUI() {
        // For the hint and button area, in-call search takes precedence over SMS, and SMS over
        // one-on-one.
        if (isSearchInCall) {
            binding.recipientsLayout.hint = getString(R.string.search_person_hint)
            binding.buttonContainer.visibility = View.GONE
        } else if (isSendSms) {
            binding.recipientsLayout.hint = getString(R.string.recipient_person_number_hint)
            binding.buttonContainer.visibility = View.GONE
        } else if (isOneOnOne) {
            binding.recipientsLayout.hint = getString(R.string.recipient_person_hint)
        } else {
            binding.recipientsLayout.hint = getString(searchPeopleViewModel.searchPlaceHolderString)
        }

        // Done is always consumed. Text that is an email address becomes a selection and is
        // cleared; any other text stays in the field.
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

        // Kotlin binds && tighter than ||, so this reads (setting && isSearchInCall) || isSendSms.
        // SMS mode always shows the divider and transfer button, whatever the dialpad setting
        // says.
        val shouldSHowDialpad = mobileSettingsViewModel.isMobileShowDialpadForTransferEnabled && isSearchInCall || isSendSms

        if (shouldSHowDialpad) {
            binding.divider.visibility = View.VISIBLE
            updateButtonForTransfer()
        }

        binding.ok.setOnClickListener {
            onOkClicked()
        }
        binding.cancel.setOnClickListener {
            // When shown as a dialog, Cancel dismisses it; when hosted in navigation, it goes
            // back.
            if (this.showsDialog) {
                this.dismiss()
            } else {
                navigateBack()
            }
        }

        chipAdapter = PeopleChipAdapter()
        binding.selected.adapter = chipAdapter

        // This sets the OK button's first state before the selection observer runs. The observer
        // below applies the same enabled and colour rules on every change.
        binding.ok.isEnabled = !(addPeopleViewModel.selectedPeopleList.value.isNullOrEmpty())
        if (binding.ok.isEnabled) {
            binding.ok.setBackgroundColor(
                getColorFromAttr(
                    this,
                    com.daltadex.teams.palette.R.attr.button_primary_background
                )
            )
            binding.ok.setTextColor(
                getColorFromAttr(
                    this,
                    com.daltadex.teams.palette.R.attr.theme_text_primary_inverted
                )
            )
        } else {
            binding.ok.setBackgroundColor(
                getColorFromAttr(
                    this,
                    com.daltadex.teams.palette.R.attr.button_primary_background_disabled
                )
            )
            binding.ok.setTextColor(
                getColorFromAttr(
                    this,
                    com.daltadex.teams.palette.R.attr.theme_text_primary_disabled
                )
            )
        }

        // Set search text input
        binding.recipients.addTextChangedListener(searchStringWatcher)

        linearLayoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = linearLayoutManager
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onListScroll runs before the superclass callback on every scroll event.
                onListScroll()
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        val adapter = SpaceMemberAdapter()
        binding.list.adapter = adapter
        addPeopleViewModel.searchPeopleList.observe(viewLifecycleOwner, { items: List<Any> ->
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
            // With bottom navigation the "not found" message stays hidden even for an empty list.
            binding.notFound.visibility =
                // In PeopleFragment's People Tab scenario, "Have not found" message does not be show in "Space/People mode list"
                if (!args.isBottomNav && items.isEmpty()) View.VISIBLE else View.GONE
            // The cursor is moved back to the end of the text after every list update.
            binding.recipients.setSelection(binding.recipients.text?.length ?: 0)
        })

        if (isSendSms) {
            searchPeopleViewModel.unknownSearchResult.observe(viewLifecycleOwner) { results: List<QueryResult> ->
                if (results.isNotEmpty()) {
                    // Only the first unknown-number result is shown. An empty list hides the row.
                    val queryResult = results.first()
                    val person = createPersonFromQueryResult(queryResult)
                    binding.directCall.addPeopleRow.visibility = View.VISIBLE
                    binding.directCall.avatar =
                        avatarViewModel.getConversationAvatarByUuid(queryResult.smsChatId)
                    binding.directCall.person = person
                    binding.directCall.checkMark.visibility = View.GONE
                    binding.directCall.checkMarkVideo.visibility = View.GONE
                    binding.directCall.smsIcon.visibility = View.VISIBLE
                    // The icon and the whole row do the same thing. Both record the raw user input
                    // before creating the SMS chat.
                    binding.directCall.smsIcon.setOnClickListener {
                        phoneNumberInput = queryResult.origUserInput
                        createSpaceViewModel.createSmsChat(person.getId(), queryResult.origUserInput, "enter_phone_number")
                    }
                    binding.directCall.addPeopleRow.setOnClickListener {
                        phoneNumberInput = queryResult.origUserInput
                        createSpaceViewModel.createSmsChat(person.getId(), queryResult.origUserInput, "enter_phone_number")
                    }
                } else {
                    binding.directCall.addPeopleRow.visibility = View.GONE
                }
            }
        }

        if (isSearchInCall) {

            searchPeopleViewModel.unknownSearchResult.observe(viewLifecycleOwner) { results: List<QueryResult> ->
                if (results.isNotEmpty()) {
                    val queryResult = results.first()
                    val person = createPersonFromQueryResult(queryResult)
                    binding.directCall.addPeopleRow.visibility = View.VISIBLE
                    binding.directCall.avatar =
                        avatarViewModel.getConversationAvatarByUuid(queryResult.conversationId)
                    binding.directCall.person = person
                    binding.directCall.smsIcon.visibility = View.GONE
                    // The two buttons choose video or audio. selectedCallIsVideo is set before
                    // selectNumber, so the choice is already recorded when the selection is made.
                    if (addPeopleViewModel.showTwoButtons) {
                        binding.directCall.checkMarkVideo.visibility = View.VISIBLE
                        binding.directCall.checkMark.visibility = View.VISIBLE
                        binding.directCall.checkMarkVideo.setOnClickListener {
                            addPeopleViewModel.selectedCallIsVideo = true
                            addPeopleViewModel.selectNumber(person.getDisplayName())
                            navigateBack()
                        }
                        binding.directCall.checkMark.setOnClickListener {
                            addPeopleViewModel.selectedCallIsVideo = false
                            addPeopleViewModel.selectNumber(person.getDisplayName())
                            navigateBack()
                        }
                    } else {
                        binding.directCall.addPeopleRow.setOnClickListener {
                            // Transfer searches that use the newer logic open the transfer flow.
                            // Plain in-call searches only select the number and go back.
                            if ((searchToTransfer && !addPeopleViewModel.useOldTransferLogic())) {
                                if (transferCallViewModel.isTransferToOngoingCallEnabled && mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled) {
                                    // The keyboard is hidden before navigating so it does not stay
                                    // open over the transfer screen.
                                    UIUtils.hideSoftKeyboard(requireActivity())
                                    val action =
                                        AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment("", person.getDisplayName(), "", arrayOf<String>())
                                    findNavController().navigateOrCatch(requireContext(), action)
                                } else {
                                    showTransferOptionsBottomSheet(person)
                                }
                            } else {
                                addPeopleViewModel.selectNumber(person.getDisplayName())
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
            isSearchInCall -> {
                if (transferCallViewModel.isTransferToOngoingCallEnabled) {
                    // Ongoing calls are observed only when transfer to an ongoing call is enabled.
                    // Otherwise that part of the merged list is always empty.
                    transferCallViewModel.ongoingCallsList.observe(
                        viewLifecycleOwner
                    ) {
                        ongoingCallResults = createOngoingCallListFromResults(it)
                        // Each source updates only its own cached list, and the merged list is
                        // rebuilt from all four. A late result from one source therefore keeps the
                        // latest results of the others. Until this observer first fires,
                        // ongoingCallResults stays empty.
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
                searchPeopleViewModel.peopleSearchResult.observe(
                    viewLifecycleOwner
                ) { searchResultList ->
                    if (shouldIncludeLocalSearchInCall) {
                        peopleSearchResults = createPeopleListFromSearchResults(searchResultList)
                        TeamsLogger.INSTANCE.debug("Contact", "AddressBookSearchResult Search Results Found: ${peopleSearchResults.size}")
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
                    if (shouldIncludeLocalSearchInCall) {
                        deviceSearchResults = createDeviceListFromSearchResults(searchResultList)
                        TeamsLogger.INSTANCE.debug("Contact", "device Search Results Found: ${deviceSearchResults.size}")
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
            }
            isSendSms -> {
                // Observe messaging search result
                searchPeopleViewModel.peopleAndBotsSearchResult.observe(
                    viewLifecycleOwner
                ) {
                    peopleAndBotsSearchResult.setResults(it)
                    // Update chats if SMS
                    if (it.isNotEmpty()) {
                        updateSMSSearchResultList()
                    }
                }
                // Observe messaging search state
                searchPeopleViewModel.peopleAndBotSearchState.observe(
                    viewLifecycleOwner
                ) {
                    peopleAndBotsSearchResult.setSearchState(it)
                    // Update chats if SMS
                    updateSMSSearchResultList()
                }
            }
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
                    // Both the state and the results observers call the same refresh. Whichever
                    // arrives last decides the message shown.
                    peopleAndBotsSearchResult.setSearchState(it)
                    determineResultMessageForPeopleAndBots()
                }
                // Observe messaging search result
                searchPeopleViewModel.peopleAndBotsSearchResult.observe(
                    viewLifecycleOwner
                ) {
                    peopleAndBotsSearchResult.setResults(it)
                    determineResultMessageForPeopleAndBots()
                }
            }
        }
        addPeopleViewModel.selectedPeopleList.observe(
            viewLifecycleOwner
        ) { selectedArray: LinkedHashSet<Person> ->
            TeamsLogger.INSTANCE.debug("People", "AddPeopleFragment selectedPeopleList updated, ${selectedArray.size} selected")
            binding.ok.isEnabled = selectedArray.isNotEmpty()
            if (selectedArray.size > 0) {
                // The typed text is kept only during in-call search when the first selected person
                // has two or more phone numbers. Every other non-empty selection clears the field.
                if (!isSearchInCall || selectedArray.first().getPhoneNumberList().size <= 1) {
                    binding.recipients.text?.clear()
                }

            }

            if (binding.ok.isEnabled) {
                binding.ok.setBackgroundColor(
                    getColorFromAttr(
                        this,
                        com.daltadex.teams.palette.R.attr.button_primary_background
                    )
                )
                binding.ok.setTextColor(
                    getColorFromAttr(
                        this,
                        com.daltadex.teams.palette.R.attr.theme_text_primary_inverted
                    )
                )
            } else {
                binding.ok.setBackgroundColor(
                    getColorFromAttr(
                        this,
                        com.daltadex.teams.palette.R.attr.button_primary_background_disabled
                    )
                )
                binding.ok.setTextColor(
                    getColorFromAttr(
                        this,
                        com.daltadex.teams.palette.R.attr.theme_text_primary_disabled
                    )
                )
            }
            // The search list is redrawn on every selection change so rows reflect the new
            // selection.
            adapter.notifyDataSetChanged()
            binding.selected.visibility =
                if (selectedArray.isEmpty()) View.GONE else View.VISIBLE

            // The meeting-participants button is updated only when a recording item was passed in
            // the arguments.
            args.forwardRecordingContainerItem?.let { updateAddMeetingParticipantsButton(it) }
        }

        // This is a second observer on the same LiveData as the one above, so both run on every
        // selection change. In one-on-one or SMS mode the first non-empty selection submits at
        // once instead of building up chips.
        addPeopleViewModel.selectedPeopleList.observe(
            viewLifecycleOwner
        ) { peopleResult ->
            if ((isOneOnOne || isSendSms) && peopleResult.isNotEmpty()) {
                onOkClicked(peopleResult.first())
            } else {
                // Selections are announced only on this path, not when one-on-one or SMS mode
                // submits straight away.
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                    announceSelectedPeople(peopleResult.toMutableList())
                }
                chipAdapter.submitList(peopleResult.toList())
            }
        }

        addPeopleViewModel.selectedDeviceList.observe(
            viewLifecycleOwner
        ) { deviceResult: LinkedHashSet<AuxiliaryDevice> ->
            if (isOneOnOne && deviceResult.isNotEmpty()) {
                onDeviceOkClicked(deviceResult.first())
            }
        }
        setTouchListenerToDismissClearIcon()
    }

}
