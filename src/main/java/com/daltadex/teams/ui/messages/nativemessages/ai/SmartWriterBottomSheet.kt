/*
 * Builds the bottom sheets that show AI rewrite and translation results, plus the helpers they
 * share. The rewrite sheet stacks three parts in one scrollable column inside a modal sheet: a
 * card with the original message, a horizontal pager of result cards and a row of action chips.
 * Result text, the loading flag and the selected action all come from the caller. Taps go back out
 * only through the onActionSelected, onUseResult and onDismissRequest callbacks. The translation
 * sheet hands its inputs to a content composable, and OriginalTextSection collapses long text to
 * three lines with a tap-to-expand suffix. The shimmer brush and the WritingAction-to-resource
 * mappings are shared by the loading and chip UI.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ai.rewrite.WritingAction
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexBottomSheetDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import java.util.Locale

// Order in which the writing tool chips are shown
val writingToolsChipOrder = listOf(
    WritingAction.FIX_MISTAKE,
    WritingAction.IMPROVE,
    WritingAction.PROFESSIONAL,
    WritingAction.FRIENDLY,
    WritingAction.SHORTEN,
    WritingAction.EXPAND,
    WritingAction.EMOJIFY,
)


/**
 * Lays out the rewrite result sheet, sizing its parts from the current window height. The
 * composable keeps no rewrite state of its own: changing selectedAction, resultTexts or isLoading
 * in the caller recomposes the pager and chips. Only the scroll and pager positions are held
 * locally.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun SmartWriteResultsBottomSheet(
    originalText: String,
    selectedAction: WritingAction,
    resultTexts: List<String>,
    isLoading: Boolean,
    writingActions: List<WritingAction>,
    onActionSelected: (WritingAction) -> Unit,
    onUseResult: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Sheet height capped at 460dp
    val density = LocalDensity.current
    // containerSize is in pixels, so it is converted to dp before any dp arithmetic. For example,
    // 2400 px at density 3 gives 800 dp.
    val screenHeightPx = LocalWindowInfo.current.containerSize.height
    val screenHeight = with(density) { screenHeightPx.toDp() }

    // With an 800 dp window the sheet is capped at 460 dp; with a 400 dp window it gets 400 dp.
    val targetSheetHeight = 460.dp

    // Sheet is never taller than the screen
    val sheetHeight = minOf(targetSheetHeight, screenHeight)

    // Uses the default sheet state, so the sheet may rest partially expanded before the user drags
    // it open.
    val sheetState = rememberModalBottomSheetState()

    // Everything the sheet shows goes inside this content lambda. Dismissal by swipe or scrim tap
    // is reported through onDismissRequest, and the caller decides whether to stop showing the
    // sheet.
    WebexBottomSheetDialog.StandardModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState
    ) {
        // heightIn caps the column while verticalScroll lets its content run past the cap. On
        // short windows the chips therefore scroll into view instead of being cut off.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = sheetHeight)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // ~18% of the screen height for the original message, clamped to a moderate min/max
            val originalTextHeight = (screenHeight * 0.18f).coerceIn(100.dp, 160.dp)

            // ~30% of the screen height for the result cards, but not too tall
            val resultCardHeight = (screenHeight * 0.30f).coerceIn(180.dp, 200.dp)

            // One page while loading, otherwise one page per result
            val pagerPageCount = remember(isLoading, resultTexts) {
                { if (isLoading) 1 else resultTexts.size.coerceAtLeast(1) }
            }

            // Pager state for sliding between multiple results
            val pagerState = rememberPagerState(
                pageCount = pagerPageCount
            )

            // Original text card at the top
            OriginalTextCard(
                originalText = originalText,
                height = originalTextHeight
            )

            // Pager: horizontally swipeable multiple results
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.testTag("writing_tools_results_pager"),
                contentPadding = PaddingValues(horizontal = 20.dp),
            ) { page ->
                WritingToolResultCard(
                    actionName = stringResource(id = selectedAction.toDisplayName()),
                    resultText = resultTexts.getOrElse(page) { "" },
                    isLoading = isLoading,
                    onUseResult = onUseResult,
                    height = resultCardHeight
                )
            }

            // Writing action chips: small LazyRow
            WritingActionChipsRow(
                writingActions = writingActions,
                selectedAction = selectedAction,
                onActionSelected = onActionSelected
            )
        }
    }
}

// Gradient border brush for the result cards
private val ResultCardGradientBorder = Brush.linearGradient(
    0.0894f to Color(0xFF00BCEB),
    0.5f to Color(0xFF0087EA),
    0.9106f to Color(0xFF0051AF),
    start = Offset(x = 0f, y = Float.POSITIVE_INFINITY),
    end = Offset(x = Float.POSITIVE_INFINITY, y = 0f)
)

/**
 * Shows the original message in a fixed-height, flat card. Text longer than the card scrolls
 * inside it rather than growing the card.
 */
