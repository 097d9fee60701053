/*
 * Common base for banner slot items. Visibility, accessibility text and an optional click action
 * are fixed at construction.
 */
package com.daltadex.teams.uitoolkit.components.banner

abstract class BaseBannerIconInfo(
    isVisible: Boolean = true,
    contentDescription: String = "",
    clickAction: (() -> Unit)? = null
) {
    /**
     * IconBanner treats a hidden trailing item as an empty slot.
     */
    val isVisible = isVisible
    val contentDescription = contentDescription
    val clickAction = clickAction
}
