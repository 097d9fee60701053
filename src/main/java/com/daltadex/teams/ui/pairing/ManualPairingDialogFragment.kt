/*
 * Shows a dialog for picking a device to pair with, either from recent devices or from a typed
 * search, and for picking a callback number, then asks for a PIN if the pairing flow requests one.
 * Text typed in the search field drives pairingViewModel searches, and LiveData for results and
 * recent devices feeds DeviceSearchResultsAdapter, while callBackViewModel's info feeds
 * CallBackResultListAdapter. Tapping a device calls connect, and pinChallengeEventLiveData then
 * opens, updates or closes a separate PIN AlertDialog. hasShownPinDialog and pinDialog are shared
 * between that observer, the dialog builder, onPairingUIStateUpdate and dismiss, which also closes
 * the PIN dialog.
 */
package com.daltadex.teams.ui.pairing

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.CallBackNumber
import com.daltadex.scf.commonhead.models.DevicePairingEvent
import com.daltadex.scf.commonhead.models.PairingUIState
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemCallbackNumberBinding
import com.daltadex.teams.databinding.ListItemDeviceBinding
import com.daltadex.teams.databinding.ManualPairingCardviewDialogLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.views.WebexProgressBar
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Caps the recent list: with 8 recent devices and an empty search field, only the first 5 are
 * submitted.
 */
private const val MAX_NUMBER_RECENT_DEVICES = 5
/**
 * Passed to searchForDevice as the result limit, so it takes the Long type that call uses.
 */
private const val MAX_NUMBER_SEARCH_RESULTS = 6L
/**
 * Caps the callback numbers shown: a list of 7 shows only the first 5.
 */
private const val MAX_CALL_NUMBER_LIST = 5

class ManualPairingDialogFragment : DevicePairingBaseDialogFragment() {

    /**
     * Set to true once the PIN dialog is shown and reset by its dismiss listener, so repeated
     * showPinDialog events don't stack dialogs.
     */
    private var hasShownPinDialog = false
    /**
     * Held so that showInvalidPin and dismiss can reach the PIN dialog after showEnterPinDialog
     * returns; it is null until the first PIN challenge.
     */
    private var pinDialog: AlertDialog? = null

    private lateinit var binding: ManualPairingCardviewDialogLayoutBinding
    private lateinit var deviceSearchResultsAdapter: DeviceSearchResultsAdapter
    private lateinit var callBackResultListAdapter: CallBackResultListAdapter
    /**
     * Read by every callback row's bind, so it must be updated before the list is resubmitted.
     */
    private var greyOutList = false


    /**
     * Scoped to the activity's ViewModelStore, so a callback number selected here is seen by
     * anything else sharing that activity's model.
     */
    internal val callBackViewModel: CallBackViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    companion object {
        fun newInstance(): ManualPairingDialogFragment {
            return ManualPairingDialogFragment()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ManualPairingCardviewDialogLayoutBinding.inflate(inflater)
        // Lets layout binding expressions observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Must run after onCreateView, because requireView throws before the view exists; the callback
     * list is looked up by id rather than through binding.
     */
    private fun setListAdapter() {
        deviceSearchResultsAdapter = DeviceSearchResultsAdapter()
        binding.searchResultsList.adapter = deviceSearchResultsAdapter

        callBackResultListAdapter = CallBackResultListAdapter()
        requireView().findViewById<RecyclerView>(R.id.callBackNumberResultList).adapter = callBackResultListAdapter

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are created before any observer is registered, since the observers call
        // submitList on these lateinit fields.
        setListAdapter()

        pairingViewModel.updateRecentDevices()
        callBackViewModel.updateCallBackInfo(callBackViewModel.getCallBackInfo())

        // Each keystroke first toggles the recent list (hidden when text exists, shown when
        // cleared) and then searches only for non-empty text.
        binding.searchDeviceTextView.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                populateWithRecentDevices()
                if (s.isNotEmpty()) {
                    searchDevices(s.toString())
                }
            }
        })

