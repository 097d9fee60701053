/*
 * Shows a PopupWindow with bottom and centre-horizontal gravity, placed so it centres on one view
 * horizontally and sits at another view's top vertically. Positions come from getLocationInWindow,
 * and screen and navigation-bar sizes come from UIUtils, so the offsets can allow for the bar.
 */
package com.daltadex.teams.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

object PopupUtils {

    fun showPopupAtPosition(context: Context, popupWindow: PopupWindow, xOffset: View, yOffset: View) {
        val popupPosition = IntArray(2)
        xOffset.getLocationInWindow(popupPosition)

        val parentPosition = IntArray(2)
        yOffset.getLocationInWindow(parentPosition)

        val isSpaceForNavigationBar = UIUtils.hasNavigationBar(context)
        val point = UIUtils.getNavigationBarSize(context)
        // The smaller side of the navigation bar size is taken as its thickness.
        val navBarSize = if (point.x < point.y) {
            point.x
        } else {
            point.y
        }

        val fullscreenPoint = UIUtils.getFullscreenSize(context)
        val x = (if (!UIUtils.isPortraitMode(context) && isSpaceForNavigationBar) {
            navBarSize / 2
        } else {
            0
        })

        val y = (if (UIUtils.isPortraitMode(context) && isSpaceForNavigationBar) {
            navBarSize
        } else {
            0
        })

        // When the bar's width equals the full-screen width, the bar spans the bottom, so there is
        // no horizontal shift and the vertical shift is its thickness.
        val horizontalShift = if (point.x == fullscreenPoint.x) 0 else x

        val verticalShift = if (point.x == fullscreenPoint.x) navBarSize else y

        // With screen width 1080, a view at x 100 with width 200, and no shift: -(540 - 100) + 100
        // = -340, which puts the popup's centre at 200, the view's centre.
        popupWindow.showAtLocation(xOffset, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
 -(UIUtils.getScreenWidth(context) / 2 - popupPosition[0] + horizontalShift) + (xOffset.width / 2),
                UIUtils.getScreenHeight(context) - parentPosition[1] + verticalShift
        )
    }
}
