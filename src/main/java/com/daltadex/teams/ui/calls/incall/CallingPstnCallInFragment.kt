/*
 * Shows the PSTN dial-in screen for an ongoing call and reacts to the call's PSTN status as it
 * changes. Call info from the call's view model drives the view: a loading view at first, then the
 * call-in numbers, access code and attendee id, and navigation away on Completed or Failed. A
 * tapped number, or a number left pending in the activity-scoped PstnCallInInfoViewModel, becomes
 * a dial string. That string is shown in one of four dialogs, picked by CALL_PHONE permission
 * state and a stored "already requested" setting. Placing a call without permission stores the
 * call intent in currentChoiceIntent, requests the permission, and starts the intent from the
 * result callback.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallEndInfo
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.PSTNCallIn
import com.daltadex.scf.commonhead.models.PSTNCallInNumber
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.scf.commonhead.models.PSTNInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentPstnCallInBinding
import com.daltadex.teams.databinding.PstnCallInNumberItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Has three end-call paths: the toolbar navigation icon, the loading view's end button, and back
 * press while the PSTN device is provisionally joined.
 */
class CallingPstnCallInFragment : BaseFragment() {

    private lateinit var binding: FragmentPstnCallInBinding
    /**
     * Supplies callId and conversationId, which are copied into fields in onCreateView.
     */
    private val args: CallingPstnCallInFragmentArgs by navArgs()
    private val callManager: CallManager by inject()
    private val coreFramework: CoreFramework by inject()
    /**
     * Lazy because it needs callId, which is a lateinit set in onCreateView; touching this before
     * then throws UninitializedPropertyAccessException.
     */
    private val callingViewModel by lazy { callManager.getCallViewModel(callId) }
    /**
     * Activity-scoped, so the pending dial number in currentPstnCallInDialNumber outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    private val pstnCallInInfoViewModel: PstnCallInInfoViewModel by activityViewModel()


    // Retrieve from navArgs
    private lateinit var callId: String
    /**
     * Passed on to the global call-in numbers screen together with callId.
     */
    private lateinit var conversationId: String

    /**
     * Created in onCreateView and fed in displayCallInInfo.
     */
    private lateinit var callInNumbersAdapter: PstnCallInNumbersAdapter

    /**
     * Latest PSTN info from the call-info observer; null until the first emission, so back press
     * and number taps do nothing before then.
     */
    private var pstnInfo: PSTNInfo? = null

