package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.SettingItem

/**
 * Content-type lookup for drawer rows; every valid index yields null.
 */
class DrawerItemListContentTypeLambda(
    private val items: List<SettingItem>
) : Function1<Int, Any?> {
    override fun invoke(itemIndex: Int): Any? {
        // No content type; the lookup only checks the index
        items[itemIndex]
        return null
    }
}
