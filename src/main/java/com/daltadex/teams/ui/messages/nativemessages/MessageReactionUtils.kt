/*
 * Turns a reaction type and an optional skin-tone modifier into an emoji string, and also holds a
 * DiffUtil callback for popup menu options and a Gson-mapped list of reaction types. reactionEmoji
 * looks up the base code point first. For the Yellow modifier it passes that code point alone to
 * Strings.emoJiFromUnicode; for any other modifier it pairs it with a skin-tone code point.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.daltadex.scf.commonhead.models.MessageReactionModifierType
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption

class MessageReactionUtils {

    companion object {
        // Modifiers other than yellow are represented by stitching the actual reaction unicode + skintone modifier unicode
        private fun getEmojiUnicode(messageReactionType: MessageReactionType): Int {
            // Each listed reaction type maps to one base code point. Any type not listed falls to
            // the else branch and gets the same value as ThumbsUp.
            return when (messageReactionType) {
                MessageReactionType.ThumbsUp -> 0x1F44D
                MessageReactionType.Heart -> 0x2764
                MessageReactionType.PartyPopper -> 0x1F389
                MessageReactionType.SmileyFace -> 0x1F642
                MessageReactionType.SadFace -> 0x1F61F
                MessageReactionType.ConfusedFace -> 0x1F62F
                MessageReactionType.Haha -> 0x1F606
                MessageReactionType.ThankYou -> 0x1F64C
                MessageReactionType.Fire -> 0x1F525
                MessageReactionType.ThumbsDown -> 0x1F44E
                else -> 0x1F44D
            }
        }

        private fun getSkinTone(reactionModifier: MessageReactionModifierType): Int {
            // Only reached for non-Yellow modifiers. A modifier outside the five listed tones
            // returns 0, and reactionEmoji still passes that 0 along as the second code point.
            return when (reactionModifier) {
                MessageReactionModifierType.SkinTone1 -> 0x1F3FB
                MessageReactionModifierType.SkinTone2 -> 0x1F3FC
                MessageReactionModifierType.SkinTone3 -> 0x1F3FD
                MessageReactionModifierType.SkinTone4 -> 0x1F3FE
                MessageReactionModifierType.SkinTone5 -> 0x1F3FF
                else -> 0
            }
        }

        fun reactionEmoji(
            messageReactionType: MessageReactionType,
            modifier: MessageReactionModifierType = MessageReactionModifierType.Yellow
        ): String {
            // Example: ThumbsDown with SkinTone3 takes the else branch and passes both 0x1F44E and
            // 0x1F3FD, while ThumbsDown with the default Yellow passes only 0x1F44E.
            return getEmojiUnicode(messageReactionType).let {
                if (modifier == MessageReactionModifierType.Yellow) {
                    Strings.emoJiFromUnicode(it)
                } else {
                    Strings.emoJiFromUnicode(it, getSkinTone(modifier))
                }
            }
        }
    }

    /**
     * Identity between old and new popup options is plain equality. Once two items match, they
     * count as changed only if title, icon or menuStatus differ.
     */
    internal class MenuPopUpOptionDiffCallback : DiffUtil.ItemCallback<WebexPopupMenuOption>() {
        override fun areItemsTheSame(oldItem: WebexPopupMenuOption, newItem: WebexPopupMenuOption): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: WebexPopupMenuOption, newItem: WebexPopupMenuOption): Boolean {
            return oldItem.title == newItem.title && oldItem.icon == newItem.icon && oldItem.menuStatus == newItem.menuStatus
        }
    }

    /**
     * Gson maps the list under the JSON key "entries". When built in code without arguments, it
     * starts as an empty mutable list.
     */
    data class ReactionsModel(@SerializedName("entries") var entries: ArrayList<MessageReactionType> = arrayListOf())
}
