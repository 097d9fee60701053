package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Shows every BannerType with text only, so each leading icon keeps its null iconId.
 */
@Preview
@Composable
private fun BannerPreview() {
    WebexTeamsTheme {
        Column() {
            WebexBanner(
                webexBannerInfo = WebexBannerInfo(type = BannerType.ANNOUNCEMENT).apply {
                    content = BannerContentInfo("Announcement")
                }
            )

            WebexBanner(
                webexBannerInfo = WebexBannerInfo(type = BannerType.ERROR).apply {
                    content = BannerContentInfo("Error")
                }
            )

            WebexBanner(
                webexBannerInfo = WebexBannerInfo(type = BannerType.WARNING).apply {
                    content = BannerContentInfo("Warning")
                }
            )

            WebexBanner(
                webexBannerInfo = WebexBannerInfo(type = BannerType.SUCCESS).apply {
                    content = BannerContentInfo("Success")
                }
            )

            WebexBanner(
                webexBannerInfo = WebexBannerInfo(type = BannerType.TOAST).apply {
                    content = BannerContentInfo("This is toast banner")
                    // Assigning trailingIcon replaces the hidden default with a visible icon.
                    trailingIcon = BannerIconInfo(iconId = WxDsIcon.Cancel)
                }
            )
        }
    }
}

/**
 * Shows the same five types with both icon slots filled.
 */
@Preview
@Composable
private fun IconBannerPreview() {
    WebexTeamsTheme {
        Column() {
            WebexBanner(
                webexBannerInfo = WebexBannerInfo(type = BannerType.ANNOUNCEMENT).apply {
                    leadingIcon = BannerIconInfo(iconId =  WxDsIcon.GradientDiamond)
                    content = BannerContentInfo(text = "Announcement")
                    trailingIcon = BannerIconInfo(iconId = WxDsIcon.Cancel)
                }
            )

            WebexBanner(
                webexBannerInfo = WebexBannerInfo(type = BannerType.ERROR).apply {
                    leadingIcon = BannerIconInfo(iconId =  WxDsIcon.ErrorContainedFilled)
                    content = BannerContentInfo(text = "Error")
                    trailingIcon = BannerIconInfo(iconId = WxDsIcon.Cancel)
                }
            )

            WebexBanner(
                webexBannerInfo = WebexBannerInfo(type = BannerType.WARNING).apply {
                    leadingIcon = BannerIconInfo(iconId =  WxDsIcon.WarningContainedFilled)
                    content = BannerContentInfo(text = "Warning")
                    trailingIcon = BannerIconInfo(iconId = WxDsIcon.Cancel)
                }
            )

            WebexBanner(
                webexBannerInfo = WebexBannerInfo(type = BannerType.SUCCESS).apply {
                    leadingIcon = BannerIconInfo(iconId =  WxDsIcon.CheckSelectedContainedFilled)
                    content = BannerContentInfo(text = "Success")
                    trailingIcon = BannerIconInfo(iconId = WxDsIcon.Cancel)
                }
            )

            WebexBanner(
                webexBannerInfo = WebexBannerInfo(type = BannerType.TOAST).apply {
                    leadingIcon = BannerIconInfo(iconId =  WxDsIcon.InformationBot)
                    content = BannerContentInfo(text = "This is toast banner")
                    trailingIcon = BannerIconInfo(iconId = WxDsIcon.Cancel)
                }
            )
        }
    }
}

/**
 * Shows a TOAST banner whose text holds two lines.
 */
@Preview
@Composable
private fun IconBannerBoldTextPreview() {
    WebexTeamsTheme {
        WebexBanner(
            webexBannerInfo = WebexBannerInfo(type = BannerType.TOAST).apply {
                leadingIcon = BannerIconInfo(iconId =  WxDsIcon.InformationBot)
                // The newline makes two lines while maxLines keeps its default of 1 with fixed
                // lines.
                content = BannerContentInfo(text = "This is toast banner\nThis is toast banner")
                trailingIcon = BannerIconInfo(iconId = WxDsIcon.Cancel)
            }
        )
    }
}