        binding.searchDeviceTextView.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {

                // IME_NULL covers the hardware Enter key; either action hides the keyboard and
                // searches the current text.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_NULL)) {
                    binding.searchDeviceTextView.clearFocus()
                    UIUtils.hideSoftKeyboard(requireContext(), binding.searchDeviceTextView)
                    if (v.text.isNotEmpty()) {
                        searchDevices(v.text.toString())
                    }
                }
                // Returns true for every action, so the editor action is consumed even when it is
                // neither search nor Enter.
                return true
            }
        })

        // Results are dropped while the field is empty, so results arriving after the text is
        // cleared don't overwrite the recent list.
        pairingViewModel.searchResultsDeviceList.observe(viewLifecycleOwner, Observer {
            if (binding.searchDeviceTextView.text.isNotEmpty()) {
                deviceSearchResultsAdapter.submitList(it)
            }
        })

        pairingViewModel.recentDevices.observe(viewLifecycleOwner, Observer {
            populateWithRecentDevices()
        })

        // Greys out the list only when no callback number is selected (empty number) and
        // connectEnabled is false.
        callBackViewModel.getCallBackInfoLiveData().observe(viewLifecycleOwner, Observer { callBackInfo ->
            greyOutList = callBackInfo.selectedCallBackNumber.number.isEmpty() && !callBackInfo.connectEnabled
            populateWithRecentCallBackNumbersList()
        })
        callBackViewModel.refreshCallBackInfo()



        // A showPinDialog event opens the dialog once; showInvalidPin updates the open dialog; any
        // other event closes the whole fragment.
        pairingViewModel.pinChallengeEventLiveData.observe(viewLifecycleOwner, Observer {
            if (it.showPinDialog) {
                if (!hasShownPinDialog) {
                    showEnterPinDialog(it.deviceId)
                }
            } else if (it.showInvalidPin) {
                showInvalidPin()
            } else {
                dismiss()
            }
        })
    }

    /**
     * Returns early when mercuryConnected() is false; otherwise only
     * SelectedAuxiliaryDeviceChanged for the currently paired device's id dismisses the dialog.
     */
    override fun onDevicePairingEvent(deviceEvent: DeviceEvent) {
        val deviceId = deviceEvent.auxiliaryDevice.deviceId
        if (!pairingViewModel.mercuryConnected()) {
            return
        }

        when (deviceEvent.devicePairingEvent) {
            DevicePairingEvent.SelectedAuxiliaryDeviceChanged -> {
                if (pairingViewModel.getPairedDevice().value?.deviceId == deviceId) {
                    dismiss()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The state argument is not read; whenever mercuryConnected() is false the fragment closes,
     * and the no-network dialog appears only if no PIN dialog was marked shown.
     */
    override fun onPairingUIStateUpdate(state: PairingUIState?) {
        if (!pairingViewModel.mercuryConnected()) {
            dismiss()
            if (!hasShownPinDialog) {
                showPairingNoNetworkDialog()
            }
        }
    }

    override fun getDialogRoot(): ViewGroup? {
        return binding.dialogRoot
    }

    /**
     * Closes the PIN dialog along with the fragment and clears the view model's stored pairing
     * event.
     */
    override fun dismiss() {
        super.dismiss()
        pinDialog?.dismiss()
        pairingViewModel.clearOldDevicePairingEvent()
    }

    /**
     * The search result arrives through searchResultsDeviceList, not as a return value.
     */
    private fun searchDevices(input: String?) {
        pairingViewModel.searchForDevice(input, MAX_NUMBER_SEARCH_RESULTS)
        deviceSearchResultsAdapter.notifyDataSetChanged()
    }

    /**
     * Example: empty field with a null recent list gives size 0, so the section is hidden and
     * submitList(null) clears the adapter.
     */
    private fun populateWithRecentDevices() {
        if (binding.searchDeviceTextView.text.isNullOrEmpty()) {
            val recentDevices = pairingViewModel.recentDevices.value
            binding.recentDevicesLayout.visibility = if ((recentDevices?.size ?: 0) > 0) View.VISIBLE else View.GONE
            deviceSearchResultsAdapter.submitList(recentDevices?.take(MAX_NUMBER_RECENT_DEVICES))
        } else {
            binding.recentDevicesLayout.visibility = View.GONE
        }

    }

    /**
     * Hides the section when the info, its list, or the list's contents are missing; otherwise
     * shows up to MAX_CALL_NUMBER_LIST numbers.
     */
    private fun populateWithRecentCallBackNumbersList() {
        callBackViewModel.getCallBackInfoLiveData().value?.callBackNumbersList?.let {
            if (it.size > 0) {
                val callBackNumberLayout = requireView().findViewById<LinearLayout>(R.id.callBackNumberLayout)
                callBackNumberLayout.visibility = View.VISIBLE
                callBackResultListAdapter.submitList(it.take(MAX_CALL_NUMBER_LIST))
                callBackResultListAdapter.notifyDataSetChanged()
            } else {
                requireView().findViewById<LinearLayout>(R.id.callBackNumberLayout).visibility = View.GONE
            }
        } ?: run {
            requireView().findViewById<LinearLayout>(R.id.callBackNumberLayout).visibility = View.GONE
        }

    }

    /**
     * Undoes the submit state: hides the spinner, shows the error, clears the text and makes the
     * field focusable again, since submitting set isFocusable to false.
     */
    private fun showInvalidPin() {
        pinDialog?.findViewById<WebexProgressBar>(R.id.loading)?.let {
            it.isVisible = false
        }

        pinDialog?.findViewById<TextView>(R.id.pinInvalid)?.let {
            it.isVisible = true
        }

        pinDialog?.findViewById<EditText>(R.id.pinEditText)?.let { pinText ->
            pinText.setText("")
            pinText.isFocusable = true
            pinText.isFocusableInTouchMode = true
            pinText.isCursorVisible = true
            pinText.requestFocus()
        }

        // OK stays disabled because the cleared field no longer holds four characters.
        pinDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
    }

    /**
     * Builds and shows the PIN dialog for deviceId; the three views are taken from the inflated
     * layout so the listeners can reach them.
     */
    private fun showEnterPinDialog(deviceId: String) {
        TeamsLogger.debug("hasShownPinDialog: $hasShownPinDialog")
        val view = layoutInflater.inflate(R.layout.enter_pin_dialog_layout, null)
        view.findViewById<EditText>(R.id.pinEditText).let { pinValueEditText ->
            view.findViewById<WebexProgressBar>(R.id.loading).let { progressBar ->
                view.findViewById<TextView>(R.id.pinInvalid).let { pinInValidText ->
                    pinDialog = EnterPintDialog.Builder(requireContext())
                        .setCancelable(true)
                        .setView(view)
                        .setTitle(R.string.enter_pin_code_title)
                        .setPositiveButton(R.string.ok) { _, _ -> }
                        .setNegativeButton(R.string.cancel) { _, _ ->
                            pairingViewModel.cancelPinChallenge(deviceId)
                        }
                        .create()

                    // Error and spinner start hidden; they are shown later by showInvalidPin and
                    // by the OK handler.
                    pinInValidText.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    // OK is enabled only at exactly four characters: "123" keeps it disabled and
                    // "1234" enables it.
                    pinValueEditText.addTextChangedListener(object : TextWatcherAdapter() {
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            if (pinValueEditText.text.isNotEmpty()) {
                                pinInValidText.visibility = View.GONE
                            }
                            pinDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled =
                                pinValueEditText.text.length == 4
                        }
                    })

                    // Buttons exist only once the dialog is shown, so the initial OK state and
                    // focus are set here.
                    pinDialog?.setOnShowListener {
                        pinValueEditText.isFocusable = true
                        pinValueEditText.isFocusableInTouchMode = true
                        pinValueEditText.isCursorVisible = true
                        pinValueEditText.requestFocus()
                        pinDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled =
                            pinValueEditText.text.length == 4
                    }

                    // Resets the guard so a later PIN challenge can open a new dialog.
                    pinDialog?.setOnDismissListener {
                        hasShownPinDialog = false
                    }

                    // Pans the window so the PIN field stays above the soft keyboard.
                    pinDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    pinDialog?.show()

                    // Set after show() because getButton returns null before then; replacing the
                    // click listener keeps the dialog open after OK so the result can be shown in
                    // it.
                    pinDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                        pairingViewModel.submitPinChallenge(
                            pinValueEditText.text.toString(),
                            deviceId
                        )
                        progressBar.visibility = View.VISIBLE
                        pinValueEditText.isFocusable = false
                        pinDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
                    }

                    // Marked only after show(), so onPairingUIStateUpdate skips the no-network
                    // dialog while a PIN prompt is up.
                    hasShownPinDialog = true
                }
            }
        }
    }
    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private fun showPairingNoNetworkDialog() {
        activity?.supportFragmentManager?.let {
            PairingNoNetworkDialogFragment.newInstance()
                .show(it, "pairingIndicatorDialogFragment")
        }
    }

    /**
     * Inner so that item clicks can reach binding and pairingViewModel; it displays either recent
     * devices or search results, whichever was last submitted.
     */
    inner class DeviceSearchResultsAdapter :
        ListAdapter<AuxiliaryDevice, DeviceSearchResultsAdapter.DeviceViewHolder>(DeviceSearchResultsDiff()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return DeviceViewHolder(ListItemDeviceBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class DeviceViewHolder(private val listItemBinding: ListItemDeviceBinding) :
            RecyclerView.ViewHolder(listItemBinding.root) {

            fun bind(auxiliaryDevice: AuxiliaryDevice) {
                listItemBinding.deviceName.text = auxiliaryDevice.deviceName
                val resource = DeviceProductInfo.getDeviceImageResource(auxiliaryDevice.deviceImageType)
                listItemBinding.deviceImage.setImageResource(resource)
                // Clearing focus before connect moves focus out of the search field; the pairing
                // flow then continues through the observers.
                listItemBinding.device.setOnClickListener {
                    binding.searchDeviceTextView.clearFocus()
                    pairingViewModel.connect(auxiliaryDevice.deviceId)
                }
            }
        }
    }

    /**
     * Inner so rows can read greyOutList and call dismiss after a number is picked.
     */
    inner class CallBackResultListAdapter :
        ListAdapter<CallBackNumber, CallBackResultListAdapter.DeviceViewHolder>(CallBackSearchResultsDiff()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return DeviceViewHolder(ListItemCallbackNumberBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        /**
         * The binding parameter shadows the fragment's binding inside this holder.
         */
        inner class DeviceViewHolder(private val binding: ListItemCallbackNumberBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(callbackNumber: CallBackNumber) {

                binding.callBackNumberListItemNumber.text = callBackViewModel.getText(callbackNumber)

                binding.callBackNumberListItemLayout.setOnClickListener {
                    callBackViewModel.selectCallBackNumber(callbackNumber)
                    dismiss()
                }

                // Greyed rows ignore taps, so selectCallBackNumber can't be called while
                // greyOutList is true.
                binding.callBackNumberListItemLayout.isEnabled = !greyOutList
                binding.callBackNumberListItemLayout.isClickable = !greyOutList

                if (greyOutList) {
                    binding.callBackNumberListItemNumber.setTextColor(
                        ContextCompat.getColor(
                            binding.callBackNumberListItemNumber.context,
                            R.color.gray_60
                        )
                    )
                } else {
                    // With resolveRefs true, data holds the theme's resolved color value, which is
                    // what setTextColor takes.
                    val colorResId = TypedValue().also {
                        context?.theme?.resolveAttribute(R.attr.manual_pairing_device_list_color, it, true)
                    }.data
                    binding.callBackNumberListItemNumber.setTextColor(colorResId)
                }
            }
        }
    }


    /**
     * Rows are matched by deviceId, and a match is redrawn when any of the compared display fields
     * differs.
     */
    class DeviceSearchResultsDiff : DiffUtil.ItemCallback<AuxiliaryDevice>() {

        override fun areItemsTheSame(
            oldItem: AuxiliaryDevice,
            newItem: AuxiliaryDevice
        ): Boolean {
            return oldItem.deviceId == newItem.deviceId
        }

        override fun areContentsTheSame(
            oldItem: AuxiliaryDevice,
            newItem: AuxiliaryDevice
        ): Boolean {
            // Changes to fields outside these four won't trigger a rebind of an existing row.
            return oldItem.deviceDisplayName == newItem.deviceDisplayName &&
                    oldItem.deviceType == newItem.deviceType &&
                    oldItem.deviceImageName == newItem.deviceImageName &&
                    oldItem.deviceImageType == newItem.deviceImageType
        }
    }

    /**
     * Both checks use the same name and number test, so an edited number counts as a removed row
     * plus a new row rather than a changed one.
     */
    class CallBackSearchResultsDiff : DiffUtil.ItemCallback<CallBackNumber>() {

        override fun areItemsTheSame(
            oldItem: CallBackNumber,
            newItem: CallBackNumber
        ): Boolean {
            return oldItem.name == newItem.name &&
                oldItem.number == newItem.number
        }

        override fun areContentsTheSame(
            oldItem: CallBackNumber,
            newItem: CallBackNumber
        ): Boolean {
            return oldItem.name == newItem.name &&
                oldItem.number == newItem.number
        }
    }

    /**
     * The Builder applies the WebexAlertDialog style; its inherited create() returns a plain
     * AlertDialog built with that style.
     */
    class EnterPintDialog(context: Context) : AlertDialog(context, R.style.WebexAlertDialog) {
        class Builder(context: Context) : AlertDialog.Builder(context, R.style.WebexAlertDialog)
    }
}
