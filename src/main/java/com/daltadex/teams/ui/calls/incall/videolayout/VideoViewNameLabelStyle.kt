package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.StageNameLabelType

/**
 * Any stage name label type except None uses the stage style.
 */
fun isStageNameLabelStyle(videoItemInfo: VideoItemInfo): Boolean {
    return videoItemInfo.nameLabelInfo.type != StageNameLabelType.None
}
