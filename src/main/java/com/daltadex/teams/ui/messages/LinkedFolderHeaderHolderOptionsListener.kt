/*
 * Passes the open and unlink choices from a linked folder's header menu to the header holder.
 */
package com.daltadex.teams.ui.messages

import android.view.MenuItem
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BottomSheetMenuDialog

class LinkedFolderHeaderHolderOptionsListener(
    private val holder: ConversationFilesFragment.ConversationFilesAdapter.LinkedFolderHeaderHolder
) : BottomSheetMenuDialog.BottomSheetMenuListener {

    override fun onItemClick(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.open_linked_folder -> {
                holder.openLinkedEcmFolder()
            }
            R.id.unlink_folder_from_space -> {
                holder.showFolderUnlinkAlertDialog()
            }
        }
    }

    /**
     * Dismissing the menu has no effect here.
     */
    override fun onDismiss() {
    }
}
