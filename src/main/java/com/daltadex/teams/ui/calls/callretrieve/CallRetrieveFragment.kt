/*
 * Takes an extension typed by the user and asks the view model how to retrieve the call: ask about
 * native dialing, open the phone dialer, or join an in-app call by id. The end icon on the input
 * appears only for non-blank text. Tapping it runs callRetrieve, and the field is cleared when the
 * result callback reports success. The back press and the toolbar close button both pop the
 * navigation stack. The back callback is added in onResume and removed in onPause, so it only acts
 * while the screen is resumed. A successful in-app join starts InCallActivity and pops this
 * screen.
 */
package com.daltadex.teams.ui.calls.callretrieve

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCallRetrieveBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.views.TintableImageButton
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.startActivitySafely
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallRetrieveFragment : BaseFragment() {
    /**
     * Enabled from construction, but it only receives back presses between its registration in
     * onResume and its removal in onPause.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    private val callRetrieveViewModel: CallRetrieveViewModel by viewModel()

    private lateinit var binding: FragmentCallRetrieveBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallRetrieveBinding.inflate(inflater, container, false)

        // Losing focus hides the soft keyboard for the field that lost it.
        binding.extension.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                UIUtils.hideSoftKeyboard(requireContext(), v)
        }
        binding.extension.addTextChangedListener(object : TextWatcher {
            // Hides the submitting end icon for empty or whitespace-only input, so an extension
            // like "  " cannot be sent from the icon.
            override fun afterTextChanged(s: Editable?) {
                binding.extensionLayout.setEndIconVisible(!s.isNullOrBlank())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        })
        // Hidden at start because afterTextChanged has not yet run for the initially empty field.
        binding.extensionLayout.setEndIconVisible(false)
        binding.extensionLayout.setEndIconOnClickListener {
            // Clears the typed extension only on success; a failed lookup leaves the text for the
            // user to correct.
            callRetrieve(getInputString()) {
                if (it) {
                    binding.extension.text?.clear()
                }
            }
        }

        return injectToolbar(inflater, binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Re-added on every resume because onPause removes it; tying it to viewLifecycleOwner also
        // drops it when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        updateToolbar()
    }

    /**
     * Branches on the join type the view model returns. The ask case may re-enter this method with
     * the bypass flag, so handleResultFunction fires once, from whichever pass ends the flow. The
     * dialer branch and the declined-ask branch report true without starting an in-app call.
     */
    private fun callRetrieve(
        callNumber: String,
        bypassNativeDialing: Boolean = false,
        handleResultFunction: (success: Boolean) -> Unit) {
        val joinCallInfo = callRetrieveViewModel.joinCallInfoForRetrieveCall(callNumber, bypassNativeDialing)
        when (joinCallInfo.type) {
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                val inviteForCall = callRetrieveViewModel.getInviteForRetrieveCall(callNumber)
                DialogHelper.showNativeDialingAskAlert(requireActivity(), inviteForCall) { isNativeDial ->
                    if (isNativeDial) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        // A second pass with bypassNativeDialing true lets the view model return a
                        // different join type, and the same callback receives that pass's outcome.
                        callRetrieve(callNumber, true, handleResultFunction)
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        callRetrieveViewModel.sendNativeDialerTelemetry(true)
                        // Counts as success so the field is cleared, although this branch places
                        // no call itself.
                        handleResultFunction(true)
                    }
                }
            }
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                val inviteForCall = callRetrieveViewModel.getInviteForRetrieveCall(callNumber)
                callRetrieveViewModel.sendNativeDialerTelemetry(true)
                // Builds the dial intent from the invite string returned for this number, not from
                // the raw extension.
                val intent = IntentUtils.getDialIntent(inviteForCall)
                startActivitySafely(intent)
                handleResultFunction(true)
            }
            else -> {
                TeamsLogger.debug("Calling", "Join call type: ${joinCallInfo.type}")
                // An empty callId means there is no call to join, for example an extension
                // matching nothing. The case is reported as false and the input is kept.
                if (joinCallInfo.callId.isNotEmpty()) {
                    // start webex call
                    navigateToInCallUI(joinCallInfo.callId)
                    handleResultFunction(true)
                } else {
                    handleResultFunction(false)
                }
            }
        }
    }

    override fun onPause() {
        // Removed before super.onPause, mirroring the registration in onResume.
        onBackPressedCallback.remove()
        super.onPause()
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_call_retrieve_pickup)
            .withNavigateUp(false)
            .withShowNavigationIcon(false)
            .build()
    }

    /**
     * Runs on each resume, rebinding the close button and title on the injected toolbar.
     */
    private fun updateToolbar() {
        viewWithTeamsToolbar.findViewById<TintableImageButton>(R.id.close_button).setOnClickListener {
            // popBackStack returns false when nothing can be popped, and then the activity's back
            // handling takes over.
            if (!findNavController().popBackStack()) {
                callActivityOnBackPressed()
            }
        }

        viewWithTeamsToolbar.findViewById<TextView>(R.id.toolbar_title).apply {
            text = ResUtils.getString(R.string.call_retrieve)
        }
    }

    private fun navigateToInCallUI(callId: String) {
        requireContext().let {
            InCallActivity.start(it, callId)
        }
        // Pops this screen after launching the in-call activity, so going back does not return to
        // the retrieve form.
        this.findNavController().popBackStack()
    }

    private fun getInputString(): String = binding.extension.text.toString()
}
