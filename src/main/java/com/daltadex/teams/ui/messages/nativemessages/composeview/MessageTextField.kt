/*
 * Renders the message compose text field from a nullable MessageInputState and reports every
 * change back through composeViewEvent without keeping any text of its own, so the caller must
 * feed each new state back in. MessageTextField derives the text, mentions and name suggestion
 * from the state, then builds the visual transformation, colors and keyboard settings. It passes
 * them to MessageTextFieldContent, which wraps BasicTextField. With useReturnAsSendKey, sending
 * works through both the soft keyboard's Send action and a hardware Enter key handled by
 * SendOnReturnKeyHandler.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import org.koin.compose.KoinApplication
import org.koin.compose.koinInject
import org.koin.dsl.module

@Composable
fun MessageTextField(
    modifier: Modifier = Modifier,
    state: MessageInputState?,
    useReturnAsSendKey: Boolean,
    composeViewEvent: (ComposeViewEvent) -> Unit
) {
    // A null state shows an empty field with no mentions and no suggestion.
    val textFieldValue = state?.textFieldValue ?: TextFieldValue("")
    val mentions = state?.mentions ?: listOf()
    val nameSuggestionState = state?.nameSuggestionState
    // IComposeDataHolder must be bound in the surrounding Koin context, which the preview below
    // supplies.
    val dataHolder = koinInject<IComposeDataHolder>()
    val context = LocalContext.current
    // The name suggestion is only shown while the cursor sits at the end of the text.
    val textSuggestion = remember(textFieldValue.text, textFieldValue.selection, nameSuggestionState) {
        // With text "Hi Al" (length 5), a collapsed selection at 5 asks for a suffix, while a
        // cursor at 3 or a selection 0..5 gives "". A null result from getNameSuggestionSuffix
        // also becomes "".
        if (textFieldValue.selection.collapsed && textFieldValue.selection.start == textFieldValue.text.length) {
            getNameSuggestionSuffix(textFieldValue.text, nameSuggestionState) ?: ""
        } else {
            ""
        }
    }
    // Read on every composition, so it is a remember key below and a changed style rebuilds the
    // transformation.
    val mentionStyle = dataHolder.getComposeMentionStyle(context)
    val colors = webexColors
    // The secondary text color is a key so that a theme change rebuilds the suggestion style, not
    // only a change of mentions or suffix.
    val transformation = remember(
        mentions, textSuggestion, mentionStyle,
        colors.themeTextColors.themeTextSecondaryNormal
    ) {
        MentionVisualTransformation(
            mentions = mentions,
            mentionStyle = mentionStyle,
            suggestionSuffix = textSuggestion,
            suggestionStyle = mentionStyle.contactText.copy(
                color = colors.themeTextColors.themeTextSecondaryNormal.copy(alpha = 0.5f),
                background = Color.Transparent
            ),
        )
    }
    val textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, true).copy(
        fontSize = 17.sp,
    )
    val selectionColors = remember(
        colors.themeButtonColors.themeButtonAccentNormal,
        colors.themeBackgroundColors.themeBackgroundAccentNormal
    ) {
        TextSelectionColors(
            handleColor = colors.themeButtonColors.themeButtonAccentNormal.copy(alpha = 0.80f),
            backgroundColor = colors.themeBackgroundColors.themeBackgroundAccentNormal.copy(alpha = 0.4f),
        )
    }
    val textColor = colors.themeTextColors.themeTextPrimaryNormal
    val color = remember(textColor) { SolidColor(textColor) }
    // The IME shows Send only when Return sends; otherwise it keeps its default action.
    val keyboardOptions = remember(useReturnAsSendKey) {
        KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = if (useReturnAsSendKey) ImeAction.Send else ImeAction.Default
        )
    }
    // onSend checks the flag again, so a Send action does nothing when Return is not the send key.
    val keyboardActions = remember(useReturnAsSendKey, composeViewEvent) {
        KeyboardActions(
            onNext = { },
            onPrevious = { },
            onSend = {
                if (useReturnAsSendKey) {
                    composeViewEvent(ComposeViewEvent.SendMessage)
                }
            },
        )
    }
    val currentTextStyle = remember(textStyle) { textStyle }
    // BasicTextField reads its selection handle and highlight colors from this local.
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        MessageTextFieldContent(
            modifier,
            composeViewEvent,
            useReturnAsSendKey,
            textFieldValue,
            textSuggestion,
            mentions,
            currentTextStyle,
            keyboardOptions,
            keyboardActions,
            transformation,
            color
        )
    }
}

/**
 * The text field itself: each edit is reported with its adjusted mentions, gaining focus is
 * reported, and Return sends when it is the send key.
 */
@Composable
private fun MessageTextFieldContent(
    modifier: Modifier,
    composeViewEvent: (ComposeViewEvent) -> Unit,
    useReturnAsSendKey: Boolean,
    textFieldValue: TextFieldValue,
    textSuggestion: String,
    mentions: List<ComposeMention>,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    transformation: VisualTransformation,
    cursorBrush: Brush
) {
    // Remembered on the same keys as its constructor arguments, so a new handler exists only when
    // they change.
    val onReturnKey = remember(useReturnAsSendKey, composeViewEvent) {
        SendOnReturnKeyHandler(useReturnAsSendKey, composeViewEvent)
    }
    // onValueChange passes the new value, the value currently shown and the mentions to
    // handleMessageChangeByUser. The field only shows the edit once the caller returns the updated
    // state. onPreviewKeyEvent runs before the field handles a key, so the handler can consume
    // Enter.
    BasicTextField(
        value = textFieldValue,
        onValueChange = { newValue ->
            composeViewEvent(
                ComposeViewEvent.MessageChangedByUser(
                    handleMessageChangeByUser(newValue, textFieldValue, mentions)
                )
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { if (it.isFocused) composeViewEvent(ComposeViewEvent.MessageInputFocused) }
            .onPreviewKeyEvent(onReturnKey),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = transformation,
        cursorBrush = cursorBrush
    )
}

@Composable
private fun MessageTextFieldPreviewContent() {
    ComposableSingletonsMessageTextFieldKt.`lambda$1448406211`()
}

@Preview
@Composable
private fun MessageTextFieldPreview() {
    // The preview binds IComposeDataHolder to a ComposeDataHolder so that koinInject in
    // MessageTextField can resolve it outside the app's own Koin setup.
    val testModule = module {
        single<IComposeDataHolder> { ComposeDataHolder() }
    }
    // KoinApplication starts a Koin context with only the test module for the content it wraps.
    KoinApplication({ modules(testModule) }) {
        MessageTextFieldPreviewContent()
    }
}
