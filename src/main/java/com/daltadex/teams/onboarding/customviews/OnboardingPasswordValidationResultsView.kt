/*
 * Draws a password checklist from an OnboardingPasswordValidationResult as two equal-width
 * columns, must-contain rules on the left and must-not-contain rules on the right, split by a
 * faded vertical line. The public composable passes the same isEmpty and isEnabled flags through
 * PasswordRules to each RuleItemView, which picks one icon per rule from those flags and the
 * rule's own isValid. The whole row exposes only one caller-supplied accessibility description. A
 * preview builds a sample result from JSON with Gson.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.gson.GsonBuilder
import com.daltadex.scf.commonhead.models.OnboardingPasswordValidationResult
import com.daltadex.scf.commonhead.models.OnboardingPasswordValidationRule
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun OnboardingPasswordValidationResultsView(
    modifier: Modifier = Modifier,
    isEmpty: Boolean = false,
    isEnabled: Boolean = true,
    result: OnboardingPasswordValidationResult,
    passwordContainAtLeastTitle: String,
    passwordMustNotContainTitle: String,
    fullContentDescription: String,
) {
    // Min intrinsic height makes the row as tall as its taller column, which gives the divider's
    // fillMaxHeight a bounded height to stretch to.
    Row(
        modifier = modifier
            .height(intrinsicSize = IntrinsicSize.Min)
            .clearAndSetSemantics {
                contentDescription = fullContentDescription
            },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Both columns use weight(1f), so they split the width left over after the divider's 1dp
        // plus 16dp of padding equally.
        PasswordRules(
            isEmpty,
            isEnabled,
            modifier = Modifier.weight(1f),
            isTitleEnabled = isEnabled,
            title = passwordContainAtLeastTitle,
            rules = result.mustContainRules
        )

        // The line is drawn at half of the 1dp width so the stroke is centred in the canvas and
        // not clipped. The two equal middle gradient stops keep the centre evenly tinted while the
        // ends fade to transparent.
        Canvas(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxHeight()
                .width(1.dp),
            onDraw = {
                // Vertical divider that fades out at both ends
                val brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color(0x33FFFFFF),
                        Color(0x33FFFFFF),
                        Color.Transparent
                    )
                )

                drawLine(
                    brush = brush,
                    strokeWidth = 1.dp.toPx(),
                    start = Offset(1.dp.toPx() / 2, 0f),
                    end = Offset(1.dp.toPx() / 2, size.height),
                )
            }
        )

        // Same as the left column, but it lists mustNotContainRules under the second title.
        PasswordRules(
            isEmpty,
            isEnabled,
            modifier = Modifier.weight(1f),
            isTitleEnabled = isEnabled,
            title = passwordMustNotContainTitle,
            rules = result.mustNotContainRules
        )
    }
}

/**
 * Shows a title followed by one RuleItemView per rule in list order; an empty rules list shows
 * only the title.
 */
@Composable
private fun PasswordRules(
    isEmpty: Boolean,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    isTitleEnabled: Boolean,
    title: String,
    rules: List<OnboardingPasswordValidationRule>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WebexText.PrimaryText(
            text = title,
            fontSize = FontSize.MEDIUM,
            enabled = isTitleEnabled,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // The inner column keeps the rules stacked directly under the title's 4dp bottom padding.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            for (rule in rules) {
                RuleItemView(isEmpty, isEnabled, rule)
            }
        }
    }
}

/**
 * One checklist line with a status icon and the rule text, each with 2dp top and bottom padding.
 */
@Composable
private fun RuleItemView(
    isEmpty: Boolean,
    isEnabled: Boolean,
    rule: OnboardingPasswordValidationRule,
) {
    Row(
        modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The empty description is enough because the parent row's semantics replace everything
        // beneath it. The 2dp top padding on the 11dp icon lines it up with the small text.
        Image(
            painter = painterResource(
                id = if(isEmpty) {
                    // isEmpty is checked first, so it hides the rule's validity. Every rule then
                    // shows the empty icon, for example before anything has been typed.
                    R.drawable.onboarding_password_empty
                } else if(rule.isValid) {
                    when {
                        // A valid rule uses a separate icon when disabled. An invalid rule shows
                        // the error icon whether or not it is enabled, so with isValid false and
                        // isEnabled false the result is still the error icon.
                        isEnabled -> R.drawable.onboarding_password_correct
                        else -> R.drawable.onboarding_password_correct_disabled
                    }
                } else {
                    R.drawable.onboarding_password_error
                }
            ),
            "",
            modifier = Modifier
                .padding(
                    top = 2.dp,
                    end = 4.dp
                )
                .size(width = 11.dp, height = 11.dp)
        )

        // The rule text follows isEnabled, the same flag the title receives.
        WebexText.PrimaryText(
            text = rule.rule,
            fontSize = FontSize.SMALL,
            enabled = isEnabled
        )
    }
}

@Preview(showBackground = true)
@Composable
fun OnboardingPasswordValidationResultsViewPreview() {
    val gson = GsonBuilder().create()

    // In the sample, three of the five must-contain rules fail and all three must-not-contain
    // rules pass, so the preview shows both error and correct icons.
    val passwordValidationResult = gson.fromJson(
        "{\"isValid\": false,\"mustContainRules\": [{\"isValid\": false,\"rule\": \"1 number\"},{\"isValid\": true,\"rule\": \"1 uppercase letter\"},{\"isValid\": true,\"rule\": \"1 lowercase letter\"},{\"isValid\": false,\"rule\": \"1 special character\"},{\"isValid\": false,\"rule\": \"8 characters\"}],\"mustNotContainRules\": [{\"isValid\": true,\"rule\": \"More than 256 characters\"},{\"isValid\": true,\"rule\": \"Easy to guess words\"},{\"isValid\": true,\"rule\": \"Your name or email address\"}]}",
        OnboardingPasswordValidationResult::class.java
    )

    WebexTeamsTheme {
        OnboardingPasswordValidationResultsView(
            isEmpty = false,
            isEnabled = true,
            result = passwordValidationResult,
            passwordContainAtLeastTitle = "Must contain at least",
            passwordMustNotContainTitle = "Must not contain",
            fullContentDescription = ""
        )
    }
}
