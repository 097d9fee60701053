/*
 * Holds a stage background's scale type and image identifier, copied from the shared
 * StageBackgroundInfo model. The defaults are ImageScaleType.None and an empty string.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ImageScaleType
import com.daltadex.scf.commonhead.models.StageBackgroundInfo

data class StageLayoutBackgroundInfo(
    val scaleType: ImageScaleType = ImageScaleType.None,
    val imageUrl: String = ""
) {
    constructor(backgroundInfo: StageBackgroundInfo) : this(
        backgroundInfo.background.image.scaleType,
        backgroundInfo.background.image.imageIdentifier
    )

    /**
     * The log text shows only whether the image identifier is empty, never its value.
     */
    override fun toString(): String {
        val strBuilder = StringBuilder()
        strBuilder.append("stageBackgroundInfo: scaleType:").append(scaleType)
            .append(", isEmpty:").append(imageUrl.isEmpty())
        return strBuilder.toString()
    }
}
