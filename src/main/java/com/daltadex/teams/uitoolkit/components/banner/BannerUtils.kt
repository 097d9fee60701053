/*
 * Maps each BannerType to its background and text colors in the given WebexColors palette, and
 * holds the banner's shared stroke, padding and icon sizes in dp. IconBanner calls both color
 * methods with the same type, so each type's background and text stay paired.
 */
package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.theme.WebexColors

object BannerUtils {
    val STROKE_WIDTH = 1.dp

    val ICON_PADDING = 12.dp

    /**
     * BannerIcon uses this as the end padding after the leading icon.
     */
    val TEXT_PADDING = 6.dp

    val ICON_SIZE = 16.dp

    // banner type여부를 판별해서 배경 색상을 바꿔주는 메서드
    fun getBannerBackgroundColor(bannerType: BannerType, webexColors: WebexColors) = when (bannerType) {
        BannerType.ANNOUNCEMENT -> webexColors.bannerColors.bannerAnnouncementBackground
        BannerType.ERROR -> webexColors.bannerColors.bannerErrorBackground
        // WARNING takes the palette's Issue colors. There are no Warning-named colors.
        BannerType.WARNING -> webexColors.bannerColors.bannerIssueBackground
        BannerType.SUCCESS -> webexColors.bannerColors.bannerSuccessBackground
        BannerType.TOAST -> webexColors.bannerColors.bannerToastBackground
    }

    // banner type여부를 판별해서 글씨 색상을 바꿔주는 메서드
    fun getBannerContentColor(bannerType: BannerType, webexColors: WebexColors) = when (bannerType) {
        BannerType.ANNOUNCEMENT -> webexColors.bannerColors.bannerAnnouncementText
        BannerType.ERROR -> webexColors.bannerColors.bannerErrorText
        // This must stay the Issue pair, to match the background chosen above.
        BannerType.WARNING -> webexColors.bannerColors.bannerIssueText
        BannerType.SUCCESS -> webexColors.bannerColors.bannerSuccessText
        BannerType.TOAST -> webexColors.bannerColors.bannerToastText
    }
}
