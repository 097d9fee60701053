/*
 * Records a mention's text, its start and end offsets, its marker type and its annotation string.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import com.daltadex.scf.commonhead.models.MarkerType

data class ComposeMention(
    val text: String,
    val start: Int,
    val end: Int,
    val tag: MarkerType,
    val annotation: String
)
