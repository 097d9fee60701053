/*
 * Shows a centered, full-width secondary text notice about translation. It picks the not-supported
 * string or the error string based on one constructor flag.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class TranslationNoticeText(private val isUnsupportedLanguage: Boolean) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // When isUnsupportedLanguage is false, the error string is shown, so any case without that
        // flag reads as a failure. Padding is 16 dp on the sides and 24 dp above and below.
        WebexText.SecondaryText(
            text = stringResource(
                id = if (isUnsupportedLanguage) R.string.translation_not_supported else R.string.translation_error
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            textAlign = TextAlign.Center
        )
    }
}
