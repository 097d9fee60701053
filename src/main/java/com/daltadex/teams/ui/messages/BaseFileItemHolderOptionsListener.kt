/*
 * Passes the option picked in a file item's bottom sheet menu back to the file item holder, along
 * with the view and file given at construction.
 */
package com.daltadex.teams.ui.messages

import android.view.MenuItem
import android.view.View
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BottomSheetMenuDialog

class BaseFileItemHolderOptionsListener(
    private val holder: ConversationFilesFragment.ConversationFilesAdapter.BaseFileItemHolder,
    private val view: View,
    private val file: ConversationFile
) : BottomSheetMenuDialog.BottomSheetMenuListener {

    override fun onItemClick(menuItem: MenuItem) {
        // Any item id other than these two is ignored.
        when (menuItem.itemId) {
            R.id.file_show_in_messages -> {
                holder.navigateToMessage(view, file)
            }
            R.id.file_share -> {
                holder.showFileBottomSheetMenuDialog(view, file)
            }
        }
    }
}
