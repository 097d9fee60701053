package com.daltadex.teams.ui.editwebexsite

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium

@Composable
fun SelectedSite(
    modifier: Modifier = Modifier,
    selectedSiteUrl: String
) {
    ListHeaderMedium(
        textId = R.string.meeting_site,
        modifier.padding(4.dp),
        color = webexColors.themeTextColors.themeTextSecondaryNormal
    )
    Row(modifier = Modifier.padding(8.dp)) {
        // Weight takes all leftover width, which keeps the check icon at the trailing edge even
        // for long URLs.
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
    // The header and rows are shown or hidden together, so an empty list shows no lone "choose
    // site" header, and the block animates in or out when the list empties or fills.
    AnimatedVisibility(visible = options.isNotEmpty(), modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ListHeaderMedium(
                textId = R.string.choose_site,
                Modifier.padding(4.dp),
                color = webexColors.themeTextColors.themeTextSecondaryNormal
            )
            // Rows keep list order, and each reports its own string, including duplicates.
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
    // Selectable comes before padding, so the touch target covers the full padded row, while the
    // background, chained after padding, fills only the area inside the 8dp inset.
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
