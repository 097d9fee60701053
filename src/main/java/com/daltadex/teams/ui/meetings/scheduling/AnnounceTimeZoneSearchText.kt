package com.daltadex.teams.ui.meetings.scheduling

import android.view.View
import com.daltadex.teams.appshared.utils.AccessibilityUtil

/** Announces the given text to accessibility services through the view. */
internal suspend fun announceTimeZoneSearchText(view: View, accessibilityText: String) {
  // The given view is the announcement source, and the text is announced unchanged.
  AccessibilityUtil.announceForAccessibilityCompat(view, accessibilityText)
}
