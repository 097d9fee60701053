/*
 * Contract for a text AI client: inference, feature status, model download and release.
 */
package com.daltadex.teams.ai

import com.google.mlkit.genai.common.DownloadCallback

interface SmartWriterClientWrapper {
  suspend fun runInference(text: String): List<String>

  suspend fun getFeatureStatus(): Int

  fun downloadFeature(callback: DownloadCallback)

  fun close()
}
