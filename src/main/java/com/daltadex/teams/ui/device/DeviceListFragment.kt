/*
 * Shows a picker with four sections: recent devices, hot-desk booked devices, device search
 * results and callback numbers. LiveData observers set up in onViewCreated feed three
 * ListAdapters, and the in-call and search Compose views are given this fragment so they can use
 * its state. The shared searchTextField decides the mode: empty text shows the recent and booked
 * sections, while non-empty text shows search results. setListAdapter must run before any observer
 * fires, because every observer path submits to the lateinit adapters. mInCall comes from the
 * constructor, is written to saved state and is read back from it in onCreate.
 */
package com.daltadex.teams.ui.device

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.CallBackNumber
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.DeviceListDialogLayoutBinding
import com.daltadex.teams.databinding.ListBookedDeviceBinding
import com.daltadex.teams.databinding.ListItemCallbackNumberBinding
import com.daltadex.teams.databinding.ListItemDeviceBinding
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
@brief The fragment used for displaying list of devices and call back numbers.
 */
class DeviceListFragment(inCall: Boolean = false) : Fragment() {
    /**
     * Internal, like binding, so code in this module that is handed the fragment, such as the
     * composables built in onViewCreated, can call into the search view model.
     */
    internal val deviceSearchViewModel by viewModel<DeviceSearchViewModel>()
    private val deviceListViewModel by viewModel<DeviceListViewModel>()
    /**
     * Scoped to the activity, so the callback number chosen here is the same CallBackViewModel
     * state that other fragments of that activity see.
     */
    private val callBackViewModel by activityViewModel<CallBackViewModel>()

    /**
     * Text field value used for searching
     */
    internal val searchTextField = mutableStateOf(TextFieldValue(text = ""))

    /**
     * Assigned only in setListAdapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceSearchResultsAdapter: DeviceSearchResultsAdapter
    private lateinit var bookedDeviceAdapter: BookedDeviceAdapter

    // Indicate if this list is used in in-call flow
    private var mInCall = false
    /**
     * Set in onCreateView and used by every populate and toggle method, so those must only run
     * once the view exists.
     */
    internal lateinit var binding: DeviceListDialogLayoutBinding
    private lateinit var callBackResultListAdapter: CallBackResultListAdapter
    /**
     * Written by the callback-info observer just before the callback list is repopulated, and read
     * by CallBackResultListAdapter view holders at bind time.
     */
    private var greyOutList = false

