package com.daltadex.teams.ui.people

import android.view.View
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.OngoingCallInfo
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.wrapper.R as WrapperR

/**
 * Search screen that either adds the selected people when confirmed or, during a call, turns a
 * single tapped result into a call or transfer.
 */
class AddPeopleFragment : DialogableFragment() {

    private lateinit var binding: FragmentAddPeopleBinding

    private var isSearchInCall: Boolean = false
    private var isSendSms: Boolean = false
    private var searchToTransfer: Boolean = false
    private var shouldIncludeLocalSearchInCall: Boolean = false
    private var ongoingCallResults: List<OngoingCall>? = null


    private fun updateHeaderView() {
        // The header appears only for in-call search, and only when local search and transfer to
        // an ongoing call are both off.
        val showHeader = isSearchInCall
                && !shouldIncludeLocalSearchInCall
                && !transferCallViewModel.isTransferToOngoingCallEnabled()

        if (showHeader) {
            // An empty or whitespace-only query shows recents, and any typed text switches the
            // label to people.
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
    private fun hideResultMessages() {
        binding.emptySubmitEmail.root.visibility = View.GONE
        binding.emptyEnterEmail.root.visibility = View.GONE
        binding.emptyMessage.root.visibility = View.GONE
    }

    private fun createPeopleListFromSearchResults(searchResults: List<QueryResult>): List<Person> {
        val people = mutableListOf<Person>()
        // Results whose id the view model marks as hidden are dropped. The rest keep their search
        // order.
        searchResults.forEach { queryResult: QueryResult ->
            if (!addPeopleViewModel.shouldHide(queryResult.primaryResultId)) {
                val person = createPersonFromQueryResult(queryResult)
                people.add(person)
            }
        }
        return people
    }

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

    private fun createPersonFromQueryResult(queryResult: QueryResult): Person {
        val id: String = queryResult.primaryResultId.toString()
        // With no email, the result id string stands in, so contactEmail is never empty.
        val contactEmail: String = queryResult.email.ifEmpty {
            queryResult.primaryResultId.toString()
        }
        val primaryDisplayInfo: String = queryResult.primaryDisplayInfo
        // Only relevant when sending SMS: an existing SMS chat, or an SMS action with known phone numbers
        val isCallApiEnabled = if (!isSendSms) {
            false
        } else {
            // An existing SMS chat id enables the person even without the SMS action.
            if (queryResult.smsChatId.isValidUuid()) {
                true
            } else if (!queryResult.queryResultActions.contains(QueryResultAction.SMS)) {
                false
            } else {
                searchPeopleViewModel.getPhoneNumberList(queryResult.primaryResultId).isNotEmpty()
            }
        }

        return Person(id, contactEmail, primaryDisplayInfo,
                isCallApiEnabled = isCallApiEnabled,
                context = requireContext(), queryResult = queryResult,
                avatarViewModel = avatarViewModel, searchViewModel = searchPeopleViewModel)
    }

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

    private fun createOngoingCallFromResult(result: OngoingCallInfo): OngoingCall {
        val id: String = result.callId.toString()
        val contactId: String = result.contactId.toString()
        val primaryDisplayString: String = result.primaryDisplayString

        return OngoingCall(id, contactId, primaryDisplayString, result.secondaryDisplayString)
    }

    private fun onOkClicked(person: Person? = null) {
        // Nothing happens once the fragment is detached from its activity.
        activity?.let {
            if (isSearchInCall) {
                // The transfer flow applies only when searching to transfer and the view model
                // says not to use the old transfer logic; otherwise a tap places a call.
                if (searchToTransfer && !addPeopleViewModel.useOldTransferLogic()) {
                    if (transferCallViewModel.isTransferToOngoingCallEnabled() &&
                            mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled()) {
                        // The keyboard is hidden before leaving so it does not stay over the
                        // transfer screen.
                        UIUtils.hideSoftKeyboard(requireActivity())
                        // A null person passes an empty id and no phone numbers.
                        val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                            person?.id ?: "",
                            "",
                            "",
                            person?.getFilterPhoneNumbers() ?: emptyArray())
                        navigateOrCatch(findNavController(), requireContext(), action)
                    } else {
                        showTransferOptionsBottomSheet(person)
                    }
                } else {
                    // The selection is cleared first, so the call targets only the tapped person.
                    // It stays cleared even when the person is null.
                    addPeopleViewModel.selectedPeopleList.value?.clear()
                    person?.let {
                        val phoneList = addPeopleViewModel.getSelectedDevicePhoneNumbers(
                            it.getFilterPhoneNumbers(), it.getPhoneNumberList())
                        handleSingleClickCall(person.id, person.displayName, phoneList)
                    }
                }
            } else {
                addPeopleViewModel.execute()
                // Shown as a dialog, the fragment is dismissed. Otherwise it pops back through
                // navigation.
                if (showsDialog) {
                    dismiss()
                } else {
                    navigateBack()
                }
            }
        }
    }

    private fun onDeviceOkClicked(device: AuxiliaryDevice? = null) {
        activity?.let {
            if (isSearchInCall) {
                if (searchToTransfer && !addPeopleViewModel.useOldTransferLogic()) {
                    if (transferCallViewModel.isTransferToOngoingCallEnabled() &&
                        mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled()) {
                        UIUtils.hideSoftKeyboard(requireActivity())
                        val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToTransferCallFragment(
                            device?.id ?: "",
                            "",
                            "",
                            emptyArray()
                        )
                        navigateOrCatch(findNavController(), requireContext(), action)
                    } else {
                        showTransferOptionsBottomSheet(device)
                    }
                } else {
                    addPeopleViewModel.selectedDeviceList.value?.clear()
                    device?.let {
                        // A device without an id is skipped, because toUuid needs a value to look
                        // up its phone numbers.
                        if (!it.id.isNullOrEmpty()) {
                            val phoneList: List<PhoneNumber> = addPeopleViewModel.getSelectedDevicePhoneNumbers(
                                device.getFilterPhoneNumbers(),
                                searchPeopleViewModel.getPhoneNumberList(toUuid(device.id)))
                            handleSingleClickCall(it.id, it.displayName, phoneList)
                        }
                    }
                }
            } else {
                addPeopleViewModel.execute()
                navigateBack()
            }
        }
    }

    private fun handleSingleClickCall(personId: String?, personName: String, phoneNumberList: List<PhoneNumber>) {
        // With no number to dial, the user gets a toast and the screen stays open.
        if (phoneNumberList.isEmpty()) {
            val placeCallEmptyUcError = getString(WrapperR.string.LS_CallErrorMergeUCCallFailed)
            showToast(placeCallEmptyUcError)
            TeamsLogger.info("Calling", "Failed to call, person?.id: $personId")
        } else {
            // A single number is dialed directly with no picker. Two or more open the options
            // sheet.
            if (phoneNumberList.size == 1) {
                addPeopleViewModel.selectNumber(phoneNumberList.first().number)
                navigateBack()
            } else {
                // The sheet has no title when the name is empty. The header reads audio or video
                // to match the selected call type.
                val header = if (personName.isNotEmpty()) {
                    if (!addPeopleViewModel.getSelectedCallIsVideo()) {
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

    private fun showCallOptionsBottomSheet(phoneNumbers: List<PhoneNumber>, title: String) {
        // Guards against showing an empty sheet.
        if (phoneNumbers.isEmpty()) {
            return
        }

        BottomActionSheetDialog.Builder(requireActivity())
                .setTitle(title)
                .addDividerItem()
                .apply {
                    for (phone in phoneNumbers) {
                        // As an expression, this when must cover every PhoneNumberType, so a new
                        // enum value fails to compile until it gets an icon.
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
                        // The PhoneNumber itself is the payload that the click listener reads
                        // back.
                        addItem(phone.number, phone.phoneNumberType.name, iconId, phone)
                    }
                }
                .setOnItemClickListener2 { _, payload ->
                    (payload as? PhoneNumber)?.let {
                        addPeopleViewModel.selectNumber(it.number)
                    }
                    navigateBack()
                }
                .show()
    }

}
