package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.ui.dialogbox.ECMAuthDialog

internal class ECMAuthDialogContent(private val fragment: ECMContentFragment) :
    @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override fun invoke(p1: AnimatedVisibilityScope) {
    // The error dialog shows a failed sign-in for OneDriveForBusiness, with no loader; dismissing
    // pops the back stack before closing the error dialog.
    ECMAuthDialog(
        usingBrowserAuth = false,
        isECMSuccess = false,
        provider = ECMProvider.OneDriveForBusiness,
        callback = {
          fragment.popBackStack()
          fragment.ecmOptionsViewModel.closeErrorDialog()
        })
  }
}
