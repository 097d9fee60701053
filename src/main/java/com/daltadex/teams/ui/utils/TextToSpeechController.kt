/*
 * Speaks text aloud through Android's TextToSpeech engine and publishes which request is being
 * spoken. Public calls are queued onto a main-thread coroutine scope, so all state fields are only
 * touched there. The engine is created on the first speak; while it initializes, only the latest
 * request is kept pending and is started once initialization succeeds. Text is normalized and cut
 * into chunks, and each chunk is queued under an id sharing one request prefix, which progress
 * callbacks count down until activeRequestId returns to null.
 */
package com.daltadex.teams.ui.utils

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TextToSpeechController internal constructor(
    context: Context,
    private val textToSpeechFactory: (Context, TextToSpeech.OnInitListener) -> TextToSpeech = { appContext, onInitListener ->
        TextToSpeech(appContext, onInitListener)
    }
) {
    private val appContext = context.applicationContext
    // SupervisorJob keeps one failed coroutine from cancelling the rest, and Main.immediate runs
    // work inline when the caller is already on the main thread.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // Holds the request id from the moment speak accepts nonblank text until all chunks finish, a
    // stop, or a failure; null means idle.
    private val _activeRequestId = MutableStateFlow<String?>(null)
    val activeRequestId: StateFlow<String?> = _activeRequestId.asStateFlow()

    private var textToSpeech: TextToSpeech? = null
    private var isInitializing = false
    // A newer speak during initialization overwrites these, so only the last request is spoken.
    private var pendingRequestId: String? = null
    private var pendingText: String? = null
    // Shared start of the running request's utterance ids; callbacks whose id lacks it belong to
    // older or stopped speech and are ignored.
    private var currentRequestPrefix: String? = null
    private var remainingUtterances = 0

    fun speak(requestId: String, text: String) {
        scope.launch {
            handleSpeak(requestId, text)
        }
    }

    fun stop() {
        scope.launch {
            handleStop()
        }
    }

    // Once cleanup is done, the scope is cancelled, so later speak or stop calls launch nothing.
    fun release() {
        scope.launch {
            handleRelease()
            scope.cancel()
        }
    }

    private fun handleSpeak(requestId: String, text: String) {
        val safeText = normalizeTextForSpeech(text)
        if (safeText.isBlank()) {
            return
        }

        pendingRequestId = requestId
        pendingText = safeText
        _activeRequestId.value = requestId
        // With the engine ready, this speaks at once and flushes any speech already playing.
        if (textToSpeech != null && !isInitializing) {
            startSpeaking(requestId, safeText)
            return
        }

        if (isInitializing) {
            return
        }
        initializeTextToSpeech()
    }

    private fun handleStop() {
        pendingRequestId = null
        pendingText = null
        currentRequestPrefix = null
        remainingUtterances = 0
        _activeRequestId.value = null
        // The prefix was cleared first, so callbacks caused by this stop are ignored by
        // clearFinishedUtterance.
        textToSpeech?.stop()
    }

    private fun handleRelease() {
        handleStop()

        textToSpeech?.shutdown()
        textToSpeech = null
        isInitializing = false
    }

    private fun initializeTextToSpeech() {
        if (isInitializing || textToSpeech != null) {
            return
        }

        isInitializing = true
        val createdTextToSpeech = textToSpeechFactory(appContext) { status ->
            scope.launch(Dispatchers.Main) {
                handleInitializationResult(status)
            }
        }
        // Engine callbacks each hop onto the scope before touching state.
        createdTextToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) = Unit

            override fun onDone(utteranceId: String?) {
                scope.launch {
                    clearFinishedUtterance(utteranceId)
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                TeamsLogger.warn(
                    "Audio",
                    "Text to speech failed for utterance: $utteranceId"
                )
                scope.launch {
                    clearFinishedUtterance(utteranceId)
                }
            }

            override fun onError(utteranceId: String?, errorCode: Int) {
                TeamsLogger.warn(
                    "Audio",
                    "Text to speech failed for utterance: $utteranceId, errorCode=$errorCode"
                )
                scope.launch {
                    clearFinishedUtterance(utteranceId)
                }
            }

            override fun onStop(utteranceId: String?, interrupted: Boolean) {
                scope.launch {
                    clearFinishedUtterance(utteranceId)
                }
            }
        })
        textToSpeech = createdTextToSpeech
    }

    private fun startSpeaking(requestId: String, text: String) {
        val tts = textToSpeech ?: return
        val chunks = splitTextForSpeech(text)
        if (chunks.isEmpty()) {
            return
        }

        // The timestamp gives repeated speaks of one requestId distinct prefixes, so late
        // callbacks from the earlier run don't count against this one.
        val requestPrefix = "$requestId-${System.currentTimeMillis()}"
        currentRequestPrefix = requestPrefix
        remainingUtterances = chunks.size
        _activeRequestId.value = requestId
        pendingRequestId = null
        pendingText = null

        chunks.forEachIndexed { index, chunk ->
            val utteranceId = "$requestPrefix-$index"
            // The first chunk replaces anything queued or playing; the rest follow it in order.
            val queueMode = if (index == 0) {
                TextToSpeech.QUEUE_FLUSH
            } else {
                TextToSpeech.QUEUE_ADD
            }
            val speakResult = tts.speak(
                chunk,
                queueMode,
                Bundle().apply {
                    putInt(
                        TextToSpeech.Engine.KEY_PARAM_STREAM,
                        AudioManager.STREAM_MUSIC
                    )
                },
                utteranceId
            )
            // Any rejected chunk tears down the engine and all state; the next speak builds a
            // fresh engine.
            if (speakResult != TextToSpeech.SUCCESS) {
                TeamsLogger.warn(
                    "Audio",
                    "Text to speech speak request failed for requestId=$requestId, chunkIndex=$index, chunkLength=${chunk.length}"
                )
                resetAfterFailure()
                return
            }
        }
    }

    private fun clearFinishedUtterance(utteranceId: String?) {
        if (utteranceId == null) {
            return
        }
        if (currentRequestPrefix == null || !utteranceId.startsWith(currentRequestPrefix.orEmpty())) {
            return
        }

        // With three chunks, the count goes 3, 2, 1, 0, and at 0 the request is reported finished;
        // it never drops below zero.
        remainingUtterances = (remainingUtterances - 1).coerceAtLeast(0)
        if (remainingUtterances == 0) {
            currentRequestPrefix = null
            _activeRequestId.value = null
        }
    }

    private fun resetAfterFailure() {
        handleStop()
        textToSpeech?.shutdown()
        textToSpeech = null
        isInitializing = false
    }

    private fun handleInitializationResult(status: Int) {
        // Drops results that arrive after release or a failure reset, since both clear these
        // fields.
        if (!isInitializing || textToSpeech == null) {
            return
        }
        if (status != TextToSpeech.SUCCESS) {
            TeamsLogger.warn("Audio", "Text to speech initialization failed: $status")
            resetAfterFailure()
            return
        }

        isInitializing = false
        textToSpeech?.setSpeechRate(1.0f)

        // With nothing pending, for instance after a stop during initialization, the engine simply
        // stays ready.
        val queuedRequestId = pendingRequestId ?: return
        val queuedText = pendingText ?: return
        startSpeaking(queuedRequestId, queuedText)
    }
}

