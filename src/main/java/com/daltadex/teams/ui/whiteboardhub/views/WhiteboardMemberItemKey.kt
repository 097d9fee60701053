/*
 * Turns a key function that takes an index and a member into one that takes only an index, reading
 * the member from items.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import com.daltadex.scf.commonhead.models.WhiteboardMemberInfo

class WhiteboardMemberItemKey(
    private val key: (index: Int, item: WhiteboardMemberInfo) -> Any,
    private val items: List<WhiteboardMemberInfo>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(index, items[index])
}
