/*
 * Places a popup menu beside an anchor inside a dialog and reports where its arrow should sit.
 * calculatePosition picks the first horizontal and vertical candidates that fit. It then shifts x
 * by the smaller of the dialog's screen x and a content offset, and derives an arrow offset in dp.
 * The anchor, the final menu bounds and the arrow offset go to onPositionCalculated before the
 * IntOffset is returned.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

data class DropdownMenuPositionProvider(
    val dialogFragmentXOnScreen: Int,
    val contentOffset: DpOffset? = null,
    val density: Density,
    val onPositionCalculated: (
        anchorBounds: IntRect,
        menuBounds: IntRect,
        arrowOffset: DpOffset,
    ) -> Unit = { _, _, _ -> }
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // The min margin above and below the menu, relative to the screen.
        val verticalMargin = with(density) { MenuVerticalMargin.roundToPx() }
        // Pixel shift for x: contentOffset.x when given, else DefaultOffset; later only the
        // smaller of this and dialogFragmentXOnScreen is applied.
        val dialogRightOffset =
            with(density) {
                if (contentOffset != null) {
                    contentOffset.x.roundToPx()
                } else {
                    DefaultOffset.roundToPx()
                }
            }
        // Compute horizontal position.
        val toRight = anchorBounds.left
        val toLeft = anchorBounds.right - popupContentSize.width
        val toDisplayRight = windowSize.width - popupContentSize.width
        val toDisplayLeft = 0
        // Index 2 marks the display-edge candidate, which is checked against the window as is; the
        // others are dialog-relative, so dialogFragmentXOnScreen is added first. Negatives never
        // fit. E.g. window 1000, menu 300, dialog at 200, anchor 600..650 in LTR: toRight fails
        // (1100 > 1000), toLeft 350 fits (850). If nothing fits, toLeft is used.
        var x =
            if (layoutDirection == LayoutDirection.Ltr) {
                sequenceOf(
                    OffsetHolder(toRight, 0),
                    OffsetHolder(toLeft, 1),
                    OffsetHolder(toDisplayRight, 2)
                )
            } else {
                sequenceOf(
                    OffsetHolder(toLeft, 0),
                    OffsetHolder(toRight, 1),
                    OffsetHolder(toDisplayLeft, 2)
                )
            }.firstOrNull {
                if (it.coordinate >= 0) {
                    if (it.index == 2) it.coordinate + popupContentSize.width <= windowSize.width
                    else dialogFragmentXOnScreen + it.coordinate + popupContentSize.width <= windowSize.width
                } else {
                    false
                }
            }?.coordinate ?: toLeft
        // Compute vertical position.
        val toBottom = maxOf(anchorBounds.bottom, verticalMargin)
        val toTop = anchorBounds.top - popupContentSize.height
        val toCenter = anchorBounds.top - popupContentSize.height / 2
        val toDisplayBottom = windowSize.height - popupContentSize.height - verticalMargin
        // The first candidate keeping verticalMargin clear above and below wins; if none does,
        // toTop is used regardless of the margins.
        val y =
            sequenceOf(toBottom, toTop, toCenter, toDisplayBottom).firstOrNull {
                it >= verticalMargin &&
                    it + popupContentSize.height <= windowSize.height - verticalMargin
            }
                ?: toTop
        // Shift the menu by the dialog offset and adjust the arrow horizontal position.
        var xr = 0
        var translationX = 0.dp
        // xr is the arrow position in pixels from the menu's left edge; translationX holds the
        // half-arrow correction plus the dialog shift. When candidates share a value, the earlier
        // branch wins: if the anchor and menu are equally wide, toLeft equals toRight, and LTR
        // takes the toLeft branch.
        with(density) {
            if (layoutDirection == LayoutDirection.Ltr) {
                if (x == toDisplayRight) {
                    translationX = -ArrowHalfWidth
                    xr = anchorBounds.left + anchorBounds.width / 2 - toDisplayRight
                } else if (x == toLeft) {
                    // Applies the smaller shift: e.g. dialogRightOffset 16 and dialog at 200 moves
                    // x right by 16 and moves the arrow left by 16 px in dp.
                    if (dialogRightOffset < dialogFragmentXOnScreen) {
                        x += dialogRightOffset
                        translationX = -ArrowHalfWidth - dialogRightOffset.toDp()
                    } else {
                        x += dialogFragmentXOnScreen
                        translationX = -ArrowHalfWidth - dialogFragmentXOnScreen.toDp()
                    }
                    // The menu is right-aligned with the anchor, so the anchor's center lies half
                    // the anchor width in from the menu's right edge.
                    xr = popupContentSize.width - anchorBounds.width / 2
                } else if (x == toRight) {
                    if (dialogRightOffset < dialogFragmentXOnScreen) {
                        x -= dialogRightOffset
                        translationX = -ArrowHalfWidth + dialogRightOffset.toDp()
                    } else {
                        x -= dialogFragmentXOnScreen
                        translationX = -ArrowHalfWidth + dialogFragmentXOnScreen.toDp()
                    }
                    xr = anchorBounds.width / 2
                }
            } else {
                // In RTL the arrow translation adds the shift for toLeft and subtracts it for
                // toRight, the reverse of LTR.
                if (x == toLeft) {
                    if (dialogRightOffset < dialogFragmentXOnScreen) {
                        x += dialogRightOffset
                        translationX = -ArrowHalfWidth + dialogRightOffset.toDp()
                    } else {
                        x += dialogFragmentXOnScreen
                        translationX = -ArrowHalfWidth + dialogFragmentXOnScreen.toDp()
                    }
                    xr = anchorBounds.width / 2
                } else if (x == toDisplayLeft) {
                    translationX = -ArrowHalfWidth
                    xr = popupContentSize.width - anchorBounds.left - anchorBounds.width / 2
                } else if (x == toRight) {
                    if (dialogRightOffset < dialogFragmentXOnScreen) {
                        x -= dialogRightOffset
                        translationX = -ArrowHalfWidth - dialogRightOffset.toDp()
                    } else {
                        x -= dialogFragmentXOnScreen
                        translationX = -ArrowHalfWidth - dialogFragmentXOnScreen.toDp()
                    }
                    xr = popupContentSize.width - anchorBounds.width / 2
                }
            }
        }
        val menuBounds =
            IntRect(left = x, top = y, right = x + popupContentSize.width,
                bottom = y + popupContentSize.height
            )
        // The arrow's x is translationX plus xr converted to dp; its y is always zero.
        val arrowOffset = DpOffset(
            x = translationX + with(density) { xr.toDp() },
            y = 0.dp
        )
        onPositionCalculated(
            anchorBounds,
            menuBounds,
            arrowOffset,
        )
        return IntOffset(x, y)
    }
}
