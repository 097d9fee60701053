package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.BannerUtils
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import com.daltadex.teams.uitoolkit.theme.getWebexBannerTextStyle

import kotlinx.coroutines.delay

private data class RoomBannerState(val label: String, val bannerType: BannerType, val isVisible : Boolean = true)

@Composable
fun RoomStatusBanner(
    modifier: Modifier = Modifier,
    firstLabel: String,
    secondLabel: String
) {
    /**
     * No remember key is given, so later changes to firstLabel do not reset this state. It is
     * reset only when the banner leaves and re-enters composition.
     */
    val bannerState = remember { mutableStateOf(RoomBannerState(firstLabel, BannerType.ANNOUNCEMENT)) }
    // Show the first label, switch to the second one after a delay, then hide the banner.
    LaunchedEffect(true) {
        // The constant key runs this sequence once per entry into composition. A new secondLabel
        // passed later is not picked up. The first label shows for 3000 ms, then the second label
        // for 3000 ms, so the fade-out starts about 6 s after entry.
        delay(3000)
        bannerState.value = RoomBannerState(secondLabel, BannerType.SUCCESS)
        delay(3000)
        // The label is emptied as the fade-out begins, so the text clears while the surface is
        // still fading.
        bannerState.value = RoomBannerState("", BannerType.ANNOUNCEMENT, false)
    }
    AnimatedVisibility(
        visible = bannerState.value.isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("meeting_room_forward_status")
        ) {
            // The caller's modifier styles the pill itself, not the full-width Box that carries
            // the test tag.
            RoomRequestBanner(bannerType = bannerState.value.bannerType, label = bannerState.value.label, modifier = modifier)
        }
    }
}

@Composable
private fun RoomRequestBanner(
    bannerType: BannerType,
    label: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1
) {
    Surface(
        modifier = modifier,
        shape = roundedCornerFiftyPercentShape,
        color = BannerUtils.getBannerBackgroundColor(bannerType, webexColors),
        contentColor = BannerUtils.getBannerContentColor(bannerType, webexColors)
    ) {
        Row(
            modifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only ANNOUNCEMENT and SUCCESS get an icon. For other types the text keeps its
            // ICON_PADDING start inset with no icon before it.
            when (bannerType) {
                BannerType.ANNOUNCEMENT -> WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier.size(BannerUtils.ICON_SIZE),
                    color = webexColors.bannerColors.bannerAnnouncementText,
                    strokeWidth = BannerUtils.STROKE_WIDTH
                )
                BannerType.SUCCESS -> Icon(
                    painter = painterResource(id = R.drawable.check_circle_filled),
                    contentDescription = null,
                    modifier = Modifier.size(BannerUtils.ICON_SIZE),
                    tint = webexColors.bannerColors.bannerSuccessText
                )
                else -> { /* NO-OP */
                }
            }
            Text(
                text = label,
                modifier = Modifier.padding(start = BannerUtils.ICON_PADDING),
                color = BannerUtils.getBannerContentColor(bannerType, webexColors),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = maxLines,
                style = webexBannerTextStyle
            )
        }
    }
}

@Preview
@Composable
fun RoomStatusBannerPreview(type: ThemeType? = ThemeType.DARK){
    WebexTheme(type) {

    }
}
