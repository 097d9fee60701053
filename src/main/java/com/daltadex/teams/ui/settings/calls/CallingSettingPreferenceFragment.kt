/*
 * Builds the calling settings screen in code on top of an empty preference resource, then keeps it
 * in step with the shared call-preferences view model through LiveData observers. onViewCreated
 * decides which sections appear: call forwarding plus one kind of single number reach when the
 * view model allows them, the DVO registration mode and callback number section, and optional call
 * queue, self care, export and incoming-call entries. Each section's rows are rebuilt when its
 * LiveData emits. Taps on choice rows are sent to view model setters instead of toggling the row,
 * so checks move only when new state arrives. Call forwarding also has an edit mode, run by an
 * action mode, that swaps radio rows for checkboxes and collects numbers to delete.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import androidx.preference.iterator

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallForwardInfo
import com.daltadex.scf.commonhead.models.CallForwardNumber
import com.daltadex.scf.commonhead.models.CallForwardState
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.scf.commonhead.models.DVOCallBackNumberType
import com.daltadex.scf.commonhead.models.PreferredRegistrationMode
import com.daltadex.scf.commonhead.models.SingleNumberReachStatus
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.util.startActivitySafely

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as the SnrPreferenceHost handed to UcmSnrObserver and BwcSnrObserver, exposing the view
 * model, the two single number reach categories and createDividerItem through the overridden
 * members.
 */
class CallingSettingPreferenceFragment : PreferenceFragmentCompat(), SnrPreferenceHost {
    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity rather than this
     * fragment, and other fragments in the same activity can get the same instance.
     */
    override val callPreferencesViewModel: CallPreferencesViewModel by sharedViewModel()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val coreFramework: CoreFramework by inject()

    /**
     * Keys of the rows currently in callForwardCategory. It stops the same number being added
     * twice during one rebuild and is emptied by initCallForwardWithDoNotForward before each
     * rebuild.
     */
    private var callForwardArrayList = ArrayList<String>()
    /**
     * Numbers ticked for deletion while editMode is true. Checkbox listeners fill it,
     * deleteCallForwardNumber consumes it, and it is cleared when the action mode ends.
     */
    private var deleteCallForwardArrayList = ArrayList<String>()
    /**
     * Republishes deleteCallForwardArrayList so setUpdateListButtonEnabled can enable the Delete
     * button only while at least one number is ticked.
     */
    private var deleteCallForwardsLiveData = MutableLiveData<List<String>>()
    /**
     * Refreshed from the view model on each numbers emission and overwritten when the user picks a
     * row; matchCallForwardingNumber compares the active number against it.
     */
    private var lastSetCallForwardNumber = ""
    /**
     * True from pressing Edit until the action mode ends. Row factories read it to choose checkbox
     * or radio layouts and to disable rows, and change listeners read it to decide between
     * selecting and ticking.
     */
    private var editMode = false
    /**
     * Kept so the Delete button handler can end the action mode it started.
     */
    private var actionMode: ActionMode? = null

    /**
     * Lazy because preferenceScreen only exists after onCreatePreferences has loaded the empty
     * resource; the same instance is reused by every setupCallForward run.
     */
    private val callForwardCategory by lazy { CustomizedPreferenceCategory(preferenceScreen.context) }
    private val addCallForwardNumberCategory
            by lazy { Preference(preferenceScreen.context) }
    override val ucmSNRCategory by lazy { CustomizedPreferenceCategory(preferenceScreen.context) }
    override val bwcSNRCategory by lazy { CustomizedPreferenceCategory(preferenceScreen.context) }
    private val registrationModeCategory by lazy { PreferenceCategory(preferenceScreen.context) }
    private val addAlterNumberCategory by lazy { Preference(preferenceScreen.context) }
    private val callBackNumberCategory by lazy { PreferenceCategory(preferenceScreen.context) }
    private val alterNumberCategory by lazy { PreferenceCategory(preferenceScreen.context) }
    /**
     * Assigned only by addIncomingCallPref and stays null when that entry is not shown.
     */
    internal var enableUcForegroundPreference: SwitchPreference? = null

    /**
     * Action mode callback for editing the forwarding list. It inflates no menu, so its only job
     * is to track the mode and, when the mode ends, leave edit mode and rebuild the list with
     * radio rows.
     */
    private inner class CallForwardListCallback : ActionMode.Callback {
        /**
         * No menu items are inflated in onCreateActionMode, so any item click simply ends the
         * mode.
         */
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            mode?.finish()
            return true
        }

