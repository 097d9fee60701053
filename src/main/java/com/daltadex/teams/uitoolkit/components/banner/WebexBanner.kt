package com.daltadex.teams.uitoolkit.components.banner

import androidx.annotation.DrawableRes
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import androidx.compose.material3.LocalContentColor
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexBannerTextStyle

/**
 * Composable functions for displaying banner UIs.
 * A banner is used to draw attention to relevant messages and executes notifications
 */
object WebexBanner {
    /**
     * Shows a banner which indicates connectivity.
     *
     * @param modifier [Modifier] to apply to this layout node.
     * @param label The text to be displayed on the banner.
     */
    @Composable
    fun ConnectionBanner(modifier: Modifier = Modifier, label: String) = Surface(
        modifier,
        RoundedCornerShape(12.dp),
        WebexTeamsTheme.colors.bannerColors.bannerAnnouncementBackground,
        WebexTeamsTheme.colors.bannerColors.bannerAnnouncementText,
        content = connectionBannerContent(label)
    )

    /**
     * Shows a banner on top of the webex to display warnings.
     *
     * @param modifier [Modifier] to apply to this layout node.
     * @param bannerTitle The text to be displayed on the banner.
     * @param subtitle Secondary text to be displayed on the banner.
     */
    @Composable
    fun ConnectionWarningBanner(modifier: Modifier = Modifier, bannerTitle: String, subtitle: String = "") = Surface(
        modifier,
        RoundedCornerShape(12.dp),
        WebexTeamsTheme.colors.bannerColors.bannerIssueBackground,
        WebexTeamsTheme.colors.bannerColors.bannerIssueText,
        content = connectionWarningBannerContent(bannerTitle, subtitle)
    )

    /**
     * Shows a banner on top of the webex to display all type and with customized icon/button.
     *
     * @param modifier [Modifier] to apply to this layout node.
     * @param type The [BannerType] to be displayed on the banner.
     * @param label The text to be displayed on the banner.
     * @param showIcon show iconButton or not.
     * @param buttonEnabled Indicates if the button is enabled or disabled.
     * @param buttonText Text to be shown in button slot of the banner.
     * @param showButton show text button or not.
     * @param iconRes Custom icon drawable resource id.
     * @param buttonContentDescription Content description for accessibility services.
     * @param iconContentDescription Content description for accessibility services.
     * @param maxLines The content max lines.
     * @param fixedLines Whether the line count stays fixed instead of following the laid out text.
     * @param leadingIconVisible show leadingIcon or not.
     * @param horizontalArrangement The horizontal arrangement of the content.
     * @param verticalAlignment The vertical alignment of the button element.
     * @param onIconClick Callback function for when the icon is clicked.
     * @param onButtonClick Callback function for when the button is clicked.
     */
    @Composable
    fun CustomizeIndicatorIconBanner(
        modifier: Modifier = Modifier,
        type: BannerType = BannerType.ANNOUNCEMENT,
        label: String,
        showIcon: Boolean = false,
        buttonEnabled: Boolean = false,
        buttonText: String = "",
        showButton: Boolean = false,
        @DrawableRes iconRes: Int? = null,
        buttonContentDescription: String = "",
        iconContentDescription: String = "",
        maxLines: Int = 1,
        fixedLines: Boolean = true,
        leadingIconVisible: Boolean = true,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        onIconClick: () -> Unit = {},
        onButtonClick: () -> Unit = {},
    ) {
        // This is the only wrapper that forwards horizontalArrangement and verticalAlignment; the
        // others use IconBanner's defaults. No wrapper passes isContentCentered, so it stays
        // false.
        IconBanner(
            modifier = modifier,
            WebexBannerInfo(type).apply {
                // This is the only wrapper that sets a leading icon. iconRes is passed through
                // unchanged, so null means no custom drawable.
                leadingIcon = BannerIconInfo(
                    iconId = iconRes,
                    isVisible = leadingIconVisible,
                )
                content = BannerContentInfo(
                    text = label,
                    maxLines = maxLines,
                    isFixedLines = fixedLines,
                )
                // Branch order matters. When showIcon and showButton are both true, only the icon
                // is shown and onButtonClick is never attached. When both are false, an invisible
                // icon still fills the trailing slot instead of leaving it empty.
                trailingIcon = when {
                    // No iconRes is given to the trailing icon, so it takes BannerIconInfo's
                    // default drawable.
                    showIcon -> BannerIconInfo(
                        contentDescription = iconContentDescription,
                        onClick = onIconClick
                    )
                    // Unlike the other banners, buttonEnabled defaults to false here. A caller who
                    // sets showButton must also pass buttonEnabled = true for the button to be
                    // enabled.
                    showButton -> BannerButtonInfo(
                        buttonText = buttonText,
                        isEnabled = buttonEnabled,
                        contentDescription = buttonContentDescription,
                        onClick = onButtonClick,
                    )
                    else -> BannerIconInfo(isVisible = false)
                }
            },
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
        )
    }

