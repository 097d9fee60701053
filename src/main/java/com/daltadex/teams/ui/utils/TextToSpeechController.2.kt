package com.daltadex.teams.ui.utils

import android.speech.tts.TextToSpeech

/**
 * Trims every line, drops blank ones and separates the rest by one empty line; for example
 * "a\n\n\n  b " becomes "a\n\nb".
 */
fun normalizeTextForSpeech(text: String): String {
    return text
        .lineSequence()
        .map(String::trim)
        .filter(String::isNotEmpty)
        .joinToString("\n\n")
        .trim()
}

fun splitTextForSpeech(
    text: String,
    maxLength: Int = TextToSpeech.getMaxSpeechInputLength().coerceAtLeast(500)
): List<String> {
    if (text.isBlank()) return emptyList()
    if (text.length <= maxLength) return listOf(text)

    val chunks = mutableListOf<String>()
    var startIndex = 0

    while (startIndex < text.length) {
        while (startIndex < text.length && text[startIndex].isWhitespace()) {
            startIndex++
        }
        if (startIndex >= text.length) break

        val tentativeEnd = minOf(startIndex + maxLength, text.length)
        var splitIndex = tentativeEnd

        if (tentativeEnd < text.length) {
            val backSearchStart = tentativeEnd - 1
            // Searches backward from the last char in the window; the space or newline found opens
            // the next chunk and is skipped at the loop top.
            val latestWhitespace = text.lastIndexOfAny(charArrayOf(' ', '\n'), backSearchStart)
            // With no break after startIndex, the chunk is cut hard at maxLength.
            if (latestWhitespace > startIndex) {
                splitIndex = latestWhitespace
            }
        }

        val chunk = text.substring(startIndex, splitIndex).trim()
        if (chunk.isNotEmpty()) {
            chunks += chunk
        }

        // Forces progress when the chunk came out empty, so the loop cannot stall.
        startIndex = if (splitIndex == startIndex) splitIndex + 1 else splitIndex
    }

    return chunks
}
