/*
 * Gives every search row a null content type, and still throws if the index falls outside items.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import com.daltadex.scf.commonhead.models.WhiteboardMemberInfo

class SearchResultItemType(private val items: List<WhiteboardMemberInfo>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
