package com.daltadex.teams.uitoolkit.components.dialog

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Every preview wraps its dialog in WebexTeamsTheme so it renders under the toolkit theme.
 */
@Preview(showBackground = true)
@Composable
fun ShowCustomWebexAlertDialogWithNeutralButtonPreview() {
    WebexTeamsTheme {
        ShowCustomWebexAlertDialog(
            showWebexAlertDialog = true,
            titleText = "Show Neutral Button",
            messageText = "Should We Show Neutral Button",
            positiveButtonText = "Positive",
            negativeButtonText = "Negative",
            neutralButtonText = "Neutral"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ShowCustomWebexAlertDialogPreview() {
    WebexTeamsTheme {
        // The negative label is an empty string, unlike the neutral-button preview above.
        ShowCustomWebexAlertDialog(
            showWebexAlertDialog = true,
            titleText = "Custom Title",
            messageText = "Custom Message",
            positiveButtonText = "Positive",
            negativeButtonText = ""
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ShowWebexAlertDialogPreview() {
    WebexTeamsTheme {
        // Only the visibility flag is passed; every other argument uses its default.
        ShowWebexAlertDialog(showWebexAlertDialog = true)
    }
}

@Preview(showBackground = true)
@Composable
fun ShowOkOnlyInfoAlertPreview() {
    WebexTeamsTheme {
        ShowWebexAlertDialog(
            showWebexAlertDialog = true,
            webexAlertDialogType = WebexAlertDialogType.OK_ONLY_INFO_ALERT
        ) {
            // The trailing lambda only writes a debug log.
            Log.d("WebexAlertDialog", "ShowOkOnlyInfoAlertPreview triggered")
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ToolbarDialogPreview() {
    WebexTeamsTheme {
        ToolbarDialog(showWebexAlertDialog = true)
    }
}
