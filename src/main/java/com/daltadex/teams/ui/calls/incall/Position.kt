package com.daltadex.teams.ui.calls.incall

/**
 * A point on the stage as fractions of its size: x from the left edge, y from the top edge, each
 * from 0 to 1 (see StageLayoutLogoInfo.stageLogoPosition).
 */
data class Position(val x: Float, val y: Float)