/**
 * Trims each line, drops empty ones, and joins the rest with a blank line between them; "  a \n\n
 * b " becomes "a\n\nb".
 */
fun normalizeTextForSpeech(text: String): String {
    return text
        .lineSequence()
        .map(String::trim)
        .filter(String::isNotEmpty)
        .joinToString("\n\n")
        .trim()
}

/**
 * Cuts text into trimmed chunks of at most maxLength characters, breaking at the last space or
 * newline when one exists. The default is the engine's limit, raised to 500 if lower. With
 * maxLength 10, "hello world again" splits at index 5, then at 11, which gives hello, world and
 * again.
 */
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
            // If no space or newline lies after startIndex in the window, splitIndex stays at
            // tentativeEnd and the chunk is cut mid-word.
            val latestWhitespace = text.lastIndexOfAny(charArrayOf(' ', '\n'), backSearchStart)
            if (latestWhitespace > startIndex) {
                splitIndex = latestWhitespace
            }
        }

        val chunk = text.substring(startIndex, splitIndex).trim()
        if (chunk.isNotEmpty()) {
            chunks += chunk
        }

        // When splitIndex equals startIndex, as with a maxLength of zero, this steps one past it
        // so the loop always advances.
        startIndex = if (splitIndex == startIndex) splitIndex + 1 else splitIndex
    }

    return chunks
}
