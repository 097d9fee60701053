/*
 * Shows a scrollable list of meeting preference sections in Compose and passes the user's choices
 * to mobileSettingsViewModel. Each section is drawn in one of three ways: a pair of grid layout
 * radio options (pagination or scrolling), a drive mode switch with a location permission and GPS
 * flow, or a plain switch handled by onItemClicked. The drive mode item keeps three remembered
 * states: the switch value and two dialog flags. Plain functions set these, and each dialog clears
 * its flag on any answer. The flow runs from switch on, to the ask dialog, the system permission
 * request, the result check, the GPS check, and possibly the location settings screen; every
 * resume checks permission and GPS again.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.meeting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.MeetingPreferenceItemType
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.mobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Sections are drawn in list order, and each one's itemType picks its branch; only
 * GridViewLayoutOptions and MobileDriveMode get special handling.
 */
@Composable
fun GeneralOptionsView(
    meetingPreferenceSections: List<MeetingPreferenceSection>,
    switchColors: ThemeControlColors,
    radioButtonColors: RadioButtonColors
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every section goes into an ordinary scrolling Column rather than a lazy list, so all of
        // them are composed at once.
        meetingPreferenceSections.forEach { section ->
            if (section.itemType == MeetingPreferenceItemType.GridViewLayoutOptions) {
                // Grid view layout options section
                WebexDivider.PrimaryDivider()

                WebexListItem.HeaderListItem(
                    headlineText = stringResource(com.daltadex.teams.wrapper.R.string.LS_GridViewLayoutOptionsTitle)
                )

                // BoxWithConstraints supplies maxWidth so the radio group can be capped at 480dp
                // and centred. A 360dp-wide screen gives the group 360dp, and an 800dp tablet
                // gives it 480dp with 160dp on each side.
                BoxWithConstraints(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    GridLayoutRadioGroup(
                        Modifier
                            .width(minOf(maxWidth, 480.dp))
                            .align(Alignment.Center),
                        section.selected,
                        radioButtonColors
                    )
                }
            } else if (section.itemType == MeetingPreferenceItemType.MobileDriveMode) {
                MobileDriveModeItem(section, switchColors)
            } else {
                // Holds this switch's checked value across recomposition and configuration change.
                // section.selected is read only when the state is first created, so a later change
                // to that field does not move the switch.
                val mobileDriveModeSelected = rememberSaveable { mutableStateOf(section.selected) }
                // An empty footer is passed as null rather than as an empty string. Each change
                // updates the local state before onItemClicked stores it.
                WebexListItem.SwitchListItem(
                    headlineText = section.title,
                    supportingText = section.footerText.ifEmpty { null },
                    checked = mobileDriveModeSelected.value,
                    onCheckedChange = {
                        mobileDriveModeSelected.value = it
                        onItemClicked(section.itemType, it)
                    },
                    colors = switchColors,
                )
            }            
        }
    }
}

/**
 * Both sample sections fall into the plain switch branch, so this preview shows neither the grid
 * radio group nor the drive mode flow.
 */
@Preview
@Composable
fun GridLayoutRadioButtonPreview() {
    WebexTeamsTheme(ThemeType.DARK) {
        GeneralOptionsView(listOf(
            MeetingPreferenceSection().apply {
                itemType = MeetingPreferenceItemType.MobileDataMode
                title = "Mobile Data Mode"
                footerText = "Automatically reduces media quality to minimize data use"
                selected = true
            },
            MeetingPreferenceSection().apply {
                itemType = MeetingPreferenceItemType.LowBatteryMode
                title = "Low Battery Mode"
                footerText = "Battery mode helps preserve battery life"
                selected = true
            }
        ), WebexTeamsTheme.colors.themeControlColors, WebexTeamsTheme.colors.radioButtonColors)
    }
}

/**
 * A single Boolean drives both buttons: true selects pagination and false selects scrolling, so
 * exactly one always shows as selected. selectableGroup marks the row as one radio group for
 * accessibility.
 */
@Composable
fun GridLayoutRadioGroup(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors
) {
    Row(
        modifier = modifier.selectableGroup(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Saved across configuration change and seeded from selected only on first composition.
        val gridLayoutRadioOption = rememberSaveable { mutableStateOf(selected) }

        GridLayoutRadioButton(
            Modifier.testTag("pagination_selected"),
            R.drawable.ic_pagination_setting_image,
            R.string.join_options_pagination,
            gridLayoutRadioOption.value,
            {
                gridLayoutRadioOption.value = true
                // The choice is stored as soon as it is clicked. Clicking the option that is
                // already selected calls the view model again with the same value.
                mobileSettingsViewModel.setMultistreamPageMode(true)
            },
            colors
        )

        GridLayoutRadioButton(
            Modifier.testTag("scrolling_selected"),
            R.drawable.ic_scrolling_setting_image,
            R.string.join_options_scrolling,
            !gridLayoutRadioOption.value,
            {
                gridLayoutRadioOption.value = false
                mobileSettingsViewModel.setMultistreamPageMode(false)
            },
            colors
        )
    }
}

/**
 * Declared on RowScope so that weight(1f) is available, which gives both options in the row equal
 * width.
 */
@Composable
fun RowScope.GridLayoutRadioButton(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    selected: Boolean = false,
    onClick: () -> Unit = {},
    colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors
) {
    // The whole column is the selectable target with the RadioButton role, so tapping the image or
    // the label selects the option as well.
    Column(modifier
        .selectable(
            selected = selected,
            role = Role.RadioButton,
            onClick = onClick
        )
        .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
        )

        WebexText.PrimaryText(
            text = stringResource(id = textRes),
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp)
        )
        // Clearing the radio's own semantics leaves the column as the only selectable node, so
        // accessibility services announce each option once.
        WebexRadio.PrimaryRadioButton(
            modifier = Modifier.clearAndSetSemantics { },
            selected = selected,
            onClick = onClick,
            colors = colors
        )
    }
}

