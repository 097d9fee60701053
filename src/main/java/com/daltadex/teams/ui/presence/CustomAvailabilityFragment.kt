/*
 * Shows a Compose screen where the user sets a Busy or Do Not Disturb status with an end time,
 * clears it, or opens the Away and quiet-hours settings. ProfileUI observes the profile LiveData
 * for the name, presence text and DND options, and observes a contact avatar keyed by the
 * profile's contact id. AvailabilityOptionsUI lists the Busy and Dnd entries, and clicking one
 * opens DialogWithOptions. A fixed option goes straight to setDndStatus or setBusyStatus on the
 * profile view model. The Custom option runs onClickOption, which chains a Material date picker
 * and then a time picker, and passes the seconds until the chosen moment along with
 * DndOption.Custom.
 */
package com.daltadex.teams.ui.presence

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat.CLOCK_12H
import com.google.android.material.timepicker.TimeFormat.CLOCK_24H
import com.daltadex.scf.commonhead.models.AvailabilityItemType
import com.daltadex.scf.commonhead.models.AvailabilityMenuItem
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DndMenuItem
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as WrapperR
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.NotificationPersonalAssistantSettingsFragment
import com.daltadex.teams.ui.settings.NotificationQuietHoursSettingsFragment
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils.getFragmentActivity
import com.daltadex.teams.util.getColorFromAttr
import org.koin.android.ext.android.inject
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

