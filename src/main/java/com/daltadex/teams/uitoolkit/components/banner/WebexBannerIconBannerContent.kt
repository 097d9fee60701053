/*
 * Lays out one banner row: a text column, with an optional leading icon, followed by at most one
 * trailing control, which is either a tinted icon button or a small button picked by its button
 * type. The caller owns the shared `multiline` state. The text layout callback passes it to
 * WebexBanner.onTextLayout together with the one-line pixel height. Because this code reads the
 * state while composing, any change to its value recomposes the row, which switches the padding,
 * the alignment and the icon spacer between the single-line and multi-line forms.
 */
package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.IconButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.R
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.WebexButtonType
import com.daltadex.teams.uitoolkit.theme.webexBannerTextStyle

/**
 * The fillWidth flag sets two things: the outer row's width and the text column's weight. With
 * fillWidth true, the weight is 1f with fill, so the text column takes all the width the trailing
 * control leaves. With fillWidth false, the weight is 0.5f without fill. Since it is the only
 * weighted child, it still gets the whole remaining share (0.5 / 0.5), but it may measure narrower
 * and wrap its content.
 */
@Composable
internal fun WebexBannerIconBannerContent(
    leadingIcon: BaseBannerIconInfo,
    bannerContent: BannerContentInfo,
    trailingIcon: BaseBannerIconInfo,
    bannerInfo: WebexBannerInfo,
    definedOneLineHeightPX: Float,
    fillWidth: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    multiline: MutableState<Boolean>,
) {
    // The 48dp minimum height keeps single-line banners at a fixed height with no vertical
    // padding. Once the text is multi-line, 6dp of padding is added above and below.
    Row(
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        modifier = Modifier
            .heightIn(min = 48.dp)
            .padding(
                horizontal = 12.dp,
                vertical = if (multiline.value) 6.dp else 0.dp,
            )
            .then(
                if (fillWidth) Modifier.fillMaxWidth() else Modifier.wrapContentWidth(),
            ),
    ) {
        // Text content
        Column(
            modifier = Modifier.weight(if (fillWidth) 1f else 0.5f, fillWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In multi-line mode this row aligns to Top, so the leading icon stays beside the
            // first line instead of centring against the whole text block.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = if (multiline.value) Alignment.Top else Alignment.CenterVertically,
            ) {
                // Only a visible BannerIconInfo draws a leading icon. Any other BaseBannerIconInfo
                // leaves the text starting at the row's edge.
                if (leadingIcon is BannerIconInfo && leadingIcon.isVisible) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The 2dp spacer is added only when the row is top-aligned, which moves
                        // the icon down from the very top of the text.
                        val topPadding = if (multiline.value) 2.dp else 0.dp
                        Spacer(modifier = Modifier.height(topPadding))
                        WebexBanner.BannerIcon(
                            bannerInfo.type,
                            leadingIcon.iconId,
                            leadingIcon.color,
                        )
                    }
                }
                // A value that is already an AnnotatedString keeps its styles. Any other value is
                // rebuilt from toString() as plain text.
                val text = bannerContent.text as? AnnotatedString
                    ?: AnnotatedString(bannerContent.text.toString())

                // Remembering the lambda keyed on the content and the line height keeps the same
                // callback instance across recompositions. The multiline state is captured by
                // reference and is not a key.
                val onTextLayout: (TextLayoutResult) -> Unit = remember(bannerContent, definedOneLineHeightPX) {
                    { result -> WebexBanner.onTextLayout(bannerContent, definedOneLineHeightPX, multiline, result) }
                }

                // Soft wrapping is off only when maxLines is 1, so that case ellipsizes on one
                // line. Any larger limit wraps and ellipsizes at its last allowed line.
                Text(
                    text = text,
                    style = webexBannerTextStyle,
                    maxLines = bannerContent.maxLines,
                    softWrap = bannerContent.maxLines != 1,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = onTextLayout,
                )
            }
        }

        if (trailingIcon is BannerIconInfo && trailingIcon.isVisible) {
            // The tap handler is remembered per trailingIcon. When clickAction is null, a tap does
            // nothing. The test tag lets UI tests find this icon.
            IconButton(
                onClick = remember(trailingIcon) {
                    {
                        trailingIcon.clickAction?.invoke()
                    }
                },
                modifier = Modifier
                    .padding(start = BannerUtils.ICON_PADDING)
                    .size(BannerUtils.ICON_SIZE)
                    .testTag("webex_banner_cancel_icon"),
            ) {
                CancelIconContent(trailingIcon, bannerInfo)
            }
        }

        // A visible button-style trailing item picks its button by type, always at X_SMALL size
        // and with the same start padding as the icon.
        if (trailingIcon is BannerButtonInfo && trailingIcon.isVisible) {
            when (trailingIcon.type) {
                WebexButtonType.Join -> {
                    WebexButton.JoinButton(
                        modifier = Modifier.padding(start = BannerUtils.ICON_PADDING),
                        text = trailingIcon.buttonText,
                        onClick = remember(trailingIcon) {
                            {
                                trailingIcon.clickAction?.invoke()
                            }
                        },
                        enabled = trailingIcon.isEnabled,
                        contentDescription = trailingIcon.contentDescription,
                        size = WebexButtonSize.X_SMALL,
                    )
                }

                WebexButtonType.SecondaryOutlined -> {
                    WebexButton.SecondaryOutlinedButton(
                        modifier = Modifier.padding(start = BannerUtils.ICON_PADDING),
                        text = trailingIcon.buttonText,
                        onClick = remember(trailingIcon) {
                            {
                                trailingIcon.clickAction?.invoke()
                            }
                        },
                        enabled = trailingIcon.isEnabled,
                        contentDescription = trailingIcon.contentDescription,
                        size = WebexButtonSize.X_SMALL,
                    )
                }

                // No enabled value is passed here, so this button keeps WebexButton's default
                // enabled state.
                WebexButtonType.CancelOutlined -> {
                    WebexButton.CancelOutlinedButton(
                        modifier = Modifier.padding(start = BannerUtils.ICON_PADDING),
                        text = trailingIcon.buttonText,
                        onClick = remember(trailingIcon) {
                            {
                                trailingIcon.clickAction?.invoke()
                            }
                        },
                        contentDescription = trailingIcon.contentDescription,
                        size = WebexButtonSize.X_SMALL,
                    )
                }

                // These button types render no trailing control, and the row shows only its text
                // content.
                WebexButtonType.Primary,
                WebexButtonType.Secondary,
                WebexButtonType.JoinOutlined,
                WebexButtonType.Cancel,
                -> {
                    // no op
                }
            }
        }
    }
}

// The trailing icon: its own drawable (the cancel cross by default), tinted with the banner's
// content colour unless it sets a colour of its own.
@Composable
private fun CancelIconContent(trailingIcon: BannerIconInfo, bannerInfo: WebexBannerInfo) {
    Icon(
        painter = painterResource(trailingIcon.iconId ?: R.drawable.cancel_bold),
        contentDescription = trailingIcon.contentDescription,
        tint = trailingIcon.color ?: BannerUtils.getBannerContentColor(bannerInfo.type, WebexTeamsTheme.colors),
    )
}
