/*
 * Draws an onboarding header: a 100 dp app logo stacked above a tappable area that holds the
 * wordmark, an optional bold title and an optional arrow icon. The caller passes the configuration
 * items, and how many of them are enabled decides whether that area responds to taps and forwards
 * them to onClick. The caller also sets the arrow's rotation, so it can turn the arrow to match
 * its own state. Accessibility merges the area's children into a single button node.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.daltadex.scf.commonhead.models.OnboardingAppConfigItem
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.screens.LogoId
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Both description defaults resolve the same string resource, so a caller who passes neither gets
 * the same label on the logo and on the wordmark.
 */
@Composable
fun OnboardingLogoHeader(
    modifier: Modifier = Modifier,
    items: List<OnboardingAppConfigItem> = emptyList(),
    onClick: (() -> Unit)? = null,
    showMoreConfigurationArrow: Boolean = false,
    moreConfigurationArrowDescription: String = "",
    rotation: Float = 0f,
    headerTitle: String = "",
    logoContentDescription: String = stringResource(com.daltadex.teams.wrapper.R.string.LS_OnboardingAccessibilityLabelForWebexLogo),
    headerWordMarkDescription: String = stringResource(com.daltadex.teams.wrapper.R.string.LS_OnboardingAccessibilityLabelForWebexLogo)
) {
    // The layoutId tags this column so that a parent layout can find and place it by the
    // LogoId.HeaderLogo id.
    Column(
        modifier
            .fillMaxWidth()
            .layoutId(LogoId.HeaderLogo.id)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // app logo
        Image(
            modifier = Modifier.size(100.dp),
            painter = painterResource(id = R.drawable.ic_logo_webex_teams),
            contentDescription = logoContentDescription
        )
        // The wordmark, title and arrow are positioned relative to one another here, and the
        // area's own padding separates it from the logo above and from the content below.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp, top = 8.dp)
                .semantics(mergeDescendants = true) {
                    // Merging descendants means the wordmark, title and arrow descriptions are
                    // announced together as one button instead of as separate elements.
                    role = Role.Button
                }
                // only clickable when there is more than one enabled configuration to choose from
                .clickable(items.filter {
                    // For example, three items with two of them Show_Enabled gives a count of 2,
                    // so the area is enabled; with one enabled item, or an empty list, the count
                    // is at most 1 and taps are ignored.
                    it.itemVisibility == OnboardingItemVisibility.Show_Enabled
                }.size > 1) {
                    // The safe call makes a tap do nothing when no handler was supplied, even if
                    // the area is enabled.
                    onClick?.invoke()
                }
        ) {
            val (logoRef, titleRef, arrowRef) = createRefs()
            // The empty constraint block leaves the wordmark at the layout's default top-start
            // position, and the other two children are anchored to it.
            Image(
                painter = painterResource(id = R.drawable.ic_webex_logo_wordmark),
                contentDescription = headerWordMarkDescription,
                modifier = Modifier
                    .height(20.dp)
                    .constrainAs(logoRef) {
                    },
                contentScale = ContentScale.FillHeight
            )
            // A blank title, including the empty default, adds no text at all, so no empty text
            // node is laid out.
            if (headerTitle.isNotBlank())
                WebexText.SecondaryText(
                    text = headerTitle, modifier = Modifier
                        .wrapContentSize()
                        .constrainAs(titleRef) {
                            // Only the vertical edge is linked, which places the title directly
                            // below the wordmark.
                            top.linkTo(logoRef.bottom)
                        },
                    fontWeight = FontWeight.Bold,
                    fontSize = FontSize.LARGE,
                )
            if (showMoreConfigurationArrow)
                Icon(
                    painter = painterResource(
                        id = R.drawable.onboarding_arrow_down
                    ),
                    contentDescription = moreConfigurationArrowDescription,
                    tint = WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryText,
                    modifier = Modifier
                        .graphicsLayer {
                            // rotationZ is in degrees, so a value of 180f turns the downward arrow
                            // to point upward; the default of 0f leaves it unchanged.
                            rotationZ = rotation
                        }
                        .constrainAs(arrowRef) {
                            // Starting the arrow at the wordmark's end puts it immediately to the
                            // right of the wordmark.
                            start.linkTo(logoRef.end)
                        }
                )
        }
    }
}
