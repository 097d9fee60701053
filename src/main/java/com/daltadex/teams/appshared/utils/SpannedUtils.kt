/*
 * Finds the first index in [start, end) that is neither a zero-width space nor U+FEFF, or -1 if
 * there is none.
 */
package com.daltadex.teams.appshared.utils

import android.text.Spanned

fun Spanned.firstVisibleCharIndex(start: Int, end: Int): Int {
    for (index in start until end) {
        if (isVisibleChar(this[index])) return index
    }
    return -1
}

private fun isVisibleChar(char: Char): Boolean = char != '\u200B' && char != '\uFEFF'
