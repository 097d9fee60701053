package com.daltadex.teams.ui.people

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallActivity
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.TransferType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.wrapper.R as TRP

class AddPeopleFragment : DialogableFragment() {

    private var isSendSms: Boolean = false

    /**
     * A null device still opens the sheet, titled with the "unknown" string.
     */
    private fun showTransferOptionsBottomSheet(auxiliaryDevice: AuxiliaryDevice? = null) {
        val pageTitle = auxiliaryDevice?.displayName ?: getString(R.string.unknown)
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(pageTitle)
        builder.addDividerItem()

        // No items are added when there is no transfer data, leaving only the title and divider.
        addPeopleViewModel.transferData?.transferTypeInfoList?.forEach {
            builder.addItem(it.title, null, getIconResourceForTransferType(it.type), it.type)
        }

        // The click value is the TransferType given to addItem above.
        builder.setOnItemClickListener2 { _: Int, value: Any ->
            handleTransferTypeSelected(value, device = auxiliaryDevice, pageTitle)
        }
        builder.show()
    }

    private fun getIconResourceForTransferType(transferType: TransferType): Int =
        when (transferType) {
            TransferType.Now -> R.drawable.ic_next_20
            TransferType.ConsultativeAudio -> R.drawable.ic_handset_20
            TransferType.ConsultativeVideo -> R.drawable.ic_camera_20
        }

    private fun handleTransferTypeSelected(value: Any, device: AuxiliaryDevice?, pageTitle: String) {
        TeamsLogger.info("Calling", "make transfer from call actions, type: $value")
        // Both flags come from one choice: Now sets blind transfer, ConsultativeVideo sets video,
        // and ConsultativeAudio clears both.
        addPeopleViewModel.setBlindTransferSelected(value == TransferType.Now)
        addPeopleViewModel.setSelectedCallIsVideo(value == TransferType.ConsultativeVideo)

        // A null device gives an empty id, which still initializes the call options.
        callActionsViewModel.initialize(requireContext(), device?.id.orEmpty(), RenderedEntity(), "join_from_meeting_global_search")

        val callActivity = callActionsViewModel.getCallOptions()
        // drop Webex and UUID SIP call entries, only phone numbers are offered
        callActivity.callItems.removeAll {
            it.number.phoneNumberType == PhoneNumberType.WebexTeamsCall || it.number.phoneNumberType == PhoneNumberType.UuidSipCall
        }
        // When no phone number remains and the id is a valid UUID, the transfer is abandoned with
        // a failure toast; any other id falls through to dialing the title.
        if (callActivity.callItems.size == 0 && device?.id.isValidUuid()) {
            val message = getString(TRP.string.LS_CallErrorTransferCallFailed)
            showToast(message)
            TeamsLogger.info("Calling", "Failed to transfer call, device?.id: ${device?.id}")
            return
        }
        // missing a phone number
        if (callActivity.callItems.size == 0) {
            // With no numbers left, the sheet title itself is passed as the number to select, so
            // for a null device this is the "unknown" string.
            addPeopleViewModel.selectNumber(pageTitle)
            navigateBack()
            return
        }
        if (callActivity.callItems.size == 1) {
            addPeopleViewModel.selectNumber(callActivity.callItems.first().number.number)
            navigateBack()
        } else {
            showPhoneNumberOptions(callActivity, pageTitle, contactId = device?.id.orEmpty())
        }
    }

    private fun showPhoneNumberOptions(
        callActivity: CallActivity,
        pageTitle: String,
        contactId: String
    ) {
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(pageTitle)
        builder.addDividerItem()
        callActivity.callItems.forEach {
            // The subtitle shows the enum constant name as is.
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
        // Each item was added with its PhoneNumber as the value, so the cast holds. In SMS mode
        // the fragment stays open after creating the chat.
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
        val pageTitle = person?.displayName ?: getString(R.string.unknown)
        val builder = BottomActionSheetDialog.Builder(requireActivity())
        builder.setTitle(pageTitle)
        builder.addDividerItem()

        addPeopleViewModel.transferData?.transferTypeInfoList?.forEach {
            builder.addItem(it.title, null, getIconResourceForTransferType(it.type), it.type)
        }

        // The click value is the TransferType given to addItem above.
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

        // With zero or one listed number, the SMS number comes from the settings view model rather
        // than from the filtered list.
        if (callActivity.callItems.size > 1) {
            showPhoneNumberOptions(callActivity, person.displayName, person.id)
        } else {
            scfSettingsViewModel.getPhoneNumberForSms(person.id).also {
                createSpaceViewModel.createSmsChat(person.id, it, "sms_contact_selected")
            }
        }
    }

    private fun handleTransferTypeSelected(value: Any, person: Person?, pageTitle: String) {
        TeamsLogger.info("Calling", "make transfer from call actions, type: $value")
        addPeopleViewModel.setBlindTransferSelected(value == TransferType.Now)
        addPeopleViewModel.setSelectedCallIsVideo(value == TransferType.ConsultativeVideo)

        // A null person gives an empty id, which still initializes the call options.
        callActionsViewModel.initialize(requireContext(), person?.id.orEmpty(), RenderedEntity(), "join_from_meeting_global_search")

        val callActivity = callActionsViewModel.getCallOptions()
        // drop Webex and UUID SIP call entries, only phone numbers are offered
        callActivity.callItems.removeAll {
            it.number.phoneNumberType == PhoneNumberType.WebexTeamsCall || it.number.phoneNumberType == PhoneNumberType.UuidSipCall
        }
        // When no phone number remains and the id is a valid UUID, the transfer is abandoned with
        // a failure toast; any other id falls through to dialing the title.
        if (callActivity.callItems.size == 0 && person?.id.isValidUuid()) {
            val message = getString(TRP.string.LS_CallErrorTransferCallFailed)
            showToast(message)
            TeamsLogger.info("Calling", "Failed to transfer call, person?.id: ${person?.id}")
            return
        }
        // missing a phone number
        if (callActivity.callItems.size == 0) {
            // With no numbers left, the sheet title itself is passed as the number to select, so
            // for a null person this is the "unknown" string.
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
        // Returns when detached, since requireActivity would throw.
        if (activity == null) return
        UIUtils.hideSoftKeyboard(requireActivity())
        findNavController().popBackStack()
    }

    companion object {
        private const val INPUT_TYPE_STATE: String = "input_type_for_keyboard"
    }

    /**
     * The value -1 is saved when no input type was ever set.
     */
    private var inputType: Int = -1
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INPUT_TYPE_STATE, inputType)
    }
}
