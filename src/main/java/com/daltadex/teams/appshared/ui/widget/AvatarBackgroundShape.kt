/*
 * Defines four clip shapes from SVG path data, each a circle outline with a notch cut from its
 * bottom-right corner, in 80- and 40-unit sizes. Each shape pairs its path with originSize, the
 * span of the coordinates the path is drawn in. The preview shows each shape as a green box
 * clipped to it.
 */
package com.daltadex.teams.appshared.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The notch is an arc of a circle centered at 66,66 with radius 14, running from 52,66 to 66,52.
 */
val clipCircleHoleShape80 = ClipedShape(
    pathData = "M76.394,56.6209C78.7095,51.559 80,45.9302 80,40C80,17.9086 62.0914,0 40,0C17.9086,0 0,17.9086 0,40C0,62.0914 17.9086,80 40,80C45.9302,80 51.559,78.7095 56.6209,76.394C53.7833,73.8319 52,70.1242 52,66C52,58.268 58.268,52 66,52C70.1242,52 73.8319,53.7833 76.394,56.6209Z",
    originSize = 80
)
/**
 * The same outline at 40 units is a circle of radius 20, with a notch arc centered at 34,32 of
 * radius 9.
 */
val clipCircleHoleShape40 = ClipedShape(
    pathData = "M39.4172,24.8123C39.798,23.2709 40,21.659 40,20C40,8.9543 31.0457,0 20,0C8.9543,0 0,8.9543 0,20C0,31.0457 8.9543,40 20,40C22.7389,40 25.3492,39.4494 27.7263,38.453C26.0447,36.8178 25,34.5309 25,32C25,27.0294 29.0294,23 34,23C36.0338,23 37.9101,23.6746 39.4172,24.8123Z",
    originSize = 40
)

/**
 * Here the notch is a square from 52,52 to the corner, with its inner corner rounded by 4 units;
 * for example, the top edge runs from 56,52 to 76,52.
 */
val clipRoundRectHoleShape80 = ClipedShape(
    pathData = "M77.9971,52.5335C79.2968,48.5911 80,44.3777 80,40C80,17.9086 62.0914,0 40,0C17.9086,0 0,17.9086 0,40C0,62.0914 17.9086,80 40,80C44.3777,80 48.5911,79.2968 52.5335,77.9971C52.1942,77.4094 52,76.7274 52,76V56C52,53.7909 53.7909,52 56,52H76C76.7274,52 77.4094,52.1942 77.9971,52.5335Z",
    originSize = 80
)
/**
 * The 40-unit square notch starts at 25,23, with corner radius 4.
 */
val clipRoundRectHoleShape40 = ClipedShape(
    pathData = "M39.7654,23.0731C39.9198,22.0714 40,21.045 40,20C40,8.9543 31.0457,0 20,0C8.9543,0 0,8.9543 0,20C0,31.0457 8.9543,40 20,40C21.963,40 23.8599,39.7172 25.6523,39.1901C25.2399,38.5609 25,37.8085 25,37V27C25,24.7909 26.7909,23 29,23H39C39.2618,23 39.5176,23.0251 39.7654,23.0731Z",
    originSize = 40

)

@Preview
@Composable
fun CircleHolePreview() {
    Column() {
        // clip comes before background, so the green fill is painted only inside the shape;
        // swapping them would fill the whole 80dp square.
        Box(
            Modifier
                .size(80.dp)
                .clip(clipCircleHoleShape80)
                .background(Color.Green), contentAlignment = Alignment.TopStart
        ) {

        }
        Box(
            Modifier
                .size(80.dp)
                .clip(clipRoundRectHoleShape80)
                .background(Color.Green), contentAlignment = Alignment.TopStart
        ) {

        }
        // Each box's size matches its shape's originSize: 40dp here and 80dp above.
        Box(
            Modifier
                .size(40.dp)
                .clip(clipCircleHoleShape40)
                .background(Color.Green), contentAlignment = Alignment.TopStart
        ) {

        }
        Box(
            Modifier
                .size(40.dp)
                .clip(clipRoundRectHoleShape40)
                .background(Color.Green), contentAlignment = Alignment.TopStart
        ) {

        }
    }
}

/**
 * Shows the same four boxes as CircleHolePreview, with no settings of its own.
 */
@Composable
@Preview
fun CircleHolePreviewRtl() {
    CircleHolePreview()
}
