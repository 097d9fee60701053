package com.daltadex.teams.ui.messages.nativemessages.ai

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ai.translate.ModelDownloadState
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.Locale

/**
 * Dialog for selecting translation language with download progress
 *
 * @param supportedLanguages List of supported language codes
 * @param savedLanguage The language currently saved as source of truth
 * @param downloadState Current state of the selected language model download
 * @param onDownloadModel Callback invoked when a language is selected (only for non-saved languages): (language, previousLanguage)
 * @param onDone Callback invoked when Done is clicked with the final selected language
 * @param onDismiss Callback invoked when dialog is dismissed/cancelled
 */
@Composable
fun TranslationLanguageDialog(
    supportedLanguages: List<String>,
    savedLanguage: String?,
    downloadState: ModelDownloadState,
    onDownloadModel: (String, String?) -> Unit,
    onDone: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Track selected language - initialized to saved language, synced with UI state for errors
    var selectedLanguage by remember { mutableStateOf<String?>(savedLanguage) }
    // Holds the selection from before the latest radio click, so an Error can roll back exactly
    // one step. Neither remember has a key, so a later change to savedLanguage does not reset
    // either value.
    var previousSelectedLanguage by remember { mutableStateOf<String?>(savedLanguage) }

    // React to download state changes - reset selection on error to re-enable options
    LaunchedEffect(downloadState) {
        // Runs only when downloadState changes. On Error, the radio choice returns to the language
        // held before the failed click, so a failed language no longer appears chosen.
        when (downloadState) {
            is ModelDownloadState.Error -> {
                // Reset to previous selection so user can click again
                selectedLanguage = previousSelectedLanguage
            }
            else -> { /* No side effect needed */ }
        }
    }

    // Derived state
    val isDownloading = downloadState is ModelDownloadState.Downloading
    // With no else branch, this when compiles only while its five cases cover every
    // ModelDownloadState. Only a finished or already present model counts toward enabling Done.
    val downloadedLanguage = when (downloadState) {
        is ModelDownloadState.Downloaded -> downloadState.languageCode
        is ModelDownloadState.AlreadyAvailable -> downloadState.languageCode
        is ModelDownloadState.Downloading,
        is ModelDownloadState.Error,
        is ModelDownloadState.Idle -> null
    }

    // Done button is clickable only if: a language is selected AND nothing is downloading
    // AND (it's the saved language OR a model is downloaded)
    val isDoneEnabled = selectedLanguage != null &&
                        !isDownloading &&
                        (selectedLanguage == savedLanguage || selectedLanguage == downloadedLanguage)

    // The dialog is always marked visible; the caller hides it by not composing this function.
    WebexDialog.showCustomWebexDialog(
        visible = true,
        modifier = Modifier
            .fillMaxSize(TranslationDialogDimensions.dialogSizeFraction)
            .clip(RoundedCornerShape(TranslationDialogDimensions.dialogCornerRadius))
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            .testTag("translation_language_dialog"),
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                // Language list
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = TranslationDialogDimensions.standardPadding),
                ) {
                    // Static header entries
                    item {
                        // The two header rows have no click handler and never change
                        // selectedLanguage.
                        WebexText.PrimaryText(stringResource(R.string.translate_to_original))
                    }

                    item {
                        WebexText.PrimaryText(stringResource(id = R.string.translate_to_english))
                    }

                    // Languages with loading indicator
                    items(supportedLanguages) { code ->
                        val displayName = Locale.forLanguageTag(code)
                        // The cast in the condition below is reached only after isDownloading is
                        // true, because && stops at the first false operand.
                        val isSelectedLanguage = selectedLanguage == code

                        // Show loading indicator if this language is currently downloading
                        if (isDownloading && (downloadState as ModelDownloadState.Downloading).languageCode == code) {
                            val downloadingAccessibilityDescription =
                                stringResource(R.string.downloading) + " " + displayName.displayName
                            // Display downloading state for currently downloading language
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 4.dp, horizontal = 8.dp)
                                    .padding(start = 14.dp)
                                    .semantics {
                                        // Add accessibility description for screen readers
                                        contentDescription = downloadingAccessibilityDescription
                                        // Polite lets a screen reader announce the download
                                        // without interrupting current speech.
                                        liveRegion = LiveRegionMode.Polite
                                    },
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                                    modifier = Modifier.size(20.dp),
                                    color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                                    strokeWidth = 2.dp
                                )
                                // While a language downloads, its row shows this progress layout
                                // instead of a radio, so it cannot be clicked again. Every other
                                // radio is disabled through isEnabled = !isDownloading.
                                Column(
                                    modifier = Modifier.padding(start = 24.dp)
                                ) {
                                    // The display name uses the device's default locale, so the
                                    // same code shows differently depending on that locale.
                                    WebexText.PrimaryText(displayName.displayName)
                                    WebexText.SecondaryText(
                                        text = stringResource(id = R.string.downloading),
                                        fontSize = FontSize.MEDIUM
                                    )
                                }
                            }
                        } else {
                            // Regular radio button for non-downloading languages
                            WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 4.dp, horizontal = 8.dp),
                                text = displayName.displayName,
                                subTitle = "",
                                enabled = !isDownloading,
                                selected = isSelectedLanguage,
                                onClick = {
                                    previousSelectedLanguage = selectedLanguage
                                    selectedLanguage = code
                                    // Trigger download immediately for non-saved languages
                                    // For saved languages, no download needed
                                    if (code != savedLanguage) {
                                        // Passes the selection from before this click, which is
                                        // null when nothing was chosen. Clicking the saved
                                        // language starts no download but still updates
                                        // previousSelectedLanguage.
                                        onDownloadModel(code, previousSelectedLanguage)
                                    }
                                }
                            )
                        }
                    }
                }

                // Bottom actions section
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                    thickness = 1.dp
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(TranslationDialogDimensions.standardPadding),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel reports no language, so the selection made in this dialog is dropped.
                    WebexButton.GhostAccentButton(
                        onClick = onDismiss,
                        text = stringResource(id = android.R.string.cancel),
                        size = WebexButtonSize.SMALL
                    )

                    // Done is enabled only with a language selected, no download running, and that
                    // language either saved or matching the ready model. For example, with "fr"
                    // saved and "de" selected, Downloaded("de") enables Done, but Downloaded("es")
                    // does not. The let is a second guard against a null selection.
                    WebexButton.GhostAccentButton(
                        onClick = {
                            selectedLanguage?.let { onDone(it) }
                        },
                        text = stringResource(id = android.R.string.ok),
                        enabled = isDoneEnabled,
                        size = WebexButtonSize.SMALL
                    )
                }
            }
        },
        onDismiss = onDismiss
    )
}
