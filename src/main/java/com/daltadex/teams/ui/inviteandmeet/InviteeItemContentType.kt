package com.daltadex.teams.ui.inviteandmeet

internal class InviteeItemContentType(private val items: List<Any?>) : (Int) -> Any? {
    // All items share the same (null) content type; the item is still read at the index.
    override fun invoke(index: Int): Any? {
        // The read still throws for an index outside the list.
        items[index]
        return null
    }
    }
