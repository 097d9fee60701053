/*
 * Builds the calling settings screen. The static incoming-call switches come from XML, and every
 * other section is added in onViewCreated and kept in step with the shared
 * CallPreferencesViewModel through LiveData observers tied to viewLifecycleOwner. Those sections
 * are mute pickup notification, call forwarding with an edit/delete action mode, single number
 * reach for one of two backends, registration mode with callback numbers, and the call queue and
 * self-care links. Each section is one lazily built preference object that is cleared and refilled
 * when its LiveData emits. User choices go back through view model setters, and most change
 * listeners return false, so a row's tick changes only when the next emission redraws it. Call
 * forwarding also keeps its own state (editMode, the shown keys and the keys selected for
 * deletion), which setupCallForward reads each time it is re-run to choose between radio rows and
 * deletable checkbox rows.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import androidx.preference.children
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
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as SnrPreferenceHost by exposing the view model, the two single number reach categories and
 * createDividerItem, and passes itself to UcmSnrObserver and BwcSnrObserver so they can fill those
 * categories.
 */
class CallsPreferenceFragment : PreferenceFragmentCompat(), SnrPreferenceHost {

    /**
     * Koin's sharedViewModel takes the instance from the hosting activity, so this state is shared
     * with other fragments of that activity rather than owned by this fragment.
     */
    override val callPreferencesViewModel: CallPreferencesViewModel by sharedViewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    private val coreFramework: CoreFramework by inject()

    /**
     * Kept as fields so onCreatePreferences can set their starting state; the saved value is
     * written later in onPreferenceTreeClick.
     */
    private var answerCallWithVideoPreference: SwitchPreference? = null
    private var answerCallWithSpeakerPreference: SwitchPreference? = null

    /**
     * Lazy because preferenceScreen exists only after onCreatePreferences has loaded the XML. Each
     * setup function then reuses this one object instead of building a new row on every call.
     */
    private val selfCareCategory by lazy { Preference(preferenceScreen.context) }
    private val callQueuesCategory by lazy { Preference(preferenceScreen.context) }
    private val muteCallPickupNotificationCategory by lazy { PreferenceCategory(preferenceScreen.context) }
    private val callForwardCategory by lazy { CustomizedPreferenceCategory(preferenceScreen.context) }
    private val addCallForwardNumberCategory by lazy { Preference(preferenceScreen.context) }
    /**
     * Overrides the host property, so the single number reach observer built in setupUcmSNR fills
     * this same category.
     */
    override val ucmSNRCategory by lazy { CustomizedPreferenceCategory(preferenceScreen.context) }
    override val bwcSNRCategory by lazy { CustomizedPreferenceCategory(preferenceScreen.context) }
    private val registrationModeCategory by lazy { PreferenceCategory(preferenceScreen.context) }
    private val addAlterNumberCategory by lazy { Preference(preferenceScreen.context) }
    private val callBackNumberCategory by lazy { PreferenceCategory(preferenceScreen.context) }
    private val alterNumberCategory by lazy { PreferenceCategory(preferenceScreen.context) }

    /**
     * Keys of the rows currently in the call forward category. Each list emission clears it, and
     * it is used to skip a number that is already shown.
     */
    private var callForwardArrayList: ArrayList<String> = ArrayList()
    /**
     * Keys ticked while in edit mode. deleteCallForwardNumber reads it, and it is cleared when
     * deletion runs and when the action mode ends.
     */
    private var deleteCallForwardArrayList: ArrayList<String> = ArrayList()
    /**
     * Receives the selection on every tick in edit mode, so the delete button turns on only while
     * at least one row is selected.
     */
    private var deleteCallForwardsLiveData: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * True from pressing edit until the action mode ends. Every row builder and
     * setCurrentCallForwardItemChecked read it to choose between the radio layout and the
     * deletable checkbox layout.
     */
    private var editMode = false
    /**
     * Refreshed from the view model on each forward list emission, and set locally when a row is
     * picked. matchCallForwardingNumber relies on it.
     */
    private var lastSetCallForwardNumber = ""

    /**
     * Captured in onCreateActionMode so the delete button can close the action mode it started.
     */
    private var actionMode: ActionMode? = null

