/*
 * Provides shared Compose scaffolding for settings screens and settings dialogs, and each one
 * sends a telemetry visit event keyed by its fragment string. BaseSettingsScaffold chooses a
 * background color and builds one accessibility description. It passes that description both to
 * the toolbar's pane title and to ToolbarTitle, which merges the visible title parts under it.
 * SettingsToolbarDialog forwards its arguments to WebexAlertDialog.ToolbarDialog and reports a
 * visit only while the dialog is visible.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.WebexToolbar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * A multilineLineNumber of zero or less, including the default -1, means no line label is shown
 * and no line number is spoken; only positive values turn it on.
 */
@Composable
fun BaseSettingsScaffold(
    modifier: Modifier = Modifier,
    title: String = "",
    isCard: Boolean = false,
    color: Color? = null,
    showNavigation: Boolean = true,
    inProgress: Boolean = false,
    multilineLineNumber: Int = -1,
    accessibilityText: String = "",
    fragment: String,
    navigationAction: () -> Unit = {},
    navigationIcon: Int = R.drawable.ic_back_bold,
    navigationContentDescription: Int = com.daltadex.teams.R.string.back_button_accessibility,
    otherActions: @Composable() (RowScope.() -> Unit) = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    val focusRequester = remember { FocusRequester() }

    // Because the effect is keyed on fragment, the visit is sent when the scaffold enters
    // composition and again only when fragment changes, never on ordinary recompositions.
    LaunchedEffect(fragment) {
        SettingsTelemetryUtils.sendVisitEvent(fragment)
    }

    // An explicit color always wins. Under the material theme the background ignores isCard.
    // Otherwise a card gets a transparent background so the Card surface shows through, and a full
    // screen gets the grouped primary color.
    val backgroundColor = color ?: if (WebexTeamsTheme.materialColor) {
        MaterialTheme.colorScheme.background
    } else {
        when {
            isCard -> Color.Transparent
            else -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        }
    }

    // Rounded card corners apply only in card mode; full-screen settings use square corners.
    val topAppBarShape = if (isCard) CardDefaults.shape else RoundedCornerShape(0.dp)

    Card(shape = topAppBarShape) {
        val descriptionText = if (accessibilityText.isNotEmpty()) accessibilityText
        else if (inProgress) stringResource(com.daltadex.teams.wrapper.R.string.LS_InProgress)
        else if (multilineLineNumber > 0) stringResource(com.daltadex.teams.R.string.call_forwarding_setting_title_accessibility, multilineLineNumber) + ", " + title
        else title

        // The remembered focusRequester is attached here so that the request made inside topBar
        // moves focus to the whole scaffold.
        Scaffold(
            modifier = modifier.then(Modifier.focusRequester(focusRequester)),
            topBar = {
                // Move focus to the screen once it is first shown
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }

                WebexToolbar.PrimaryToolbar(
                    title = { ToolbarTitle(title, inProgress, multilineLineNumber, descriptionText) },
                    modifier = Modifier.testTag("base-settings-toolbar"),
                    paneTitle = descriptionText,
                    paneTitleEnabled = true,
                    actions = {
                        if (showNavigation) {
                            // The navigation button sits in the actions slot ahead of
                            // otherActions, and its description is resolved from a string resource
                            // id at this point.
                            AppBarButton(
                                iconId = navigationIcon,
                                contentDescription = stringResource(navigationContentDescription),
                                onClick = navigationAction
                            )
                        }
                        otherActions()
                    },
                    backgroundColor = backgroundColor
                )
            },
            bottomBar = bottomBar,
            snackbarHost = snackbarHost,
            floatingActionButton = floatingActionButton,
            containerColor = backgroundColor,
            content = content
        )
    }
}

/**
 * When a line label or a spinner is present, the Row merges its children into one semantics node
 * described by accessibilityText. Each child is hidden, so a screen reader reads only the combined
 * description. A plain title is left for the Text to describe itself.
 */
@Composable
private fun ToolbarTitle(title: String, inProgress: Boolean, multilineLineNumber: Int, accessibilityText: String = "") {
    if (multilineLineNumber > 0 || inProgress) {
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) { this.contentDescription = accessibilityText },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (multilineLineNumber > 0) {
                WebexMultilineLabel.MultilineLabel(
                    modifier = Modifier.semantics { hideFromAccessibility() },
                    size = FontSize.XLARGE,
                    lineId = multilineLineNumber
                )
            }
            Text(title, modifier = Modifier.semantics { hideFromAccessibility() })
            if (inProgress) {
                // The spinner is drawn at 32dp after the title and is hidden from accessibility
                // because the merged description already carries the in-progress text.
                WebexProgressBar.WebexIndeterminateCircularProgressBar(modifier = Modifier.size(32.dp).semantics { hideFromAccessibility() })
            }
        }
    } else {
        Text(title)
    }
}

@Composable
fun SettingsToolbarDialog(
    visible: Boolean = true,
    title: String,
    onDismissRequest: () -> Unit,
    navigationAction: () -> Unit,
    fragment: String,
    navigationActionAccessibilityText: String,
    showNavigation: Boolean = true,
    properties: DialogProperties = DialogProperties(),
    otherActions: @Composable() (RowScope.() -> Unit) = {},
    content: @Composable() () -> Unit
) {
    // Keying on visible as well means that showing the dialog again, with visible going from false
    // to true, sends another visit. While the dialog is hidden, no event is sent.
    LaunchedEffect(fragment, visible) {
        if (visible) {
            SettingsTelemetryUtils.sendVisitEvent(fragment)
        }
    }

    // Every argument passes straight through, and otherActions becomes the dialog's actions slot.
    WebexAlertDialog.ToolbarDialog(
        isVisible = visible,
        title = title,
        onDismissRequest = onDismissRequest,
        navigationAction = navigationAction,
        navigationActionAccessibilityText = navigationActionAccessibilityText,
        showNavigationIcon = showNavigation,
        properties = properties,
        actions = otherActions,
        content = content,
    )
}
