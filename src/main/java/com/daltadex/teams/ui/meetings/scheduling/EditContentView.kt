package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The scheduler's text fields that take focus: the subject and the location entry.
 */
enum class MeetingComposerFocusId {
    SUBJECT,
    LOCATION_ENTRY
}

/**
 * One-line or multi-line text entry of the scheduler. The text is kept per contentId and follows
 * content when that changes from outside, so editing
 * another meeting starts from that meeting's content. A null onContentChange makes the field read
 * only. When shouldFocus is set the field takes focus once and reports it through onInitFocus.
 * The keyboard's Done action calls onKeyboardDone.
 */
@Composable
fun EditContentView(
    placeholderText: String,
    content: String,
    contentId: String,
    onContentChange: ((String) -> Unit)?,
    shouldFocus: Boolean,
    shouldFocusId: MeetingComposerFocusId,
    nextFocusId: MeetingComposerFocusId,
    maxLines: Int,
    onKeyboardDone: () -> Unit,
    modifier: Modifier = Modifier,
    onInitFocus: () -> Unit = {},
    onGloballyPositioned: (LayoutCoordinates) -> Unit = {},
) {
    var text by remember(contentId, shouldFocusId) { mutableStateOf(content) }
    // Content set from outside (a picked location, a loaded meeting) replaces what is shown.
    LaunchedEffect(content) { text = content }
    val focusRequester = remember(shouldFocusId) { FocusRequester() }
    val textColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal

    LaunchedEffect(shouldFocus, shouldFocusId) {
        if (shouldFocus) {
            focusRequester.requestFocus()
            onInitFocus()
        }
    }

    BasicTextField(
        value = text,
        onValueChange = { value ->
            text = value
            onContentChange?.invoke(value)
        },
        readOnly = onContentChange == null,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        textStyle = TextStyle(color = textColor),
        cursorBrush = SolidColor(textColor),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onKeyboardDone() }),
        modifier = modifier
            .focusRequester(focusRequester)
            .onGloballyPositioned { onGloballyPositioned(it) }
            .padding(vertical = 12.dp),
        decorationBox = { innerTextField ->
            Box {
                if (text.isEmpty()) {
                    Text(
                        text = placeholderText,
                        color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                        maxLines = 1
                    )
                }
                innerTextField()
            }
        }
    )
}

/**
 * Shows content in a popup just under the given root-relative bounds, yofsetDp lower. Without
 * bounds (before the anchor's first layout) the popup sits at the window's top left.
 */
@Composable
fun PopupContainer(
    displayReferenceBounds: Rect?,
    yofsetDp: Dp,
    content: @Composable () -> Unit,
) {
    val yOffsetPx = with(LocalDensity.current) { yofsetDp.roundToPx() }
    val positionProvider = remember(displayReferenceBounds, yOffsetPx) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                val bounds = displayReferenceBounds ?: return IntOffset.Zero
                return IntOffset(bounds.left.toInt(), bounds.bottom.toInt() + yOffsetPx)
            }
        }
    }
    Popup(popupPositionProvider = positionProvider) {
        content()
    }
}
