package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Modifiers are immutable, so chaining onto these shared values builds a new modifier each time
 * and leaves them unchanged for other callers.
 */
private val startPaddingModifier = Modifier.padding(start = 44.dp)
private val startAndEndPaddingModifier = Modifier.padding(start = 56.dp, end = 11.dp)

@Composable
internal fun EditRecurrenceIconBanner(
    message: String,
    title: String = "",
    description: String = "",
    show: Boolean = false
) {
    // With show defaulting to false, the banner stays hidden unless the caller passes true.
    WebexBanner.CustomizeIndicatorIconBanner(
        Modifier
            .wrapContentHeight()
            .padding(8.dp)
            .fillMaxWidth(),
        type = BannerType.ANNOUNCEMENT,
        message = message,
        title = title,
        show = show,
        description = description,
        maxLines = 2
    )
}

@Composable
fun MeetingSubject(
    subjectText: TextFieldValue,
    onTextCleared: () -> Unit,
    onTextUpdated: (TextFieldValue) -> Unit,
    onFocus: () -> Unit = {}
) {
    // CompositionLocals can only be read during composition, so the manager is captured here for
    // the onDone lambda below.
    val focusManager = LocalFocusManager.current
    Row(
        modifier = startPaddingModifier.padding(top = 22.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description because the field's title labels the row.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_pen_regular),
            contentDescription = null,
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )

        WebexEditText.PrimaryEditText(
            modifier = startAndEndPaddingModifier.fillMaxWidth().onFocusEvent { focusState ->
                if (focusState.isFocused) {
                    onFocus.invoke()
                }
            },
            fieldValue = subjectText,
            onTextUpdated = onTextUpdated,
            onTextCleared = onTextCleared,
            title = stringResource(id = R.string.meeting_scheduler_topic_label),
            clearText = stringResource(id = R.string.clear_word),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            maxLine = 3,
            testTag = "meeting_scheduler_meeting_topic"
        )
    }
}
