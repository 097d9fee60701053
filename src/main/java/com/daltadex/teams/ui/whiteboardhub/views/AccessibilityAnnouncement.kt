/*
 * Passes the text to AccessibilityUtil's compat helper so the given view announces it to
 * accessibility services.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import android.view.View
import com.daltadex.teams.appshared.utils.AccessibilityUtil

internal suspend fun announceAccessibilityText(localView: View, accessibilityText: String) {
    AccessibilityUtil.announceForAccessibilityCompat(localView, accessibilityText)
}
