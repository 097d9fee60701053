/*
 * Pairs an AppBanners type with a string payload, with value equality.
 */
package com.daltadex.teams.ui.embeddedapps

data class OnAppAction(
    val type: AppBanners,
    val data: String
)
