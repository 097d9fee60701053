/*
 * Bundles a DialogMessage with a popBackStack flag into one immutable value that has data-class
 * equality and copy.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.model.DialogMessage

data class DialogState(
    val message: DialogMessage,
    val popBackStack: Boolean
)
