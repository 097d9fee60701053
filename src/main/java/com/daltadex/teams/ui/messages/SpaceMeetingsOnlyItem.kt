/*
 * Space list row data: one graphic resource id with header and body text.
 */
package com.daltadex.teams.ui.messages

data class SpaceMeetingsOnlyItem(
    val graphicResourceId: Int,
    val headerText: CharSequence,
    val bodyText: CharSequence
) : SpaceListItem()
