package com.daltadex.teams.uitoolkit.components.dialog

import android.util.Log
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The alert variants all route through the private BaseDialog, so slot rules and theme colours
 * stay the same across them. ToolbarDialog alone builds on Dialog directly.
 */
object WebexAlertDialog {

    /**
     * Display a confirmation dialog with a single button.
     *
     * @param isVisible To set the visibility of the dialog  @defaultValue true
     * @param onOkButtonClick Invoked when clicking OK or the confirm button or the outside area with touch listener enabled in dialog box.
     * @param title Title of the dialog box @defaultValue null.
     * @param message Text for the body of the information to be displayed inside the dialog box. If both annotatedMessage and message are provided,
     *                then the message passed to annotatedMessage will be displayed.
     * @param annotatedMessage An optional annotated String parameter to display styled messages like tapable, richText etc. @defaultValue null.
     * @param okButtonLabel Label for the positive action button.
     */

    @Composable
    fun showOkOnlyInfoAlert(
        isVisible: Boolean = true,
        onOkButtonClick: () -> Unit,
        title: String? = null,
        message: String,
        annotatedMessage: AnnotatedString? = null,
        okButtonLabel: String
    ) {
        // OK, a back press and an outside tap all call onOkButtonClick, so the caller cannot tell
        // them apart. No negative label is passed, so this dialog never shows a dismiss button.
        BaseDialog(
            isVisible = isVisible,
            onPositiveButtonClick = onOkButtonClick,
            onDismissRequest = onOkButtonClick,
            title = title,
            positiveButtonLabel = okButtonLabel
        ) {
            // The plain and annotated messages are both passed on, so choosing which one to render
            // stays with OkOnlyInfoAlertMessage.
            OkOnlyInfoAlertMessage(annotatedMessage, message)
        }
    }

    /**
     * Display a confirmation dialog with two buttons having pair of Positive and Negative action buttons.
     *
     * @param isVisible To set the visibility of the dialog  @defaultValue true
     * @param title Title of the dialog box.  @defaultValue null.
     * @param message Text for the body of the information to be displayed inside the dialog box. If both annotatedMessage and message are provided,
     *                then the message passed to annotatedMessage will be displayed.
     * @param annotatedMessage  optional annotated String parameter to display styled messages like tapable, richText etc.  @defaultValue null.
     * @param positiveButtonLabel label for the positive action button.
     * @param negativeButtonLabel label for the negative action button.
     * @param onDismissRequest  Invoked when clicking the outside area with touch listener enabled in dialog box.
     * @param onPositiveButtonClick Invoked when clicking the actionMessage of the positive action button.
     * @param onNegativeButtonClick Invoked when clicking the actionMessage of the negative action button.
     */

    @Composable
    fun showWebexAlertDialog(
        isVisible: Boolean = true,
        title: String? = null,
        message: String,
        annotatedMessage: AnnotatedString? = null,
        positiveButtonLabel: String,
        negativeButtonLabel: String,
        onDismissRequest: () -> Unit,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit
    ) {
        // negativeButtonLabel is required here, but an empty string still removes the negative
        // button, because BaseDialog shows it only for a non-empty label.
        BaseDialog(
            isVisible = isVisible,
            onPositiveButtonClick = onPositiveButtonClick,
            onDismissRequest = onDismissRequest,
            title = title,
            positiveButtonLabel = positiveButtonLabel,
            negativeButtonLabel = negativeButtonLabel,
            onNegativeButtonClick = onNegativeButtonClick

        ) {

            // The plain and annotated messages are both passed on, so choosing which one to render
            // stays with WebexAlertDialogMessage.
            WebexAlertDialogMessage(annotatedMessage, message)
        }
    }

    /**
     * Display a customizable dialog with [isVisible] parameters to handle the visibility of the dialog,
     * text for the [positiveButtonLabel] action button, listeners for the action buttons [onPositiveButtonClick],
     * [onNegativeButtonClick] and [onNeutralButtonClick]. The dialog's behavior can be adjusted with [properties].
     *
     * @param isVisible To set the visibility of the dialog. @defaultValue true
     * @param title Title of the dialog box. @defaultValue null
     * @param positiveButtonLabel label for the positive action button.
     * @param negativeButtonLabel label for the negative action button. @defaultValue null
     * @param neutralButtonLabel label for the neutral action button. @defaultValue null
     * @param onDismissRequest  Invoked when clicking the outside area with touch listener enabled in dialog box.
     * @param onPositiveButtonClick Invoked when clicking the actionMessage of the positive action button.
     * @param onNegativeButtonClick Invoked when clicking the actionMessage of the negative action button.
     * @param onNeutralButtonClick Invoked when clicking the actionMessage of the Neutral button.
     * @param stackButtons Whether the action buttons are stacked. @defaultValue true
     * @param properties Properties for customizing this dialog's behavior.
     * @param isPositiveButtonEnabled Whether the positive action button can be clicked. @defaultValue true
     * @param content The content to be displayed inside the dialog box.
     */