/**
 * Only MobileDataMode, LowBatteryMode, AutoHideCallControl, ShowSelfViewOnlyWhenVideoOn and
 * DynamicVideoResolution change anything here. Every other type, including the grid layout and
 * drive mode handled above, does nothing.
 */
fun onItemClicked(itemType: MeetingPreferenceItemType, enable: Boolean)
{
    when (itemType) {
        MeetingPreferenceItemType.Unknown -> {}
        MeetingPreferenceItemType.Header -> {}
        MeetingPreferenceItemType.ThisApp -> {}
        MeetingPreferenceItemType.WebexMeet -> {}
        MeetingPreferenceItemType.Footer -> {}
        MeetingPreferenceItemType.CrossLaunch -> {
        }
        MeetingPreferenceItemType.AudioVideoJoinOptions -> {}
        MeetingPreferenceItemType.AudioConnection -> {
        }
        MeetingPreferenceItemType.MuteInternetOrPhoneAudio -> {
        }
        MeetingPreferenceItemType.SelfVideo -> {
        }
        MeetingPreferenceItemType.PictureInPicture -> {
        }
        MeetingPreferenceItemType.MobileDataMode -> {
            mobileSettingsViewModel.enableMobileDataMode(enable)
        }
        MeetingPreferenceItemType.LowBatteryMode -> {
            mobileSettingsViewModel.enableLowBatteryMode(enable)
        }
        MeetingPreferenceItemType.GridViewLayoutOptions -> {}
        MeetingPreferenceItemType.AutoHideCallControl -> {
            mobileSettingsViewModel.enableAutoHideCallControl(enable)
        }
        MeetingPreferenceItemType.MobileDriveMode -> {}
        MeetingPreferenceItemType.ShowSelfViewOnlyWhenVideoOn ->
            mobileSettingsViewModel.enableShowSelfViewOnlyWhenVideoOn(enable)
        MeetingPreferenceItemType.MoveMeeting -> {}
        MeetingPreferenceItemType.MultiWindows -> {}
        MeetingPreferenceItemType.VisionStereoVideo -> {}
        MeetingPreferenceItemType.LeaveMeeting -> {}
        MeetingPreferenceItemType.DynamicVideoResolution -> {
            mobileSettingsViewModel.enableMeetingSettingWithType(BooleanSaveType.DynamicVideoResolution, enable)
        }
    }
}

@Composable
private fun MobileDriveModeItem(
    section: MeetingPreferenceSection,
    colors: ThemeControlColors
) {
    // Plain remember is used here, not rememberSaveable, so after a configuration change the
    // switch and both dialog flags start again from section.selected and false.
    val mobileDriveModeSelected = remember { mutableStateOf(section.selected) }
    val showRequestPermissionDialog = remember { mutableStateOf(false) }
    val showTurnOnLocationDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The switch moves at once; the dialog callbacks and the resume check below may turn it back
    // off.
    WebexListItem.SwitchListItem(
        headlineText = section.title,
        supportingText = section.footerText.ifEmpty { null },
        checked = mobileDriveModeSelected.value,
        onCheckedChange = {
            mobileDriveModeSelected.value = it
            onMobileDriveModeClicked(
                it, context, showRequestPermissionDialog, showTurnOnLocationDialog
            )
        },
        colors = colors
    )

    // Check permissions result
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // On every resume, missing location permission turns drive mode off in both the view model
        // and the switch. This covers a permission revoked in system settings or refused at the
        // prompt.
        if (!hasLocationPermission(context)) {
            if (mobileSettingsViewModel.isMobileDriveModeEnable()){
                mobileSettingsViewModel.enableMobileDriveModeByUser(false)
            }
            if (mobileDriveModeSelected.value) {
                mobileDriveModeSelected.value = false
            }
        }
        // Runs only when drive mode is on and permission is granted. Coming back from location
        // settings with GPS still off raises the turn-on dialog again.
        if (mobileSettingsViewModel.isMobileDriveModeEnable() && hasLocationPermission(context)) {
            checkGPSEnabled(context, showTurnOnLocationDialog)
        }
    }

    // Request for the location permissions
    AskLocationPermissionDialog(
        showRequestPermissionDialog.value
    ) {
        // The flag is cleared first so the dialog closes whatever the answer.
        showRequestPermissionDialog.value = false
        if (it) {
            // OK goes on to the system permission request; Cancel or dismiss turns drive mode off
            // and resets the switch.
            requestLocationPermissions(context, showTurnOnLocationDialog)
        } else {
            mobileSettingsViewModel.enableMobileDriveModeByUser(false)
            mobileDriveModeSelected.value = false
        }
    }


    // Ask for turn on the location
    AskTurnOnLocationDialog(
        showTurnOnLocationDialog.value
    ) {
        showTurnOnLocationDialog.value = false
        if (it) {
            // Opens the system location source settings and leaves drive mode on; the resume check
            // runs again when the user comes back.
            context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else {
            mobileSettingsViewModel.enableMobileDriveModeByUser(false)
            mobileDriveModeSelected.value = false
        }
    }
}

