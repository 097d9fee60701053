/*
 * Read or replace one edge of the combined system-bar and IME insets, for both platform
 * WindowInsets and AndroidX WindowInsetsCompat. Because the two types are OR-ed, each edge is the
 * larger of the two, so with the keyboard open the bottom value is the keyboard height rather than
 * the navigation bar's.
 */
package com.daltadex.teams.util

import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

fun WindowInsets.getTopSystemWindowInset(): Int {
    return getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime()).top
}

fun WindowInsets.getBottomSystemWindowInset(): Int {
    return getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime()).bottom
}

fun WindowInsetsCompat.getTopSystemWindowInset(): Int {
    return getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).top
}

fun WindowInsetsCompat.getLeftSystemWindowInset(): Int {
    return getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).left
}

fun WindowInsetsCompat.getRightSystemWindowInset(): Int {
    return getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).right
}

fun WindowInsetsCompat.getBottomSystemWindowInset(): Int {
    return getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
}

fun WindowInsetsCompat.setSystemWindowInsetsCompat(insets: Insets): WindowInsetsCompat {
    return WindowInsetsCompat.Builder(this).run {
        // The same Insets are set for both types together, so the getters above read these values
        // back from the result.
        setInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime(), insets)
        build()
    }
}
