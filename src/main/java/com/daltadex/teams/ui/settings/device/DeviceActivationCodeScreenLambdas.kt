package com.daltadex.teams.ui.settings.device

import androidx.compose.runtime.Composable

// Preview content for the activation code screen, with and without a code.
internal val `lambda788161896`: @Composable () -> Unit = {
    DeviceActivationCodeScreen(mockInfo(), mockCode())
}

/**
 * Passing null as the code previews the screen with no activation code.
 */
internal val `lambda563837938`: @Composable () -> Unit = {
    DeviceActivationCodeScreen(mockInfo(), null)
}

/**
 * This pair repeats the two previews above with identical arguments.
 */
internal val `lambda-1621397198`: @Composable () -> Unit = {
    DeviceActivationCodeScreen(mockInfo(), mockCode())
}

internal val `lambda404537382`: @Composable () -> Unit = {
    DeviceActivationCodeScreen(mockInfo(), null)
}
