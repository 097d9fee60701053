package com.daltadex.teams.ui.calls

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.FileActionType
import com.daltadex.scf.commonhead.models.FileModel
import com.daltadex.teams.R
import com.daltadex.teams.palette.R.drawable
import com.daltadex.teams.ui.widget.webexColors

/**
 * Generates one file item that makes up the list of content in the Shared files view
 * @receiver The lazy list item scope
 * @param index The 0 based index of the item in the list of files
 * @param fragment The in meeting files fragment so we can access some action functions
 * @param filesState Current list of files to display
 */
@Composable
fun LazyItemScope.InMeetingFilesItem(
    index: Int,
    fragment: InMeetingFilesFragment,
    filesState: State<List<FileModel>>
) {
    // The index must be within the current file list, or this read throws.
    val model = filesState.value[index]

    // Set up the confirmation dialog for deletion
    val showDeleteDialog = remember { mutableStateOf(false) }
    // While the flag is true the confirmation dialog is requested for this file's key. Its
    // callback clears the flag, and the Delete button can set it again.
    if (showDeleteDialog.value) {
        fragment.showDeleteConfirmationDialog(model.key)
        {
            showDeleteDialog.value = false
        }
    }

    // Set up the buttons for actions that can be taken on this file
    val actions: ArrayList<FileAction> = arrayListOf()
    // Buttons keep the order the model gives. Only the three types below produce a button.
    model.fileActionButtons.forEach { fileActionButton ->

        val action = when (fileActionButton.type) {
            // Delete does not remove the file directly. It only raises the confirmation dialog
            // flag above.
            FileActionType.Delete -> FileAction(
                icon = drawable.ic_delete_regular,
                tint = webexColors.themeTextColors.themeTextErrorNormal,
                contentDescription = fileActionButton.text,
                onClick = {
                    showDeleteDialog.value = true
                }
            )

            FileActionType.Download -> FileAction(
                icon = R.drawable.ic_contents_download,
                tint = webexColors.themeTextColors.themeTextPrimaryNormal,
                contentDescription = fileActionButton.text,
                onClick = {
                    fragment.downloadFile(model.key)
                }
            )

            FileActionType.ShowInFolder -> FileAction(
                icon = drawable.ic_folder_regular,
                tint = webexColors.themeTextColors.themeTextPrimaryNormal,
                contentDescription = fileActionButton.text,
                onClick = {
                    fragment.showFile(model.key)
                }
            )

            else -> null
        }
        // Unhandled action types map to null and are skipped, so they get no button.
        action?.let { actions.add(it) }
    }

    // Render the item and actions
    FileItem(
        icon = fragment.getIconType(model.iconType),
        fileName = model.fileNameLabel,
        caption = "${model.senderNameLabel}, ${model.publishedTimeLabel}",
        progress = model.fileTransferProgress,
        fileActions = actions,
        itemKey = "Item_${model.key}"
    )
}
