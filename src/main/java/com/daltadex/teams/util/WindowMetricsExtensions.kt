package com.daltadex.teams.util

import android.content.Context
import android.view.Window
import android.view.WindowManager

/** Width of the app's window in pixels. */
fun Context.getMetricsWidthExtensionFunc(): Int =
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics.bounds.width()

/** Height of the app's window in pixels. */
fun Context.getMetricsHeightExtensionFunc(): Int =
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics.bounds.height()

@JvmName("getMetricsWidthOf")
fun getMetricsWidthExtensionFunc(context: Context): Int = context.getMetricsWidthExtensionFunc()

@JvmName("getMetricsHeightOf")
fun getMetricsHeightExtensionFunc(context: Context): Int = context.getMetricsHeightExtensionFunc()

/** The window's soft-input mode, or "unspecified" when there is no window. */
fun Window?.getSoftInputMode(): Int = this?.attributes?.softInputMode ?: WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED

@JvmName("getSoftInputModeOf")
fun getSoftInputMode(window: Window?): Int = window.getSoftInputMode()
