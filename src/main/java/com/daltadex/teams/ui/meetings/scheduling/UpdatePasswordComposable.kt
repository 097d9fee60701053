/*
 * Renders a list of meeting-password validation rules and a save button with Compose.
 * CreateRuleView lays the rules out either in a lazily composed list or in a plain column,
 * depending on its flag. It hands each rule to RuleItemView, which shows a group entry as a large
 * heading and any other entry as a pass or fail icon beside smaller text. SaveButton draws either
 * a ghost or an outlined button with the same modifier and click handler. No state is held here;
 * every result depends only on the parameters.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MeetingPasswordValidateResult
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun CreateRuleView(
    rules: List<MeetingPasswordValidateResult>,
    scrollable: Boolean
) {
    // LazyColumn composes only the rows on screen, while the Column branch composes every rule at
    // once and can sit inside a parent that already scrolls vertically.
    if (scrollable) {
        LazyColumn {
            // Items are addressed by index, so an empty list renders no rows.
            items(rules.size) {
                RuleItemView(rules[it])
            }
        }
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            rules.forEach { ruleItem ->
                RuleItemView(ruleItem)
            }
        }
    }
}

@Composable
fun RuleItemView(rule: MeetingPasswordValidateResult) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Group entries act as section headings and get no icon.
        if (rule.isGroup) {
            WebexText.PrimaryText(
                text = rule.text,
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 8.dp)
                    .testTag("update_Password_groupTextTag"),
                fontSize = FontSize.LARGE
            )
        } else {
            // A rule with matched true shows the green check icon, and any other rule shows the
            // red cancel icon.
            val image =
                if (rule.matched) {
                    painterResource(id = R.drawable.ic_check_green_10)
                } else {
                    painterResource(id = R.drawable.ic_cancel_red_10)
                }
            Image(
                painter = image,
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp, end = 4.dp)
                    .size(20.dp)
            )
            WebexText.SecondaryText(
                text = rule.text,
                modifier = Modifier
                    .padding(start = 10.dp, bottom = 2.dp)
                    .testTag("update_Password_groupTextContentTag"),
                fontSize = FontSize.MEDIUM
            )
        }
    }
}

@Composable
fun SaveButton(
    gstyle: Boolean,
    buttonText: String,
    enable: Boolean,
    onClick: () -> Unit = {}
) {
    // Both button styles share this modifier, so tests find either one by the same tag.
    val modifier = Modifier
        .padding(end = 16.dp)
        .testTag("update_Password_saveButtonTag")
    // Only the ghost style sets an explicit medium size, and the outlined style keeps its default
    // size.
    if (gstyle) {
        WebexButton.GhostButton(
            modifier = modifier,
            text = buttonText,
            size = WebexButtonSize.MEDIUM,
            enabled = enable,
            onClick = onClick
        )
    } else {
        WebexButton.SecondaryOutlinedButton(
            modifier = modifier,
            text = buttonText,
            onClick = onClick,
            enabled = enable
        )
    }
}
