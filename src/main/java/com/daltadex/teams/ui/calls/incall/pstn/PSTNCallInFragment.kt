/*
 * Shows the phone dial-in details for one call: the access code, the attendee number, a list of
 * call-in numbers and an entry to the global numbers, all fed from a LiveData of
 * CallingPSTNCallInInfo held by an activity-scoped view model. onCreateView reads the call id from
 * the navigation arguments, initializes the view model with it, and wires up the list adapter and
 * the toolbar. onViewCreated then observes the data and refreshes the labels, the list and the
 * dial-in status handling on each emission. Tapping a number goes through displayDialInDialog,
 * which picks one of three dialogs from the CALL_PHONE permission state and a stored settings
 * flag. A call placed without permission is parked in currentChoiceIntent until
 * handlePermissionResult runs.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.pstn

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.CallingPSTNCallInInfo
import com.daltadex.scf.commonhead.models.PSTNCallInNumber
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentPstnCallInLayoutBinding
import com.daltadex.teams.databinding.PstnCallInNumberItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.util.OSUtils

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PSTNCallInFragment : BaseFragment() {

    /**
     * Scoped to the host activity rather than this fragment, so its state outlives this fragment's
     * view and is shared with any fragment of the same activity that requests it.
     */
    private val pstnCallInViewModel: PSTNCallInViewModel by activityViewModel()

    private lateinit var binding: FragmentPstnCallInLayoutBinding
    private lateinit var callId: String
    private val args: PSTNCallInFragmentArgs by navArgs()
    private lateinit var callInNumbersAdapter: PSTNCallInNumbersAdapter
    /**
     * Holds the call intent built while CALL_PHONE is being requested, so handlePermissionResult
     * can launch it once the permission is granted; each new request overwrites it.
     */
    private var currentChoiceIntent: Intent? = null
    /**
     * Set only when a ProvisionalDeviceJoined status arrives and never cleared, so a later
     * Completed status triggers navigation only if this fragment instance saw the provisional join
     * first.
     */
    private var shouldShowPstnCallInView = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPstnCallInLayoutBinding.inflate(inflater, container, false)

        // navArgs reads the fragment's arguments, so this also works for instances built by
        // newInstance, which stores the id under the same "callId" key.
        callId = args.callId

        // Must run before onViewCreated observes getPSTNCallInInfoData, so the view model already
        // knows which call to report on.
        pstnCallInViewModel.initialized(callId)

        // apply attaches the adapter to the RecyclerView while still keeping a reference, which
        // the observer later uses for submitList.
        callInNumbersAdapter = PSTNCallInNumbersAdapter().apply {
            binding.pstnCallInNumbersRecyclerView.adapter = this
        }
        binding.pstnCallInNumbersRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )
        injectToolbar(inflater, binding.root)
        // Called after injectToolbar so that toolbarBinding refers to the injected toolbar; the
        // view returned is viewWithTeamsToolbar rather than binding.root.
        updateToolbar(toolbarBinding.toolbar)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission updates the static labels first, then reacts to the dial-in status, which
        // may navigate away, and finally hands the call-in numbers to the ListAdapter to diff.
        pstnCallInViewModel.getPSTNCallInInfoData().observe(viewLifecycleOwner) { data ->
            updateUI(data)
            handlePSTNStatus(data.pstnDialinStatus)
            callInNumbersAdapter.submitList(data.callInInfo.callInNumbers)
        }
        binding.globalCallInNumber.setOnClickListener {
            // The value is read at click time and may still be null before the first emission, in
            // which case the tap does nothing.
            pstnCallInViewModel.getPSTNCallInInfoData().value?.callInInfo?.let { callingCallInInfo ->
                // open the global call-in numbers URL if the global call-in numbers list is empty.
                if (callingCallInInfo.globalCallinNumbers.isNullOrEmpty()) {
                    if (!callingCallInInfo.globalCallInNumbersUrl.isNullOrEmpty()) {
                        openLinkWithBrowser(callingCallInInfo.globalCallInNumbersUrl)
                    }
                } else {
                    val fragmentContext = requireContext()
                    // On dual-pane or Chromebook layouts, the global list is shown as a dialog
                    // fragment tagged for the activity's fragment manager, and this fragment is
                    // dismissed.
                    if (OSUtils.isDualPaneOrChromeBook(fragmentContext)) {
                        val pstnCallInNumbersFragmentDialog = PSTNGlobalCallInNumbersFragment.newInstance(callId)
                        pstnCallInNumbersFragmentDialog.show(
                            requireActivity().supportFragmentManager,
                            "PSTN_GLOBAL_CALL_IN_NUMBER_DIALOG_FRAGMENT"
                        )
                        this.dismiss()
                    }
                    // Navigates through the generated directions, using navigateOrCatch with this
                    // fragment's context.
                    val action = PSTNCallInFragmentDirections.actionPstnCallInFragmentToPstnGlobalCallInNumbersFragment()
                    findNavController().navigateOrCatch(
                        context,
                        action
                    )
                }
            }
        }

        // An empty string from the view model means no interpretation warning, so the banner is
        // hidden; any other text is shown as is.
        val pstnCallInInterpretationWarningText = pstnCallInViewModel.getSupportInterpretationAlertText()
        binding.interpretationWarning.root.visibility =
            if (pstnCallInInterpretationWarningText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.interpretationWarning.errorText.text = pstnCallInInterpretationWarningText
    }

    private fun updateUI(data: CallingPSTNCallInInfo) {
        // Both values come straight from callInInfo on every emission, so they always reflect the
        // latest data.
        binding.accessCodeValue.text = data.callInInfo.meetingNumber
        binding.attendeeNumberValue.text = data.callInInfo.attendeeId
        // hide the global call-in entry when there are neither global numbers nor a global URL
        binding.globalCallInNumber.visibility =
            if (data.callInInfo.globalCallinNumbers.isNullOrEmpty() && data.callInInfo.globalCallInNumbersUrl.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    private fun handlePSTNStatus(pstnDialinStatus: PSTNDialinStatus) {
        // Only two statuses are acted on; every other status is ignored.
        when (pstnDialinStatus) {
            PSTNDialinStatus.ProvisionalDeviceJoined -> {
                TeamsLogger.info(
                    "Calling",
                    "[pstn] PSTNDialinStatus ProvisionalDeviceJoined"
                )
                shouldShowPstnCallInView = true
            }
            PSTNDialinStatus.Completed -> {
                TeamsLogger.info(
                    "Calling",
                    "[pstn] PSTNDialinStatus Completed, shouldShowPstnCallInView: $shouldShowPstnCallInView"
                )
                if (shouldShowPstnCallInView) {
                    val controller = findNavController()
                    // popBackStack with inclusive false removes every destination above
                    // callingListFragment but keeps callingListFragment itself as the visible
                    // screen.
                    controller.popBackStack(R.id.callingListFragment, false)
                }
            }

            else -> {}
        }
    }

    private fun updateToolbar(toolbar: Toolbar?) {
        toolbar?.apply {
            title = getString(R.string.interstitial_page_audio_option_call_in)
            setNavigationIcon(R.drawable.ic_cancel_24)
            // The cancel icon closes the screen the same way the global-numbers path does: it
            // dismisses on dual-pane or Chromebook layouts and pops the back stack otherwise.
            setNavigationOnClickListener {
                TeamsLogger.info(
                    "Calling",
                    "handle NavigationOnClickListener, pstnCallInViewModel.cancel()"
                )
                val fragmentContext = requireContext()
                if (OSUtils.isDualPaneOrChromeBook(fragmentContext)) {
                    this@PSTNCallInFragment.dismiss()
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    // shows the dial-in dialog variant that matches the CALL_PHONE permission state
    private fun displayDialInDialog(phoneNumber: String, meetingId: String, attendeeId: String) {
        TeamsLogger.debug("Calling", "phoneNumber = $phoneNumber, meetingId = $meetingId, attendeeId = $attendeeId")
        // The view model combines the chosen number with the meeting and attendee ids; the result
        // is shown in a copy field and passed to the dialer or the call intent.
        val dialString = pstnCallInViewModel.getAutoDialInString(phoneNumber, meetingId, attendeeId)

        val hasPermissionToCallDirectly = permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)
        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            "android.permission.CALL_PHONE"
        )
        val requestedCallPhonePermissionBefore = getKoinScope().get<Settings>().hasRequestPermissionForPstn
        // firstTime is only logged. For example, not requested before and no rationale gives
        // firstTime true and deniedPermanently false, which falls through to the plain denied
        // dialog.
        val firstTime = !requestedCallPhonePermissionBefore && !shouldShowRationale
        // Requested before with no rationale is read as a permanent denial. Requested before with
        // a rationale, or never requested, leads to the denied dialog, which still offers the call
        // button.
        val permissionDeniedPermanentlyByUser = requestedCallPhonePermissionBefore && !shouldShowRationale
        TeamsLogger.info(
            "Calling",
            "hasPermissionToCallDirectly = $hasPermissionToCallDirectly, " +
                "shouldShowRationale = $shouldShowRationale, " +
                "hasRequestedPermission = $requestedCallPhonePermissionBefore, " +
                "isFirstTime = $firstTime, " +
                "deniedPermanently = $permissionDeniedPermanentlyByUser"
        )
        if (hasPermissionToCallDirectly) {
            showDialDialog(dialString)
        } else if (permissionDeniedPermanentlyByUser) {
            showDialDialogPermissionDeniedPermanently(dialString)
        } else {
            showDialDialogPermissionDenied(dialString)
        }
    }

    private fun showDialDialog(dialString: String) {
        // All three dialog variants inflate the same layout and differ only in the explanation
        // text and the second button.
        val callingDialogView = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)

        callingDialogView.findViewById<TextView>(R.id.copy_paste_field).text = dialString
        callingDialogView.findViewById<TextView>(R.id.pstn_callin_explanation).text =
            getText(R.string.pstn_explain_permission_1st)

        val fragmentContext = requireContext()
        WebexAlertDialog.Builder(fragmentContext)
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ ->
                PSTNUtils.openNativeDialer(requireContext(), dialString)
            }
            .setNegativeButton(R.string.pstn_dial_dialog_button_call) { _, _ ->
                placeCallWithNativeDialer(dialString)
            }
            .setView(callingDialogView)
            .create()
            .show()
    }

    /**
     * Offers a settings button instead of a call button, because a request would not be shown to
     * the user again.
     */
    private fun showDialDialogPermissionDeniedPermanently(dialString: String) {
        val callingDialogView = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)

        callingDialogView.findViewById<TextView>(R.id.copy_paste_field).text = dialString
        callingDialogView.findViewById<TextView>(R.id.pstn_callin_explanation).text =
            getText(R.string.pstn_permissions_description_pstn_denied)

        val fragmentContext = requireContext()
        WebexAlertDialog.Builder(fragmentContext)
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ ->
                PSTNUtils.openNativeDialer(requireContext(), dialString)
            }
            .setNeutralButton(R.string.pstn_dial_dialog_button_settings) { _, _ ->
                PSTNUtils.openSetting(requireContext())
            }
            .setView(callingDialogView)
            .create()
            .show()
    }

    /**
     * Keeps the call button, so placeCallWithNativeDialer can still ask for the permission.
     */
    private fun showDialDialogPermissionDenied(dialString: String) {
        val callingDialogView = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)

        callingDialogView.findViewById<TextView>(R.id.copy_paste_field).text = dialString
        callingDialogView.findViewById<TextView>(R.id.pstn_callin_explanation).text =
            getText(R.string.permissions_description_pstn_denied_show_rationale)

        val fragmentContext = requireContext()
        WebexAlertDialog.Builder(fragmentContext)
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ ->
                PSTNUtils.openNativeDialer(requireContext(), dialString)
            }
            .setNegativeButton(R.string.pstn_dial_dialog_button_call) { _, _ ->
                placeCallWithNativeDialer(dialString)
            }
            .setView(callingDialogView)
            .create()
            .show()
    }

    private fun placeCallWithNativeDialer(dialString: String) {
        // The permission is checked again at tap time, because the dialog choice was made when it
        // opened.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)) {
            val actionCallIntent = PSTNUtils.buildPstnActionCallIntent(dialString)
            startActivitySafely(actionCallIntent)
        } else {
            currentChoiceIntent = PSTNUtils.buildPstnActionCallIntent(dialString)
            // The result arrives later through the callback, so the intent has to be kept in
            // currentChoiceIntent until then.
            permissionHandler?.requestUserPermissions(
                PermissionRequest.CALL_PHONE
            ) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        when (requestCode) {
            PermissionRequest.CALL_PHONE -> {
                val settings = getKoinScope().get<Settings>()
                // Recorded whether or not the permission was granted, so the next
                // displayDialInDialog can tell a permanent denial apart from a first request.
                settings.hasRequestPermissionForPstn = true
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    val choiceIntent = currentChoiceIntent
                    if (choiceIntent != null) {
                        // A null intent means nothing was waiting to be launched, and it is
                        // silently skipped.
                        startActivitySafely(choiceIntent)
                    }
                } else {
                    val controller = findNavController()
                    // popBackStack returns false when there is nothing to pop, and the activity's
                    // back handling then closes the screen instead.
                    if (!controller.popBackStack()) {
                        callActivityOnBackPressed()
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * An inner class, so the view holders can reach the fragment's view model and
     * displayDialInDialog.
     */
    inner class PSTNCallInNumbersAdapter : ListAdapter<PSTNCallInNumber,
        PSTNCallInNumbersAdapter.PSTNCallInNumbersViewHolder>(PSTNCallInNumbersDiffCallBack()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PSTNCallInNumbersViewHolder {
            val binding = PstnCallInNumberItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PSTNCallInNumbersViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PSTNCallInNumbersViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class PSTNCallInNumbersViewHolder(private val binding: PstnCallInNumberItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(pstnCallInNumber: PSTNCallInNumber?) {
                pstnCallInNumber?.let {
                    binding.pstnCallInNumberItemLabel.text = pstnCallInNumber.label
                    binding.pstnCallInNumberItemValue.text = pstnCallInNumber.phoneNumber
                    // Meeting and attendee ids are read from the latest LiveData value when
                    // tapped, not when bound; missing info becomes empty strings in the dial
                    // string.
                    binding.pstnCallInNumberItemValue.setOnClickListener {
                        val callingCallInInfo =
                            pstnCallInViewModel.getPSTNCallInInfoData().value?.callInInfo
                        val meetingNumber = callingCallInInfo?.meetingNumber ?: ""
                        val attendeeNumber = callingCallInInfo?.attendeeId ?: ""
                        displayDialInDialog(
                            pstnCallInNumber.phoneNumber,
                            meetingNumber,
                            attendeeNumber
                        )
                    }
                }
            }
        }
    }

    inner class PSTNCallInNumbersDiffCallBack : DiffUtil.ItemCallback<PSTNCallInNumber>() {
        override fun areItemsTheSame(
            oldItem: PSTNCallInNumber,
            newItem: PSTNCallInNumber
        ): Boolean {
            // Two entries are treated as the same row when the country code and phone number
            // match, regardless of label or toll-free flag.
            return oldItem.countryCode == newItem.countryCode && oldItem.phoneNumber == newItem.phoneNumber
        }

        override fun areContentsTheSame(
            oldItem: PSTNCallInNumber,
            newItem: PSTNCallInNumber
        ): Boolean {
            // Contents add the toll-free flag, so a toll-free change rebinds an existing row,
            // while a label-only change counts as unchanged.
            return oldItem.countryCode == newItem.countryCode && oldItem.phoneNumber == newItem.phoneNumber && oldItem.tollFree == newItem.tollFree
        }
    }

    companion object {
        const val CALL_ID = "callId"

        /**
         * Builds the dialog-style instance used by other screens: the call id goes under CALL_ID
         * for navArgs, and a "showFragmentAsDialog" flag is set to true for the base fragment.
         */
        fun newInstance(callId: String): PSTNCallInFragment {
            val args = Bundle()
            args.putString(CALL_ID, callId)
            args.putBoolean("showFragmentAsDialog", true)
            val fragment = PSTNCallInFragment()
            fragment.arguments = args
            return fragment
        }
        const val DIALOG_TAG = "PSTN_CALL_IN_DIALOG_FRAGMENT"
    }
}