@Composable
private fun OriginalTextCard(
    originalText: String,
    height: Dp
) {
    // Read here, outside the semantics block, because stringResource is composable and cannot be
    // called inside the semantics lambda.
    val originalMessageLabel = stringResource(id = R.string.original_message)
    // Zero elevation in every state keeps the card flat, so only the container colour sets it
    // apart from the sheet background.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = 20.dp, vertical = 4.dp),
        shape = RoundedCornerShape(25.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
        )
    ) {
        // Scroll state for the message text alone, so scrolling it does not move the outer sheet
        // column.
        val scrollState = rememberScrollState()
        // fillMaxSize fills the card's fixed height, which gives the weighted text below a bounded
        // height to scroll within.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(16.dp)
                .semantics {
                    // Screen readers announce the label and the full message together, for example
                    // "label: message". This happens even when the visible text is scrolled.
                    contentDescription = "$originalMessageLabel: $originalText"
                }
        ) {
            WebexText.SecondaryText(
                text = stringResource(id = R.string.original),
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = FontSize.SMALL
            )
            // weight(1f) gives the text whatever height is left after the label, and
            // verticalScroll lets longer text scroll within that space.
            WebexText.PrimaryText(
                text = originalText,
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Renders one pager page in one of three states, checked in order: loading, empty result, or a
 * result with a use button. isLoading is tested first, so an empty resultText during loading shows
 * the shimmer, not the error text.
 */
@Composable
internal fun WritingToolResultCard(
    actionName: String,
    resultText: String,
    isLoading: Boolean,
    onUseResult: (String) -> Unit,
    height: Dp
) {
    // The same shape is passed to both border and Card so the gradient outline follows the rounded
    // corners exactly.
    val shape = RoundedCornerShape(25.dp)
    // padding comes before border in the modifier chain, so the border is drawn inside the 4 dp
    // inset.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(4.dp)
            .border(1.dp, ResultCardGradientBorder, shape),
        shape = shape,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
        )
    ) {
        // Remembered outside the branches, so the scroll state's lifetime does not depend on which
        // branch is showing.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(8.dp)
        ) {
            // While loading, resultText is ignored and the action name itself shimmers above the
            // placeholder bars.
            if (isLoading) {
                // The single brush is used by both the title span and the placeholder bars, so
                // they animate in step.
                val shimmerBrush = rememberShimmerBrush()
                Column(modifier = Modifier.padding(start = 8.dp, top = 8.dp)) {
                    // The brush is applied as a span style, which paints the glyphs of the action
                    // name with the moving gradient instead of a solid colour.
                    WebexText.SecondaryAnnotatedText(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    brush = shimmerBrush
                                )
                            ) {
                                append(actionName)
                            }
                        },
                        modifier = Modifier.padding(bottom = 8.dp),
                        fontSize = FontSize.MEDIUM
                    )
                    // Drawn under the shimmering title as placeholder lines for the coming result.
                    ToolsShimmerPlaceholder(shimmerBrush)
                }
            } else if (resultText.isEmpty()) {
                // Reached when loading is over but this page has no text. The pager pads missing
                // pages with "" through getOrElse, so with isLoading false and an empty
                // resultTexts the single page lands here.
                WebexText.SecondaryText(
                    text = stringResource(id = R.string.ai_rewrite_error),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    textAlign = TextAlign.Center
                )
            } else {
                // weight(1f) makes this column take only the space left after the button row. The
                // button then stays visible at the bottom while long text scrolls above it.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, top = 8.dp)
                        .verticalScroll(scrollState)
                        .fillMaxWidth()
                ) {
                    // Result label above the suggestion only
                    WebexText.PrimaryText(
                        text = actionName,
                        modifier = Modifier.padding(bottom = 8.dp),
                        fontSize = FontSize.SMALL
                    )
                    WebexText.PrimaryText(
                        text = resultText,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Button to use the result, aligned to the end of the card
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Passes back exactly the text shown on this page, so each pager page hands
                    // the caller its own result.
                    WebexButton.MessageButton(
                        onClick = { onUseResult(resultText) },
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(id = R.string.use_this),
                        size = WebexButtonSize.MEDIUM
                    )
                }
            }
        }
    }
}


