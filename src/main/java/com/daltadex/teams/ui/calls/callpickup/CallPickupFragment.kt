/*
 * Shows the call pickup screen, which has three sections: a call pickup button, an other-group
 * pickup button and a group or direct pickup text field with a submit icon. Each section is driven
 * by LiveData from the view model. onCreateView inflates the binding, changes the soft input mode
 * and wires listeners. onViewCreated then observes pickup info, error info and alert events and
 * pushes each emission into the views. User actions go back to the view model, and onDestroyView
 * reverses the window and back-press setup.
 */
package com.daltadex.teams.ui.calls.callpickup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ActiveSparkCallAlertInfo
import com.daltadex.scf.commonhead.models.CallPickupButtonInfo
import com.daltadex.scf.commonhead.models.CallPickupInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCallPickupBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.views.TintableImageButton
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.setSoftInputModeToAllowWindowResize
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallPickupFragment : BaseFragment(), View.OnClickListener {

    /**
     * Supplied through Koin; its LiveData is the only source of the state this fragment renders.
     */
    private val callPickupViewModel: CallPickupViewModel by viewModel()
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    /**
     * Assigned in onCreateView before setupListeners runs, because the listeners dereference it
     * and reading it earlier throws.
     */
    private lateinit var binding: FragmentCallPickupBinding

    /**
     * Enabled from construction; it is tied to the view lifecycle in onViewCreated and removed
     * explicitly in onDestroyView.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCallPickupBinding.inflate(inflater, container, false)

        // Stops the window from resizing while the keyboard is open for the pickup text field;
        // onDestroyView resets this.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Must follow the inflate above, since every listener is attached to a binding view.
        setupListeners()
        joinMeetingHelper.initialize()

        // updateToolbar later finds the close button and title inside viewWithTeamsToolbar, so the
        // toolbar must be injected here.
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission reapplies the whole screen state: labels, enabled flags and section
        // visibility.
        callPickupViewModel.callPickupInfoData.observe(viewLifecycleOwner) { callPickupInfo ->
            setupViews(callPickupInfo)
        }

        // The text is written even when the message is hidden, so stale text stays in the view
        // until the next emission.
        callPickupViewModel.pickupErrorInfoData.observe(viewLifecycleOwner) { callPickupErrorInfo ->
            TeamsLogger.debug(
                "Calling",
                "should show error message: ${callPickupErrorInfo.isVisible} error info: ${callPickupErrorInfo.info}",
            )
            binding.callPickUpErrorMessage.text = callPickupErrorInfo.info
            binding.callPickUpErrorMessage.isVisible = callPickupErrorInfo.isVisible
        }

        callPickupViewModel.showAlertEvent.observe(viewLifecycleOwner) {
            showEndActiveLocusCallAlert(it)
        }

        // If activity is null, no callback is registered and onDestroyView only removes an
        // unregistered callback.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )

        updateToolbar()
    }

    override fun onDestroyView() {
        // Resets the soft input mode changed in onCreateView so the setting does not outlive this
        // screen.
        requireActivity().window?.setSoftInputModeToAllowWindowResize()
        onBackPressedCallback.remove()
        joinMeetingHelper.teardown()
        super.onDestroyView()
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_call_retrieve_pickup)
            .withNavigateUp(false)
            .withShowNavigationIcon(false)
            .build()
    }

    private fun updateToolbar() {
        viewWithTeamsToolbar.findViewById<TintableImageButton>(R.id.close_button)
            .setOnClickListener {
                // popBackStack returns false when there is nothing to pop; in that case the close
                // button falls back to the activity's back handling.
                if (!findNavController().popBackStack()) {
                    callActivityOnBackPressed()
                }
            }
        viewWithTeamsToolbar.findViewById<TextView>(R.id.toolbar_title)
            .text = ResUtils.getString(R.string.call_pickup)
    }

    override fun onClick(v: View) {
        // Taps arriving too quickly after the previous one are dropped and never reach the view
        // model.
        if (UIUtils.isClickTooFast()) {
            return
        }

        // Only the two pickup buttons are registered with this listener; any other id does
        // nothing.
        when (v.id) {
            R.id.call_pick_up_button -> {
                callPickupViewModel.callPickup()
            }

            R.id.other_pickup_button -> {
                callPickupViewModel.otherGroupCallPickup()
            }
        }
    }

    private fun setupListeners() {
        binding.callPickUpButton.setOnClickListener(this)
        binding.otherPickupButton.setOnClickListener(this)
        // The end icon acts as the submit action. The typed text is sent as a string and then
        // cleared, which fires onTextChanged and hides the icon again.
        binding.groupPickupEditTextLayout.setEndIconOnClickListener {
            if (UIUtils.isClickTooFast()) {
                return@setEndIconOnClickListener
            }
            callPickupViewModel.groupOrDirectCallPickup(binding.groupPickupEditText.text.toString())
            binding.groupPickupEditText.text?.clear()
        }
        binding.groupPickupEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // Visibility is re-evaluated on every keystroke against the latest pickup info; before
            // the first emission the value is null and nothing changes.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                callPickupViewModel.callPickupInfoData.value?.let {
                    updateGroupPickupButton(it)
                }
            }
        })
    }

    private fun setupViews(callPickupInfo: CallPickupInfo) {
        TeamsLogger.debug(
            "Calling",
            "isCallPickupSectionShown: ${callPickupInfo.isCallPickupSectionShown} isOtherGroupCallPickupSectionShown: ${callPickupInfo.isOtherGroupCallPickupSectionShown} " +
                "isGroupOrDirectCallPickupSectionShown: ${callPickupInfo.isGroupOrDirectCallPickupSectionShown}",
        )
        callPickupInfo.callPickupButtonInfo.let {
            updateCallPickupButton(it)
        }
        callPickupInfo.otherGroupCallPickupButtonInfo.let {
            updateOtherPickupButton(it)
        }
        updateGroupPickupSection(callPickupInfo)
        updateLayout(
            callPickupInfo.isCallPickupSectionShown,
            callPickupInfo.isOtherGroupCallPickupSectionShown,
            callPickupInfo.isGroupOrDirectCallPickupSectionShown,
        )
    }

    private fun updateLayout(
        isCallPickupSectionShown: Boolean,
        isOtherGroupCallPickupSectionShown: Boolean,
        isGroupOrDirectCallPickupSectionShown: Boolean,
    ) {
        binding.callPickUpButton.isVisible = isCallPickupSectionShown
        binding.otherPickupButton.isVisible = isOtherGroupCallPickupSectionShown
        binding.groupPickup.isVisible = isGroupOrDirectCallPickupSectionShown

        // The image shows only when call pickup is the sole visible section. For example, true,
        // false, false gives VISIBLE, while true, true, false gives GONE.
        binding.callPickupImage.visibility =
            if (isCallPickupSectionShown &&
                !isOtherGroupCallPickupSectionShown &&
                !isGroupOrDirectCallPickupSectionShown
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun updateCallPickupButton(callPickupButtonInfo: CallPickupButtonInfo) {
        binding.callPickUpButton.text = callPickupButtonInfo.title
        binding.callPickUpButton.isEnabled = callPickupButtonInfo.enable
    }

    private fun updateOtherPickupButton(callPickupButtonInfo: CallPickupButtonInfo) {
        binding.otherPickupButton.text = callPickupButtonInfo.title
        binding.otherPickupButton.isEnabled = callPickupButtonInfo.enable
    }

    private fun updateGroupPickupSection(callPickupInfo: CallPickupInfo) {
        updateGroupPickupButton(callPickupInfo)
        binding.groupPickupTag.text = callPickupInfo.groupOrDirectCallPickupLabelTitle
        binding.groupPickupEditTextLayout.hint =
            callPickupInfo.groupOrDirectCallPickupTextFieldPlaceHolderString
    }

    private fun updateGroupPickupButton(callPickupInfo: CallPickupInfo) {
        // Both conditions must hold. If the button is enabled but the text is "   ", the blank
        // text keeps the icon hidden.
        binding.groupPickupEditTextLayout.isEndIconVisible =
            callPickupInfo.groupOrDirectCallPickupButtonInfo.enable &&
            !binding.groupPickupEditText.text.isNullOrBlank()
    }

    /**
     * The dialog cannot be cancelled. The positive button retries pickup with the alert's action
     * info, and the negative button only dismisses the dialog.
     */
    private fun showEndActiveLocusCallAlert(alertInfo: ActiveSparkCallAlertInfo) {
        WebexAlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle(alertInfo.title)
            .setMessage(alertInfo.message)
            .setPositiveButton(
                alertInfo.endCallAndPickupActionTitle,
            ) { _, _ ->
                val actionInfo = alertInfo.actionInfo
                callPickupViewModel.callPickupWithActionInfo(actionInfo)
            }
            .setNegativeButton(
                alertInfo.ignoreActionTitle,
                null,
            )
            .create()
            .show()
    }
}
