/*
 * Wraps Material3 OutlinedTextField in the toolkit theme: every state color comes from the theme's
 * text input colors, and the input and error text styles come from the theme helpers. The caller
 * owns the TextFieldValue. Edits flow out through onValueChange, pass a length check, and come
 * back in as the new value on the next composition. The preview keeps that value in remembered
 * state, so typing and the clear button work end to end.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputErrorTextStyle
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle

/**
 * Holds one stateless composable; it keeps no field state of its own.
 */
object WebexEditText {
    /**
     * Outlined text input in the theme's text input colors. [label] floats above the field, [hint]
     * shows while it is empty; [isError] draws it in the error colors with [errorText] below it.
     * Without an error text to show, a non-empty [helperText] shows below it instead.
     * With [onClear] set, a clear icon shows while the field holds text. [maxCharCount] keeps
     * input to that many characters. A non-empty [suffixStr] shows as fixed text after the input.
     */
    @Composable
    fun PrimaryEditText(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier = Modifier,
        editable: Boolean = true,
        label: String? = null,
        hint: String? = null,
        isError: Boolean = false,
        errorText: String? = null,
        helperText: String? = null,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        maxCharCount: Int? = null,
        onClear: (() -> Unit)? = null,
        clearButtonContentDescription: String? = null,
        contentDescription: String? = null,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        testTag: String = "",
        onSuffixClicked: (() -> Unit)? = null,
        suffixIconResId: Int? = null,
        suffixText: String? = null,
        suffixStr: String = "",
    ) {
        // Read once per composition and mapped into every color slot below; the error slots take
        // the theme's error colors, while error text keeps the normal text color.
        val colors = WebexTeamsTheme.colors.textInputColors
        // A change whose text would exceed maxCharCount is dropped whole, not shortened: with
        // maxCharCount 5 and "abcd" in the field, pasting "xyz" gives 7 characters, so
        // onValueChange is never called and the field keeps "abcd". The test tag is applied even
        // when it is the empty default, and content description semantics are added only when one
        // is given. The clear button takes precedence over the suffix icon, so while the field
        // holds text and onClear is set, the suffix icon is hidden.
        OutlinedTextField(
            value = value,
            onValueChange = { if (maxCharCount == null || it.text.length <= maxCharCount) onValueChange(it) },
            modifier = modifier
                .testTag(testTag)
                .then(if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier),
            enabled = editable,
            textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, editable),
            label = label?.let { { Text(text = it) } },
            placeholder = hint?.let { { Text(text = it) } },
            suffix = if (suffixStr.isNotEmpty()) {
                { Text(text = suffixStr) }
            } else null,
            trailingIcon = if (onClear != null && value.text.isNotEmpty() && editable) {
                {
                    // This only calls onClear. The field is emptied only if the caller resets its
                    // value, as the preview does, and that also hides this button again because it
                    // needs non-empty text.
                    IconButton(onClick = onClear) {
                        // A null clearButtonContentDescription leaves the icon with no spoken
                        // label.
                        Icon(
                            painter = painterResource(R.drawable.clear_bold),
                            contentDescription = clearButtonContentDescription,
                        )
                    }
                }
            } else if (suffixIconResId != null) {
                {
                    // The suffix icon (a show/hide toggle, for example) is read out as suffixText.
                    IconButton(onClick = { onSuffixClicked?.invoke() }) {
                        // With onSuffixClicked null, the button still shows and takes clicks but
                        // does nothing.
                        Icon(
                            painter = painterResource(suffixIconResId),
                            contentDescription = suffixText,
                        )
                    }
                }
            } else null,
            supportingText = if (isError && !errorText.isNullOrEmpty()) {
                { Text(text = errorText, style = getWebexInputErrorTextStyle(WebexTeamsTheme.colors)) }
            } else if (!helperText.isNullOrEmpty()) {
                { Text(text = helperText) }
            } else null,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colors.textInputTextFocused,
                unfocusedTextColor = colors.textInputText,
                disabledTextColor = colors.textInputTextDisabled,
                errorTextColor = colors.textInputText,
                focusedContainerColor = colors.textInputBackgroundFocused,
                unfocusedContainerColor = colors.textInputBackground,
                disabledContainerColor = colors.textInputBackgroundDisabled,
                errorContainerColor = colors.textInputErrorBackground,
                focusedBorderColor = colors.textInputBorderFocused,
                unfocusedBorderColor = colors.textInputBorder,
                disabledBorderColor = colors.textInputBorderDisabled,
                errorBorderColor = colors.textInputErrorBorder,
                focusedLabelColor = colors.textInputLabelFocused,
                unfocusedLabelColor = colors.textInputLabel,
                disabledLabelColor = colors.textInputLabelDisabled,
                errorLabelColor = colors.textInputErrorLabel,
                focusedTrailingIconColor = colors.textInputTrailingIconFocused,
                unfocusedTrailingIconColor = colors.textInputTrailingIcon,
                errorTrailingIconColor = colors.textInputErrorTrailingIcon,
                focusedPlaceholderColor = colors.textInputPlaceholderText,
                unfocusedPlaceholderColor = colors.textInputPlaceholderText,
                errorSupportingTextColor = colors.textInputErrorText,
            ),
        )
    }
}

/**
 * Renders Content, which owns the field's state, inside the theme.
 */
@Preview
@Composable
fun TextFieldPreview() {
  // Forces the Material theme in its dark form, so the preview shows the Material color path.
  WebexTeamsTheme(themeType = ThemeType.MATERIAL, darkTheme = true) {
    Content()
  }
}

@Composable
private fun Content() {
  // Remembered across recompositions so typed text survives; it starts empty, so the clear icon is
  // hidden at first.
  var value by remember { mutableStateOf(TextFieldValue("")) }
  // Writes each accepted change back into state; onClear swaps in an empty value, which removes
  // the clear icon on the next composition.
  WebexEditText.PrimaryEditText(value = value, onValueChange = { value = it }, label = "Label", hint = "Hint", onClear = { value = TextFieldValue("") })
}
