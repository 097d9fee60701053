package com.daltadex.teams.ai

import android.os.Looper
import com.daltadex.teams.ai.rewrite.MessageRewriteUiState
import com.daltadex.teams.ai.rewrite.SmartWriterViewModel
import com.daltadex.teams.ai.rewrite.WritingAction
import com.daltadex.teams.ai.translate.TranslateUiState
import com.daltadex.teams.ai.translate.TranslateViewModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * On a device without ML Kit's on-device models: the app's own failure paths; with a stand-in translator, the
 * languages each translation request is made with.
 */
@RunWith(RobolectricTestRunner::class)
class OnDeviceAiTest {

    private fun <T> settle(state: () -> T, until: (T) -> Boolean): T {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(state())) break
            Thread.sleep(10)
        }
        return state()
    }

    @Test
    fun translationWhoseModelCannotBeDownloadedEndsInTheMessagesError() {
        val viewModel = TranslateViewModel()

        viewModel.translate("es", "Good morning", "en", key = "message-1")

        val state = settle({ viewModel.translateUiState.value }) { it !is TranslateUiState.ModelDownloading }
        assertEquals(TranslateUiState.ErrorDownloading("message-1"), state)
    }

    @Test
    @Config(instrumentedPackages = ["com.google.mlkit.nl.translate"], shadows = [ShadowTranslator::class])
    fun aFirstTranslationWhoseModelArrivesAfterASecondRequestKeepsItsOwnLanguages() {
        val viewModel = TranslateViewModel()

        viewModel.translate("es", "Good morning", "en", key = "message-1")
        settle({ ShadowTranslator.downloads.size }) { it == 1 }
        viewModel.translate("es", "Bonjour", "fr", key = "message-2")
        settle({ ShadowTranslator.downloads.size }) { it == 2 }

        ShadowTranslator.downloads[0].setResult(null)
        val state = settle({ viewModel.translateUiState.value }) { it is TranslateUiState.Success }
        assertEquals(TranslateUiState.Success("en>es:Good morning", "message-1"), state)
    }

    @Test
    fun rewriteReportsNotAvailableAndAnEmptyDraftIsRejected() {
        val viewModel = SmartWriterViewModel()
        val context = RuntimeEnvironment.getApplication()

        viewModel.processText("", WritingAction.FIX_MISTAKE, context)
        assertEquals(MessageRewriteUiState.InvalidInput, viewModel.rewriteUiState.value)

        viewModel.processText("teh meeting is at noon", WritingAction.FIX_MISTAKE, context)
        val state = settle({ viewModel.rewriteUiState.value }) { it != MessageRewriteUiState.InvalidInput }
        assertEquals(MessageRewriteUiState.NotAvailable, state)
    }

    /** A translator whose model download waits for the test and whose translation names its languages. */
    @Implements(Translator::class)
    class ShadowTranslator {
        @RealObject
        private lateinit var realTranslator: Translator

        @Implementation
        fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void> =
            TaskCompletionSource<Void>().also { downloads.add(it) }.task

        @Implementation
        fun translate(text: String): Task<String> {
            val options = ReflectionHelpers.getField<TranslatorOptions>(realTranslator, "options")
            return Tasks.forResult("${options.sourceLanguage}>${options.targetLanguage}:$text")
        }

        companion object {
            val downloads: MutableList<TaskCompletionSource<Void>> = java.util.Collections.synchronizedList(mutableListOf())
        }
    }
}
