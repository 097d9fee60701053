/*
 * Marks where a bullet or numbered list item begins in the text.
 */
package com.daltadex.teams.util

sealed interface ListMark {
    class BulletListItem : ListMark
    class NumberListItem(val number: Int) : ListMark
}
