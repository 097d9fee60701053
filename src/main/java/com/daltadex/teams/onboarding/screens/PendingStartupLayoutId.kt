package com.daltadex.teams.onboarding.screens

/**
 * Constants used for identifying composables across screens.
 */
internal sealed class PendingStartupLayoutId(val id: String) {
    /**
     * Keep these id strings distinct, so each one identifies exactly one composable.
     */
    object Spinner : PendingStartupLayoutId("spinner")
    object Title : PendingStartupLayoutId("title")
}
