/*
 * Turns a per-day content-type function into an index-based one by looking up items[index]; an
 * out-of-range index throws.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.DayType

class DayOptionsItemContentType(
    private val contentType: (DayType) -> Any?,
    private val items: List<DayType>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
