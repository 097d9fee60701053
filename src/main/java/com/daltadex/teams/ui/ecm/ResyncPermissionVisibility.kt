/*
 * Shows the ECM content action row with an animated transition, passing it the resync-permission
 * progress as state. The row appears only when the fragment has a shared link and the file is not
 * in an ECM linked folder.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView

internal class ResyncPermissionVisibility(
    private val fragment: ECMContentFragment,
    private val view: ComposeView
) : @Composable () -> Unit {
  private fun resyncProgressStatus(
      state: State<ECMContentFragmentViewModel.ResyncPermissionProgressStatus>
  ): ECMContentFragmentViewModel.ResyncPermissionProgressStatus = state.value

  @Composable
  override fun invoke() {
    // Reads NOT_IN_PROGRESS until the view model emits a status.
    val state =
        fragment.viewModel.resyncPermissionProgress.observeAsState(
            ECMContentFragmentViewModel.ResyncPermissionProgressStatus.NOT_IN_PROGRESS)
    // The visibility condition reads fragment fields directly rather than state, so it changes
    // only when this recomposes.
    AnimatedVisibility(
        visible = fragment.args.sharedLink != null && !fragment.isEcmLinkedFolderFile(),
        content = { ECMContentFragmentActionRow(fragment, view, state) })
  }
}
