/*
 * Draws a themed warning banner that shows the waiting-for-sharing-acceptance string, with 16 dp
 * horizontal padding and sized to its content. Both the leading and trailing icons are hidden, so
 * only the text appears.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.banner.BannerContentInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerIconInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.banner.WebexBannerInfo
import com.daltadex.teams.wrapper.R

@Composable
fun InCallFragmentContent() {
    WebexTheme {
        // The banner info object is rebuilt on every recomposition. Its text is read during
        // composition through stringResource.
        val bannerInfo =
            WebexBannerInfo(BannerType.WARNING).also {
                it.leadingIcon = BannerIconInfo(
                    isVisible = false
                )
                // The string id comes from the wrapper module's R class, not the app's own R,
                // unlike the other banner.
                it.content = BannerContentInfo(
                    stringResource(
                    id = R.string.LS_WaitingForAcceptingTheSharing
                ),
                    4,
                    true
                )
                it.trailingIcon = BannerIconInfo(
                    isVisible = false
                )
            }
        WebexBanner.IconBanner(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentSize(),
            bannerInfo = bannerInfo
        )
    }
}
