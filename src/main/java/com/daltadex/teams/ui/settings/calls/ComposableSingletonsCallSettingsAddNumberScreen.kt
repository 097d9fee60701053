/*
 * Holds three parameterless composable lambdas that render AddNumberScreen with a sample number
 * and each of the two error dialogs with empty handlers.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal val lambda2051971942: @Composable () -> Unit = {
    AddNumberScreen(false, TextFieldValue("123456"))
}

internal val lambda1220148145: @Composable () -> Unit = {
    ShowDuplicatedNumberDialog {}
}

internal val lambda25870895: @Composable () -> Unit = {
    ShowInvalidNumberDialog {}
}
