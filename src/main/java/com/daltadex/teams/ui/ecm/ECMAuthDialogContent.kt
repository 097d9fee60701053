package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.ui.dialogbox.ECMAuthDialog

internal class ECMAuthDialogContent(private val fragment: ECMContentFragment) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
    // Auth content is fixed as hidden for OneDriveForBusiness; dismissing pops the back stack
    // before closing the error dialog.
    ECMAuthDialog(
        isDark = false,
        isShowECMAuth = false,
        ecmProvider = ECMProvider.OneDriveForBusiness,
        onDismiss = {
          fragment.popBackStack()
          fragment.ecmOptionsViewModel.closeErrorDialog()
        })
  }
}
