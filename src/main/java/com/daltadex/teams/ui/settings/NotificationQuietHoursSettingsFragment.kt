/*
 * Shows the quiet-hours notification settings as a Compose screen inside a fragment, and sends the
 * user's choices to quietHoursViewModel. onCreateView hosts a ComposeView whose content is built
 * from this fragment, so it can reach the composables and view model declared here.
 * QuietHoursSettingsScreen shows a caption and the option picker, then either daily day and time
 * pickers, one row per custom range, or nothing for Off. Dialog visibility lives in
 * rememberSaveable state. Daily and custom edits change the passed SavedDailyQuietHours or
 * SavedQuietHoursRange objects in place before the view model is asked to save them.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.DayType
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.QuietHoursOption
import com.daltadex.scf.commonhead.models.QuietHoursOptionType
import com.daltadex.scf.commonhead.models.QuietHoursOptions
import com.daltadex.scf.commonhead.models.QuietHoursTime
import com.daltadex.scf.commonhead.models.SavedDailyQuietHours
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.QuietHoursUtil
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.wrapper.R as WrapperR
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opts in to ExperimentalMaterial3Api for the whole class, so the Material 3 components used below
 * need no per-function opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
class NotificationQuietHoursSettingsFragment : DialogableFragment() {
    /**
     * Resolved through Koin's lazy viewModel delegate, and shared by every composable below as the
     * single target of daily, custom and off saves.
     */
    internal val quietHoursViewModel: QuietHoursViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle owner, so the UI lives as
        // long as the fragment's view rather than ending when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            WebexTeamsTheme(toolkitThemeType) {
                // The content object is given this fragment instance, so it can call the internal
                // composables below.
                NotificationQuietHoursSettingsContent(this@NotificationQuietHoursSettingsFragment).Content()
            }
        }
    }

    /**
     * Builds a lazy list whose rows after the caption and picker depend on data.options.selected;
     * time edits go out through openCustomTimeOption and taps on custom rows through
     * addCustomTimeRange.
     */
    @Composable
    internal fun QuietHoursSettingsScreen(
        data: MobileQuietHoursNotificationInfo,
        contentPadding: PaddingValues? = null,
        openCustomTimeOption: (QuietHoursUtil.TimeType, Int, Int) -> Unit,
        addCustomTimeRange: (SavedQuietHoursRange) -> Unit
    ) {
        // A null contentPadding leaves the modifier plain, so no padding is applied;
        // CustomOptionScreen uses the same rule.
        val modifier = if (contentPadding != null) {
            Modifier.padding(contentPadding)
        } else {
            Modifier
        }
        LazyColumn(modifier = modifier) {
            item {
                Text(text = data.caption)
            }
            item {
                OptionPicker(data)
            }
            // Only the rows for the current selection are emitted; a change of selection through
            // OptionPicker swaps these items on recomposition.
            when (data.options.selected) {
                QuietHoursOptionType.Daily -> {
                    item {
                        PickDayOption(data.dailyState.dayTypeList, data.dailyState)
                    }
                    item {
                        // The start and end pickers share one callback, so the TimeType passed
                        // with the two Ints is what tells the receiver which bound changed.
                        QuietHoursUtil.PickTimeOption(
                            activity = requireActivity(),
                            type = QuietHoursUtil.TimeType.START,
                            time = data.dailyState.start,
                            onSave = openCustomTimeOption
                        )
                    }
                    item {
                        QuietHoursUtil.PickTimeOption(
                            activity = requireActivity(),
                            type = QuietHoursUtil.TimeType.END,
                            time = data.dailyState.end,
                            onSave = openCustomTimeOption
                        )
                    }
                }
                QuietHoursOptionType.Custom -> {
                    // Toggling a row's switch writes the new value into that range object, then
                    // saves the whole customRanges list; for example, switching one day off sets
                    // only its isEnabled to false, but every range is sent to saveCustom.
                    items(data.customRanges) { range ->
                        // Ranges without a displayable day name are not shown.
                        val day = QuietHoursUtil.getLongDayString(range.day) ?: return@items
                        // Tapping the row body does not edit anything here; it hands this range to
                        // addCustomTimeRange.
                        CustomOption(
                            openCustomTimeOption = { addCustomTimeRange(range) },
                            deleteCustomTime = { enabled ->
                                range.isEnabled = enabled
                                quietHoursViewModel.saveCustom(data.customRanges)
                            },
                            data = day,
                            start = range.start,
                            end = range.end,
                            enabled = range.isEnabled
                        )
                    }
                }
                QuietHoursOptionType.Off -> Unit
            }
        }
    }

    /**
     * Shows a header and start and end pickers for a single saved range; both pickers report
     * through openCustomTimeOption with their TimeType.
     */
    @Composable
    internal fun CustomOptionScreen(
        contentPadding: PaddingValues? = null,
        savedQuietHoursRange: SavedQuietHoursRange,
        openCustomTimeOption: (QuietHoursUtil.TimeType, Int, Int) -> Unit
    ) {
        val modifier = if (contentPadding != null) {
            Modifier.padding(contentPadding)
        } else {
            Modifier
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexListItem.HeaderListItem(
                modifier = Modifier,
                headlineText = getString(WrapperR.string.LS_NotificationsQuietHoursCustomCaption)
            )
            QuietHoursUtil.PickTimeOption(
                activity = requireActivity(),
                type = QuietHoursUtil.TimeType.START,
                time = savedQuietHoursRange.start,
                onSave = openCustomTimeOption
            )
            QuietHoursUtil.PickTimeOption(
                activity = requireActivity(),
                type = QuietHoursUtil.TimeType.END,
                time = savedQuietHoursRange.end,
                onSave = openCustomTimeOption
            )
        }
    }

    /**
     * Shows the schedule heading with a subtitle derived from the options, and opens OptionsDialog
     * on tap; Save routes the chosen type to the matching view-model call.
     */
    @Composable
    internal fun OptionPicker(
        quietHoursOptionInfo: MobileQuietHoursNotificationInfo,
    ) {
        // Saveable, so an open dialog stays open across configuration changes.
        var optionsDialogState by rememberSaveable {
            mutableStateOf(false)
        }
        WebexListItem.StandardListItem(modifier = Modifier.clickable { optionsDialogState = true },
            headlineText = quietHoursOptionInfo.scheduleHeading,
            supportingText = QuietHoursUtil.getOptionSubtitle(quietHoursOptionInfo.options))
        OptionsDialog(
            showDialog = optionsDialogState,
            title = quietHoursOptionInfo.scheduleHeading,
            onDismiss = { optionsDialogState = false },
            data = quietHoursOptionInfo.options,
            onSaveClicked = { selectedOption ->
                when (selectedOption) {
                    // Choosing Daily or Custom saves the state already held in the info object, so
                    // switching modes reapplies the existing daily settings or custom ranges
                    // rather than defaults.
                    QuietHoursOptionType.Daily -> quietHoursViewModel.saveDaily(
                        quietHoursOptionInfo.dailyState
                    )
                    QuietHoursOptionType.Custom -> quietHoursViewModel.saveCustom(
                        quietHoursOptionInfo.customRanges
                    )
                    QuietHoursOptionType.Off -> quietHoursViewModel.saveOff()
                }
            }
        )
    }

    @Composable
    private fun OptionsDialog(
        showDialog: Boolean,
        title: String,
        onDismiss: () -> Unit,
        data: QuietHoursOptions,
        onSaveClicked: (QuietHoursOptionType) -> Unit,
    ) {
        // The initial value is read from data.selected each time the dialog opens. A later change
        // to data.selected does not reset an in-progress choice while the saved value exists.
        var selectedOption by rememberSaveable(showDialog) {
            mutableStateOf(data.selected)
        }
        // Only the positive button reports the selection; Cancel and an outside dismiss just
        // close, dropping the in-dialog choice.
        WebexAlertDialog.showCustomWebexAlertDialog(
            isVisible = showDialog,
            title = title,
            positiveButtonLabel = getString(R.string.save),
            neutralButtonLabel = getString(R.string.cancel),
            onPositiveButtonClick = {
                onSaveClicked(selectedOption)
                onDismiss()
            },
            onNeutralButtonClick = { onDismiss() },
            onDismissRequest = { onDismiss() },
            content = {
                Options(data.options, selectedOption) { selectedOption = it }
            }
        )
    }

    /**
     * Turns each option into a radio entry whose selection reports its type; the selected index is
     * the first option whose type matches currentlySelected, or -1 if none does.
     */
    @Composable
    internal fun Options(
        options: List<QuietHoursOption>,
        currentlySelected: QuietHoursOptionType,
        saveSelected: (selectedOption: QuietHoursOptionType) -> Unit
    ) {
        val radioOptions = options.map { option ->
            WebexRadioOption(
                title = option.value,
                onSelected = { saveSelected(option.type) }
            )
        }
        val selectedIndex = options.indexOfFirst { it.type == currentlySelected }
        WebexRadioGroup.PrimaryRadioGroup(
            options = radioOptions,
            selectedIndex = selectedIndex
        )
    }


    /**
     * Shows the chosen days as short names joined by ", " (two days give two names with one
     * separator; an empty list gives empty text) and opens DayListDialog on tap.
     */
    @Composable
    internal fun PickDayOption(
        days: List<DayType>,
        savedDailyQuietHours: SavedDailyQuietHours
    ) {
        var selectedDialogState by rememberSaveable {
            mutableStateOf(false)
        }
        val daysText = days.map { QuietHoursUtil.getShortDayString(it) }
        WebexListItem.StandardListItem(
            modifier = Modifier.clickable { selectedDialogState = true },
            headlineText = getString(R.string.days_title),
            supportingText = daysText.joinToString(", ")
        )
        // toMutableList gives the dialog its own copy, so checkbox edits don't touch the days list
        // or dayTypeList until Done assigns the result and calls saveDaily.
        DayListDialog(
            showDialog = selectedDialogState,
            onDismiss = { selectedDialogState = false },
            selectedDays = days.toMutableList(),
            onDaysChanged = { daysList ->
                savedDailyQuietHours.dayTypeList = daysList
                quietHoursViewModel.saveDaily(savedDailyQuietHours)
            }
        )
    }

    /**
     * Checkbox changes build up in localSelectedDays and are sent only on Done; there is no cancel
     * button, and dismissing just closes the dialog.
     */
    @Composable
    private fun DayListDialog(
        showDialog: Boolean,
        onDismiss: () -> Unit,
        selectedDays: MutableList<DayType>,
        onDaysChanged: (List<DayType>) -> Unit
    ) {
        // The list is taken afresh each time the dialog opens. Lists passed on later
        // recompositions are ignored while this state survives.
        val localSelectedDays = rememberSaveable(showDialog) {
            selectedDays
        }
        WebexAlertDialog.showCustomWebexAlertDialog(
            isVisible = showDialog,
            title = ResUtils.getString(R.string.days_title),
            positiveButtonLabel = getString(R.string.done),
            neutralButtonLabel = null,
            onPositiveButtonClick = {
                onDaysChanged(localSelectedDays)
                onDismiss()
            },
            onDismissRequest = { onDismiss() },
            content = {
                DayOptions(DayType.entries, selectedDays) { type, checked ->
                    if (checked) {
                        // Checking appends, so the saved list follows the order days were checked
                        // in, not DayType order.
                        localSelectedDays.add(type)
                    } else {
                        // Unchecking removes the first matching entry from the working list.
                        localSelectedDays.remove(type)
                    }
                }
            }
        )
    }

    /**
     * Lists every day in keepAllDays with a checkbox, each starting checked when changedData
     * contains that day, and reports each toggle through addRemoveDays.
     */
    @Composable
    private fun DayOptions(
        keepAllDays: List<DayType>,
        changedData: List<DayType>,
        addRemoveDays: (DayType, Boolean) -> Unit
    ) {
        LazyColumn(
            Modifier.fillMaxWidth()
        ) {
            items(keepAllDays) { day ->
                var checked by remember {
                    // Plain remember with no key: the initial check comes from changedData once
                    // per item, and later changes to changedData don't reset it.
                    mutableStateOf(changedData.contains(day))
                }
                ListItem(
                    headlineContent = {
                        Text(QuietHoursUtil.getShortDayString(day))
                    },
                    trailingContent = {
                        Checkbox(
                            checked = checked,
                            onCheckedChange = {
                                checked = it
                                addRemoveDays(day, it)
                            }
                        )
                    }
                )
            }
        }
    }

    /**
     * Shows one custom range as a row with its day label, a subtitle built from start and end, and
     * a switch; the switch value goes to deleteCustomTime, which the caller uses as the new
     * enabled flag.
     */
    @Composable
    internal fun CustomOption(
        openCustomTimeOption: () -> Unit,
        deleteCustomTime: (Boolean) -> Unit,
        data: String,
        start: QuietHoursTime,
        end: QuietHoursTime,
        enabled: Boolean
    ) {
        val context = LocalContext.current
        // Seeded from enabled only when first created; a later enabled value from the caller is
        // ignored while this saved state exists.
        var checked by rememberSaveable {
            mutableStateOf(enabled)
        }
        // The test tags embed the day label, so each row and switch gets its own tag as long as
        // the labels differ.
        ListItem(
            modifier = Modifier
              .clickable { openCustomTimeOption() }
              .testTag("CustomListItem-$data"),
            colors = ListItemDefaults.colors(
                containerColor = Color.Transparent,
            ),
            headlineContent = {
                Text(data)
            },
            supportingContent = {
                Text(QuietHoursUtil.getSubtitle(context, start, end))
            },
            trailingContent = {
                Switch(
                    modifier = Modifier.testTag("CustomSwitch-$data"),
                    checked = checked,
                    onCheckedChange = {
                        checked = it
                        deleteCustomTime(it)
                    }
                )
            }
        )
    }

    companion object {
        const val DIALOG_TAG = "NOTIFICATION_QUIET_HOURS_SETTINGS_DIALOG_FRAGMENT"

        /**
         * Puts showDialog, which defaults to true, into the fragment arguments under
         * "showConvertedDialog" and returns a new instance carrying them.
         */
        fun newDialogInstance(showDialog: Boolean = true): NotificationQuietHoursSettingsFragment {
            val bundle = Bundle()
            bundle.putBoolean("showConvertedDialog", showDialog)
            val fragment = NotificationQuietHoursSettingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
