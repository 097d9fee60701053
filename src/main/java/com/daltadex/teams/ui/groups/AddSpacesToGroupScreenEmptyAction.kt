/*
 * Defines a file-private callback object whose invoke does nothing.
 */
package com.daltadex.teams.ui.groups

private object AddSpacesToGroupScreenEmptyAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