    /**
     * Shows a banner on top of the webex to display structured announcements in context of existing
     * experiences.
     *
     * @param modifier [Modifier] to apply to this layout node.
     * @param label The text to be displayed on the banner.
     * @param showIcon show iconButton or not.
     * @param onIconClick Callback function for when the icon is clicked.
     * @param showButton show text button or not.
     * @param buttonText Text to be shown in button slot of the banner.
     * @param onButtonClick Callback function for when the button is clicked.
     * @param buttonEnabled Indicates if the button is enabled or disabled.
     * @param buttonContentDescription Content description for button for accessibility services.
     * @param iconContentDescription Content description for icon for accessibility services.
     * @param maxLines The content max lines. Pass a value of 1 to disable multi-line support.
     * @param fixedLines Whether the line count stays fixed instead of following the laid out text.
     */
    @Composable
    fun AnnouncementBanner(
        modifier: Modifier = Modifier,
        label: String,
        showIcon: Boolean = false,
        onIconClick: () -> Unit = {},
        showButton: Boolean = false,
        buttonText: String = "",
        onButtonClick: () -> Unit = {},
        buttonEnabled: Boolean = true,
        buttonContentDescription: String = "",
        iconContentDescription: String = "",
        maxLines: Int = 1,
        fixedLines: Boolean = true,
    ) {
        // Announcement banners keep a fixed line count by default. With maxLines above 1, the
        // two-line state therefore holds even for short text unless fixedLines is set to false.
        IconBanner(
            modifier = modifier,
            WebexBannerInfo(BannerType.ANNOUNCEMENT).apply {
                content = BannerContentInfo(
                    text = label,
                    maxLines = maxLines,
                    isFixedLines = fixedLines,
                )
                trailingIcon = when {
                    showIcon -> BannerIconInfo(
                        contentDescription = iconContentDescription,
                        onClick = onIconClick
                    )
                    showButton -> BannerButtonInfo(
                        buttonText = buttonText,
                        contentDescription = buttonContentDescription,
                        onClick = onButtonClick,
                        isEnabled = buttonEnabled
                    )
                    else -> BannerIconInfo(isVisible = false)
                }
            },
        )
    }

    /**
     * Shows a banner on top of the webex to display short informational message notifications.
     *
     * @param modifier [Modifier] to apply to this layout node.
     * @param label The text to be displayed on the banner.
     * @param showIcon show iconButton or not.
     * @param onIconClick Callback function for when the icon is clicked.
     * @param showButton show text button or not.
     * @param buttonText Text to be shown in button slot of the banner.
     * @param onButtonClick Callback function for when the button is clicked.
     * @param buttonEnabled Indicates if the button is enabled or disabled.
     * @param buttonContentDescription Content description for button for accessibility services.
     * @param iconContentDescription Content description for icon for accessibility services.
     * @param maxLines The content max lines. Pass a value of 1 to disable multi-line support.
     * @param fixedLines Whether the line count stays fixed instead of following the laid out text.
     */
    @Composable
    fun ToastBanner(
        modifier: Modifier = Modifier,
        label: String,
        showIcon: Boolean = false,
        onIconClick: () -> Unit = {},
        showButton: Boolean = false,
        buttonText: String = "",
        onButtonClick: () -> Unit = {},
        buttonEnabled: Boolean = true,
        buttonContentDescription: String = "",
        iconContentDescription: String = "",
        maxLines: Int = 1,
        fixedLines: Boolean = false,
    ) {
        // Toast banners default to fixedLines = false, so the line state follows the measured text
        // height.
        IconBanner(
            modifier = modifier,
            WebexBannerInfo(BannerType.TOAST).apply {
                content = BannerContentInfo(
                    text = label,
                    maxLines = maxLines,
                    isFixedLines = fixedLines,
                )
                trailingIcon = when {
                    showIcon -> BannerIconInfo(
                        contentDescription = iconContentDescription,
                        onClick = onIconClick
                    )
                    showButton -> BannerButtonInfo(
                        buttonText = buttonText,
                        contentDescription = buttonContentDescription,
                        onClick = onButtonClick,
                        isEnabled = buttonEnabled
                    )
                    else -> BannerIconInfo(isVisible = false)
                }
            },
        )
    }

