/*
 * Defines lazy-list item content for an audio settings list: a padded divider, plus a title and a
 * description for each of the outgoing and incoming audio sections. Each item is a private
 * top-level lambda whose receiver is LazyItemScope, the type a lazy list's item content takes, so
 * it is created once and reused.
 */
package com.daltadex.teams.ui.settings.audio

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

/**
 * 16 dp of vertical padding spaces the divider from the items above and below it.
 */
private val secondaryDividerItem: @Composable LazyItemScope.() -> Unit = {
    WebexDivider.SecondaryDivider(
        modifier = Modifier.padding(vertical = 16.dp)
    )
}

/**
 * Padded only horizontally, so the 16 dp side inset lines up with the descriptions.
 */
private val outgoingAudioTitleItem: @Composable LazyItemScope.() -> Unit = {
    WebexText.PrimaryText(
        text = stringResource(id = R.string.LS_OutgoingAudioTitle),
        modifier = Modifier.padding(horizontal = 16.dp),
        fontSize = FontSize.LARGE,
        color = WebexTeamsTheme.colors.labelColors.labelSecondaryText
    )
}

/**
 * Styled the same as the outgoing title, with only the string different, so style changes must be
 * made in both.
 */
private val incomingAudioTitleItem: @Composable LazyItemScope.() -> Unit = {
    WebexText.PrimaryText(
        text = stringResource(id = R.string.LS_IncomingAudioTitle),
        modifier = Modifier.padding(horizontal = 16.dp),
        fontSize = FontSize.LARGE,
        color = WebexTeamsTheme.colors.labelColors.labelSecondaryText
    )
}

/**
 * 16 dp of padding on every side; no color is passed, unlike the titles.
 */
private val incomingAudioDescriptionItem: @Composable LazyItemScope.() -> Unit = {
    WebexText.SecondaryText(
        text = stringResource(id = R.string.LS_IncomingAudioDescription),
        modifier = Modifier.padding(16.dp),
        fontSize = FontSize.MEDIUM
    )
}

/**
 * Mirrors the incoming description with the outgoing string.
 */
private val outgoingAudioDescriptionItem: @Composable LazyItemScope.() -> Unit = {
    WebexText.SecondaryText(
        text = stringResource(id = R.string.LS_OutgoingAudioDescription),
        modifier = Modifier.padding(16.dp),
        fontSize = FontSize.MEDIUM
    )
}
