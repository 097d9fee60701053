/*
 * Holds a stage logo's image identifier and StageLogoPosition, copied from the shared
 * StageLogoInfo model, and turns the position into Position coordinates.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.StageLogoInfo
import com.daltadex.scf.commonhead.models.StageLogoPosition

data class StageLayoutLogoInfo(
    val imageUrl: String = "",
    private val position: StageLogoPosition = StageLogoPosition.UpperLeft
) {

    constructor(logoInfo: StageLogoInfo) : this(
        logoInfo.logo.image.imageIdentifier,
        logoInfo.position
    )

    /**
     * As with the background, the log text reports emptiness instead of the identifier.
     */
    override fun toString(): String {
        val strBuilder = StringBuilder()
        strBuilder.append("stageLogoInfo: position:").append(position).append(", isEmpty:")
            .append(imageUrl.isEmpty())
        return strBuilder.toString()
    }

    /**
     * The first value is 0, .5 or 1 for left, middle or right, and the second is 0 for upper or 1
     * for lower; for example, LowerMiddle gives Position(.5f, 1f).
     */
    val stageLogoPosition: Position
        get() {
            return when (position) {
                StageLogoPosition.UpperLeft -> Position(0f, 0f)
                StageLogoPosition.UpperMiddle -> Position(.5f, 0f)
                StageLogoPosition.UpperRight -> Position(1f, 0f)
                StageLogoPosition.LowerLeft -> Position(0f, 1f)
                StageLogoPosition.LowerMiddle -> Position(.5f, 1f)
                StageLogoPosition.LowerRight -> Position(1f, 1f)
            }
        }

}
