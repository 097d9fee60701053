/*
 * Draws the sign-in or sign-up chooser screen from an OnboardingModel and sends every user action
 * to an IOnboardingViewModel. The screen composable reads its texts, type and provider list from
 * signIn_SignUp_Chooser and picks its layout from screen height, tablet and orientation checks.
 * Three private helpers route the main button, back presses and provider taps by signInSignUpType
 * to the matching SignIn or SignUp view-model call. The model is the only shared input; the
 * composable itself keeps just a scroll state and announces the header title once it appears. A
 * preview builds a sample model from JSON with Gson.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.text.Html
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.gson.GsonBuilder
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingDisplayType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.OnboardingSignInSignUpType
import com.daltadex.scf.commonhead.models.OnboardingSignIn_SignUp_Chooser
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.customviews.ThirdPartySSOProviderIconsGroupView
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import kotlinx.coroutines.delay

/**
 * Recomposes whenever the caller passes a new model; the caller's modifier is applied to the
 * title, button, provider icons and social-login block, while the outer containers use fresh
 * Modifiers.
 */
@Composable
fun SignInSignUpChooserScreen(
  onboardingModel: OnboardingModel,
  scfOnboardingViewModel: IOnboardingViewModel,
  activity: Activity?,
  modifier: Modifier = OnboardingUtils.modifier
) {

  // Remembered so the scroll position survives recomposition; only the inner content column
  // scrolls.
  val scrollState = rememberScrollState()
  // Its screenHeightDp is compared with 600 twice below, and both checks must agree so the
  // social-login modifier and the footer branch use the same layout.
  val configuration = LocalConfiguration.current
  // Held for the delayed accessibility announcement at the end.
  val view = LocalView.current
  // The lambda acts only when the navigation icon is Show_Enabled, so a hidden or disabled icon
  // also means the back press does nothing here.
  HandleBackpress {
    when (onboardingModel.showNavigationIcon) {
      OnboardingItemVisibility.Show_Enabled -> {
        navigateBackward(onboardingModel.signIn_SignUp_Chooser.signInSignUpType,scfOnboardingViewModel)
      }
      else -> {}
    }
  }

  // The whole screen's content description is the header title, the same text that is announced
  // and shown as the heading.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .semantics { this.contentDescription = onboardingModel.signIn_SignUp_Chooser.header.title },
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The settings-menu callback always sends UnlinkThirdPartyProvider, whichever menu item was
    // tapped, and the toolbar shows the banner only when it is a network banner.
    OnboardingToolbar(
      Modifier,
      activity,
      onboardingModel.showNavigationIcon,
      onboardingModel.navIconType,
      onboardingModel.showSettingsMenu,
      onboardingModel.settingsMenuItems,
      { scfOnboardingViewModel.handleBackButtonClicked() },
      {
        scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
      },
      showBanner = (onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner)),
      banner = onboardingModel.banner
    )

    // The row itself cannot take focus, so keyboard and accessibility focus move straight to its
    // children.
    Row(
      modifier = Modifier
        .fillMaxSize()
        .focusProperties { canFocus = false },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // weight(1f) lets this column fill the row, and the scroll applies to it alone; tablets
      // centre the content vertically, phones start it at the top.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .verticalScroll(scrollState)
          .weight(1f)
          .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = if (OSUtils.isTabletDevice()) Arrangement.Center else Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {

        // Non-network banners are drawn inline here, while network banners go to the toolbar, so a
        // banner never appears in both places.
        if (OnboardingUtils.isNetworkBanner(onboardingModel.banner)
            .not()
        ) OnboardingBannerView(
          onboardingModel.showBanner,
          onboardingModel.banner
        )

        WebexHeaderLogo(
          modifier = Modifier.focusable(false) // logo is not focusable
        )

        WebexText.PrimaryText(
          text = onboardingModel.signIn_SignUp_Chooser.header.title,
          modifier = Modifier
            .semantics { this.heading() }
            .focusable()
            .padding(bottom = 24.dp),
          fontSize = FontSize.XXLARGE
        )

        // The title is parsed as legacy HTML and then turned into a plain String, so tags are
        // dropped and entities decoded, but styling is lost.
        WebexText.PrimaryText(
          text = Html.fromHtml(onboardingModel.signIn_SignUp_Chooser.title.text, Html.FROM_HTML_MODE_LEGACY).toString(),
          modifier = modifier
            .focusable()
            .padding(bottom = 16.dp),
          fontSize = FontSize.MEDIUM,
          textAlign = TextAlign.Center
        )

        // Both onClick and the clickable modifier call navigateForward, and the clickable also
        // supplies the accessibility click label.
        WebexButton.PrimaryButton(
          onClick = {
            navigateForward(onboardingModel.signIn_SignUp_Chooser.signInSignUpType,scfOnboardingViewModel)
          },
          modifier = modifier
            .height(48.dp)
            .clickable(onClickLabel = onboardingModel.signIn_SignUp_Chooser.accessibilityLabelForSignIn) {
             navigateForward(onboardingModel.signIn_SignUp_Chooser.signInSignUpType,scfOnboardingViewModel)
            },
          text = onboardingModel.signIn_SignUp_Chooser.signIn.text
        )

        // Height is checked first, so a tablet whose screenHeightDp is 600 or less takes the
        // small-phone branch. For example, a 560 dp screen gets only a 32 dp top padding and no
        // weight.
        val socialLoginModifier = when {
          // for small phones
          configuration.screenHeightDp <= 600 -> {
            Modifier
              .padding(top = 32.dp)
          }

          // for tablets
          OSUtils.isTabletDevice() -> {
            modifier
              .padding(bottom = 16.dp)
          }

          // for phones
          else -> {
            // On phones weight(1f) gives this block the leftover height, which lets the Spacer
            // below push the footer to the bottom.
            modifier
              .padding(bottom = 16.dp)
              .weight(1f)
          }
        }

        Column(
          modifier = socialLoginModifier,
          horizontalAlignment = Alignment.CenterHorizontally) {


          // The row is narrowed only on a phone in landscape; for example, a landscape phone gets
          // 0.5f, so the divider row spans half the width, while tablets and portrait use 1f.
          val orRowWidth = when {
            OSUtils.isHorizontalMode() -> {
              if (!OSUtils.isTabletDevice()) {
                0.5f
              } else {
                1f
              }
            }
            else -> {
              1f
            }
          }
          val orRowModifier = Modifier
            .fillMaxWidth(orRowWidth)
            .padding(top = 32.dp)
          Row(
            modifier = orRowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            // Equal weights on the two dividers keep the "or" text centred between them.
            WebexDivider.PrimaryDivider(modifier = Modifier.weight(1f))

            WebexText.PrimaryText(
              text = stringResource(R.string.chooser_options_or),
              modifier = Modifier.padding(horizontal = 8.dp),
              fontSize = FontSize.MEDIUM,
              textAlign = TextAlign.Center,
              fontWeight = FontWeight.Medium
            )

            WebexDivider.PrimaryDivider(modifier = Modifier.weight(1f))
          }

          // Only provider names are passed to the icon group; a tapped provider comes back through
          // the callback and is routed by onSocialLogoClicked.
          ThirdPartySSOProviderIconsGroupView(
            modifier = modifier.padding(top = 16.dp),
            onboardingModel.signIn_SignUp_Chooser.supportedThirdPartyProviders.map { provider -> provider.name },
          ) { providers ->
            onSocialLogoClicked(onboardingModel,scfOnboardingViewModel,providers)
          }

          // On small screens the footer follows the icons after a fixed 32 dp gap, with no spacer.
          if (configuration.screenHeightDp <= 600) {
            Column(
              modifier = Modifier
                .padding(top = 32.dp),
              horizontalAlignment = Alignment.Start
            ) {
              WebexFooterLogo(
                onLongPressAction = { OnboardingUtils.longPressActionForShareLogs(activity) }
              )
            }
          } else {
            // Only phones get the weighted Spacer; tablets have no weight on this block, so the
            // footer sits right after the icons.
            if (!OSUtils.isTabletDevice()) {
              Spacer(modifier = Modifier.weight(1f))
            }

            Column(
              modifier = Modifier
                .padding(bottom = 16.dp),
              verticalArrangement = Arrangement.Bottom,
              horizontalAlignment = Alignment.Start
            ) {
              WebexFooterLogo(
                onLongPressAction = { OnboardingUtils.longPressActionForShareLogs(activity) }
              )
            }
          }
        }
      }
    }
  }

  // Placed after the Column so the spinner and popups are composed on top of the screen content.
  CommonViews(
    onboardingModel.showSpinner,
    onboardingModel.showPopup,
    onboardingModel.onboardingPopup,
    { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
    { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
    onQuitClick = {
      if (activity is OnboardingActivity) {
        activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
      }
    },
  )

  // The Unit key runs this once each time the screen enters composition; the 100 ms delay comes
  // before the header title is announced.
  LaunchedEffect(Unit) {
    delay(100)
    AccessibilityUtil.announceForAccessibilityCompat(view, onboardingModel.signIn_SignUp_Chooser.header.title)
  }
}

/**
 * Only SignIn and SignUp lead forward; any other type does nothing here.
 */
private fun navigateForward(type: OnboardingSignInSignUpType, scfOnboardingViewModel: IOnboardingViewModel) {
    when(type) {
        OnboardingSignInSignUpType.SignIn -> {
            scfOnboardingViewModel.onSignInChooserScreenSignInClicked()
        }
        OnboardingSignInSignUpType.SignUp -> {
            scfOnboardingViewModel.onSignUpChooserScreenSignUpClicked()
        }
        else -> {}
    }
}


/**
 * SignIn and SignUp both end in handleBackButtonClicked; any other type leaves the back press
 * without effect.
 */
private fun navigateBackward(type: OnboardingSignInSignUpType, scfOnboardingViewModel: IOnboardingViewModel ) {
    when(type) {
        OnboardingSignInSignUpType.SignIn -> {
            scfOnboardingViewModel.handleBackButtonClicked()
        }
        OnboardingSignInSignUpType.SignUp -> {
            scfOnboardingViewModel.handleBackButtonClicked()
        }
        else -> {}
    }
}

/**
 * The route follows the type stored in the model, not a parameter, and only the provider's name
 * reaches the view model; types other than SignIn and SignUp do nothing.
 */
private fun onSocialLogoClicked(onboardingModel: OnboardingModel, scfOnboardingViewModel: IOnboardingViewModel, providers:ThirdPartyProviders) {
    when(onboardingModel.signIn_SignUp_Chooser.signInSignUpType) {
        OnboardingSignInSignUpType.SignIn -> {
            scfOnboardingViewModel.onSignInChooserScreenSignInViaThirdPartyClicked(providers.name)
        }
        OnboardingSignInSignUpType.SignUp -> {
            scfOnboardingViewModel.onSignUpChooserScreenSignUpViaThirdPartyClicked(providers.name)
        }
        else -> {}
    }
}

/**
 * Renders the screen with a sample model, a new view model and no activity, so quit and log-share
 * actions have nothing to act on.
 */
@Preview(showSystemUi = false)
@Composable
fun PreviewSignInSignUpChooserScreen() {
  val gson = GsonBuilder().setPrettyPrinting().create()
  // The JSON fills the header, sign-in button and title text, sets the type to SignIn and lists
  // four provider names, so the preview shows the sign-in variant.
  val signInSignUpChooser = gson.fromJson(
  "{\"footer\": {\"learnMoreAboutWebexUrl\": \"\",\"logoType\": \"FooterLogo\",\"nadUrl\": \"\",\"privacyStatementUrl\": \"\",\"text\": \"\",\"tosUrl\": \"\"},\"header\": {\"logoType\": \"HeaderLogo\",\"title\": \"Sign in\"},\"moreWaysToSignIn\":{\"text\":\"More ways to sign up\", \"itemVisibility\": \"Show_Enabled\"},\"signIn\": {\"text\": \"Sign in\",\"type\": \"Button\"},\"signInSignUpType\": \"SignIn\",\"supportedThirdPartyProviders\": [\"o365\",\"apple\",\"facebook\",\"google\"],\"title\":{\"text\":\"Continue with user@mail.example\",\"itemVisibility\":\"Show_Enabled\"}}"
, OnboardingSignIn_SignUp_Chooser::class.java)

  val onboardingModel = OnboardingModel().apply {
    showBanner = true
    // A Warning banner with showBanner set to true appears inline or in the toolbar depending on
    // what isNetworkBanner decides for it.
    banner = OnboardingBanner(true).apply {
      text = "Something went wrong. Try again or go directly to the feedback form."
      bannerDisplayType = OnboardingBannerDisplayType.Warning
    }
    banner.positiveAction = OnboardingScreenAction().apply {
      text = "OK"
      type = OnboardingDisplayType.Button
      itemVisibility = OnboardingItemVisibility.Show_Enabled
    }
  }
  
  val scfOnboardingViewModel = IOnboardingViewModel()

  // The parsed chooser must be set before composition, because every text the screen reads comes
  // from it.
  onboardingModel.signIn_SignUp_Chooser = signInSignUpChooser

  onboardingModel.showInfoText = true
  onboardingModel.signIn_SignUp_EnterEmail.infoText.text = "Some error text"

  WebexTeamsTheme {
    SignInSignUpChooserScreen(
      onboardingModel =onboardingModel,
      scfOnboardingViewModel,
      activity=null,
      modifier = Modifier
       .fillMaxWidth(),
    )

  }

}