    /**
     * Shows a banner on top of the webex to display structured successful context of existing
     * experiences.
     *
     * @param modifier [Modifier] to apply to this layout node.
     * @param label The text to be displayed on the banner.
     * @param showIcon show iconButton or not.
     * @param onIconClick Callback function for when the icon is clicked.
     * @param showButton show text button or not.
     * @param buttonText Text to be shown in button slot of the banner.
     * @param onButtonClick Callback function for when the button is clicked.
     * @param buttonEnabled Indicates if the button is enabled or disabled.
     * @param buttonContentDescription Content description for button for accessibility services.
     * @param iconContentDescription Content description for icon for accessibility services.
     * @param maxLines The content max lines. Pass a value of 1 to disable multi-line support.
     */
    @Composable
    fun SuccessBanner(
        modifier: Modifier = Modifier,
        label: String,
        showIcon: Boolean = false,
        onIconClick: () -> Unit = {},
        showButton: Boolean = false,
        buttonText: String = "",
        onButtonClick: () -> Unit = {},
        buttonEnabled: Boolean = true,
        buttonContentDescription: String = "",
        iconContentDescription: String = "",
        maxLines: Int = 1,
    ) {
        IconBanner(
            modifier = modifier,
            WebexBannerInfo(BannerType.SUCCESS).apply {
                // Success banners always follow the laid out text; callers cannot fix the line
                // count.
                content = BannerContentInfo(
                    text = label,
                    maxLines = maxLines,
                    isFixedLines = false,
                )
                trailingIcon = when {
                    showIcon -> BannerIconInfo(
                        contentDescription = iconContentDescription,
                        onClick = onIconClick
                    )
                    showButton -> BannerButtonInfo(
                        buttonText = buttonText,
                        contentDescription = buttonContentDescription,
                        onClick = onButtonClick,
                        isEnabled = buttonEnabled
                    )
                    else -> BannerIconInfo(isVisible = false)
                }
            },
        )
    }

    /**
     * Shows a banner on top of the webex to draw attention to relevant and urgent messages that
     * requires attention from user. This should be used for giving app level alerts to show what
     * actions user can take to recover.
     *
     * @param modifier [Modifier] to apply to this layout node.
     * @param label The text to be displayed on the banner.
     * @param showIcon show iconButton or not.
     * @param onIconClick Callback function for when the icon is clicked.
     * @param showButton show text button or not.
     * @param buttonText Text to be shown in button slot of the banner.
     * @param onButtonClick Callback function for when the button is clicked.
     * @param buttonEnabled Indicates if the button is enabled or disabled.
     * @param buttonContentDescription Content description for button for accessibility services.
     * @param iconContentDescription Content description for icon for accessibility services.
     * @param maxLines The content max lines. Pass a value of 1 to disable multi-line support.
     */
    @Composable
    fun ErrorBanner(
        modifier: Modifier = Modifier,
        label: String,
        showIcon: Boolean = false,
        onIconClick: () -> Unit = {},
        showButton: Boolean = false,
        buttonText: String = "",
        onButtonClick: () -> Unit = {},
        buttonEnabled: Boolean = true,
        buttonContentDescription: String = "",
        iconContentDescription: String = "",
        maxLines: Int = 1,
    ) {
        IconBanner(
            modifier = modifier,
            WebexBannerInfo(BannerType.ERROR).apply {
                // isFixedLines is not set here, so it takes BannerContentInfo's own default.
                content = BannerContentInfo(
                    text = label,
                    maxLines = maxLines,
                )
                trailingIcon = when {
                    // The icon branch is checked first, so an error banner with both flags set
                    // shows only the icon.
                    showIcon -> BannerIconInfo(contentDescription = iconContentDescription, onClick = onIconClick)
                    showButton -> BannerButtonInfo(
                        buttonText = buttonText,
                        contentDescription = buttonContentDescription,
                        onClick = onButtonClick,
                        isEnabled = buttonEnabled
                    )
                    else -> BannerIconInfo(isVisible = false)
                }
            },
        )
    }

