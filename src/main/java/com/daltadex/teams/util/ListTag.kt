package com.daltadex.teams.util

import android.text.SpannableStringBuilder
import android.text.Spannable
import android.text.Spanned
import org.jsoup.nodes.Node

abstract class ListTag(node: Node) {

    val hasQuotedParent = hasBlockQuoteParent(node)

    /** Called when a list item is opened. Must implemented in subclasses*/
    abstract fun openItem(builder: SpannableStringBuilder)

    /** Called when a list item is closed. Must be implemented in subclasses*/
    abstract fun closeItem(builder: SpannableStringBuilder, indentation: Int, withNewLine: Boolean)

    /**
     * Ends the current line unless the builder is empty or already ends in a newline. A doubled
     * trailing newline is cut to one, so "a\n\n" becomes "a\n".
     */
    fun appendNewLine(builder: SpannableStringBuilder, shouldAddNewLine: Boolean = true) {
        if (builder.isNotEmpty()) {
            if (builder.last() != '\n' && shouldAddNewLine) {
                builder.append("\n")
            } else if (builder.endsWith("\n\n")) {
                builder.delete(builder.length - 1, builder.length)
            }
        }
    }

    /**
     * Varies bullet character depending on the [indentation] level.
     * At most we use 3 different bullets:
     * - classic bullet point for the first level
     * - degree mark for the second level
     * - closed right pointing angle quotation mark for from the third level and up
     * */
    fun getBulletString(indentation: Int): String {
        return when (indentation) {
            1 -> UL_BULLET_1
            2 -> UL_BULLET_2
            else -> UL_BULLET_3_PLUS
        }.plus(" ")
    }

    inline fun <reified T : ListMark> getLast(text: Spanned): T? {
        val listItems = text.getSpans(0, text.length, T::class.java)
        return listItems.lastOrNull()
    }

    /**
     * Swaps the marker for styleSpan, covering the marker's position up to the current end. An
     * item that added no text gets no span, but its marker is still removed.
     */
    fun setSpanFromMark(text: SpannableStringBuilder, mark: ListMark, styleSpan: Any) {
        val start = text.getSpanStart(mark)
        text.removeSpan(mark)
        if (start != text.length) {
            text.setSpan(styleSpan, start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * SPAN_MARK_MARK keeps the zero-length marker at its starting position while text is appended
     * after it.
     */
    fun start(text: Spannable, mark: ListMark) {
        val len = text.length
        text.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK)
    }

    private fun hasBlockQuoteParent(node: Node): Boolean {
        // Only the direct parent counts. A list nested deeper inside a blockquote gives false.
        return node.parent()?.nodeName() == "blockquote"
    }
}