class CustomAvailabilityFragment : DialogableFragment() {
    /**
     * Both view models are resolved lazily through Koin on first access, so the first use inside
     * composition triggers the lookup.
     */
    private val profileViewModel: ProfileViewModel by inject()
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Set only by the date and time pickers' positive-button callbacks. The time callback reads
     * localDatePicked, which works only because the time picker is shown from the date picker's
     * confirm handler.
     */
    private lateinit var localDatePicked: LocalDate
    private lateinit var localTimePicked: LocalTime

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when the
            // fragment's view is destroyed rather than when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // toolkitThemeType comes from the settings package and selects the toolkit theme
                // that wraps the whole screen.
                WebexTeamsTheme(toolkitThemeType) {
                    ProfileUI()
                }
            }
        }
    }

    /**
     * Reads the view model's current profile value directly instead of the observed LiveData, so
     * each call takes a snapshot. It keeps Busy, Dnd and Away entries and drops every other type.
     * ProfileUI calls it twice on each composition.
     */
    private fun getAllAvailabilityItems(): List<AvailabilityMenuItem> {
        return profileViewModel.profileValue.availabilityMenuItems.filter {
            it.type == AvailabilityItemType.Busy || it.type == AvailabilityItemType.Dnd || it.type == AvailabilityItemType.Away
        }
    }

    @Composable
    internal fun ProfileUI() {
        // observeAsState yields null until the LiveData first emits, which is why every profile
        // read below uses safe calls with fallbacks.
        val profileLiveData by profileViewModel.getProfile().observeAsState()
        val clearButtonText = stringResource(R.string.busy_selector_clear_button_text)
        val accessibilityText = stringResource(R.string.accessibility_button, clearButtonText)
        // Off is removed because clearing is offered by the separate Clear row. While the profile
        // is still null, the option dialog gets an empty list.
        val dndItems = profileLiveData?.dndMenuItems?.filter { it.option != DndOption.Off }?.toMutableList() ?: emptyList()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Keyed on the contact id, so a new avatar LiveData is requested only when the id
            // changes, not on every recomposition.
            val avatarLiveData: LiveData<Avatar> =
                remember(profileLiveData?.contactId) {
                    avatarViewModel.getContactAvatar(profileLiveData?.contactId.toString(), ImageSize.Small)
                }
            val avatarState: State<Avatar?> = avatarLiveData.observeAsState()
            // Nothing is drawn in the avatar slot until the avatar LiveData emits a non-null
            // value.
            avatarState.value?.let {
                AvatarImage(
                    avatar = it,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(45.dp)
                )
            }
            Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                WebexText.PrimaryText(
                    text = profileLiveData?.displayName ?: ""
                )
                WebexText.PrimaryText(
                    text = profileLiveData?.presenceText ?: "", modifier = Modifier.testTag("current_presence_text")
                )
            }
        }
        WebexDivider.PrimaryDivider(modifier = Modifier.fillMaxWidth().padding(8.dp))
        AvailabilityOptionsUI(getAllAvailabilityItems(), dndItems)
        // The Clear row can be clicked only while the presence is Dnd or Busy. Otherwise,
        // including while the profile is null, a disabled-coloured row with the same text and test
        // tag is drawn instead.
        if (profileLiveData?.presenceState != PresenceState.Dnd && profileLiveData?.presenceState != PresenceState.Busy) {
            Row(
                modifier = Modifier
                    .fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp)
                    .semantics { contentDescription = accessibilityText }
                    .testTag("clear_button"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                WebexText.PrimaryText(
                    text = stringResource(R.string.busy_selector_clear_button_text), fontSize = FontSize.LARGE,
                    enabled = false,
                    color = Color(
                        getColorFromAttr(PaletteR.attr.theme_text_primary_disabled)
                    )
                )
            }
        } else {
            // Kept across recompositions so the ripple stays attached to the same press
            // interactions.
            val clearButtonInteractionSource = remember { MutableInteractionSource() }
            val clearButtonIndication =
                ripple(bounded = true, color = WebexTeamsTheme.colors.listItemColors.listItemBackgroundPressed)
            // The same setDndStatus(DndOption.Off) call is used whether the current state is Dnd
            // or Busy.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = clearButtonInteractionSource,
                        indication = clearButtonIndication
                    ) { profileViewModel.setDndStatus(DndOption.Off) }
                    .padding(horizontal = 14.dp, vertical = 8.dp)
                    .semantics { contentDescription = accessibilityText }
                    .testTag("clear_button"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                WebexText.PrimaryText(
                    text = stringResource(R.string.busy_selector_clear_button_text), fontSize = FontSize.LARGE,
                    enabled = true,
                )
            }
        }
        WebexDivider.SecondaryDivider(modifier = Modifier.fillMaxWidth().padding(8.dp))
        // The Away entry appears only when the profile's menu items include an Away item.
        if (getAllAvailabilityItems().any { it.type == AvailabilityItemType.Away }) {
            val interactionSource = remember { MutableInteractionSource() }
            val indication = ripple(bounded = true, color = WebexTeamsTheme.colors.listItemColors.listItemBackgroundPressed)
            WebexListItem.LeadingIconListItem(
                modifier = Modifier.fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = indication
                    ) {
                        // Medium or expanded screens show the settings as a dialog on the host
                        // activity's fragment manager, and compact screens navigate with a
                        // nav-graph action. If no FragmentActivity is found for the context, the
                        // click does nothing.
                        if (OSUtils.isMediumOrExpandedDevice(context)) {
                            getFragmentActivity(context)?.supportFragmentManager?.let { supportFragmentManager ->
                                NotificationPersonalAssistantSettingsFragment.newDialogInstance()
                                    .show(supportFragmentManager, "NOTIFICATION_PERSONAL_ASSISTANT_SETTINGS_DIALOG_FRAGMENT")
                            }
                        } else {
                            findNavController().navigate(R.id.action_custom_availability_to_PersonalAssistantSettingsFragment)
                        }
                    },
                iconRes = PaletteR.drawable.ic_away_calling_presence_regular,
                iconSize = 24.dp,
                headlineText = stringResource(WrapperR.string.LS_AwayFeatureTitle),
                supportingText = stringResource(WrapperR.string.LS_AwayFeatureSubtitle)
            )
        }
        // Unlike the Away entry, the quiet-hours entry is always shown.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = ripple(bounded = true, color = WebexTeamsTheme.colors.listItemColors.listItemBackgroundPressed)
        WebexListItem.LeadingIconListItem(
            modifier = Modifier.fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication
                ) {
                    if (OSUtils.isMediumOrExpandedDevice(context)) {
                        getFragmentActivity(context)?.supportFragmentManager?.let { supportFragmentManager ->
                            NotificationQuietHoursSettingsFragment.newDialogInstance()
                                .show(supportFragmentManager, "NOTIFICATION_QUIET_HOURS_SETTINGS_DIALOG_FRAGMENT")

                        }
                    } else findNavController().navigate(R.id.action_customAvailability_to_QuietHoursSettingsFragment)
                },
            iconRes = PaletteR.drawable.ic_settings_bold,
            iconSize = 24.dp,
            headlineText = stringResource(R.string.manage_quiet_hours_settings)
        )
    }

    @Composable
    private fun AvailabilityOptionsUI(availabilityItems: List<AvailabilityMenuItem>, dndItems: List<DndMenuItem>) {
        // Two pieces of state drive the option dialog: whether it is open, and which availability
        // type it was opened for.
        val showBottomSheetDialog = remember { mutableStateOf(false) }
        val avilabilityType = remember { mutableStateOf<AvailabilityItemType?>(null) }
        availabilityItems.forEach { item ->
            when (item.type) {
                // Busy and Dnd rows look alike. A click records the row's type and then opens the
                // dialog, so the dialog always sees a non-null type.
                AvailabilityItemType.Busy, AvailabilityItemType.Dnd -> {
                    val interactionSource = remember { MutableInteractionSource() }
                    val indication = ripple(bounded = true, color = WebexTeamsTheme.colors.listItemColors.listItemBackgroundPressed)
                    WebexListItem.StandardListItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = interactionSource, indication = indication
                            ) {
                                avilabilityType.value = item.type
                                showBottomSheetDialog.value = true
                            },
                        headlineText = item.title,
                        supportingText = item.subtitle.ifEmpty { null })
                }
                // Listed explicitly so the when stays exhaustive. Away is rendered by its own row
                // in ProfileUI.
                AvailabilityItemType.Away,
                AvailabilityItemType.QuietHours, AvailabilityItemType.Separator, AvailabilityItemType.Off ->
                    Unit
            }
        }
        // Dismissing only resets the open flag and leaves the stored type, which the next row
        // click overwrites.
        if (showBottomSheetDialog.value && avilabilityType.value != null) {
            avilabilityType.value?.let { item ->
                DialogWithOptions(item, dndItems, onDismiss = {
                    showBottomSheetDialog.value = false
                })
            }
        }
    }

    @Composable
    private fun DialogWithOptions(item: AvailabilityItemType, dndItems: List<DndMenuItem>, onDismiss: () -> Unit) {
        // selectedOption holds the type's string form, and onClickOption compares it with "Dnd".
        // Any other value is treated as Busy.
        val isDialogFromOptionPickerDisplayed = remember { mutableStateOf(false) }
        val selectedOption = remember { mutableStateOf<String?>(null) }
        WebexAlertDialog.ToolbarDialog(
            title = stringResource(if (item == AvailabilityItemType.Busy) R.string.for_busy_status else R.string.for_dnd_status),
            navigationAction = { onDismiss() },
            onDismissRequest = { onDismiss() },
            navigationActionAccessibilityText = stringResource(R.string.back_button_accessibility),
            content = {
                dndItems.forEach { dndItem ->
                    WebexListItem.StandardListItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Custom keeps the option dialog open underneath the pickers,
                                // while fixed options apply at once with no duration and close the
                                // dialog.
                                if (dndItem.option == DndOption.Custom) {
                                    // A custom end time is chosen with the date and time pickers
                                    selectedOption.value = item.toString()
                                    isDialogFromOptionPickerDisplayed.value = true
                                } else {
                                    if (item == AvailabilityItemType.Dnd) {
                                        profileViewModel.setDndStatus(dndItem.option)
                                    } else {
                                        profileViewModel.setBusyStatus(dndItem.option)
                                    }
                                    onDismiss()
                                }
                            },
                        headlineText = dndItem.text
                    )
                }
            }
        )
        if (isDialogFromOptionPickerDisplayed.value) {
            // Keyed on Unit, the effect does not relaunch on recomposition. Once the flag goes
            // false the effect leaves composition, so turning the flag on again starts it afresh.
            LaunchedEffect(Unit) {
                onClickOption(
                    selectedAvailabilityType = selectedOption.value,
                    onDismiss = {
                        onDismiss()
                        isDialogFromOptionPickerDisplayed.value = false
                    }, onCancel = { isDialogFromOptionPickerDisplayed.value = false })
            }
        }
    }

    /**
     * This is a plain function. It runs once each time the picker flag is turned on, and each
     * call builds a new date picker and shows it.
     */
    private fun onClickOption(selectedAvailabilityType: String?, onDismiss: () -> Unit, onCancel: () -> Unit) {
        val constraintsBuilder = CalendarConstraints.Builder()
        val constraintsList = mutableListOf<CalendarConstraints.DateValidator>()
        // Rejects days before today, so the earliest selectable day is today.
        constraintsList.add(DateValidatorPointForward.now())
        // This caps the range at the UTC midnight, as the picker keeps its days, 30 days from today. Together with the forward
        // validator at 307, only days from today through roughly a month ahead can be chosen.
        constraintsList.add(DateValidatorPointBackward.before(LocalDate.now().plusDays(30).atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()))
        // allOf accepts a day only if both validators accept it, which gives the bounded window.
        constraintsBuilder.setValidator(CompositeDateValidator.allOf(constraintsList))
        val datePicker = MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraintsBuilder.build())
            .setTitleText(context?.getString(R.string.date_picker_title))
            .build()
        // Both pickers are shown through this activity's fragment manager. If it is null, neither
        // picker appears and the flag stays on until the effect leaves composition for another
        // reason.
        val fragmentActivity = getFragmentActivity(context)
        // Material pickers dismiss themselves after a positive click, so this fires on confirm as
        // well as on cancel. Clearing the flag lets a later Custom click build and show the
        // pickers again.
        datePicker.addOnDismissListener {
            onCancel()
        }
        fragmentActivity?.supportFragmentManager?.let { supportFragmentManager -> datePicker.show(supportFragmentManager, DATE_PICKER_DIALOG_TAG) }
        // Follows the device's 12- or 24-hour setting so the picker's clock matches the rest of
        // the system.
        val is24HourFormat = DateFormat.is24HourFormat(context)
        // Captured when the pickers are built, only to preset the time picker to the current hour
        // and minute in the device zone.
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        val timePicker = MaterialTimePicker.Builder()
            .setHour(now.hour)
            .setMinute(now.minute)
            .setTimeFormat(if (is24HourFormat) CLOCK_24H else CLOCK_12H)
            .setTitleText(context?.getString(R.string.time_picker_title))
            .build()
        // A time picker's dismissal, whether by confirm or cancel, clears the flag too. After a
        // date confirm the flag is already off, so this has no further effect then.
        timePicker.addOnDismissListener {
            onCancel()
        }
        datePicker.addOnPositiveButtonClickListener {
            // The date picker reports the selected day as milliseconds at UTC midnight
            localDatePicked = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.of("UTC")).toLocalDate()
            fragmentActivity?.supportFragmentManager?.let { supportFragmentManager -> timePicker.show(supportFragmentManager, TIME_PICKER_DIALOG_TAG) }
        }
        timePicker.addOnPositiveButtonClickListener {
            // The time picker reports the hour in the 0 to 23 range whatever clock format it
            // displayed, so LocalTime.of gets a valid hour.
            localTimePicked = LocalTime.of(timePicker.hour, timePicker.minute)
            val now = ZonedDateTime.now(ZoneId.systemDefault())
            // The picked date and time are read as wall-clock values in the device zone. They are
            // compared with `now`, which is captured when the time is confirmed. The duration
            // therefore counts from the moment of confirming.
            val customTime = ZonedDateTime.of(localDatePicked, localTimePicked, ZoneId.systemDefault())
            // A chosen moment equal to or before now sets nothing. The time picker still dismisses
            // itself and clears the flag, so the option list stays open and Custom can be clicked
            // again.
            if (customTime.isAfter(now)) {
                // Duration in seconds
                val duration = Duration.between(now, customTime).toMillis() / 1000
                // Matched against the string stored from the clicked type, so anything but "Dnd"
                // sets a custom Busy status.
                if (selectedAvailabilityType == "Dnd") {
                    profileViewModel.setDndStatus(DndOption.Custom, duration)
                } else {
                    profileViewModel.setBusyStatus(DndOption.Custom, duration)
                }
                onDismiss()
            } else {
                // Only a toast is shown. The outer option dialog remains, so the user can pick
                // again.
                Toaster.showLongAtCenter(context, R.string.past_time_picker_message)
            }
        }
    }

    companion object {
        /**
         * Fragment-manager tags for the two pickers, so each shown picker can be found by tag.
         */
        const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"
        const val TIME_PICKER_DIALOG_TAG = "TimePickerDialog"

        /**
         * Fragment-manager tag for showing this screen as a dialog.
         */
        internal const val DIALOG_TAG = "CUSTOM_AVAILABILITY_DIALOG_FRAGMENT"
        internal const val CONTACT_ID = "CONTACT_ID"

        /**
         * The arguments hold a boolean under "showConvertedDialog" and the contact id under
         * CONTACT_ID. showDialog defaults to true.
         */
        fun newDialogInstance(showDialog: Boolean = true, contactId: String): CustomAvailabilityFragment {
            val data = Bundle().apply {
                putBoolean("showConvertedDialog", showDialog)
            }
            val fragment = CustomAvailabilityFragment()
            fragment.arguments = data
            // The contact id is put into the same Bundle object after it has been assigned as the
            // fragment's arguments, so it still ends up among them.
            data.putString(CONTACT_ID, contactId)
            return fragment
        }
    }
}
