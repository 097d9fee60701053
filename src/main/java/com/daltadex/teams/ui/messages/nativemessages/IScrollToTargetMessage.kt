/*
 * Exposes the list position that a message should be scrolled to.
 */
package com.daltadex.teams.ui.messages.nativemessages

interface IScrollToTargetMessage {
    val targetPosition: Int
}
