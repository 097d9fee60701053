/*
 * Turns shared media-banner models into Compose banners and buttons. BannerIconView walks a list
 * of MediaBannerInfo and sends each entry by its type to the webcast or practice-session banner.
 * Those banners translate model enums into toolkit banner and button types through the two private
 * mappers, then hand the filled info to IconBanner. WebcastButtonView and
 * PracticeSessionButtonView are compact variants that render a single control or a fixed-text
 * banner with tighter padding. The two previews build sample models to show both sets.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.AlertBannerType
import com.daltadex.scf.commonhead.models.BannerButton
import com.daltadex.scf.commonhead.models.BannerButtonColor
import com.daltadex.scf.commonhead.models.BannerButtonType
import com.daltadex.scf.commonhead.models.BannerIconStyle
import com.daltadex.scf.commonhead.models.BannerInfo
import com.daltadex.scf.commonhead.models.BannerIcon
import com.daltadex.scf.commonhead.models.Label
import com.daltadex.scf.commonhead.models.MediaBannerInfo
import com.daltadex.scf.commonhead.models.MediaBannerType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.BannerButtonInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerContentInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerIconInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.banner.WebexBannerInfo
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonType
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Native Banner template views including icon statement and button.
 */

@Composable
fun BannerIconView(bannerInfoList: List<MediaBannerInfo>, onClick: (BannerButton, MediaBannerType) -> Unit) {
    // The column sizes to its content and centers each banner, with 8dp between banners and 4dp
    // above and below the stack.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // List order is display order from top to bottom; an empty list leaves the column empty,
        // and a repeated entry is drawn once per occurrence.
        bannerInfoList.forEach { bannerInfo ->
            when (bannerInfo.type) {
                // Only webcast banners receive onClick, since only they carry a button.
                MediaBannerType.Webcast -> WebcastBannerView(bannerInfo, onClick)
                // Any type other than these two hits the empty else branch and draws nothing.
                MediaBannerType.PracticeSession -> PracticeSessionBannerView(bannerInfo)
                else -> {}
            }
        }
    }
}

/**
 * Picks the button style from the model's color: Join maps to Join, Cancel maps to CancelOutlined,
 * and every other color, Default included, maps to SecondaryOutlined.
 */
private fun getBannerButtonColor(bannerButton: BannerButton): WebexButtonType {
    return when (bannerButton.color) {
        BannerButtonColor.Join -> WebexButtonType.Join
        BannerButtonColor.Cancel -> WebexButtonType.CancelOutlined
        else -> WebexButtonType.SecondaryOutlined
    }
}

/**
 * General maps to TOAST, not to a general banner type; any value not listed falls back to
 * ANNOUNCEMENT.
 */
private fun getBannerType(type: AlertBannerType): BannerType {
    return when (type) {
        AlertBannerType.Success -> BannerType.SUCCESS
        AlertBannerType.Warning -> BannerType.WARNING
        AlertBannerType.Error -> BannerType.ERROR
        AlertBannerType.Announcement -> BannerType.ANNOUNCEMENT
        AlertBannerType.General -> BannerType.TOAST
        else -> BannerType.ANNOUNCEMENT
    }
}

