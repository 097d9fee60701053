/*
 * Function object that opens the given view holder's reactions menu when invoked.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal class ReactionBarOpener(private val baseViewHolder: MessageAdapter.BaseViewHolder) : () -> Unit {
    override fun invoke() {
        baseViewHolder.openReactionsMenu()
    }
}
