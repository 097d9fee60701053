/*
 * Holds a single composable lambda that draws LogoScreenView with no arguments.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.views.LogoScreenView

object MessageFragmentKt {
    val `lambda-1`: @Composable () -> Unit = {
        LogoScreenView()
    }
}
