/*
 * Collapses the many alias parameters of the onboarding text field into one value each, always
 * taking the first non-null alias in declaration order, then draws a Material 3 OutlinedTextField
 * with an optional error line beneath it in a Column. The private trailingIcon helper picks the
 * trailing slot and returns a composable lambda or null, so the field reserves no icon space when
 * neither a mask toggle nor a clear button applies. Focus, test tag and accessibility semantics
 * are added to the caller's modifier only when their inputs are present. A focus request is
 * launched after the field is composed.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.teams.R

/**
 * The onboarding screens' text field. A field whose visibility is Hide is not drawn at all, and
 * Show_Disabled draws it disabled. The screens name their arguments differently, so each reading
 * has its own parameter:
 * - text: [textFieldValue], [value], [valueToBeUpdated], [nameState] or [textState];
 * - edits: [onValueChange], [onValuedChanged] or [onEditComplete];
 * - clearing through the trailing button: [onClearText], [onClear], [onClearValue],
 *   [onClearButtonClicked], [onTrailingIconClicked], [onClearClickedListener] or [onValueChanged];
 * - a password field ([isPasswordVisible] or [isMask]) shows a mask toggle instead, drawn from
 *   [imageId] or [maskUnmaskImage] and calling [onPasswordClick] or [onClickMaskUnmask].
 * The error state ([isErrorState], [isError], [showError], [showErrorState], [error],
 * [isErrorTextVisible]) outlines the field as an error and shows the error text under it when one
 * is given ([userErrorMsg], [errorMessage], [userError]).
 */
