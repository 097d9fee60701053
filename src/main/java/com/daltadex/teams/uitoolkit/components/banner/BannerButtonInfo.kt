/*
 * Describes a banner's text button: its label, enabled state and style, which defaults to
 * SecondaryOutlined.
 */
package com.daltadex.teams.uitoolkit.components.banner

import com.daltadex.teams.uitoolkit.components.button.WebexButtonType

/**
 * onClick is kept by the base class as clickAction.
 */
class BannerButtonInfo(
    val buttonText: String,
    val isEnabled: Boolean = true,
    isVisible: Boolean = true,
    val type: WebexButtonType = WebexButtonType.SecondaryOutlined,
    contentDescription: String = "",
    onClick: (() -> Unit)? = null
) : BaseBannerIconInfo(isVisible, contentDescription, onClick)
