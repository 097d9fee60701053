/*
 * Holds a dialog's title and description, an optional dismiss-button string resource and an
 * optional click callback.
 */
package com.daltadex.teams.model

data class DialogMessage(
    val title: String,
    val description: String,
    val dismissButtonStringRes: Int? = null,
    val onClick: (() -> Unit)? = null
)
