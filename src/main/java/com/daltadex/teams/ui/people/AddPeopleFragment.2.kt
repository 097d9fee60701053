package com.daltadex.teams.ui.people

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.SmsTelemetry
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.toolbarBuilder
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.requestActivityForResult
import com.daltadex.teams.util.setToolBarAccessibilityHeading

class AddPeopleFragment : DialogableFragment() {

    lateinit var binding: FragmentAddPeopleBinding
    private var isNewTransferLogic = false
    private var isOneOnOne = false
    private var isSearchInCall = false
    private var isSendSms = false
    private var searchOrganizationPeople = false
    private var searchToAddPerson = false
    private var searchToTransfer = false
    private var inputType = InputType.TYPE_CLASS_TEXT
    private var phoneNumberInput: String = ""
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. The result is ignored, so the callback is empty.
     */
    private val launchNativeSmsAppIntentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    companion object {

        private const val TAG = "People"
        private const val ARG_SHOW_AS_DIALOG = "showFragmentAsDialog"
        private const val INPUT_TYPE_FOR_KEYBOARD = "input_type_for_keyboard"

        fun newDialogInstance(showDialog: Boolean = true): AddPeopleFragment {
            val args = Bundle().apply {
                putBoolean(ARG_SHOW_AS_DIALOG, showDialog)
            }
            return AddPeopleFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddPeopleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        isOneOnOne = args.isOneOnOne
        searchToTransfer = args.searchToTransfer
        searchToAddPerson = args.searchToAddPerson
        searchOrganizationPeople = args.searchOrganizationPeople
        isSendSms = args.isSendSms
        isSearchInCall = searchToTransfer || searchToAddPerson

        // Reset denied permission flag if contacts permission is granted.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) && settingsStore.hasPermanentlyDeniedContactsPermission) {
            // This runs before the permission check below, so that a grant made since the last
            // denial clears the flag and a later revoke can prompt again.
            settingsStore.hasPermanentlyDeniedContactsPermission = false
        }

        // Contacts permission is requested only for in-call search or SMS. It also needs both
        // local-contact switches on, the permission missing, and no earlier permanent denial.
        if ((isSearchInCall || isSendSms) &&
            mobileSettingsViewModel.isLocalContactSearchEnabled &&
            appConfig.isLocalContactsEnabled &&
            !permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) &&
            !settingsStore.hasPermanentlyDeniedContactsPermission
        ) {
            permissionHandler?.requestUserPermissions(PermissionRequest.READ_CONTACTS, callback = { requestCode, _ ->
                handlePermissionResult(requestCode)
            })
        }

        // The new transfer logic only ever applies to transfer searches. It is never on for
        // add-person or plain people search.
        isNewTransferLogic = searchToTransfer && !addPeopleViewModel.useOldTransferLogic()

        injectToolbar(inflater, binding.root)
        // Transfer takes precedence over the other modes. "Add people" is shown only when the
        // screen is neither add-person nor one-on-one.
        toolbarBinding.toolbar.title = when {
            searchToTransfer -> getString(R.string.transfer_to)
            !searchToAddPerson && !isOneOnOne -> getString(R.string.add_people)
            else -> getString(R.string.add_a_person)
        }
        setToolBarAccessibilityHeading(toolbarBinding.toolbar)

        // Restores the keyboard input type after recreation. It falls back to plain text when the
        // key is absent.
        savedInstanceState?.let {
            inputType = it.getInt(INPUT_TYPE_FOR_KEYBOARD, InputType.TYPE_CLASS_TEXT)
        }

        subscribeUI()

        // Both the new transfer flow and add-person search use the TRANSFER_CONF action and hide
        // resolved contacts that have no number.
        if (isNewTransferLogic || searchToAddPerson) {
            searchPeopleViewModel.setAction(SearchActions.TRANSFER_CONF)
            searchPeopleViewModel.setHideResolvedContactsWithoutNumber(true)
        }

        if (transferCallViewModel.isTransferToOngoingCallEnabled()) {
            transferCallViewModel.fetchTransferCallViewInfo()
        }
        updateLocalSearch()
        updateHeaderView()

        // Auto-hold starts as soon as the transfer screen opens. The toolbar navigation below
        // resumes from it.
        if (searchToTransfer) {
            transferCallViewModel.doAutoHold()
        }

        toolbarBinding.toolbar.setNavigationOnClickListener {
            if (searchToTransfer) {
                transferCallViewModel.resumeFromAutoHold()
            }
            // popBackStack returns false when there is nothing to pop, for example when this is
            // the start destination. The activity's back handling closes the screen instead.
            if (!findNavController().popBackStack()) {
                requireActivity().onBackPressed()
            }
        }

