/*
 * Stand-in: ML Kit GenAI is not served by the registry (see FeatureStatus). The steps of a model download
 * that the prompt API's download flow emits.
 */
package com.google.mlkit.genai.common

sealed class DownloadStatus {
    class DownloadStarted(val bytesToDownload: Long) : DownloadStatus()

    class DownloadProgress(val totalBytesDownloaded: Long) : DownloadStatus()

    object DownloadCompleted : DownloadStatus()

    class DownloadFailed(val e: GenAiException) : DownloadStatus()
}