    /**
     * The XML must be loaded first: the findPreference lookups below and every lazy category
     * depend on preferenceScreen existing.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_call_settings)
        preferenceScreen.context.setTheme(R.style.AdvancedSettingsStyle)

        answerCallWithVideoPreference = findPreference(getString(R.string.pref_key_call_settings_incoming_call))
        // Starts from the view model's stored value. A tap toggles the switch, and
        // onPreferenceTreeClick saves the new state.
        answerCallWithVideoPreference?.isChecked = callPreferencesViewModel.getSendVideoState()

        answerCallWithSpeakerPreference = findPreference(getString(R.string.pref_key_audio_settings_incoming_call))
        // Hidden unless the mobile setting allows speaker as the default; the checked state comes
        // from a separate view model.
        answerCallWithSpeakerPreference?.isVisible = mobileSettingsViewModel.isSpeakerAsDefaultEnabled
        answerCallWithSpeakerPreference?.isChecked = settingsViewModel.isAnswerCallFromSpeaker
    }

    /**
     * Dynamic sections are built here rather than in onCreatePreferences because their observers
     * need viewLifecycleOwner, which exists only once the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The org flag can change while the screen is open, so each emission either rebuilds or
        // removes the section.
        callPreferencesViewModel.mutePickupNotificationLiveData.observe(viewLifecycleOwner, Observer { isOrgEnabled ->
            if (isOrgEnabled) {
                setupMuteCallPickupNotification()
            } else {
                removeMuteCallPickupNotification()
            }
        })

        // One flag gates both call forwarding and single number reach. When both backends report
        // enabled, only the ECC-based section is shown.
        if (callPreferencesViewModel.isCallForwardSNREnabled()) {
            setupCallForward()
            if (coreFramework.isEccCallingEnabled()) {
                setupUcmSNR()
            } else if (coreFramework.isBroadWorksCallingEnabled()) {
                setupBwcSNR()
            }
        }

        // Both link rows are added only when the view model returns a non-empty URL.
        if (callPreferencesViewModel.getCallCenterQueueUrl().isNotEmpty()) setupCallCenterQueue()

        // Always set up; whether its rows show is decided later by dvoSettingsLiveData.
        setupDVO()

        if (callPreferencesViewModel.getSelfCareUrl().isNotEmpty()) setupSelfCare()
    }

    /**
     * Reloads single number reach data each time the screen resumes, so changes made while it was
     * hidden are shown; this is skipped when call forward/SNR is off.
     */
    override fun onResume() {
        super.onResume()
        if (callPreferencesViewModel.isCallForwardSNREnabled()) {
            TeamsLogger.debug("CallForwardSNR enabled, refresh SingleNumber Reach data")
            callPreferencesViewModel.refreshSingleNumberReachData()
        }
    }

