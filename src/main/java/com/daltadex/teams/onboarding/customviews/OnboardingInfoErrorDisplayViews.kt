/*
 * Shows an onboarding model's info text or its user error message in a column, giving the error
 * precedence so the info text is hidden whenever an error is shown. When the error flag is set,
 * the user error message is announced to accessibility services one second later, and a change in
 * that flag restarts the wait.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import kotlinx.coroutines.delay

@Composable
fun OnboardingInfoErrorDisplayViews(onboardingModel: OnboardingModel, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Left) {
    val view = LocalView.current
    // With neither flag set, the column and the announcement effect are left out of composition,
    // which also cancels any pending announcement.
    if (onboardingModel.showInfoText || onboardingModel.showErrorText) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only use InfoText when no ErrorText otherwise hide InfoText
            if (onboardingModel.showInfoText && !onboardingModel.showErrorText) {
                WebexText.SecondaryText(
                    text = onboardingModel.signIn_SignUp_EnterEmail.infoText.text,
                    modifier = OnboardingUtils.modifier.padding(start = 16.dp, end = 16.dp, bottom = 14.dp),
                    fontSize = FontSize.SMALL,
                    textAlign = TextAlign.Left
                )
            }

            // Error text follows the caller's textAlign, while the info text above is always
            // left-aligned.
            if (onboardingModel.showErrorText) {
                WebexText.ErrorText(
                    text = onboardingModel.errorInfo.userErrorMessage,
                    modifier = OnboardingUtils.modifier.padding(start = 16.dp, end = 16.dp, bottom = 14.dp),
                    fontSize = FontSize.SMALL,
                    textAlign = textAlign
                )
            }
        }

        // Keyed on showErrorText, so each flip cancels and restarts the one-second wait; when the
        // effect starts with the flag false, for example info text alone or an error just cleared,
        // the check after the delay skips the announcement.
        LaunchedEffect(onboardingModel.showErrorText) {
            delay(1000L)
            if (onboardingModel.showErrorText) {
                // Announce the error message after a short delay so that TalkBack picks up the change.
                AccessibilityUtil.announceForAccessibilityCompat(
                    view,
                    onboardingModel.errorInfo.userErrorMessage
                )
            }
        }
    }
}
