/*
 * Renders one message as a vertical list of blocks, each shown with a layout chosen by its
 * TextType: plain text, quoted text, code, quoted code, or the forwarded-message quoted variants.
 * The block texts and their types are read from the MessageItem once, when the adapter is built.
 * getItemViewType turns each position's type into that enum's ordinal, and onCreateViewHolder
 * inflates the matching binding and holder. Each holder's onBind builds a MessageTextItem from the
 * position, the block text passed through messageItem.messageText, the three listeners and the
 * message. Code holders pass that item to a new MessageCodeViewAdapter, which splits it into
 * numbered lines.
 */
package com.daltadex.teams.ui.messages.nativemessages.codeview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.ListItemFwMsgWithContentQuotedCodeViewBinding
import com.daltadex.teams.databinding.ListItemFwMsgWithContentQuotedTextViewBinding
import com.daltadex.teams.databinding.ListItemMessageCodeViewBinding
import com.daltadex.teams.databinding.ListItemMessageCodeViewQuotedTextBinding
import com.daltadex.teams.databinding.ListItemMessageCodeViewTextBinding
import com.daltadex.teams.databinding.ListItemMessageQuotedCodeViewBinding
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.util.getDp

class MessageTextAdapter(
    val messageItem: MessageItem,
    val messageClickListener: View.OnClickListener,
    val messageOnLongClickListener: View.OnLongClickListener,
    val messageItemContextClickListener: View.OnContextClickListener
) : RecyclerView.Adapter<MessageTextAdapter.BaseViewHolder>() {

    /**
     * Ordinals serve as RecyclerView view types. getItemViewType and onCreateViewHolder both use
     * ordinal, so reordering the constants changes the ints but keeps the two sides matched.
     */
    enum class TextType {
        TEXT,
        QUOTED_TEXT,
        CODE,
        QUOTED_CODE,
        FW_MSG_WITH_CONTENT_QUOTED_CODE,
        FW_MSG_WITH_CONTENT_QUOTED_TEXT
    }

    abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun onBind(position: Int)

        /**
         * Position 0 gets a top padding of getDp(0) and every later block gets getDp(5), a gap
         * between blocks but none above the first; left, right and bottom padding are kept as they
         * are.
         */
        open fun setPadding(
            position: Int,
            view: View
        ) {
            if (position != 0) {
                view.setPadding(
                    view.paddingLeft,
                    getDp(5),
                    view.paddingRight,
                    view.paddingBottom
                )
            } else {
                view.setPadding(
                    view.paddingLeft,
                    getDp(0),
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }
    }

    inner class TextViewHolder(val binding: ListItemMessageCodeViewTextBinding) :
        BaseViewHolder(binding) {
        override fun onBind(position: Int) {
            // The item goes on the binding for its listeners, and the text is also set directly on
            // messageText on the next line.
            binding.messageTextItem = MessageTextItem(
                position,
                messageItem.messageText(list[position]),
                messageClickListener, messageOnLongClickListener, messageItemContextClickListener,
                messageItem
            )
            binding.messageText.text = messageItem.messageText(list[position])
        }
    }

    inner class CodeViewHolder(val binding: ListItemMessageCodeViewBinding) :
        BaseViewHolder(binding) {
        override fun onBind(position: Int) {
            val item = MessageTextItem(
                position,
                messageItem.messageText(list[position]),
                messageClickListener, messageOnLongClickListener, messageItemContextClickListener,
                messageItem
            )
            binding.messageTextItem = item
            // A new nested adapter is needed on each bind, because MessageCodeViewAdapter reads
            // its lines only in init; reusing the old one would show the previous block's lines.
            binding.codeView.adapter =
                MessageCodeViewAdapter(item)
        }
    }

    inner class QuotedTextViewHolder(val binding: ListItemMessageCodeViewQuotedTextBinding) :
        BaseViewHolder(binding) {
        override fun onBind(position: Int) {
            // Same as TextViewHolder, but the views sit inside the included layout of the quoted
            // binding.
            binding.includedLayout.messageTextItem = MessageTextItem(
                position,
                messageItem.messageText(list[position]),
                messageClickListener, messageOnLongClickListener, messageItemContextClickListener,
                messageItem
            )
            binding.includedLayout.messageText.text = messageItem.messageText(list[position])
        }
    }

    inner class QuotedCodeViewHolder(val binding: ListItemMessageQuotedCodeViewBinding) :
        BaseViewHolder(binding) {
        override fun onBind(position: Int) {
            val item = MessageTextItem(
                position,
                messageItem.messageText(list[position]),
                messageClickListener, messageOnLongClickListener, messageItemContextClickListener,
                messageItem
            )
            binding.messageTextItem = item
            // The nested code list is reached through the included codeView layout, whose own
            // RecyclerView is also named codeView.
            binding.codeView.codeView.adapter =
                MessageCodeViewAdapter(item)
        }
    }

    inner class FwMsgWithContentQuotedTextViewHolder(val binding: ListItemFwMsgWithContentQuotedTextViewBinding) :
        BaseViewHolder(binding) {

        override fun onBind(position: Int) {
            // The item and text go to the inner layout binding, not the outer one.
            binding.layout.messageTextItem = MessageTextItem(
                position,
                messageItem.messageText(list[position]),
                messageClickListener, messageOnLongClickListener, messageItemContextClickListener,
                messageItem
            )
            binding.layout.messageText.text = messageItem.messageText(list[position])
        }
    }

    inner class FwMsgWithContentQuotedCodeViewHolder(val binding: ListItemFwMsgWithContentQuotedCodeViewBinding) :
        BaseViewHolder(binding) {

        override fun onBind(position: Int) {
            val item = MessageTextItem(
                position,
                messageItem.messageText(list[position]),
                messageClickListener, messageOnLongClickListener, messageItemContextClickListener,
                messageItem
            )
            // The item is set on the outer binding, while the code list lives in the inner layout;
            // a new adapter is created per bind for the same reason as in CodeViewHolder.
            binding.messageTextItem = item
            binding.layout.codeView.adapter =
                MessageCodeViewAdapter(item)
        }
    }

    /**
     * Both lists are read once at construction. getItemCount uses list's size and getItemViewType
     * indexes isCodeBlockAtIndex by the same position, so the type list must be at least as long
     * as the block list, or an IndexOutOfBoundsException follows.
     */
    private val list: ArrayList<String> = messageItem.getDisplayMessageBlocksList()
    private val isCodeBlockAtIndex: ArrayList<TextType> = messageItem.getDisplayCodeBlockTypes()

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        holder.onBind(position = position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Maps each stored type to its ordinal, e.g. QUOTED_CODE gives 3 and CODE gives 2; TEXT, the
     * only type left for the else branch, gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isCodeBlockAtIndex[position] == TextType.CODE -> {
                TextType.CODE.ordinal
            }
            isCodeBlockAtIndex[position] == TextType.QUOTED_CODE -> {
                TextType.QUOTED_CODE.ordinal
            }
            isCodeBlockAtIndex[position] == TextType.QUOTED_TEXT -> {
                TextType.QUOTED_TEXT.ordinal
            }
            isCodeBlockAtIndex[position] == TextType.FW_MSG_WITH_CONTENT_QUOTED_CODE -> {
                TextType.FW_MSG_WITH_CONTENT_QUOTED_CODE.ordinal
            }
            isCodeBlockAtIndex[position] == TextType.FW_MSG_WITH_CONTENT_QUOTED_TEXT -> {
                TextType.FW_MSG_WITH_CONTENT_QUOTED_TEXT.ordinal
            }
            else -> {
                TextType.TEXT.ordinal
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // The else branch takes TEXT (0) and any int not listed, so every view type gets a holder,
        // a plain TextViewHolder by default.
        return when (viewType) {
            TextType.CODE.ordinal -> {
                val binding = ListItemMessageCodeViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                CodeViewHolder(binding)
            }
            TextType.QUOTED_CODE.ordinal -> {
                val binding = ListItemMessageQuotedCodeViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                QuotedCodeViewHolder(binding)
            }
            TextType.QUOTED_TEXT.ordinal -> {
                val binding = ListItemMessageCodeViewQuotedTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                QuotedTextViewHolder(binding)
            }
            TextType.FW_MSG_WITH_CONTENT_QUOTED_CODE.ordinal -> {
                val binding = ListItemFwMsgWithContentQuotedCodeViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                FwMsgWithContentQuotedCodeViewHolder(binding)
            }
            TextType.FW_MSG_WITH_CONTENT_QUOTED_TEXT.ordinal -> {
                val binding = ListItemFwMsgWithContentQuotedTextViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                FwMsgWithContentQuotedTextViewHolder(binding)
            }
            else -> {
                val binding = ListItemMessageCodeViewTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                TextViewHolder(binding)
            }
        }
    }
}
