package com.daltadex.teams.util

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A message's HTML becomes the text that the conversation shows, with its links as spans. */
@RunWith(RobolectricTestRunner::class)
class SpannableUtilsTest {

    @Test
    fun appLinkKeepsItsTargetOnADeviceSetToTurkish() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            val text = SpannableUtils.htmlToSpannable(
                RuntimeEnvironment.getApplication(),
                "<a href=\"webexteams://im?email=Ivan@example.com\">Ivan</a>", false, "self"
            )
            val link = text.getSpans(0, text.length, WebexTeamsProtocolSpan::class.java).single()
            assertEquals("webexteams://im?email=ivan@example.com", link.url)
        } finally {
            // Restores the JVM-wide default so later tests don't run with a Turkish locale.
            Locale.setDefault(before)
        }
    }
}
