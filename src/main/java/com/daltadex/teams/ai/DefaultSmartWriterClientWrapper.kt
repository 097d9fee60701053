/*
 * Adapts one ML Kit GenAI client (proofreader, rewriter or summarizer, fixed by clientType) to the
 * SmartWriterClientWrapper calls for inference, feature status and model download. Every call
 * switches on clientType and gets its client from a build function that closes the previous
 * instance and stores the new one. The proofreader and summarizer are reused until close clears
 * them, while the rewriter is rebuilt on each call.
 */
package com.daltadex.teams.ai

import android.content.Context
import com.google.mlkit.genai.common.DownloadCallback
import com.google.mlkit.genai.proofreading.Proofreader
import com.google.mlkit.genai.proofreading.ProofreaderOptions
import com.google.mlkit.genai.proofreading.Proofreading
import com.google.mlkit.genai.proofreading.ProofreadingRequest
import com.google.mlkit.genai.rewriting.Rewriter
import com.google.mlkit.genai.rewriting.RewriterOptions
import com.google.mlkit.genai.rewriting.Rewriting
import com.google.mlkit.genai.rewriting.RewritingRequest
import com.google.mlkit.genai.summarization.Summarization
import com.google.mlkit.genai.summarization.SummarizationRequest
import com.google.mlkit.genai.summarization.Summarizer
import com.google.mlkit.genai.summarization.SummarizerOptions
import com.daltadex.teams.ai.rewrite.ClientType
import com.daltadex.teams.ai.rewrite.getMatchedProofreadingLanguage
import com.daltadex.teams.ai.rewrite.getMatchedRewritingLanguage
import com.daltadex.teams.ai.summarizer.getMatchedSummarizerLanguage
import kotlinx.coroutines.guava.await

/**
 * rewriteStyle is read only by the rewriter branch; when it is null, buildRewriter passes output
 * type 6.
 */
internal class DefaultSmartWriterClientWrapper(
  private val context: Context,
  private val clientType: ClientType,
  private val rewriteStyle: Int? = null,
) : SmartWriterClientWrapper {
  private var proofreader: Proofreader? = null
  private var rewriter: Rewriter? = null
  private var summarizer: Summarizer? = null

  override suspend fun runInference(text: String): List<String> {
    return when (clientType) {
      ClientType.PROOFREADER -> {
        val internalProofreader = proofreader ?: buildProofreader()

        // await suspends on the ML Kit future and rethrows its failure; mapNotNull drops results
        // whose text is null, so the list may be shorter than the results or empty.
        internalProofreader.runInference(ProofreadingRequest.builder(text).build()).await().results
          .mapNotNull { it.text }
      }

      ClientType.REWRITER -> {
        // buildRewriter closes the rewriter left by any earlier call before creating a new one, so
        // at most one rewriter stays open.
        val internalRewriter = buildRewriter()

        internalRewriter.runInference(RewritingRequest.builder(text).build()).await().results
          .mapNotNull { it.text }
      }

      ClientType.SUMMARIZER -> {
        val internalSummarizer = summarizer ?: buildSummarizer()

        // A blank or whitespace-only summary gives an empty list; for example "  " yields [] while
        // "Short note" yields ["Short note"].
        internalSummarizer.runInference(SummarizationRequest.builder(text).build()).await().summary
          .takeIf { it.isNotBlank() }
          ?.let { listOf(it) } ?: emptyList()
      }
    }
  }

  /**
   * Building here also caches the proofreader or summarizer, so a later runInference reuses the
   * same instance.
   */
  override suspend fun getFeatureStatus(): Int {
    return when (clientType) {
      ClientType.PROOFREADER -> {
        val internalProofreader = proofreader ?: buildProofreader()
        internalProofreader.checkFeatureStatus().await()
      }
      ClientType.REWRITER -> {
        val internalRewriter = buildRewriter()
        internalRewriter.checkFeatureStatus().await()
      }
      ClientType.SUMMARIZER -> {
        val internalSummarizer = summarizer ?: buildSummarizer()
        internalSummarizer.checkFeatureStatus().await()
      }
    }
  }

  /**
   * The wrapper stays usable after this, since each later call sees a null field and builds a
   * fresh client.
   */
  override fun close() {
    proofreader?.close()
    proofreader = null

    rewriter?.close()
    rewriter = null

    summarizer?.close()
    summarizer = null
  }

  /**
   * Starts the download through the chosen client without waiting for it; progress, completion and
   * failure arrive only through callback.
   */
  override fun downloadFeature(callback: DownloadCallback) {
    when (clientType) {
      ClientType.PROOFREADER -> {
        val internalProofreader = proofreader ?: buildProofreader()
        internalProofreader.downloadFeature(callback)
      }
      ClientType.REWRITER -> {
        val internalRewriter = buildRewriter()
        internalRewriter.downloadFeature(callback)
      }
      ClientType.SUMMARIZER -> {
        val internalSummarizer = summarizer ?: buildSummarizer()
        internalSummarizer.downloadFeature(callback)
      }
    }
  }

  /**
   * Closes any stored proofreader, builds one for the matched proofreading language and input type
   * 1, and caches it.
   */
  private fun buildProofreader(): Proofreader {
    proofreader?.close()
    val newProofreaderInstance =
      Proofreading.getClient(
        ProofreaderOptions.builder(context)
          .setLanguage(getMatchedProofreadingLanguage())
          .setInputType(1)
          .build()
      )
    proofreader = newProofreaderInstance
    return newProofreaderInstance
  }

  /**
   * The output type is rewriteStyle, or 6 when that is null; the new client replaces and closes
   * the stored one.
   */
  private fun buildRewriter(): Rewriter {
    rewriter?.close()
    val options =
      RewriterOptions.builder(context)
        .setLanguage(getMatchedRewritingLanguage())
        .setOutputType(rewriteStyle ?: 6)
        .build()
    val newRewriterInstance = Rewriting.getClient(options)
    rewriter = newRewriterInstance
    return newRewriterInstance
  }

  /**
   * Same replace-and-cache steps as buildProofreader, with input type 2, output type 3 and the
   * matched summarizer language.
   */
  private fun buildSummarizer(): Summarizer {
    summarizer?.close()

    val summarizerInstance =
      Summarization.getClient(
        SummarizerOptions.builder(context)
          .setInputType(2)
          .setOutputType(3)
          .setLanguage(getMatchedSummarizerLanguage())
          .build()
      )
    summarizer = summarizerInstance
    return summarizerInstance
  }
}