@Composable
fun WebcastBannerView(banner: MediaBannerInfo, onClick: (BannerButton, MediaBannerType) -> Unit) {
    // The banner counts as live only for the WebcastStarted icon style; any other style, such as
    // WebcastEnded in the preview, gets the not-live icon.
    val isLive = banner.info.icon.style == BannerIconStyle.WebcastStarted
    // Only the first button is used; an empty list yields a default BannerButton, so the trailing
    // button is still built, from that object's defaults.
    val button = banner.info.buttons.firstOrNull() ?: BannerButton()

    // The alert style picks the banner's color scheme, and apply fills the mutable slots before
    // the info is passed to the banner.
    val bannerInfo = WebexBannerInfo(getBannerType(banner.info.style)).apply {
        // If the banner is live, use a red icon. If the banner is not live, use the secondary text color.
        leadingIcon = if (isLive) {
            // colorResource is composable, so this block has to run during composition, as it does
            // here inside the composable body.
            BannerIconInfo(iconId = R.drawable.ic_webcast_live, color = colorResource(R.color.dlp_label_red_text_and_icon_color))
        } else {
            BannerIconInfo(iconId = R.drawable.ic_webcast_not_live, color = colorResource(R.color.theme_text_secondary_normal_ldt))
        }
        content = BannerContentInfo(text = banner.info.titleLabel.text)
        // The trailing slot holds a button rather than an icon: visibility is the inverse of
        // isHidden, the tooltip doubles as the accessibility description, and a click reports the
        // whole button tagged as Webcast.
        trailingIcon = BannerButtonInfo(
            buttonText = button.text,
            isEnabled = button.isEnabled,
            isVisible = !button.isHidden,
            type = getBannerButtonColor(button),
            contentDescription = button.tooltip,
            onClick = { onClick(button, MediaBannerType.Webcast) }
        )
    }
    // Uses 16dp side padding, wider than the 4dp of the compact views below.
    WebexBanner.IconBanner(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .wrapContentSize(),
        bannerInfo = bannerInfo
    )
}

/**
 * Any buttons in the model are ignored: the banner shows only the title text between two default
 * icons. For example, the preview's "End" button never appears.
 */
@Composable
fun PracticeSessionBannerView(banner: MediaBannerInfo) {
    // Used to show the practice session banner.
    val bannerInfo = WebexBannerInfo(getBannerType(banner.info.style)).apply {
        leadingIcon = BannerIconInfo()
        content = BannerContentInfo(text = banner.info.titleLabel.text)
        trailingIcon = BannerIconInfo()
    }
    WebexBanner.IconBanner(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .wrapContentSize(),
        bannerInfo = bannerInfo
    )
}

/**
 * Chooses what to draw from the first button's color, not from its type. The callback receives the
 * button's type rather than the button itself, always paired with Webcast.
 */
@Composable
fun WebcastButtonView(bannerInfo: MediaBannerInfo, callback: (BannerButtonType, MediaBannerType) -> Unit) {
    val button = bannerInfo.info.buttons.firstOrNull() ?: BannerButton()
    val modifier = Modifier
        .padding(horizontal = 4.dp)
        .wrapContentSize()

    // Labels come from string resources, not from button.text: the preview's "Start" button shows
    // the start-webcast string. Any color other than Join or Cancel renders plain one-line status
    // text instead of a button, so nothing is clickable in that case.
    when (button.color) {
        BannerButtonColor.Join -> WebexButton.JoinButton(
            onClick = { callback(button.type, MediaBannerType.Webcast) },
            modifier = modifier,
            text = stringResource(id = R.string.webinar_start_webcast_text),
            contentDescription = button.tooltip,
            enabled = button.isEnabled
        )
        // Unlike the Join branch, no contentDescription is passed here.
        BannerButtonColor.Cancel -> WebexButton.CancelButton(
            onClick = { callback(button.type, MediaBannerType.Webcast) },
            modifier = modifier,
            text = stringResource(id = R.string.webinar_stop_webcast_text),
            enabled = button.isEnabled
        )
        else -> WebexText.PrimaryText(
            text = stringResource(id = R.string.webinar_starting_webcast_text),
            modifier = modifier,
            fontSize = FontSize.MEDIUM,
            maxLines = 1
        )
    }
}

/**
 * Matches PracticeSessionBannerView except that the text is a fixed string resource instead of the
 * model's title, and the side padding is 4dp.
 */
@Composable
fun PracticeSessionButtonView(banner: MediaBannerInfo) {
    // Used to show the practice session banner.
    val bannerInfo = WebexBannerInfo(getBannerType(banner.info.style)).apply {
        leadingIcon = BannerIconInfo()
        content = BannerContentInfo(text = stringResource(id = R.string.webinar_practice_session_text))
        trailingIcon = BannerIconInfo()
    }
    WebexBanner.IconBanner(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .wrapContentSize(),
        bannerInfo = bannerInfo
    )
}


/**
 * Shows each branch of WebcastButtonView plus the compact practice-session banner on one screen.
 */
