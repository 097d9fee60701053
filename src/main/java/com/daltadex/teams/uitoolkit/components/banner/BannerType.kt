package com.daltadex.teams.uitoolkit.components.banner

/**
 * A banner type
 * @param ANNOUNCEMENT icon color - bannerAnnouncementText | background - bannerAnnouncementBackground
 * @param ERROR icon color - bannerErrorText | background - bannerErrorBackground
 * @param WARNING icon color - bannerIssueText | background - bannerIssueBackground
 * @param SUCCESS icon color - bannerSuccessText | background - bannerSuccessBackground
 * @param TOAST icon color - bannerToastText | background -bannerToastBackground
 */
enum class BannerType {
    /**
     * The when expressions in BannerUtils are exhaustive, so a new entry must be mapped there
     * before it compiles.
     */
    ANNOUNCEMENT,
    SUCCESS,
    WARNING,
    ERROR,
    TOAST,
}
