/*
 * Renders a centered sign-in hint sentence in which the link text is a tappable hyperlink that
 * runs the caller's sign-in action.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun SignInHint(
    modifier: Modifier = Modifier,
    signInHintText: String,
    signInLinkText: String,
    signInAction: () -> Unit,
    extra: String = ""
) {
    // Name and link are both the link text; the click handler below ignores the string it
    // receives.
    val links = listOf(
        WebexHyperlinks.LinkContent(
            name = signInLinkText,
            link = signInLinkText
        )
    )
    // The full text formats the string resource with the hint and link text as arguments, and
    // onClick is remembered per signInAction so recompositions reuse one wrapper.
    WebexHyperlinks.HyperlinksInText(
        modifier = modifier,
        textAlign = TextAlign.Center,
        decoration = TextDecoration.None,
        fullText = stringResource(id = R.string.call_participant_mute_button_acc, signInHintText, signInLinkText),
        false,
        links = links,
        size = FontSize.LARGE,
        color = WebexTeamsTheme.colors.labelColors.labelSecondaryText,
        onClick = remember(signInAction) { { _: String -> signInAction.invoke() } }
    )
}
