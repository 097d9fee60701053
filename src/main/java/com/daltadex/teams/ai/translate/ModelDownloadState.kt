/*
 * Describes the stages of one language model's download, and each state except Idle carries the
 * language code it concerns.
 */
package com.daltadex.teams.ai.translate

sealed interface ModelDownloadState {
    object Idle : ModelDownloadState
    data class Downloading(val languageCode: String) : ModelDownloadState
    data class Downloaded(val languageCode: String) : ModelDownloadState
    data class AlreadyAvailable(val languageCode: String) : ModelDownloadState
    data class Error(val message: String, val languageCode: String) : ModelDownloadState
}