/**
 * Hosts the action chips in a horizontally scrolling row. Selection stays with the caller and is
 * passed through unchanged.
 */
@Composable
private fun WritingActionChipsRow(
    writingActions: List<WritingAction>,
    selectedAction: WritingAction,
    onActionSelected: (WritingAction) -> Unit
) {
    // Small horizontal scroller with writing action chips
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The chip items come from writingActionChipItems, which receives the list, the current
        // selection and the callback as given.
        writingActionChipItems(writingActions, selectedAction, onActionSelected)
    }
}

/**
 * Draws a paragraph-shaped placeholder: two full-width bars and one shorter bar, each 14 dp tall
 * with 10 dp between them. The caller supplies the brush so the bars can share its animation.
 */
@Composable
internal fun ToolsShimmerPlaceholder(brush: Brush) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each bar is clipped to a rounded shape before the brush background, so the gradient
        // fills only the rounded bar.
        repeat(2) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )
        }
        // At 40% width this last bar reads as the short final line of a paragraph.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .height(14.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(brush)
        )
    }
}

/**
 * Translation results bottom sheet.
 *
 * @param originalText The original message text
 * @param translatedText The translated text
 * @param selectedLanguage The selected language tag
 * @param detectedLanguage The detected input language tag; null if unknown
 * @param isLoading Whether the translation result is still loading
 * @param hasError Whether the translation resulted in an error
 * @param isCompact Whether to use the compact layout
 * @param onLanguageClick Called when the user taps the language selector
 * @param onUseTranslation Called with the translated text when the user chooses to use it
 * @param onDismissRequest Called when the bottom sheet should be dismissed
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun TranslationResultsBottomSheet(
    originalText: String,
    translatedText: String,
    selectedLanguage: String,
    detectedLanguage: String? = null,
    isLoading: Boolean = false,
    hasError: Boolean = false,
    isUnsupportedLanguage: Boolean = false,
    isCompact: Boolean = false,
    onLanguageClick: () -> Unit,
    onUseTranslation: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // skipPartiallyExpanded is set to false, so the sheet can rest half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    WebexBottomSheetDialog.StandardModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState
    ) {
        // The null detected language becomes an empty string and hasError is passed on as
        // isTranslationError. isUnsupportedLanguage is forwarded unchanged.
        TranslationResultsBottomSheetContent(
            isLoading = isLoading,
            isUnsupportedLanguage = isUnsupportedLanguage,
            isTranslationError = hasError,
            onUseTranslation = onUseTranslation,
            translatedText = translatedText,
            originalText = originalText,
            detectedLanguage = detectedLanguage.orEmpty(),
            selectedLanguage = selectedLanguage,
            onLanguageClick = onLanguageClick,
        )
    }
}

/**
 * Shows a label and the original text collapsed to three lines, with a tappable "...more" suffix
 * when the text overflows. Tapping toggles between collapsed and full text. On the first frame the
 * text is laid out with an ellipsis; if it overflows, the layout callback stores a shortened
 * prefix. That triggers a recomposition into the suffix form.
 */
