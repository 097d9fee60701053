package com.daltadex.teams.ui.settings.meeting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * A lambda class that defines the composable content for the region name row in the options list.
 * It displays the region name and country code, and applies accessibility semantics so that
 * screen readers read the spaced-out country code.
 *
 * @param countryId The country identifier.
 * @param countryCode The numerical country code to be displayed in parentheses.
 * @param fragment A reference to the host [CallMeSettingsFragment], used for accessibility helpers.
 */
internal class RegionNameContent(
        private val countryId: String,
        private val countryCode: String,
        private val fragment: CallMeSettingsFragment
) {
    @Composable
    operator fun invoke() {
        // Show region name and country code (e.g., "United States(1)")
        val regionName = PSTNUtils.convertCountryIdentifierToCountryDisplayName(countryId)
        // With an empty country code the whole row is skipped, the region name included.
        if (countryCode.isNotEmpty()) {
            // No space before the parenthesis, e.g. "United States" and "1" give "United
            // States(1)".
            val regionNameWithCode = "$regionName($countryCode)"
            WebexText.SecondaryText(
                text = regionNameWithCode,
                modifier = Modifier
                    .testTag("selected_region")
                    .clearAndSetSemantics { // Modify semantics
                        // clearAndSetSemantics replaces the text's own semantics, so screen
                        // readers hear the spaced code from applySpacing instead of the visible
                        // string.
                        contentDescription =
                            "$regionName(${fragment.applySpacing(countryCode)})"
                    },
            )
        }
    }
}
