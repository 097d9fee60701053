/*
 * Contract for pushing in-call layout changes; none of its three methods has a default body.
 */
package com.daltadex.teams.ui.calls.incall

interface ViewLayoutUpdateListener {

    fun layoutSizeChanged()

    fun updateViewLayout(isFullScreen: Boolean, topMargin: Int, bottomMargin: Int, leftSpace: Int)

    fun callControlBarSizeChanged(width: Int, height: Int)
}
