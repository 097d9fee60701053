/*
 * Mutable holder of a banner's type and its leading, content and trailing parts.
 */
package com.daltadex.teams.uitoolkit.components.banner

class WebexBannerInfo(
    type: BannerType = BannerType.ANNOUNCEMENT
) {
    val type = type
    var leadingIcon: BaseBannerIconInfo = BannerIconInfo()
    var content: BannerContentInfo = BannerContentInfo("")
    /**
     * Hidden by default, so IconBanner with showDismissIcon puts its dismiss icon here.
     */
    var trailingIcon: BaseBannerIconInfo = BannerIconInfo(isVisible = false)
}
