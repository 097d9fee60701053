/*
 * Shows the call-forwarding settings for one phone line as a Compose screen inside a fragment, and
 * lets the user either pick a forward target or delete locally added numbers. onCreateView reads
 * the line id from the navigation arguments, asks the shared view model to load forward info for
 * that line, and only then sets the Compose content. CallForwardDetailScreen observes that info
 * and the active call ids, and derives edit mode, in-call state and the title. It hands them to
 * ContentView, which shows either radio options from buildCallForwardOptions or checkboxes from
 * buildEditCallForwardOptions. Choices go back to the view model, whose next emission redraws the
 * screen. The selectedNumber field is written while the detail screen composes and read by
 * buildCallForwardOptions later in the same pass, so that order must hold.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.CallForwardInfo
import com.daltadex.scf.commonhead.models.CallForwardNumber
import com.daltadex.scf.commonhead.models.CallForwardState
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.mobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.getScopeName
import kotlin.LazyThreadSafetyMode

class CallForwardSettingFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so the forward info and lastSetCallForwardNumber outlive
     * navigation to the add-number screen and are still there on return.
     */
    internal val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()
    private val callManager: CallManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val args by navArgs<CallForwardSettingFragmentArgs>()
    /**
     * Stays -1 until onCreateView copies the navigation argument. Every view model call and
     * navigation action in this class passes it, so nothing may compose before onCreateView runs.
     */
    var lineId = -1
    /**
     * Changes only when a Success or DoNotForward state is composed. During InProgress, Fail or
     * NotAvailable it keeps the last value, so the radio row stays on the last confirmed target.
     */
    private var selectedNumber = ""
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    @Suppress("unused")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        run {
            lineId = args.lineId
            // Must run before setContent so the LiveData observed by CallForwardDetailScreen holds
            // info for this line.
            callPreferencesViewModel.initializeCallForwardInfo(lineId)
            val context = requireContext()
            // lateinit because it needs a Context. It is first read while composing, and
            // composition only starts after this assignment.
            cobrandingColorsHelper =
                CobrandingColorsHelper(context, getKoinScope().get(), mobileSettingsViewModel)
            ComposeView(context).apply {
                // The composition ends with the fragment's view lifecycle, not the fragment's. A
                // fragment returning from the back stack therefore gets a fresh composition, and
                // all plain remember state resets.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                        viewLifecycleOwner
                    )
                )
                setContent {
                    WebexTeamsTheme(getToolkitThemeType()) {
                        CallForwardDetailScreen()
                    }
                }
            }
        }

    @Composable
    @Suppress("NestedBlockDepth", "CyclomaticComplexMethod", "LongMethod")
    fun CallForwardDetailScreen() {
        val viewModel = callPreferencesViewModel
        // Nothing is drawn until the LiveData holds a non-null value. Inside the block, it refers
        // to the current CallForwardInfo.
        viewModel.callForwardInfoLiveData.observeAsState().value?.let callForwardInfo@{
            // These use plain remember, so edit mode and the checked numbers are lost when the
            // view is recreated. The error flag below uses rememberSaveable and survives.
            val isEditing = remember { mutableStateOf(false) }
            val deleteCallForwardList = remember { mutableStateListOf<String>() }
            val inCall = remember { mutableStateOf(false) }
            // A copy per emission: the manager posts the same mutable list each time.
            val callStates = remember { callManager.callIdsLiveData.map { it.toList() } }.observeAsState()

            // The effect restarts only when the key is not equal to the last one. Because each
            // emission is a fresh copy, any change in the set of call ids re-checks for an ongoing
            // call.
            LaunchedEffect(callStates.value) {
                inCall.value = callManager.isAnyBroadWorksCallExists()
            }
            // NotAvailable is grouped with InProgress here only to disable the Edit button.
            val isCallForwardInProgress =
                (it.state == CallForwardState.InProgress) || (it.state == CallForwardState.NotAvailable)
            // Local numbers are user-added Number entries that are not from Hydra. The Edit button
            // appears only when at least one exists, and the same filter decides which checkboxes
            // are enabled in edit mode.
            val localNumbers =
                it.numbers.filter { item -> !item.isFromHydra && item.type == CallForwardType.Number }
            TeamsLogger.debug(
                "Settings",
                "isCallForwardInProgress: $isCallForwardInProgress, localNumbers: ${localNumbers.size}, inCall: ${inCall.value}"
            )
            // Edit mode wins over the multiline title. In multiline mode the title navigation
            // argument must be non-null, or the !! throws.
            val headTitle =
                if (isEditing.value) stringResource(id = R.string.edit)
                else if (viewModel.showMultilineSettings()) args.title!! else stringResource(id = R.string.call_forward)
            val currentCallForwardNumber = it.callForwardingNumber.number
            // Runs on every composition in which the reported number contains "@" and a number was
            // set earlier. matchCallForwardingNumber stops itself once the two agree.
            if (currentCallForwardNumber.contains("@") && viewModel.lastSetCallForwardNumber.isNotEmpty()) {
                matchCallForwardingNumber(it, viewModel.lastSetCallForwardNumber)
            }
            val isShowError = rememberSaveable { mutableStateOf(false) }
            // Raised on each composition that sees Fail. The message names the number that was
            // last sent for setting.
            if (it.state == CallForwardState.Fail) {
                TeamsLogger.debug("Settings", "failed number is : ${viewModel.lastSetCallForwardNumber}")
                isShowError.value = true
            }
            WebexAlertDialog.showOkOnlyInfoAlert(
                isVisible = isShowError.value,
                onOkButtonClick = { isShowError.value = false },
                title = stringResource(id = R.string.call_settings_call_forward_failed_title),
                message = getString(R.string.call_settings_call_forward_failed_message) + viewModel.lastSetCallForwardNumber,
                okButtonLabel = stringResource(id = R.string.ok)
            )

            // Shared by the scaffold's back arrow. In edit mode it leaves edit mode and drops
            // every checked number instead of leaving the screen.
            val onBackKeyDownAction: () -> Unit = {
                if (isEditing.value) {
                    isEditing.value = false
                    deleteCallForwardList.clear()
                } else {
                    findNavController().popBackStack()
                }
            }
            // Registered as disabled, so the system back key is not intercepted and bypasses this
            // action.
            BackHandler(false, onBackKeyDownAction)
            // Must come before ContentView, because buildCallForwardOptions reads selectedNumber
            // during this same composition.
            if (it.state == CallForwardState.Success) {
                selectedNumber = it.callForwardingNumber.number
            } else if (it.state == CallForwardState.DoNotForward) {
                selectedNumber = ""
            }
            // -1 hides the line number, both in edit mode and when multiline settings are off.
            BaseSettingsScaffold(
                title = headTitle,
                navigationAction = onBackKeyDownAction,
                multilineLineNumber = if (isEditing.value || !viewModel.showMultilineSettings()) -1 else lineId,
                fragment = getScopeName().toString(),
                inProgress = it.state == CallForwardState.InProgress,
                otherActions = {
                    // Edit mode deletes the checked numbers, otherwise offer to enter edit mode
                    if (isEditing.value) {
                        // toList passes a snapshot before the list is cleared on the next line.
                        // The button stays disabled until at least one number is checked, and
                        // during a call.
                        WebexButton.GhostAccentButton(
                            onClick = {
                                viewModel.removeCallForwardNumber(lineId, deleteCallForwardList.toList())
                                deleteCallForwardList.clear()
                                isEditing.value = false
                            },
                            text = stringResource(id = R.string.ok),
                            enabled = deleteCallForwardList.isNotEmpty() && !inCall.value
                        )
                    } else if (localNumbers.isNotEmpty()) {
                        // Disabled while forwarding is InProgress or NotAvailable, or while a call
                        // is active.
                        WebexButton.GhostAccentButton(
                            onClick = { isEditing.value = true },
                            text = stringResource(id = R.string.edit),
                            enabled = !isCallForwardInProgress && !inCall.value
                        )
                    }
                }
            ) { paddingValues ->
                val isForwardToLocalAdded = viewModel.isForwardToNumberEnabled()
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                ) {
                    // Colors pass through the cobranding helper, which receives the theme
                    // defaults.
                    ContentView(
                        isEditing.value,
                        inCall.value,
                        isForwardToLocalAdded,
                        it,
                        deleteCallForwardList,
                        cobrandingColorsHelper.getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors),
                        cobrandingColorsHelper.getCheckBoxColors(WebexTeamsTheme.colors.checkboxColors)
                    )
                }
            }
        }
    }

    @Composable
    private fun ContentView(
        isEditing: Boolean,
        inCall: Boolean,
        isForwardToLocalAdded: Boolean,
        callForwardInfo: CallForwardInfo,
        deleteCallForwardList: SnapshotStateList<String>,
        radioButtonColors: RadioButtonColors,
        checkBoxColors: CheckboxColors,
    ) {
        Column(modifier = Modifier) {
            // Edit mode shows checkboxes for deleting numbers, and normal mode shows radio buttons
            // for picking a target.
            if (isEditing) {
                CallForwardEditOptions(
                    buildEditCallForwardOptions(callForwardInfo, inCall, deleteCallForwardList),
                    deleteCallForwardList,
                    checkBoxColors
                )
            } else {
                CallForwardOptions(
                    buildCallForwardOptions(callForwardInfo, inCall),
                    radioButtonColors
                )
                // Opens the add-number screen for this line with the "Forward" mode string and an
                // empty third argument.
                if (isForwardToLocalAdded) {
                    val target = stringResource(R.string.call_settings_call_forward_to_add_number)
                    WebexButton.GhostAccentButton(
                        onClick = {
                            val action =
                                CallForwardSettingFragmentDirections.actionCallForwardSettingFragmentToCallSettingsAddNumberFragment(
                                    lineId,
                                    "Forward",
                                    ""
                                )
                            findNavController().navigateOrCatch(
                                context,
                                action
                            )
                        },
                        text = target,
                        modifier = Modifier.testTag("add_call_forward_number_button"),
                        enabled = !inCall
                    )
                }
            }
        }
    }

    @Composable
    private fun CallForwardOptions(callForwardOptions: List<CallForwardOption>, radioButtonColors: RadioButtonColors) {
        // Falls back to row 0, the "do not forward" row, when no row is marked selected. For
        // example, with rows [None, A, B] and selectedNumber B, index is 2; if nothing matches, it
        // is 0.
        val index = callForwardOptions.indexOfFirst { it.isSelected }
        // Keyed on index, so the state resets whenever a new composition computes a different
        // selected row. Nothing here writes it directly.
        val selectedIndex = remember(index) { mutableIntStateOf(if (index >= 0) index else 0) }
        TeamsLogger.debug(
            "Settings",
            "selectedIndex: ${selectedIndex.intValue}, options: ${callForwardOptions.size}, options: $callForwardOptions"
        )
        // Picking a row only asks the view model to set that number. The highlighted row follows
        // the selection rebuilt from later state.
        val options = callForwardOptions.map {
            WebexRadioOption(
                title = it.title,
                onSelected = {
                    callPreferencesViewModel.setCallForwardNumber(it.callForwardingNumber, lineId)
                }
            )
        }
        WebexRadioGroup.PrimaryRadioGroup(
            modifier = Modifier.testTag("call_forward_radio_group"),
            options = options,
            selectedIndex = selectedIndex.intValue,
            colors = radioButtonColors
        )
    }

    @Composable
    fun CallForwardEditOptions(
        options: List<CallForwardOption>,
        deleteCallForwardList: SnapshotStateList<String>,
        checkboxColors: CheckboxColors,
    ) {
        // Each row's checked state comes from isSelected, which buildEditCallForwardOptions takes
        // from the shared delete list.
        options.forEach {
            CallForwardEditOption(
                title = it.title,
                isChecked = it.isSelected,
                isEnabled = it.isEnabled,
                deleteCallForwardList,
                checkboxColors,
            )
        }
    }

    @Composable
    private fun CallForwardEditOption(
        title: String,
        isChecked: Boolean,
        isEnabled: Boolean,
        deleteCallForwardList: SnapshotStateList<String>,
        checkBoxColors: CheckboxColors,
    ) {
        WebexCheckbox.PrimaryCheckboxWithLabel(
            modifier = Modifier.padding(start = 16.dp),
            text = title,
            checked = isChecked,
            onCheckedChange = {
                if (it) {
                    // The list is keyed by the title text, which is the number string, and the
                    // check keeps each number in it once.
                    if (!deleteCallForwardList.contains(title)) {
                        deleteCallForwardList.add(title)
                    }
                } else {
                    deleteCallForwardList.remove(title)
                }
            },
            enabled = isEnabled,
            colors = checkBoxColors
        )
    }

    @Composable
    private fun buildCallForwardOptions(
        callForwardInfo: CallForwardInfo,
        inCall: Boolean,
    ): MutableList<CallForwardOption> {
        // "Do not forward" is active for DoNotForward, for NotAvailable, and for a Success whose
        // number has type None.
        val isActiveNone =
            callForwardInfo.state == CallForwardState.DoNotForward || callForwardInfo.state == CallForwardState.NotAvailable ||
                    (callForwardInfo.state == CallForwardState.Success && callForwardInfo.callForwardingNumber.type == CallForwardType.None)
        // This synthetic row is always first and carries an empty number, so choosing it sends a
        // None-type target.
        val cf = CallForwardOption(
            callForwardingNumber = CallForwardNumber().apply {
                type = CallForwardType.None
                number = ""
                isFromHydra = false
            },
            title = stringResource(id = R.string.call_settings_do_not_call_forward),
            isSelected = isActiveNone,
            isEnabled = !inCall,
        )
        val callForwardOptions = mutableListOf(cf)
        // distinctBy keeps the first entry for each number string. Rows are enabled only for
        // Number or VoiceMail types and when no call is active.
        val allCallForwardNumbers = callForwardInfo.numbers.distinctBy { it.number }
        allCallForwardNumbers.forEach {
            callForwardOptions.add(
                CallForwardOption(
                    callForwardingNumber = it,
                    title = it.number,
                    isSelected = selectedNumber == it.number,
                    isEnabled = !inCall && (it.type == CallForwardType.Number || it.type == CallForwardType.VoiceMail),
                )
            )
        }
        // Add the current forwarding number if it is not listed yet
        val cfn = callForwardInfo.callForwardingNumber
        // Adds the active forwarding number when it is a non-empty Number that no row holds yet.
        // For example, numbers [A] with active B gives rows [None, A, B].
        if (cfn.type == CallForwardType.Number && cfn.number.isNotEmpty() && callForwardOptions.none { option -> option.callForwardingNumber.number == cfn.number }) {
            callForwardOptions.add(
                CallForwardOption(
                    callForwardingNumber = cfn,
                    title = cfn.number,
                    isSelected = selectedNumber == cfn.number,
                    isEnabled = !inCall,
                )
            )
        }
        return callForwardOptions
    }

    @Composable
    private fun buildEditCallForwardOptions(
        callForwardInfo: CallForwardInfo,
        inCall: Boolean,
        deleteCallForwardList: SnapshotStateList<String>,
    ): MutableList<CallForwardOption> {
        // In edit mode the "do not forward" row is shown but unchecked and disabled, so it can
        // never join the delete list.
        val cf = CallForwardOption(
            callForwardingNumber = CallForwardNumber().apply {
                type = CallForwardType.None
                number = ""
                isFromHydra = false
            },
            title = stringResource(id = R.string.call_settings_do_not_call_forward),
            isSelected = false,
            isEnabled = false,
        )
        val callForwardOptions = mutableListOf(cf)

        val localNumbers =
            callForwardInfo.numbers.filter { item -> !item.isFromHydra && item.type == CallForwardType.Number }

        // A row can be checked only if localNumbers holds that same entry. If a number's first
        // entry is from Hydra, distinctBy keeps that one, and the row stays disabled.
        val allCallForwardNumbers = callForwardInfo.numbers.distinctBy { item -> item.number }
        allCallForwardNumbers.forEach {
            callForwardOptions.add(
                CallForwardOption(
                    callForwardingNumber = it,
                    title = it.number,
                    isSelected = deleteCallForwardList.contains(it.number),
                    isEnabled = !inCall && localNumbers.contains(it),
                )
            )
        }
        return callForwardOptions
    }

    private fun matchCallForwardingNumber(
        callForwardInfo: CallForwardInfo,
        lastSetCallForwardNumber: String,
    ) {
        // Appends "@" so a plain number matches only as a prefix before a domain. For example,
        // last set "1234" becomes "1234@".
        val matchNumber = if (!lastSetCallForwardNumber.contains("@")) {
            "$lastSetCallForwardNumber@"
        } else {
            lastSetCallForwardNumber
        }
        val currentCallForwardNumber = callForwardInfo.callForwardingNumber.number
        // With "1234@", a reported "1234@host" contains it and differs from it. The plain entry is
        // removed, the full one is saved, and it becomes the last set number. On the next pass the
        // match equals the reported number, so nothing repeats.
        if (currentCallForwardNumber.contains(matchNumber) && currentCallForwardNumber != matchNumber) {
            callPreferencesViewModel.removeCallForwardNumber(
                lineId,
                arrayListOf(lastSetCallForwardNumber)
            )
            callPreferencesViewModel.saveCallForwardNumber(lineId, arrayListOf(currentCallForwardNumber))
            callPreferencesViewModel.lastSetCallForwardNumber = currentCallForwardNumber
        }
    }

    /**
     * Draws ContentView in normal mode with sample data and the add-number button shown.
     * selectedNumber is not set here and the state is Success with a Number type, so no row is
     * selected and row 0 is highlighted.
     */
    @Suppress("detekt:UnusedPrivateMember")
    @Composable
    private fun CallForwardDetailScreenPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            val callForwardOptions = listOf(
                CallForwardOption(
                    callForwardingNumber = CallForwardNumber().apply {
                        type = CallForwardType.VoiceMail
                        number = "Voicemail"
                        isFromHydra = false
                    },
                    title = "Voicemail",
                    isSelected = false,
                    isEnabled = true,
                ),
                CallForwardOption(
                    callForwardingNumber = CallForwardNumber().apply {
                        type = CallForwardType.Number
                        number = "1234567890"
                        isFromHydra = false
                    },
                    title = "1234567890",
                    isSelected = false,
                    isEnabled = true,
                )
            )
            // The active number equals one of the listed numbers, so buildCallForwardOptions adds
            // no extra row.
            val callForwardInfo = CallForwardInfo().apply {
                state = CallForwardState.Success
                callForwardingNumber = CallForwardNumber().apply {
                    type = CallForwardType.Number
                    number = "1234567890"
                    isFromHydra = false
                }
                numbers = callForwardOptions.map { it.callForwardingNumber }
            }
            ContentView(
                false,
                false,
                true,
                callForwardInfo,
                SnapshotStateList(),
                WebexTeamsTheme.colors.radioButtonColors,
                WebexTeamsTheme.colors.checkboxColors,
            )
        }
    }
}
