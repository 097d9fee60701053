/*
 * Draws a rounded, outlined text input whose leading slot shows a prefix string and whose trailing
 * slot shows a clickable icon, with each slot drawing nothing when its text is empty.
 * PrimaryEditText passes the raw prefix to ShowLeadingIcon and the formatted field text to
 * ShowTrailingIcon. The field is controlled by its caller: edits go out through onTextChange and
 * only show once the caller passes back a new textFieldValue. Colors come from InputStyleUtils for
 * the field and from webexColors for the slot contents.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.InputStyleUtils
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Shows an empty field, so neither the leading prefix nor the trailing icon is drawn.
 */
@Preview(showBackground = true)
@Composable
fun TextFieldPreview() {
    // The theme wrapper lets WebexTeamsTheme.colors, read inside PrimaryEditText, resolve in the
    // preview.
    WebexTeamsTheme {
        // Empty values let the preview render without any feature state.
        CallMeEditText.PrimaryEditText(
            modifier = Modifier,
            textFieldValue = TextFieldValue(""),
            prefixTextValue = TextFieldValue(""),
            formatPrefixField = { it },
            formatTextField = { it },
            onTextChange = {},
            onTrailingIconClicked = {}
        )
    }
}
/**
 * Groups the field with its two slot composables; the slot helpers are internal and only called
 * from PrimaryEditText's leadingIcon and trailingIcon lambdas.
 */
object CallMeEditText {
    /**
     * Renders the outlined field; with singleLine left true the field stays on one line, so the
     * default maxLines of Int.MAX_VALUE has no effect until singleLine is false.
     */
    @Composable
    fun PrimaryEditText(
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        textFieldValue: TextFieldValue,
        prefixTextValue: TextFieldValue,
        formatPrefixField: (String) -> String,
        formatTextField: (String) -> String,
        onTextChange: (TextFieldValue) -> Unit,
        onTrailingIconClicked: () -> Unit,
        trailingIconContentDescription: String? = null,
        leadingIconContentDescription: String? = null,
        @DrawableRes trailingIconId: Int = R.drawable.clear_filled,
        isError: Boolean = false,
        singleLine: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        readOnly: Boolean = false,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions(),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    ) {
        // Every field uses the same 8dp rounded shape; the suppression only silences the lint hint
        // about the split declaration.
        @Suppress("JoinDeclarationAndAssignment")
        val shape: Shape
        shape = RoundedCornerShape(8.dp)

        // onTextChange is forwarded unchanged, so filtering or formatting of typed text must
        // happen in the caller before it updates textFieldValue.
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = onTextChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            leadingIcon = {
                ShowLeadingIcon(
                    prefixTextValue.text,
                    leadingIconContentDescription,
                    formatPrefixField
                )
            },
            trailingIcon = {
                ShowTrailingIcon(
                    formatTextField(textFieldValue.text),
                    trailingIconContentDescription,
                    onTrailingIconClicked,
                    trailingIconId
                )
            },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = InputStyleUtils.getTextFieldColors(WebexTeamsTheme.colors)
        )
    }

    /**
     * Show trailing icon inside the text input field.
     * @param displayText text of the text field value, will hide icon if text is empty.
     * @param contentDescription the content description of the trailing icon.
     * @param onTrailingIconClicked the callback of trailing icon clicked action.
     * @param iconId the ID of the trailing icon resource.
     */
    @Composable
    internal fun ShowTrailingIcon(
        displayText: String,
        contentDescription: String?,
        onTrailingIconClicked: () -> Unit,
        @DrawableRes iconId: Int,
    ) {
        // The context is needed for the click audio call and is also a remember key for the click
        // lambda.
        val context = LocalContext.current
        @Suppress("JoinDeclarationAndAssignment")
        val painter: Painter
        val modifier: Modifier
        @Suppress("JoinDeclarationAndAssignment")
        val clickAction: () -> Unit
        // The check runs on formatTextField's output, not the raw text, so a formatter that turns
        // "  " into "" would hide the icon even though the field holds spaces.
        if (displayText.isNotEmpty()) {
            painter = painterResource(id = iconId)
            modifier = Modifier
                .padding(end = 13.dp)
                .size(16.dp)
            // Keying on context and the callback keeps one lambda across recompositions and
            // rebuilds it only when either input changes, so the click always reaches the current
            // callback.
            clickAction = remember(context, onTrailingIconClicked) {
                {
                    // The audio helper runs before the caller's callback, so it still fires even
                    // if the callback then clears the text and removes the icon.
                    WebexToolkitUtils.addAudioOnClick(context)
                    onTrailingIconClicked()
                }
            }
            // The test tag is fixed, so it stays the same whatever iconId is passed.
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier
                    .clickable(onClick = clickAction)
                    .testTag("webex_input_text_clear_icon"),
                tint = webexColors.textInputColors.textInputTrailingIcon
            )
        }
    }

    /**
     * Shows the prefix as plain text in the leading slot; formatPrefixField only shapes the spoken
     * description, not the visible text.
     */
    @Composable
    internal fun ShowLeadingIcon(
        prefixString: String,
        contentDescription: String?,
        formatPrefixField: (String) -> String
    ) {
        @Suppress("JoinDeclarationAndAssignment")
        val modifier: Modifier
        if (prefixString.isNotEmpty()) {
            // focusable lets the prefix take focus on its own, apart from the editable text.
            modifier = Modifier
                .testTag("leadingIcon")
                .padding(start = 16.dp)
                .focusable()
            Text(
                text = prefixString,
                modifier = modifier.semantics {
                    // The description is the optional label joined straight to the formatted
                    // prefix with no separator: label "Code " and prefix "+1" with an identity
                    // formatter give "Code +1", while a null label gives "+1".
                    this.contentDescription =
                        contentDescription?.plus(formatPrefixField(prefixString))
                            ?: formatPrefixField(
                                prefixString
                            )
                },
                color = webexColors.textInputColors.textInputText,
                fontSize = 16.sp
            )
        }
    }
}
