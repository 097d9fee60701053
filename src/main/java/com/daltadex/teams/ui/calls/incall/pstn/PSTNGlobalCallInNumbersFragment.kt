/*
 * Shows a searchable list of global dial-in phone numbers for the call given by callId, and guides
 * the user through dialling one. A shared activity view model supplies the data as LiveData. Each
 * emission updates the cached number list and re-applies the current search text. A completed
 * dial-in status sends navigation back to the calling list. Tapping a row builds a dial-in string
 * through the view model and opens one of three dialogs, chosen by the CALL_PHONE permission
 * state. From there the user can open the dialer, call directly (asking for permission first if
 * needed), or go to settings.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.pstn

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.PSTNCallInNumber
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentPstnGlobalDirectoryLayoutBinding
import com.daltadex.teams.databinding.PstnGlobalDataListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.startActivitySafely
import java.util.ArrayList
import org.jsoup.internal.StringUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PSTNGlobalCallInNumbersFragment : BaseFragment() {
    companion object {
        const val CALL_ID = "callId"
        const val DIALOG_TAG = "PSTN_GLOBAL_CALL_IN_NUMBER_DIALOG_FRAGMENT"
        /**
         * Puts the call id into the arguments together with the two boolean display flags, so
         * every instance created here carries all three keys.
         */
        fun newInstance(callId: String) =
            PSTNGlobalCallInNumbersFragment().apply {
                val bundle = bundleOf(
                    CALL_ID to callId,
                    "showFragmentAsDialog" to true,
                    "isFixedDialogWidth" to true
                )
                arguments = bundle
            }
    }

    private lateinit var binding: FragmentPstnGlobalDirectoryLayoutBinding
    private val pstnCallInViewModel: PSTNCallInViewModel by activityViewModel()
    /**
     * Full unfiltered list from the latest LiveData emission and the source for every search. It
     * stays empty until the first emission arrives, so searches before then show nothing.
     */
    private var scfPstnGlobalCallInNumbersInfo: List<PSTNCallInNumber> = ArrayList()
    private lateinit var adapter: PstnNumberAdapter
    /**
     * Falls back to an empty string when the argument is missing. It is only passed on to
     * PSTNCallInFragment when the back arrow is used in dual-pane mode.
     */
    private var callId: String = ""
    /**
     * The call intent held while the CALL_PHONE request is pending. handlePermissionResult
     * launches it only if the permission ends up granted.
     */
    private var currentChoiceIntent: Intent? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPstnGlobalDirectoryLayoutBinding.inflate(inflater, container, false)
        // Lets data-bound views in the layout observe LiveData for as long as the view exists,
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        callId = arguments?.getString(CALL_ID).orEmpty()
        adapter = PstnNumberAdapter()
        binding.pstnRecyclerView.adapter = adapter
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = getString(R.string.pstn_global_call_in_numbers)
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left_optical_24)
        // Returns the toolbar-wrapped view built by injectToolbar rather than binding.root, so the
        // toolbar configured above is part of the hierarchy.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dataLiveData = pstnCallInViewModel.getPSTNCallInInfoData()
        // Each emission handles the status first and then rebuilds the list. So a Completed status
        // navigates away even though the list is still refreshed afterwards.
        dataLiveData.observe(viewLifecycleOwner, {
            handlePSTNStatus(it.pstnDialinStatus)
            setupList(it.callInInfo.globalCallinNumbers)
        })
        toolbarBinding.toolbar.setNavigationOnClickListener {
            // In dual-pane or Chromebook mode this screen is presented as a dialog. Back therefore
            // reopens the main call-in dialog and dismisses this one instead of popping the
            // navigation stack.
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                PSTNCallInFragment
                    .newInstance(callId)
                    .show(parentFragmentManager, "PSTN_CALL_IN_DIALOG_FRAGMENT"
                )
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
        binding.run {
            // Sets the initial visibility, because the text watcher only runs on later edits.
            clearButton.visibility = if (searchBox.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            clearButton.setOnClickListener {
                searchBox.text.clear()
                searchCallInNumber("")
            }
            searchBox.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Strips '+' and '-' before searching, so "+1-408" becomes "1408" and matches
                    // numbers however they are formatted.
                    searchCallInNumber(trimPhoneNumber(s.toString()))
                    binding.clearButton.visibility = if (searchBox.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

            })
        }
    }

    private fun handlePSTNStatus(pstnDialinStatus: PSTNDialinStatus) {
        when (pstnDialinStatus) {
            PSTNDialinStatus.Completed -> {
                // Pops back to callingListFragment but keeps it (inclusive is false), leaving the
                // calling list on screen once the dial-in completes.
                findNavController().popBackStack(R.id.callingListFragment, false)
            }
            else -> {}
        }
    }

    /**
     * A numeric query is matched as a substring of each phone number with '+' and '-' removed. Any
     * other non-empty query is matched case-insensitively against the label. For example, "44"
     * finds "+44-20..." and "uni" finds a label "United Kingdom". A query with a space, such as "1
     * 408", is not numeric and so searches labels.
     */
    private fun searchCallInNumber(searchText: String) {
        if (searchText.isNotEmpty()) {
            if (StringUtil.isNumeric(searchText)) {
                adapter.submitList(
                    scfPstnGlobalCallInNumbersInfo.filter {
                        trimPhoneNumber(it.phoneNumber).lowercase()
                            .contains(searchText.lowercase())
                    }
                )
            } else {
                adapter.submitList(
                    scfPstnGlobalCallInNumbersInfo.filter {
                        it.label.lowercase().contains(searchText.lowercase())
                    }
                )
            }
        } else {
            adapter.submitList(scfPstnGlobalCallInNumbersInfo)
        }
    }

    /**
     * Re-applies whatever is already typed, so fresh data from the view model keeps the user's
     * filter instead of resetting to the full list.
     */
    private fun setupList(callInNumbers: List<PSTNCallInNumber>) {
        scfPstnGlobalCallInNumbersInfo = callInNumbers
        searchCallInNumber(trimPhoneNumber(binding.searchBox.text.toString()))

    }

    private fun trimPhoneNumber(phoneNumber: String): String {
        return phoneNumber.replace("+","").replace("-","")
    }
    /**
     * Chooses the dialog from three checks. Without permission, the first request
     * (hasRequestPermissionForPstn false) gives the rationale-style dialog. Once it has been
     * requested and no rationale is shown any more, the settings dialog appears. With permission
     * granted, the plain dialog appears.
     */
    private fun displayDialInDialog(phoneNumber: String, meetingId: String, attendeeId: String) {
        TeamsLogger.debug("Calling", "phoneNumber = $phoneNumber, meetingId = $meetingId, attendeeId = $attendeeId")
        val dialinString = pstnCallInViewModel.getAutoDialInString(phoneNumber, meetingId, attendeeId)
        val hasPermission = permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)
        val isPermissionGranted = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.CALL_PHONE
        )
        // This flag is set to true only in handlePermissionResult, after the first CALL_PHONE
        // request returns.
        val hasRequestedPermission = getKoinScope().get<Settings>().hasRequestPermissionForPstn
        // Asked before and no rationale shown any more: the user chose not to be asked again
        val isPermissionDeniedPermanently = hasRequestedPermission && !isPermissionGranted
        TeamsLogger.info("Calling", "hasPermissionToCallDirectly = $hasPermission, shouldShowRationale = $isPermissionGranted, hasRequestedPermission = $hasRequestedPermission, deniedPermanently = $isPermissionDeniedPermanently")
        if (hasPermission) {
            showDialDialog(dialinString)
        } else if (isPermissionDeniedPermanently) {
            showDialDialogPermissionDeniedPermanently(dialinString)
        } else {
            showDialDialogPermissionDenied(dialinString)
        }
    }

    /**
     * Used when CALL_PHONE is already granted. It offers both opening the dialer with the string
     * prefilled and placing the call directly.
     */
    private fun showDialDialog(dialinString: String) {
        val view = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        view.findViewById<TextView>(R.id.copy_paste_field).text = dialinString
        view.findViewById<TextView>(R.id.pstn_callin_explanation)
            .text = getText(R.string.pstn_explain_permission_1st)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ ->
                PSTNUtils.openNativeDialer(requireContext(), dialinString)
            }
            .setNegativeButton(R.string.pstn_dial_dialog_button_call) { _, _ ->
                placeCallWithNativeDialer(dialinString)
            }
            .setView(view)
            .create()
            .show()
    }

    /**
     * Has no direct-call button, since the system will not prompt again. A neutral button opens
     * the app settings so the permission can be granted there.
     */
    private fun showDialDialogPermissionDeniedPermanently(dialinString: String) {
        val view = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        view.findViewById<TextView>(R.id.copy_paste_field).text = dialinString
        view.findViewById<TextView>(R.id.pstn_callin_explanation)
            .text = getText(R.string.pstn_permissions_description_pstn_denied)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ ->
                PSTNUtils.openNativeDialer(requireContext(), dialinString)
            }
            .setNeutralButton(R.string.pstn_dial_dialog_button_settings) { _, _ ->
                PSTNUtils.openSetting(requireContext())
            }
            .setView(view)
            .create()
            .show()
    }

    /**
     * Keeps the direct-call button. Tapping it goes through placeCallWithNativeDialer, which
     * requests the permission first.
     */
    private fun showDialDialogPermissionDenied(dialinString: String) {
        val view = layoutInflater.inflate(R.layout.pstn_calling_dialog, null)
        view.findViewById<TextView>(R.id.copy_paste_field).text = dialinString
        view.findViewById<TextView>(R.id.pstn_callin_explanation)
            .text = getText(R.string.permissions_description_pstn_denied_show_rationale)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pstn_dial_dialog_title)
            .setPositiveButton(R.string.pstn_dial_dialog_button_opendialer) { _, _ ->
                PSTNUtils.openNativeDialer(requireContext(), dialinString)
            }
            .setNegativeButton(R.string.pstn_dial_dialog_button_call) { _, _ ->
                placeCallWithNativeDialer(dialinString)
            }
            .setView(view)
            .create()
            .show()
    }

    private fun placeCallWithNativeDialer(dialinString: String) {
        // Checks the permission again at tap time, because the choice of dialog was made earlier
        // and the state may have changed since.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)) {
            startActivitySafely(PSTNUtils.buildPstnActionCallIntent(dialinString))
        } else {
            currentChoiceIntent = PSTNUtils.buildPstnActionCallIntent(dialinString)
            // The callback ignores the second argument and hands only the request type to
            // handlePermissionResult.
            permissionHandler?.requestUserPermissions(PermissionRequest.CALL_PHONE) { request, _ ->
                handlePermissionResult(request)
            }
        }
    }

    /**
     * Records that the request was made, so the next tap can detect a permanent denial. On denial
     * it pops the navigation stack, or triggers the activity's back press when there is nothing to
     * pop. On grant it launches the stored call intent.
     */
    private fun handlePermissionResult(permission: PermissionRequest) {
        when (permission) {
            PermissionRequest.CALL_PHONE -> {
                getKoinScope().get<Settings>().hasRequestPermissionForPstn = true
                if (!permissionsHelperV2.hasAllPermissions(permission)) {
                    if (!findNavController().popBackStack()) {
                        callActivityOnBackPressed()
                    }
                } else {
                    currentChoiceIntent?.let { startActivitySafely(it) }
                }
            }
            else -> {}
        }
    }

    /**
     * ListAdapter diffs each submitted list against the previous one using PstnNumberDiffCallback,
     * so filtering animates row changes instead of redrawing everything.
     */
    inner class PstnNumberAdapter : ListAdapter<PSTNCallInNumber, PstnNumberAdapter.GlobalDirectoryViewHolder>(
        PstnNumberDiffCallback()
    ) {
        override fun onBindViewHolder(holder: GlobalDirectoryViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GlobalDirectoryViewHolder {
            val binding = PstnGlobalDataListBinding.inflate(
                LayoutInflater.from(parent.context),parent,false
            )
            return GlobalDirectoryViewHolder(binding)
        }

        inner class GlobalDirectoryViewHolder(private val binding: PstnGlobalDataListBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * A null item leaves the row's previous contents and click listener in place. Pending
             * bindings are still executed, so the row's views update immediately.
             */
            fun bind(item: PSTNCallInNumber?) {
                item?.let {
                    binding.pstnGlobalItemLabel.apply {
                        text = item.label
                        tag = item.label
                    }
                    binding.pstnGlobalItemValue.apply {
                        text = item.phoneNumber
                        tag = item.phoneNumber
                    }
                    binding.pstnGlobalItem.setOnClickListener {
                        // Reads the view model's current value when the row is tapped, not when it
                        // is bound. So the meeting number and attendee id come from the latest
                        // emission, with empty strings if none is available.
                        val pstnCallInInfo = pstnCallInViewModel.getPSTNCallInInfoData().value
                        val meetingNumber = pstnCallInInfo?.callInInfo?.meetingNumber ?: ""
                        val attendeeId = pstnCallInInfo?.callInInfo?.attendeeId ?: ""
                        displayDialInDialog(item.phoneNumber, meetingNumber, attendeeId)
                    }
                }
                binding.executePendingBindings()
            }
        }
    }

    inner class PstnNumberDiffCallback : DiffUtil.ItemCallback<PSTNCallInNumber>() {
        /**
         * Identity is phone number plus country code. The same number listed under two countries
         * counts as two distinct rows.
         */
        override fun areItemsTheSame(oldItem: PSTNCallInNumber, newItem: PSTNCallInNumber): Boolean {
            return oldItem.phoneNumber == newItem.phoneNumber && oldItem.countryCode == newItem.countryCode
        }

        /**
         * Adds the label to the identity fields, so a changed label on the same number rebinds the
         * row in place rather than removing and inserting it.
         */
        override fun areContentsTheSame(oldItem: PSTNCallInNumber, newItem: PSTNCallInNumber): Boolean {
            return oldItem.phoneNumber == newItem.phoneNumber &&
                    oldItem.countryCode == newItem.countryCode &&
                    oldItem.label == newItem.label
        }
    }
}
