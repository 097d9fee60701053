package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Yields zero height when the theme has no actionBarSize attribute.
 */
@Composable
internal fun resolveActionBarSizeDp(context: Context): Dp {
    val density = LocalDensity.current
    return TypedValue().let { tv: TypedValue ->
        val hasAttrValue = context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        if (hasAttrValue) {
            with(density) {
                // The attribute is a complex dimension, so it goes to pixels via display metrics,
                // then to dp via density.
                TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics).toDp()
            }
        } else {
            0.dp
        }
    }
}
