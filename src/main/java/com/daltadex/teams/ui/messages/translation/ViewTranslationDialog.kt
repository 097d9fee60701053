package com.daltadex.teams.ui.messages.translation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.TranslationStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexBottomSheetDialog
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.HtmlUtils
import kotlinx.coroutines.launch

/**
 * AnimatedTranslationIconWithViewDialog: Animated translation icon that opens a view translation dialog when translated
 *
 * This component wraps AnimatedTranslationIcon and automatically adds a view translation dialog
 * when the translation is in Translated state. The dialog displays both original and translated messages.
 *
 * @param messageItem The MessageItem to translate
 * @param mobileSettingsViewModel ViewModel for translation settings
 * @param source Source of the translation request (for telemetry tracking)
 * @param onFailedClick Callback for when the icon is clicked in Failed state
 * @param modifier Modifier for the icon
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedTranslationIconWithViewDialog(
    messageItem: MessageItem,
    mobileSettingsViewModel: MobileSettingsViewModel,
    source: String = "unknown",
    onFailedClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    var isDialogVisible by remember { mutableStateOf(false) }
    // The sheet starts Hidden so show() animates it in. skipHiddenState must stay false, or Hidden
    // is not allowed and hide() could not return to it.
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false
    )
    val coroutineScope = rememberCoroutineScope()

    // Status is read on every recomposition. At most one of the three flags is true, and none are
    // true for any other status.
    val isProcessing = messageItem.translationStatus() == TranslationStatus.Processing
    val isTranslated = messageItem.translationStatus() == TranslationStatus.Translated
    val isFailed = messageItem.translationStatus() == TranslationStatus.Failed

    // Create click handler
    val handleClick: () -> Unit = {
        when (messageItem.translationStatus()) {
            TranslationStatus.Translated -> {
                // Check if translated text is available
                val translatedText = getTranslatedText(messageItem)

                // The dialog opens only when the text is non-empty after mention restoration, HTML
                // conversion and trimming. A Translated status with blank text does nothing.
                if (!translatedText.isNullOrEmpty()) {
                    // Track translation dialog opened
                    val targetLanguageCode = mobileSettingsViewModel.getTranslationSettingPreferences().translationLanguages
                        .find { it.state == ButtonState.On }?.code ?: ""
                    val spaceId = messageItem.spaceId.toString()
                    // targetLanguageCode is an empty string when no language has state On, and it
                    // is sent that way.
                    MessageTranslationTelemetry.trackViewTranslationDialog(source, targetLanguageCode, spaceId)

                    // The flag must be set first so the sheet is in composition before show()
                    // runs. show() suspends, so it is launched in the remembered scope.
                    isDialogVisible = true
                    // Explicitly show the sheet with animation
                    coroutineScope.launch {
                        sheetState.show()
                    }
                }
            }
            TranslationStatus.Failed -> {
                // Failed clicks go to the caller. If no callback is given, nothing happens.
                onFailedClick?.invoke()
            }
            else -> {
                // No action for other states
            }
        }
    }

    // Render the animated translation icon
    AnimatedTranslationIcon(
        isTranslating = isProcessing,
        isTranslated = isTranslated,
        isFailed = isFailed,
        onClick = handleClick,
        modifier = modifier
    )

    // Render the view translation dialog if visible
    if (isDialogVisible) {
        // The sheet exists in composition only while isDialogVisible is true.
        WebexBottomSheetDialog.StandardModalBottomSheet(
            onDismissRequest = {
                isDialogVisible = false
                coroutineScope.launch {
                    // sheetState is remembered outside the dialog and outlives each opening.
                    // Hiding it returns it to Hidden, so the next show() starts from there.
                    sheetState.hide()
                }
            },
            sheetState = sheetState,
            dragHandle = { CustomDragHandle() },
            content = {
                val scrollState = rememberScrollState()
                ViewTranslationContent(
                    messageItem = messageItem,
                    mobileSettingsViewModel = mobileSettingsViewModel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .padding(
                            start = 24.dp,
                            top = 8.dp,
                            end = 24.dp,
                            bottom = 40.dp
                        )
                )
            }
        )
    }
}

/**
 * CustomDragHandle: Custom drag handle for the bottom sheet
 *
 * @param modifier Modifier for the drag handle
 */
