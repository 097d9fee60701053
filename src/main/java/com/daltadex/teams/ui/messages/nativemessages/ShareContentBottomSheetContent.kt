/*
 * Shows the paper-clip share sheet by handing the existing share options and three remembered
 * callbacks to PaperClipBottomSheetWrapper. Share-option clicks go to the fragment by position,
 * file clicks do nothing, and dismissal removes this sheet's ComposeView from the fragment's ECM
 * bottom-sheet container.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.daltadex.scf.commonhead.models.FileShareOption
import com.daltadex.teams.ui.ecm.ECMAppDataItem
import com.daltadex.teams.ui.ecm.PaperClipBottomSheetDialogViewModel
import com.daltadex.teams.ui.ecm.PaperClipBottomSheetWrapper

internal class ShareContentBottomSheetContent(
    val existingFileSharingOption: List<FileShareOption>,
    val messageFragment: MessageFragment,
    val composeView: ComposeView,
    val paperClipBottomSheetDialogViewModel: Lazy<PaperClipBottomSheetDialogViewModel>,
) {
    @Composable
    operator fun invoke() {
        // Reading value here resolves the Lazy view model during composition.
        val paperClipBottomSheetDialogViewModel = paperClipBottomSheetDialogViewModel.value

        // The clicked position is forwarded as is, so it must match the fragment's indexing of the
        // share options.
        val onShareOptionClick = remember(messageFragment) {
            { position: Int ->
                messageFragment.handleShareOptionBottomSheetMenuClick(position)
            }
        }

        // File selection is not handled from this sheet
        val onFileClick = remember {
            { ecmAppDataItem: ECMAppDataItem -> }
        }

        val onDismiss = remember(messageFragment, composeView) {
            {
                val ecmBottomSheetContainer = messageFragment.ecmBottomSheetContainer
                // The container must be non-null when dismissal runs, or the non-null assertion
                // throws a NullPointerException.
                ecmBottomSheetContainer!!.removeView(composeView)
            }
        }

        PaperClipBottomSheetWrapper(
            paperClipBottomSheetDialogViewModel,
            existingFileSharingOption,
            onShareOptionClick,
            onFileClick,
            onDismiss,
        )
    }
}
