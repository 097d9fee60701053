/*
 * Compose screens for the device-calendar permission flow: a settings switch row that opens a
 * dialog, and a full-screen explanation with a button to open app permissions. Neither composable
 * keeps its own state. The caller owns the checked flag and all navigation, and every user action
 * only invokes a caller-supplied lambda. The dialog therefore stays on screen for as long as the
 * caller keeps passing isChecked as true. The two previews render each screen in the dark theme.
 */
package com.daltadex.teams.ui.localcalendars.views

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.meetings.scheduling.HorizontalSpacer
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.ResUtils

@Composable
fun CalendarPermissionDeniedView(
    isChecked: Boolean,
    onDeviceCalendarChecked: (Boolean) -> Unit,
    navigateToAppPermission: () -> Unit,
    dismissDialog: () -> Unit) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val mainLabel = ResUtils.getString(R.string.device_calendar_title_settings)
        val subLabel = ResUtils.getString(R.string.device_calendar_subtitle_settings)
        // The switch only mirrors isChecked, so it moves only once the caller updates that flag
        // from the callback. The log line prints the old isChecked rather than switchState, so
        // turning the switch on logs "switchState-false".
        WebexListItem.SwitchListItem(
            headlineText = mainLabel,
            supportingText = subLabel,
            checked = isChecked,
            onCheckedChange = { switchState ->
                TeamsLogger.debug("Calendar", "switchState-$isChecked")
                onDeviceCalendarChecked.invoke(switchState) },
        )

        // The dialog is composed only while isChecked is true, so turning the switch on also shows
        // the dialog. Cancel and dismiss-outside both go to dismissDialog, while "open settings"
        // only navigates. To hide the dialog, the caller must set isChecked back to false.
        if(isChecked){
            WebexAlertDialog.showWebexAlertDialog(
                isChecked,
                stringResource(R.string.device_calendar_dialog_title),
                stringResource(R.string.device_calendar_dialog_subtitle),
                positiveButtonLabel = stringResource(R.string.open_settings),
                negativeButtonLabel =stringResource(R.string.cancel_button),
                onDismissRequest = { dismissDialog.invoke()},
                onNegativeButtonClick = { dismissDialog.invoke()},
                onPositiveButtonClick = { navigateToAppPermission.invoke() }
            )
        }
    }

}

@Composable
fun CalendarPermissionView(
    navigateToAppPermission: () -> Unit
) {
    // The column fills the screen with 30dp side and 60dp top and bottom padding, and stacks its
    // children from the top, centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 30.dp, vertical = 60.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is fixed at 150dp high and its width follows the drawable's aspect ratio.
        Image(
            painter = painterResource(
                id = R.drawable.ic_desert_open_results_192_cobalt_lime
            ),
            contentDescription = stringResource(R.string.calendar_permissions_graphic_description),
            modifier = Modifier
                .height(150.dp),
        )
        // The fixed gaps between stacked items are 8, 12, 8 and 12 dp, going down the screen.
        HorizontalSpacer(8.dp)
        // Visible overflow with centred alignment lets long translated headers wrap fully instead
        // of being cut off.
        WebexText.PrimaryText(
            text = stringResource(R.string.calendar_settings_permissions_header),
            fontSize = FontSize.XLARGE,
            overflow = TextOverflow.Visible,
            textAlign = TextAlign.Center
        )
        HorizontalSpacer(12.dp)
        WebexText.SecondaryText(
            text = stringResource(R.string.calendar_settings_permissions_body),
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Visible,
            textAlign = TextAlign.Center,
        )
        HorizontalSpacer(8.dp)
        // This second body paragraph uses the same style as the first and is separated from it by
        // the 8dp gap above.
        WebexText.SecondaryText(
            text = stringResource(R.string.calendar_settings_system_permissions_body),
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Visible,
            textAlign = TextAlign.Center,
        )

        HorizontalSpacer(12.dp)
        // The button's visible label also serves as its accessibility description, so screen
        // readers announce the same text.
        WebexButton.SecondaryOutlinedButton(
            text = stringResource(R.string.calendar_system_permissions_button_text),
            contentDescription = stringResource(R.string.calendar_system_permissions_button_text),
            onClick = { navigateToAppPermission.invoke() },
            modifier = Modifier.height(50.dp),
        )
    }

}

@Preview
@Composable
fun CalendarPermissionDeniedViewPreview(themeType: ThemeType = ThemeType.DARK) {
    WebexTheme(themeType) {
        // With isChecked false the dialog is not composed, so the preview shows only the switch
        // row. The lambdas do nothing, and their false results are discarded as Unit.
        CalendarPermissionDeniedView(
            false,
            { false },
            { false },
            { false },
        )
    }
}

@Preview
@Composable
fun CalendarPermissionViewPreview(themeType: ThemeType = ThemeType.DARK) {
    WebexTheme(themeType) {
        // The no-op lambda means the preview button does nothing when tapped.
        CalendarPermissionView(
            { },
        )

    }
}
