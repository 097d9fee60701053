package com.daltadex.teams.ai

import android.os.Looper
import com.daltadex.teams.ai.rewrite.MessageRewriteUiState
import com.daltadex.teams.ai.rewrite.SmartWriterViewModel
import com.daltadex.teams.ai.rewrite.WritingAction
import com.daltadex.teams.ai.translate.TranslateUiState
import com.daltadex.teams.ai.translate.TranslateViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** On a device without ML Kit's on-device models: the app's own failure paths. */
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
    fun rewriteReportsNotAvailableAndAnEmptyDraftIsRejected() {
        val viewModel = SmartWriterViewModel()
        val context = RuntimeEnvironment.getApplication()

        viewModel.processText("", WritingAction.FIX_MISTAKE, context)
        assertEquals(MessageRewriteUiState.InvalidInput, viewModel.rewriteUiState.value)

        viewModel.processText("teh meeting is at noon", WritingAction.FIX_MISTAKE, context)
        val state = settle({ viewModel.rewriteUiState.value }) { it != MessageRewriteUiState.InvalidInput }
        assertEquals(MessageRewriteUiState.NotAvailable, state)
    }
}
