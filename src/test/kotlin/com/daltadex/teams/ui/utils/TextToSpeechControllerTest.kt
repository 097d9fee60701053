/*
 * Checks that a request made while the speech engine is still starting gets spoken once the engine
 * is ready. The factory lambda returns a fake engine and keeps its init listener. Two requests are
 * made before init. The test then marks the engine ready, fires the kept listener and drains the
 * main looper. Only the latest request should be spoken, and its id should become the active one.
 */
package com.daltadex.teams.ui.utils

import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A request made while the engine is still starting is spoken once the engine is ready. */
@RunWith(RobolectricTestRunner::class)
class TextToSpeechControllerTest {

    @Test
    fun latestRequestMadeWhileTheEngineStartsIsSpokenWhenItIsReady() {
        val spoken = mutableListOf<String>()
        var ready = false
        // Kept from the factory so that the test, not the platform, decides when init finishes.
        var onInit: TextToSpeech.OnInitListener? = null
        val controller = TextToSpeechController(RuntimeEnvironment.getApplication()) { context, listener ->
            onInit = listener
            // Like the platform engine, it rejects speech until its init callback has run.
            object : TextToSpeech(context, listener) {
                override fun speak(text: CharSequence, queueMode: Int, params: Bundle?, utteranceId: String?): Int {
                    if (!ready) return ERROR
                    spoken += text.toString()
                    return SUCCESS
                }
            }
        }

        controller.speak("recap-1", "First summary")
        controller.speak("recap-2", "Second summary")
        ready = true
        onInit!!.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Second summary"), spoken)
        assertEquals("recap-2", controller.activeRequestId.value)
    }
}
