/*
 * Drives the breakout setup screen, a full-screen dialog that takes a call id from its arguments.
 * The fragment uses that id to initialize its own view model and the activity-shared navigation
 * view model, then binds the list, two switches, the session count and the action button to the
 * view model's LiveData. Once those bindings exist it requests the settings. Taps on the list,
 * switches and create button go to the view model, and a success event asks the shared navigation
 * view model for the next screen. The content type that comes back decides whether the assignment
 * screen opens as a dialog or through navigation, while back, toolbar and closeDialog all end in
 * closeCallBreakoutEnablement.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutEnablementOptionType
import com.daltadex.scf.commonhead.models.BreakoutNavigationContent
import com.daltadex.scf.commonhead.models.BreakoutNavigationContentType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCallBreakoutEnablementBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.setToolBarAccessibilityHeading
import com.daltadex.teams.appshared.utils.toUuid
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Expects CALL_ID in its arguments, as newInstance sets it; without it callId becomes an empty
 * string and that is what both view models are initialized with.
 */
class BreakoutEnablementFragment : FullScreenDialogFragment() {

    /**
     * Scoped to this fragment, unlike the next two, which are activity-scoped and so shared with
     * other breakout screens in the same activity.
     */
    private val breakoutEnablementViewModel: BreakoutEnablementViewModel by viewModel()
    private val sharedBreakoutNavigationViewModel: BreakoutNavigationViewModel by activityViewModel()
    private val sharedBreakoutSessionViewModel: BreakoutSessionViewModel by activityViewModel()

    /**
     * Enabled from construction; it is registered against viewLifecycleOwner in onViewCreated, so
     * it is removed again when the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            TeamsLogger.debug("CallBreakoutSession", "handleOnBackPressed")
            closeCallBreakoutEnablement()
        }
    }

    /**
     * List rows forward their own option and checkbox type to the same view model handler that the
     * two switches use.
     */
    private val onItemClickListener = object : BreakoutEnablementAdapter.OnItemClickListener {
        override fun onItemClick(item: BreakoutEnablementListNode) {
            breakoutEnablementViewModel.handleOptionButtonClick(item.optionType, item.checkedBoxType)
        }
    }

    private lateinit var binding: FragmentCallBreakoutEnablementBinding
    private lateinit var breakoutEnablementAdapter: BreakoutEnablementAdapter
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    /**
     * Assigned in onCreate and read again when navigating to the assignment screen.
     */
    private lateinit var callId: String

    /**
     * Inclusive bounds for the session count dialog; 1..100 applies until settings exist, and the
     * last loaded bounds stay after each dialog opens.
     */
    internal var min = 1
    internal var max = 100

