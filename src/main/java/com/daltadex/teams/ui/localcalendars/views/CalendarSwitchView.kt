/*
 * Draws a row with a title, a subtitle and a switch for one calendar, and keeps that calendar's
 * enabled flag in step with the switch. CalendarSwitchView holds the checked state and passes it
 * to the stateless SwitchView. When the switch is toggled, it updates that state, writes the flag
 * into the Calendar, and then calls the caller's listener. SwitchView logs each toggle before
 * passing it on.
 */
package com.daltadex.teams.ui.localcalendars.views

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Calendar
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun CalendarSwitchView(
    @StringRes titleTextId: Int = R.string.app_name,
    subTitleTextId: String,
    calendar: Calendar,
    onCheckedChangeListener: (Calendar) -> Unit,
) {
    // remember has no key, so the state is seeded from calendar.isEnabled only once; a different
    // Calendar passed later into the same slot keeps the old checked value.
    var checkedState by remember { mutableStateOf(calendar.isEnabled) }

    // Order matters: the state changes first so the switch redraws. The Calendar is then changed
    // in place, so the listener gets the already-updated object. For example, if isEnabled is true
    // and the user taps, the listener receives a Calendar with isEnabled false.
    SwitchView(titleTextId, subTitleTextId, checkedState, onCheckedChange = {
        checkedState = it
        calendar.isEnabled = checkedState
        onCheckedChangeListener(calendar)
    })
}

@Composable
fun SwitchView(
    @StringRes titleTextId: Int = R.string.app_name,
    subTitleTextId: String,
    isChecked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // weight(1f) gives the text all the width the switch leaves, which pushes the switch to
        // the row's end.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                .weight(1f, fill = true)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WebexText.PrimaryText(
                    text = stringResource(titleTextId),
                    fontSize = FontSize.LARGE,
                    overflow = TextOverflow.Visible
                )
                // Unlike the title, the subtitle is shown as given rather than looked up as a
                // resource.
                WebexText.SecondaryText(
                    text = subTitleTextId,
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Visible
                )
            }
        }
        // The wrapper is rebuilt only when a new onCheckedChange instance arrives.
        val onCheckedChangeLambda = remember(onCheckedChange) {
            { value: Boolean ->
                TeamsLogger.debug("Calendar", value.toString())
                onCheckedChange(value)
            }
        }
        WebexSwitch.PrimarySwitch(checked = isChecked, onCheckChanged = onCheckedChangeLambda,
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp))
    }
}

@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
fun CalendarSwitchViewPreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(type) {
        // isChecked is fixed at false and the callback does nothing, so the preview switch never
        // turns on.
        SwitchView(titleTextId = R.string.app_name, subTitleTextId = "subTitle", isChecked = false, onCheckedChange = {})
    }
}
