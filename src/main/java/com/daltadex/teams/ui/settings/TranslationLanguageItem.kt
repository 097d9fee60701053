/*
 * Draws one full-width radio row for the language at the given index, marks it selected when its
 * code matches, and reports that code back on click.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.scf.commonhead.models.TranslationLanguage
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio

@Composable
internal fun LazyItemScope.TranslationLanguageItem(
    index: Int,
    languages: List<TranslationLanguage>,
    selectedLanguageCode: String,
    onLanguageSelected: (String) -> Unit
) {
    // An index outside languages throws.
    val language = languages[index]
    WebexRadio.PrimaryRadioButtonWithLabel(
        modifier = Modifier.fillMaxWidth(),
        text = language.name,
        selected = language.code == selectedLanguageCode,
        horizontal = Arrangement.Start,
        onClick = {
            onLanguageSelected(language.code)
        }
    )
}
