/*
 * Helpers that convert between UTF-8 byte offsets and character positions, cut a string to a UTF-8
 * byte budget, find letters, test for blank text, format without throwing on stray percent signs,
 * and gzip plus Base64 a string. Each works on its own receiver with no shared state.
 */
package com.daltadex.teams.appshared.utils

import android.text.Editable
import android.util.Base64
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.OutputStreamWriter
import java.util.zip.GZIPOutputStream

fun String?.toEditable(): Editable {
    return Editable.Factory.getInstance().newEditable(this)
}

/**
 * Turns a UTF-8 byte offset into a char index by decoding bytes 0..offset inclusive and
 * subtracting one, so for "abc" and offset 1 the bytes "ab" decode to length 2, giving 1.
 */
fun String.offsetByUtf8(offset: Int): Int {
    return when {
        isEmpty() || offset < 0 -> 0
        offset >= toByteArray().size -> length
        else -> String(toByteArray().sliceArray(0..offset)).length - 1
    }
}

fun String.utf8Offset(offset: Int): Int {
    return substring(0, offset).toByteArray().size
}

fun String.utf8Truncate(length: Int): String {
    val sb = StringBuffer(length)
    var count = 0
    for (ch in this) {
        // Estimates UTF-8 bytes per char: a high surrogate counts 4 and its low half 0, so a
        // surrogate pair is kept or dropped whole; "aé" with length 2 keeps "a", since é would
        // bring the count to 3.
        val charNumber = when (ch) {
            in '\u0000'..'\u007F' -> 1
            in '\u0080'..'\u07FF' -> 2
            in '\u0800'..'\uD7FF' -> 3
            in '\uD800'..'\uDBFF' -> 4
            in '\uDC00'..'\uDFFF' -> 0
            in '\uE000'..'\uFFFF' -> 3
            else -> 0
        }
        count += charNumber
        if (count <= length) {
            sb.append(ch)
        } else {
            break
        }
    }
    return sb.toString()
}

fun String.containsLetters(): Boolean {
    var index = 0
    while (index < length) {
        val codePoint = codePointAt(index)
        if (Character.isLetter(codePoint)) {
            return true
        }
        index += Character.charCount(codePoint)
    }
    return false
}

fun String.isEmptyOrBlank(): Boolean {
    return this.isEmpty() || this.isBlank()
}

fun String.isNotEmptyOrBlank(): Boolean {
    return this.isNotEmpty() && !this.isBlank()
}

fun String.safeFormat(vararg args: Any?): String {
    // Doubles every % not followed by a listed conversion letter, so "50% done %s" becomes "50%%
    // done %s" and String.format prints a literal percent instead of failing.
    val validPathPattern = "%(?![bcdefghnostx])"
    val finalMessage = this.replace(validPathPattern.toRegex(), "%%")
    return String.format(finalMessage, *args)
}

fun String.compressAndEncode(): String {
    val os = ByteArrayOutputStream()
    // use closes the writer and the gzip stream, which writes the gzip trailer before os is read.
    GZIPOutputStream(os).bufferedWriter().use { it.write(this) }
    return Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP)
}