@Composable
internal fun CustomDragHandle(
    modifier: Modifier = Modifier
) {
    // The string is resolved here because the semantics block is not composable and cannot call
    // stringResource.
    val dragHandleDescription = stringResource(R.string.drag_handle_expand_sheet)
    Box(
        modifier = modifier.fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp)
            .semantics(mergeDescendants = false) {
                // The handle carries its own description, so a screen reader announces it as a
                // single element.
                contentDescription = dragHandleDescription
            },
        contentAlignment = Alignment.Center
    ) {
        // The 100dp radius is more than half the 4dp height, so both ends of the bar are fully
        // rounded.
        Box(
            modifier = Modifier
                .width(32.dp)
                .height(4.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(
                    WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal
                )
        )
    }
}

/**
 * ViewTranslationContent: Content for the view translation dialog
 *
 * Displays the original and translated messages.
 *
 * @param messageItem The MessageItem containing original and translated text
 * @param mobileSettingsViewModel ViewModel for translation settings
 * @param modifier Modifier for the content
 */
@Composable
private fun ViewTranslationContent(
    messageItem: MessageItem,
    mobileSettingsViewModel: MobileSettingsViewModel,
    modifier: Modifier = Modifier
) {
    // The context is needed only for the locale fallback in getTargetLanguage.
    val context = LocalContext.current
    val originalText = getOriginalText(messageItem)
    val translatedText = getTranslatedText(messageItem)
    val targetLanguage = getTargetLanguage(mobileSettingsViewModel, context)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Original message section
        if (!originalText.isNullOrEmpty()) {
            TranslationTextSection(
                title = stringResource(R.string.original_message),
                body = originalText
            )

            // The spacer appears only when both sections are shown, so a lone section has no
            // trailing gap.
            if (!translatedText.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

        // Translated message section
        if (!translatedText.isNullOrEmpty()) {
            // A missing language or the literal "Unknown" falls back to the header that names no
            // language.
            val translatedHeader = if (targetLanguage.isNotEmpty() && targetLanguage != "Unknown") {
                stringResource(R.string.translated_message_with_language, targetLanguage)
            } else {
                stringResource(R.string.translated_message)
            }

            TranslationTextSection(
                title = translatedHeader,
                body = translatedText
            )
        }
    }
}


/**
 * TranslationTextSection: Component for displaying a section of translation text
 *
 * @param title Header for the section
 * @param body Body text for the section
 * @param modifier Modifier for the section
 */
@Composable
private fun TranslationTextSection(
    title: String,
    body: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ListHeaderMedium(
            text = title,
            modifier = Modifier.semantics(
                mergeDescendants = false
            ) {
                // Marking the title as a heading lets screen-reader heading navigation jump
                // between the original and translated sections.
                heading()
            },
            color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )

        Spacer(modifier = Modifier.height(8.dp))

        BodyDefaultRegular(
            text = body,
            color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
    }
}

/**
 * Helper function to get the original message text
 */
private fun getOriginalText(messageItem: MessageItem): String? {
    val originalText = messageItem.messagesListRow.messageDetails.messageText
    // An empty source gives null and hides the section. A message of only whitespace or markup
    // comes out as "" after trim, and the caller's isNullOrEmpty check hides it too.
    return if (originalText.isNotEmpty()) {
        HtmlUtils.fromHtml(originalText).toString().trim()
    } else {
        null
    }
}

/**
 * Helper function to get the translated message text
 */
private fun getTranslatedText(messageItem: MessageItem): String? {
    val translationState = messageItem.messagesListRow.messageDetails.translation
    // Both a Translated status and non-empty text are required, otherwise the result is null.
    return if (translationState.status == TranslationStatus.Translated && translationState.text.isNotEmpty()) {
        // Restore mentions from the original message in the translated text
        val originalText = messageItem.messagesListRow.messageDetails.messageText
        // Restoration works on the raw markup of both texts, before fromHtml turns the result into
        // plain text.
        val restoredTranslation = HtmlUtils.restoreMentionsInTranslation(
            originalText,
            translationState.text
        )
        HtmlUtils.fromHtml(restoredTranslation).toString().trim()
    } else {
        null
    }
}

/**
 * Helper function to get the target language for translation
 */
private fun getTargetLanguage(
    mobileSettingsViewModel: MobileSettingsViewModel, context: Context
): String {
    // This uses the name of the first language whose state is On. If none is On, it uses the
    // display name of the device's first configured locale.
    return mobileSettingsViewModel.getTranslationSettingPreferences().translationLanguages
        .find { it.state == ButtonState.On }?.name
        ?: context.resources.configuration.locales[0].displayName.ifEmpty { "" }
}