    /**
     * Always enabled, so while it is registered it consumes every back press; in any status other
     * than ProvisionalDeviceJoined the press does nothing at all.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // only end call on back press if the pstn device has provisionally joined.
            if (pstnInfo?.pstnDialinStatus == PSTNDialinStatus.ProvisionalDeviceJoined) {
                TeamsLogger.info("Calling", "handleOnBackPressed, callingViewModel.endCall().")
                callingViewModel.endCall(EndCallButtonOptions.EndCall)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not registered twice if the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        TeamsLogger.debug("Calling", "onCreateView()")
        binding = FragmentPstnCallInBinding.inflate(inflater, container, false)
            .apply {
                // Lets data-binding expressions in the layout observe LiveData with the view's
                // lifecycle.
                lifecycleOwner = viewLifecycleOwner
            }

        // Must come before subscribeUi, which is the first thing to touch the lazy
        // callingViewModel that reads callId.
        callId = args.callId
        conversationId = args.conversationId


        // init PstnCallInNumbersAdapter
        callInNumbersAdapter = PstnCallInNumbersAdapter()
        binding.pstnCallInNumbersRecyclerView.adapter = callInNumbersAdapter
        binding.pstnCallInNumbersRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Registers the observers and then switches the layout to its loading state until call
        // info arrives.
        subscribeUi()

        // The toolbar is injected around binding.root, and viewWithTeamsToolbar, not binding.root,
        // is returned as the fragment's view.
        injectToolbar(inflater, binding.root)
        updateToolbar(toolbarBinding.toolbar)

        return viewWithTeamsToolbar
    }

    override fun onDestroyView() {
        TeamsLogger.debug("Calling", "onDestroyView()")
        super.onDestroyView()
    }

    /**
     * Unlike the end button in displayLoadingView, this listener ends the call but does not pop
     * the back stack itself.
     */
    private fun updateToolbar(toolbar: Toolbar?) {
        toolbar?.let {
            it.title = getString(R.string.pstn_dial_dialog_title)
            it.setNavigationIcon(R.drawable.ic_cancel_20_hdr)
            it.setNavigationOnClickListener {
                TeamsLogger.info("Calling", "handle NavigationOnClickListener, callingViewModel.endCall().")
                callingViewModel.endCall(EndCallButtonOptions.EndCall)
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again when it is recreated.
     */
    private fun subscribeUi() {
        callingViewModel.getCallInfo().observe(viewLifecycleOwner) {
            pstnInfo = it.pstnInfo
            TeamsLogger.info("Calling", "showCallIn = ${it.pstnInfo.callIn.showCallIn}, pstnDialinStatus = ${it.pstnInfo.pstnDialinStatus}")
            // Statuses other than the three handled here leave the current view (loading or
            // numbers) unchanged.
            when (it.pstnInfo.pstnDialinStatus) {
                PSTNDialinStatus.ProvisionalDeviceJoined -> {
                    displayCallInInfo(it.pstnInfo.callIn)
                    // show the dial-in dialog after the numbers are displayed, if a dial number is pending.
                    if (pstnCallInInfoViewModel.currentPstnCallInDialNumber.isNotEmpty() &&
                            it.pstnInfo.callIn.meetingNumber.isNotEmpty() && it.pstnInfo.callIn.attendeeId.isNotEmpty()
                    ) {
                        displayDialInDialog(pstnCallInInfoViewModel.currentPstnCallInDialNumber, it.pstnInfo.callIn.meetingNumber, it.pstnInfo.callIn.attendeeId)
                    }
                }
                // Passing false for inclusive keeps callingListFragment and removes every
                // destination above it.
                PSTNDialinStatus.Completed -> {
                    // pop back to the calling list
                    findNavController().popBackStack(R.id.callingListFragment, false)
                }
                PSTNDialinStatus.Failed -> {
                    // With the new interstitial page enabled the call is not ended here; only
                    // navigation happens.
                    if (!isNewInterstitalPageEnabled) {
                        callingViewModel.endCall(EndCallButtonOptions.EndCall)
                    }
                    // popBackStack returns false when there is nothing to pop, and the activity's
                    // back handling closes the screen instead.
                    if (!findNavController().popBackStack()) {
                        callActivityOnBackPressed()
                    }
                }
                else -> {
                }
            }
        }

        // Every call-end emission takes the user off this screen, with or without a toast.
        callingViewModel.getCallEndInfo().observe(viewLifecycleOwner) { callEndInfo ->
            handleEndCallNotification(callEndInfo)
        }

        // update initial ui
        displayLoadingView()
    }

    /**
     * The toast is shown only when shouldNotifyUser is set; the pop-back-or-activity-back fallback
     * always runs.
     */
    private fun handleEndCallNotification(endCallInfo: CallEndInfo) {
        TeamsLogger.debug("Calling", "endCall in CallingPstnCallInFragment -> callVM: $callingViewModel callId: $callId")
        if (endCallInfo.shouldNotifyUser) {
            Toaster.showShort(activity, endCallInfo.title)
        }
        if (!findNavController().popBackStack()) {
            callActivityOnBackPressed()
        }
    }

    /**
     * The end button is wired here only, and it both ends the call and leaves at once, without
     * waiting for a call-end update.
     */
    private fun displayLoadingView() {
        binding.loadingContainer.visibility = View.VISIBLE
        binding.pstnScrollview.visibility = View.GONE
        binding.callEnd.setOnClickListener {
            callingViewModel.endCall(EndCallButtonOptions.EndCall)
            if (!findNavController().popBackStack()) {
                callActivityOnBackPressed()
            }
        }
    }

    /**
     * Swaps the loading container for the scroll view; this runs on each ProvisionalDeviceJoined
     * emission, so the list and texts track the latest call info.
     */
    private fun displayCallInInfo(pstnCallInInfo: PSTNCallIn) {
        // show call in numbers
        binding.loadingContainer.visibility = View.GONE
        binding.pstnScrollview.visibility = View.VISIBLE
        // The list is diffed against the previous one with PstnCallInNumbersDiffCallback, so rows
        // that did not change are not rebound.
        callInNumbersAdapter.submitList(pstnCallInInfo.callInNumbers)
        // The global numbers entry is shown only when that list is non-empty; the next screen
        // reloads the data from callId and conversationId.
        if (pstnCallInInfo.globalCallinNumbers.isNotEmpty()) {
            binding.globalCallInNumber.visibility = View.VISIBLE
            binding.globalCallInNumber.setOnClickListener {
                findNavController().navigateOrCatch(context, CallingPstnCallInFragmentDirections.actionCallingPstnCallInFragmentToCallingPstnGlobalCallInNumbersFragment(callId, conversationId))
            }
        } else {
            binding.globalCallInNumber.visibility = View.GONE
        }

        binding.accessCodeValue.text = pstnCallInInfo.meetingNumber
        binding.attendeeNumberValue.text = pstnCallInInfo.attendeeId
    }

    /**
     * Used both for the pending number from subscribeUi and for taps on a number row.
     */
    private fun displayDialInDialog(phoneNumber: String, meetingId: String, attendeeId: String) {
        TeamsLogger.debug("Calling", "phoneNumber = $phoneNumber, meetingId = $meetingId, attendeeId = $attendeeId")
        val dialString = getDialString(phoneNumber, meetingId, attendeeId)

        // clear pstnCallInInfoViewModel once its dial number is used
        pstnCallInInfoViewModel.clear()

        val hasPermissionToCallDirectly = permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)
        val shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CALL_PHONE)
        val hasPermissionBeenRequested = getKoinScope().get<Settings>().hasRequestPermissionForPstn
        // Cases, with requested and rationale as inputs: false and false gives first time; true
        // and false gives denied permanently; rationale true gives neither, which falls to granted
        // or denied.
        val isFirstTime = !hasPermissionBeenRequested && !shouldShowRequestPermissionRationale
        val deniedPermanently = hasPermissionBeenRequested && !shouldShowRequestPermissionRationale

        TeamsLogger.info(
            "Calling",
            "hasPermissionToCallDirectly = $hasPermissionToCallDirectly, shouldShowRationale = $shouldShowRequestPermissionRationale, " +
                "hasRequestedPermission = $hasPermissionBeenRequested, isFirstTime = $isFirstTime, deniedPermanently = $deniedPermanently"
        )
        // Order matters: isFirstTime is checked before the grant. If the permission was granted
        // while the stored flag is still false, the first-time dialog is shown rather than the
        // granted one.
        when {
            isFirstTime -> {
                showDialDialogFirstTime(dialString)
            }
            hasPermissionToCallDirectly -> {
                showDialDialogPermissionGranted(dialString)
            }
            deniedPermanently -> {
                showDialDialogPermissionDeniedPermanently(dialString)
            }
            else -> {
                showDialDialogPermissionDenied(dialString)
            }
        }
    }

    /**
     * The negative button is labelled call and goes through placeCallWithNativeDialer, which asks
     * for the permission when it is missing.
     */
    private fun showDialDialogFirstTime(dialinString: String) {
        val dialog = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        dialog.findViewById<TextView>(R.id.copy_paste_field).text = dialinString
        dialog.findViewById<TextView>(R.id.pstn_callin_explanation).text = getText(R.string.pstn_explain_permission_1st)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ -> openNativeDialer(dialinString) }
            .setNegativeButton(R.string.pstn_dial_dialog_button_call) { _, _ -> placeCallWithNativeDialer(dialinString) }
            .setView(dialog)
            .create()
            .show()
    }

