/*
 * Draws the banners, the view-mode toggle and the file-share update dialog above a conversation's
 * files list. It reads and writes state held by the fragment and its conversationFilesViewModel.
 * The resync dialog relies on FileBottomSheetMenuListener: before the dialog is confirmed, that
 * listener must have stored the chosen file in the view model and the share button in the
 * fragment. The view-mode state is shared with the caller, which owns filesViewModeState.
 */
package com.daltadex.teams.ui.messages

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ECMEasyShareFileShareSource
import com.daltadex.scf.commonhead.models.FilesViewMode
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.UpdateECMFileShareDialogCompose
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.util.ViewUtils

class ConversationFilesContent(
    private val fragment: ConversationFilesFragment,
    private val filesViewModeState: MutableState<FilesViewMode>
) {
    /**
     * Recomposes whenever any of the Compose states it reads change, such as the banner flags, the
     * view mode or the dialog flag.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Banners for ECM alerts and errors
            if (fragment.showEcmAlertBanner.value && fragment.isEcmTabSelected.value && !fragment.conversationFilesViewModel.isUserClosedAlertBanner) {
                // The alert banner and the error banner both take their text from the same
                // getAlertBannerText call.
                val bannerTitle: String = fragment.conversationFilesViewModel.getAlertBannerText()
                // remember keyed on fragment keeps one lambda instance across recompositions.
                // Closing the banner hides it at once through the fragment state and also tells
                // the view model, whose isUserClosedAlertBanner is part of the condition above.
                val queryBannerClose: () -> Unit = remember(fragment) {
                    {
                        fragment.showEcmAlertBanner.value = false
                        fragment.conversationFilesViewModel.userClosedBanner()
                    }
                }

                WebexBanner.AnnouncementBanner(
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterHorizontally),
                    label = bannerTitle,
                    showIcon = true,
                    onIconClick = queryBannerClose,
                    maxLines = 3,
                )
            }
            // Unlike the alert banner, the error banner has no close action and does not depend on
            // the user-closed flag.
            if (fragment.showEcmErrorAlertBanner.value && fragment.isEcmTabSelected.value) {
                WebexBanner.ErrorBanner(
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterHorizontally),
                    label = fragment.conversationFilesViewModel.getAlertBannerText(),
                    maxLines = 3,
                )
            }
            // The icon and its description name the mode the button switches to, not the current
            // one. In ListViewMode the button shows the thumbnail icon.
            val imageId = if (filesViewModeState.value == FilesViewMode.ListViewMode) {
                com.daltadex.teams.palette.R.drawable.ic_view_thumbnail_bold
            } else {
                com.daltadex.teams.palette.R.drawable.ic_view_list_bold
            }

            val contentDescription = if (filesViewModeState.value == FilesViewMode.ListViewMode) {
                fragment.getString(R.string.accessibility_switch_to_thumbnail_view)
            } else {
                fragment.getString(R.string.accessibility_switch_to_list_view)
            }
            val onClickListener: () -> Unit = remember(fragment, filesViewModeState) {
                {
                    // The branch is chosen by the view model's filesViewMode, not by
                    // filesViewModeState. Each branch writes the opposite mode into the shared
                    // state and then passes it to the fragment.
                    when (fragment.conversationFilesViewModel.filesViewMode) {
                        FilesViewMode.ListViewMode -> {
                            filesViewModeState.value = FilesViewMode.GridViewMode
                            fragment.updateFilesViewMode(filesViewModeState.value)
                        }

                        FilesViewMode.GridViewMode -> {
                            filesViewModeState.value = FilesViewMode.ListViewMode
                            fragment.updateFilesViewMode(filesViewModeState.value)
                        }
                    }
                }
            }
            WebexButton.GhostIconButton(
                modifier = Modifier.align(Alignment.End),
                onClick = onClickListener,
                size = WebexIconButtonSize.LARGE,
                icon = imageId,
                contentDescription = contentDescription,
            )

        }
        // This sits outside the Column, so the dialog is not part of the banner and button layout.
        if (fragment.conversationFilesViewModel.stateShowUpdateFileShareDialog.value) {
            // On confirm, the dialog is hidden first and then a resync is sent for the file that
            // the resync menu item stored in conversationFile.
            val onConfirmListener: (Boolean) -> Unit = remember(fragment) {
                { isPrivate: Boolean ->
                    fragment.conversationFilesViewModel.stateShowUpdateFileShareDialog.value =
                        false
                    fragment.conversationFilesViewModel.resyncPermission(
                        fragment.conversationFilesViewModel.conversationFile.conversationId,
                        fragment.conversationFilesViewModel.conversationFile.messageId,
                        0,
                        isPrivate,
                        ECMEasyShareFileShareSource.PaperClip,
                    )
                    // _shareButton is lateinit and may not have been set yet
                    val shareButton = try {
                        fragment._shareButton
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    // Only an AppCompatImageView gets the spinner. Any other view, or a button
                    // that was never set, is skipped without error.
                    if (shareButton != null && shareButton is AppCompatImageView) {
                        val imageView = shareButton
                        imageView.setImageResource(R.drawable.ic_cisco_spinner_24)
                        ViewUtils.applyRotationAnimation(imageView)
                        // The tag is messageId followed directly by contentIndex. For example,
                        // messageId "m1" and contentIndex 2 give "m12".
                        imageView.tag =
                            "${fragment.conversationFilesViewModel.conversationFile.messageId}${fragment.conversationFilesViewModel.conversationFile.contentIndex}"

                    }
                }
            }
            // Dismissing only clears the flag, so no resync is sent and the share button is left
            // unchanged.
            val onDismissListener: () -> Unit = remember(fragment) {
                {
                    fragment.conversationFilesViewModel.stateShowUpdateFileShareDialog.value =
                        false
                }
            }
            UpdateECMFileShareDialogCompose(onPositiveButtonClick = onConfirmListener, onNegativeButtonClick = onDismissListener)
        }
    }
}
