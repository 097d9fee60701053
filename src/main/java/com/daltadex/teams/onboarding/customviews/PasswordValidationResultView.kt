/*
 * Shows a password check result as a panel on the theme background: a requirements title, then a
 * "must contain" list and a "must not contain" list, each rule a row with a check or cancel icon
 * chosen by its isValid flag. PasswordValidationResultView reads mustContainRules and
 * mustNotContainRules from the result and passes each list to the local createRuleView, which
 * draws every rule through RuleItemView. The three titles come from the caller. The preview parses
 * a JSON sample with Gson into the same model and renders it inside WebexTeamsTheme.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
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
fun PasswordValidationResultView(
    result: OnboardingPasswordValidationResult,
    passwordRequirementsTitle: String,
    passwordContainAtleastTitle: String,
    passwordMustNotContainTitle: String) {

    // Draws one rule as a row with the green check drawable when rule.isValid is true and the red
    // cancel drawable otherwise, then rule.rule as small text. In the preview, "1 uppercase
    // letter" gets the check and "1 number" gets the cancel.
    @Composable
    fun RuleItemView(rule: OnboardingPasswordValidationRule) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Image(
                    painter = painterResource(id = if (rule.isValid) R.drawable.ic_check_green_10 else R.drawable.ic_cancel_red_10),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(10.dp, 0.dp, 4.dp, 0.dp)
                        .size(13.dp, 9.dp)

                )
                WebexText.PrimaryText(
                    text = rule.rule,
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = FontSize.SMALL
                )
            })
    }

    // Picks the container for a rule list. With enableScrolling true, LazyColumn composes only the
    // rows on screen. With false, every row is composed at once in a plain Column.
    @Composable
    fun createRuleView(rules: List<OnboardingPasswordValidationRule>, enableScrolling: Boolean) {
        if(enableScrolling) {
            LazyColumn {
                itemsIndexed(
                    items = rules,
                    itemContent = { _, rule ->
                        RuleItemView(rule = rule)
                    })
            }
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                rules.forEach {
                    RuleItemView(rule = it)
                }
            }
        }
    }

    // Lays rules out the same way as createRuleView with enableScrolling set to false.
    @Composable
    fun createRuleViewWithoutScrolling(rules: List<OnboardingPasswordValidationRule>) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            rules.forEach {
                RuleItemView(rule = it)
            }
        }
    }

    // The 50dp bottom padding sits inside the background, so the panel's colour extends below the
    // last rule.
    Column(
        modifier = Modifier
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
            .padding(0.dp, 0.dp, 0.dp, 50.dp)
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start
    ) {
        WebexText.PrimaryText(modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 4.dp), text = passwordRequirementsTitle, fontSize = FontSize.MEDIUM)
        // The rule lists are merged into a single accessibility node
        Column(
            modifier = Modifier.fillMaxSize().semantics(mergeDescendants = true) {  },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 4.dp),
                text = passwordContainAtleastTitle,
                fontSize = FontSize.MEDIUM
            )
            // Passing false keeps every must-contain rule composed, so all of them fall under the
            // merged accessibility node and not just the visible ones.
            createRuleView(result.mustContainRules, false)
            // The 8dp top padding separates this heading from the last must-contain row.
            WebexText.PrimaryText(
                modifier = Modifier.padding(0.dp, 8.dp, 0.dp, 4.dp),
                text = passwordMustNotContainTitle,
                fontSize = FontSize.MEDIUM
            )
            // The must-not-contain rules also use the non-lazy Column, so both lists are read as
            // one accessibility node.
            createRuleView(result.mustNotContainRules, false)
        }
    }
}

@Composable
@Preview
fun PreviewPasswordValidationResultView() {
    // Gson fills the model by reflection from the JSON keys isValid, mustContainRules,
    // mustNotContainRules and rule.
    val gson = GsonBuilder().create()
    // Five must-contain rules (two valid) and three must-not-contain rules (all valid), so the
    // preview shows both icons.
    val testString = "{\"isValid\": false,\"mustContainRules\": [{\"isValid\": false,\"rule\": \"1 number\"},{\"isValid\": true,\"rule\": \"1 uppercase letter\"},{\"isValid\": true,\"rule\": \"1 lowercase letter\"},{\"isValid\": false,\"rule\": \"1 special character\"},{\"isValid\": false,\"rule\": \"8 characters\"}],\"mustNotContainRules\": [{\"isValid\": true,\"rule\": \"More than 256 characters\"},{\"isValid\": true,\"rule\": \"Easy to guess words\"},{\"isValid\": true,\"rule\": \"Your name or email address\"}]}"
    val passwordValidationResultData = gson.fromJson(testString, OnboardingPasswordValidationResult::class.java)

    WebexTeamsTheme {
        // The !! asserts a non-null model and throws if parsing yields null.
        PasswordValidationResultView(passwordValidationResultData!!,
            "Password requirements",
            "Must contain at least",
            "Must not contain")
    }
}