@Composable
fun OnboardingEditText(
    modifier: Modifier = Modifier,
    visibility: OnboardingItemVisibility? = null,
    itemVisibility: OnboardingItemVisibility? = null,
    fieldItemVisibility: OnboardingItemVisibility? = null,
    textFieldValue: TextFieldValue? = null,
    value: TextFieldValue? = null,
    valueToBeUpdated: TextFieldValue? = null,
    nameState: TextFieldValue? = null,
    textState: TextFieldValue? = null,
    onValueChange: ((TextFieldValue) -> Unit)? = null,
    onValuedChanged: ((TextFieldValue) -> Unit)? = null,
    onEditComplete: ((TextFieldValue) -> Unit)? = null,
    onClearText: (() -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    onClearValue: (() -> Unit)? = null,
    onClearButtonClicked: (() -> Unit)? = null,
    onTrailingIconClicked: (() -> Unit)? = null,
    onClearClickedListener: (() -> Unit)? = null,
    onValueChanged: (() -> Unit)? = null,
    enabled: Boolean = true,
    isEnabled: Boolean = true,
    enable: Boolean = true,
    isFocusable: Boolean = true,
    imeActionDone: Boolean = true,
    focused: Boolean = false,
    requestFocus: Boolean = false,
    focusRequester: FocusRequester? = null,
    requestFocusRequester: FocusRequester? = null,
    nextFocusRequester: FocusRequester? = null,
    hintText: String? = null,
    hint: String? = null,
    singleLine: Boolean = true,
    isSingleLine: Boolean = true,
    maxLines: Int = 1,
    isErrorState: Boolean = false,
    isError: Boolean = false,
    showError: Boolean = false,
    showErrorState: Boolean = false,
    error: Boolean = false,
    isErrorTextVisible: Boolean = false,
    userErrorMsg: String? = null,
    errorMessage: String? = null,
    userError: String? = null,
    keyboardOptions: KeyboardOptions? = null,
    imeOptions: KeyboardOptions? = null,
    keyBoardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    keyBoardActions: KeyboardActions? = null,
    isPasswordVisible: Boolean = false,
    isMask: Boolean = false,
    onPasswordClick: (() -> Unit)? = null,
    onClickMaskUnmask: (() -> Unit)? = null,
    @DrawableRes imageId: Int? = null,
    @DrawableRes maskUnmaskImage: Int? = null,
    visualTransformation: VisualTransformation? = null,
    contentDescription: String? = null,
    accessibilityContentDescription: String? = null,
    imageContentDescription: String? = null,
    trailingIconDesc: String? = null,
    clearButtonAccessibilityLabel: String? = null,
    isSelectedUnderAccessibility: Boolean = false,
    showMandatorySuffix: Boolean = false,
    testTag: String? = null,
    editTextTestTag: String? = null,
    telemetryAutomationTag: String? = null,
) {
    // The first non-null of the three visibility aliases wins; with none given the field counts as
    // Show_Enabled, so a caller that passes no visibility gets a drawn field that is enabled
    // unless a flag below disables it.
    val shownAs = visibility ?: itemVisibility ?: fieldItemVisibility ?: OnboardingItemVisibility.Show_Enabled
    // Returning before anything is composed means a hidden field takes no space and its focus
    // request at the end is never launched.
    if (shownAs == OnboardingItemVisibility.Hide) {
        return
    }
    // The text comes from the first non-null alias in this order, e.g. passing both value and
    // nameState shows value; with none, an empty TextFieldValue is shown.
    val text = textFieldValue ?: value ?: valueToBeUpdated ?: nameState ?: textState ?: TextFieldValue()
    // With no change callback the field's onValueChange invokes nothing, so typed input is dropped
    // and the shown text stays as passed in.
    val onChange = onValueChange ?: onValuedChanged ?: onEditComplete
    // Only one clear callback is used, the first non-null in this chain, so supplying two runs
    // just the earlier one.
    val onClearAction = onClearText ?: onClear ?: onClearValue ?: onClearButtonClicked ?: onTrailingIconClicked
        ?: onClearClickedListener ?: onValueChanged
    // Visibility must be exactly Show_Enabled and every flag true; Show_Disabled or any single
    // false flag, including isFocusable or imeActionDone, disables the field, which also hides the
    // clear button.
    val isFieldEnabled = shownAs == OnboardingItemVisibility.Show_Enabled &&
        enabled && isEnabled && enable && isFocusable && imeActionDone
    // The first requester given is both attached to the field and the one the LaunchedEffect at
    // the end focuses.
    val requester = focusRequester ?: requestFocusRequester ?: nextFocusRequester
    // Any one error flag marks the field as an error; the error line under it needs this and a
    // non-empty message as well.
    val errorShown = isErrorState || isError || showError || showErrorState || error || isErrorTextVisible
    val errorText = userErrorMsg ?: errorMessage ?: userError
    val isPassword = isPasswordVisible || isMask
    val onMaskToggle = onPasswordClick ?: onClickMaskUnmask
    // A password field with neither imageId nor maskUnmaskImage gets no mask toggle and falls
    // through to the clear button if that qualifies.
    val maskImage = imageId ?: maskUnmaskImage
    val tag = testTag ?: editTextTestTag ?: telemetryAutomationTag
    val label = contentDescription ?: accessibilityContentDescription

    // Each modifier is appended after the caller's, so whatever the caller set comes first in the
    // chain.
    var fieldModifier = modifier
    if (requester != null) {
        fieldModifier = fieldModifier.focusRequester(requester)
    }
    if (tag != null) {
        fieldModifier = fieldModifier.testTag(tag)
    }
    // The semantics block is added only when it has something to set, so a field with neither a
    // label nor selection keeps its default semantics.
    if (label != null || isSelectedUnderAccessibility) {
        fieldModifier = fieldModifier.semantics {
            if (label != null) {
                this.contentDescription = label
            }
            if (isSelectedUnderAccessibility) {
                selected = true
            }
        }
    }
    // The mandatory marker is appended to the hint: hint "Email" with showMandatorySuffix gives
    // placeholder "Email*"; with no hint there is neither placeholder nor asterisk.
    val placeholder = (hintText ?: hint)?.let { if (showMandatorySuffix) "$it*" else it }

    Column {
        // The field is single-line only when both singleLine and isSingleLine are true, and then
        // maxLines is forced to 1; isSingleLine = false with maxLines = 4 allows up to four lines.
        // Keyboard options and actions fall back to their defaults when no alias is given.
        OutlinedTextField(
            value = text,
            onValueChange = { onChange?.invoke(it) },
            modifier = fieldModifier,
            enabled = isFieldEnabled,
            placeholder = placeholder?.let { { Text(text = it) } },
            trailingIcon = trailingIcon(
                isPassword = isPassword,
                maskImage = maskImage,
                onMaskToggle = onMaskToggle,
                maskDescription = imageContentDescription ?: trailingIconDesc,
                showClear = isFieldEnabled && text.text.isNotEmpty() && onClearAction != null,
                onClear = onClearAction,
                clearDescription = clearButtonAccessibilityLabel ?: trailingIconDesc,
            ),
            isError = errorShown,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: imeOptions ?: keyBoardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: keyBoardActions ?: KeyboardActions.Default,
            singleLine = singleLine && isSingleLine,
            maxLines = if (singleLine && isSingleLine) 1 else maxLines,
        )
        // An error with a null or empty message only recolours the outline; no text line is added.
        if (errorShown && !errorText.isNullOrEmpty()) {
            Text(text = errorText)
        }
    }

    // Keying the effect on the requester launches it once when it enters composition and again
    // only if the requester changes or the condition turns false and back to true, so typing does
    // not refocus the field.
    if (requester != null && (focused || requestFocus)) {
        LaunchedEffect(requester) {
            requester.requestFocus()
        }
    }
}

/** The mask toggle of a password field, else the clear button while there is text to clear. */
private fun trailingIcon(
    isPassword: Boolean,
    maskImage: Int?,
    onMaskToggle: (() -> Unit)?,
    maskDescription: String?,
    showClear: Boolean,
    onClear: (() -> Unit)?,
    clearDescription: String?,
): (@Composable () -> Unit)? = when {
    // The mask toggle is checked first, so a password field with a mask image never shows the
    // clear button, whatever its text.
    isPassword && maskImage != null -> {
        {
            IconButton(onClick = { onMaskToggle?.invoke() }) {
                Icon(painter = painterResource(id = maskImage), contentDescription = maskDescription)
            }
        }
    }
    // showClear arrives already combining enabled state, non-empty text and a present clear
    // callback; a disabled field with text therefore shows no icon.
    showClear -> {
        {
            IconButton(onClick = { onClear?.invoke() }) {
                // The clear icon's description falls back to trailingIconDesc, the same alias the
                // mask icon falls back to.
                Icon(painter = painterResource(id = R.drawable.ic_clear_filled), contentDescription = clearDescription)
            }
        }
    }
    else -> null
}
