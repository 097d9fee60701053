package com.daltadex.teams.uitoolkit.components

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.R
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.size
import android.content.Context
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

object WebexSearch {
    // region properties
    internal val LEADING_ICON_SIZE = 24.dp
    internal val TRAILING_ICON_SIZE = 20.dp
    // endregion properties

    // region public functions
    /**
     * Display search composable, without the cancel button.
     * A search composable without the cancel button.
     *
     * @param modifier modifier of the text field
     * @param focusRequester to enable programmatically focus
     * @param hasFocus whether the search currently has focus
     * @param enabled optional value, wherather the composable is enabled
     * @param onFocusUpdate callback to notify about focus change
     * @param textFieldValue a non-null view state of current text
     * @param onTextChange callback to notify a new view state of text change
     * @param placeholder the optional placeholder to be displayed when the text field is in focus and the input text is empty
     * @param iconEnabled optional value indicating whether the search icon in the search bar is enabled
     * @param onLeadingIconClicked callback when the leading icon is clicked
     * @param onTrailingIconClicked callback when the trailing icon is clicked
     * @param readOnly boolean indicating text field is only allowing read on the input text
     * @param keyboardOptions software keyboard options that contains configuration such as KeyboardType and ImeAction.
     * the default action in the composable is search.
     * @param onSearch callback when user clicks on the search action
     * @param transparentBackground whether search background is transparent, otherwise uses the default when focus shifts
     * @param showWhenEmpty boolean to indicate that a trailing X icon must be visible when text input is empty
     */
    @Composable
    fun Search(
        modifier: Modifier = Modifier,
        focusRequester: FocusRequester,
        hasFocus: Boolean = false,
        enabled: Boolean = true,
        onFocusUpdate: (Boolean) -> Unit,
        textFieldValue: TextFieldValue,
        onTextChange: (TextFieldValue) -> Unit,
        placeholder: (@Composable () -> Unit)? = null,
        iconEnabled: Boolean = false,
        onLeadingIconClicked: () -> Unit,
        onTrailingIconClicked: () -> Unit,
        readOnly: Boolean = false,
        keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        onSearch: () -> Unit = {},
        transparentBackground: Boolean = false,
        showWhenEmpty: Boolean = false
    ) {
        val colors = WebexTeamsTheme.colors

        // Transparency wins over focus. With transparentBackground set, gaining focus never
        // changes the background colour.
        val backgroundColor = when {
            transparentBackground -> Color.Transparent
            hasFocus -> colors.searchColors.searchBackgroundActive
            else -> colors.searchColors.searchBackground
        }

        // The Row always uses its own pill-shaped background, whatever modifier the caller passes.
        Row(
            modifier = Modifier.background(
                color = backgroundColor,
                shape = roundedCornerFiftyPercentShape
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            ShowLeadingIcon(
                value = textFieldValue,
                hasFocus = hasFocus,
                iconEnabled = iconEnabled,
                onClick = onLeadingIconClicked,
                enabled = enabled
            )

            // Only the search action reaches the caller; next and previous only log. A keyboard
            // action fires only for the IME action set in keyboardOptions, so a caller that
            // overrides imeAction will never see onSearch.
            val keyboardActions = KeyboardActions(
                onNext = { Log.d("SearchView", "onNext is called") },
                onPrevious = { Log.d("SearchView", "onPrevious is called") },
                onSearch = {
                    onSearch()
                }
            )
            // The caller's modifier is applied here, to the text field, not to the rounded Row.
            // weight(1f) is chained after it, so the field takes whatever width the two icons
            // leave.
            TextField(
                value = textFieldValue,
                onValueChange = {
                    onTextChange(it)
                },
                modifier = modifier
                    .weight(1f)
                    .testTag("webex_search_bar")
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Both branches forward the current focus state unchanged. The component
                        // does not store focus itself, so the caller must feed this value back
                        // through hasFocus for the background and leading icon to follow.
                        if (it.isFocused) {
                            onFocusUpdate(it.isFocused)
                        } else {
                            onFocusUpdate(false)
                        }
                    },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = getWebexInputTextStyle(colors, enabled = enabled),
                label = null,
                placeholder = placeholder,
                leadingIcon = null,
                trailingIcon = null,
                prefix = null,
                suffix = null,
                supportingText = null,
                isError = false,
                visualTransformation = VisualTransformation.None,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                maxLines = 1,
                colors = InputStyleUtils.getSearchTextFieldColors(colors = colors)
            )

            // transparentBackground is passed positionally as the fifth argument, after the named
            // ones.
            ShowTrailingIcon(
                value = textFieldValue,
                onClick = onTrailingIconClicked,
                enabled = enabled,
                showWhenEmpty = showWhenEmpty,
                transparentBackground
            )
        }
    }

