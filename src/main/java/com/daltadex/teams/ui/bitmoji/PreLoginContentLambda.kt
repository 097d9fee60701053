/*
 * Composes the pre-login avatar screen inside a caller-supplied ConstraintLayoutScope: a tinted
 * logo, a splash image, a rounded card whose button navigates to the authentication route, and a
 * terms footer. Each invocation resets the scope, recreates four references, places the image
 * above the card, and places the card either above the footer or under a guideline at 70% of the
 * height. The scope's helper hash is sampled before the reset and compared at the end, and
 * onHelpersChanged is scheduled only when the hash differs.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold

class PreLoginContentLambda(
  private val contentTracker: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val size: Float,
  private val guildLineFromBottom: Boolean,
  private val showHorizontalSpacer: Boolean,
  private val navController: NavController
) {
  /**
   * Pins the logo to the parent's top-start corner, and the 16.dp padding insets it from both
   * edges.
   */
  private val logoConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
  }

  private val footerLambda: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
  }

  /**
   * Places a composable directly above the given reference and centers it by linking both start
   * and end to the parent.
   */
  private fun bottomConstraints(rowRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    bottom.linkTo(rowRef.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
  }

  // The row sits either right above the footer or below the guideline.
  private fun guildConstraints(
    fromBottom: Boolean,
    footerRef: ConstrainedLayoutReference,
    guideline: ConstraintLayoutBaseScope.HorizontalAnchor
  ): ConstrainScope.() -> Unit = {
    if (fromBottom) {
      bottom.linkTo(footerRef.top)
    } else {
      // Without fromBottom the row's top follows the guideline, so in a 1000px-tall parent the row
      // starts 700px down.
      top.linkTo(guideline)
    }
  }

  @Composable
  public operator fun invoke() {
    contentTracker.value = Unit
    // Sampled before the reset so that the check at the end can detect helpers changed during this
    // pass.
    val helpersHashCode = scope.helpersHashCode
    // Clears the previous pass's references so that createRefs hands out a fresh set each time.
    scope.reset()
    val (logoRef, imageRef, guideRef, footerRef) = scope.createRefs()
    Image(
      painter = painterResource(R.drawable.bitmoji_logo),
      contentDescription = "",
      modifier = with(scope) { Modifier.padding(16.dp).constrainAs(logoRef, logoConstraints) },
      colorFilter = ColorFilter.tint(getColor(BitmojiColor.LOGO))
    )
    Image(
      painter = painterResource(R.drawable.splash_screen_asset),
      contentDescription = "",
      modifier = with(scope) {
        // The image's bottom follows the row's top, so the image sits directly above the card,
        // size dp tall and centered horizontally.
        Modifier.height(size.dp).constrainAs(
          imageRef,
          remember(guideRef) { bottomConstraints(guideRef) })
      },
      alignment = Alignment.BottomCenter,
      contentScale = ContentScale.Inside
    )
    val topConstraint = scope.createGuidelineFromTop(0.7f)
    val guildline = topConstraint
    // Remembered on all three inputs, so the constraint lambda is rebuilt only when the side
    // choice, the footer reference or the guideline changes.
    val rowLambda =
      remember(guildLineFromBottom, footerRef, topConstraint) { guildConstraints(guildLineFromBottom, footerRef, guildline) }
    Row(
      modifier = with(scope) { Modifier.constrainAs(guideRef, rowLambda) },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // With both spacers the weights are 1, 4 and 1, so the card gets 4/6 of the row's width,
      // e.g. 400px of 600px. Without the spacers the card is the only weighted child and takes the
      // whole width.
      if (showHorizontalSpacer) {
        Spacer(Modifier.weight(1.0f))
      }
      // The first padding comes before the clip, so it acts as a margin outside the rounded
      // background, while the final 8.dp pads inside it.
      Column(
        modifier = Modifier.padding(16.dp, 0.dp, 16.dp)
          .weight(4.0f)
          .clip(RoundedCornerShape(8.dp))
          .background(getColor(BitmojiColor.CONTAINER_BACKGROUND))
          .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        BodyBoldBold(
          R.string.bitmoji_connect_avatar_description,
          modifier = Modifier.padding(8.dp),
          textAlign = TextAlign.Center
        )
        // The click handler is remembered per navController, so the same lambda instance is kept
        // across recompositions.
        WebexButton.PrimaryButton(
          onClick = remember(navController) {
            {
              navController.navigate(BitmojiFragment.LoginScreen.Authentication.route)
            }
          },
          modifier = Modifier.padding(8.dp),
          text = stringResource(R.string.bitmoji_connect_avatar_button)
        )
      }
      if (showHorizontalSpacer) {
        Spacer(Modifier.weight(1.0f))
      }
    }
    TermsAndConditionsFooter(with(scope) { Modifier.constrainAs(footerRef, footerLambda) })
    // onHelpersChanged runs only after this composition is applied, and only when the helper hash
    // has changed since the start of the pass.
    if (scope.helpersHashCode != helpersHashCode) {
      SideEffect(effect = onHelpersChanged)
    }
  }
}
