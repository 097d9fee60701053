/*
 * An immutable banner description made of label text, a banner type and a visibility flag that
 * defaults to shown.
 */
package com.daltadex.teams.ui.meetings.information.views

import com.daltadex.teams.uitoolkit.components.banner.BannerType

internal data class RoomBannerState(val label: String, val bannerType: BannerType, val isVisible: Boolean = true)