    /**
     * A SwitchPreference has already toggled itself when this runs, so isChecked holds the new
     * value. The self-care and call queue rows use their title strings as keys, which is why those
     * strings match here. The method returns true for every click, marking it handled.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference?.key) {
            getString(R.string.pref_key_call_settings_incoming_call) -> {
                val isChecked = (preference as SwitchPreference).isChecked
                callPreferencesViewModel.setSendVideoState(isChecked)
            }
            getString(R.string.call_settings_self_care) -> {
                openSelfCare()
            }
            getString(R.string.pref_key_audio_settings_incoming_call) -> {
                val isChecked = (preference as SwitchPreference).isChecked
                settingsViewModel.isAnswerCallFromSpeaker = isChecked
            }
            getString(R.string.call_settings_call_queues_title) -> {
                openCallCenterQueue()
            }
            else -> TeamsLogger.info("Settings", "Preference default")
        }
        return true
    }

    // Mute Pickup Notification setting
    private fun setupMuteCallPickupNotification() {
        // The same lazy category is reused on every true emission. Clearing it first keeps a
        // second emission from adding a second switch.
        muteCallPickupNotificationCategory.removeAll()
        muteCallPickupNotificationCategory.setTitle(R.string.call_setting_mute_call_pickup_notification_title)
        muteCallPickupNotificationCategory.setLayoutResource(R.layout.preference_category_settings)
        muteCallPickupNotificationCategory.order = 1

        // Re-adding is harmless: androidx PreferenceGroup.addPreference returns early when the
        // group already holds the object.
        preferenceScreen.addPreference(muteCallPickupNotificationCategory)

        val switchPreference = SwitchPreference(preferenceScreen.context)
        switchPreference.title = resources.getString(R.string.call_setting_mute_call_pickup_notification)
        switchPreference.isChecked = callPreferencesViewModel.mutePickupNotificationState

        // The listener stores the value and sets isChecked itself, then returns false so the
        // framework does not apply the change a second time.
        switchPreference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            if (newValue is Boolean) {
                TeamsLogger.debug("click switch preference, set Mute Pickup Notification")
                callPreferencesViewModel.mutePickupNotificationState = newValue
                switchPreference.isChecked = newValue
            }
            false
        }
        muteCallPickupNotificationCategory.addPreference(switchPreference)
    }

    private fun removeMuteCallPickupNotification() {
        // Pairs with the add in setupMuteCallPickupNotification. The category keeps its children
        // until the next setup clears them.
        preferenceScreen.removePreference(muteCallPickupNotificationCategory)
    }

    // CallForward setting
    private fun setupCallForward() {
        // setupCallForward is re-run whenever edit mode starts or ends and after a deletion, so
        // every step here must tolerate repeats. The same category is re-added and observers are
        // removed before they are attached again. Every call-forward call in this fragment passes
        // the same argument, 1.
        callPreferencesViewModel.initializeCallForwardInfo(1)

        callForwardCategory.setTitle(R.string.call_settings_call_forward)
        callForwardCategory.setButtonText(R.string.call_settings_call_forward_list_edit)
        // Only locally saved numbers can be deleted, so "edit" is offered only when at least one
        // exists.
        callForwardCategory.setButtonEnabled(!callPreferencesViewModel.extractLocalForwardNumbers(1).isNullOrEmpty())
        // One button does two jobs. Outside edit mode it starts the action mode and switches to
        // edit. Inside edit mode it deletes the selection, then finishes the action mode, whose
        // onDestroyActionMode clears the selection and rebuilds the rows in normal mode.
        callForwardCategory.setOnClickListener {
            when (it.id) {
                android.R.id.button1 -> {
                    if (editMode) {
                        // Must run before the list is cleared, because it reads
                        // deleteCallForwardArrayList to decide what to remove.
                        deleteCallForwardNumber()
                        actionMode?.finish()
                        deleteCallForwardArrayList.clear()
                    } else {
                        startActionMode(CallForwardListCallback())
                        editCallForwardNumberList()
                        // These two calls come after the rebuild because setupCallForward resets
                        // the button to the "edit" text and the local-number rule. The delete
                        // button then stays off until deleteCallForwardsLiveData reports a
                        // selection.
                        callForwardCategory.setButtonText(R.string.call_settings_call_forward_list_delete)
                        callForwardCategory.setButtonEnabled(false)
                    }
                }
            }
        }

        preferenceScreen.addPreference(callForwardCategory)

        // Without this, each re-run of setupCallForward would attach another observer, and each
        // emission would rebuild the list once per observer.
        callPreferencesViewModel.callForwardNumbersLiveData.removeObservers(viewLifecycleOwner)
        callPreferencesViewModel.callForwardNumbersLiveData.observe(viewLifecycleOwner, Observer { callForwardNumbers ->
            callForwardArrayList.clear()
            callForwardCategory.removeAll()

            if (!callForwardArrayList.contains(getString(R.string.pref_key_call_settings_do_not_forward))) {
                val doNotForwardItem = createDoNotCallForwardPreference()

                callForwardArrayList.add(getString(R.string.pref_key_call_settings_do_not_forward))
                callForwardCategory.addPreference(doNotForwardItem)
            }
            TeamsLogger.debug("callForwardNumbers size is : ${callForwardNumbers.size}")
            callForwardNumbers.forEach {
                // Local forward-call-number can be deleted, see extractLocalForwardNumbers()
                val isLocalForwardNumber = (it.type == CallForwardType.Number
                        && it.isFromHydra == false
                        && callPreferencesViewModel.extractLocalForwardNumbers(1).contains(it.number))
                TeamsLogger.debug(" call forward number is : ${it.number} ,  type is :${it.type}"
                        + ", is local : ${isLocalForwardNumber}")
                // Rows are keyed by number, so two entries for 1001 produce a single row.
                if (!callForwardArrayList.contains(it.number)) {
                    val callForwardNumberItem = createCallForwardNumberPreference(it, isLocalForwardNumber)
                    callForwardArrayList.add(it.number)
                    callForwardCategory.addPreference(callForwardNumberItem)
                }
            }

            val callForwardInfo = callPreferencesViewModel.getCallForwardInfo(1)
            lastSetCallForwardNumber = callPreferencesViewModel.lastSetCallForwardNumber
            val unsupportedNumber = callForwardInfo.callForwardingNumber.number
            // An address containing "@" may be the server's expanded form of a number picked
            // locally. matchCallForwardingNumber replaces the local row when it finds that the
            // active number extends the last one set.
            if (unsupportedNumber.contains("@")) {
                //remove the new set email number from local app and show new email number.
                if (!lastSetCallForwardNumber.isNullOrEmpty()) {
                    matchCallForwardingNumber(callForwardInfo)
                }
            }

            // When the active forwarding number succeeded but is not in the emitted list, it still
            // gets a non-deletable row, so updateCurrentCallForwardItem has a row to tick.
            if (callForwardInfo.callForwardingNumber.type != CallForwardType.None
                    && callForwardInfo.state == CallForwardState.Success && !callForwardNumbers.contains(callForwardInfo.callForwardingNumber)) {
                //add an unsupported number item.
                if (!callForwardArrayList.contains(callForwardInfo.callForwardingNumber.number)) {
                    val unsupportedNumberItem = createCallForwardNumberPreference(callForwardInfo.callForwardingNumber, isLocalForwardNumber = false)
                    callForwardArrayList.add(callForwardInfo.callForwardingNumber.number)
                    callForwardCategory.addPreference(unsupportedNumberItem)
                }
            }
        })

        // Opens the add-number screen in "Forward" mode with an empty starting number.
        addCallForwardNumberCategory.title = getString(R.string.call_settings_call_forward_to_add_number).uppercase()
        addCallForwardNumberCategory.layoutResource = R.layout.preference_item_blue
        addCallForwardNumberCategory.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            val action = CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsAddNumberFragment("Forward", "")
            findNavController().navigate(action)
            true
        }
        preferenceScreen.addPreference(addCallForwardNumberCategory)

        // enable/disable the call forward items by the call forward state
        callPreferencesViewModel.callForwardInfoLiveData.removeObservers(viewLifecycleOwner)
        // NotAvailable and InProgress lock the whole section. NotAvailable also ticks "do not
        // forward", and InProgress shows the progress indicator. Success and DoNotForward unlock
        // the section and tick the active number. Fail unlocks it and shows a dialog, leaving the
        // ticks unchanged. The add-number row stays disabled while edit mode is on.
        callPreferencesViewModel.callForwardInfoLiveData.observe(viewLifecycleOwner, Observer { callForwardInfo ->
            val callForwardState = callForwardInfo.state
            val callForwardNumberType = callForwardInfo.callForwardingNumber.type
            TeamsLogger.debug("current set call forward number type is : ${callForwardNumberType}"
                    + " , state is ${callForwardState} , number is ${callForwardInfo.callForwardingNumber.number}")
            when (callForwardState) {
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
                    // Chooses between enabling by the current selection (edit mode) and enabling
                    // by whether any local number exists (normal mode).
                    setUpdateListButtonEnabled()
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

    private fun startActionMode(callForwardListCallback: CallForwardListCallback) {
        // Does nothing when the fragment has no activity. The callback stores the started mode in
        // actionMode.
        activity?.startActionMode(callForwardListCallback)
    }

    /**
     * Supplies only a title and no menu items. Pressing the action mode's close action ends edit
     * mode through onDestroyActionMode.
     */
    private inner class CallForwardListCallback : ActionMode.Callback {
        /**
         * No menu changes are needed after creation, so false tells the framework nothing was
         * updated.
         */
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            mode?.finish()
            return true
        }

