/*
 * Holds a helper that returns the device panel background color as an int.
 */
package com.daltadex.teams.ui.device

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.daltadex.teams.R

object DeviceUtils {

    fun getBackgroundColor(context: Context): Int {
        // Writes the resolved color as hex after a '#' and parses it back; for example, 0xFF202020
        // gives "#ff202020".
        return Color.parseColor(
            "#" + Integer.toHexString(
                ContextCompat.getColor(
                    context,
                    R.color.device_panel_background_color
                )
            )
        )
    }
}
