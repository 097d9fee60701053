package com.daltadex.teams.uitoolkit.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes

/** The rounded corner shapes defined in Webex Teams theme. */
public val webexTeamsShapes: Shapes = Shapes()

/**
 * Integer argument is a percent of the shorter side; 50 gives fully rounded ends.
 */
public val roundedCornerFiftyPercentShape: RoundedCornerShape = RoundedCornerShape(50)

/**
 * On a 100dp-tall box, corners are 13dp.
 */
public val roundedCornerThirteenPercentShape: RoundedCornerShape = RoundedCornerShape(13)
