package com.daltadex.teams.ui.messages.giphy

import androidx.annotation.VisibleForTesting
import com.daltadex.scf.commonhead.models.GiphyFile

/**
 * Key for a grid item: the first non-blank id or URL, else a prefix-index fallback.
 */
internal fun GiphyFile?.composeGridKey(prefix: String, index: Int): String {
    val candidates = listOf(
        this?.giphyId,
        this?.previewUrl,
        this?.url,
        this?.stillUrl,
    )

    candidates.firstOrNull { !it.isNullOrBlank() }?.let { return it }

    // Example: prefix "grid", index 3, category "Cats" and a blank name give "grid-3-Cats"; blank
    // or null parts are skipped.
    return buildString {
        append(prefix)
        append('-')
        append(index)
        this@composeGridKey?.categoryString?.takeIf { it.isNotBlank() }?.let {
            append('-')
            append(it)
        }
        this@composeGridKey?.displayName?.takeIf { it.isNotBlank() }?.let {
            append('-')
            append(it)
        }
    }
}

@VisibleForTesting
internal fun previewGiphyFile(
    id: String = "preview-giphy",
    category: String = "High Five",
) = GiphyFile().apply {
    giphyId = id
    displayName = "Preview GIF"
    url = "https://media.giphy.com/media/l0HlBO7eyXzSZkJri/giphy.gif"
    width = 240
    height = 120
    size = 1_024
    stillUrl = "https://media.giphy.com/media/l0HlBO7eyXzSZkJri/giphy_s.gif"
    previewUrl = "https://media.giphy.com/media/l0HlBO7eyXzSZkJri/giphy-preview.gif"
    previewSize = 512
    categoryString = category
}
