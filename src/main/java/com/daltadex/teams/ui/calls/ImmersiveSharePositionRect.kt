/*
 * Pairs a rectangle with a share size; obtain() returns a copy with a new Rect.
 */
package com.daltadex.teams.ui.calls

import android.graphics.Rect
import android.util.Size

data class ImmersiveSharePositionRect(
    val rect: Rect,
    val shareSize: Size
) {
    fun obtain(): ImmersiveSharePositionRect {
        return ImmersiveSharePositionRect(
            Rect(rect),
            Size(
                shareSize.width,
                shareSize.height
            )
        )
    }

    /**
     * Empty when the rect is empty or either share dimension is zero.
     */
    fun isEmpty(): Boolean {
        return rect.isEmpty || shareSize.height == 0 || shareSize.width == 0
    }

}
