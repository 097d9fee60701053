/*
 * Holds a fragment and renders that fragment's ContentView composable when its own Content is
 * composed.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.runtime.Composable

internal class AiAssistantFragmentOnCreateView1(
    private val fragment: AiAssistantFragment
) {
    @Composable
    fun Content () {
        fragment.ContentView()
    }
}
