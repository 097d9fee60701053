/*
 * Shows a temporary authentication screen that branches to the three login outcomes. Three ghost
 * buttons each navigate to one of the success, 403 failure and 500 failure routes. The screen
 * keeps no state of its own, and every button tap goes through the supplied navigation controller.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.daltadex.teams.uitoolkit.components.button.WebexButton

internal class BitmojiScreenAuthPaddingContent(
        private val navController: NavController
) {

    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // The column fills the screen and applies the caller's padding values, so the content
        // stays clear of any bars the surrounding scaffold reserves, while the buttons sit
        // centered both ways.
        Column(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
        ) {
            // The label passes its instruction string exactly as given.
            TemporaryScreenLabel("AuthenticationScreen", instruction = "281079")
            // Each button navigates by pushing its fixed route from the fragment's login screen
            // definitions, so the back button returns here.
            WebexButton.GhostButton(
                    onClick = { navController.navigate(BitmojiFragment.LoginScreen.AuthSuccess.route) },
                    text = "Go To: Authentication Success"
            )
            // Spacers of 28 dp separate the buttons, giving two gaps between three buttons.
            Spacer(modifier = Modifier.height(28.dp))
            WebexButton.GhostButton(
                    onClick = { navController.navigate(BitmojiFragment.LoginScreen.Failure403.route) },
                    text = "Go To: Authentication Failure 403"
            )
            Spacer(modifier = Modifier.height(28.dp))
            WebexButton.GhostButton(
                    onClick = { navController.navigate(BitmojiFragment.LoginScreen.Failure500.route) },
                    text = "Go To: Authentication Failure 500"
            )
        }
    }
}
