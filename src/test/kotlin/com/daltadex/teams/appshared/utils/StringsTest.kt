package com.daltadex.teams.appshared.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** String helpers used for logs and for the core's byte-counted limits. */
@RunWith(RobolectricTestRunner::class)
class StringsTest {

    @Test
    fun personalDataIsMaskedInLogs() {
        assertEquals("se***(6)", Strings.hideString("secret"))
        assertEquals("** ***", Strings.sanitizeName("Jo Doe"))
        assertEquals("mail ************** now", Strings.sanitizePII("mail jo@example.com now"))
    }

    @Test
    fun utf8TruncationKeepsWholeCharacters() {
        // "é" takes two bytes and an emoji four: neither is cut in half.
        assertEquals("aé", "aéb".utf8Truncate(3))
        assertEquals("a", "a\uD83D\uDE00".utf8Truncate(4))
        assertEquals(3, "aéb".utf8Offset(2))
    }
}
