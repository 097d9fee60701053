package com.daltadex.teams.ui.editwebexsite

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

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    @Composable
    override fun Toolbar() {
        val title: String = stringResource(R.string.edit_site)
        CloseableToolbar(
            titleText = title,
            onCloseClicked = { handleNavigateUp() },
            closeIcon = R.drawable.ic_arrow_left_bold
        )
    }

    @Composable
    override fun MainContent() {
        // Composable bodies re-run on every recomposition, so this call is repeated each time
        // MainContent recomposes, not just once when the screen opens.
        mobileSettingsViewModel.initSiteUrlOptions()
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The handler passes both the current selection and the tapped option to
            // saveDefaultSiteUrl.
            MeetingSiteContent(
                selectedSiteUrl = mobileSettingsViewModel.siteUrlOptions.selectedSiteUrl,
                options = mobileSettingsViewModel.siteUrlOptions.options,
                onSelected = { mobileSettingsViewModel.saveDefaultSiteUrl(mobileSettingsViewModel.siteUrlOptions.selectedSiteUrl, it) }
            )
            // Declared after the content inside the Box, so the spinner is drawn on top of the
            // site list while loading.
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
            // Padding of 16dp on every side of an empty Spacer gives a 32dp gap between the
            // selected site and the options.
            Spacer(modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
            )
            SiteOptionsList(options = options, onSelected = { onSelected(it) })
        }
    }

    @Composable
    fun LoadingView() {
        // Fades the spinner in and out as siteUrlOptionsLoading changes.
        AnimatedVisibility(
            visible = mobileSettingsViewModel.siteUrlOptionsLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            LoadingSpinner()
        }
    }

    @Preview(showBackground = true, name = "EditWebexSiteFragment portrait light preview")
    @Composable
    private fun PreviewPortraitLight() {
        WebexTheme(ThemeType.LIGHT) {
            Column() {
                // MeetingSiteContent takes plain values, so previews can render it without the
                // injected view model.
                MeetingSiteContent(selectedSiteUrl = "mysite.example", options = listOf("site-one.example", "site-two.example"), onSelected = {})
            }
        }
    }

    @Preview(showBackground = true, name = "EditWebexSiteFragment portrait light preview: Empty Options")
    @Composable
    private fun EmptyOptionsPreviewPortraitLight() {
        WebexTheme(ThemeType.LIGHT) {
            Column() {
                MeetingSiteContent(selectedSiteUrl = "mysite.example", options = emptyList(), onSelected = {})
            }
        }
    }
}
