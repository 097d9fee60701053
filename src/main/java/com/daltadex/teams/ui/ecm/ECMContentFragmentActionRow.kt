/*
 * Builds the row of action buttons shown for a file, all of which read the fragment's navigation
 * args. One button opens the file's chat message, and two more appear only when a shared link
 * exists: one copies it and one opens it in a browser chooser. A read-only check on the file's
 * permission decides whether the update button or its spinner can appear, and the resync progress
 * state picks between them. Pressing update raises a dialog flag in the files view model.
 * Confirming the dialog clears the flag, starts the permission resync and sets the progress to
 * IN_PROGRESS, which swaps the button for the spinner.
 */
package com.daltadex.teams.ui.ecm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ECMEasyShareFileShareSource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.dialogbox.UpdateECMFileShareDialogCompose
import com.daltadex.teams.ui.ecm.ECMContentFragmentViewModel.ResyncPermissionProgressStatus
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely

/**
 * This is the ActionRow button in the AnimatedVisibility
 *
 * @param view the view of ECMContentFragment
 * @param state the ResyncPermissionProgressStatus
 */
@Composable
internal fun AnimatedVisibilityScope.ECMContentFragmentActionRow(
    fragment: ECMContentFragment,
    view: ComposeView,
    state: State<ResyncPermissionProgressStatus>,
) {
    // SpaceEvenly spreads whichever buttons are present across the row, so the gaps change as
    // conditional buttons appear or disappear.
    Row(
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WebexButton.GhostIconButton(
            onClick = {
                if (!fragment.args.messageId.isNullOrEmpty()) {
                    // Navigation needs both ids; if either is null or empty the tap does nothing.
                    if (!fragment.args.conversationId.isNullOrEmpty()) {
                        val directions =
                            ECMContentFragmentDirections.actionEcmContentFragmentToMessageFragment(
                                fragment.args.conversationId!!
                            )
                        // The message id is passed as the activity id on the directions before
                        // navigating to the message screen.
                        directions.setActivityId(
                            fragment.args.messageId
                        )
                        fragment.findNavController().navigate(
                            directions
                        )
                    }
                }
            },
            icon = R.drawable.ic_apps_chat,
            contentDescription = fragment.getString(R.string.chat),
            size = WebexIconButtonSize.XX_LARGE
        )

        // The copy and edit buttons both depend on the shared link being non-null, so they appear
        // or disappear together.
        if (fragment.args.sharedLink != null) {
            // Puts the link on the system clipboard as a raw URI labelled with the shared-link
            // string, then confirms with a short toast.
            WebexButton.GhostIconButton(
                onClick = {
                    val clipboard =
                        (fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    val clip = ClipData.newRawUri(
                        /* label = */ fragment.getString(R.string.shared_link),
                        /* uri = */ Uri.parse(fragment.args.sharedLink)
                    )
                    clipboard.setPrimaryClip(clip)
                    Toaster.showShort(view.context, R.string.link_copied)
                },
                icon = R.drawable.ic_link_24,
                contentDescription = fragment.getString(R.string.option_copy_link),
                size = WebexIconButtonSize.XX_LARGE
            )
        }

        // Evaluated again on each recomposition for the first content item (index 0). Without a
        // message id the file is treated as not read-only, which hides both the update button and
        // the spinner.
        val readOnly = if (fragment.args.messageId != null) {
            fragment.conversationFilesViewModel.isPeopleInSpacePermission(
                messageId = fragment.args.messageId.toUuid(),
                contentIndex = 0
            )
        } else {
            false
        }

        // Update button, shown while no permission resync is in progress
        AnimatedVisibility(
            visible = readOnly && state.value != ResyncPermissionProgressStatus.IN_PROGRESS
        ) {
            // After a completed resync the same button shows a check icon. Tapping it again
            // reopens the dialog.
            WebexButton.GhostIconButton(
                onClick = {
                    fragment
                        .conversationFilesViewModel
                        .stateShowUpdateFileShareDialog
                        .value = true
                },
                contentDescription = fragment.getString(R.string.update),
                size = WebexIconButtonSize.XX_LARGE,
                icon = if (state.value == ResyncPermissionProgressStatus.COMPLETED) R.drawable.ic_check_24 else
                    R.drawable.ic_update_file_share_24
            )
        }

        // Rotation animation for the update button
        AnimatedVisibility(
            visible = readOnly && state.value == ResyncPermissionProgressStatus.IN_PROGRESS,
        ) {
            // The spinner stands in for the update button during a resync. The custom layout caps
            // its size at 20dp, and the 6dp padding around it brings the slot to up to 32dp
            // square.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(6.dp)
                    .layout { measurable, constraints ->
                        val newConstraints = constraints.copy(
                            maxWidth = 20.dp.roundToPx(),
                            maxHeight = 20.dp.roundToPx()
                        )
                        // Measures the indicator against the capped constraints, so it can be at
                        // most 20dp square whatever space the row offers.
                        val p = measurable.measure(newConstraints)
                        // The layout takes exactly the measured size and places the indicator at
                        // its top-left corner, so nothing is offset.
                        layout(p.width, p.height) {
                            p.placeRelative(x = 0, y = 0)
                        }
                    },
                color = Color(ContextCompat.getColor(LocalContext.current, R.color.primary_blue)),
                strokeWidth = 2.dp
            )
        }

        // Opens the shared link through a chooser, so the user picks the app to edit in.
        // startActivitySafely is used to launch the chooser.
        if (fragment.args.sharedLink != null) {
            WebexButton.GhostIconButton(
                onClick = {
                    val intent = Intent.createChooser(
                        IntentUtils.browserIntent(fragment.args.sharedLink!!),
                        fragment.getString(R.string.edit_in)
                    )
                    fragment.startActivitySafely(intent)
                },
                icon = R.drawable.ic_edit_20,
                contentDescription = fragment.getString(R.string.edit),
                size = WebexIconButtonSize.XX_LARGE
            )
        }

        // Reading this state in composition makes the dialog appear as soon as the update button
        // sets the flag to true, and vanish when either dialog button resets it.
        if (fragment.conversationFilesViewModel.stateShowUpdateFileShareDialog.value) {
            // On confirm, the dialog is hidden first, then the resync starts for content index 0,
            // passing whether the content was updated as isEdit. The progress is then set to
            // IN_PROGRESS, which hides the update button and shows the spinner. Cancel only hides
            // the dialog.
            UpdateECMFileShareDialogCompose(
                onPositiveButtonClick = { withContentUpdate: Boolean ->
                    fragment
                        .conversationFilesViewModel
                        .stateShowUpdateFileShareDialog
                        .value = false
                    fragment
                        .conversationFilesViewModel
                        .resyncPermission(
                            conversationId = fragment.args.conversationId.toUuid(),
                            messageId = fragment.args.messageId.toUuid(),
                            contentIndex = 0,
                            isEdit = withContentUpdate,
                            fileSource = ECMEasyShareFileShareSource.PaperClip
                        )
                    fragment
                        .viewModel.setResyncPermissionProgress(
                            ResyncPermissionProgressStatus.IN_PROGRESS
                        )
                },
                onNegativeButtonClick = {
                    fragment
                        .conversationFilesViewModel
                        .stateShowUpdateFileShareDialog
                        .value = false
                }
            )
        }
    }
}
