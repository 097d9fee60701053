/*
 * Shows a list of MessageInputAction values as icon buttons in a RecyclerView and reports the
 * tapped action to clickHandler. ListAdapter diffs each submitted list with
 * MessageInputActionDiffCallback. onCreateViewHolder always builds a MessageActionViewHolder, and
 * onBindViewHolder hands it the item. The holder's bind looks up the icon and the content
 * description through getIcon and getDescriptionId. Actions without their own mapping fall back to
 * a cancel icon and an unknown string.
 */
package com.daltadex.teams.ui.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.databinding.ListItemMessageInputActionItemBinding
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as LS

/**
 * Implementation of [RecyclerView.Adapter] for the message action menu.
 */
class MessageInputActionMenuAdapter(
    private val clickHandler: (messageAction: MessageInputAction) -> Unit = {},
) : ListAdapter<MessageInputAction, MessageInputActionMenuAdapter.MessageInputActionHolder>(
    MessageInputActionDiffCallback()
) {

    /**
     * Base view holder for a message input action.
     */
    abstract class MessageInputActionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Called from onBindViewHolder each time a holder is shown for a position. Holders are
         * recycled, so implementations must set every piece of per-item view state here.
         */
        abstract fun bind(item: MessageInputAction)
    }

    /**
     * Diff Callback for checking if the message input view holder has the same content.
     */
    internal class MessageInputActionDiffCallback : DiffUtil.ItemCallback<MessageInputAction>() {

        /**
         * Uses reference identity, so an entry counts as the same item only if the new list holds
         * the very same MessageInputAction instance as the old list.
         */
        override fun areItemsTheSame(
            oldItem: MessageInputAction,
            newItem: MessageInputAction
        ): Boolean {
            return oldItem === newItem
        }

        /**
         * Consulted only after areItemsTheSame returns true. It compares by name, and a match
         * means the row is not rebound.
         */
        override fun areContentsTheSame(
            oldItem: MessageInputAction,
            newItem: MessageInputAction
        ): Boolean {
            return oldItem.name == newItem.name
        }
    }

    /**
     * View holder showing a message input action as a button.
     */
    internal inner class MessageActionViewHolder(
        val binding: ListItemMessageInputActionItemBinding
    ) : MessageInputActionHolder(binding.root) {

        /**
         * The click listener is set again on each bind, so a recycled button reports the action it
         * now shows rather than the one it showed before.
         */
        override fun bind(item: MessageInputAction) {
            val messageInputActionButton = binding.messageInputActionButton
            messageInputActionButton.setIconResource(getIcon(item))
            messageInputActionButton.setOnClickListener { clickHandler(item) }
            messageInputActionButton.contentDescription =
                messageInputActionButton.context.getString(getDescriptionId(item))

            // The AI actions icon has its tint cleared so its drawable shows with its own colors.
            // Every other icon is tinted with the secondary text color resolved from the theme of
            // the row's context.
            if (item == MessageInputAction.AiActions) {
                messageInputActionButton.setIconTint(null)
            } else {
                val context = binding.root.context
                messageInputActionButton.setIconTintResource(
                    context.resolveAttribute(PaletteR.attr.theme_text_secondary_normal
                    )
                )
            }
        }
    }

    // viewType is ignored because there is a single row layout. attachToRoot is false because the
    // RecyclerView adds the row view to itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageInputActionHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemMessageInputActionItemBinding =
            ListItemMessageInputActionItemBinding.inflate(
                layoutInflater,
                parent,
                false /* attachToRoot */
            )

        return MessageActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageInputActionHolder, position: Int) {
        // getItem reads from the list most recently submitted to this ListAdapter.
        holder.bind(getItem(position))
    }

    @DrawableRes
    private fun getIcon(messageInputAction: MessageInputAction): Int {
        // The when has no else branch, so a new MessageInputAction value will not compile until it
        // is given an icon here. Values without a dedicated icon share the cancel drawable.
        return when (messageInputAction) {
            MessageInputAction.AiActions -> R.drawable.ic_webex_assistant_32
            MessageInputAction.Bitmoji -> R.drawable.ic_bitmoji_connect_bold
            MessageInputAction.Camera -> PaletteR.drawable.ic_camera_photo_regular
            MessageInputAction.Files -> PaletteR.drawable.ic_attachment_regular
            MessageInputAction.Giphy -> PaletteR.drawable.ic_gif_regular
            MessageInputAction.Images -> PaletteR.drawable.ic_wallpaper_regular
            MessageInputAction.Mention -> PaletteR.drawable.ic_mention_regular
            MessageInputAction.PersonalMeetingRoom -> PaletteR.drawable.ic_pmr_bold
            MessageInputAction.Rewrite -> PaletteR.drawable.ic_ai_rewrite_bold
            MessageInputAction.RichText,
            MessageInputAction.RichTextEnhanced,
            MessageInputAction.RichTextAddLink,
            MessageInputAction.Markdown,
            MessageInputAction.EmojiColonShortcut,
            MessageInputAction.Whiteboards,
            MessageInputAction.MarkRoomRead,
            MessageInputAction.Screenshot,
            MessageInputAction.Emoji,
            MessageInputAction.Vidcast,
            MessageInputAction.ScheduleSend,
            MessageInputAction.Translate,
            MessageInputAction.VoiceClip,
            MessageInputAction.PlusButton,
            MessageInputAction.ImagesFromInputBar -> PaletteR.drawable.ic_cancel_regular
        }
    }

    @StringRes
    private fun getDescriptionId(messageInputAction: MessageInputAction): Int {
        // The result becomes the button's contentDescription for accessibility services.
        // PersonalMeetingRoom has its own icon above but falls back to the unknown string here,
        // like the other unmapped values.
        return when (messageInputAction) {
            MessageInputAction.Bitmoji -> LS.string.LS_BitmojiTooltip
            MessageInputAction.Camera -> R.string.take_photo_or_video
            MessageInputAction.Files -> R.string.choose_file
            MessageInputAction.Giphy -> R.string.choose_gif
            MessageInputAction.Images -> R.string.choose_existing
            MessageInputAction.Mention -> R.string.choose_mention
            MessageInputAction.AiActions -> LS.string.LS_WebexAiTitle
            MessageInputAction.Rewrite -> LS.string.LS_Rewrite
            MessageInputAction.PersonalMeetingRoom,
            MessageInputAction.RichText,
            MessageInputAction.RichTextEnhanced,
            MessageInputAction.RichTextAddLink,
            MessageInputAction.Markdown,
            MessageInputAction.EmojiColonShortcut,
            MessageInputAction.Whiteboards,
            MessageInputAction.MarkRoomRead,
            MessageInputAction.Screenshot,
            MessageInputAction.Emoji,
            MessageInputAction.Vidcast,
            MessageInputAction.ScheduleSend,
            MessageInputAction.Translate,
            MessageInputAction.VoiceClip,
            MessageInputAction.PlusButton,
            MessageInputAction.ImagesFromInputBar -> R.string.unknown
        }
    }
}
