/*
 * String helpers that map a UTF-8 byte offset to a UTF-16 char index and turn HTML into a Compose
 * AnnotatedString that keeps bold and italic styling.
 */
@file:JvmName("StringExtensionKt")

package com.daltadex.teams.util

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Decodes the first offset bytes and counts the chars. Example: for "héllo", offset 3 covers h and
 * é, giving 2. An offset past the byte length makes copyOfRange throw.
 */
fun String.utf8OffsetToJavaStringOffset(offset: Int): Int {
    val utf8Bytes = toByteArray(Charsets.UTF_8)

    val prefix = utf8Bytes.copyOfRange(0, offset)

    val prefixString = String(prefix, Charsets.UTF_8)

    return prefixString.length
}

fun String.toAnnotatedString(): AnnotatedString {
    val spanner = AnnotatedString.Builder()

    val spannedString: Spanned = HtmlUtils.fromHtml(this)
    spanner.append(spannedString)

    // Spans are copied by index from the parsed text; the indexes line up because the builder
    // starts empty.
    val styles = spannedString.getSpans(0, spannedString.length, StyleSpan::class.java)

    styles.forEach {
        spanner.addStyle(
            style = when (it.style) {
                Typeface.BOLD -> {
                    SpanStyle(fontWeight = FontWeight.Bold)
                }
                Typeface.ITALIC -> {
                    SpanStyle(fontStyle = FontStyle.Italic)
                }
                Typeface.BOLD_ITALIC -> {
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                }
                else -> SpanStyle()
            },
            start = spannedString.getSpanStart(it),
            end = spannedString.getSpanEnd(it)
        )
    }

    return spanner.toAnnotatedString()
}