    @Composable
    fun showCustomWebexAlertDialog(
        isVisible: Boolean = true,
        title: String? = null,
        positiveButtonLabel: String,
        negativeButtonLabel: String? = null,
        neutralButtonLabel: String? = null,
        onDismissRequest: () -> Unit,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit = {},
        onNeutralButtonClick: () -> Unit = {},
        stackButtons: Boolean = true,
        properties: DialogProperties = DialogProperties(),
        isPositiveButtonEnabled: Boolean = true,
        content: (@Composable () -> Unit)? = null
    ) {
        // A null content leaves the text slot empty, so the dialog shows only its title and
        // buttons. Buttons stack unless stackButtons is false. The positive button can be
        // disabled, for example until the input it confirms is valid.
        BaseDialog(
            isVisible = isVisible,
            onPositiveButtonClick = onPositiveButtonClick,
            onDismissRequest = onDismissRequest,
            title = title,
            positiveButtonLabel = positiveButtonLabel,
            negativeButtonLabel = negativeButtonLabel,
            onNegativeButtonClick = onNegativeButtonClick,
            neutralButtonLabel = neutralButtonLabel,
            onNeutralButtonClick = onNeutralButtonClick,
            stackButtons = stackButtons,
            properties = properties,
            enablePositiveButton = isPositiveButtonEnabled,
            content = content
        )
    }

    /**
     * Customizable base function to display an alert dialog with an optional pair of alert buttons, optional title and optional [content]
     *
     * @param isVisible To set the visibility of the dialog  @defaultValue true
     * @param title Title of the dialog box [optional]
     * @param positiveButtonLabel label for the positive action button [optional]
     * @param negativeButtonLabel label for the negative action button [optional]
     * @param neutralButtonLabel label for the neutral action button [optional]
     * @param onDismissRequest Invoked when clicking the outside area with touch listener enabled in dialog box. [optional]
     * @param onPositiveButtonClick Invoked when clicking the actionMessage of the positive action button. [optional]
     * @param onNegativeButtonClick  Invoked when clicking the actionMessage of the negative action button.[optional]
     * @param onNeutralButtonClick  Invoked when clicking the actionMessage of the Neutral button.[optional]
     * @param properties KotlinDialog property to set different parameters [optional]
     * @param stackButtons Optional parameter to stack the buttons [optional]
     * @param content The content to be displayed inside the dialog box. [optional]
     */

    @Composable
    private fun BaseDialog(
        isVisible: Boolean = true,
        title: String? = null,
        positiveButtonLabel: String? = null,
        negativeButtonLabel: String? = null,
        neutralButtonLabel: String? = null,
        onDismissRequest: () -> Unit,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit = {},
        onNeutralButtonClick: () -> Unit = {},
        stackButtons: Boolean = true,
        properties: DialogProperties = DialogProperties(),
        enablePositiveButton: Boolean = true,
        content: (@Composable () -> Unit)? = null
    ) {
        // Nothing is composed while isVisible is false. AlertDialog does not hide itself on
        // dismiss: onDismissRequest only reports the request, and the caller must set isVisible to
        // false to remove the dialog.
        if (isVisible) {
            // Each colour falls back to the Material defaults when WebexTeamsTheme.materialColor
            // is set. Otherwise the theme's dialog colours are used, and icon and title share
            // dialogHeaderText.
            AlertDialog(
                onDismissRequest = onDismissRequest,
                modifier = Modifier.semantics { paneTitle = title ?: "" },
                confirmButton = {
                    DialogConfirmButtons(
                        neutralButtonLabel = neutralButtonLabel,
                        onNeutralButtonClick = onNeutralButtonClick,
                        positiveButtonLabel = positiveButtonLabel,
                        onPositiveButtonClick = onPositiveButtonClick,
                        stackButtons = stackButtons,
                        enablePositiveButton = enablePositiveButton
                    )
                },
                dismissButton = negativeButtonLabel.takeIf { it.isNullOrEmpty().not() }?.let {
                    {
                        // negativeButtonLabel is known to be non-empty here because of the takeIf
                        // check above.
                        DialogNegativeButton(
                            onNegativeButtonClick = onNegativeButtonClick,
                            negativeButtonLabel = negativeButtonLabel
                        )
                    }
                },
                title = title.takeIf { it.isNullOrEmpty().not() }?.let {
                    {
                        DialogTitle(title)
                    }
                },
                text = content,
                containerColor = if (WebexTeamsTheme.materialColor) AlertDialogDefaults.containerColor else WebexTeamsTheme.colors.dialogColors.dialogBackground,
                iconContentColor = if (WebexTeamsTheme.materialColor) AlertDialogDefaults.iconContentColor else WebexTeamsTheme.colors.dialogColors.dialogHeaderText,
                titleContentColor = if (WebexTeamsTheme.materialColor) AlertDialogDefaults.titleContentColor else WebexTeamsTheme.colors.dialogColors.dialogHeaderText,
                textContentColor = if (WebexTeamsTheme.materialColor) AlertDialogDefaults.textContentColor else WebexTeamsTheme.colors.dialogColors.dialogMessageText,
                properties = properties
            )
        }
    }

