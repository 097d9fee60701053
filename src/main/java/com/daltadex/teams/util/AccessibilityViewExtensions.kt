/*
 * Accessibility helpers for views. One installs a delegate whose node reports the Button class
 * name. The other marks the TextView children of a view group as headings. Each helper also has a
 * plain-argument twin for Java callers.
 */
package com.daltadex.teams.util

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Screen readers announce the view as a button. */
fun View.setAccessibilityButtonRole() {
    // Setting a delegate replaces any the view already had, including one from
    // removeSelectedAccessibilityAnnouncement.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = Button::class.java.name
        }
    })
}

/**
 * The extension compiles to the same static signature, so this twin needs its own JVM name.
 */
@JvmName("setAccessibilityButtonRoleOf")
fun setAccessibilityButtonRole(view: View) = view.setAccessibilityButtonRole()

/** The toolbar's title is announced as a heading. */
fun ViewGroup.setToolBarAccessibilityHeading() {
    // Only direct children are checked, and every TextView among them becomes a heading.
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (child is TextView) {
            ViewCompat.setAccessibilityHeading(child, true)
        }
    }
}

@JvmName("setToolBarAccessibilityHeadingOf")
fun setToolBarAccessibilityHeading(toolbar: ViewGroup) = toolbar.setToolBarAccessibilityHeading()