    /**
     * Shows a banner on top of the webex to display warnings and precautions about risks that can
     * be taken based on the current state of the app.
     *
     * @param modifier [Modifier] to apply to this layout node.
     * @param label The text to be displayed on the banner.
     * @param showIcon show iconButton or not.
     * @param onIconClick Callback function for when the icon is clicked.
     * @param showButton show text button or not.
     * @param buttonText Text to be shown in button slot of the banner.
     * @param onButtonClick Callback function for when the button is clicked.
     * @param buttonEnabled Indicates if the button is enabled or disabled.
     * @param buttonContentDescription Content description for button for accessibility services.
     * @param iconContentDescription Content description for icon for accessibility services.
     * @param maxLines The content max lines. Pass a value of 1 to disable multi-line support.
     */
    @Composable
    fun WarningBanner(
        modifier: Modifier = Modifier,
        label: CharSequence,
        showIcon: Boolean = false,
        onIconClick: () -> Unit = {},
        showButton: Boolean = false,
        buttonText: String = "",
        onButtonClick: () -> Unit = {},
        buttonEnabled: Boolean = true,
        buttonContentDescription: String = "",
        iconContentDescription: String = "",
        maxLines: Int = 1,
    ) {
        // This label is a CharSequence rather than a String, unlike every other wrapper, so
        // BannerContentInfo's label accepts any CharSequence.
        IconBanner(
            modifier = modifier,
            WebexBannerInfo(BannerType.WARNING).apply {
                // Like success banners, warning banners always follow the laid out text height.
                content = BannerContentInfo(
                    text = label,
                    maxLines = maxLines,
                    isFixedLines = false,
                )
                trailingIcon = when {
                    showIcon -> BannerIconInfo(contentDescription = iconContentDescription, onClick = onIconClick)
                    showButton -> BannerButtonInfo(
                        buttonText = buttonText,
                        contentDescription = buttonContentDescription,
                        onClick = onButtonClick,
                        isEnabled = buttonEnabled
                    )
                    else -> BannerIconInfo(isVisible = false)
                }
            },
        )
    }

    /**
     * Shows a banner with the content, leading icon and trailing icon described by a
     * [WebexBannerInfo].
     *
     * @param modifier [Modifier] to apply to this layout node.
     * @param bannerInfo Data class that contains all the information used to display different banners,
     * see: [WebexBannerInfo]
     * @param showDismissIcon Puts a cancel icon in the trailing slot when [WebexBannerInfo.trailingIcon]
     * leaves it empty; tapping it hides the banner.
     * @param needDivider Draws a divider under the banner, separating it from what follows.
     */
    @Composable
    fun IconBanner(
        modifier: Modifier = Modifier,
        bannerInfo: WebexBannerInfo,
        isContentCentered: Boolean = false,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        showDismissIcon: Boolean = false,
        needDivider: Boolean = false,
    ) {
        val dismissed = remember { mutableStateOf(false) }
        if (dismissed.value) return
        val bannerContent = bannerInfo.content
        val leadingIcon = bannerInfo.leadingIcon
        val trailingIcon = if (showDismissIcon && !bannerInfo.trailingIcon.isVisible) {
            remember { BannerIconInfo(onClick = { dismissed.value = true }) }
        } else {
            bannerInfo.trailingIcon
        }
        // Whether the text is currently laid out over more than one line.
        val isTwoLines = remember { mutableStateOf(bannerContent.maxLines != 1) }
        // The remember above has no key, so its starting value is taken from maxLines on first
        // composition only. A later change to maxLines alone does not reset it.
        val localDensity = LocalDensity.current
        // The line height is converted to pixels because TextLayoutResult.size is in pixels. This
        // keeps both sides of the comparison in onTextLayout in the same unit at every density and
        // font scale.
        val lineHeightPx = with(localDensity) { webexBannerTextStyle.lineHeight.toPx() }
        // Background and content colors are both picked from the type, so changing bannerInfo.type
        // restyles the whole surface. The icon tint in BannerIcon is chosen separately.
        val bgColor = BannerUtils.getBannerBackgroundColor(bannerInfo.type, WebexTeamsTheme.colors)
        val contentColor = BannerUtils.getBannerContentColor(bannerInfo.type, WebexTeamsTheme.colors)

        // The 12 dp corner radius matches ConnectionBanner and ConnectionWarningBanner, which
        // build their Surface directly without a WebexBannerInfo.
        Surface(
            modifier,
            RoundedCornerShape(12.dp),
            bgColor,
            contentColor,
            content = {
                WebexBannerIconBannerContent(
                    leadingIcon, bannerContent, trailingIcon, bannerInfo, lineHeightPx,
                    !isContentCentered, horizontalArrangement, verticalAlignment, isTwoLines
                )
            }
        )
        if (needDivider) {
            WebexDivider.PrimaryDivider(modifier = Modifier.padding(top = 16.dp))
        }
    }

