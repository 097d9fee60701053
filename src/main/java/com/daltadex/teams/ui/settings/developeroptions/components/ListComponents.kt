/*
 * Composable building blocks for developer-options list screens: single-line and horizontally
 * scrollable label/value text, a bordered clickable panel, and a list that shows either an
 * empty-state message or a lazy column of items. ListUI chooses its layout from the ListUIState
 * variant. For each item it passes a scroll state remembered for that item to the caller's item
 * content. The caller can give that state to ListUIPanel or ScrollablePropertyText so the item's
 * contents scroll sideways together. toggleIn is a small set helper, for example for tracking
 * selected entries.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Log tag used by ListUI when it reports the list size.
 */
const val TAG = "TTI-ListComponents"

/**
 * Returns a new set and leaves the receiver as it was; for example, {1, 2}.toggleIn(2) gives {1}
 * and {1}.toggleIn(3) gives {1, 3}.
 */
fun <T> Set<T>.toggleIn(item: T): Set<T> =
    if (contains(item)) minus(item) else plus(item)

@Composable
fun DelimitedPropertyText(
    title: String,
    value: Any?,
    delimiter: String = ": ",
    textAlign: TextAlign = TextAlign.Start,
    spanStyle: SpanStyle = SpanStyle(
        fontWeight = FontWeight.Bold
    ),
    textStyle: TextStyle = getDefaultTextStyle(
        WebexTeamsTheme.colors,
        fontSize = FontSize.LARGE
    )
) = Text(
    text = buildAnnotatedString {
        // Only the title and delimiter get spanStyle, so with title "Id" and value 5 the text
        // reads "Id: 5" with only "Id: " in bold.
        withStyle(spanStyle) {
            append(title)
            append(delimiter)
        }
        // A null value is shown as the text "null", because Kotlin's toString on a nullable
        // receiver returns that string.
        append(value.toString())
    },
    textAlign = textAlign,
    overflow = TextOverflow.Ellipsis,
    softWrap = false,
    maxLines = 1,
    style = textStyle
)

@Composable
fun ScrollablePropertyText(
    title: String,
    value: Any?,
    horizontalScrollState: ScrollState,
    labelStyle: TextStyle = getDefaultTextStyle(
        WebexTeamsTheme.colors,
        FontSize.LARGE,
        fontWeight = FontWeight.Bold
    ),
    valueStyle: TextStyle = getDefaultTextStyle(
        WebexTeamsTheme.colors,
        FontSize.LARGE
    )
) =
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(horizontalScrollState),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The label is drawn in labelStyle, which defaults to a bold style.
        Text(
            text = title,
            style = labelStyle
        )
        // Keeps a fixed 20dp gap between the label and the value.
        Spacer(modifier = Modifier.width(20.dp))
        // The value is never truncated or ellipsized here; a long value makes the row wider, and
        // the rest is reached by scrolling.
        Text(
            text = value.toString(),
            fontFamily = FontFamily.Monospace,
            textAlign = TextAlign.Right,
            style = valueStyle
        )
    }

@Composable
inline fun ListUIPanel(
    modifier: Modifier = Modifier,
    noinline onClick: () -> Unit = {},
    state: ScrollState? = null,
    crossinline content: @Composable (ColumnScope.() -> Unit)
) {
    // Corner radius and border are fixed, so every panel has the same rounded dark-gray outline.
    val shape = RoundedCornerShape(10.dp)
    val stroke = BorderStroke(1.dp, Color.DarkGray)
    // Horizontal scrolling is only applied when a scroll state is supplied
    val horScrollModifier = if (state != null) {
        modifier.fillMaxWidth().horizontalScroll(state)
    } else {
        modifier.fillMaxWidth()
    }
    // Uses the clickable Surface overload, so the whole panel takes taps; the default onClick does
    // nothing.
    Surface(
        onClick,
        modifier = horScrollModifier,
        shape = shape,
        border = stroke,
        contentColor = Color.Transparent
    ) {
        // The inner column pads the content 15dp inside the border and spaces the caller's
        // children 10dp apart.
        Column(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

@Composable
inline fun <T> ListUI(
    uiState: ListUIState<T>,
    noItemsText: String,
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.Top,
    horizontal: Alignment.Horizontal = Alignment.Start,
    crossinline itemContent: @Composable LazyItemScope.(
        index: Int,
        item: T,
        horizontalScrollState: ScrollState
    ) -> Unit
) {
    // Only the NoItems and HasItems cases are handled; their fields decide whether the empty
    // message or the lazy list is shown.
    when (uiState) {
        is ListUIState.NoItems -> Box(
            modifier = modifier
                .fillMaxWidth()
                .testTag("noItemsText"),
            contentAlignment = Alignment.Center
        ) {
            WebexText.PrimaryText(
                text = noItemsText,
                textAlign = TextAlign.Center,
                fontSize = FontSize.XLARGE
            )
        }
        is ListUIState.HasItems -> {
            // The list fills all the space it is given, while the empty state only fills the
            // width. The test tags let UI tests tell the two states apart.
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .testTag("hasItemsColumn"),
                verticalArrangement = vertical,
                horizontalAlignment = horizontal
            ) {
                // This runs in the LazyColumn content builder, so it logs once each time the item
                // list is built, not once per item.
                TeamsLogger.info(
                    TAG,
                    "list size from ListUI: ${uiState.items.size}"
                )
                // uiState.key gives each item a stable identity. rememberScrollState(0) is called
                // inside each item's slot, so every item starts unscrolled and keeps its own
                // scroll offset, separate from the other items.
                itemsIndexed(
                    items = uiState.items,
                    key = uiState.key
                ) { index, item ->
                    itemContent(
                        index,
                        item,
                        rememberScrollState(0)
                    )
                }
            }
        }
    }
}
