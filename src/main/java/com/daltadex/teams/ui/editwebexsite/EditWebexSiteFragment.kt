/*
 * Shows a screen for choosing a meeting site. MainContent asks the injected
 * MobileSettingsViewModel to load site options once, then reads the selected URL, the option list
 * and the loading flag from it on each composition. MeetingSiteContent places the current site
 * above the list of choices. A tap travels from SiteOption through SiteOptionsList and
 * MeetingSiteContent back to MainContent, which hands the current and tapped URLs to
 * saveDefaultSiteUrl. While the view model reports loading, a fading spinner is drawn over the
 * content.
 */
package com.daltadex.teams.ui.editwebexsite

import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.personalroom.HelperFragmentWithTabletPopup
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

import org.koin.android.ext.android.inject

class EditWebexSiteFragment : HelperFragmentWithTabletPopup() {

    /**
     * Injected through Koin; the screen keeps no copies of its values and reads them from this
     * view model each time it composes.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    @Composable
    override fun Toolbar() {
        val title: String = stringResource(R.string.edit_site)
        // The back-arrow icon's action goes through handleNavigateUp from the base class.
        CloseableToolbar(
            title = title,
            onNavigate = { handleNavigateUp() },
            iconRes = R.drawable.ic_arrow_left_bold
        )
    }

    @Composable
    override fun MainContent() {
        // Composable bodies re-run on every recomposition, so this call is kept in an effect to
        // run once when the screen opens rather than each time MainContent recomposes.
        LaunchedEffect(Unit) {
            mobileSettingsViewModel.initSiteUrlOptions()
        }
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            MeetingSiteContent(
                selectedSiteUrl = mobileSettingsViewModel.siteUrlOptions.selectedSiteUrl,
                options = mobileSettingsViewModel.siteUrlOptions.options,
                onSelected = { mobileSettingsViewModel.saveDefaultSiteUrl(mobileSettingsViewModel.siteUrlOptions.selectedSiteUrl, it) }
            )
            // Declared after the content, so inside the Box it is drawn on top of it, anchored at
            // the top-start corner.
            LoadingView()
        }
    }

    @Composable
    fun MeetingSiteContent(selectedSiteUrl: String, options: List<String>, onSelected: (String) -> Unit) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp,
                vertical = 24.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SelectedSite(selectedSiteUrl = selectedSiteUrl)
            Spacer(modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
            )
            // A forwarding wrapper that behaves the same as passing onSelected directly.
            SiteOptionsList(options = options, onSelected = { onSelected(it) })
        }
    }

    @Composable
    fun LoadingView() {
        // The spinner fades in and out as siteUrlOptionsLoading changes, rather than appearing or
        // vanishing abruptly.
        AnimatedVisibility(
            visible = mobileSettingsViewModel.siteUrlOptionsLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar()
        }
    }

    @Preview(showBackground = true, name = "EditWebexSiteFragment portrait light preview")
    @Composable
    private fun PreviewPortraitLight() {
        WebexTheme(ThemeType.LIGHT) {
            Column() {
                MeetingSiteContent(selectedSiteUrl = "mysite.example", options = listOf("site-one.example", "site-two.example"), onSelected = {})
            }
        }
    }

    @Preview(showBackground = true, name = "EditWebexSiteFragment portrait light preview: Empty Options")
    @Composable
    private fun EmptyOptionsPreviewPortraitLight() {
        WebexTheme(ThemeType.LIGHT) {
            Column() {
                // With no options, SiteOptionsList hides its whole section, so this preview shows
                // only the selected site.
                MeetingSiteContent(selectedSiteUrl = "mysite.example", options = emptyList(), onSelected = {})
            }
        }
    }
}

@Composable
fun SelectedSite(
    modifier: Modifier = Modifier,
    selectedSiteUrl: String
) {
    // The caller's modifier applies only to this header, not to the row below. Both are emitted
    // into the caller's layout, so they stack only because MeetingSiteContent calls this inside a
    // Column.
    ListHeaderMedium(
        id = R.string.meeting_site,
        modifier.padding(4.dp),
        color = webexColors.themeTextColors.themeTextSecondaryNormal
    )
    Row(modifier = Modifier.padding(8.dp)) {
        BodyDefaultRegular(
            text = selectedSiteUrl,
            Modifier.weight(1f),
            color = webexColors.themeTextColors.themeTextPrimaryNormal
        )
        Icon(
            painter = painterResource(R.drawable.ic_check_circle),
            stringResource(R.string.selected),
            Modifier.align(Alignment.CenterVertically),
            tint = webexColors.themeTextColors.themeTextAccentNormal
        )
    }
}

@Composable
fun SiteOptionsList(
    modifier: Modifier = Modifier,
    options: List<String>,
    onSelected: (String) -> Unit
) {
    // An empty list hides the "choose site" header as well as the rows.
    AnimatedVisibility(visible = options.isNotEmpty(), modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ListHeaderMedium(
                id = R.string.choose_site,
                Modifier.padding(4.dp),
                color = webexColors.themeTextColors.themeTextSecondaryNormal
            )
            // One row per entry in list order; duplicate strings give duplicate rows that each
            // report the same string.
            options.forEach { option ->
                SiteOption(
                    option, onClick = { onSelected(option) }
                )
            }
        }
    }
}

@Composable
private fun SiteOption(
    option: String,
    onClick: (String) -> Unit = {}
) {
    var selected = false
    // fillMaxWidth comes before selectable, so the full row width takes taps. The 8dp padding
    // comes after it, so the inset lies inside the touch area, and the background added below is
    // drawn only within that inset.
    val optionModifier = Modifier
        .fillMaxWidth()
        .selectable(selected = selected, onClick = {
            onClick(option)
            selected = true
        })
        .padding(8.dp)
    Row(
        modifier = optionModifier
            .background(webexColors.listItemColors.listItemBackground)
    ) {
        BodyDefaultRegular(
            text = option,
            color = webexColors.listItemColors.listItemTextPrimary
        )
    }
}
