/*
 * Renders an onboarding panel for choosing an app server environment, with all text and choices
 * read from the OnboardingModel passed in. A header, one radio row per configuration item not
 * marked Hide, and an underlined learn-more link are stacked in a column. The composable keeps no
 * state: each row's selected flag comes from its item, and taps are only reported through the two
 * callbacks. The caller must therefore update the model and recompose for a new selection to show.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AppServerEnvType
import com.daltadex.scf.commonhead.models.OnboardingAppConfigItem
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun AppConfigurationSelector(
    onboardingModel: OnboardingModel,
    openLearnMore: () -> Unit,
    onSelectedLambda: (AppServerEnvType) -> Unit,
) {
    // IntrinsicSize.Min sizes the column to its children's minimum intrinsic height, so
    // Arrangement.Bottom gets little or no spare space to push the children down into.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        WebexText.PrimaryText(
            text = onboardingModel.start.appConfigChooser.header,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = OnboardingUtils.DEFAULT_MARGIN,
                    top = 12.dp,
                    end = OnboardingUtils.DEFAULT_MARGIN,
                    bottom = 19.dp
                )
                .semantics {
                    // Marking the header as a heading lets screen-reader users jump straight to
                    // it.
                    heading()
                },
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Left,
            fontWeight = FontWeight.Medium
        )

        onboardingModel.start.appConfigChooser.appConfigurationItems.forEach {
            // Only the Hide value removes a row; every other visibility value renders it. An empty
            // item list leaves just the header and the link.
            if (it.itemVisibility != OnboardingItemVisibility.Hide) {
                // Tapping a row sends that item's type to onSelectedLambda; the row's selected
                // state changes only when the caller feeds back an item with selected set.
                WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 18.dp,
                            top = 0.dp,
                            end = 18.dp,
                            bottom = 14.dp
                        )
                        .semantics {
                            // The spoken label comes from indexForAccessibility rather than from
                            // the visible title and subtitle.
                            contentDescription = it.indexForAccessibility
                        },
                    text = it.title,
                    subTitle = it.subTitle,
                    selected = it.selected,
                    onClick = {
                    onSelectedLambda(it.type)
                }
                )
            }
        }

        // The chooser's learnMore must be non-null here, because the !! throws during composition
        // otherwise.
        WebexText.PrimaryText(
            text = onboardingModel.start.appConfigChooser.learnMore!!.text,
            modifier = Modifier
                .padding(
                    start = OnboardingUtils.DEFAULT_MARGIN,
                    top = 0.dp,
                    end = OnboardingUtils.DEFAULT_MARGIN,
                    bottom = OnboardingUtils.DEFAULT_MARGIN
                ),
            textDecoration = TextDecoration.Underline,
            isLink = true,
            isClickable = true,
            onClick = { openLearnMore() }
        )
    }
}

/**
 * The preview shows the selector inside the theme with three items and no-op callbacks, so taps in
 * the preview change nothing.
 */
@Preview(showBackground = true)
@Composable
fun ShowAppConfigurationSelector() {
    val webex = OnboardingAppConfigItem(true).apply {
        title = "Webex"
        subTitle = "For individual and enterprise users"
        type = AppServerEnvType.Webex
    }
    val webexForGovt = OnboardingAppConfigItem(true).apply {
        title = "Webex for Government"
        subTitle = "For FedRAMP users"
        type = AppServerEnvType.WebexForGovt
    }
    val webexForDefense = OnboardingAppConfigItem(true).apply {
        title = "Webex for Defense"
        subTitle = "For IL5 users"
        type = AppServerEnvType.WebexForDefense
    }

    val model = OnboardingModel(true).apply {
        start.appConfigChooser.apply {
            header = "App configuration"
            appConfigurationItems =  listOf(webex, webexForGovt, webexForDefense)
            learnMore!!.text = "Learn more"
        }
        // The selector never reads envConfigType; it marks rows as selected only through each
        // item's own selected flag.
        start.envConfigType = AppServerEnvType.Webex
    }

    WebexTeamsTheme {
        AppConfigurationSelector(
            onboardingModel = model,
            openLearnMore = {},
            onSelectedLambda = {}
        )
    }
}
