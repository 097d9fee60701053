/*
 * Renders the share-permission dialog for the ECM content fragment. It reads LiveData from the
 * fragment's dialog view model as Compose state and wires the dialog's callbacks back into that
 * view model and the file-share view model. Choosing an option or toggling editing only updates
 * the dialog view model. Cancel hides the dialog, resets the fragment's flags and reloads its web
 * view. Share either posts existing access links or creates new links, records telemetry, and then
 * hides the dialog.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.scf.commonhead.models.ECMFileShareModel
import com.daltadex.scf.commonhead.models.ECMFileShareOption
import com.daltadex.scf.commonhead.models.ECMFileShareScope
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

internal class PermissionDialogContent(private val fragment: ECMContentFragment) :
    @Composable (AnimatedVisibilityScope) -> Unit {
  private fun unwrapAllowEditingEnabled(state: State<Boolean>): Boolean = state.value

  private fun unwrapAllowEditingChecked(state: State<Boolean>): Boolean = state.value

  private fun unwrapSelectedOption(state: State<ECMFileShareOption?>): ECMFileShareOption? =
      state.value

  @Composable
  override fun invoke(p1: AnimatedVisibilityScope) {
    // Until the LiveData emits, editing is enabled as the default share option says and checked as
    // the default allow-edit value says.
    val allowEditingEnabled =
        fragment.dialogViewModel.allowEditingEnabled.observeAsState(
            fragment.dialogViewModel.defaultShareOption.allowEditing)
    val allowEditingChecked =
        fragment.dialogViewModel.allowEditingChecked.observeAsState(
            fragment.dialogViewModel.defaultAllowEdit)
    // Has no initial value, so the selected option is null until the view model emits one.
    val selectedShareFileOption =
        fragment.dialogViewModel.selectedFileShareOption.observeAsState()
    // Device type and orientation are read again on each recomposition rather than observed.
    val tabletDevice: Boolean = OSUtils.isTabletDevice()
    val portraitMode: Boolean = UIUtils.isPortraitMode(fragment.requireContext())
    val allowEditEnabled: Boolean = unwrapAllowEditingEnabled(allowEditingEnabled)
    val allowEditChecked: Boolean = unwrapAllowEditingChecked(allowEditingChecked)
    val shareFileOption: ECMFileShareOption? = unwrapSelectedOption(selectedShareFileOption)
    val ecmFileShareModel: ECMFileShareModel = fragment.dialogViewModel.fileShareModel
    val permissionDialogViewModel: PermissionDialogViewModel = fragment.dialogViewModel
    val onShareOptionListener: Function1<ECMFileShareOption, Unit> = { shareOption ->
      fragment.dialogViewModel.setSelectedFileShareOption(shareOption)
    }
    val onAllowEditChangeListener: Function1<Boolean, Unit> = { allowEditing ->
      fragment.dialogViewModel.setAllowEditingCheckedValue(allowEditing)
    }
    val onAllowEditCancelListener: Function0<Unit> = {
      fragment.dialogViewModel.setShowPermissionDialogValue(false)
      fragment.resetFlags()
      fragment.loadWebViewUrl()
    }
    // The scope is read from the view model when Share is pressed, not from the composed state, so
    // it reflects the latest selection.
    val onAllowEditSaveListener: Function0<Unit> = {
      val shareScope = fragment.dialogViewModel.getSelectedFileShareOptionValue().shareScope
      // Microsoft providers reuse existing access links for these scopes instead of creating new ones
      if (fragment.ecmOptionsViewModel.isMicrosoftProvider(fragment.args.contentType) &&
          shareScope in arrayOf(ECMFileShareScope.ExistingAccess, ECMFileShareScope.PeopleInSpace)) {
        fragment.postExistingAccessLinksToStaging(
            fragment.dialogViewModel.fileShareModel.canShareExternal)
      } else {
        // Any non-Microsoft provider, or a Microsoft provider with another scope, gets new links
        // built from the JSON blob. Their permission comes from the allow-editing checkbox.
        fragment.ecmFileShareViewModel.createSharedLinks(
            fragment.dialogViewModel.jsonBlob,
            shareScope,
            getECMFileSharePermission(fragment.dialogViewModel
                .getAllowEditingCheckedValue()))
      }
      getECMFileSharePermission(fragment.dialogViewModel.getAllowEditingCheckedValue()).let {
          // Scope and permission telemetry is recorded on both paths, after the link request has
          // been issued.
          permission ->
        fragment.ecmFileShareViewModel.setScopePermissionTelemetryForFileShareOptions(shareScope, permission)
      }
      if (fragment.mobileSettingsViewModel.isEcmChFileSharingOptionEnabled()) {
          // Only with the file-sharing option setting on is the default permission for the chosen
          // scope recorded as well.
          fragment.ecmFileShareViewModel.setSelectedPermissionTelemetryForFileShareOptions(fragment.dialogViewModel.getDefaultPermissionSelected(shareScope))
      }
      fragment.dialogViewModel.setShowPermissionDialogValue(false)
    }
    PermissionDialog(
        isTablet = tabletDevice,
        isPortrait = portraitMode,
        allowEditingEnabled = allowEditEnabled,
        allowEditingChecked = allowEditChecked,
        selectedFileShareOption = shareFileOption,
        dialogModel = ecmFileShareModel,
        dialogViewModel = permissionDialogViewModel,
        onOptionSelected = onShareOptionListener,
        onAllowEditingChecked = onAllowEditChangeListener,
        onCanceled = onAllowEditCancelListener,
        onShared = onAllowEditSaveListener)
  }
}
