/*
 * Checks two HtmlUtils paths. An escaped less-than sign inside a blockquote must stay literal text
 * after the quote is extracted and run through fromHtml. A space link whose text holds a dollar
 * sign must be restored into a translation whose copy of the URL has a different scheme.
 */
package com.daltadex.teams.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Message HTML: quotes are split off a message and links put back into its translation. */
@RunWith(RobolectricTestRunner::class)
class HtmlUtilsTest {

    @Test
    fun aQuotedLessThanSignStaysText() {
        val quote = HtmlUtils.extractHtmlInnerQuoteMessage("<blockquote>x&lt;y only</blockquote>ok")
        assertEquals("x<y only", HtmlUtils.fromHtml(quote).toString())
    }

    @Test
    fun aSpaceLinkWithADollarSignIsRestoredInTheTranslation() {
        val link = "<a href=\"webexteams://im?space=0a1b2c3d-1111-4222-8333-44445555abcd\">Costs in $</a>"
        assertEquals(
            "Mira $link",
            HtmlUtils.restoreMentionsInTranslation(
                "See $link",
                "Mira Webex Teams://im?space=0a1b2c3d-1111-4222-8333-44445555abcd"
            )
        )
    }
}