@Composable
private fun AskLocationPermissionDialog(show: Boolean, onRequestResultCallback: (Boolean) -> Unit) {
    DialogWithOkCancelButton(show, R.string.request_permission_drive_mode_tip, onRequestResultCallback)
}

@Composable
private fun AskTurnOnLocationDialog(show: Boolean, onRequestResultCallback: (Boolean) -> Unit) {
    DialogWithOkCancelButton(show, R.string.gps_turn_on_ask_drive_mode, onRequestResultCallback)
}

@Composable
fun DialogWithOkCancelButton(
    show: Boolean,
    @StringRes contentRes: Int,
    onConfirmed: (Boolean) -> Unit
) {
    // Tapping outside or going back counts as a cancel, because onDismissRequest reports false
    // just like the negative button.
    WebexAlertDialog.showWebexAlertDialog(
        isVisible = show,
        title = stringResource(id = R.string.app_name),
        message = stringResource(id = contentRes),
        positiveButtonLabel = stringResource(id = R.string.ok),
        negativeButtonLabel = stringResource(id = R.string.cancel),
        onPositiveButtonClick = {
            onConfirmed(true)
        },
        onNegativeButtonClick = {
            onConfirmed(false)
        },
        onDismissRequest = {
            onConfirmed(false)
        }
    )
}

/**
 * Turning the switch on without permission only raises the ask dialog; the view model is enabled
 * only after permission is confirmed. Turning it off disables drive mode directly.
 */
private fun onMobileDriveModeClicked(enable: Boolean, context: Context, showRequestPermissionDialog: MutableState<Boolean>, showTurnOnLocationDialog: MutableState<Boolean>) {
    if (enable) {
        if (!hasLocationPermission(context)) {
            showRequestPermissionDialog.value = true
        } else {
            mobileSettingsViewModel.enableMobileDriveModeByUser(true)
            checkGPSEnabled(context, showTurnOnLocationDialog)
        }
    } else {
        mobileSettingsViewModel.enableMobileDriveModeByUser(false)
    }
}

/**
 * If the activity is not an ActivityPermissionHandler, no request is made. The callback ignores
 * its arguments and checks the permission again itself.
 */
private fun requestLocationPermissions(context: Context, showTurnOnLocationDialog: MutableState<Boolean>) {
    (ViewUtils.getActivity(context) as? ActivityPermissionHandler)?.requestUserPermissions(
        PermissionRequest.ACCESS_FINE_LOCATION
    ) { _, _ ->
        handlePermissionResult(context, showTurnOnLocationDialog)
    }
}

/**
 * When permission is granted, drive mode is enabled and GPS is checked. When it is refused, only
 * the go-to-settings dialog is shown; the switch is not reset here.
 */
private fun handlePermissionResult(
    context: Context,
    showTurnOnLocationDialog: MutableState<Boolean>
) {
    if (hasLocationPermission(context)) {
        mobileSettingsViewModel.enableMobileDriveModeByUser(true)
        checkGPSEnabled(context, showTurnOnLocationDialog)
    } else {
        showGoToSettingsDialog(
            ViewUtils.getActivity(context),
            R.string.request_permission_drive_mode
        )
    }
}

/**
 * Only ever raises the dialog flag, and looks only at GPS_PROVIDER. If the activity or
 * LocationManager cannot be found, nothing happens.
 */
private fun checkGPSEnabled(context: Context, showTurnOnLocationDialog: MutableState<Boolean>) {
    (ViewUtils.getActivity(context)?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.let {
        if (!it.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showTurnOnLocationDialog.value = true
        }
    }
}

/**
 * Does nothing unless the activity is a BaseActivity.
 */
private fun showGoToSettingsDialog(activity: Activity?, @StringRes msgId: Int) {
    (activity as? BaseActivity)?.showPermissionDeniedDialog(ResUtils.resToString(msgId))
}

private fun hasLocationPermission(context: Context): Boolean {
    // The helper comes from the activity's Koin scope; a missing activity or helper returns false,
    // which counts as no permission.
    val permissionsHelperV2: PermissionsHelperV2? = ViewUtils.getActivity(context)?.getKoinScope()?.get()
    return permissionsHelperV2?.hasAllPermissions(PermissionRequest.ACCESS_FINE_LOCATION) ?: false
}