        /**
         * Stores the mode so the Delete button can finish it later; returning true lets the mode
         * start.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.apply {
                actionMode = this
                title = getString(R.string.edit)
            }
            return true
        }

        /**
         * Runs whether the mode is closed by the user or finished from the Delete button. editMode
         * must be false before setupCallForward runs, otherwise the rebuilt rows would keep
         * checkbox layouts.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            mode?.finish()
            editMode = false
            deleteCallForwardArrayList.clear()
            setupCallForward()
        }

        /**
         * Returning false reports that the menu was not changed.
         */
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }
    }

    /**
     * Loads an empty hierarchy; every row is added in onViewCreated, where viewLifecycleOwner is
     * available for the observers.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.empty_preference)
    }

    /**
     * Rows without an explicit order appear in the order they are added, so the order of these
     * calls is the on-screen order: forwarding, single number reach, DVO sections, call queues,
     * self care, export, incoming calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (callPreferencesViewModel.isCallForwardSNREnabled()) {
            setupCallForward()
            // If both ECC and BroadWorks calling are enabled, only the UCM variant is set up; with
            // neither, no single number reach section is added.
            when {
                coreFramework.isEccCallingEnabled() -> {
                    setupUcmSNR()
                }
                coreFramework.isBroadWorksCallingEnabled() -> {
                    setupBwcSNR()
                }
            }
        }

        setupDVO()

        // The call queue and self care entries are added only when their URLs are non-empty.
        if (callPreferencesViewModel.getCallCenterQueueUrl().isNotEmpty()) {
            addCallQueuesPref()
        }

        if (callPreferencesViewModel.getSelfCareUrl().isNotEmpty()) {
            addSelfCarePref()
        }

        addExportCallEnvPref()

        // Appends a second XML resource after the rows built in code.
        if (mobileSettingsViewModel.isPhoneServiceConnectionStatusEnhancementEnabled()) {
            addIncomingCallPref()
        }
    }

    /**
     * Matches clicks by key; the three keys handled here were set from the same string resources
     * in addSelfCarePref, addExportCallEnvPref and addCallQueuesPref. Returning true for every
     * key, matched or not, marks the click handled, so the base class's own handling is never
     * reached.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference?.key) {
            getString(R.string.call_settings_self_care) -> {
                openSelfCare()
            }
            getString(R.string.LS_MobileExportCallingEnvironment) -> {
                FeedbackHelper.startExportEmailActivity(requireContext(), this)
            }
            getString(R.string.call_settings_call_queues_title) -> {
                openCallQueues()
            }
            else -> {
                TeamsLogger.info("Settings", "Preference default")
            }
        }
        return true
    }

    /**
     * Call queues always open in the in-app web view with the call queue flag set, and send self
     * care telemetry with true, while self care sends false.
     */
    private fun openCallQueues() {
        val action = CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsWebViewFragment().apply {
            setIsCallQueue(true)
        }
        findNavController().navigate(action)
        callPreferencesViewModel.sendSelfCareTelemetry(true)
    }

    /**
     * The URL is checked again here even though the row is only added for a non-empty URL.
     * Telemetry is sent before routing. When the URL is neither CSW nor internal it opens in an
     * external activity through an ACTION_VIEW intent; otherwise it opens in the in-app web view
     * without the call queue flag.
     */
    private fun openSelfCare() {
        val webUrl = callPreferencesViewModel.getSelfCareUrl()
        if (webUrl.isEmpty()) {
            TeamsLogger.info("Settings", "No self care url")
            return
        }
        callPreferencesViewModel.sendSelfCareTelemetry(false)
        if (!callPreferencesViewModel.isSelfCareCSW() && !callPreferencesViewModel.isSelfCareInternal()) {
            val viewCallSettingsWeb = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(webUrl)
            }
            startActivitySafely(viewCallSettingsWeb)
        } else {
            val action = CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsWebViewFragment()
            findNavController().navigate(action)
        }
    }

    /**
     * Runs on first display, when entering edit mode, after deleting and when the action mode
     * ends. Each run configures the header button, re-adds the category, seeds the Do not forward
     * row and replaces both observers, so the rows are rebuilt for the current editMode.
     */
    private fun setupCallForward() {
        callPreferencesViewModel.initializeCallForwardInfo(1)

        callForwardCategory.apply {
            setTitle(R.string.call_settings_call_forward)
            setButtonText(R.string.call_settings_call_forward_list_edit)
            // Edit is enabled only when locally stored forward numbers exist, since only those can
            // be ticked for deletion.
            setButtonEnabled(!callPreferencesViewModel.extractLocalForwardNumbers(1).isNullOrEmpty())
            setOnClickListener {
                // The header's click listener receives clicks from more than one view; only the
                // button1 view acts.
                if (it.id == android.R.id.button1) {
                    // One button toggles between two roles. In normal mode it starts the action
                    // mode, rebuilds in edit mode, then relabels itself Delete and disables
                    // itself; those two calls must follow editCallForwardNumberList because
                    // setupCallForward resets the label and enabled state. In edit mode it deletes
                    // ticked numbers and ends the action mode, whose callback leaves edit mode and
                    // rebuilds.
                    if (editMode) {
                        deleteCallForwardNumber()
                        actionMode?.finish()
                        deleteCallForwardArrayList.clear()
                    } else {
                        startActionMode(CallForwardListCallback())
                        editCallForwardNumberList()
                        setButtonText(R.string.call_settings_call_forward_list_delete)
                        setButtonEnabled(false)
                    }
                }
            }
        }
        preferenceScreen.addPreference(callForwardCategory)
        // 'Do not forward' item will always be shown here.
        initCallForwardWithDoNotForward()

        // Removing earlier observers before observing again keeps repeated setupCallForward runs
        // from stacking observers that would each rebuild the list on every emission.
        callPreferencesViewModel.callForwardNumbersLiveData.removeObservers(viewLifecycleOwner)
        callPreferencesViewModel.callForwardNumbersLiveData.observe(viewLifecycleOwner, Observer { callForwardNumbers ->
            initCallForwardWithDoNotForward()
            TeamsLogger.debug("callForwardNumbers size is : " + callForwardNumbers.size)
            // A row can be ticked in edit mode only if it is a plain number, not isFromHydra, and
            // among the locally stored numbers; voicemail and other entries are listed but
            // disabled while editing.
            for (number in callForwardNumbers) {
                val isLocalForwardNumber = number.type == CallForwardType.Number
                        && !number.isFromHydra
                        && callPreferencesViewModel.extractLocalForwardNumbers(1).contains(number.number)
                TeamsLogger.debug(" call forward number is : " + number.number + " ,  type is :" + number.type + ", is local : " + isLocalForwardNumber)
                // A number that appears twice in one emission gets a single row.
                if (!callForwardArrayList.contains(number.number)) {
                    val item = createCallForwardNumberPreference(number, isLocalForwardNumber)
                    callForwardArrayList.add(number.number)
                    callForwardCategory.addPreference(item)
                }
            }

            // After listing the known numbers, reconciles the number the view model reports as
            // currently active.
            val currentCallForwardInfo = callPreferencesViewModel.getCallForwardInfo(1)
            lastSetCallForwardNumber = callPreferencesViewModel.lastSetCallForwardNumber
            val callForwardingNumber = currentCallForwardInfo.callForwardingNumber.number
            // Only an active number containing "@" is matched, and only when some number was set
            // before.
            if (callForwardingNumber.contains("@")) {
                if (lastSetCallForwardNumber.isNotEmpty()) {
                    val item = currentCallForwardInfo
                    // Replace the last set number when the current forwarding number is an extended form of it.
                    matchCallForwardingNumber(item)
                }
            }
            // If the call forward number is not on the number list item, we should add it into the list to show it as the checked item.
            if (currentCallForwardInfo.callForwardingNumber.type != CallForwardType.None
                && currentCallForwardInfo.state == CallForwardState.Success
                && !callForwardNumbers.contains(currentCallForwardInfo.callForwardingNumber)
                && !callForwardArrayList.contains(currentCallForwardInfo.callForwardingNumber.number)) {

                // The active number is added as not editable, so in edit mode it cannot be ticked
                // for deletion; it is added only when its state is Success and its type is not
                // None.
                val item = createCallForwardNumberPreference(currentCallForwardInfo.callForwardingNumber, false)
                callForwardArrayList.add(currentCallForwardInfo.callForwardingNumber.number)
                callForwardCategory.addPreference(item)
            }
        })

        // Opens the shared add-number screen in "Forward" mode with no prefilled number; the DVO
        // section uses the same destination with "DVO".
        addCallForwardNumberCategory.setTitle(getString(R.string.call_settings_call_forward_to_add_number))
        addCallForwardNumberCategory.setLayoutResource(R.layout.preference_item_blue_style)
        addCallForwardNumberCategory.setOnPreferenceClickListener {
            val action = CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsAddNumberFragment("Forward", "")
            findNavController().navigate(action)
            true
        }
        preferenceScreen.addPreference(addCallForwardNumberCategory)

        callPreferencesViewModel.callForwardInfoLiveData.removeObservers(viewLifecycleOwner)
        // Maps the forwarding state to the section's look. NotAvailable and InProgress lock the
        // list, its button and the add row, and NotAvailable also checks Do not forward. Success
        // and DoNotForward check the active row, while Fail only shows the error dialog and leaves
        // the checks as they were.
        callPreferencesViewModel.callForwardInfoLiveData.observe(viewLifecycleOwner, Observer { callForwardInfo ->
            val state = callForwardInfo.state
            val type = callForwardInfo.callForwardingNumber.type
            TeamsLogger.debug("current set call forward number type is : " + type + " , state is " + state + " , number is " + callForwardInfo.callForwardingNumber.number)
            when (state) {
                CallForwardState.NotAvailable -> {
                    TeamsLogger.debug("call forward state is NotAvailable")
                    callForwardCategory.setProgress(false)
                    callForwardCategory.isEnabled = false
                    callForwardCategory.setButtonEnabled(false)
                    addCallForwardNumberCategory.isEnabled = false
                    setCurrentCallForwardItemChecked(getString(R.string.pref_key_call_settings_do_not_forward))
                }
                CallForwardState.InProgress -> {
                    TeamsLogger.debug("call forward state is InProgress")
                    callForwardCategory.setProgress(true)
                    callForwardCategory.isEnabled = false
                    callForwardCategory.setButtonEnabled(false)
                    addCallForwardNumberCategory.isEnabled = false
                }
                CallForwardState.Success -> {
                    TeamsLogger.debug("call forward state is Success")
                    callForwardCategory.setProgress(false)
                    callForwardCategory.isEnabled = true
                    setUpdateListButtonEnabled()
                    // While editMode is true the add row stays disabled even after a successful
                    // update.
                    addCallForwardNumberCategory.isEnabled = !editMode
                    updateCurrentCallForwardItem(callForwardInfo.callForwardingNumber)
                }
                CallForwardState.Fail -> {
                    TeamsLogger.debug("call forward state is fail")
                    callForwardCategory.setProgress(false)
                    callForwardCategory.isEnabled = true
                    setUpdateListButtonEnabled()
                    addCallForwardNumberCategory.isEnabled = !editMode
                    showCallForwardFailedDialog()
                }
                CallForwardState.DoNotForward -> {
                    TeamsLogger.debug("call forward state is DoNotForward")
                    callForwardCategory.setProgress(false)
                    callForwardCategory.isEnabled = true
                    setUpdateListButtonEnabled()
                    addCallForwardNumberCategory.isEnabled = !editMode
                    updateCurrentCallForwardItem(callForwardInfo.callForwardingNumber)
                }
                else -> {
                    TeamsLogger.debug("call forward state is unknown")
                }
            }
        })
    }

    /**
     * Resets the list to the single Do not forward row. Both setupCallForward and the numbers
     * observer call it first, so each emission rebuilds the list from scratch instead of
     * appending. The contains check runs right after clear, so the row is always added.
     */
    private fun initCallForwardWithDoNotForward() {
        callForwardArrayList.clear()
        callForwardCategory.removeAll()

        if (!callForwardArrayList.contains(getString(R.string.pref_key_call_settings_do_not_forward))) {
            val item = createDoNotCallForwardPreference()
            callForwardArrayList.add(getString(R.string.pref_key_call_settings_do_not_forward))
            callForwardCategory.addPreference(item)
        }
    }

    /**
     * Starts the mode from the host activity; when the fragment has no activity the call is
     * skipped.
     */
    private fun startActionMode(callForwardListCallback: CallForwardListCallback) {
        activity?.startActionMode(callForwardListCallback)
    }

    /**
     * editMode must be set before rebuilding because the row factories read it to pick the
     * checkbox layout and to disable rows.
     */
    private fun editCallForwardNumberList() {
        editMode = true
        setupCallForward()
    }

    /**
     * With nothing ticked it only rebuilds, leaving editMode for onDestroyActionMode to reset.
     * When the active forwarding number is among the ticked ones, forwarding is first switched to
     * a freshly constructed CallForwardNumber, then the ticked numbers are removed from storage.
     */
    private fun deleteCallForwardNumber() {
        if (!deleteCallForwardArrayList.isNullOrEmpty()) {
            editMode = false
            if (deleteCallForwardArrayList.contains(callPreferencesViewModel.getCallForwardInfo(1).callForwardingNumber.number)) {
                val doNotCallForward = CallForwardNumber()
                callPreferencesViewModel.setCallForwardNumber(doNotCallForward, 1)
            }
            callPreferencesViewModel.removeCallForwardNumber(1, deleteCallForwardArrayList)
        }
        setupCallForward()
    }

    /**
     * Replaces a stored number with the longer "@" form the service now reports. The local copy
     * gets "@" appended while the field keeps the bare value used as row key and stored entry.
     * Example: last set "5551234" becomes "5551234@"; active "5551234@host" contains it and
     * differs, so the bare entry and row are removed and "5551234@host" is saved, shown and
     * recorded as last set. If the active number were exactly "5551234@", nothing would change.
     */
    private fun matchCallForwardingNumber(currentCallForwardInfo: CallForwardInfo) {
        var lastSetCallForwardNumber = lastSetCallForwardNumber
        if (!lastSetCallForwardNumber.contains("@")) {
            lastSetCallForwardNumber += "@"
        }
        if (currentCallForwardInfo.callForwardingNumber.number.contains(lastSetCallForwardNumber)
            && currentCallForwardInfo.callForwardingNumber.number != lastSetCallForwardNumber) {
            callForwardArrayList.remove(this.lastSetCallForwardNumber)

            // Remove the previous set call forwarding number from settings.
            val prevCallForwardNumber = ArrayList<String>()
            prevCallForwardNumber.add(this.lastSetCallForwardNumber)
            callPreferencesViewModel.removeCallForwardNumber(1, prevCallForwardNumber)
            // Row keys equal the bare number, as assigned in createCallForwardNumberPreference, so
            // the row is found by the field's unmodified value.
            callForwardCategory.removePreference(findPreference<Preference>(this.lastSetCallForwardNumber)!!)

            val callForwards = ArrayList<String>()
            callForwards.add(currentCallForwardInfo.callForwardingNumber.number)
            callPreferencesViewModel.saveCallForwardNumber(1, callForwards)
            callForwardCategory.addPreference(createCallForwardNumberPreference(currentCallForwardInfo.callForwardingNumber, false))

            // Only the view model's copy is updated here; the fragment field picks it up on the
            // next numbers emission.
            callPreferencesViewModel.lastSetCallForwardNumber = currentCallForwardInfo.callForwardingNumber.number
        }
    }

    /**
     * A null number or an unrecognised type is logged and leaves the checks unchanged. None maps
     * to the Do not forward key, while VoiceMail and Number use the number itself, matching the
     * key the row factory assigns.
     */
    private fun updateCurrentCallForwardItem(callForwardNumber: CallForwardNumber?) {
        TeamsLogger.debug("type is : " + callForwardNumber?.type)
        val type = callForwardNumber?.type ?: run {
            TeamsLogger.debug("call forward type is unknown")
            return
        }
        when (type) {
            CallForwardType.None -> {
                setCurrentCallForwardItemChecked(getString(R.string.pref_key_call_settings_do_not_forward))
            }
            CallForwardType.VoiceMail -> {
                setCurrentCallForwardItemChecked(callForwardNumber.number)
            }
            CallForwardType.Number -> {
                setCurrentCallForwardItemChecked(callForwardNumber.number)
            }
            else -> {
                TeamsLogger.debug("call forward type is unknown")
            }
        }
    }

    /**
     * Emulates a radio group: outside edit mode exactly the rows whose key equals key are checked,
     * and in edit mode every row is unchecked so ticking starts empty. Example: key "5551234" with
     * rows for Do not forward, "5551234" and a voicemail number checks only the second. The cast
     * holds because only CheckBoxPreference rows are added to this category in this file.
     */
    private fun setCurrentCallForwardItemChecked(key: String) {
        TeamsLogger.debug("current set call forward number is : $key")
        for (item in callForwardCategory) {
            if (!editMode) {
                val numberItem = item as CheckBoxPreference
                numberItem.isChecked = key == numberItem.key
            } else {
                val numberItem = item as CheckBoxPreference
                numberItem.isChecked = false
            }
        }
    }

    /**
     * The message is the resource text with the view model's last set number appended directly
     * after it.
     */
    private fun showCallForwardFailedDialog() {
        TeamsLogger.debug("failed number is : " + callPreferencesViewModel.lastSetCallForwardNumber)
        val message = getString(R.string.call_settings_call_forward_failed_message) + callPreferencesViewModel.lastSetCallForwardNumber
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.call_settings_call_forward_failed_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * In edit mode the button follows the ticked-number LiveData; otherwise it uses the same rule
     * as setupCallForward, enabled only when local forward numbers exist.
     */
    private fun setUpdateListButtonEnabled() {
        if (editMode) {
            deleteCallForwardsLiveData.observe(viewLifecycleOwner, Observer { deleteCallForwardList ->
                callForwardCategory.setButtonEnabled(!deleteCallForwardList.isNullOrEmpty())
            })
        } else {
            callForwardCategory.setButtonEnabled(!callPreferencesViewModel.extractLocalForwardNumbers(1).isNullOrEmpty())
        }
    }

    /**
     * Builds one forwarding row keyed by its number, with voicemail given a fixed label instead of
     * the number as title. canForwardNumberEdit matters only in edit mode, where it decides
     * whether the row can be ticked. The change listener returns editMode, so in normal mode the
     * tap does not check the row; the check moves only when the view model reports Success or
     * DoNotForward.
     */
    private fun createCallForwardNumberPreference(
        forwardNumber: CallForwardNumber?, canForwardNumberEdit: Boolean): CheckBoxPreference {
        val forwardNumberItem = CheckBoxPreference(preferenceScreen.context)
        if (CallForwardType.VoiceMail == forwardNumber?.type) {
            forwardNumberItem.setTitle(getString(R.string.call_settings_call_forward_to_voicemail))
            forwardNumberItem.key = forwardNumber.number
        } else {
            forwardNumberItem.setTitle(forwardNumber?.number)
            forwardNumberItem.key = forwardNumber?.number
        }
        forwardNumberItem.isChecked = false
        if (!editMode) {
            forwardNumberItem.setLayoutResource(R.layout.preference_item_with_radio_button)
        } else {
            forwardNumberItem.setLayoutResource(R.layout.preference_item_with_checkbox)
            forwardNumberItem.isEnabled = canForwardNumberEdit
        }
        forwardNumberItem.setOnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                if (!editMode) {
                    // Sends a new CallForwardNumber copied field by field, with defaults for a
                    // null source, rather than the row's own object.
                    val doNotCallForward = CallForwardNumber()
                    doNotCallForward.type = forwardNumber?.type ?: CallForwardType.None
                    doNotCallForward.number = forwardNumber?.number ?: ""
                    doNotCallForward.isFromHydra = forwardNumber?.isFromHydra ?: false
                    lastSetCallForwardNumber = forwardNumber?.number.toString()
                    TeamsLogger.debug("add number item is: " + preference.title + " , isChecked :" + forwardNumberItem.isChecked + " ")
                    callPreferencesViewModel.setCallForwardNumber(doNotCallForward, 1)
                } else {
                    // Ticking adds the key once and unticking removes it, so a number never
                    // appears twice in the delete list.
                    if (newValue) {
                        if (!deleteCallForwardArrayList.contains(forwardNumberItem.key)) {
                            deleteCallForwardArrayList.add(forwardNumberItem.key)
                        }
                    } else {
                        deleteCallForwardArrayList.remove(forwardNumberItem.key)
                    }
                    // Posts the same list instance each time; the observer only reads whether it
                    // is empty.
                    deleteCallForwardsLiveData.postValue(deleteCallForwardArrayList)
                }
            }
            return@setOnPreferenceChangeListener editMode
        }

        return forwardNumberItem
    }

    /**
     * Builds the Do not forward row under a fixed key. In edit mode it is disabled so it cannot be
     * ticked for deletion. Its listener always returns false and sends a None-type number with
     * isFromHydra false, so the check moves only when the view model reports the new state.
     */
    private fun createDoNotCallForwardPreference(): CheckBoxPreference {
        val doNotForwardItem = CheckBoxPreference(preferenceScreen.context)
        doNotForwardItem.setTitle(getString(R.string.call_settings_do_not_call_forward))
        doNotForwardItem.key = getString(R.string.pref_key_call_settings_do_not_forward)
        doNotForwardItem.isChecked = false
        if (!editMode) {
            doNotForwardItem.setLayoutResource(R.layout.preference_item_with_radio_button)
        } else {
            doNotForwardItem.setLayoutResource(R.layout.preference_item_with_checkbox)
            doNotForwardItem.isEnabled = false
        }
        doNotForwardItem.setOnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                val doNotCallForward = CallForwardNumber()
                doNotCallForward.type = CallForwardType.None
                doNotCallForward.number = " "
                doNotCallForward.isFromHydra = false
                TeamsLogger.debug("add doNotForwardItem : " + preference.title + " , isChecked :" + doNotForwardItem.isChecked)
                callPreferencesViewModel.setCallForwardNumber(doNotCallForward, 1)
            }
            false
        }
        return doNotForwardItem
    }

    /**
     * Refreshes single number reach data and shows a header whose info icon opens the description
     * dialog. UcmSnrObserver builds the switch rows; the update event restyles one existing switch
     * found by its number key and does nothing when no row has that key. Status InProgress shows
     * progress and locks the section, while Fail re-enables it and shows the failure dialog.
     */
    private fun setupUcmSNR() {
        callPreferencesViewModel.refreshSingleNumberReachData()
        ucmSNRCategory.apply {
            setTitle(R.string.call_settings_single_number_reach_title)
            setIcon(R.drawable.ic_info_20)
            setOnClickListener {
                if (it.id == android.R.id.icon) {
                    showSNRDescriptionDialog()
                }
            }
        }
        preferenceScreen.addPreference(ucmSNRCategory)

        callPreferencesViewModel.ucmSNRNumbersLiveData.observe(viewLifecycleOwner, UcmSnrObserver(this))
        callPreferencesViewModel.ucmSNRNumberUpdateEvent.observe(viewLifecycleOwner, Observer { item ->
            val preference: SwitchPreference? = ucmSNRCategory.findPreference(item.number)
            preference?.apply {
                title = item.number
                key = item.number
                isChecked = item.enabled
            }
        })

        callPreferencesViewModel.ucmSNRStatusLiveData.observe(viewLifecycleOwner, Observer { status ->
            TeamsLogger.info("Settings", "SNR status: $status")
            when (status) {
                SingleNumberReachStatus.None -> {
                    ucmSNRCategory.apply {
                        isEnabled = true
                        setProgress(false)
                    }
                }
                SingleNumberReachStatus.InProgress -> {
                    ucmSNRCategory.apply {
                        setProgress(true)
                        isEnabled = false
                    }
                }
                SingleNumberReachStatus.Success -> {
                    ucmSNRCategory.apply {
                        setProgress(false)
                        isEnabled = true
                    }
                }
                SingleNumberReachStatus.Fail -> {
                    ucmSNRCategory.apply {
                        setProgress(false)
                        isEnabled = true
                        showSNRFailedDialog()
                    }
                }
                else -> TeamsLogger.warn("Should never be here")
            }
        })
    }

    /**
     * Same flow as setupUcmSNR but fed by the BroadWorks LiveData through BwcSnrObserver, with no
     * per-number update event.
     */
    private fun setupBwcSNR() {
        callPreferencesViewModel.refreshSingleNumberReachData()
        bwcSNRCategory.apply {
            setTitle(R.string.call_settings_single_number_reach_title)
            setIcon(R.drawable.ic_info_20)
            setOnClickListener {
                if (it.id == android.R.id.icon) {
                    showSNRDescriptionDialog()
                }
            }
        }
        preferenceScreen.addPreference(bwcSNRCategory)

        callPreferencesViewModel.bwcSNRLiveData.observe(viewLifecycleOwner, BwcSnrObserver(this))
        callPreferencesViewModel.bwcSNRStatusLiveData.observe(viewLifecycleOwner, Observer { status ->
            TeamsLogger.info("Settings", "BWC SNR status: $status")
            when (status) {
                SingleNumberReachStatus.None -> {
                    bwcSNRCategory.apply {
                        isEnabled = true
                        setProgress(false)
                    }
                }
                SingleNumberReachStatus.InProgress -> {
                    bwcSNRCategory.apply {
                        setProgress(true)
                        isEnabled = false
                    }
                }
                SingleNumberReachStatus.Success -> {
                    bwcSNRCategory.apply {
                        setProgress(false)
                        isEnabled = true
                    }
                }
                SingleNumberReachStatus.Fail -> {
                    bwcSNRCategory.apply {
                        setProgress(false)
                        isEnabled = true
                        showSNRFailedDialog()
                    }
                }
                else -> TeamsLogger.warn("Should never be here")
            }
        })
    }

    /**
     * Opened from the info icon of either single number reach header.
     */
    private fun showSNRDescriptionDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.call_settings_single_number_reach_title)
            .setMessage(R.string.call_settings_single_number_reach_description)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * Shown by both status observers when the state turns to Fail.
     */
    private fun showSNRFailedDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.call_settings_single_number_reach_title)
            .setMessage(R.string.call_settings_single_number_reach_failed_message)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * Clears edit mode when the fragment is destroyed; onDestroyActionMode also resets it when the
     * action mode ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        editMode = false
    }

    /**
     * Maps one of the three known titles to its registration mode, summary and layout; only
     * auto-select gets the divider layout. The key is the title, which setupModeOption compares
     * against. An unknown key leaves an empty title and the Unknown mode. The summary is set as
     * summaryOn, so it shows only while the row is checked.
     */
    private fun createModepreference(key: String): CheckBoxPreference {
        var title = ""
        var summary = ""
        var registrationModeLabel = PreferredRegistrationMode.Unknown

        @LayoutRes
        var descriptionLayout = R.layout.preference_item_with_radio_button

        when (key) {
            getString(R.string.call_settings_voice_over_ip_title) -> {
                title = getString(R.string.call_settings_voice_over_ip_title)
                registrationModeLabel = PreferredRegistrationMode.DualVoip
                summary = getString(R.string.call_settings_voice_over_ip_summary)
            }
            getString(R.string.call_settings_mobile_voice_network_title) -> {
                title = getString(R.string.call_settings_mobile_voice_network_title)
                registrationModeLabel = PreferredRegistrationMode.DualCellular
                summary = getString(R.string.call_settings_mobile_voice_network_summary)
            }
            getString(R.string.call_settings_autoselect_title) -> {
                title = getString(R.string.call_settings_autoselect_title)
                registrationModeLabel = PreferredRegistrationMode.DualAuto
                summary = getString(R.string.call_settings_autoselect_summary)
                descriptionLayout = R.layout.preference_item_with_radio_divider
            }
        }

        val preference = CheckBoxPreference(preferenceScreen.context)
        preference.apply {
            setTitle(title)
            summaryOn = summary
            setKey(title)
            isChecked = false
            setLayoutResource(descriptionLayout)
        }
        registrationModeCategory.addPreference(preference)

        // Returns false so the tap does not check the row; the check follows from the next
        // dvoSettings emission through setupModeOption.
        preference.setOnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                TeamsLogger.debug("set mode :" + preference.key)
                callPreferencesViewModel.setDVORegistrationMode(registrationModeLabel)
            }
            false
        }
        return preference
    }

    /**
     * Asks the view model to load DVO settings and adds the four containers in display order:
     * registration mode, callback number, add alternate button, alternate number. Each emission
     * first hides all four and clears the mode rows, then reveals them by nested flags, so a null
     * value or showModeOption false leaves the whole section hidden. enableDVOSettings disables
     * the shown parts without hiding them.
     */
    private fun setupDVO() {
        callPreferencesViewModel.initializeDVOSettings()
        addRegistrationModeCategory()
        addCallBackNumberCategory()
        addAlterNumberCategory()
        addAlterNumberButtonCategory()
        callPreferencesViewModel.dvoSettingsLiveData.observe(viewLifecycleOwner, Observer { dvoSettings ->
            registrationModeCategory.removeAll()
            registrationModeCategory.isVisible = false
            callBackNumberCategory.isVisible = false
            addAlterNumberCategory.isVisible = false
            alterNumberCategory.isVisible = false
            dvoSettings?.apply {
                if (showModeOption) {
                    registrationModeCategory.isVisible = true
                    registrationModeCategory.isEnabled = enableDVOSettings
                    setupModeOption(registrationMode)
                    // Callback and alternate number parts appear only when both showModeOption and
                    // showCallBackNumbers are set.
                    if (showCallBackNumbers) {
                        callBackNumberCategory.isVisible = true
                        callBackNumberCategory.isEnabled = enableDVOSettings
                        scrollToPreference(callBackNumberCategory)
                        callBackNumberCategory.removeAll()
                        val mobilityIdentityPreference = createMobilityIdentityPreference(this.mobilityIdentity)
                        callBackNumberCategory.addPreference(mobilityIdentityPreference)
                        // Either the add-alternate button is shown or a "use alternate number" row
                        // is added under the callback category, never both.
                        if (showAddAlternateNumber) {
                            addAlterNumberCategory.isVisible = true
                            addAlterNumberCategory.isEnabled = enableDVOSettings
                        } else {
                            val alternateListPreference = createUseAlterNumberPreference(this.alternateNumber)
                            callBackNumberCategory.addPreference(alternateListPreference)
                        }

                        // Admin checks the mobility identity row; any other type checks the "use
                        // alternate number" row. When that row was not added, findPreference
                        // returns null and the safe call skips it.
                        val isMobilityIdentityNumber = callBackNumberType == DVOCallBackNumberType.Admin
                        if (isMobilityIdentityNumber) {
                            mobilityIdentityPreference.isChecked = true
                            findPreference<CheckBoxPreference>(getString(R.string.call_settings_use_alternate_number))?.isChecked = false
                        } else {
                            mobilityIdentityPreference.isChecked = false
                            findPreference<CheckBoxPreference>(getString(R.string.call_settings_use_alternate_number))?.isChecked = true
                        }
                        if (showAlternateNumbers) {
                            alterNumberCategory.isVisible= true
                            alterNumberCategory.isEnabled = enableDVOSettings
                            scrollToPreference(alterNumberCategory)
                            showAlterNumber(this.alternateNumber)
                        }
                    }
                }
            }
        })
    }

    /**
     * The container helpers set a title and the category layout, then append to the screen, so the
     * order of their calls in setupDVO sets their on-screen order.
     */
    private fun addAlterNumberCategory() {
        alterNumberCategory.setTitle(R.string.call_settings_alternate_number)
        alterNumberCategory.setLayoutResource(R.layout.preference_item_category)
        preferenceScreen.addPreference(alterNumberCategory)
    }

    private fun addCallBackNumberCategory() {
        callBackNumberCategory.setTitle(R.string.call_settings_dvo_callback_number)
        callBackNumberCategory.setLayoutResource(R.layout.preference_item_category)
        preferenceScreen.addPreference(callBackNumberCategory)
    }

    private fun addRegistrationModeCategory() {
        registrationModeCategory.setTitle(R.string.call_settings_place_call_using)
        registrationModeCategory.setLayoutResource(R.layout.preference_item_category)
        preferenceScreen.addPreference(registrationModeCategory)
    }

    /**
     * The key is the title string resource, which is what onPreferenceTreeClick matches to open
     * call queues.
     */
    private fun addCallQueuesPref() {
        val preference = Preference(preferenceScreen.context)
        preference.setLayoutResource(R.layout.preference_category_title_text_divider)
        preference.setTitle(R.string.call_settings_call_queues_title)
        preference.key = getString(R.string.call_settings_call_queues_title)
        preference.summary = getString(R.string.call_settings_call_queues_summary)
        preferenceScreen.addPreference(preference)
        TeamsLogger.debug("Show call queue link")
    }

    /**
     * Keyed by the same string resource that onPreferenceTreeClick matches to open self care.
     */
    private fun addSelfCarePref() {
        val preference = Preference(preferenceScreen.context)
        preference.setLayoutResource(R.layout.preference_category_title_text_divider)
        preference.setTitle(R.string.call_settings_self_care)
        preference.key = getString(R.string.call_settings_self_care)
        preference.summary = getString(R.string.call_settings_self_care_text)
        preferenceScreen.addPreference(preference)
    }

    /**
     * Keyed by the string resource that onPreferenceTreeClick matches to start the export email
     * activity.
     */
    private fun addExportCallEnvPref() {
        val preference = Preference(preferenceScreen.context)
        preference.setLayoutResource(R.layout.preference_category_title_with_text)
        preference.setTitle(R.string.LS_MobileExportCallingEnvironment)
        preference.key = getString(R.string.LS_MobileExportCallingEnvironment)
        preference.summary = getString(R.string.LS_MobileExportCallingEnvironmentDescription)
        preferenceScreen.addPreference(preference)
    }

    /**
     * Inflates the extra resource onto the existing screen, then looks up its switch by key and
     * attaches a change listener that receives this fragment.
     */
    private fun addIncomingCallPref() {
        addPreferencesFromResource(R.xml.preference_uc_settings)
        enableUcForegroundPreference = findPreference("PREFERENCE_UC_FOREGROUND_SERVICES_ENABLED")
        enableUcForegroundPreference?.onPreferenceChangeListener = AddIncomingCallPrefChangeListener(this)
    }

    /**
     * Shows a single editable row with the alternate number; tapping opens the add-number screen
     * in "DVO" mode prefilled with it. Clearing the category first keeps repeated emissions from
     * stacking rows.
     */
    private fun showAlterNumber(alternateNumber: String) {
        alterNumberCategory.removeAll()
        val preference = Preference(preferenceScreen.context)
        preference.setTitle(alternateNumber)
        preference.key = alternateNumber
        preference.setLayoutResource(R.layout.preference_item_with_edit)
        preference.setOnPreferenceClickListener {
            TeamsLogger.debug("edit alter number")
            val action = CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsAddNumberFragment("DVO", alternateNumber)
            findNavController().navigate(action)
            true
        }
        alterNumberCategory.addPreference(preference)
    }

    /**
     * The row sends the captured alternate number with type Alter. Returning false leaves the
     * check to the dvoSettings observer.
     */
    private fun createUseAlterNumberPreference(alternateNumber: String): CheckBoxPreference {
        val useAlterNumberPreference = CheckBoxPreference(preferenceScreen.context)
        useAlterNumberPreference.setTitle(getString(R.string.call_settings_use_alternate_number))
        useAlterNumberPreference.key = getString(R.string.call_settings_use_alternate_number)
        useAlterNumberPreference.isChecked = false
        useAlterNumberPreference.setLayoutResource(R.layout.preference_item_with_radio_divider)
        useAlterNumberPreference.setOnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                TeamsLogger.debug("set callback number to : " + preference.key)
                callPreferencesViewModel.setDVOCallbackNumber(alternateNumber, DVOCallBackNumberType.Alter)
            }
            false
        }
        return useAlterNumberPreference
    }

    /**
     * Keyed and titled by the mobility identity number; selecting it sends that number with type
     * Admin, and returning false leaves the check to the dvoSettings observer.
     */
    private fun createMobilityIdentityPreference(mobilityIdentity: String): CheckBoxPreference {
        val mobilityIdentityPreference = CheckBoxPreference(preferenceScreen.context)
        mobilityIdentityPreference.setTitle(mobilityIdentity)
        mobilityIdentityPreference.key = mobilityIdentity
        mobilityIdentityPreference.isChecked = false
        mobilityIdentityPreference.setLayoutResource(R.layout.preference_item_with_radio_button)
        mobilityIdentityPreference.setOnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                TeamsLogger.debug("set callback number to :" + preference.key)
                callPreferencesViewModel.setDVOCallbackNumber(mobilityIdentity, DVOCallBackNumberType.Admin)
            }
            false
        }
        return mobilityIdentityPreference
    }

    /**
     * Opens the add-number screen in "DVO" mode with no prefilled number; its visibility and
     * enabled state are set by the dvoSettings observer.
     */
    private fun addAlterNumberButtonCategory() {
        addAlterNumberCategory.setTitle(getString(R.string.call_settings_add_alternate_number))
        addAlterNumberCategory.setLayoutResource(R.layout.preference_item_blue_style)
        addAlterNumberCategory.setOnPreferenceClickListener {
            val action = CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsAddNumberFragment("DVO", "")
            findNavController().navigate(action)
            true
        }
        preferenceScreen.addPreference(addAlterNumberCategory)
    }

    /**
     * Builds the three mode rows and checks the one whose key matches the current mode's title.
     * Example: DualCellular selects the mobile voice network title, so only that row is checked.
     * Other modes leave the placeholder "unknown" to compare against.
     */
    private fun setupModeOption(currentMode: PreferredRegistrationMode) {
        registrationModeCategory.addPreference(createModepreference(getString(R.string.call_settings_voice_over_ip_title)))
        registrationModeCategory.addPreference(createModepreference(getString(R.string.call_settings_mobile_voice_network_title)))
        registrationModeCategory.addPreference(createModepreference(getString(R.string.call_settings_autoselect_title)))

        var checkedPrefTitle = "unknown"
        when (currentMode) {
            PreferredRegistrationMode.DualVoip -> {
                checkedPrefTitle = getString(R.string.call_settings_voice_over_ip_title)
            }
            PreferredRegistrationMode.DualCellular -> {
                checkedPrefTitle = getString(R.string.call_settings_mobile_voice_network_title)
            }
            PreferredRegistrationMode.DualAuto -> {
                checkedPrefTitle = getString(R.string.call_settings_autoselect_title)
            }
            else -> {
            }
        }

        // Every child is a CheckBoxPreference, since createModepreference is the only source of
        // rows in this category.
        for (preference in registrationModeCategory) {
            val modePreference = preference as CheckBoxPreference
            modePreference.isChecked = (modePreference.key == checkedPrefTitle)
        }
    }

    /**
     * Each call returns a new divider row, so a host helper can insert as many as it needs.
     */
    override fun createDividerItem(): Preference {
        val dividerItem = Preference(preferenceScreen.context)
        dividerItem.setLayoutResource(R.layout.calling_setting_divider)
        return dividerItem
    }
}