@Composable
internal fun OriginalTextSection(
    text: String,
    language: String? = null,
) {
    // Starts collapsed. It flips to true on a tap of the suffixed text and back to false on a tap
    // of the full text.
    var isExpanded by remember { mutableStateOf(false) }
    // Set only by the layout callback and never reset. After one collapse the shortened form is
    // reused without measuring again.
    var hasTextOverflow by remember { mutableStateOf(false) }
    // Holds the prefix that fits in front of moreText on the third line. Empty means no cut has
    // been measured yet.
    var truncatedText by remember { mutableStateOf("") }

    // Locale.forLanguageTag turns a tag into a display name in the device's default locale, for
    // example "fr" into "French".
    val displayLanguage = language?.let { langTag ->
        Locale.forLanguageTag(langTag).displayLanguage
    }
    // Its length feeds the cut-off arithmetic below, so any change to this string changes how much
    // text is kept.
    val moreText = "..." + stringResource(id = R.string.more_lowercase)

    // With a language, the label reads as the display name followed by the detected suffix in
    // parentheses. Without one, the generic original label is used.
    val originalTextLabel = if (displayLanguage != null) {
        val detectedSuffix = stringResource(com.daltadex.teams.wrapper.R.string.LS_Detected)
        "$displayLanguage ($detectedSuffix)"
    } else {
        stringResource(id = R.string.original)
    }

    WebexText.SecondaryText(
        text = originalTextLabel,
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        fontSize = FontSize.MEDIUM
    )

    // Expanded text has no line limit and collapses again on tap.
    if (isExpanded) {
        WebexText.PrimaryText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClickLabel = stringResource(id = R.string.collapse_text)
                ) { isExpanded = false }
                .padding(bottom = 8.dp),
        )
    } else {
        // Both conditions are needed. If the cut-off clamps to 0, truncatedText stays empty and
        // the plain ellipsis text is shown instead of a bare suffix.
        if (hasTextOverflow && truncatedText.isNotEmpty()) {
            // Show "...more" on a single line with the "more" part highlighted
            val annotatedText = buildAnnotatedString {
                append(truncatedText)
                // Only the suffix gets the accent colour, so it reads as a link after the plain
                // prefix.
                withStyle(
                    SpanStyle(
                        color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                    )
                ) {
                    append(moreText)
                }
            }
            // Uses Clip rather than Ellipsis because the prefix has already been cut by hand. An
            // automatic ellipsis would add a second one if the suffix still ran past three lines.
            Text(
                text = annotatedText,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClickLabel = stringResource(id = R.string.show_full_text)
                    ) { isExpanded = true }
                    .padding(bottom = 4.dp),
                style = getDefaultTextStyle(
                    WebexTeamsTheme.colors,
                    FontSize.LARGE,
                    true,
                    FontWeight.Normal
                ),
                overflow = TextOverflow.Clip,
                maxLines = 3
            )
        } else {
            // This branch is both the first measuring pass and the final view for text that fits.
            // Such text never triggers the callback and stays non-clickable.
            WebexText.PrimaryText(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.hasVisualOverflow) {
                        hasTextOverflow = true
                        // Line index 2 is the third line, and visibleEnd asks for the last visible
                        // offset there, not the line's full extent.
                        val lastLineEnd = textLayoutResult.getLineEnd(2, true)
                        // The cut leaves room for the suffix plus two more characters. For
                        // example, a third line ending at offset 120 with a 7-character moreText
                        // gives 120 - 9 = 111 characters kept.
                        var cutOff = lastLineEnd - (moreText.length + 2)
                        // Very short text with an early line end could give a negative cut-off. It
                        // is clamped to 0, which leaves truncatedText empty.
                        if (cutOff < 0) cutOff = 0
                        truncatedText = text.take(cutOff)
                    }
                }
            )
        }
    }
}

