/*
 * Holds stage name label data. Every field has a default, so StageNameLabelInfo() yields a
 * None-type label with empty text.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.StageNameLabelType

data class StageNameLabelInfo(
    val type: StageNameLabelType = StageNameLabelType.None,
    val color: String = "",
    val title: String = "",
    val subTitle: LabelWithIcon = LabelWithIcon()
)