        //Handle forwarding a recording to a meeting requires updating UI
        val forwardRecordingItem = args.forwardRecordingContainerItem
        forwardRecordingItem?.let {
            updateAddMeetingParticipantsButton(it)
        }

        createSpaceViewModel.smsChatCreationCompleteLiveData.observe(viewLifecycleOwner) { createdChatId ->
            TeamsLogger.info(TAG, "Created SMS chat with with ID $createdChatId")
            // Hide the soft keyboard before navigating to the SMS chat
            if (activity != null) {
                // requireActivity throws when detached, so it is guarded by the null check above.
                UIUtils.hideSoftKeyboard(requireActivity())
            }
            val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToSmsMessageFragment(createdChatId)
            navigateOrCatch(findNavController(), context, action)
        }

        createSpaceViewModel.smsRequestFailureLiveData.observe(viewLifecycleOwner) { dialogMessage ->
            TeamsLogger.info(TAG, "Created SMS chat failed: ${dialogMessage.first.description}")
            // A RequestError gets a modal alert. Missing country or area code gets the inline
            // banner. Any other result is only logged.
            if (dialogMessage.second == SmsPhoneNumberValidationResult.RequestError) {
                WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), dialogMessage.first.title, dialogMessage.first.description)
            } else if (dialogMessage.second == SmsPhoneNumberValidationResult.MissingCountryCode ||
                dialogMessage.second == SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode
            ) {
                binding.smsErrorDialog.visibility = View.VISIBLE
                // Drops any composition from an earlier failure before new banner content is set,
                // so repeated failures don't stack state.
                binding.smsErrorDialog.disposeComposition()
                binding.smsErrorDialog.setContent {
                    SMSEditPhoneNumberRow(
                        isSmsAlertBanner = true,
                        onHideAlertBanner = {
                            binding.smsErrorDialog.visibility = View.GONE
                            binding.smsErrorDialog.disposeComposition()
                        },
                        TeamsLogger,
                        dialogMessage,
                        errorMessage = when {
                            dialogMessage.second == SmsPhoneNumberValidationResult.MissingCountryCode -> {
                                resources.getString(R.string.sms_add_country_code)
                            }
                            dialogMessage.second == SmsPhoneNumberValidationResult.MissingCountryCodeAndAreaCode -> {
                                resources.getString(R.string.sms_add_country_code_and_area_code)
                            }
                            else -> null
                        },
                        onRequestFailure = { dialogMessage ->
                            WebexAlertDialog.showOkOnlyInfoAlert(
                                requireContext(),
                                dialogMessage.title,
                                dialogMessage.description
                            )
                        },
                        onSmsChatCreationComplete = { chatId ->
                            binding.smsErrorDialog.visibility = View.GONE
                            binding.smsErrorDialog.disposeComposition()
                            val action = AddPeopleFragmentDirections.actionAddPeopleFragmentToSmsMessageFragment(
                                chatId
                            )
                            navigateOrCatch(findNavController(), context, action)
                        }
                    )
                }
            }
        }

        createSpaceViewModel.smsEmergencyNumberRedirectEvent.observe(viewLifecycleOwner) { showBanner ->
            if (showBanner) {
                TeamsLogger.info(TAG, "Launch native SMS app on emergency: $phoneNumberInput")
                binding.crossLaunchNativeSmsBanner.visibility = View.VISIBLE
                binding.crossLaunchNativeSmsBanner.setContent {
                    SMSCrossLaunchNativeSMSRow(TeamsLogger)
                }
                // Cross-launches the device's SMS app for emergency numbers. The trailing block
                // reports a failed cross-launch to telemetry.
                requestActivityForResult(launchNativeSmsAppIntentResult, IntentUtils.getSendNativeSmsIntent(phoneNumberInput)) {
                    SmsTelemetry.sendEmergencyCrossLaunchFailedEvent(phoneNumberInput)
                }
            }
        }

        return viewWithTeamsToolbar
    }

    /**
     * Shown as a dialog, the toolbar gets start padding and no navigation icon. Otherwise it gets
     * a back-arrow up icon.
     */
    override fun buildToolbar(): TeamsToolbar =
            if (isShowAsDialog()) {
                toolbarBuilder.withShowNavigationIcon(!isShowAsDialog())
                        .withPaddingStart(UIUtils.dpToPx(resources, 24f))
                        .withElevation(toolbarElevation)
                        .build()
            } else {
                toolbarBuilder.withNavigateUpIcon(R.drawable.ic_back_arrow_thin)
                        .withElevation(toolbarElevation)
                        .build()
            }

}
