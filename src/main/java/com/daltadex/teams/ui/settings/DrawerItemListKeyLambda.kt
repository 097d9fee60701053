/*
 * Builds a lazy-list item key by passing the index and the item at that index to key.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.SettingItem

class DrawerItemListKeyLambda(
    private val key: (Int, SettingItem) -> Any,
    private val items: List<SettingItem>
) : Function1<Int, Any> {
    override fun invoke(itemIndex: Int): Any {
        return key(itemIndex, items[itemIndex])
    }
}
