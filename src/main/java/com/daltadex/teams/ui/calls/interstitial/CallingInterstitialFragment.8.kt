package com.daltadex.teams.ui.calls.interstitial

import android.view.View
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentCallInterstitialBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.pairing.DeviceProductInfo

class CallingInterstitialFragment : BaseSpaceballFragment() {

    private lateinit var binding: FragmentCallInterstitialBinding

    private var moreOptionsDialog: CallingInterstitialBottomSheetDialog? = null
    private var morePhonesDialog: BottomActionSheetDialog? = null

    private var callingInterstitialData: CallingInterstitialData? = null
    private var callingNumberData: List<PhoneNumber>? = null
    private var selectedCallingNumber: PhoneNumber? = null
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private var userProvidedPstnCallMeCountryCode: String = ""
    private var userProvidedPstnCallMeNumber: String? = null
    private var callOrigin: String? = null

    private var selectedCallSource: CallSource? = null

    private fun updateUI() {
        binding.subject.text = callingInterstitialViewModel.subject.value

        binding.phoneOptions.root.visibility = when {
            callingInterstitialViewModel.shouldShowPhoneNumber() -> View.VISIBLE
            else -> View.GONE
            }

        binding.meetingTime.text = callingInterstitialViewModel.callInterstitialData.value?.meetingTimeLabel
        binding.joinWithoutVideo.root.visibility = when {
            // The comparison with true hides the row when the interstitial data is null.
            callingInterstitialViewModel.callInterstitialData.value?.showJoinWithAudio == true -> View.VISIBLE
            else -> View.GONE
        }
        // When selectedCallSource is null, no branch matches and the device and call-info views
        // keep their previous visibility.
        when (selectedCallSource) {
            CallSource.PHONE -> {
                // INVISIBLE rather than GONE keeps the hidden views' space, so switching sources
                // does not move the surrounding layout.
                binding.deviceInfoLayout.deviceInfoLayout.visibility = View.INVISIBLE
                binding.callInfoLayout.root.visibility = View.INVISIBLE
            }
            CallSource.ROOM_SYSTEM -> {
                binding.deviceInfoLayout.deviceInfoLayout.visibility = View.VISIBLE
                binding.deviceInfoLayout.deviceName.text =
                    callingInterstitialViewModel.selectedDeviceData.value?.deviceName
                binding.deviceInfoLayout.device.setImageResource(
                    DeviceProductInfo.getDeviceImageResource(callingInterstitialViewModel.selectedDeviceData.value?.deviceImageType)
                )
                binding.callInfoLayout.root.visibility = View.INVISIBLE
            }
            CallSource.CALL_ME -> {
                binding.deviceInfoLayout.deviceInfoLayout.visibility = View.INVISIBLE
                binding.callInfoLayout.root.visibility = View.VISIBLE
                // The number is shown only when a country code is present and the number passes
                // isPhoneNumber. Otherwise the row becomes a prompt in the primary color, and the
                // number view is hidden.
                if (userProvidedPstnCallMeCountryCode.isNotEmpty() && Strings.isPhoneNumber(
                        userProvidedPstnCallMeNumber
                    )
                ) {
                    binding.callInfoLayout.callInfoNumberTextView.setText(R.string.call_dashboard_we_will_call_you_at)
                    binding.callInfoLayout.callInfoNumberTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray_70
                        )
                    )
                    binding.callInfoLayout.callInfoNumberView.text = PSTNUtils.formatPstnCallNumber(
                        requireContext(),
                        userProvidedPstnCallMeCountryCode,
                        userProvidedPstnCallMeNumber
                    )
                    binding.callInfoLayout.callInfoNumberView.visibility = View.VISIBLE
                } else {
                    binding.callInfoLayout.callInfoNumberTextView.setText(R.string.call_dashboard_click_to_enter_a_phone_number)
                    binding.callInfoLayout.callInfoNumberTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary_base
                        )
                    )
                    binding.callInfoLayout.callInfoNumberView.visibility = View.GONE
                }
            }
            CallSource.CALL_IN -> {
                binding.deviceInfoLayout.deviceInfoLayout.visibility = View.INVISIBLE
                binding.callInfoLayout.root.visibility = View.VISIBLE
                binding.callInfoLayout.callInfoNumberTextView.setText(R.string.call_dashboard_choose_call_in_after_joining)
                binding.callInfoLayout.callInfoNumberTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_70
                    )
                )
                binding.callInfoLayout.callInfoNumberView.visibility = View.GONE
            }
        }
    }

    private fun showMoreOptions() {
        var showCallDashboardMask = CallingInterstitialBottomSheetDialog.baseCallDashboardMask
        callingInterstitialData?.let {
            // PSTN bits are added only when PSTN info is enabled. If the data is null, the mask
            // keeps only the base bits plus device bits.
            if (it.pstnInfo.showPSTNInfo) {
                // 0x20: call-me option
                if (it.pstnInfo.callMe.shownCallMe) {
                    showCallDashboardMask = showCallDashboardMask or 0x20
                }
                // 0x10: call-in option
                if (it.pstnInfo.callIn.showCallIn) {
                    showCallDashboardMask = showCallDashboardMask or 0x10
                }
            }
        }

        val defaultPhone = callingInterstitialViewModel.selectedDeviceData.value
        var roomIp = ""
        // With no selected device, no sheet is built and the tap does nothing.
        defaultPhone?.let {
            // 4: this device option
            if (defaultPhone.deviceType == AuxiliaryDeviceType.WebexTeams) {
                showCallDashboardMask = showCallDashboardMask or 4
            }

            // This is non-null only for a device that isn't WebexTeams, so the 4 and 8 bits are
            // never both set from one device. The room label takes the device name.
            val auxDevice =
                if (callingInterstitialViewModel.selectedDeviceData.value?.deviceType != AuxiliaryDeviceType.WebexTeams) callingInterstitialViewModel.selectedDeviceData.value else null
            // 8: room system option
            auxDevice?.let {
                roomIp = auxDevice.deviceName
                showCallDashboardMask = showCallDashboardMask or 8
            }

            // selectedCallSource must already be set here, or the !! throws before the sheet
            // opens.
            moreOptionsDialog = CallingInterstitialBottomSheetDialog(
                requireContext(),
                showCallDashboardMask,
                selectedCallSource!!,
                roomIp
            ) { item ->
                when (item.itemId) {
                    R.id.call_source_phone -> selectedCallSource = CallSource.PHONE
                    R.id.call_source_room -> selectedCallSource = CallSource.ROOM_SYSTEM
                    R.id.call_source_call_me -> selectedCallSource = CallSource.CALL_ME
                    R.id.call_source_call_in -> selectedCallSource = CallSource.CALL_IN
                }
                updateUI()
                // The device is re-selected only when the chosen source matches its kind. Choosing
                // CALL_ME or CALL_IN leaves the current device selection as it is.
                if (defaultPhone.deviceType == AuxiliaryDeviceType.WebexTeams && selectedCallSource == CallSource.PHONE) {
                    callingInterstitialViewModel.setSelectedDevice(defaultPhone.deviceId)
                } else if (isRoomSystem(defaultPhone) && selectedCallSource == CallSource.ROOM_SYSTEM) {
                    callingInterstitialViewModel.setSelectedDevice(defaultPhone.deviceId)
                }
            }
            moreOptionsDialog?.show()
        }

    }

    private fun isRoomSystem(auxDevice: AuxiliaryDevice): Boolean {
        return (auxDevice.deviceType == AuxiliaryDeviceType.Cloudberry || auxDevice.deviceType == AuxiliaryDeviceType.OnPremCloudberry)
    }

    private fun showPhoneOptions() {
        val builder = BottomActionSheetDialog.Builder(requireContext())
        // A null list yields an empty sheet. WebexTeamsCall entries show only their name, and all
        // others show the number with the type name as subtitle.
        callingNumberData?.forEach {
            if (it.phoneNumberType == PhoneNumberType.WebexTeamsCall) {
                builder.addItem(
                    it.name, null, when (it.phoneNumberType) {
                        PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                        // Work, WorkExtension and SipUrl share the company icon. Types not listed
                        // fall back to the generic icon.
                        PhoneNumberType.Work,
                        PhoneNumberType.WorkExtension,
                        PhoneNumberType.SipUrl -> R.drawable.ic_company_20
                        PhoneNumberType.WebexTeamsCall -> R.drawable.ic_webex_teams
                        PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                        else -> R.drawable.ic_other_iph_20
                    }, it
                )
            } else {
                builder.addItem(
                    it.number, it.phoneNumberType.name, when (it.phoneNumberType) {
                        PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                        PhoneNumberType.Work,
                        PhoneNumberType.WorkExtension,
                        PhoneNumberType.SipUrl -> R.drawable.ic_company_20
                        PhoneNumberType.WebexTeamsCall -> R.drawable.ic_webex_teams
                        PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                        else -> R.drawable.ic_other_iph_20
                    }, it
                )
            }

        }
        // Every item was added with its PhoneNumber as payload, which is what makes this cast
        // hold.
        builder.setOnItemClickListener2 { _: Int, payload: Any ->
            selectedCallingNumber = payload as PhoneNumber
            callingInterstitialViewModel.setSelectedPhoneNumber(selectedCallingNumber!!)
            // Other types read "name: number", for example name "Mobile" and number "5550100" give
            // "Mobile: 5550100".
            binding.phoneOptions.phoneNumber.text = if (selectedCallingNumber?.phoneNumberType == PhoneNumberType.WebexTeamsCall) {
                selectedCallingNumber?.name
            } else {
                selectedCallingNumber?.name + ": " + selectedCallingNumber?.number
            }
        }
        morePhonesDialog = builder.show()
    }

    private fun getDefaultCallSource(): CallSource {
         // Throws if no device is selected. Cloudberry and OnPremCloudberry map to ROOM_SYSTEM,
         // and every other type, WebexTeams included, maps to PHONE.
         return if (isRoomSystem(callingInterstitialViewModel.selectedDeviceData.value!!)) {
            CallSource.ROOM_SYSTEM
        } else {
            CallSource.PHONE
        }
    }

    private fun isInvalidCallMeConfig(): Boolean {
        // Only CALL_ME needs a valid pstnCallMeNumber. Every other source, including null, passes.
        return (selectedCallSource == CallSource.CALL_ME && !PSTNUtils.isAValidNumber(pstnCallMeNumber))
    }

    private fun joinCall(isAudioOnly: Boolean) {
        // Validation comes before any state change, so a rejected CALL_ME join leaves audio and
        // device selection untouched.
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            return
        }

        setAudioSelectionIfNeed()

        setUsingLocalDeviceIfNeed()

        // CALL_ME and CALL_IN both count as a PSTN origin. PHONE and ROOM_SYSTEM do not.
        val isOriginPstn = selectedCallSource == CallSource.CALL_ME || selectedCallSource == CallSource.CALL_IN

        // setAudioSelectionIfNeed and setUsingLocalDeviceIfNeed have already run when this dialog
        // stops the join, so their changes remain even though no call starts.
        if (callingInterstitialViewModel.needShowNotSupportE2EEDialog()) {
            showNotSupportE2EEDialog()
            return
        }
        // callId is stored before navigating so the next screen can pick it up.
        callId = callingInterstitialViewModel.joinCall(isAudioOnly, isOriginPstn, callOrigin)
        navigate(selectedCallSource)
    }

    companion object
}