    // The connection banner's content: a small spinner and the label on one line.
    private fun connectionBannerContent(label: String): @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .heightIn(min = 48.dp)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier.size(16.dp),
                color = LocalContentColor.current
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = label, style = webexBannerTextStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    // The warning banner's content: the title, and the subtitle under it when there is one.
    private fun connectionWarningBannerContent(bannerTitle: String, subtitle: String): @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .heightIn(min = 48.dp)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(text = bannerTitle, style = webexBannerTextStyle)
            if (subtitle.isNotEmpty()) {
                Text(text = subtitle, style = webexBannerTextStyle)
            }
        }
    }

    // Marks the text as two-line once its laid out height exceeds one and a half line heights.
    internal fun onTextLayout(info: BannerContentInfo, lineHeightPx: Float, isTwoLines: MutableState<Boolean>, result: TextLayoutResult) {
        // With fixed lines the layout result is ignored, so isTwoLines keeps the value it started
        // with, maxLines != 1. Passing maxLines = 3 with isFixedLines = true keeps the two-line
        // state even for a one-word label.
        if (info.isFixedLines) return
        // mutableStateOf compares by equality by default, so writing the same Boolean back does
        // not invalidate readers. Only a layout that crosses the threshold changes the state.
        isTwoLines.value = with(result) {
            // Both height tests are needed. A zero height never counts as two lines. The 1.5
            // factor sits halfway between one and two lines, so small differences in measured
            // height do not flip the state. For example, with a line height of 20 px the threshold
            // is 30 px: a 20 px layout stays single-line and a 40 px layout becomes two-line.
            size.height > 0 &&
                size.height > lineHeightPx * 1.5
        }
    }

    /**
     * A non-null iconRes replaces the type's default drawable and switches the test tag to
     * webex_banner_customized_icon for every type, so a custom icon's tag does not reveal the
     * type. A null color falls back to the type's theme text color. The content description is
     * null, so accessibility services treat the icon as decorative.
     */
    @Composable
    internal fun BannerIcon(type: BannerType, @DrawableRes iconRes: Int? = null, color: Color? = null) {
        when (type) {
            // Every type gets the same end padding before the text and the same fixed ICON_SIZE,
            // whichever drawable is used.
            BannerType.SUCCESS -> Icon(
                painterResource(iconRes ?: R.drawable.check_circle_filled),
                null,
                Modifier
                    .padding(end = BannerUtils.TEXT_PADDING)
                    .size(BannerUtils.ICON_SIZE)
                    .testTag(if (iconRes == null) "webex_banner_success_icon" else "webex_banner_customized_icon"),
                color ?: WebexTeamsTheme.colors.bannerColors.bannerSuccessText,
            )
            BannerType.ERROR -> Icon(
                painterResource(iconRes ?: R.drawable.error_legacy_filled),
                null,
                Modifier
                    .padding(end = BannerUtils.TEXT_PADDING)
                    .size(BannerUtils.ICON_SIZE)
                    .testTag(if (iconRes == null) "webex_banner_error_icon" else "webex_banner_customized_icon"),
                color ?: WebexTeamsTheme.colors.bannerColors.bannerErrorText,
            )
            BannerType.ANNOUNCEMENT -> Icon(
                painterResource(iconRes ?: R.drawable.info_circle_filled),
                null,
                Modifier
                    .padding(end = BannerUtils.TEXT_PADDING)
                    .size(BannerUtils.ICON_SIZE)
                    .testTag(if (iconRes == null) "webex_banner_announcement_icon" else "webex_banner_customized_icon"),
                color ?: WebexTeamsTheme.colors.bannerColors.bannerAnnouncementText,
            )
            BannerType.WARNING -> Icon(
                painterResource(iconRes ?: R.drawable.warning_filled),
                null,
                Modifier
                    .padding(end = BannerUtils.TEXT_PADDING)
                    .size(BannerUtils.ICON_SIZE)
                    .testTag(if (iconRes == null) "webex_banner_warning_icon" else "webex_banner_customized_icon"),
                color ?: WebexTeamsTheme.colors.bannerColors.bannerIssueText,
            )
            // TOAST reuses the announcement drawable and test tag, and only the tint differs. A
            // lookup by tag alone matches both types.
            BannerType.TOAST -> Icon(
                painterResource(iconRes ?: R.drawable.info_circle_filled),
                null,
                Modifier
                    .padding(end = BannerUtils.TEXT_PADDING)
                    .size(BannerUtils.ICON_SIZE)
                    .testTag(if (iconRes == null) "webex_banner_announcement_icon" else "webex_banner_customized_icon"),
                color ?: WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
            )
        }
    }
}


