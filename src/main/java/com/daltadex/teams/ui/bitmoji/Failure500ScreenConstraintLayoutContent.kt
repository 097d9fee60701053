/*
 * Draws a server-error screen into a ConstraintLayout scope supplied by the caller, placing an
 * optional tinted logo, a failure image, a title, a message, a primary button and a terms footer.
 * Each invoke resets the scope, creates fresh refs and guidelines, and attaches constraint blocks
 * built by helper functions. The tracker write and the helpers hash check let the enclosing layout
 * react to recomposition and to changed helpers.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular

// Content of the ConstraintLayout shown on the 500 failure screen.
class Failure500ScreenConstraintLayoutContent(
  private val contentTracker: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val guildLineFromBottom: Boolean,
  private val size: Dp,
  private val navController: NavController
) {

  @Composable
  operator fun invoke() {
    // Writing the tracker lets the layout know the content was recomposed.
    contentTracker.value = Unit
    // Captured before reset so it can be compared with the hash after this pass rebuilds its
    // guidelines.
    val helpersHashCode = scope.helpersHashCode
    // Clears refs and helpers from the previous pass so this composition recreates them from
    // scratch instead of adding to them.
    scope.reset()
    with(scope) {
      // The six destructured refs come back in this order, and the title text is constrained
      // through the ref named guideline.
      val (logo, image, guideline, message, button, footer) = scope.createRefs()

      // The logo is composed only in the top-guideline layout, so logoConstraint is never applied
      // otherwise.
      if (!guildLineFromBottom) {
        Image(
          painter = painterResource(id = R.drawable.bitmoji_logo),
          modifier = Modifier.padding(16.dp)
            .constrainAs(logo, logoConstraint), contentDescription = "",
          colorFilter = ColorFilter.tint(getColor(BitmojiColor.LOGO))
        )
      }

      // With the flag set the guideline sits at the very top, otherwise 30% down; on an 800dp-tall
      // layout that is 240dp.
      val guideLine = scope.createGuidelineFromTop(
        if (guildLineFromBottom) {
          0f
        } else {
          0.3f
        }
      )
      Image(
        painter = painterResource(id = R.drawable.ic_cloud_failure_192_pink_red),
        contentDescription = "",
        modifier = Modifier.height(size).constrainAs(image, imageConstraint(guideLine, guideline, guildLineFromBottom)),
        alignment = Alignment.BottomCenter,
        contentScale = ContentScale.Inside
      )

      // This 60% guideline is used only by the button's constraints.
      val guildLineTextsHasSpace = scope.createGuidelineFromTop(0.6f)
      BodyBoldBold(
        R.string.bitmoji_error_500,
        Modifier.padding(8.dp)
          .constrainAs(guideline, titleConstraint(image, message)),
        TextAlign.Center
      )

      BodySecondaryRegular(
        R.string.bitmoji_error_500_message,
        Modifier.padding(8.dp)
          .constrainAs(message, messageConstraint(guideline, button)),
        themeTextColors = webexColors.themeTextColors.themeTextSecondaryNormal
      )

      WebexButton.PrimaryButton(
        onClick = buttonAction(navController),
        modifier = Modifier.padding(16.dp)
          .constrainAs(button, buttonConstraint(message, guildLineFromBottom, footer, guildLineTextsHasSpace)),
        stringResource(R.string.bitmoji_error_500_button)
      )

      TermsAndConditionsFooter(
        modifier = Modifier
          .constrainAs(footer, footerConstraint)
      )
    }

    // Fires the callback after composition only when this pass produced different helpers than the
    // last one.
    if (scope.helpersHashCode != helpersHashCode) {
      SideEffect(onHelpersChanged)
    }
  }
}
