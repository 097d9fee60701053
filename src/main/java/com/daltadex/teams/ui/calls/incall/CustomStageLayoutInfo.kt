/*
 * Mutable holder that pairs stage background and logo settings, both starting at defaults.
 */
package com.daltadex.teams.ui.calls.incall

class CustomStageLayoutInfo {
    var stageBackgroundInfo: StageLayoutBackgroundInfo = StageLayoutBackgroundInfo()
    var stageLogoInfo: StageLayoutLogoInfo = StageLayoutLogoInfo()
}