    /**
     * Display search edit text composable, without the cancel button on the right side.
     *
     * @param modifier modifier of the text field
     * @param enabled whether the composable is enabled
     * @param textFieldValue a non-null view state of current text
     * @param onTextChange callback to notify a new view state of text change
     * @param onTrailingIconClicked callback when the trailing icon is clicked
     * @param label the optional label to be displayed inside the text field container.
     * @param placeholder the optional placeholder to be displayed when the text field is in focus and the input text is empty
     * @param readOnly boolean indicating text field is only allowing read on the input text
     * @param keyboardOptions software keyboard options that contains configuration such as KeyboardType and ImeAction.
     * @param keyboardActions actions triggered by the software keyboard
     * @param testTag test tag applied to the text field
     * @param trailingIconDescription optional description for the trailing icon
     */
    @Composable
    fun SearchEditText(
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        textFieldValue: TextFieldValue,
        onTextChange: (TextFieldValue) -> Unit,
        onTrailingIconClicked: () -> Unit,
        label: String? = null,
        placeholder: String? = null,
        readOnly: Boolean = false,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions(),
        testTag: String = "webex_search_bar",
        trailingIconDescription: String? = null
    ) {
        // The preview key handler sees hardware key events before the text field does, so it can
        // consume them before they edit the text.
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = {
                onTextChange(it)
            },
            modifier = modifier
                .testTag(testTag)
                .onPreviewKeyEvent(searchEditTextPreviewKeyEvent),
            enabled = enabled,
            readOnly = readOnly,
            label = if (label.isNullOrEmpty()) null else {
                // Both null and empty strings leave the label slot null, so the field reserves no
                // label space. The isNullOrEmpty check also smart-casts label to a non-null String
                // here.
                @Composable { searchEditTextLabel(label) }
            },
            placeholder = if (placeholder.isNullOrEmpty()) null else {
                // Same rule as the label: a null or empty placeholder gives no placeholder slot.
                @Composable { searchEditTextPlaceholder(placeholder) }
            },
            leadingIcon = { searchEditTextLeadingIcon() },
            trailingIcon = { searchEditTextTrailing(textFieldValue, trailingIconDescription, onTrailingIconClicked, enabled) },
            prefix = null,
            suffix = null,
            supportingText = null,
            isError = false,
            visualTransformation = VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            colors = InputStyleUtils.getTextFieldColors(colors = WebexTeamsTheme.colors)
        )
    }

    // endregion public functions

    // Hardware key events are passed on to the text field unconsumed.
    private val searchEditTextPreviewKeyEvent: (KeyEvent) -> Boolean = { false }

    @Composable
    private fun searchEditTextLabel(label: String) {
        Text(text = label)
    }

    @Composable
    private fun searchEditTextPlaceholder(placeholder: String) {
        Text(text = placeholder, color = WebexTeamsTheme.colors.searchColors.searchPlaceholderText)
    }

    @Composable
    private fun searchEditTextLeadingIcon() {
        Icon(
            painter = painterResource(id = R.drawable.search_bold),
            contentDescription = null,
            modifier = Modifier.size(LEADING_ICON_SIZE)
        )
    }

    // The clear icon shows only while there is text.
    @Composable
    private fun searchEditTextTrailing(
        value: TextFieldValue,
        trailingIconDescription: String?,
        onClick: () -> Unit,
        enabled: Boolean
    ) {
        if (value.text.isNotEmpty()) {
            clearIconButton(LocalContext.current, onClick, enabled, trailingIconDescription)
        }
    }

    @Composable
    private fun clearIconButton(
        context: Context,
        onClick: () -> Unit,
        enabled: Boolean,
        contentDescription: String?
    ) {
        IconButton(
            onClick = {
                WebexToolkitUtils.addAudioOnClick(context)
                onClick()
            },
            modifier = Modifier.testTag("webex_input_text_clear_icon"),
            enabled = enabled
        ) {
            Icon(
                painter = painterResource(id = R.drawable.clear_filled),
                contentDescription = contentDescription,
                modifier = Modifier.size(TRAILING_ICON_SIZE)
            )
        }
    }

    @Composable
    private fun trailingIconWhenEmpty(context: Context, onClick: () -> Unit, enabled: Boolean) {
        clearIconButton(context, onClick, enabled, null)
    }

    @Composable
    private fun trailingIconWhenTyping(
        context: Context,
        onClick: () -> Unit,
        enabled: Boolean,
        transparentBackground: Boolean
    ) {
        clearIconButton(context, onClick, enabled, null)
    }

    @Composable
    private fun leadingIconContent(iconEnabled: Boolean) {
        Icon(
            painter = painterResource(id = R.drawable.search_bold),
            contentDescription = null,
            modifier = Modifier.size(LEADING_ICON_SIZE),
            tint = if (iconEnabled) WebexTeamsTheme.colors.searchColors.searchTextActive else WebexTeamsTheme.colors.searchColors.searchPlaceholderText
        )
    }

    @Composable
    private fun leadingIconWhenVisible(context: Context, onClick: () -> Unit, enabled: Boolean, iconEnabled: Boolean) {
        IconButton(
            onClick = {
                WebexToolkitUtils.addAudioOnClick(context)
                onClick()
            },
            modifier = Modifier.testTag("webex_input_text_search_icon"),
            enabled = enabled,
            content = {
                leadingIconContent(iconEnabled)
            }
        )
    }

    @Composable
    internal fun ShowTrailingIcon(
        value: TextFieldValue,
        onClick: () -> Unit,
        enabled: Boolean,
        showWhenEmpty: Boolean,
        transparentBackground: Boolean = false
    ) {
        // Composition locals can only be read during composition, not inside the click handlers,
        // so the context is captured here and passed down.
        val context = LocalContext.current
        // With showWhenEmpty, the empty-state and typing icons have opposite visibility, so they
        // crossfade when the text empties or fills. Without it, no trailing icon shows for empty
        // text.
        if (showWhenEmpty) {
            AnimatedVisibility(visible = value.text.isEmpty()) {
                trailingIconWhenEmpty(context, onClick, enabled)
            }
        }

        AnimatedVisibility(visible = value.text.isNotEmpty()) {
            trailingIconWhenTyping(context, onClick, enabled, transparentBackground)
        }
    }

    @Composable
    private fun ShowLeadingIcon(
        value: TextFieldValue,
        hasFocus: Boolean,
        iconEnabled: Boolean,
        onClick: () -> Unit,
        enabled: Boolean
    ) {
        // Read during composition so the click handler below can play the click sound without
        // touching composition locals.
        val context = LocalContext.current

        val shouldAnimate = (hasFocus || value.text.isNotEmpty())
        // This is always the exact negation of shouldAnimate, so exactly one of the two branches
        // below runs on every composition: the plain search button when unfocused and empty, the
        // animated icon otherwise.
        val call = !hasFocus && !value.text.isNotEmpty()

        if (call) {
            if (value.text.isEmpty()) {
                IconButton(
                    onClick = {
                        WebexToolkitUtils.addAudioOnClick(context)
                        onClick()
                    },
                    modifier = Modifier.testTag("webex_input_text_search_icon"),
                    enabled = enabled,
                    content = {
                        leadingIconContent(iconEnabled)
                    }
                )
            }
        } else if (shouldAnimate) {
            // visible is always true inside this branch, so only the enter animation plays. When
            // focus and text are both gone, this branch leaves composition and the icon is dropped
            // rather than animated out.
            AnimatedVisibility(visible = shouldAnimate) {
                leadingIconWhenVisible(context, onClick, enabled, iconEnabled)
            }
        }
    }
}


@PreviewLightDark
@Composable
fun SearchFieldPreview() {
    WebexTeamsTheme(ThemeType.LAVENDER) {
        // remember keeps the typed text across recompositions; without it each keystroke would
        // reset the field to empty.
        var text by remember { mutableStateOf("") }
        TextField(
            value = text,
            onValueChange = { text = it },
            placeholder = { Text(text = "Search") }
        )
    }
}
