/*
 * Builds the shared layout for an onboarding step in Compose: a Scaffold whose top bar and
 * scrolling body both follow one Transition keyed on the screen variant. AdaptiveOnboardingScreen
 * creates that transition once and hands it, with spring specs, to the top bar content and to
 * adaptiveContent, so a variant change animates both together. Back presses and popup buttons are
 * forwarded to the view model, while the quit action goes through OnboardingActivity. Footer shows
 * the terms and privacy links and opens a tapped link either in Custom Tabs or in a browser, based
 * on the built browser config. Two previews pair a device size with each variant.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.animation.ExperimentalAnimationApi
import com.daltadex.teams.uitoolkit.theme.webexTeamsTypography
import android.app.Activity
import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingFooter
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingPopup
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser

/**
 * Entry point for an onboarding step. modifier styles the body column and rootModifier the
 * Scaffold, title labels both the root semantics and the transition, and columnContent is placed
 * between the title block and the footer.
 */
@Composable
fun AdaptiveOnboardingScreen(
    modifier: Modifier = Modifier,
    rootModifier: Modifier = Modifier,
    title: String,
    activity: Activity?,
    variant: OnboardingScreenVariant,
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    footer: OnboardingFooter? = null,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    vertical: Arrangement.Vertical = Arrangement.spacedBy(OnboardingUtils.DEFAULT_MARGIN, Alignment.Top),
    columnContent: @Composable ColumnScope.() -> Unit
) {
    // Captured here so the back handler can clear focus, which dismisses any active text field on
    // back.
    val focusManager = LocalFocusManager.current
    val configuration = LocalConfiguration.current

    // Spring animation specs passed to the top bar and content transitions
    val fastAnimationSpec = spring<Float>(stiffness = 400f)
    val slowAnimationSpec = spring<Float>(stiffness = 400f)

    // Handling back presses on the onboarding screen
    HandleBackpress(
        onBack = {
            if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
                // Back navigation is forwarded only while the model shows the navigation icon as
                // enabled; focus is cleared on every back press regardless.
                scfOnboardingViewModel.handleBackButtonClicked()
            }
            focusManager.clearFocus()
        }
    )

    // A single transition is shared by the top bar and the body so both cross-fade in step;
    // embedding the title in the label tells screens apart in animation tooling.
    val transition =
        updateTransition(targetState = variant, label = "Screen Size Transition for \'${title}\'")

    // The title becomes the root content description, so accessibility services announce the step
    // by its title.
    Scaffold(
        modifier = rootModifier.semantics { contentDescription = title },
        topBar = {
            AdaptiveOnboardingScreenContent(
                onboardingModel = onboardingModel,
                scfOnboardingViewModel = scfOnboardingViewModel,
                variantTransition = transition,
                fadeAnimationSpec = fastAnimationSpec,
                activity = activity,
                title = title
            )()
        },
        content = { _ ->
            adaptiveContent(
                transition = transition,
                fastAnimationSpec = fastAnimationSpec,
                modifier = modifier,
                slowAnimationSpec = slowAnimationSpec,
                vertical = vertical,
                horizontal = horizontal,
                columnContent = columnContent,
                configuration = configuration,
                title = title,
                variant = variant,
                activity = activity,
                footer = footer
            )
        })

    // Composed after the Scaffold, receiving in order the spinner flag, the popup flag, the popup
    // model and the positive, negative and quit callbacks.
    CommonViews(
        onboardingModel.showSpinner,
        onboardingModel.showPopup,
        onboardingModel.onboardingPopup,
        { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        {
            // The quit action runs only when hosted by OnboardingActivity. It does nothing for a
            // null activity or any other host.
            if (activity is OnboardingActivity) {
                // The popup's type is passed on so the activity can decide how the quit popup
                // behaves before exiting.
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        })
}

/**
 * The step's body below the top bar: the title block of the current variant, the screen's own
 * column content, then the footer, in one scrolling column. The title block cross-fades with the
 * variant like the top bar does.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun adaptiveContent(
    transition: Transition<OnboardingScreenVariant>,
    fastAnimationSpec: FiniteAnimationSpec<Float>,
    modifier: Modifier,
    slowAnimationSpec: FiniteAnimationSpec<Float>,
    vertical: Arrangement.Vertical,
    horizontal: Alignment.Horizontal,
    columnContent: @Composable ColumnScope.() -> Unit,
    configuration: Configuration,
    title: String,
    variant: OnboardingScreenVariant,
    activity: Activity?,
    footer: OnboardingFooter?
) {
    // The whole body scrolls as one column, so tall content and the footer stay reachable on short
    // screens; the caller's modifier is applied before the size and scroll modifiers.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = vertical,
        horizontalAlignment = horizontal
    ) {
        // While the variant changes, Crossfade composes the title for both the old and new variant
        // and fades between them using the fast spec.
        transition.Crossfade(animationSpec = fastAnimationSpec) { targetState ->
            AdaptiveOnboardingTitleContent(title)(targetState)
        }
        // Order is fixed: title block, caller content, then footer at the end of the scroll.
        columnContent()
        Footer(activity, footer)
    }
}

@Composable
fun Footer(activity: Activity?, footer: OnboardingFooter?) {
    // A null footer renders nothing, so screens without legal links simply omit the footer.
    footer ?: return
    val tosTitle = footer.tosTitle
    val tosUrl = footer.tosUrl
    val privacyStatementTitle = footer.privacyStatementTitle
    val privacyStatementUrl = footer.privacyStatementUrl
    val privacyStatementMessage = footer.text

    // Two links, terms of service first and privacy statement second, each pairing a URL with the
    // visible text it is shown as.
    val footerTexts = listOf(
        WebexHyperlinks.LinkContent(
            link = tosUrl,
            name = tosTitle),
        WebexHyperlinks.LinkContent(
            link = privacyStatementUrl,
            name = privacyStatementTitle)
    )

    // The footer text is the full sentence; onClick receives the URL of whichever link was tapped.
    WebexHyperlinks.HyperlinksInText(
        modifier = Modifier.testTag("onboarding_guestInfo_footer"),
        textAlign = TextAlign.Center,
        decoration = TextDecoration.None,
        fullText = privacyStatementMessage,
        false,
        links = footerTexts,
        color = WebexTeamsTheme.colors.labelColors.labelSecondaryText,
        onClick = { link ->
            activity?.let {
                // The config built for the URL decides how it opens; when the activity is null, as
                // in previews, taps do nothing.
                val browserConfig = BrowserUtils.buildBrowserConfig(link)
                // Custom Tabs keeps the page inside the app's task using the activity as context.
                if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                    BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                        url = link,
                        browserConfig = browserConfig,
                        applicationContext = it
                    )
                } else {
                    // Any other user agent falls back to opening the link with the browser.
                    it.openLinkWithBrowser(link)
                }
            }
        },
    )
}

// Compact Mode Preview
@Preview(
    name = "Compact Mode",
    device = "spec:width=480dp,height=960dp,dpi=480",
    showBackground = true
)
/**
 * Narrow portrait device paired with the COMPACT variant.
 */
@Composable
fun PreviewAdaptiveOnboardingScreenCompact() {
    // Previews pass a null activity, so the quit action and footer link taps are no-ops here.
    WebexTeamsTheme {
        AdaptiveOnboardingScreen(
            title = "Test Onboarding",
            activity = null,
            variant = OnboardingScreenVariant.COMPACT,
            onboardingModel = OnboardingModel().apply {
                // The popup is hidden but given a title and button text, so the popup state handed
                // to CommonViews still has content.
                showPopup = false
                onboardingPopup = OnboardingPopup().apply { title = "This is a demo popup"; positiveBtnText = "Ok" }
            },
            scfOnboardingViewModel = OnboardingViewModel()
        ) {
            // The blue fill shows how much space the caller content gets inside the scrolling
            // column.
            Column(
                modifier = Modifier.fillMaxSize().background(Color.Blue),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) { Text("Compact Mode") }
        }
    }
}

// Expanded Mode Preview
@Preview(
    name = "Expanded Mode",
    device = "spec:width=960dp,height=480dp,dpi=480",
    showBackground = true
)
/**
 * Wide landscape device paired with the EXPANDED variant.
 */
@Composable
fun PreviewAdaptiveOnboardingScreenExpanded() {
    // Same setup as the compact preview, differing only in device shape and variant.
    WebexTeamsTheme {
        AdaptiveOnboardingScreen(
            title = "Test Onboarding",
            activity = null,
            variant = OnboardingScreenVariant.EXPANDED,
            onboardingModel = OnboardingModel().apply {
                showPopup = false
                onboardingPopup = OnboardingPopup().apply { title = "This is a demo popup"; positiveBtnText = "Ok" }
            },
            scfOnboardingViewModel = OnboardingViewModel()
        ) {
            // Large display text makes the expanded variant's title block and content easy to
            // compare in the preview.
            Text(
                text = "Expanded Mode",
                style = webexTeamsTypography.displayLarge
            )
        }
    }
}
