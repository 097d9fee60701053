/*
 * Lazily creates a wrapper and reports the new instance to the caller, and builds an ML Kit
 * download callback that logs progress and starts inference once a download finishes.
 */
@file:JvmName("SmartWriterClientWrapperKt")

package com.daltadex.teams.ai

import android.content.Context
import com.google.mlkit.genai.common.DownloadCallback
import com.google.mlkit.genai.common.GenAiException
import com.daltadex.teams.ai.rewrite.ClientType
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns the receiver when it is non-null and ignores the other arguments. Otherwise it creates a
 * default wrapper and calls onCreated once with it, so the caller can store it for reuse.
 */
internal fun SmartWriterClientWrapper?.getOrCreateWrapper(
  context: Context,
  clientType: ClientType,
  rewriteStyle: Int? = null,
  onCreated: (clientWrapper: SmartWriterClientWrapper) -> Unit,
): SmartWriterClientWrapper {
  return this
    ?: DefaultSmartWriterClientWrapper(context, clientType, rewriteStyle).also {
      onCreated(it)
    }
}

internal fun createDownloadCallback(
  loggingTag: String,
  scope: CoroutineScope,
  onDownloadFailed: (GenAiException) -> Unit,
  runInference: suspend () -> Unit,
): DownloadCallback =
  object : DownloadCallback {
    override fun onDownloadStarted(bytesToDownload: Long) {
      TeamsLogger.debug(loggingTag, "Download started: $bytesToDownload bytes")
    }

    override fun onDownloadProgress(totalBytesDownloaded: Long) {
      TeamsLogger.debug(loggingTag, "Download progress: $totalBytesDownloaded bytes")
    }

    override fun onDownloadCompleted() {
      TeamsLogger.debug(loggingTag, "Download completed")
      // Callback methods cannot suspend, so runInference is launched in scope rather than awaited.
      scope.launch { runInference() }
    }

    // A failure only logs and forwards the exception, and runInference is not started.
    override fun onDownloadFailed(exception: GenAiException) {
      TeamsLogger.error(loggingTag, exception, "Download failed: ${exception.message}")
      onDownloadFailed(exception)
    }
  }
