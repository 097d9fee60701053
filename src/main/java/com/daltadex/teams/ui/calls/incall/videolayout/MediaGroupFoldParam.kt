/*
 * Pairs a media group area with whether it is collapsed.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

data class MediaGroupFoldParam(
    val groupArea: MediaGroupArea,
    val isCollapse: Boolean
)
