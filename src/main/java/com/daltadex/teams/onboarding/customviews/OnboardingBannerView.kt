/*
 * Renders an onboarding banner model as one toolkit banner, chosen by its display type and, for
 * info banners, also by its banner type. The composable returns early when not visible. Otherwise
 * a centered box holds at most one banner, labeled with the model text. Two previews build sample
 * models: one for a connected-network info banner and one for a warning banner.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingBannerType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * maxLines reaches only the indicator-icon banners. The default modifier fills the width and adds
 * 24 dp of bottom padding, so a caller passing its own modifier loses both unless it repeats them.
 */
@Composable
fun OnboardingBannerView(
    visible: Boolean,
    bannerModel: OnboardingBanner,
    maxLines: Int = OnboardingUtils.maxLinesForBanner,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 24.dp)
) {
    // Returning before the Box means a hidden banner takes no space at all, not even the bottom
    // padding.
    if (visible.not()) {
        return
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when (bannerModel.bannerDisplayType) {
            OnboardingBannerDisplayType.Info -> {
                // A connected network status always shows the success banner, which ignores
                // maxLines and carries no test tag.
                if (bannerModel.bannerType == OnboardingBannerType.NetworkStatusConnected) {
                    //default network status banner
                    WebexBanner.SuccessBanner(label = bannerModel.text)
                } else {
                    // With no type given, the info banner uses the toolkit's default BannerType;
                    // only the test tag marks it as info.
                    WebexBanner.CustomizeIndicatorIconBanner(
                        modifier = Modifier.testTag("banner_info"),
                        label = bannerModel.text,
                        maxLines = maxLines
                    )
                }
            }
            OnboardingBannerDisplayType.Error -> {
                // Error and Warning differ from each other only in BannerType and test tag; both
                // keep maxLines.
                WebexBanner.CustomizeIndicatorIconBanner(
                    modifier = Modifier.testTag("banner_error"),
                    type = BannerType.ERROR,
                    label = bannerModel.text,
                    maxLines = maxLines
                )
            }
            OnboardingBannerDisplayType.Warning -> {
                WebexBanner.CustomizeIndicatorIconBanner(
                    modifier = Modifier.testTag("banner_warning"),
                    type = BannerType.WARNING,
                    label = bannerModel.text,
                    maxLines = maxLines
                )
            }
            // NA draws nothing, but the Box still exists, so the default modifier's width and 24
            // dp bottom padding still reserve space.
            OnboardingBannerDisplayType.NA -> {
                // do nothing
            }
        }
    }
}

@Preview("Network View", showBackground = true)
@Composable
fun OnboardingNetworkBannerViewPreview() {
    // Info plus NetworkStatusConnected takes the success-banner path; the hidden positive action
    // is never read by OnboardingBannerView.
    val bannerModel = OnboardingBanner(true).apply {
        text = "Network Banner"
        bannerDisplayType = OnboardingBannerDisplayType.Info
        bannerType = OnboardingBannerType.NetworkStatusConnected
        positiveAction = OnboardingScreenAction(true).apply {
            itemVisibility = OnboardingItemVisibility.Hide
        }
    }
    WebexTeamsTheme {
        OnboardingBannerView(visible = true, bannerModel = bannerModel)
    }
}

@Preview("OnboardingBannerViewPreview", showBackground = true)
@Composable
fun OnboardingBannerViewPreview() {
    // The banner type is NA here, but it is read only in the Info branch, so this shows the banner
    // tagged banner_warning.
    val bannerModel = OnboardingBanner().apply {
        text = "Network Banner"
        bannerDisplayType = OnboardingBannerDisplayType.Warning
        bannerType = OnboardingBannerType.NA
    }
    WebexTeamsTheme {
        OnboardingBannerView(visible = true, bannerModel = bannerModel)
    }
}