@Preview
@Composable
private fun MediaBannerButtonStylePreview() {
    val startWebcastBannerInfo = MediaBannerInfo().apply {
        type = MediaBannerType.Webcast
        info = BannerInfo().apply {
            titleLabel = Label().apply {
                text = "Webcast hasn’t started yet."
            }
            buttons = listOf(BannerButton().apply {
                isHidden = false
                text = "Start"
                color = BannerButtonColor.Join
            })
        }
    }

    val endWebcastBannerInfo = MediaBannerInfo().apply {
        type = MediaBannerType.Webcast
        info = BannerInfo().apply {
            titleLabel = Label().apply {
                text = "Webcast hasn’t started yet."
            }
            buttons = listOf(BannerButton().apply {
                isHidden = false
                text = "Stop"
                color = BannerButtonColor.Cancel
            })
        }
    }

    // An empty button list exercises the firstOrNull fallback in WebcastButtonView.
    val webcastInProgressBannerInfo = MediaBannerInfo().apply {
        type = MediaBannerType.Webcast
        info = BannerInfo().apply {
            titleLabel = Label().apply {
                text = "Webcast is in progress."
            }
            buttons = emptyList()
        }
    }

    // The Default-colored "Stop" button here is never drawn, because PracticeSessionButtonView
    // reads only the style.
    val practiceSessionBannerInfo = MediaBannerInfo().apply {
        type = MediaBannerType.PracticeSession
        info = BannerInfo().apply {
            style = AlertBannerType.Warning
            titleLabel = Label().apply {
                text = "Practice session is in progress."
            }
            buttons = listOf(BannerButton().apply {
                isHidden = false
                text = "Stop"
                color = BannerButtonColor.Default
            })
        }
    }

    // The previews render inside the app theme, the same way the views appear in the app.
    WebexTeamsTheme {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            WebcastButtonView(startWebcastBannerInfo, { _, _ -> })
            WebcastButtonView(endWebcastBannerInfo, { _, _ -> })
            WebcastButtonView(webcastInProgressBannerInfo, { _, _ -> })
            PracticeSessionButtonView(practiceSessionBannerInfo)
        }
    }
}

/**
 * Feeds a mixed list through BannerIconView to show the dispatch by type.
 */
@Preview
@Composable
private fun MediaBannerViewPreview() {
    val infoList = mutableListOf<MediaBannerInfo>()
    infoList.add(MediaBannerInfo().apply {
        type = MediaBannerType.Webcast
        info = BannerInfo().apply {
            // WebcastEnded is not WebcastStarted, so this entry gets the not-live icon in the
            // secondary text color.
            icon = BannerIcon().apply {
                style = BannerIconStyle.WebcastEnded
            }
            // General maps to the TOAST banner type.
            style = AlertBannerType.General
            titleLabel = Label().apply {
                text = "Webcast hasn’t started yet."
            }
            buttons = listOf(BannerButton().apply {
                isHidden = false
                text = "Start"
                color = BannerButtonColor.Join
            })
        }
    })
    infoList.add(MediaBannerInfo().apply {
        type = MediaBannerType.Webcast
        info = BannerInfo().apply {
            // WebcastStarted selects the live icon in red, and the Cancel color gives a
            // CancelOutlined button.
            icon = BannerIcon().apply {
                style = BannerIconStyle.WebcastStarted
            }
            style = AlertBannerType.General
            titleLabel = Label().apply {
                text = "The webcast is in progress."
            }
            buttons = listOf(BannerButton().apply {
                isHidden = false
                text = "Stop webcast"
                color = BannerButtonColor.Cancel
            })
        }
    })

    infoList.add(MediaBannerInfo().apply {
        type = MediaBannerType.PracticeSession
        info = BannerInfo().apply {
            // Warning maps to the WARNING banner type for the practice-session entry.
            style = AlertBannerType.Warning
            titleLabel = Label().apply {
                text = "You are in the practice session."
            }
            buttons = listOf(BannerButton().apply {
                isHidden = false
                text = "End"
                color = BannerButtonColor.Default
            })
        }
    }
    )

    WebexTeamsTheme {
        // The no-op callback swallows button clicks in the preview.
        BannerIconView(infoList, { _, _ -> })
    }
}
