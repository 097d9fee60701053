/*
 * Numbers ordered-list items. Opening an item drops a numbered marker at the current end of the
 * text, and closing turns the last marker into a margin span labelled with that number.
 */
package com.daltadex.teams.util

import android.text.SpannableStringBuilder
import org.jsoup.nodes.Node

class ListOrdered(node: Node, startValue: Int? = null) : ListTag(node) {

    /**
     * Numbering begins at startValue, or at 1 when none is given.
     */
    private var index: Int = startValue ?: 1

    override fun openItem(builder: SpannableStringBuilder) {

        start(builder, ListMark.NumberListItem(index))
        index++
    }

    override fun closeItem(builder: SpannableStringBuilder, indentation: Int, withNewLine: Boolean) {

        appendNewLine(builder, withNewLine)

        val listMarks =
            builder.getSpans(0, builder.length, ListMark.NumberListItem::class.java)
        listMarks.lastOrNull()?.let {

            setSpanFromMark(
                builder, it, ListMarginSpan(
                    "${it.number}.",
                    indentation, hasQuotedParent
                )
            )
        }
    }
}
