/*
 * Mutable record pairing an optional message key with an item index and a seen flag.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

data class NewItemCapsuleTracker(
    var messagePrimaryKey:Long?,
    var newItemIndex:Int,
    var isSeen:Boolean
)
