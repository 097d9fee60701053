/*
 * Tells the adapter's ListAdapter which reaction items match across list updates and when a
 * matching item must be rebound. Custom reactions are matched by customReactionId and built-in
 * ones by reactionCodePoints. A custom item never matches a built-in one.
 */
package com.daltadex.teams.ui.calls.incall.reaction

import androidx.recyclerview.widget.DiffUtil
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem

class ReactionSkinToneMenuDiffCallback : DiffUtil.ItemCallback<MobileCallControlMenuItem>() {
    override fun areItemsTheSame(
        oldItem: MobileCallControlMenuItem,
        newItem: MobileCallControlMenuItem
    ): Boolean {
        val isOldCustomReaction = oldItem.isCustomReactionMenuItem()
        val isNewCustomReaction = newItem.isCustomReactionMenuItem()
        return if (isOldCustomReaction && isNewCustomReaction) {
            oldItem.customReactionId == newItem.customReactionId
        } else if (!isOldCustomReaction && !isNewCustomReaction) {
            oldItem.reactionCodePoints == newItem.reactionCodePoints
        } else false
    }

    override fun areContentsTheSame(
        oldItem: MobileCallControlMenuItem,
        newItem: MobileCallControlMenuItem
    ): Boolean {
        val isOldCustomReaction = oldItem.isCustomReactionMenuItem()
        val isNewCustomReaction = newItem.isCustomReactionMenuItem()
        // buttonState is compared so that toggling raise hand redraws the icon. Built-in items
        // also compare skinToneCodePoints, so a skin tone change rebinds the same row in place.
        return if (isOldCustomReaction && isNewCustomReaction) {
            oldItem.customReactionId == newItem.customReactionId &&
                    oldItem.buttonState == newItem.buttonState
        } else if (!isOldCustomReaction && !isNewCustomReaction) {
            oldItem.reactionCodePoints == newItem.reactionCodePoints &&
                    oldItem.skinToneCodePoints == newItem.skinToneCodePoints &&
                    oldItem.buttonState == newItem.buttonState
        } else false
    }

}
