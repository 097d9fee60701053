/*
 * Shows the number that a call-me PSTN connection will ring, and moves the call on from this
 * screen. subscribeUi copies callId and conversationId from the navigation args before it first
 * reads callingViewModel, because that lazy lookup needs callId. One observer fills the number
 * text from the shared PstnCallMeInfoViewModel. Call-info updates ask the call to connect the PSTN
 * leg and open InCallActivity once dial-in completes. A call-end notification and the end button
 * both pop this fragment off the back stack.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.CallEndInfo
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentCallingPstnCallMeBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.InCallActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

class CallingPstnCallMeFragment : BaseFragment() {

    private lateinit var conversationId: String
    private lateinit var callId: String
    private lateinit var binding: FragmentCallingPstnCallMeBinding
    /**
     * Resolved from CallManager on first access using callId, so any read before callId is
     * assigned throws because the lateinit field is still unset.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    private val args: CallingPstnCallMeFragmentArgs by navArgs()
    /**
     * Scoped to the hosting activity, so number details set by another screen of that activity are
     * read here.
     */
    private val pstnCallMeInfoViewModel: PstnCallMeInfoViewModel by activityViewModel()
    private val callManager: CallManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallingPstnCallMeBinding.inflate(inflater, container, false)
        subscribeUi()
        val view = binding.root
        injectToolbar(inflater, view)
        // Returns viewWithTeamsToolbar instead of binding.root; injectToolbar must run on the root
        // first.
        return viewWithTeamsToolbar
    }

    private fun subscribeUi() {
        // Must come before any callingViewModel access at 56, since the lazy lookup reads callId.
        callId = args.callId
        conversationId = args.conversationId
        pstnCallMeInfoViewModel.pstnCallMeInfoLiveData.observe(viewLifecycleOwner) {
            val countryCode = if (it.countryCode.isNotEmpty()) it.countryCode else ""
            val phoneNumber = if (it.phoneNumber.isNotEmpty()) it.phoneNumber else ""

            val formattedPhoneNumber = formatDisplayPhoneNumber(countryCode, phoneNumber)
            binding.callMeNumberText.text = formattedPhoneNumber
        }
        callingViewModel.getCallInfo().observe(viewLifecycleOwner) {
            it?.let {
                TeamsLogger.info(
                    "Calling",
                    "canConnectPSTNAudio = ${it.pstnInfo.callMe.canConnectPSTNAudio}, pstnDialinStatus = ${it.pstnInfo.pstnDialinStatus}"
                )
                // Checked on every call-info emission, so connectPstnCall runs again for each
                // update while audio can connect and a number is stored.
                if (it.pstnInfo.callMe.canConnectPSTNAudio && pstnCallMeInfoViewModel.currentPstnCallMeInfo.phoneNumber.isNotEmpty()) {
                    val currentPstnCallMeInfo = pstnCallMeInfoViewModel.currentPstnCallMeInfo
                    callingViewModel.connectPstnCall(
                        currentPstnCallMeInfo.countryIdentifier,
                        currentPstnCallMeInfo.countryCode,
                        currentPstnCallMeInfo.phoneNumber
                    )
                }
                // Tested separately from the connect check, so one emission can both request the
                // connection and navigate away.
                if (it.pstnInfo.pstnDialinStatus == PSTNDialinStatus.Completed) {
                    navigateToInCallUI()
                }
            }
        }
        callingViewModel.getCallEndInfo().observe(viewLifecycleOwner) {
            handleEndCallNotification(it)
        }
        binding.callingYouAtText.visibility = View.VISIBLE
        binding.callMeNumberText.visibility = View.VISIBLE

        // Ends the call in the view model, then leaves this screen without waiting for a call-end
        // notification.
        binding.callEnd.setOnClickListener {
            callingViewModel.endCall(EndCallButtonOptions.EndCall)
            findNavController().popBackStack()
        }
    }

    private fun handleEndCallNotification(endCallInfo: CallEndInfo) {
        TeamsLogger.debug("Calling", "endCall in CallingPstnCallMeFragment -> callVM: ${callingViewModel} callId: $callId")
        // The toast appears only when shouldNotifyUser is set; the back stack is popped in either
        // case.
        if (endCallInfo.shouldNotifyUser) {
            Toaster.showShort(activity, endCallInfo.title)
        }
        findNavController().popBackStack()
    }

    /**
     * Country code "44" with number "2071234567" is formatted as the plus_character string
     * followed by "442071234567", using the default locale's country; an empty country code
     * formats the bare number alone.
     */
    private fun formatDisplayPhoneNumber(countryCode: String, phoneNumber: String) =
        getString(R.string.plus_character).let { plus ->
            countryCode.isNotEmpty().let {
                when (it) {
                    true -> PhoneNumberUtils.formatNumber(plus + countryCode + phoneNumber, Locale.getDefault().country)
                    false -> PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country)
                }
            }
        }

    private fun navigateToInCallUI() {
        TeamsLogger.info("Calling", "CallingPstnCallMeFragment navigateToInCallUI")
        // Popping after the activity starts means backing out of the in-call UI does not return to
        // this screen.
        InCallActivity.start(requireContext(), callId)
        findNavController().popBackStack()
    }
}
