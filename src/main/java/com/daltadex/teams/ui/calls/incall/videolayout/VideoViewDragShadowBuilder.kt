/*
 * Builds the drag shadow for a draggable video tile, sized like the view. The touch point sits at
 * four fifths of the width and half the height. If the layout has a video bitmap, a rounded
 * rectangle is drawn as a mask and the bitmap is composited into it. If not, the background colour
 * fills the rounded rectangle and the view draws itself on top.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import com.daltadex.teams.R

class VideoViewDragShadowBuilder(private val videoStreamLayout: DraggableVideoStreamLayout) :
        View.DragShadowBuilder(videoStreamLayout) {

    /**
     * Example: a 200×120 tile gives a 200×120 shadow touched at (160, 60). If view is null, both
     * points are left unchanged.
     */
    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        view?.apply {
            // scale with the small video
            outShadowSize.set(width, height)
            // set touch point at the 4/5 width
            outShadowTouchPoint.set(videoStreamLayout.width * 4 / 5, outShadowSize.y / 2)
        }
    }

    override fun onDrawShadow(canvas: Canvas) {
        view?.apply {
            val radius = context.resources.getDimensionPixelSize(R.dimen.video_radius).toFloat()
            val paint = Paint().apply {
                isAntiAlias = true
            }
            val rectF = RectF(0.0f, 0.0f, width * 1f, height * 1f)

            val bitmap = videoStreamLayout.videoBitmap
            bitmap?.apply {
                // In full screen the mask is drawn with the paint's default colour instead of the
                // background colour.
                if (!videoStreamLayout.isVideoFullScreen) {
                    paint.color = ContextCompat.getColor(context, R.color.in_call_video_layout_background)
                }
                canvas.drawRoundRect(rectF, radius, radius, paint)

                // SRC_IN keeps bitmap pixels only where the rounded rectangle was drawn, which
                // clips the video to the rounded corners.
                paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
                canvas.drawBitmap(this, null, rectF, paint)
            } ?: run {
                // in case of avatar/place holder cases
                paint.color = ContextCompat.getColor(context, R.color.in_call_video_layout_background)
                canvas.drawRoundRect(rectF, radius, radius, paint)
                // This covers the case with no bitmap: the view's own content is drawn over the
                // rounded background.
                draw(canvas)
            }
        }
    }
}
