package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.daltadex.teams.onboarding.screens.SplashScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Composable lambdas used by the onboarding navigation.
 */
internal val splashScreenLambda: @Composable () -> Unit = {
    SplashScreen()
}

// Navigation destination that shows the splash screen inside the app theme
internal val onboardingNavLambda:
        @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    WebexTeamsTheme {
        // The splash lambda is a single top-level value, so each navigation to this destination
        // reuses the same instance.
        val splashScreen = splashScreenLambda
        splashScreen()
    }
}
