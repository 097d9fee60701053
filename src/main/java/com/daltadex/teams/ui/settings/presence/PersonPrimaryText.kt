/*
 * Shows a person's display name as large primary text. It is limited to one line with an ellipsis,
 * so a long name never wraps the row.
 */
package com.daltadex.teams.ui.settings.presence

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
private fun PersonPrimaryText(person: Person) {
    WebexText.PrimaryText(
        person.displayName,
        fontSize = FontSize.LARGE,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
