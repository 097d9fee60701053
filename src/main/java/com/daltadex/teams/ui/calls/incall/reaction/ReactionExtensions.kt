package com.daltadex.teams.ui.calls.incall.reaction

import com.daltadex.scf.commonhead.models.CallControlMenuItemType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType

/**
 * Checks if this is a more menu item of raise hand.
 * The id for this reaction is "raise-hand".
 */
internal fun MobileCallControlMenuItem.isRaiseHandReaction() = this.reactionCodePoints == "raise-hand"

/**
 * Checks if this is a more menu item of custom reaction
 */
internal fun MobileCallControlMenuItem.isCustomReactionMenuItem() =
    this.itemType == MobileCallControlMoreMenuItemType.CustomReaction

/**
 * Checks if this meeting reaction is a custom reaction type
 */
internal fun MeetingReactionInfo.isCustomReactionType() = this.type == CallControlMenuItemType.CustomReaction