    /**
     * ToolbarDialog creates a Full Screen Dialogue
     * @param title the text to be set for the title of dialog
     * @param navigationAction the Invoked when clicking the navigation icon or the back button.
     * @param navigationActionAccessibilityText the content description for the navigation icon/ Back button
     * @param showNavigationIcon the flag to determine whether we should show navigation icon or not. Default value is true
     * @param properties Properties are for use by dialog implementations to allow adjusting features that are specific to them.
     * @param actions the optional actions to be displayed at the end of the toolbar for the full screen dialog
     * @param content the main body of the dialogue
     */
    @Composable
    fun ToolbarDialog(
        isVisible: Boolean = true,
        title: String,
        onDismissRequest: () -> Unit,
        navigationAction: () -> Unit,
        navigationActionAccessibilityText: String,
        showNavigationIcon: Boolean = true,
        properties: DialogProperties = DialogProperties(),
        actions: @Composable RowScope.() -> Unit = {},
        content: @Composable () -> Unit
    ) {
        // As in BaseDialog, the caller owns visibility; dismissing only invokes the callback.
        if (isVisible) {
            // A back press or outside tap reaches onDismissRequest, not navigationAction, unless
            // properties turn those dismissals off. With default DialogProperties the window keeps
            // the platform default width, so a full-screen look needs properties from the caller.
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = properties
            ) {
                // navigationAction is handed to the toolbar content separately from
                // onDismissRequest, so the navigation icon and a system dismissal can be handled
                // differently.
                ToolbarDialogContent(
                    title = title,
                    showNavigationIcon = showNavigationIcon,
                    actions = actions,
                    navigationAction = navigationAction,
                    navigationActionAccessibilityText = navigationActionAccessibilityText,
                    content = content
                )
            }
        }
    }
}


/**
 * Every preview wraps its dialog in WebexTeamsTheme so it renders under the toolkit theme.
 */
@Preview(showBackground = true)
@Composable
fun ShowCustomWebexAlertDialogWithNeutralButtonPreview() {
    WebexTeamsTheme {
        WebexAlertDialog.showCustomWebexAlertDialog(
            isVisible = true,
            title = "Show Neutral Button",
            positiveButtonLabel = "Positive",
            negativeButtonLabel = "Negative",
            neutralButtonLabel = "Neutral",
            onDismissRequest = {},
            onPositiveButtonClick = {}
        ) { WebexAlertDialogMessage(null, "Should We Show Neutral Button") }
    }
}

@Preview(showBackground = true)
@Composable
fun ShowCustomWebexAlertDialogPreview() {
    WebexTeamsTheme {
        // The negative label is an empty string, unlike the neutral-button preview above.
        WebexAlertDialog.showCustomWebexAlertDialog(
            isVisible = true,
            title = "Custom Title",
            positiveButtonLabel = "Positive",
            negativeButtonLabel = "",
            onDismissRequest = {},
            onPositiveButtonClick = {}
        ) { WebexAlertDialogMessage(null, "Custom Message") }
    }
}

@Preview(showBackground = true)
@Composable
fun ShowWebexAlertDialogPreview() {
    WebexTeamsTheme {
        WebexAlertDialog.showWebexAlertDialog(
            isVisible = true,
            message = "Message",
            positiveButtonLabel = "OK",
            negativeButtonLabel = "Cancel",
            onDismissRequest = {},
            onPositiveButtonClick = {},
            onNegativeButtonClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ShowOkOnlyInfoAlertPreview() {
    WebexTeamsTheme {
        WebexAlertDialog.showOkOnlyInfoAlert(
            isVisible = true,
            onOkButtonClick = {
                // The click only writes a debug log.
                Log.d("WebexAlertDialog", "ShowOkOnlyInfoAlertPreview triggered")
            },
            message = "Message",
            okButtonLabel = "OK"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ToolbarDialogPreview() {
    WebexTeamsTheme {
        WebexAlertDialog.ToolbarDialog(
            isVisible = true,
            title = "Title",
            onDismissRequest = {},
            navigationAction = {},
            navigationActionAccessibilityText = "Back"
        ) {}
    }
}
