/*
 * Renders one full-width, start-aligned row showing the localized translate label in extra-large
 * primary text, ready to be used as lazy-list item content.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Only displays text; no click modifier is attached here, so any tap handling must come from the
 * enclosing item.
 */
internal val aiActionsBottomSheetTranslateItem: @Composable LazyItemScope.() -> Unit = {
    WebexText.PrimaryText(
        text = stringResource(R.string.translate),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(TranslationDialogDimensions.standardPadding),
        fontSize = FontSize.XLARGE,
        textAlign = TextAlign.Start,
    )
}
