/*
 * Previews the three states of AnimatedTranslationIcon as fixed icons shown side by side, with a
 * live icon below them that cycles through the states. A single integer state drives the live icon
 * and its caption. A coroutine started when the preview is composed advances that state every
 * three seconds, and the icon's onErrorClick callback advances it the same way.
 */
package com.daltadex.teams.ui.messages.translation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.delay

/**
 * Preview sample for [AnimatedTranslationIcon] showing all three states.
 */
@Preview
@Composable
fun AnimatedTranslationIconStates() {
    // The value stays between 0 and 2, where 0 means inactive, 1 means in progress and 2 means
    // success. Using remember keeps the value when the preview recomposes.
    var currentState by remember { mutableStateOf(0) }
    
    // Auto-cycle through states for demonstration
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts once and is cancelled when the preview leaves composition,
        // which ends the endless loop. The first delay keeps state 0 on screen for three seconds
        // before the first step.
        delay(3000)
        while (true) {
            // The modulo wraps the state, so from 2 the step gives (2 + 1) % 3 = 0, and the cycle
            // runs 0, 1, 2, 0.
            currentState = (currentState + 1) % 3
            delay(3000)
        }
    }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        WebexText.PrimaryText(text = "Translation Icon States", fontSize = FontSize.LARGE)

        // Show all three states side by side
        Row(
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // State 1: Inactive
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each of the three static icons gets fixed flags and an empty callback, so none
                // of them follows currentState.
                AnimatedTranslationIcon(isInProgress = false, isSuccess = false, onErrorClick = {})
                Spacer(modifier = Modifier.height(8.dp))
                WebexText.PrimaryText(
                    text = "Inactive",
                    fontSize = FontSize.MEDIUM
                )
            }

            // State 2: In Progress
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedTranslationIcon(isInProgress = true, isSuccess = false, onErrorClick = {})
                Spacer(modifier = Modifier.height(8.dp))
                WebexText.PrimaryText(
                    text = "Translating",
                    fontSize = FontSize.MEDIUM
                )
            }

            // State 3: Success
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedTranslationIcon(isInProgress = false, isSuccess = true, onErrorClick = {})
                Spacer(modifier = Modifier.height(8.dp))
                WebexText.PrimaryText(
                    text = "Completed",
                    fontSize = FontSize.MEDIUM,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSuccessNormal
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Animated demo
        WebexText.PrimaryText(text = "Interactive Demo:", fontSize = FontSize.LARGE)
        
        // State 0 sets both flags false, state 1 sets only isInProgress and state 2 sets only
        // isSuccess, so both flags are never true together. A click steps ahead without resetting
        // the timer's three-second rhythm.
        AnimatedTranslationIcon(
            isInProgress = currentState == 1,
            isSuccess = currentState == 2,
            onErrorClick = { currentState = (currentState + 1) % 3 }
        )
        
        WebexText.PrimaryText(
            text = when (currentState) {
                // Using when as an expression on an Int needs an else branch.
                0 -> "State 1: Labels-Tertiary (30%)"
                1 -> "State 2: Labels-Secondary (60%)"
                2 -> "State 3: Success Green (#3CC29A)"
                else -> ""
            },
            fontSize = FontSize.MEDIUM
        )
    }
}
