/*
 * Draws onboarding overlays on a screen: a spinner, an alert dialog built from an OnboardingPopup,
 * and an announcement banner built from OnboardingTextData. CommonViews keeps its own dialog
 * visibility, seeded from showDialog, and each dialog button hides the dialog before calling the
 * caller's callback. The preview functions render each view with sample data.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingPopup
import com.daltadex.scf.commonhead.models.OnboardingPopupType
import com.daltadex.scf.commonhead.models.OnboardingTextData
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.onboarding.screens.OverlaySpinner
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun CommonViews(showSpinner: Boolean,
  showDialog: Boolean,
  onboardingPopup: OnboardingPopup,
  onPositiveClick: () -> Unit = {},
  onNegativeClick: () -> Unit = {},
  onQuitClick: () -> Unit = {},) {
  // The spinner is drawn independently of the dialog, so both can appear at once.
  if (showSpinner) {
    OverlaySpinner()
  }
  // remember reads showDialog only on first composition, so a later change to the parameter
  // neither opens nor closes the dialog. Only the button handlers below change this state, and
  // they only set it to false.
  var showAlertDialog by remember {
    mutableStateOf(showDialog)
  }
  if (showAlertDialog) {
    // For a SwitchAppConfig popup, the positive button calls onPositiveClick and then onQuitClick,
    // in that order. Other popup types call only onPositiveClick.
    WebexAlertDialog.showWebexAlertDialog(showAlertDialog, onboardingPopup.title,
      onboardingPopup.popUpDescription,
      null,
      onboardingPopup.positiveBtnText,
      onboardingPopup.negativeBtnText, {},
      onPositiveButtonClick = {
        showAlertDialog = false
        onPositiveClick()
        TeamsLogger.debug("mUseLegacyLogin",
          "mUseLegacyLogin onPositiveButtonClick ${onboardingPopup.popUpType}")
        if (onboardingPopup.popUpType == OnboardingPopupType.SwitchAppConfig) {
          TeamsLogger.debug("mUseLegacyLogin",
            "mUseLegacyLogin onPopupQuitButtonClick ${onboardingPopup.popUpType}")
          onQuitClick()
        }
      },
      onNegativeButtonClick = {
        showAlertDialog = false
        onNegativeClick()
      })
  }

}

/**
 * showDialog is true here so the preview renders the dialog with the sample popup text.
 */
@Preview(showBackground = true)
@Composable
fun PreviewOnboardingCommonViews() {
  val popUpInfo = OnboardingPopup(true).apply {
    title = "Title"
    popUpDescription = "Just a test"
    positiveBtnText = "Ok"
    negativeBtnText = "Cancel"
  }
  WebexTeamsTheme {
    CommonViews(
      showSpinner = false,
      showDialog = true,
      onboardingPopup = popUpInfo,
      onPositiveClick = {},
      onNegativeClick = {},
      onQuitClick = {},
    )
  }
}

@Composable
fun JoinMeetingBanner(banner: OnboardingTextData) {
  // The banner is composed only when visibility is Show_Enabled and the text passes
  // isNotEmptyOrBlank. In any other case the function composes nothing.
  if (banner.itemVisibility == OnboardingItemVisibility.Show_Enabled
    && banner.text.isNotEmptyOrBlank()) {
    WebexBanner.AnnouncementBanner(label = banner.text, maxLines = 3,)
  }
}

@Preview
@Composable
private fun PreviewJoinMeetingBanner() {
  val banner = OnboardingTextData().apply {
    text = "Click the meeting link in your email or calendar invite again to join quickly."
    itemVisibility = OnboardingItemVisibility.Show_Enabled
  }
  WebexTeamsTheme {
    JoinMeetingBanner(banner = banner)
  }
}
