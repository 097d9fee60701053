/*
 * Defines the onboarding logos as image composables, each given a layout id so a parent layout can
 * place it and a test tag built from its drawable id so tests can find it. Header and FedRAMP
 * logos add fixed padding and size after any caller modifier. The footer logo instead keeps its
 * layout id and padding in its default modifier and reports long presses to a callback.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R.string

@Preview(showBackground = true)
@Composable
fun PreviewLogos() {
    WebexTeamsTheme {
        WebexHeaderLogo()
        FedRAMPLogo()
        WebexFooterLogo()
    }
}

@Composable
fun WebexHeaderLogo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_logo_webex_teams),
        contentDescription = stringResource(id = string.LS_OnboardingAccessibilityLabelForWebexLogo),
        modifier = modifier
            .padding(top = 16.dp, bottom = 24.dp)
            .layoutId(LogoId.HeaderLogo.id)
            .size(104.dp, 74.dp)
            .testTag(R.drawable.ic_logo_webex_teams.toString())
    )
}

@Composable
fun FedRAMPLogo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_logo_fedramp),
        contentDescription = stringResource(id = string.LS_OnboardingAccessibilityLabelForFedRampLogo),
        modifier = modifier
            .padding(top = 16.dp, bottom = 24.dp)
            .layoutId(LogoId.FedRAMPLogo.id)
            .testTag(R.drawable.ic_logo_fedramp.toString())
            .size(130.dp, 130.dp)
            .padding(top = 8.dp)
    )
}

@Composable
fun WebexFooterLogo(
    onLongPressAction: () -> Unit = {},
    modifier: Modifier = Modifier
        .layoutId(LogoId.FooterLogo.id)
        .padding(top = 16.dp, bottom = 16.dp)
) {
    Image(
        painter = painterResource(id = R.drawable.ic_cisco_logo),
        contentDescription = stringResource(id = string.LS_OnboardingAccessibilityLabelForWebexByCiscoLogo),
        modifier = modifier
            .heightIn(max = 50.dp)
            .pointerInput(Unit) {
                // Plain taps do nothing; only a long press runs the action.
                detectTapGestures(onLongPress = {
                    onLongPressAction()
                })
            }.testTag(R.drawable.ic_cisco_logo.toString())
    )
}
