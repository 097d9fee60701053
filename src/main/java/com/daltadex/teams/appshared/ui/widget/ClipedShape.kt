package com.daltadex.teams.appshared.ui.widget

import android.graphics.PointF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * provide a shape path for user to clip the avatar.
 */
class ClipedShape(val pathData: String, val originSize: Int) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // pathData coordinates live in an originSize by originSize box. For example, originSize 40
        // on a 120x80 shape gives scales 3 and 2. An originSize of 0 gives infinite scales.
        val scaleWidth = size.width / originSize
        val scaleHeight = size.height / originSize
        val path = getPath(layoutDirection, scaleWidth, scaleHeight, size.width, pathData)
        return Outline.Generic(path)
    }

    /**
     * related to the bezier curve with RTL or LTR layoutDirection
     * @param path the Path for outline.
     * @param layoutDirection the layoutDirection for RTL or LTR
     * @param scaleWidth related to the width of path
     * @param scaleHeight related to the height of path
     * @param width to define the view size.
     * @param x1 x-coordinate for the next point ctrl1
     * @param y1 y-coordinate for the next point  ctrl1
     * @param x2 x-coordinate for the next point ctrl2
     * @param y2 y-coordinate for the next point  ctrl2
     * @param x3 x-coordinate for the next point end
     * @param y3 y-coordinate for the next point  end
     */
    private fun relatedCubicTo(
        path: Path,
        layoutDirection: LayoutDirection,
        scaleWidth: Float,
        scaleHeight: Float,
        width: Float,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float
    ) {
        if (layoutDirection == LayoutDirection.Ltr) {
            path.cubicTo(x1 * scaleWidth, y1 * scaleHeight, x2 * scaleWidth, y2 * scaleHeight, x3 * scaleWidth, y3 * scaleHeight)
        } else {
            // RTL mirrors x about the view width while y stays the same. With width 120 and scale
            // 3, x 10 becomes 120 - 30 = 90.
            path.cubicTo(width - (x1 * scaleWidth), y1 * scaleHeight, width - (x2 * scaleWidth), y2 * scaleHeight, width - (x3 * scaleWidth), y3 * scaleHeight)
        }
    }

    /**
     * just like Path moveTo, it's related to RTL or LTR layoutDirection
     * @param path  Path current path.
     * @param layoutDirection RTL or LTR
     * @param scaleWidth related to the width of path
     * @param scaleHeight related to the height of path
     * @param width to define the view size.
     * @param x x-coordinate for the next point
     * @param y y-coordinate for the next point
     */
    private fun relatedMoveTo(
        path: Path,
        layoutDirection: LayoutDirection,
        scaleWidth: Float,
        scaleHeight: Float,
        width: Float,
        x: Float,
        y: Float
    ) {
        if (layoutDirection == LayoutDirection.Ltr) {
            path.moveTo(x * scaleWidth, y * scaleHeight)
        } else {
            path.moveTo(width - (x * scaleWidth), y * scaleHeight)
        }
    }

    /**
     * just like Path lineTo, it's related to RTL or LTR layoutDirection
     * @param path  Path current path.
     * @param layoutDirection RTL or LTR
     * @param scaleWidth related to the width of path
     * @param scaleHeight related to the height of path
     * @param width to define the view size.
     * @param x x-coordinate for the next point
     * @param y y-coordinate for the next point
     */
    private fun relatedLineTo(
        path: Path,
        layoutDirection: LayoutDirection,
        scaleWidth: Float,
        scaleHeight: Float,
        width: Float,
        x: Float,
        y: Float
    ) {
        if (layoutDirection == LayoutDirection.Ltr) {
            path.lineTo(x * scaleWidth, y * scaleHeight)
        } else {
            path.lineTo(width - (x * scaleWidth), y * scaleHeight)
        }
    }

    /**
     * according to the pathData and scaleWidth||scaleHeight as well as layoutDirection to create related path.
     * @param layoutDirection RTL or LTR
     * @param scaleWidth related to the width of path
     * @param scaleHeight related to the height of path
     * @param width when converting the RTL, the path returned is calculated based on the width of the current view.
     * @param pathData original path string for point to build the outline.
     */
    private fun getPath(
        layoutDirection: LayoutDirection,
        scaleWidth: Float,
        scaleHeight: Float,
        width: Float,
        pathData: String
    ): Path {
        val path = Path()
        // The last character of pathData is never parsed, so the string must end with a spare one
        // such as "Z". An empty string throws here.
        val data = pathData.substring(0, pathData.length - 1)
        val dataArray = splitPath(data)
        // the start point is (0,0)
        var currentPoint = PointF(0f, 0f)
        dataArray.forEach {
            // Segments starting with any other letter are skipped. An empty segment, from a
            // one-character pathData, throws on it[0].
            when (it[0]) {
                //it means cubicto
                'C' -> {
                    // Expects space-separated absolute "x,y" pairs, and the last pair becomes the
                    // current point. Fewer than three pairs, or a doubled space, throws.
                    val point = getPointArray(it.substring(1))
                    relatedCubicTo(path, layoutDirection, scaleWidth, scaleHeight, width, point[0].x, point[0].y, point[1].x, point[1].y, point[2].x, point[2].y)
                    // 更新当前点
                    currentPoint = point.last()
                }

                'M' -> {
                    val point = getPoint(it.substring(1))
                    currentPoint = point
                    relatedMoveTo(path, layoutDirection, scaleWidth, scaleHeight, width, currentPoint.x, currentPoint.y)
                }
                'V' -> {
                    // V and H carry one absolute coordinate and keep the other from the current
                    // point, which starts at (0,0).
                    val yLine = it.substring(1).toFloat()
                    currentPoint = PointF(currentPoint.x, yLine)
                    relatedLineTo(path, layoutDirection, scaleWidth, scaleHeight, width, currentPoint.x, currentPoint.y)
                }

                'H' -> {
                    val xLine = it.substring(1).toFloat()
                    currentPoint = PointF(xLine, currentPoint.y)
                    relatedLineTo(path, layoutDirection, scaleWidth, scaleHeight, width, currentPoint.x, currentPoint.y)
                }
            }
        }
        // Closing joins the last point back to the most recent moveTo.
        path.close()
        return path
    }

    /**
     * Get a point based on a string with "x,y"
     * @param point String
     * @return Point(x,y)
     */
    private fun getPoint(point: String): PointF {
        val pointString = point.split(",")
        // Each point must be "x,y" with no spaces. A missing y throws IndexOutOfBounds, and a
        // non-number throws NumberFormatException.
        return PointF(pointString[0].toFloat(), pointString[1].toFloat())
    }

    /**
     * Return point list based on the string "x1,y1 x2,y2 x3,y3" divided by spaces.
     * @param points String
     * @return List<Pointf>
     */
    private fun getPointArray(points: String): List<PointF> {
        return points.split(" ").map { getPoint(it) }
    }

    /**
     * Splits the path string of the Shape into segments, each starting with one of the commands M, C, V or H.
     * @param pathData String path of shape.
     * @return List<String> list of segments, each holding one command and its points.
     */
    private fun splitPath(pathData: String): List<String> {
        val operates = "MCVH".toCharArray()
        // The search starts at 1 so the leading command letter is not a split point. Only
        // uppercase M, C, V and H split; other letters stay inside a segment and break number
        // parsing.
        var start = pathData.indexOfAny(operates, 1)
        if (start == -1) {
            return listOf(pathData)
        }
        var lastStart = 0
        val data = mutableListOf<String>()
        while (true) {
            // Each segment runs from one command letter up to the next. For example, "M0,0H5V5"
            // gives "M0,0", "H5" and "V5".
            data += pathData.substring(lastStart, start)
            val nextIndex = pathData.indexOfAny(operates, start + 1)
            if (nextIndex == -1) {
                data += pathData.substring(start, pathData.length)
                break
            }
            lastStart = start
            start = nextIndex
        }
        return data
    }
}
