/*
 * Wraps one message reaction as a chip model and derives its label, accessibility text,
 * visibility, text color and background. When isLastItem is true, the item stands for the trailing
 * add-reaction chip: the emoji chip is hidden, the add chip is shown, the label is empty and the
 * add-reaction text is used for accessibility. Otherwise everything comes from the wrapped
 * reaction, and the self-reactor flag picks the highlighted color and drawable.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.daltadex.scf.commonhead.models.MessageReaction
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.util.ResourceUtils

class MessageReactionItem(
    val context: Context,
    private val messageReaction: MessageReaction,
    val isLastItem: Boolean
) {

    fun isSelfReactor(): Boolean = messageReaction.selfIsReactor

    fun reactionType(): MessageReactionType = messageReaction.type

    /**
     * Calls first(), so it throws if the reaction has no emoji.
     */
    fun emojiCode(): String = messageReaction.emojiReactions.first()

    fun emojiChipVisibility(): Int = if (isLastItem) View.GONE else View.VISIBLE

    fun addEmojiChipVisibility(): Int = if (isLastItem) View.VISIBLE else View.GONE

    fun contentDescription(): String {
        return if (isLastItem) {
            context.resources.getString(R.string.accessibility_reaction_details_add_reaction)
        } else {
            countLabel() + " " + context.resources.getString(R.string.button_word)
        }
    }

    fun countLabel(): String {
        // With emojis a and b and count label 3 the result is "a b  3", with two spaces before the
        // count.
        return if (isLastItem) Strings.empty() else "${getEmoji()}  ${messageReaction.countLabel}"
    }

    fun reactionCountTextColor(): Int = if (isSelfReactor()) {
        ResourceUtils.getAttrColor(context, com.daltadex.teams.palette.R.attr.button_message_fill_text)
    } else {
        ResourceUtils.getAttrColor(context, com.daltadex.teams.palette.R.attr.theme_text_primary_normal)
    }

    /**
     * The selected halo is only used when the user reacted and the chip is not the add chip;
     * otherwise the themed halo attribute is resolved to a resource id.
     */
    fun reactionBgColor(): Drawable? = if (isSelfReactor() && !isLastItem) {
        ContextCompat.getDrawable(context, R.drawable.ic_reaction_chip_halo_selected)
    } else {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.ic_reaction_chip_halo, typedValue, true)
        ContextCompat.getDrawable(context, typedValue.resourceId)
    }

    private fun getEmoji(): String {
        val emojiList = messageReaction.emojiReactions
        return emojiList.joinToString(" ")
    }
}