    /**
     * The framework rebuilds fragments through the no-argument constructor, so after recreation
     * inCall starts as false and the value restored in onCreate is the one that counts.
     */
    init {
        mInCall = inCall
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the saved bundle lacks the key, the value from the constructor is kept.
        savedInstanceState?.let { mInCall = it.getBoolean(KEY_IN_CALL, mInCall) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IN_CALL, mInCall)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, which matches onCreateView returning the root for the
        // fragment to attach; the lifecycle owner lets data-binding expressions observe LiveData.
        binding = DeviceListDialogLayoutBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers below, since their callbacks submit lists to these adapters.
        setListAdapter()

        // The in-call title, subtitle and toolbar are nullable bindings, so these views exist only
        // in some layout variants and are filled only when present.
        if (mInCall) {
            binding.titleComposeView?.setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    TitleContent(this@DeviceListFragment)
                }
            }
            binding.subtitleComposeView?.setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    SubtitleContent(this@DeviceListFragment)
                }
            }
            binding.cancelToolBar?.setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    ToolbarContent(this@DeviceListFragment)
                }
            }
            binding.spaceFiller?.visibility = View.VISIBLE
        }

        // In guest mode the search box is never composed, so searchTextField stays empty and the
        // screen never leaves recent-list mode.
        if (deviceListViewModel.isGuestMode.not()) {
            binding.searchComposeView.setContent {
                @Suppress("UnrememberedMutableState")
                val focusRequester = remember { FocusRequester() }
                // The focus flag and FocusRequester are remembered so recomposition keeps them;
                // the window info is passed on for the search content to use.
                val focused = remember { mutableStateOf(false) }
                val configurationManager = LocalWindowInfo.current

                WebexTeamsTheme(themeType = toolkitThemeType) {
                    SearchContent(this@DeviceListFragment, focusRequester, focused, configurationManager)
                }
            }
        }

        // Each new scene info refreshes the recent-device section and then rebuilds the
        // discovery-code button.
        deviceSearchViewModel.deviceListInfoData.observe(viewLifecycleOwner) { data ->
            populateWithRecentDevices()
            setupView(data, view)
        }

        // Results are submitted only while a query is typed, so a late response after the field is
        // cleared cannot replace the recent list. The no-results toggle and the spinner still run
        // on every emission: an empty result hides searchResultsList and shows noResultPage even
        // in that case.
        deviceSearchViewModel.searchResultData.observe(viewLifecycleOwner) { data ->
            val inSearching = searchTextField.value.text.isNotEmpty()
            if (inSearching) {
                deviceSearchResultsAdapter.submitList(data)
            }

            toggleNoResultsPage(data.isEmpty())
            binding.searchingIndicator.visibility = View.GONE
        }

        // Booked devices come from a separate view model, so they refresh independently of the
        // search data.
        deviceListViewModel.deviceListInfo.observe(viewLifecycleOwner) {
            populateWithBookedDevices()
        }
        // The current callback info is handed back to updateCallBackInfo, then observed, and
        // finally refreshCallBackInfo is requested, so the observer sees at least the current
        // value and then any refreshed one.
        callBackViewModel.updateCallBackInfo(callBackInfo = callBackViewModel.getCallBackInfo())
        // The list is greyed only when no number is selected and connecting is disabled. An empty
        // number with connectEnabled false gives true; a selected number or connectEnabled true
        // gives false.
        callBackViewModel.getCallBackInfoLiveData().observe(viewLifecycleOwner) { info ->
            greyOutList = info.selectedCallBackNumber.number.isEmpty() &&
                !info.connectEnabled
            populateWithRecentCallBackNumbersList()
        }
        callBackViewModel.refreshCallBackInfo()
    }

    /**
     * Does nothing unless the parent is a DeviceDialogFragment.
     */
    internal fun dismissDialog() {
        val parent = parentFragment
        if (parent is DeviceDialogFragment) {
            parent.dismissDialog()
        }
    }

    /**
     * Creates one adapter per list and attaches it; the adapters keep no state between calls, so
     * calling this again would drop the lists already shown.
     */
    private fun setListAdapter() {
        deviceSearchResultsAdapter = DeviceSearchResultsAdapter()
        binding.searchResultsList.adapter = deviceSearchResultsAdapter

        bookedDeviceAdapter = BookedDeviceAdapter()
        binding.bookedDeviceList.adapter = bookedDeviceAdapter

        callBackResultListAdapter = CallBackResultListAdapter()
        binding.callBackNumberResultList.adapter = callBackResultListAdapter
    }

    @SuppressLint("ResourcesType")
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private fun setupView(info: DeviceSearchSceneInfo, view: View) {
        // The button is visible only when the scene supplies it and it is not hidden. Its Compose
        // text is set only in that case, but the click listener below is attached either way.
        binding.discoveryCodeButton.isVisible =
            info.discoveryCodeButton != null && !info.discoveryCodeButton.isHidden
        if (info.discoveryCodeButton != null && !info.discoveryCodeButton.isHidden) {
            val discoveryCodeTextView =
                view.findViewById<ComposeView>(R.id.discovery_code_text_view)
            discoveryCodeTextView.setContent {
                DeviceListSetupViewLambda(info)()
            }
        }
        binding.discoveryCodeButton.setOnClickListener {
            deviceSearchViewModel.searchDeviceByDiscoveryCode()
        }
    }

    /**
     * Although triggered by the search view model, the recent list itself is read from
     * deviceListViewModel.deviceListInfo. For example, with an empty query, not in guest mode and
     * eight recent devices, the recent layout and list are shown and the first five are submitted.
     * With no recent devices, the list is hidden and the "no recent" text appears instead.
     */
    internal fun populateWithRecentDevices() {
        val deviceListInfo = deviceSearchViewModel.deviceListInfoData.value
        if (searchTextField.value.text.isEmpty()) {
            binding.recentDevicesLayout.visibility =
                if (deviceListViewModel.isGuestMode.not()) View.VISIBLE else View.GONE

            if (deviceListViewModel.deviceListInfo.value?.recentCloudberryWithVerifiedDevices.isNullOrEmpty()) {
                binding.searchResultsList.visibility = View.GONE
                binding.noRecentDeviceTextView.visibility =
                    if (deviceListViewModel.isGuestMode.not()) View.VISIBLE else View.GONE
            } else {
                binding.searchResultsList.visibility =
                    if (deviceListViewModel.isGuestMode.not()) View.VISIBLE else View.GONE
                binding.noRecentDeviceTextView.visibility = View.GONE
                val deviceList = deviceListViewModel.deviceListInfo.value?.recentCloudberryWithVerifiedDevices?.take(MAX_NUMBER_RECENT_DEVICES)
                deviceSearchResultsAdapter.submitList(deviceList)
            }
        } else {
            // While a query is typed, the recent header is hidden but the list stays visible to
            // hold search results.
            binding.searchResultsList.visibility =
                if (deviceListViewModel.isGuestMode.not()) View.VISIBLE else View.GONE
            binding.recentDevicesLayout.visibility = View.GONE
        }
        // Not in guest mode, the no-result page is hidden; in guest mode it is shown, with its
        // subtitle taken from the scene info message, which may be null.
        binding.noResultPage.visibility = if (deviceListViewModel.isGuestMode.not()) View.GONE else View.VISIBLE
        binding.noResultSubtitle.text = deviceListInfo?.message
    }

    /**
     * The booked section appears only with an empty query and a non-null, non-empty booked list;
     * the list is submitted only in that case, so a hidden section keeps its previous items.
     */
    internal fun populateWithBookedDevices() {
        var showBookedDevices = false
        if (searchTextField.value.text.isEmpty()) {
            updateBookedDeviceListLayout(
                if (deviceListViewModel.deviceListInfo.value?.hotdeskingBookedCloudberryDevices == null ||
                    deviceListViewModel.deviceListInfo.value?.hotdeskingBookedCloudberryDevices?.isEmpty() == true
                ) {
                    false
                } else {
                    showBookedDevices = true
                    true
                }
            )
        } else {
            updateBookedDeviceListLayout(false)
        }
        if (showBookedDevices) {
            bookedDeviceAdapter.submitList(deviceListViewModel.deviceListInfo.value?.hotdeskingBookedCloudberryDevices)
        }
    }

    /**
     * The header and the list are toggled together so a header never shows without its list.
     */
    private fun updateBookedDeviceListLayout(isVisible: Boolean) {
        binding.bookedDevicesLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.bookedDeviceList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Results arrive asynchronously through searchResultData; the notify call forces a rebind of
     * the currently shown items before that.
     */
    internal fun searchDevices(input: String) {
        deviceSearchViewModel.searchDevice(input)
        deviceSearchResultsAdapter.notifyDataSetChanged()
    }

    /**
     * Shows either the results list or the no-result page, never both.
     */
    private fun toggleNoResultsPage(showNoResult: Boolean) {
        binding.searchResultsList.visibility = if (showNoResult) View.GONE else View.VISIBLE
        binding.noResultPage.visibility = if (showNoResult) View.VISIBLE else View.GONE
    }

    /**
     * Returns early when the fragment is detached, because requireContext would throw. Only the
     * Sign out button stops hot-desking for the given device; Cancel just closes the dialog.
     */
    private fun showLogoutDialog(deviceId: String) {
        if (context == null) {
            return
        }
        val message = deviceListViewModel.getSignoutHotdeskingAlertMessage(deviceId)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.LS_Signout)
            .setMessage(message)
            .setPositiveButton(R.string.LS_Signout) { _, _ ->
                deviceListViewModel.stopHotdesking(deviceId)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * A null info or null list hides the section the same way as an empty one; otherwise at most
     * five numbers are shown.
     */
    private fun populateWithRecentCallBackNumbersList() {
        val callBackInfo = callBackViewModel.getCallBackInfoLiveData().value
        callBackInfo?.callBackNumbersList?.let { numbers ->
            if (numbers.size > 0) {
                binding.callBackNumberLayout.visibility = View.VISIBLE
                val list = numbers.take(MAX_CALL_NUMBER_LIST)
                callBackResultListAdapter.submitList(list)
                // greyOutList is not part of the diff, so items that are equal under the diff
                // would not rebind; this forces every row to pick up a new enabled or grey state.
                callBackResultListAdapter.notifyDataSetChanged()
            } else {
                binding.callBackNumberLayout.visibility = View.GONE
            }
        } ?: run {
            binding.callBackNumberLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Caps the recent-device list; for example, eight recent devices show as five.
         */
        private const val MAX_NUMBER_RECENT_DEVICES = 5
        private const val MAX_CALL_NUMBER_LIST = 5
        /**
         * Bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val KEY_IN_CALL = "inCall"
    }

    /**
     * An item is matched by deviceId. Its contents also count as changed when the end-time label
     * or the logout button switches between shown and hidden, or when the end-time text changes.
     */
    class BookedDeviceDiff : DiffUtil.ItemCallback<AuxiliaryDevice>() {
        override fun areItemsTheSame(oldItem: AuxiliaryDevice, newItem: AuxiliaryDevice): Boolean {
            return oldItem.deviceId == newItem.deviceId
        }

        override fun areContentsTheSame(
            oldItem: AuxiliaryDevice,
            newItem: AuxiliaryDevice
        ): Boolean {
            return oldItem.deviceDisplayName == newItem.deviceDisplayName &&
                oldItem.deviceType == newItem.deviceType &&
                oldItem.deviceImageName == newItem.deviceImageName &&
                oldItem.deviceImageType == newItem.deviceImageType &&
                ((oldItem.bookEndTimeLabel != null && !oldItem.bookEndTimeLabel.isHidden) ==
                    (newItem.bookEndTimeLabel != null && !newItem.bookEndTimeLabel.isHidden)) &&
                ((oldItem.logoutButton != null && !oldItem.logoutButton.isHidden) ==
                    (newItem.logoutButton != null && !newItem.logoutButton.isHidden)) &&
                oldItem.bookEndTimeLabel.text == newItem.bookEndTimeLabel.text
        }
    }

    /**
     * Inner so its view holders can read greyOutList and the activity-scoped callBackViewModel.
     */
    inner class CallBackResultListAdapter :
        ListAdapter<CallBackNumber, CallBackResultListAdapter.DeviceViewHolder>(
            CallBackSearchResultsDiff()
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val binding = ListItemCallbackNumberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DeviceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class DeviceViewHolder(
            private val binding: ListItemCallbackNumberBinding,
        ) : RecyclerView.ViewHolder(
            binding.root
        ) {
            fun bind(callbackNumber: CallBackNumber) {
                // The displayed text comes from the view model rather than straight from the
                // number's fields.
                binding.callBackNumberListItemNumber.text = callBackViewModel.getText(callbackNumber)

                // A tap only reports the selection; the list updates when the resulting callback
                // info is observed.
                binding.callBackNumberListItemLayout.setOnClickListener {
                    callBackViewModel.selectCallBackNumber(number = callbackNumber)
                }

                // Disabled rows also stop taking clicks, so a greyed list ignores taps even though
                // the listener is set.
                binding.callBackNumberListItemLayout.isEnabled = greyOutList.not()
                binding.callBackNumberListItemLayout.isClickable = greyOutList.not()
                if (greyOutList) {
                    binding.callBackNumberListItemNumber.setTextColor(
                        ContextCompat.getColor(
                            binding.callBackNumberListItemNumber.context,
                            R.color.gray_60
                        )
                    )
                } else {
                    // The normal text colour is read from a theme attribute so it follows the
                    // active theme; the greyed colour is a fixed colour resource.
                    val typedValue = TypedValue()
                    val theme = context?.theme
                    theme?.resolveAttribute(R.attr.manual_pairing_device_list_color, typedValue, true)
                    val themedTextColor = typedValue.data
                    binding.callBackNumberListItemNumber.setTextColor(themedTextColor)
                }
            }
        }
    }

    /**
     * Name and number form both the identity and the contents, so changing either makes the row
     * count as a different item rather than an updated one.
     */
    class CallBackSearchResultsDiff : DiffUtil.ItemCallback<CallBackNumber>() {
        override fun areItemsTheSame(oldItem: CallBackNumber, newItem: CallBackNumber): Boolean {
            return oldItem.name == newItem.name && oldItem.number == newItem.number
        }

        override fun areContentsTheSame(
            oldItem: CallBackNumber,
            newItem: CallBackNumber
        ): Boolean {
            return oldItem.name == newItem.name && oldItem.number == newItem.number
        }
    }

    /**
     * Inner so its holders can open the logout dialog and reach deviceSearchViewModel.
     */
    inner class BookedDeviceAdapter :
        ListAdapter<AuxiliaryDevice, BookedDeviceAdapter.BookedDeviceViewHolder>(
            BookedDeviceDiff()
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookedDeviceViewHolder {
            val binding = ListBookedDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BookedDeviceViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: BookedDeviceViewHolder,
            position: Int
        ) {
            holder.bind(getItem(position))
        }

        inner class BookedDeviceViewHolder(
            private val listBookedDeviceBinding: ListBookedDeviceBinding,
        ) : RecyclerView.ViewHolder(
            listBookedDeviceBinding.root
        ) {
            /**
             * The end-time label and the logout action are always shown for booked devices,
             * whatever their hidden flags say; those flags only affect the diff.
             */
            fun bind(auxiliaryDevice: AuxiliaryDevice) {
                listBookedDeviceBinding.deviceName.text = auxiliaryDevice.deviceName
                listBookedDeviceBinding.deviceImage
                    .setImageResource(DeviceProductInfo.getDeviceImageResource(auxiliaryDevice.deviceImageType))

                // device end time
                listBookedDeviceBinding.bookedDeviceEndTime.text = auxiliaryDevice.bookEndTimeLabel.text
                listBookedDeviceBinding.bookedDeviceEndTime.visibility = View.VISIBLE

                listBookedDeviceBinding.itemLogoutTextView.visibility = View.VISIBLE
                // The device id is read when the button is tapped and passed to the confirmation
                // dialog, which stops hot-desking only if the user confirms.
                listBookedDeviceBinding.itemLogoutTextView.setOnClickListener {
                    val deviceId = auxiliaryDevice.deviceId
                    showLogoutDialog(deviceId)
                }

                // Tapping the row selects the device the same way a search result does.
                listBookedDeviceBinding.device.setOnClickListener {
                    deviceSearchViewModel.selectDevice(auxiliaryDevice)
                }
            }
        }
    }

    /**
     * Serves both recent devices and search results; the mode decides which list is submitted.
     */
    inner class DeviceSearchResultsAdapter :
        ListAdapter<AuxiliaryDevice, DeviceSearchResultsAdapter.DeviceViewHolder>(
            DeviceSearchResultsDiff()
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val binding = ListItemDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DeviceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class DeviceViewHolder(
            private val listItemBinding: ListItemDeviceBinding,
        ) : RecyclerView.ViewHolder(
            listItemBinding.root
        ) {
            /**
             * Only the name and the image are shown; the image resource is looked up from the
             * device image type.
             */
            fun bind(auxiliaryDevice: AuxiliaryDevice) {
                listItemBinding.deviceName.text = auxiliaryDevice.deviceName
                listItemBinding.deviceImage
                    .setImageResource(DeviceProductInfo.getDeviceImageResource(auxiliaryDevice.deviceImageType))

                listItemBinding.device.setOnClickListener {
                    deviceSearchViewModel.selectDevice(auxiliaryDevice)
                }
            }
        }
    }

    /**
     * Matched by deviceId and compared on display name, type and image fields, so a change in any
     * of these rebinds the row.
     */
    class DeviceSearchResultsDiff : DiffUtil.ItemCallback<AuxiliaryDevice>() {
        override fun areItemsTheSame(oldItem: AuxiliaryDevice, newItem: AuxiliaryDevice): Boolean {
            return oldItem.deviceId == newItem.deviceId
        }

        override fun areContentsTheSame(
            oldItem: AuxiliaryDevice,
            newItem: AuxiliaryDevice
        ): Boolean {
            return oldItem.deviceDisplayName == newItem.deviceDisplayName &&
                oldItem.deviceType == newItem.deviceType &&
                oldItem.deviceImageName == newItem.deviceImageName &&
                oldItem.deviceImageType == newItem.deviceImageType
        }
    }
}
