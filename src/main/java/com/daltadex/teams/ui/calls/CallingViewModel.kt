package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.WatermarkInfo

/**
 * Drawn only when visible, opacity is above zero and there is text. An opacity of exactly 0 is
 * skipped.
 */
val WatermarkInfo.needDraw: Boolean
    get() = (this.visible &&
                this.opacity > 0 && this.infoString.isNotEmpty())
