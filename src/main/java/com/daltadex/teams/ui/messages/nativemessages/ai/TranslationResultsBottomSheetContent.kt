/*
 * Lays out a bottom sheet body with the original text, then either a language chip with the
 * translation or a notice card, above a fixed action button. Everything shown comes from the
 * parameters, and the only state held is the scroll position of the upper part. The upper column
 * scrolls and takes only the height left over, so the button stays visible for long texts. A
 * language report runs as an effect keyed on the error, support and language values.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexChip
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.Locale

/**
 * Translation results bottom sheet content.
 */
@Composable
internal fun ColumnScope.TranslationResultsBottomSheetContent(
    isLoading: Boolean,
    isUnsupportedLanguage: Boolean,
    isTranslationError: Boolean,
    onUseTranslation: (String) -> Unit,
    translatedText: String,
    originalText: String,
    detectedLanguage: String,
    selectedLanguage: String?,
    onLanguageClick: () -> Unit
) {
    // The 16dp horizontal padding applies to both the scroll area and the button, and the test tag
    // lets UI tests find the sheet body.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag("translation_results_bottom_sheet"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scrollable content, limited to the space left above the button
        Column(
            modifier =
                Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Original text section
            OriginalTextSection(originalText, detectedLanguage)

            // Re-runs whenever the error state, the language support or the selected language changes
            androidx.compose.runtime.LaunchedEffect(
                isTranslationError,
                isUnsupportedLanguage,
                selectedLanguage
            ) {
                // This also runs on first composition. Changes to isLoading or translatedText
                // alone do not re-send it, because neither is an effect key.
                reportTranslationLanguage(isTranslationError, selectedLanguage, isUnsupportedLanguage)
            }

            // Only show divider and language selector if translation is supported
            if (!isUnsupportedLanguage && !isTranslationError) {
                // Divider between original text and language selector
                HorizontalDivider(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                    thickness = 1.dp,
                    color =
                        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
                )

                // Language selector chip
                val displayLanguage = Locale.forLanguageTag(selectedLanguage.orEmpty()).displayName
                // Shows the selected tag's display name in the default locale, so "fr" reads
                // "French" on an English device. Tapping the chip calls onLanguageClick.
                WebexChip.PrimaryFilterChip(
                    onClick = onLanguageClick,
                    text = displayLanguage,
                    leadingIconContentDescription = stringResource(R.string.translate),
                    shape = CircleShape,
                    modifier = Modifier.padding(vertical = 8.dp)
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Translation result
                if (isLoading) {
                    // While isLoading is true, a shimmer replaces the translation, so no
                    // translatedText is shown. The 16dp spacer below matches the bottom padding of
                    // the text branch.
                    val shimmerBrush = rememberShimmerBrush()
                    ToolsShimmerPlaceholder(
                        brush = shimmerBrush
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                } else {
                    // The text scrolls together with the original text inside the weighted column,
                    // so long translations never push the button away.
                    WebexText.PrimaryText(
                        text = translatedText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp)
                    )
                }
            } else {
                // Show simple message when translation is not supported or has error
                Spacer(modifier = Modifier.height(16.dp))
                // Reached when either flag is set. For example, isTranslationError = true with
                // isUnsupportedLanguage = false also shows this card, and the notice then gets
                // false.
                Card(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics {
                            // A polite live region makes screen readers announce the notice when
                            // it appears, after any speech already under way.
                            liveRegion = androidx.compose.ui.semantics.LiveRegionMode.Polite
                        },
                    shape = RoundedCornerShape(12.dp),
                    colors =
                    CardDefaults.cardColors(
                        containerColor =
                        WebexTeamsTheme.colors.themeBackgroundColors
                            .themeBackgroundSecondaryNormal
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                ) {
                    // TranslationNoticeText returns content that is invoked here with the card's
                    // ColumnScope as its receiver. Its only input is isUnsupportedLanguage.
                    TranslationNoticeText(isUnsupportedLanguage)(this)
                }
            }
        }

        // Horizontal divider above button
        HorizontalDivider(
            modifier =
                Modifier
                    .fillMaxWidth(),
            thickness = 1.dp,
            color =
                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
        )

        val contentDesc = stringResource(R.string.use_translation)
        // The click sends translatedText from the latest composition. The button is enabled only
        // when all three flags are false, so isLoading = true disables it.
        WebexButton.PrimaryButton(
            onClick = { onUseTranslation(translatedText) },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 16.dp)
                    .testTag("use_translation_button"),
            text = contentDesc,
            enabled = !isLoading && !isUnsupportedLanguage && !isTranslationError
        )
    }
}
