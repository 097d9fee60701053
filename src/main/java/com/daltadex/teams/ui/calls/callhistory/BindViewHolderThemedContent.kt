/*
 * Themes the adapter's call-notes summary view, taking the theme type from the fragment.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.teams.ui.settings.toolkitThemeType
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.CallRecordingItemDetails
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun BindViewHolderThemedContent(
    fragment: CallRecordingDetailsFragment,
    adapter: CallRecordingDetailsFragment.CallRecordingDetailsAdapter,
    details: CallRecordingItemDetails
) {
    // with(fragment) makes the fragment the receiver for toolkitThemeType.
    with(fragment) {
        WebexTeamsTheme(
            themeType = toolkitThemeType
        ) {
            // CallRecordSummaryView is a composable member of the adapter, so it is called on the
            // adapter and gets only the notes from details.
            adapter.CallRecordSummaryView(details.callNotes)
        }
    }
}
