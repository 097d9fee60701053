/*
 * Pairs the saved ask-before-send choice with a compression level, which defaults to UNSPECIFIED.
 */
package com.daltadex.teams.appshared.settings

data class CompressionPref(
    val askCompressionOption: SendReducedFileSizeOptions,
    val compressionLevel: CompressionLevel = CompressionLevel.UNSPECIFIED,
)
