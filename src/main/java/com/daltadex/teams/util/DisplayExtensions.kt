package com.daltadex.teams.util

import android.content.Context
import android.hardware.display.DisplayManager
import android.util.Size
import android.view.Display

/** The default display, or null when the display service has none. */
fun Context.getDisplayExtensionFunc(): Display? =
    getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)

/** Size of the app's window in pixels. */
fun Context.getSizeExtensionFunc(): Size = Size(getMetricsWidthExtensionFunc(), getMetricsHeightExtensionFunc())
