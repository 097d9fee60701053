/*
 * Renders the waiting screen shown while sign-in happens in a browser, for either the BrowserAuth
 * or the SystemBrowserAuth onboarding state. It reads the header, title and subtitle from the
 * matching part of the OnboardingModel and stacks them under a toolbar and logo using a constraint
 * set, then adds a spinner and a footer logo. User actions go to the IOnboardingViewModel (back,
 * settings menu, popup buttons) or to the activity (quit popup, log sharing from the footer logo).
 * Two previews fill a fresh model for each state so both variants can be seen.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.daltadex.scf.commonhead.models.OnboardingHeader
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.models.OnboardingTextData
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.customviews.OnboardingToolbarLayoutId
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Lays the screen out from the current model on every recomposition; activity may be null, as in
 * the previews, and is passed on to the toolbar, the footer action and the quit handler.
 */
@Composable
fun SystemBrowserAuthScreen(
  onboardingModel: OnboardingModel,
  scfOnboardingViewModel: IOnboardingViewModel,
  activity: Activity?
) {
  // Each ref is tied to a child through its layoutId string, so a child whose layoutId matches no
  // ref here gets no constraints. Every child is centred horizontally; vertically, the toolbar,
  // header logo, header title, title and subtitle chain downward from the top, and the footer logo
  // sits on the bottom edge.
  val systemBrowserAuthConstraintSet = ConstraintSet {
    val toolbarRef = createRefFor(OnboardingToolbarLayoutId.Toolbar.id)
    val headerLogoRef = createRefFor(LogoId.HeaderLogo.id)
    val headerTitleRef = createRefFor(SystemBrowserAuthLayoutId.headerTitle.id)
    val titleRef = createRefFor(SystemBrowserAuthLayoutId.title.id)
    val subTitleRef = createRefFor(SystemBrowserAuthLayoutId.subTitle.id)
    val spinnerRef = createRefFor(SystemBrowserAuthLayoutId.Spinner.id)
    val footerLogoRef = createRefFor(LogoId.FooterLogo.id)

    constrain(toolbarRef) {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      top.linkTo(parent.top)
    }
    constrain(headerLogoRef) {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      top.linkTo(toolbarRef.bottom)
    }
    constrain(headerTitleRef) {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      top.linkTo(headerLogoRef.bottom)
    }
    constrain(titleRef) {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      top.linkTo(headerTitleRef.bottom)
    }
    constrain(subTitleRef) {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      top.linkTo(titleRef.bottom)
    }
    constrain(spinnerRef) {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      top.linkTo(subTitleRef.top)
      bottom.linkTo(footerLogoRef.top)
    }
    constrain(footerLogoRef) {
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      bottom.linkTo(parent.bottom)
    }
  }

  // Fallbacks for any state other than the two browser ones; they are replaced inside the layout
  // content before any visibility check reads them. Because they are plain locals, not remembered
  // state, each recomposition starts again from these values.
  var header = OnboardingHeader(true)
  var title = OnboardingTextData(true)
  var subTitle = OnboardingTextData(true)

  // Picks the texts of the browser auth variant matching the current state; other states keep the defaults.
  fun getBrowserScreenContent() {
    when (onboardingModel.state) {
      OnboardingState.BrowserAuth -> {
        header = onboardingModel.browserAuth.header
        title = onboardingModel.browserAuth.title
        subTitle = onboardingModel.browserAuth.subTitle
      }

      OnboardingState.SystemBrowserAuth -> {
        header = onboardingModel.systemBrowserAuth.header
        title = onboardingModel.systemBrowserAuth.title
        subTitle = onboardingModel.systemBrowserAuth.subTitle
      }

      else -> {}
    }
  }

  // mergeDescendants folds the children's semantics into one accessibility node, whose content
  // description is taken from the current value of progressText.
  val systemBrowserAuthModifier = Modifier
    .fillMaxSize()
    .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN)
    .semantics(mergeDescendants = true) {
      contentDescription = progressText.value
    }

  ConstraintLayout(systemBrowserAuthConstraintSet, modifier = systemBrowserAuthModifier) {
    // Must run before the three visibility checks below, otherwise they would read the fallback
    // values instead of the texts for the current state.
    getBrowserScreenContent()

    // The banner is shown only when the model asks for it and OnboardingUtils treats it as a
    // network banner; the nav icon and settings menu callbacks go straight to the view model.
    OnboardingToolbar(
      activity = activity,
      showNavButtonStatus = onboardingModel.showNavigationIcon,
      navIconType = onboardingModel.navIconType,
      showSettingMenu = onboardingModel.showSettingsMenu,
      settingMenuItems = onboardingModel.settingsMenuItems,
      onClickNavIcon = { scfOnboardingViewModel.handleBackButtonClicked() },
      onUnlinkThirdPartyProviderClicked = { scfOnboardingViewModel.onSettingsMenuClicked() },
      showBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner),
      banner = onboardingModel.banner
    )

    WebexHeaderLogo()

    // Only Hide removes an item; any other visibility, such as Show_Enabled, renders it. The
    // header shows its title field, while title and subtitle show their text field, and the 20 dp
    // bottom padding spaces each text from the next item in the chain.
    if (header.itemVisibility != OnboardingItemVisibility.Hide) {
      // heading() marks this text as a heading so accessibility services can jump to it.
      WebexText.PrimaryText(
        text = header.title,
        modifier = Modifier
          .padding(bottom = 20.dp)
          .layoutId(SystemBrowserAuthLayoutId.headerTitle.id)
          .semantics { heading() },
        fontSize = FontSize.XXLARGE
      )
    }

    if (title.itemVisibility != OnboardingItemVisibility.Hide) {
      WebexText.PrimaryText(
        text = title.text,
        modifier = Modifier
          .padding(bottom = 20.dp)
          .layoutId(SystemBrowserAuthLayoutId.title.id)
          .semantics { },
        fontSize = FontSize.MEDIUM
      )
    }

    if (subTitle.itemVisibility != OnboardingItemVisibility.Hide) {
      WebexText.PrimaryText(
        text = subTitle.text,
        modifier = Modifier
          .padding(bottom = 20.dp)
          .layoutId(SystemBrowserAuthLayoutId.subTitle.id)
          .semantics { },
        fontSize = FontSize.MEDIUM
      )
    }

    // Drawn in every state, independent of onboardingModel.showSpinner, which is only handed to
    // CommonViews below.
    WebexProgressBar.WebexIndeterminateCircularProgressBar(
      modifier = Modifier
        .size(49.dp)
        .layoutId(PendingStartupLayoutId.Spinner.id)
        .layoutId(PendingStartupLayoutId.Spinner.id)
        .semantics { },
      color = Color.White,
      strokeWidth = 1.dp
    )

    // The lambda hands activity, which may be null, to
    // OnboardingUtils.longPressActionForShareLogs.
    WebexFooterLogo({ OnboardingUtils.longPressActionForShareLogs(activity) })
  }

  // Popup button clicks go to the view model; the quit handler only acts when activity is an
  // OnboardingActivity, so with a null or other activity a quit click does nothing.
  CommonViews(
    showSpinner = onboardingModel.showSpinner,
    showDialog = onboardingModel.showPopup,
    onboardingPopup = onboardingModel.onboardingPopup,
    onPositiveClick = { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
    onNegativeClick = { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
    onQuitClick = {
      if (activity is OnboardingActivity) {
        // The is check smart-casts activity, and the popup's own type is passed so the quit popup
        // matches the one being shown.
        activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
      }
    }
  )
}

@Composable
@Preview
fun PreviewSystemBrowserAuthScreen() {
  // The model is built fresh and all three items are set to Show_Enabled so none is hidden;
  // setting state last makes getBrowserScreenContent pick the systemBrowserAuth texts. A new view
  // model and a null activity are passed, so quit clicks do nothing here.
  val onBoardingModel = OnboardingModel()
  onBoardingModel.systemBrowserAuth.header.title = "Waiting..."
  onBoardingModel.systemBrowserAuth.header.itemVisibility = OnboardingItemVisibility.Show_Enabled

  onBoardingModel.systemBrowserAuth.title.text =
    """We’ve opened a new browser tab for you to sign in."""
  onBoardingModel.systemBrowserAuth.title.itemVisibility = OnboardingItemVisibility.Show_Enabled

  onBoardingModel.systemBrowserAuth.subTitle.text =
    """You should finish the authentication in the browser.
Once you do this, you will automatically continue here."""
  onBoardingModel.systemBrowserAuth.subTitle.itemVisibility =
    OnboardingItemVisibility.Show_Enabled
  onBoardingModel.state = OnboardingState.SystemBrowserAuth
  WebexTeamsTheme {
    SystemBrowserAuthScreen(onBoardingModel, IOnboardingViewModel(), null)
  }
}

@Composable
@Preview
fun PreviewBrowserAuthScreen() {
  // Same setup for the BrowserAuth state; the "(BrowserAuth)" suffix on each text shows which part
  // of the model the screen read.
  val onBoardingModel = OnboardingModel()
  onBoardingModel.browserAuth.header.title = "Waiting...(BrowserAuth)"
  onBoardingModel.browserAuth.header.itemVisibility = OnboardingItemVisibility.Show_Enabled

  onBoardingModel.browserAuth.title.text = """We’ve opened a new browser tab for you to sign in.(BrowserAuth)"""
  onBoardingModel.browserAuth.title.itemVisibility = OnboardingItemVisibility.Show_Enabled

  onBoardingModel.browserAuth.subTitle.text = """You should finish the authentication in the browser.
Once you do this, you will automatically continue here.(BrowserAuth)"""
  onBoardingModel.browserAuth.subTitle.itemVisibility = OnboardingItemVisibility.Show_Enabled
  onBoardingModel.state = OnboardingState.BrowserAuth
  WebexTeamsTheme {
    SystemBrowserAuthScreen(onBoardingModel, IOnboardingViewModel(), null)
  }
}
