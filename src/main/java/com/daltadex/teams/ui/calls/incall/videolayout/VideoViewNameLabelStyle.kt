/*
 * An item uses the stage name-label style whenever its label type is not None.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.StageNameLabelType

val VideoItemInfo.isStageNameLabelStyle: Boolean
    get() = nameLabelInfo.type != StageNameLabelType.None
