package com.daltadex.teams.ui.device

// Callback that does nothing.
internal object SetupViewAction : () -> Unit {
    /**
     * A no-op for places that require a () -> Unit but need no action.
     */
    override fun invoke() {}
}
