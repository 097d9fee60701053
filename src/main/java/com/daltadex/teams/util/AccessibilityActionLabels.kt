package com.daltadex.teams.util

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/**
 * Lets accessibility services announce label as what a click on this view does.
 */
fun View.setAccessibilityAction(@StringRes label: Int) {
    ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK, context.getString(label), null)
}

/**
 * Takes back the click label that setAccessibilityAction gave this view.
 */
@Suppress("UNUSED_PARAMETER")
fun View.clearAccessibilityAction(@StringRes label: Int) {
    ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK, null, null)
}
