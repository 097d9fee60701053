/*
 * Turns a per-day key function into an index-based one, so each row's key comes from its DayType
 * at items[index].
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.DayType

class DayOptionsItemKey(
    private val key: (DayType) -> Any,
    private val items: List<DayType>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
