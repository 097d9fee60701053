package com.daltadex.teams.uitoolkit.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.WebexToolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

// The slots of the alert dialogs in WebexAlertDialog: message, title and action buttons, and the
// full screen toolbar dialog's body.

/**
 * The annotated message wins over the plain one when both are given.
 */
@Composable
internal fun OkOnlyInfoAlertMessage(annotatedMessage: AnnotatedString?, message: String) {
    WebexAlertDialogMessage(annotatedMessage, message)
}

/**
 * The annotated message wins over the plain one when both are given.
 */
@Composable
internal fun WebexAlertDialogMessage(annotatedMessage: AnnotatedString?, message: String) {
    if (annotatedMessage != null) {
        Text(text = annotatedMessage)
    } else {
        Text(text = message)
    }
}

@Composable
internal fun DialogTitle(title: String?) {
    Text(text = title.orEmpty())
}

/**
 * The neutral button, when labelled, comes before the positive one; stacked buttons are laid out
 * in a column, otherwise in a row.
 */
@Composable
internal fun DialogConfirmButtons(
    neutralButtonLabel: String?,
    onNeutralButtonClick: () -> Unit,
    positiveButtonLabel: String?,
    onPositiveButtonClick: () -> Unit,
    stackButtons: Boolean,
    enablePositiveButton: Boolean = true
) {
    val buttons: @Composable () -> Unit = {
        if (!neutralButtonLabel.isNullOrEmpty()) {
            WebexButton.GhostAccentButton(onClick = onNeutralButtonClick, text = neutralButtonLabel)
        }
        if (!positiveButtonLabel.isNullOrEmpty()) {
            WebexButton.GhostAccentButton(onClick = onPositiveButtonClick, text = positiveButtonLabel, enabled = enablePositiveButton)
        }
    }
    if (stackButtons) {
        Column(horizontalAlignment = Alignment.End) { buttons() }
    } else {
        Row(horizontalArrangement = Arrangement.End) { buttons() }
    }
}

@Composable
internal fun DialogNegativeButton(onNegativeButtonClick: () -> Unit, negativeButtonLabel: String?) {
    WebexButton.GhostAccentButton(onClick = onNegativeButtonClick, text = negativeButtonLabel.orEmpty())
}

/**
 * Toolbar with the title, an optional back icon that runs navigationAction, the caller's actions,
 * and the content below it.
 */
@Composable
internal fun ToolbarDialogContent(
    title: String,
    showNavigationIcon: Boolean,
    actions: @Composable RowScope.() -> Unit,
    navigationAction: () -> Unit,
    navigationActionAccessibilityText: String,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = WebexTeamsTheme.colors.dialogColors.dialogBackground
    ) {
        Column {
            WebexToolbar.PrimaryToolbar(
                title = { Text(text = title) },
                paneTitle = title,
                paneTitleEnabled = true,
                navigationIcon = {
                    if (showNavigationIcon) {
                        IconButton(onClick = navigationAction) {
                            Icon(
                                painter = painterResource(id = R.drawable.back_bold),
                                contentDescription = navigationActionAccessibilityText
                            )
                        }
                    }
                },
                actions = actions
            )
            content()
        }
    }
}
