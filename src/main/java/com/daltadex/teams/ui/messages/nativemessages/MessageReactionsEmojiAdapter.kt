/*
 * Shows a fixed row of reaction animations in a RecyclerView. onCreateViewHolder inflates one
 * binding per row, and onBindViewHolder picks the reaction type by position and passes it to the
 * holder. The holder loads the matching Lottie raw animation and then hands the same view to the
 * supplied ReactionEmojiViewHandler, so that handler can do further setup per reaction.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemReactionAnimationBinding

class MessageReactionsEmojiAdapter(val context: Context,
                                   val reactionEmojiInit: ReactionEmojiViewHandler) :
        RecyclerView.Adapter<MessageReactionsEmojiAdapter.ReactionAnimationViewHolder>() {

    /**
     * The array order sets the row order. getItemCount returns this array's size, so every bound
     * position is a valid index here.
     */
    private val reactionEmojiTypes = arrayOf(MessageReactionType.PartyPopper, MessageReactionType.Heart,
            MessageReactionType.ThumbsUp, MessageReactionType.SmileyFace, MessageReactionType.Haha,
            MessageReactionType.ConfusedFace, MessageReactionType.SadFace)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionAnimationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ListItemReactionAnimationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReactionAnimationViewHolder(binding)
    }

    override fun getItemCount(): Int = reactionEmojiTypes.size

    override fun onBindViewHolder(holder: ReactionAnimationViewHolder, position: Int) {
        holder.bind(reactionEmojiTypes[position])
    }

    inner class ReactionAnimationViewHolder(private val binding: ListItemReactionAnimationBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(reactionType: MessageReactionType) {
            with(binding) {
                // The animation is set before setupView runs, so the handler always receives a
                // view that already has its animation.
                setRawResource(reactionEmoji, reactionType)
                setupView(reactionEmoji, reactionType)
                // Applies pending data-binding changes at once, so the row is complete before
                // RecyclerView measures it.
                executePendingBindings()
            }
        }

        private fun setRawResource(lottieAnimationView: LottieAnimationView, reactionType: MessageReactionType) {
            // Only the types of reactionEmojiTypes are bound here; any other falls back to thumbs up.
            val reactionResId = when (reactionType) {
                MessageReactionType.PartyPopper -> R.raw.ic_party_popper_emoji
                MessageReactionType.Heart -> R.raw.ic_heart_emoji
                MessageReactionType.ThumbsUp -> R.raw.ic_thumbs_up_emoji
                MessageReactionType.SmileyFace -> R.raw.ic_smileyface_emoji
                MessageReactionType.Haha -> R.raw.ic_haha_emoji
                MessageReactionType.ConfusedFace -> R.raw.ic_wow_emoji
                MessageReactionType.SadFace -> R.raw.ic_sad_emoji
                else -> R.raw.ic_thumbs_up_emoji
            }
            lottieAnimationView.setAnimation(reactionResId)
        }

        /**
         * LottieAnimationView is an ImageView subclass, which lets bind pass reactionEmoji here
         * directly.
         */
        private fun setupView(imageView: ImageView, reactionType: MessageReactionType) {
            reactionEmojiInit.initReactionView(imageView, reactionType)
        }
    }
}
