/*
 * Describes a banner icon with an optional drawable id and tint. Both are null by default, and the
 * icon is visible unless told otherwise.
 */
package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.ui.graphics.Color

class BannerIconInfo(
    val iconId: Int? = null,
    isVisible: Boolean = true,
    contentDescription: String = "",
    val color: Color? = null,
    onClick: (() -> Unit)? = null
) : BaseBannerIconInfo(isVisible, contentDescription, onClick)
