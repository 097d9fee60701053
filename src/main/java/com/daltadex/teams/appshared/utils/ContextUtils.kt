/*
 * Adds a Context extension that hands the talkback check to
 * AccessibilityUtil.isAccessibilityEnabled.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context

fun Context.isTalkbackOn(): Boolean {
    return AccessibilityUtil.isAccessibilityEnabled(this)
}
