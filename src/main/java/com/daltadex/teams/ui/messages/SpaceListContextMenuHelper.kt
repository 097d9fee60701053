/*
 * Declares the space list's context menu contract: opening a main or notifications pop-up at a
 * view, closing it, building accessibility and notification titles, and handling a selected menu
 * id.
 */
package com.daltadex.teams.ui.messages

import android.view.View
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

/**
 * Handles the context menu shown for items of the space list.
 */
interface SpaceListContextMenuHelper {
    fun getContentDescription(type: ContextMenuItemType, spaceTitle: String): String
    /**
     * With the defaults, the main menu opens at horizontal offset zero.
     */
    fun showPopUpMenu(
        itemView: View,
        menuType: SpaceListContextMenuType = SpaceListContextMenuType.MAIN,
        xLoc: Int = 0
    )
    fun closePopUp()
    fun getNotificationTitle(mobileSettingsViewModel: MobileSettingsViewModel, type: ContextMenuItemType, title: String): String
    fun handleItemClick(contextMenuId: Int, itemView: View? = null)
}