/**
 * Returns a gradient that slides across its drawing area while the caller is in composition.
 * Reading the animated value here recomposes the caller on every animation frame.
 */
@Composable
internal fun rememberShimmerBrush(): Brush {
    // The gradient is tinted from the card background colour, so the shimmer matches the theme it
    // is drawn on.
    val baseColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
    // The alpha values rise to 0.4 in the middle and fall back symmetrically, giving one bright
    // band between two faint edges.
    val shimmerColors = listOf(
        baseColor.copy(alpha = 0.1f),
        baseColor.copy(alpha = 0.2f),
        baseColor.copy(alpha = 0.4f),
        baseColor.copy(alpha = 0.2f),
        baseColor.copy(alpha = 0.1f)
    )
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Runs linearly from 0 to 1500 in 1000 ms and then jumps back to 0, so the band sweeps in one
    // direction only.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1_500f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1_000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer_translate"
    )
    // The gradient spans 500 px horizontally and 270 px vertically, ending at progress. At
    // progress 750 it runs from x 250 to x 750, and at 0 it sits fully to the left of the content.
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(progress - 500f, 0f),
        end = Offset(progress, 270f)
    )
}

/**
 * Maps each action to the string resource used for its name. Because this when has no else branch,
 * a new WritingAction value will not compile until it gets a mapping here.
 */
fun WritingAction.toDisplayName(): Int = when (this) {
    WritingAction.IMPROVE -> com.daltadex.teams.wrapper.R.string.LS_Improve
    WritingAction.FIX_MISTAKE -> R.string.proofread
    WritingAction.SHORTEN -> com.daltadex.teams.wrapper.R.string.LS_Shorter
    WritingAction.EXPAND -> com.daltadex.teams.wrapper.R.string.LS_Longer
    WritingAction.PROFESSIONAL -> com.daltadex.teams.wrapper.R.string.LS_Formal
    WritingAction.FRIENDLY -> com.daltadex.teams.wrapper.R.string.LS_Friendly
    WritingAction.EMOJIFY -> R.string.emojify
    // UNKNOWN falls back to the same label as IMPROVE.
    WritingAction.UNKNOWN -> com.daltadex.teams.wrapper.R.string.LS_Improve
}

/**
 * Maps each action to the drawable used for its icon. Like the name mapping, it lists every value
 * with no else branch.
 */
fun WritingAction.toIcon(): Int = when (this) {
    WritingAction.IMPROVE -> com.daltadex.teams.palette.R.drawable.ic_magic_pen
    WritingAction.FIX_MISTAKE -> com.daltadex.teams.palette.R.drawable.ic_spell_checker
    WritingAction.SHORTEN -> com.daltadex.teams.palette.R.drawable.ic_shorter
    WritingAction.EXPAND -> com.daltadex.teams.palette.R.drawable.ic_longer
    WritingAction.PROFESSIONAL -> com.daltadex.teams.palette.R.drawable.ic_professional
    WritingAction.FRIENDLY -> com.daltadex.teams.palette.R.drawable.ic_emoticon_16
    WritingAction.EMOJIFY -> com.daltadex.teams.palette.R.drawable.ic_reactions_regular
    // Unlike the name mapping, UNKNOWN gets its own icon here instead of sharing IMPROVE's.
    WritingAction.UNKNOWN -> com.daltadex.teams.palette.R.drawable.ic_ai_rewrite_bold
}