/**
 * Shows every BannerType with text only, so each leading icon keeps its null iconId.
 */
@Preview
@Composable
private fun BannerPreview() {
    WebexTeamsTheme {
        Column() {
            WebexBanner.IconBanner(
                bannerInfo = WebexBannerInfo(type = BannerType.ANNOUNCEMENT).apply {
                    content = BannerContentInfo("Announcement")
                }
            )

            WebexBanner.IconBanner(
                bannerInfo = WebexBannerInfo(type = BannerType.ERROR).apply {
                    content = BannerContentInfo("Error")
                }
            )

            WebexBanner.IconBanner(
                bannerInfo = WebexBannerInfo(type = BannerType.WARNING).apply {
                    content = BannerContentInfo("Warning")
                }
            )

            WebexBanner.IconBanner(
                bannerInfo = WebexBannerInfo(type = BannerType.SUCCESS).apply {
                    content = BannerContentInfo("Success")
                }
            )

            WebexBanner.IconBanner(
                bannerInfo = WebexBannerInfo(type = BannerType.TOAST).apply {
                    content = BannerContentInfo("This is toast banner")
                    // Assigning trailingIcon replaces the hidden default with a visible icon.
                    trailingIcon = BannerIconInfo(iconId = R.drawable.cancel_bold)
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
            WebexBanner.IconBanner(
                bannerInfo = WebexBannerInfo(type = BannerType.ANNOUNCEMENT).apply {
                    leadingIcon = BannerIconInfo(iconId =  R.drawable.info_circle_filled)
                    content = BannerContentInfo(text = "Announcement")
                    trailingIcon = BannerIconInfo(iconId = R.drawable.cancel_bold)
                }
            )

            WebexBanner.IconBanner(
                bannerInfo = WebexBannerInfo(type = BannerType.ERROR).apply {
                    leadingIcon = BannerIconInfo(iconId =  R.drawable.error_legacy_filled)
                    content = BannerContentInfo(text = "Error")
                    trailingIcon = BannerIconInfo(iconId = R.drawable.cancel_bold)
                }
            )

            WebexBanner.IconBanner(
                bannerInfo = WebexBannerInfo(type = BannerType.WARNING).apply {
                    leadingIcon = BannerIconInfo(iconId =  R.drawable.warning_filled)
                    content = BannerContentInfo(text = "Warning")
                    trailingIcon = BannerIconInfo(iconId = R.drawable.cancel_bold)
                }
            )

            WebexBanner.IconBanner(
                bannerInfo = WebexBannerInfo(type = BannerType.SUCCESS).apply {
                    leadingIcon = BannerIconInfo(iconId =  R.drawable.check_circle_filled)
                    content = BannerContentInfo(text = "Success")
                    trailingIcon = BannerIconInfo(iconId = R.drawable.cancel_bold)
                }
            )

            WebexBanner.IconBanner(
                bannerInfo = WebexBannerInfo(type = BannerType.TOAST).apply {
                    leadingIcon = BannerIconInfo(iconId =  R.drawable.info_circle_filled)
                    content = BannerContentInfo(text = "This is toast banner")
                    trailingIcon = BannerIconInfo(iconId = R.drawable.cancel_bold)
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
        WebexBanner.IconBanner(
            bannerInfo = WebexBannerInfo(type = BannerType.TOAST).apply {
                leadingIcon = BannerIconInfo(iconId =  R.drawable.info_circle_filled)
                // The newline makes two lines while maxLines keeps its default of 1 with fixed
                // lines.
                content = BannerContentInfo(text = "This is toast banner\nThis is toast banner")
                trailingIcon = BannerIconInfo(iconId = R.drawable.cancel_bold)
            }
        )
    }
}