        /**
         * Returning true lets the mode start. Storing it lets the delete button finish it later.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.let {
                actionMode = it
                it.title = getString(R.string.edit)
            }
            return true
        }

        /**
         * Fired both by the close action and by finish() after delete. Either way edit mode ends,
         * the selection is dropped and rows return to the radio layout.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            mode?.finish()
            editMode = false
            deleteCallForwardArrayList.clear()
            setupCallForward()
        }
    }

    private fun editCallForwardNumberList() {
        // The flag is set before the rebuild so the row builders pick the checkbox layout and
        // enable only local rows.
        editMode = true
        setupCallForward()
    }

    /**
     * With an empty selection, this only rebuilds. Example: the active number is 1001 and the
     * selection is [1001, 1002]. Forwarding is first set to an empty CallForwardNumber, and then
     * both numbers are removed from the local list.
     */
    private fun deleteCallForwardNumber() {
        if (deleteCallForwardArrayList.isNotEmpty()) {
            editMode = false

            if (deleteCallForwardArrayList.contains(callPreferencesViewModel.getCallForwardInfo(1).callForwardingNumber.number)) {
                val callForwardNumber = CallForwardNumber()
                callPreferencesViewModel.setCallForwardNumber(callForwardNumber, 1)
            }

            callPreferencesViewModel.removeCallForwardNumber(1, deleteCallForwardArrayList)
        }
        setupCallForward()
    }

    //update returned dynamic number to local reserved preference
    private fun matchCallForwardingNumber(callForwardInfo: CallForwardInfo) {
        // Example: the last set number is 1001, so the reserved prefix becomes "1001@". If the
        // server returns "1001@host", it contains that prefix and differs from it, so the local
        // 1001 row and entry are replaced by "1001@host", which also becomes the last set number.
        // If the returned address does not contain the prefix, nothing changes.
        var reservedNumber = lastSetCallForwardNumber
        if (!reservedNumber.contains("@")) {
            reservedNumber += "@"
        }

        val secondaryNumber = callForwardInfo.callForwardingNumber.number
        if (secondaryNumber.contains(reservedNumber)
                && callForwardInfo.callForwardingNumber.number != reservedNumber) {

            callForwardArrayList.remove(lastSetCallForwardNumber)
            val removedCallForwardNumbers: MutableList<String> = ArrayList()
            removedCallForwardNumbers.add(lastSetCallForwardNumber)
            callPreferencesViewModel.removeCallForwardNumber(1, removedCallForwardNumbers)

            // findPreference searches the whole screen by key, and the !! needs a row keyed by the
            // last set number to be on screen when this runs.
            val preference = findPreference<Preference>(lastSetCallForwardNumber)
            callForwardCategory.removePreference(preference!!)

            val newCallForwardNumbers: ArrayList<String> = ArrayList()
            newCallForwardNumbers.add(callForwardInfo.callForwardingNumber.number)
            // Saving the returned address locally makes it count as a local, deletable number on
            // the next emission.
            callPreferencesViewModel.saveCallForwardNumber(1, newCallForwardNumbers)
            callForwardCategory.addPreference(createCallForwardNumberPreference(callForwardInfo.callForwardingNumber, false))
            callPreferencesViewModel.lastSetCallForwardNumber = callForwardInfo.callForwardingNumber.number
        }
    }

    private fun updateCurrentCallForwardItem(callForwardingNumber: CallForwardNumber?) {
        TeamsLogger.debug("type is : ${callForwardingNumber?.type}")
        // Voicemail rows are keyed by their number too, so Number and VoiceMail tick the same way.
        // None ticks "do not forward". A null or other type leaves every tick as it is.
        when (callForwardingNumber?.type) {
            CallForwardType.Number -> {
                setCurrentCallForwardItemChecked(callForwardingNumber.number)
            }
            CallForwardType.VoiceMail -> {
                setCurrentCallForwardItemChecked(callForwardingNumber.number)
            }
            CallForwardType.None -> {
                setCurrentCallForwardItemChecked(getString(R.string.pref_key_call_settings_do_not_forward))
            }
            else -> {
                TeamsLogger.debug("call forward type is unknown")
            }
        }
    }

    private fun setCurrentCallForwardItemChecked(number: String?) {
        TeamsLogger.debug("current set call forward number is : $number")
        // Gives checkboxes radio-button behaviour: exactly the row whose key equals the number is
        // ticked. In edit mode every box is cleared so the deletion selection starts empty. The
        // cast holds because this category is filled only by the two CheckBoxPreference builders.
        callForwardCategory.children.forEach { pref ->
            if (!editMode) {
                val preference = pref as CheckBoxPreference
                preference.isChecked = number == preference.key
            } else {
                val preference = pref as CheckBoxPreference
                preference.isChecked = false
            }
        }
    }

    private fun showCallForwardFailedDialog() {
        TeamsLogger.debug("failed number is : ${callPreferencesViewModel.lastSetCallForwardNumber}")
        // The failed number is appended directly after the failure text.
        val message = getString(R.string.call_settings_call_forward_failed_message) + callPreferencesViewModel.lastSetCallForwardNumber
        WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.call_settings_call_forward_failed_title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create().show()
    }

