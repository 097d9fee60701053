/*
 * Hands each dialog message to the fragment for display through a one-argument function object.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.model.DialogMessage

class ShowDialogMessageFunction(private val fragment: ViewAppsAndShortcutsFragment) : (DialogMessage) -> Unit {
    override fun invoke(dialogMessage: DialogMessage) {
        fragment.showDialogMessage(dialogMessage)
    }
}