    /**
     * With a null context nothing is shown; the fragment's own context property is passed in,
     * which is null when detached.
     */
    private fun showSessionNumberDlg(context: Context?) {
        if (context == null) return
        val builder = AlertDialog.Builder(context, R.style.WebexAlertDialog)
        val dialogView = layoutInflater.inflate(R.layout.breakout_session_number_dialog, null)
        val sessionNumberEdit = dialogView.findViewById<TextInputEditText>(R.id.input_session_number)
        val cancelButton = dialogView.findViewById<Button>(R.id.dialog_cancel_button)
        val okButton = dialogView.findViewById<Button>(R.id.dialog_ok_button)

        val sessionSettings = breakoutEnablementViewModel.breakoutEnablementSettings.value
        // For example, settings with count 4, min 2 and max 50 prefill "4" and validate against
        // 2..50, while missing settings prefill "1" with the bounds already held.
        val sessionCount = if (sessionSettings != null) {
            min = sessionSettings.sessionCountMin
            max = sessionSettings.sessionCountMax
            sessionSettings.sessionCount
        } else {
            1
        }
        sessionNumberEdit.setText(sessionCount.toString())
        sessionNumberEdit.requestFocus()
        // Selecting the whole prefilled number lets the first keystroke replace it.
        val number = sessionNumberEdit.text
        if (number != null) {
            sessionNumberEdit.setSelection(0, number.length)
        }
        builder.setView(dialogView)
        val dialog: AlertDialog = builder.create()
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        okButton.setOnClickListener {
            updateSessionNum(sessionNumberEdit, dialog)
        }
        // Every editor action is consumed by returning true, but only Done tries to submit.
        sessionNumberEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateSessionNum(sessionNumberEdit, dialog)
            }
            return@setOnEditorActionListener true
        }
        // toIntOrNull gives null for empty or non-numeric text, and a null is never in the range,
        // so with 1..100 "" and "abc" disable OK, "0" disables it and "12" enables it.
        sessionNumberEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val validFlag = s.toString().toIntOrNull() in min..max
                okButton.isEnabled = validFlag
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Asks for the keyboard to be shown as soon as the dialog window takes focus.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()
    }

    /**
     * Re-validates because the Done key path does not pass through the OK button's enabled state;
     * invalid input leaves the dialog open and the raw text, not the parsed number, goes to the
     * view model.
     */
    private fun updateSessionNum(input: TextInputEditText, dialog: AlertDialog) {
        val validFlag = input.text.toString().toIntOrNull() in min..max
        if (validFlag) {
            breakoutEnablementViewModel.setBreakoutSessionCount(input.text.toString())
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState is null only on first creation, so a recreated fragment keeps its
        // retained view model state instead of reinitializing; the shared navigation view model is
        // initialized every time.
        callId = arguments?.getString(CALL_ID).orEmpty()
        if (savedInstanceState == null) {
            breakoutEnablementViewModel.initialize(callId)
        }
        sharedBreakoutNavigationViewModel.initialize(callId.toUuid())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCallBreakoutEnablementBinding.inflate(inflater, container, false)

        val context = requireContext()
        // Resolved from the fragment's Koin scope and used only to build the color helper that the
        // adapter and switches read.
        val cobrandingViewModel: CobrandingViewModel = getKoinScope().get()
        val mobileSettingsViewModel = getMobileSettingsViewModel()
        cobrandingColorsHelper = CobrandingColorsHelper(context, cobrandingViewModel, mobileSettingsViewModel)

        // On medium or expanded screens the dialog window is made transparent so the root's own
        // drawable background shows as the visible frame.
        if (OSUtils.isMediumOrExpandedDevice(requireActivity())) {
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            binding.root.setBackgroundResource(R.drawable.breakout_enablement_background)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // initUI must run before subscribeUI because the list observer writes into the lateinit
        // adapter created there; the settings request comes last.
        initUI()
        subscribeUI()

        breakoutEnablementViewModel.getEnablementSettings()
    }

    private fun initUI() {
        initToolbar()

        // Depends on cobrandingColorsHelper, which onCreateView sets before this runs.
        breakoutEnablementAdapter = BreakoutEnablementAdapter(cobrandingColorsHelper, onItemClickListener)
        binding.enablementList.adapter = breakoutEnablementAdapter

        binding.createAssignments.setOnClickListener {
            breakoutEnablementViewModel.handleActionButtonClick(BreakoutEnablementActionButtonType.Create)
        }
        // Both switches send the Automatically option, differing only in the checkbox type.
        binding.autoAssignCohost.setOnClickListener {
            breakoutEnablementViewModel.handleOptionButtonClick(
                BreakoutEnablementOptionType.Automatically, BreakoutEnablementActionCheckBoxType.AutoAssignCohost
            )
        }
        binding.includeParticipantsInLobby.setOnClickListener {
            breakoutEnablementViewModel.handleOptionButtonClick(
                BreakoutEnablementOptionType.Automatically, BreakoutEnablementActionCheckBoxType.AutoAssignLobbyUser
            )
        }
        binding.sessionCount.setOnClickListener {
            showSessionNumberDlg(context)
        }
    }

    private fun initToolbar() {
        binding.callBreakoutEnablementToolbar.apply {
            setNavigationOnClickListener { closeCallBreakoutEnablement() }
            setToolBarAccessibilityHeading(this)
        }
    }

    private fun subscribeUI() {
        // Chooses the plural string when the count is above one, so 1 uses breakout_session_number
        // and 3 uses breakout_session_numbers; the button title falls back to an empty string when
        // there is no action button.
        breakoutEnablementViewModel.breakoutEnablementSettings.observe(viewLifecycleOwner) {
            binding.sessionCountHeader.text = it.sessionCountHeader
            binding.sessionCount.text = getString(
                if (it.sessionCount > 1) R.string.breakout_session_numbers else R.string.breakout_session_number,
                it.sessionCount.toString()
            )
            binding.sessionParticipantTip.text = it.sessionLevelParticipantTip
            binding.createAssignments.text = breakoutEnablementViewModel.getActionButton()?.title ?: ""
        }
        // The adapter's list is replaced wholesale and the whole list is redrawn on each emission.
        breakoutEnablementViewModel.breakoutEnablementNodesListLiveData.observe(viewLifecycleOwner) {
            breakoutEnablementAdapter.breakoutEnablementNodesList.clear()
            breakoutEnablementAdapter.breakoutEnablementNodesList.addAll(it)
            breakoutEnablementAdapter.notifyDataSetChanged()
        }

        breakoutEnablementViewModel.breakoutEnablementAutoAssignCohostLiveData.observe(viewLifecycleOwner) {
            // INVISIBLE keeps the switch's space in the layout; divider2 follows only this
            // switch's visibility.
            binding.autoAssignCohost.visibility = if (it.visible) View.VISIBLE else View.INVISIBLE
            binding.divider2.visibility = if (it.visible) View.VISIBLE else View.INVISIBLE
            binding.autoAssignCohost.text = it.title
            // Tints are reapplied on every emission along with the checked state.
            binding.autoAssignCohost.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
            binding.autoAssignCohost.trackTintList = cobrandingColorsHelper.switchTrackColorStates
            binding.autoAssignCohost.isChecked = it.checked
        }
        breakoutEnablementViewModel.breakoutEnablementIncludeParticipantsInLobbyLiveData.observe(viewLifecycleOwner) {
            binding.includeParticipantsInLobby.visibility = if (it.visible) View.VISIBLE else View.INVISIBLE
            binding.includeParticipantsInLobby.text = it.title
            binding.includeParticipantsInLobby.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
            binding.includeParticipantsInLobby.trackTintList = cobrandingColorsHelper.switchTrackColorStates
            binding.includeParticipantsInLobby.isChecked = it.checked
        }

        // The reply to this request arrives through breakoutNavigationContentType, observed below.
        breakoutEnablementViewModel.actionSuccessEvent.observe(viewLifecycleOwner) {
            val content = BreakoutNavigationContent().apply {
                type = BreakoutNavigationContentType.Enablement
            }
            sharedBreakoutNavigationViewModel.getNextNavigationContent(content)
        }

        // Only a true value closes; false is ignored.
        sharedBreakoutNavigationViewModel.closeDialog.observe(viewLifecycleOwner) {
            if (it) closeCallBreakoutEnablement()
        }
        sharedBreakoutNavigationViewModel.breakoutNavigationContentType.observe(viewLifecycleOwner) {
            when (it) {
                // Enablement is the current screen, so nothing happens.
                BreakoutNavigationContentType.Enablement -> {}
                BreakoutNavigationContentType.Assignment -> {
                    // On larger screens the assignment dialog is shown on the parent fragment
                    // manager and this dialog is dismissed directly, which skips
                    // closeBreakoutSession; smaller screens navigate through the graph action with
                    // the same callId.
                    if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
                        BreakoutAssignmentDialogFragment.newInstance(callId).show(parentFragmentManager, "breakout_assignment_fragment")
                        dismiss()
                    } else {
                        val action = BreakoutEnablementFragmentDirections.actionBreakoutEnablementFragmentToBreakoutAssignmentFragment(callId)
                        findNavController().navigateOrCatch(context, action)
                    }
                }
                BreakoutNavigationContentType.Unknown -> TODO()
                BreakoutNavigationContentType.Joinable -> TODO()
                BreakoutNavigationContentType.ImportCSV -> TODO()
                BreakoutNavigationContentType.PreImportCSV -> TODO()
                BreakoutNavigationContentType.AddInvitee -> TODO()
            }
        }
    }

    /**
     * The shared session view model is told first, then the back stack is popped.
     */
    private fun closeCallBreakoutEnablement() {
        sharedBreakoutSessionViewModel.closeBreakoutSession()
        popBackStack()
    }

    companion object {
        const val TAG = "breakout_enablement_fragment"
        const val CALL_ID = "callId"

        /**
         * Stores callId under CALL_ID, the key onCreate reads back.
         */
        fun newInstance(callId: String): BreakoutEnablementFragment {
            return BreakoutEnablementFragment().apply {
                arguments = Bundle().apply {
                    putString(CALL_ID, callId)
                }
            }
        }
    }
}