    /**
     * Example in edit mode: ticking 1002 posts [1002], which enables the button; unticking posts
     * [], which disables it. Outside edit mode, the button follows whether any local number
     * exists.
     */
    private fun setUpdateListButtonEnabled() {
        if (editMode) {
            deleteCallForwardsLiveData.observe(viewLifecycleOwner, Observer { numbers ->
                callForwardCategory.setButtonEnabled(!numbers.isNullOrEmpty())
            })
        } else {
            callForwardCategory.setButtonEnabled(!callPreferencesViewModel.extractLocalForwardNumbers(1).isNullOrEmpty())
        }
    }

    /**
     * Rows are keyed by number even for voicemail, which gets a fixed title instead. This is why
     * ticking, duplicate checks and deletion all work by number.
     */
    private fun createCallForwardNumberPreference(forwardNumber: CallForwardNumber?, isLocalForwardNumber: Boolean): CheckBoxPreference {
        val forwardNumberItem = CheckBoxPreference(preferenceScreen.context)
        if (CallForwardType.VoiceMail == forwardNumber?.type) {
            forwardNumberItem.title = getString(R.string.call_settings_call_forward_to_voicemail)
            forwardNumberItem.key = forwardNumber.number
        } else {
            forwardNumberItem.title = forwardNumber?.number
            forwardNumberItem.key = forwardNumber?.number
        }
        forwardNumberItem.isChecked = false
        if (!editMode) {
            forwardNumberItem.widgetLayoutResource = R.layout.radio_button_checkbox
        } else {
            forwardNumberItem.widgetLayoutResource = R.layout.button_checkbox
            forwardNumberItem.isEnabled = isLocalForwardNumber
        }

        // Returning editMode matters. In normal mode it returns false, so the radio tick waits for
        // the forward state observer to confirm. In edit mode it returns true, so the box toggles
        // at once and the selection is tracked.
        forwardNumberItem.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                if (!editMode) {
                    val callForwardNumber = CallForwardNumber()
                    // Copies type, number and isFromHydra into a new object before passing it to
                    // the view model. Missing values fall back to None, "" and false.
                    callForwardNumber.type = forwardNumber?.type ?: CallForwardType.None
                    callForwardNumber.number = forwardNumber?.number ?: ""
                    callForwardNumber.isFromHydra = forwardNumber?.isFromHydra ?: false
                    lastSetCallForwardNumber = forwardNumber?.number.toString()
                    TeamsLogger.debug("add number item is: ${preference.title}" + " , isChecked :${forwardNumberItem.isChecked} ")
                    callPreferencesViewModel.setCallForwardNumber(callForwardNumber, 1)
                } else {
                    if (newValue) {
                        // Guards against adding the same key twice when a box is ticked again.
                        if (!deleteCallForwardArrayList.contains(forwardNumberItem.key)) {
                            deleteCallForwardArrayList.add(forwardNumberItem.key)
                        }
                    } else {
                        deleteCallForwardArrayList.remove(forwardNumberItem.key)
                    }
                    // postValue delivers on the main thread later, so the delete button updates
                    // after this listener returns.
                    deleteCallForwardsLiveData.postValue(deleteCallForwardArrayList)
                }
            }
            editMode
        }
        return forwardNumberItem
    }

    private fun createDoNotCallForwardPreference(): CheckBoxPreference {
        // This row can never be deleted, so it is disabled in edit mode. Its listener always
        // returns false and leaves the tick to the forward state observer.
        val doNotForwardItem = CheckBoxPreference(preferenceScreen.context)
        doNotForwardItem.title = getString(R.string.call_settings_do_not_call_forward)
        doNotForwardItem.key = getString(R.string.pref_key_call_settings_do_not_forward)
        doNotForwardItem.isChecked = false
        if (!editMode) {
            doNotForwardItem.widgetLayoutResource = R.layout.radio_button_checkbox
        } else {
            doNotForwardItem.widgetLayoutResource = R.layout.button_checkbox
            doNotForwardItem.isEnabled = false
        }
        doNotForwardItem.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                val callForwardNumber = CallForwardNumber()
                // Selecting this row sets a None-type forwarding entry with isFromHydra false.
                callForwardNumber.type = CallForwardType.None
                callForwardNumber.number = " "
                callForwardNumber.isFromHydra = false
                TeamsLogger.debug("add doNotForwardItem : ${preference.title}" + " , isChecked :${doNotForwardItem.isChecked}")
                callPreferencesViewModel.setCallForwardNumber(callForwardNumber, 1)
            }
            false
        }
        return doNotForwardItem
    }

    // Call Center Queue Link setting
    private fun setupCallCenterQueue() {
        // The key is set to the title string so onPreferenceTreeClick can match it. An order of
        // the current count plus one places it after the rows already on screen.
        callQueuesCategory.setTitle(R.string.call_settings_call_queues_title)
        callQueuesCategory.layoutResource = R.layout.preference_category_settings_with_text
        callQueuesCategory.summary = getString(R.string.call_settings_call_queues_summary)
        callQueuesCategory.key = getString(R.string.call_settings_call_queues_title)

        val length = preferenceScreen.preferenceCount
        callQueuesCategory.order = length + 1

        preferenceScreen.addPreference(callQueuesCategory)

        TeamsLogger.debug("Show call queue link")
    }

    private fun openCallCenterQueue() {
        // Opens the in-app web view flagged as the call queue, then sends telemetry with true; the
        // self-care path sends false.
        val action = CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsWebViewFragment()
        action.setIsCallQueue(true)
        findNavController().navigate(action)

        callPreferencesViewModel.sendSelfCareTelemetry(true)
    }

    /**
     * Runs once per view. The shared observer fills the per-number rows, the update event changes
     * one existing switch, and the status observer disables the section and shows progress during
     * InProgress. A Fail status re-enables the section and shows a dialog.
     */
    private fun setupUcmSNR() {
        ucmSNRCategory.setTitle(R.string.call_settings_single_number_reach_title)
        ucmSNRCategory.setIcon(R.drawable.ic_info_20)
        // Only a tap on the info icon does anything; it opens the explanation dialog.
        ucmSNRCategory.setOnClickListener {
            when (it.id) {
                android.R.id.icon -> showSNRDescriptionDialog()
            }
        }
        preferenceScreen.addPreference(ucmSNRCategory)

        callPreferencesViewModel.ucmSNRNumbersLiveData.observe(viewLifecycleOwner, UcmSnrObserver(this))

        val singleNumberReachNumber = callPreferencesViewModel.ucmSNRNumberUpdateEvent
        singleNumberReachNumber.observe(viewLifecycleOwner, Observer { singleNumberReach ->
            val checkBox: SwitchPreference? = ucmSNRCategory.findPreference(singleNumberReach.number)
            checkBox?.let {
                it.title = singleNumberReach.number
                it.key = singleNumberReach.number
                it.isChecked = singleNumberReach.enabled
            }
        })

        callPreferencesViewModel.ucmSNRStatusLiveData.observe(viewLifecycleOwner, Observer { status ->
            TeamsLogger.info("Settings", "SNR status: $status")
            when (status) {
                SingleNumberReachStatus.None -> {
                    ucmSNRCategory.isEnabled = true
                    ucmSNRCategory.setProgress(false)
                }
                SingleNumberReachStatus.Success -> {
                    ucmSNRCategory.isEnabled = true
                    ucmSNRCategory.setProgress(false)
                }
                SingleNumberReachStatus.InProgress -> {
                    ucmSNRCategory.setProgress(true)
                    ucmSNRCategory.isEnabled = false
                }
                SingleNumberReachStatus.Fail -> {
                    ucmSNRCategory.isEnabled = true
                    ucmSNRCategory.setProgress(false)
                    showSNRFailedDialog()
                }
                else -> {
                    TeamsLogger.warn("Should never be here")
                }
            }
        })
    }

    /**
     * Same pattern as setupUcmSNR, but with its own status stream and without a per-number update
     * event.
     */
    private fun setupBwcSNR() {
        bwcSNRCategory.setTitle(R.string.call_settings_single_number_reach_title)
        bwcSNRCategory.setIcon(R.drawable.ic_info_20)
        // As in the other backend, only the info icon responds to taps.
        bwcSNRCategory.setOnClickListener {
            when (it.id) {
                android.R.id.icon -> showSNRDescriptionDialog()
            }
        }
        preferenceScreen.addPreference(bwcSNRCategory)

        callPreferencesViewModel.bwcSNRLiveData.observe(viewLifecycleOwner, BwcSnrObserver(this))

        callPreferencesViewModel.bwcSNRStatusLiveData.observe(viewLifecycleOwner, Observer { status ->
            TeamsLogger.info("Settings", "BWC SNR status: $status")
            when (status) {
                SingleNumberReachStatus.None -> {
                    bwcSNRCategory.isEnabled = true
                    bwcSNRCategory.setProgress(false)
                }
                SingleNumberReachStatus.Success -> {
                    bwcSNRCategory.isEnabled = true
                    bwcSNRCategory.setProgress(false)
                }
                SingleNumberReachStatus.InProgress -> {
                    bwcSNRCategory.setProgress(true)
                    bwcSNRCategory.isEnabled = false
                }
                SingleNumberReachStatus.Fail -> {
                    bwcSNRCategory.isEnabled = true
                    bwcSNRCategory.setProgress(false)
                    showSNRFailedDialog()
                }
                else -> {
                    TeamsLogger.warn("Should never be here")
                }
            }
        })
    }

    private fun showSNRDescriptionDialog() {
        // Opens a plain explanation dialog whose only button closes it.
        WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.call_settings_single_number_reach_title)
                .setMessage(R.string.call_settings_single_number_reach_description)
                .setPositiveButton(R.string.ok, null)
                .create().show()
    }

    private fun showSNRFailedDialog() {
        // Shown from either backend's status observer on Fail; the section has already been
        // re-enabled by then.
        WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.call_settings_single_number_reach_title)
                .setMessage(R.string.call_settings_single_number_reach_failed_message)
                .setPositiveButton(R.string.ok, null)
                .create().show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears edit mode together with the fragment, so it does not remain set when the fragment
        // is destroyed.
        editMode = false
    }

    // mode setting

    private fun createModepreference(mode: String): CheckBoxPreference {

        // An unrecognised mode leaves the title and summary empty and the mode Unknown, so tapping
        // that row would request Unknown.
        var title = ""
        var summary = ""
        val modeItem = CheckBoxPreference(preferenceScreen.context)
        var preferredRegistrationMode = PreferredRegistrationMode.Unknown

        when (mode) {
            getString(R.string.call_settings_voice_over_ip_title) -> {
                title = getString(R.string.call_settings_voice_over_ip_title)
                preferredRegistrationMode = PreferredRegistrationMode.DualVoip
                summary = getString(R.string.call_settings_voice_over_ip_summary)
            }
            getString(R.string.call_settings_mobile_voice_network_title) -> {
                title = getString(R.string.call_settings_mobile_voice_network_title)
                preferredRegistrationMode = PreferredRegistrationMode.DualCellular
                summary = getString(R.string.call_settings_mobile_voice_network_summary)
            }
            getString(R.string.call_settings_autoselect_title) -> {
                title = getString(R.string.call_settings_autoselect_title)
                preferredRegistrationMode = PreferredRegistrationMode.DualAuto
                summary = getString(R.string.call_settings_autoselect_summary)
            }
        }
        modeItem.title = title
        // summaryOn means the description shows only on the ticked row.
        modeItem.summaryOn = summary
        // The title is the key, so setupModeOption can tick the current mode by matching titles.
        modeItem.key = title
        modeItem.isChecked = false
        modeItem.widgetLayoutResource = R.layout.radio_button_checkbox
        // Already added here, so the second add in setupModeOption finds the same object and does
        // not duplicate it.
        registrationModeCategory.addPreference(modeItem)
        // Returns false, so the tick moves only when dvoSettingsLiveData emits the newly set mode.
        modeItem.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            if (newValue is Boolean) {
                TeamsLogger.debug("set mode :" + preference.key)
                callPreferencesViewModel.setDVORegistrationMode(preferredRegistrationMode)
            }
            false
        }

        return modeItem
    }

    // DVO//
    private fun setupDVO() {
        // Every emission hides all four parts, then shows and fills only those the flags allow.
        // The callback section sits under the mode option. Under it comes either the "add
        // alternate" row or the "use alternate" row, and the alternate number list comes last.
        // enableDVOSettings controls whether the shown parts can be used.
        callPreferencesViewModel.initializeDVOSettings()

        registrationModeCategory.setTitle(R.string.call_settings_place_call_using)
        registrationModeCategory.layoutResource = R.layout.preference_category_settings
        preferenceScreen.addPreference(registrationModeCategory)

        callPreferencesViewModel.dvoSettingsLiveData.observe(viewLifecycleOwner, Observer { dvoSettings ->
            registrationModeCategory.removeAll()
            registrationModeCategory.isVisible = false
            callBackNumberCategory.isVisible = false
            addAlterNumberCategory.isVisible = false
            alterNumberCategory.isVisible = false

            if (dvoSettings?.showModeOption == true) {
                registrationModeCategory.isVisible = true
                registrationModeCategory.isEnabled = dvoSettings.enableDVOSettings
                setupModeOption(dvoSettings.registrationMode)
                if (dvoSettings.showCallBackNumbers) {
                    callBackNumberCategory.isVisible = true
                    callBackNumberCategory.isEnabled = dvoSettings.enableDVOSettings
                    callBackNumberCategory.setTitle(R.string.call_settings_dvo_callback_number)
                    callBackNumberCategory.layoutResource = R.layout.preference_category_settings
                    preferenceScreen.addPreference(callBackNumberCategory)

                    scrollToPreference(callBackNumberCategory)
                    callBackNumberCategory.removeAll()
                    // Rows are re-created on every emission, so ticks come from callBackNumberType
                    // rather than from earlier user taps.
                    val mobilityIdentityItem = createMobilityIdentityPreference(dvoSettings.mobilityIdentity)
                    callBackNumberCategory.addPreference(mobilityIdentityItem)

                    if (dvoSettings.showAddAlternateNumber) {
                        addAlterNumberCategory.isVisible = true
                        addAlterNumberCategory.isEnabled = dvoSettings.enableDVOSettings
                        preferenceScreen.addPreference(createAddAlterNumberPreference())
                    } else {
                        callBackNumberCategory.addPreference(createUseAlterNumberPreference(dvoSettings.alternateNumber))
                    }

                    // Admin ticks the identity row, and any other type ticks "use alternate". When
                    // the add-alternate row is shown instead, that lookup finds nothing and the
                    // safe call skips it.
                    if (dvoSettings.callBackNumberType == DVOCallBackNumberType.Admin) {
                        mobilityIdentityItem.isChecked = true
                        findPreference<CheckBoxPreference>(getString(R.string.call_settings_use_alternate_number))?.isChecked = false
                    } else {
                        mobilityIdentityItem.isChecked = false
                        findPreference<CheckBoxPreference>(getString(R.string.call_settings_use_alternate_number))?.isChecked = true
                    }

                    if (dvoSettings.showAlternateNumbers) {
                        alterNumberCategory.isVisible = true
                        alterNumberCategory.isEnabled = dvoSettings.enableDVOSettings
                        scrollToPreference(alterNumberCategory)
                        showAlterNumber(dvoSettings.alternateNumber)
                    }
                }
            }
        })
    }

    // Voice Preference Self Care settings
    private fun setupSelfCare() {
        // The key is the title string so onPreferenceTreeClick can route taps here. Its order
        // follows the same count-plus-one rule as the call queue row.
        selfCareCategory.setTitle(R.string.call_settings_self_care)

        selfCareCategory.layoutResource = R.layout.preference_category_settings_with_text
        selfCareCategory.key = getString(R.string.call_settings_self_care)
        selfCareCategory.summary = getString(R.string.call_settings_self_care_text)

        val length = preferenceScreen.preferenceCount
        selfCareCategory.order = length + 1

        preferenceScreen.addPreference(selfCareCategory)

        TeamsLogger.debug("Show self care link")
    }

    private fun openSelfCare() {
        // The URL is read again on click and an empty one stops here, even though the row was
        // added only when it was non-empty.
        val selfCareUrl = callPreferencesViewModel.getSelfCareUrl()
        if (selfCareUrl.isEmpty()) {
            TeamsLogger.info("Settings", "No self care url")
            return
        }

        callPreferencesViewModel.sendSelfCareTelemetry(false)

        // Both flags lead to the in-app web view. Any other URL is opened with an external
        // ACTION_VIEW intent.
        if (callPreferencesViewModel.isSelfCareCSW() || callPreferencesViewModel.isSelfCareInternal()) { // CSW
            val action = CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsWebViewFragment()
            findNavController().navigate(action)
        } else {
            startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(selfCareUrl)))
        }
    }

    // callback number

    private fun showAlterNumber(alterNumber: String) {
        // Shows one editable row keyed by the number. Tapping it opens the add-number screen in
        // "DVO" mode, pre-filled with that number; the add path passes an empty string instead.
        alterNumberCategory.setTitle(R.string.call_settings_alternate_number)
        alterNumberCategory.layoutResource = R.layout.preference_category_settings
        preferenceScreen.addPreference(alterNumberCategory)

        alterNumberCategory.removeAll()
        with(Preference(preferenceScreen.context)) {
            title = alterNumber
            key = alterNumber
            layoutResource = R.layout.preference_item_edit
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                TeamsLogger.debug("edit alter number")
                val action = CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsAddNumberFragment("DVO", alterNumber)
                findNavController().navigate(action)
                true
            }
            alterNumberCategory.addPreference(this)
        }
    }

    private fun createUseAlterNumberPreference(alterNumber: String): CheckBoxPreference {
        with(CheckBoxPreference(preferenceScreen.context)) {
            // Its title is also its key, which is how setupDVO's findPreference sets its tick.
            title = getString(R.string.call_settings_use_alternate_number)
            key = title.toString()
            isChecked = false
            widgetLayoutResource = R.layout.radio_button_checkbox
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                if (newValue is Boolean) {
                    TeamsLogger.debug("set callback number to : " + preference.key)
                    // Requests the alternate number as the callback. Returning false leaves the
                    // tick to the next dvoSettingsLiveData emission.
                    callPreferencesViewModel.setDVOCallbackNumber(alterNumber, DVOCallBackNumberType.Alter)
                }
                false
            }
            return this
        }
    }

    private fun createMobilityIdentityPreference(mobilityIdentity: String): CheckBoxPreference {
        with(CheckBoxPreference(preferenceScreen.context)) {
            // Keyed and titled by the identity itself. Selecting it requests the Admin callback
            // type, and the returned false defers the tick to the observer as well.
            title = mobilityIdentity
            key = mobilityIdentity
            isChecked = false
            widgetLayoutResource = R.layout.radio_button_checkbox
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                if (newValue is Boolean) {
                    TeamsLogger.debug("set callback number to :" + preference.key)
                    callPreferencesViewModel.setDVOCallbackNumber(mobilityIdentity, DVOCallBackNumberType.Admin)
                }
                false
            }
            return this
        }
    }

    // add number
    private fun createAddAlterNumberPreference(): Preference {
        // Reuses the lazy row and returns it for setupDVO to add. The same object is therefore
        // added on each emission instead of a new row.
        addAlterNumberCategory.title = getString(R.string.call_settings_add_alternate_number).uppercase()
        addAlterNumberCategory.layoutResource = R.layout.preference_item_blue
        addAlterNumberCategory.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            val action = CallSettingsFragmentDirections.actionCallsSettingsFragmentToCallSettingsAddNumberFragment("DVO", "")
            findNavController().navigate(action)
            true
        }
        return addAlterNumberCategory
    }

    // mode
    private fun setupModeOption(registrationMode: PreferredRegistrationMode) {
        // Always three rows in a fixed order; createModepreference maps each title to its
        // registration mode.
        registrationModeCategory.addPreference(createModepreference(getString(R.string.call_settings_voice_over_ip_title)))
        registrationModeCategory.addPreference(createModepreference(getString(R.string.call_settings_mobile_voice_network_title)))
        registrationModeCategory.addPreference(createModepreference(getString(R.string.call_settings_autoselect_title)))

        // Any mode without a row maps to "unknown", which matches no key, so no row is ticked.
        val mode = when (registrationMode) {
            PreferredRegistrationMode.DualVoip -> getString(R.string.call_settings_voice_over_ip_title)
            PreferredRegistrationMode.DualCellular -> getString(R.string.call_settings_mobile_voice_network_title)
            PreferredRegistrationMode.DualAuto -> getString(R.string.call_settings_autoselect_title)
            else -> {
                "unknown"
            }
        }

        // set current radio button checked
        registrationModeCategory.children.forEach { pref ->
            val preference = pref as CheckBoxPreference
            preference.isChecked = preference.key == mode
        }
    }

    /**
     * Supplies the divider row that SnrPreferenceHost requires, using the calling settings divider
     * layout.
     */
    override fun createDividerItem(): Preference {
        val dividerItem = Preference(preferenceScreen.context)
        dividerItem.setLayoutResource(R.layout.calling_setting_divider)
        return dividerItem
    }
}
