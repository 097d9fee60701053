/*
 * Carries out the actions from a single file's bottom sheet menu in the conversation files screen.
 * Copying and opening work directly on the file URL. Share and save go through the fragment's
 * storage permission check. Resync does not act at once: it stores the file and share button for
 * ConversationFilesContent, which shows the confirm dialog.
 */
package com.daltadex.teams.ui.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.base.BottomSheetMenuDialog
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely

class FileBottomSheetMenuListener(
    private val fragment: ConversationFilesFragment,
    private val file: ConversationFile,
    private val shareButton: View,
) : BottomSheetMenuDialog.BottomSheetMenuListener {

    override fun onItemClick(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.copy_share_link -> {
                val clipboard = fragment.requireActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The link is stored as a raw URI clip, labelled with the shared_link string.
                val clip = ClipData.newRawUri(
                    fragment.getString(R.string.shared_link),
                    Uri.parse(file.fileUrl)
                )
                clipboard.setPrimaryClip(clip)
                Toaster.showShort(fragment.context, R.string.link_copied)
            }

            R.id.edit_in -> {
                val docUrl = file.fileUrl
                // A chooser is wrapped around the browser intent for the file URL, and it is
                // launched through startActivitySafely.
                val intent = Intent.createChooser(
                    IntentUtils.browserIntent(docUrl),
                    fragment.getString(R.string.edit_in)
                )
                fragment.startActivitySafely(intent)
            }

            // Share and save make the same permission call. The only difference is the true
            // argument passed here.
            R.id.file_share -> {
                fragment.checkStoragePermissionRequest(file, true)
            }

            R.id.file_save -> {
                fragment.checkStoragePermissionRequest(file)
            }

            R.id.file_resync -> {
                // Setting the flag, the file and the button together in one handler means all
                // three are in place before the dialog can be confirmed.
                fragment.conversationFilesViewModel.stateShowUpdateFileShareDialog.value = true
                fragment.conversationFilesViewModel.conversationFile = file
                fragment._shareButton = shareButton
            }
        }
    }

}
