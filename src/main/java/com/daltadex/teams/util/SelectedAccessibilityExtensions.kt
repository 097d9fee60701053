package com.daltadex.teams.util

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Screen readers no longer announce the view's selected state; the view itself stays selected
 * or not as before.
 */
fun View.removeSelectedAccessibilityAnnouncement() {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isSelected = false
        }
    })
}

@JvmName("removeSelectedAccessibilityAnnouncementOf")
fun removeSelectedAccessibilityAnnouncement(view: View) = view.removeSelectedAccessibilityAnnouncement()
