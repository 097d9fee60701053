/*
 * Single-method callback that receives the integer x and y coordinates of a touch.
 */
package com.daltadex.teams.ui.camera

interface OnTouch {
    fun onTouch(pointX: Int, pointY: Int)
}
