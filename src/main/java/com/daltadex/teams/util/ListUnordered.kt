/*
 * Lays out unordered-list items. Opening an item ends the previous line and drops a bullet marker,
 * and closing swaps the marker for a margin span whose bullet depends on nesting depth.
 */
package com.daltadex.teams.util

import android.text.SpannableStringBuilder
import org.jsoup.nodes.Node

class ListUnordered(node: Node) : ListTag(node) {

    override fun openItem(builder: SpannableStringBuilder) {

        // Whenever we open a new li, we close the previous one
        appendNewLine(builder)
        start(builder, ListMark.BulletListItem())
    }

    override fun closeItem(builder: SpannableStringBuilder, indentation: Int, withNewLine: Boolean) {

        appendNewLine(builder, withNewLine)
        val bullet = getBulletString(indentation)

        val listMarks =
            builder.getSpans(0, builder.length, ListMark.BulletListItem::class.java)
        // Only the last marker returned by getSpans is converted, and with none present nothing is
        // styled.
        listMarks.lastOrNull()?.let {
            setSpanFromMark(
                builder, it, ListMarginSpan(
                    bullet,
                    indentation, hasQuotedParent
                )
            )
        }
    }
}
