/*
 * Shows call reaction menu items as emoji buttons in a RecyclerView and sends taps and long
 * presses on them to the call control view model. The ListAdapter diffs submitted lists with
 * ReactionSkinToneMenuDiffCallback. onBindViewHolder picks each button's image and stores the item
 * on its holder. The listeners are set once in each holder's init, so they act on whatever item
 * was bound last. A single preview popup field is shared by all holders, so only the most recent
 * long press keeps a preview open.
 */
package com.daltadex.teams.ui.calls.incall.reaction

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.getMobileSettingsViewModel

class ReactionSkinToneAdapter(
    private val callControlViewModel: CallControlViewModel,
    private val onItemClickListener: (() -> Unit)? = null,
    private val onPreLongClickListener: (() -> Size)? = null,
) :
    ListAdapter<MobileCallControlMenuItem, ReactionSkinToneAdapter.ReactionSkinToneItemViewHolder>(ReactionSkinToneMenuDiffCallback()) {
    /**
     * Filled from the parent's context on the first onCreateViewHolder and reused afterwards,
     * unless it was set from outside first.
     */
    var layoutInflater: LayoutInflater? = null
    /**
     * Each long press dismisses the current popup before it replaces it, and a cancelled touch on
     * any button also closes it.
     */
    private var reactionSkinTonePopUpWindow: ReactionPreviewPopUpWindow? = null

    private fun isCustomReactionsEnabled() : Boolean {
        return getMobileSettingsViewModel().isCustomReactionsEnabled
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionSkinToneItemViewHolder {
        val layoutInflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
            layoutInflater = it
        }
        val view = layoutInflater.inflate(R.layout.item_skin_tone_reaction, parent, false)
        return ReactionSkinToneItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReactionSkinToneItemViewHolder, position: Int) {
        val item = getItem(position)
        // Picks the image in this order. A custom item with a static path is decoded from that
        // file and gets no image if decoding fails. A raise-hand item that is On gets the tinted
        // lower-hand icon. Any other item gets the emoji drawn from its code points.
        val reactionEmojiDrawable: Drawable? = if (item.isCustomReactionMenuItem() && item.customStaticPath.isNotEmpty()) {
            val bitmap = BitmapFactory.decodeFile(item.customStaticPath)
            if (bitmap != null) {
                val bitmapDrawable = BitmapDrawable(holder.itemView.context.resources, bitmap)
                bitmapDrawable as Drawable?
            } else null
        } else if(item.isRaiseHandReaction() && item.buttonState == ButtonState.On) {
            ImageUtils.getTintedImage(
                holder.itemView.context,
                com.daltadex.teams.palette.R.drawable.ic_lower_hand_regular,
                R.color.theme_text_primary_normal_ldt,
            )
        } else ReactionParser.getStaticReactionDrawable(holder.itemView.context,
                item.reactionCodePoints, item.skinToneCodePoints, isCustomReactionsEnabled()
        )
        holder.reactionEmoji.setImageDrawable(reactionEmojiDrawable)

        // Custom reactions may have empty text, so customDescription is used for accessibility
        // instead.
        holder.reactionEmoji.contentDescription = item.text.ifEmpty { item.customDescription }
        // The listeners built in init read these fields, so a recycled holder acts on its new
        // item.
        holder.reactionItem = item
        holder.itemPosition = position
        // The divider shows only for a built-in raise-hand item.
        holder.reactionDivider.visibility = if (item.isRaiseHandReaction() && !item.isCustomReactionMenuItem()) View.VISIBLE else View.GONE
    }

    inner class ReactionSkinToneItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reactionEmoji: ImageButton = itemView.findViewById(R.id.reactionEmoji)
        val reactionDivider: View = itemView.findViewById(R.id.reactionDivider)
        var reactionItem: MobileCallControlMenuItem? = null
        var itemPosition: Int = -1

        init {
            // Returning false lets the click and long-click handling still run. The cancel only
            // closes a preview that is already showing.
            reactionEmoji.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_CANCEL) {
                    reactionSkinTonePopUpWindow?.dismiss()
                }
                false
            }
            reactionEmoji.setOnLongClickListener { view ->
                reactionSkinTonePopUpWindow?.dismiss()
                // With no bound item, the long press is not consumed.
                val reactionItem = reactionItem ?: return@setOnLongClickListener false
                // Built-in reactions with no code points, or a raised hand, get no preview. Custom
                // reactions always go on to the popup.
                if (!reactionItem.isCustomReactionMenuItem()) {
                    if (reactionItem.reactionCodePoints.isEmpty()) {
                        return@setOnLongClickListener false
                    }
                    if (reactionItem.isRaiseHandReaction() && reactionItem.buttonState == ButtonState.On) return@setOnLongClickListener false
                }
                val context = itemView.context
                reactionSkinTonePopUpWindow = ReactionPreviewPopUpWindow(context, callControlViewModel)
                // Gets null when no callback was given. Otherwise the Size it returns is passed to
                // showPopView.
                val posX = onPreLongClickListener?.invoke()
                // The long press is consumed only if the popup reports that it was shown, so a
                // failed show still lets the normal click behaviour proceed.
                if (reactionSkinTonePopUpWindow?.showPopView(view, reactionItem, false, posX) == true) {
                    return@setOnLongClickListener true
                }
                false
            }

            reactionEmoji.setOnClickListener {
                reactionItem?.let {
                    callControlViewModel.callControlMenuAction(it)
                }

                // Runs even when no item is bound, after any menu action has been sent.
                onItemClickListener?.invoke()
            }
        }


    }

}
