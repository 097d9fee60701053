/*
 * A fragment that lets the user enter a call-me phone number on an on-screen keypad and shows the
 * country code held in an activity-scoped view model. onCreateView reads the navigation arguments,
 * then subscribeUi takes a snapshot of the view model's current info into a field and wires every
 * button. Tapping the country code opens the phone directory screen with the same conversation and
 * call ids. Accept copies the snapshot with the typed number, fills in default country data when
 * none is set, stores it in the view model and pops back to the interstitial screen.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentPstnCollectCallMeNumberBinding
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

class CallingPstnCollectCallMeNumberFragment : Fragment() {

    private lateinit var binding: FragmentPstnCollectCallMeNumberBinding

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    private val pstnCallMeInfoViewModel: PstnCallMeInfoViewModel by activityViewModel()

    private val args: CallingPstnCollectCallMeNumberFragmentArgs by navArgs()

    private lateinit var callId: String

    private lateinit var conversationId: String

    private lateinit var pstnCallMeInfo: PstnCallMeInfo

    /**
     * Read once when the fragment is constructed and used only to localize the default country
     * name.
     */
    private val defaultLanguage: String = Locale.getDefault().language

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to the view lifecycle rather than the fragment's keeps observers from outliving
        // the destroyed view.
        binding = FragmentPstnCollectCallMeNumberBinding
            .inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }

        conversationId = args.conversationId
        callId = args.callId

        subscribeUi()

        return binding.root
    }

    private fun subscribeUi() {
        // Re-read on every onCreateView, so coming back to this screen picks up whatever the view
        // model holds at that moment.
        pstnCallMeInfo = pstnCallMeInfoViewModel.currentPstnCallMeInfo
        val printedCountryCode = if (pstnCallMeInfo.countryCode.isNotEmpty()) {
            pstnCallMeInfo.countryCode
        } else {
            getString(R.string.pstn_defaultCountryCode)
        }
        binding.countyCode.text = createFormattedCountryCode(printedCountryCode)
        // The stored number is written only into an empty field, so text the field already holds
        // is kept.
        if (binding.inputField.text.toString().isEmpty()) {
            binding.inputField.setText(pstnCallMeInfo.phoneNumber)
        }

        binding.countyCode.setOnClickListener {
            navigateToPstnGlobalPhoneDirectory()
        }

        binding.deleteDigit.setOnClickListener {
            val currentText = binding.inputField.text.toString()
            if (currentText.isNotEmpty()) {
                // Drops only the last character, for example "+4912" becomes "+491".
                val newText = currentText.substring(0, currentText.length - 1)
                binding.inputField.setText(newText)
            }
        }

        binding.deleteDigit.setOnLongClickListener {
            binding.inputField.setText("")
            true
        }

        // Long-pressing 0 replaces the whole input with the plus character
        binding.keypad.callControlDigit0.setOnLongClickListener {
            binding.inputField.setText(getString(R.string.plus_character))
            true
        }

        binding.accept.setOnClickListener {
            // With empty input the view model is left unchanged, but the screen still navigates
            // back.
            if (enteredPhoneNumber.isNotEmpty()) {
                val newPstnCallMeInfo = createPstnCallMeInfoFromUserInput()
                pstnCallMeInfoViewModel.updatePstnCallMeInfo(newPstnCallMeInfo)
            }
            navigateToInterstitialPage()
        }
        setupKeypadDigits()
    }

    private val enteredPhoneNumber: String
        get() = binding.inputField.text.toString()

    private fun navigateToInterstitialPage() {
        // Passing false keeps the interstitial destination on the back stack and removes only the
        // screens above it.
        findNavController().popBackStack(R.id.meetingInterstitialFragment, false)
    }

    private fun navigateToPstnGlobalPhoneDirectory() {
        // Relies on conversationId and callId having been set in onCreateView, which runs before
        // any click can reach here.
        val action = CallingPstnCollectCallMeNumberFragmentDirections
            .actionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment(conversationId, callId)
        findNavController().navigateOrCatch(context, action)
    }

    private fun createPstnCallMeInfoFromUserInput(): PstnCallMeInfo {
        // copy gives a new instance, so the defaults below are written to that copy and not to the
        // object the view model returned.
        val pstnCallMeInfo = this.pstnCallMeInfo.copy(phoneNumber = binding.inputField.text.toString())
        if (pstnCallMeInfo.countryCode.isEmpty()) {
            pstnCallMeInfo.countryCode = getString(R.string.pstn_defaultCountryCode)
            pstnCallMeInfo.countryIdentifier = getString(R.string.pstn_defaultCountryIdentifier)
            // Builds the country name from the device language and the default identifier; for
            // example, Locale("en", "DE").displayCountry yields "Germany".
            pstnCallMeInfo.countryName =
                Locale(defaultLanguage, pstnCallMeInfo.countryIdentifier).displayCountry
        }
        return pstnCallMeInfo
    }

    private fun createFormattedCountryCode(contryCode: String) =
        String.format(getString(R.string.pstn_country_code_formatted), contryCode)

    /**
     * Every key appends its own view tag, so each tag must be a String or the cast throws. The 0
     * key also keeps the long-press handler set in subscribeUi.
     */
    private fun setupKeypadDigits() {
        binding.keypad.callControlDigit0.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
        binding.keypad.callControlDigit1.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
        binding.keypad.callControlDigit2.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
        binding.keypad.callControlDigit3.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
        binding.keypad.callControlDigit4.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
        binding.keypad.callControlDigit5.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
        binding.keypad.callControlDigit6.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
        binding.keypad.callControlDigit7.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
        binding.keypad.callControlDigit8.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
        binding.keypad.callControlDigit9.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
        binding.keypad.callControlDigitHash.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
        binding.keypad.callControlDigitAsterisk.setOnClickListener {
            binding.inputField.append(it.tag as String)
        }
    }
}
