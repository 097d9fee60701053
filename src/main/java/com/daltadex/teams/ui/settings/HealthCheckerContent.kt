/*
 * Exposes the fragment's ContentView as a composable lambda object for callers that expect
 * composable content.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal class HealthCheckerContent(private val fragment: HealthCheckerFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() { fragment.ContentView() }
}
