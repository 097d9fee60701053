/*
 * Holds compose-box UI state: a flow telling whether the soft keyboard is up, the largest keyboard
 * height seen in each orientation, a send-button color, and mention span styles. imeHeightChanged
 * updates the flow and the heights, and getImeHeight reads the heights back. Mention styles are
 * built from theme attributes on first request and cached in fields, so later calls reuse them. A
 * send-button color or mention text color set through the setters takes the place of the theme
 * attribute.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import android.content.Context

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

import com.daltadex.teams.palette.R
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.getColorFromAttr

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ComposeDataHolder : IComposeDataHolder {

    private val _isSoftKeyboardUp = MutableStateFlow(false)
    private var defaultComposeMentionStyle: ComposeMentionStyle? = null
    private var cobrandComposeMentionStyle: ComposeMentionStyle? = null
    private var mentionTextColor: Int? = null
    /**
     * The value -1 marks that no color has been set, and getSendBtnColor then uses the theme's
     * accent button color.
     */
    private var sentBtnColor = -1
    /**
     * This height only grows, because imeHeightChanged raises it when a larger height arrives and
     * never lowers it.
     */
    var imeHeightInPortraitMode: Int = 260
        private set
    var imeHeightInLandScapeMode: Int = 240
        private set

    override var isPopUpModeEnabled: Boolean = true

    override val isSoftKeyboardUp: StateFlow<Boolean> = _isSoftKeyboardUp

    override fun setSendBtnColor(color: Int) {
        sentBtnColor = color
    }

    override fun getSendBtnColor(context: Context): Color {
        return if (sentBtnColor == -1) {
            Color(
                context.getColorFromAttr(
                    R.attr.theme_button_accent_normal
                )
            )
        } else {
            // If building the color throws, runCatching yields null and the theme accent color is
            // used instead.
            kotlin.runCatching {
                Color(sentBtnColor)
            }.getOrNull()
                ?: Color(
                    context.getColorFromAttr(
                        R.attr.theme_button_accent_normal
                    )
                )
        }
    }

    override fun setMentionTextColor(color: Int) {
        mentionTextColor = color
    }

    /**
     * The cobrand style applies once a mention text color has been set; until then the default
     * theme-based style is returned.
     */
    override fun getComposeMentionStyle(context: Context): ComposeMentionStyle {
        return getCobrandMentionStyle(context) ?: getDefaultMentionStyle(context)
    }
    private fun getCobrandMentionStyle(context: Context): ComposeMentionStyle? {
        // Once a cobrand style is cached, a later setMentionTextColor call does not change the
        // style returned here.
        cobrandComposeMentionStyle?.let {
            return it
        }
        mentionTextColor?.let {
            val mentionTextColor = it
            val backgroundColor = ComposeColor(
                ResourceUtils.getAttrColor(
                    context,
                    com.daltadex.teams.R.attr.ic_mentions_highlight
                )
            )
            val hyperlinkStyle = SpanStyle(
                color = ComposeColor(mentionTextColor),
                background = backgroundColor,
                textDecoration = TextDecoration.Underline
            )
            val contactTextStyle = SpanStyle(
                color = ComposeColor(mentionTextColor),
                background = backgroundColor
            )
            return ComposeMentionStyle(
                hyperlinkText = hyperlinkStyle,
                contactText = contactTextStyle
            ).also {
                cobrandComposeMentionStyle = it
            }
        }
        // No mention color has been set yet, so the caller falls back to the default style.
        return null
    }

    private fun getDefaultMentionStyle(context: Context): ComposeMentionStyle {
        defaultComposeMentionStyle?.let {
            return it
        }
        // Both spans share the mention highlight background, and only the hyperlink span is
        // underlined.
        val backgroundColor = ComposeColor(
            ResourceUtils.getAttrColor(
                context,
                com.daltadex.teams.R.attr.ic_mentions_highlight
            )
        )
        val hyperlinkStyle = SpanStyle(
            color = ComposeColor(
                ResourceUtils.getAttrColor(
                    context,
                    com.daltadex.teams.R.attr.hyperlink_text_color
                )
            ),
            background = backgroundColor,
            textDecoration = TextDecoration.Underline
        )
        val contactTextStyle = SpanStyle(
            color = ComposeColor(
                ResourceUtils.getAttrColor(
                    context,
                    com.daltadex.teams.R.attr.space_message_view_message_color
                )
            ),
            background = backgroundColor
        )
        return ComposeMentionStyle(
            hyperlinkText = hyperlinkStyle,
            contactText = contactTextStyle
        ).also {
            defaultComposeMentionStyle = it
        }
    }

    override fun imeHeightChanged(isLandScape: Boolean, heightInDp: Int) {
        // Zero means the keyboard is hidden, and stored heights are kept for the next show. Any
        // other value, negative ones included, marks the keyboard as up.
        if (heightInDp == 0) {
            _isSoftKeyboardUp.value = false
            return
        }
        _isSoftKeyboardUp.value = true
        // For example, if the stored landscape height is 240, a report of 300 stores 300, and a
        // later report of 280 leaves it at 300.
        if (isLandScape && heightInDp > imeHeightInLandScapeMode) {
            imeHeightInLandScapeMode = heightInDp
            return
        }
        // A landscape height that is not larger than the stored one, or a portrait height that is
        // not above the stored one, leaves the stored heights unchanged.
        if (isLandScape || heightInDp <= imeHeightInPortraitMode) {
            return
        } else {
            imeHeightInPortraitMode = heightInDp
        }
    }

    /**
     * Returns the largest height seen for the orientation, or its starting value if no larger
     * height has arrived.
     */
    override fun getImeHeight(isLandScape: Boolean): Int =
        if (isLandScape) {
            imeHeightInLandScapeMode
        } else {
            imeHeightInPortraitMode
        }
}