    /**
     * Only the call button acts; cancel just dismisses the dialog.
     */
    private fun showDialDialogPermissionGranted(dialinString: String) {
        val dialog = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        dialog.findViewById<TextView>(R.id.copy_paste_field).text = dialinString
        dialog.findViewById<TextView>(R.id.pstn_callin_explanation).text = getText(R.string.pstn_explain_with_permission)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setNegativeButton(R.string.cancel) { _, _ -> { } }
            .setPositiveButton(R.string.pstn_dial_dialog_button_call) { _, _ -> placeCallWithNativeDialer(dialinString) }
            .setView(dialog)
            .create()
            .show()
    }

    /**
     * No call button here; the dialog offers the dialer or the app's settings page, where the
     * permission can be turned on.
     */
    private fun showDialDialogPermissionDeniedPermanently(dialinString: String) {
        val dialog = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        dialog.findViewById<TextView>(R.id.copy_paste_field).text = dialinString
        dialog.findViewById<TextView>(R.id.pstn_callin_explanation).text = getText(R.string.pstn_permissions_description_pstn_denied)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ -> openNativeDialer(dialinString) }
            .setNeutralButton(R.string.pstn_dial_dialog_button_settings) { _, _ -> openSetting() }
            .setView(dialog)
            .create()
            .show()
    }

    /**
     * Same buttons as the first-time dialog, with a different explanation text.
     */
    private fun showDialDialogPermissionDenied(dialinString: String) {
        val dialog = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        dialog.findViewById<TextView>(R.id.copy_paste_field).text = dialinString
        dialog.findViewById<TextView>(R.id.pstn_callin_explanation).text = getText(R.string.permissions_description_pstn_denied_show_rationale)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ -> openNativeDialer(dialinString) }
            .setNegativeButton(R.string.pstn_dial_dialog_button_call) { _, _ -> placeCallWithNativeDialer(dialinString) }
            .setView(dialog)
            .create()
            .show()
    }

    private fun openNativeDialer(dialinString: String) {
        val actionDialIntent = buildPstnActionDialIntent(dialinString)
        startActivitySafely(actionDialIntent)
    }

    /**
     * The permission is checked again here because the dialogs can outlive a change to it.
     */
    private fun placeCallWithNativeDialer(dialinString: String) {
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)) {
            val callIntent = buildPstnActionCallIntent(dialinString)
            startActivitySafely(callIntent)
        } else {
            // Kept in a field because the permission callback receives only the request code, not
            // the dial string.
            buildPstnActionCallIntent(dialinString).also { currentChoiceIntent = it }
            // permissionHandler is nullable; when it is null, nothing happens after the intent is
            // stored.
            permissionHandler?.requestUserPermissions(PermissionRequest.CALL_PHONE) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    private fun buildPstnActionDialIntent(dialinString: String): Intent {
        // Uri.encode percent-encodes characters outside the unreserved set, for example # becomes
        // %23 and a comma becomes %2C, so separators in the dial string survive inside the URI.
        val encodedPhone = Uri.encode(dialinString)
        return IntentUtils.getDialIntent(encodedPhone)
    }

    private fun buildPstnActionCallIntent(dialinString: String): Intent {
        val encodedPhone = Uri.encode(dialinString)
        return IntentUtils.getCallIntent(encodedPhone)
    }

    /**
     * Set only when a permission request starts, and read in handlePermissionResult.
     */
    private var currentChoiceIntent: Intent? = null

    /**
     * Stores the "requested" flag whatever the outcome, which feeds isFirstTime and
     * deniedPermanently the next time a dialog is chosen. On a grant the stored call intent
     * starts; on a denial the screen is left, and the call is ended unless the new interstitial
     * page is enabled.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        when (requestCode) {
            PermissionRequest.CALL_PHONE -> {
                getKoinScope().get<Settings>().hasRequestPermissionForPstn = true
                if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                    currentChoiceIntent?.let { startActivitySafely(it) }
                } else {
                    if (!isNewInterstitalPageEnabled) {
                        callingViewModel.endCall(EndCallButtonOptions.EndCall)
                    }
                    if (!findNavController().popBackStack()) {
                        callActivityOnBackPressed()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * The arguments go to the format string in this order: dial-in number, meeting number,
     * attendee id.
     */
    private fun getDialString(dialInNumber: String, meetingId: String, attendeeId: String) =
        String.format(getText(R.string.pstn_backup_call_in_format_string).toString(), dialInNumber, meetingId, attendeeId)

    private fun openSetting() {
        // FLAG_ACTIVITY_NO_HISTORY keeps the settings screen out of the back stack once the user
        // leaves it.
        val intent = IntentUtils.getAppDetailSettingsIntent()
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivitySafely(intent)
    }

    /**
     * Read from coreFramework on each access, so the Failed and permission-denied paths use the
     * current value.
     */
    private val isNewInterstitalPageEnabled: Boolean
        get() = coreFramework.isNewInterstitialPageEnabled

    // PstnCallInNumbersAdapter
    inner class PstnCallInNumbersAdapter : ListAdapter<PSTNCallInNumber, PstnCallInNumbersAdapter.PstnCallInNumbersViewHolder>(PstnCallInNumbersDiffCallback()) {

        /**
         * Inner class, so click handlers reach the fragment's pstnInfo and displayDialInDialog.
         */
        inner class PstnCallInNumbersViewHolder(private val binding: PstnCallInNumberItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: PSTNCallInNumber?) {
                if (item != null) {
                    binding.pstnCallInNumberItemLabel.text = item.label
                    binding.pstnCallInNumberItemLabel.contentDescription = item.label
                    binding.pstnCallInNumberItemValue.text = item.phoneNumber
                    binding.pstnCallInNumberItemValue.contentDescription = item.phoneNumber
                    // pstnInfo is read when the row is tapped, not when it is bound, so the dialog
                    // uses the latest meeting number and attendee id; the tap is ignored while
                    // pstnInfo is null.
                    binding.pstnCallInNumberItemValue.setOnClickListener {
                        val pstnInfoPerDialin = pstnInfo
                        if (pstnInfoPerDialin != null) {
                            displayDialInDialog(item.phoneNumber, pstnInfoPerDialin.callIn.meetingNumber, pstnInfoPerDialin.callIn.attendeeId)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PstnCallInNumbersViewHolder {
            // Each row is inflated with the parent's context and not attached yet; the
            // RecyclerView attaches it.
            return PstnCallInNumbersViewHolder(PstnCallInNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: PstnCallInNumbersViewHolder, position: Int) {
            val item = getItem(position)
            // getItem can return null through the PSTNCallInNumber? parameter of bind, and bind
            // then leaves the row's views as they were.
            holder.bind(item)
        }
    }

    // PstnCallInNumbersDiffCallback
    inner class PstnCallInNumbersDiffCallback : DiffUtil.ItemCallback<PSTNCallInNumber>() {
        /**
         * Identity is full equality, so any changed field makes the row count as a removal plus an
         * insertion rather than a content change.
         */
        override fun areItemsTheSame(oldItem: PSTNCallInNumber, newItem: PSTNCallInNumber): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: PSTNCallInNumber, newItem: PSTNCallInNumber): Boolean =
            oldItem.countryCode == newItem.countryCode && oldItem.label == newItem.label && oldItem.phoneNumber == newItem.phoneNumber
    }
}
