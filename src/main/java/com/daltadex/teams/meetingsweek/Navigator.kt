package com.daltadex.teams.meetingsweek

/**
 * What the week view's helpers may ask of the view: a redraw, or a vertical scroll by a number of
 * pixels (negative scrolls up).
 */
internal interface Navigator {
    fun requestInvalidation()
    fun scrollVerticallyBy(distance: Float)
}
