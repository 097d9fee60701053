/*
 * Splits one message's text into lines and shows each line as a numbered row in a RecyclerView.
 * The lines are computed once, in init, from the MessageTextItem given to the constructor.
 * onCreateViewHolder attaches that item's click and long-click listeners to each row's binding,
 * and onBindViewHolder lets the holder fill the row by index. Binding also resets the row's
 * padding and then adds getDp(10) above the first row and below the last.
 */
package com.daltadex.teams.ui.messages.nativemessages.codeview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.ListItemCodeViewLineBinding
import com.daltadex.teams.util.getDp

class MessageCodeViewAdapter(
    val messageTextItem: MessageTextItem
) : RecyclerView.Adapter<MessageCodeViewAdapter.BaseViewHolder>() {

    /**
     * Filled only in init; nothing in this class changes it afterwards.
     */
    val lines: ArrayList<String> = ArrayList()

    init {
        // split keeps empty pieces: "a\n\nb" gives three rows, a trailing newline adds an empty
        // last row, and empty text gives one empty row, so the count is at least 1.
        lines.addAll(messageTextItem.messageText.toString().split("\n"))
        notifyDataSetChanged()
    }

    abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(position: Int)
    }

    inner class CodeViewHolder(val listItemCodeViewBinding: ListItemCodeViewLineBinding) :
        BaseViewHolder(listItemCodeViewBinding) {

        /**
         * Read from the freshly inflated layout before any bind changes the padding, so it stays
         * the baseline to restore when a holder is recycled.
         */
        private val baseTop = listItemCodeViewBinding.root.paddingTop
        private val baseBottom = listItemCodeViewBinding.root.paddingBottom

        override fun bind(position: Int) {
            val line = lines[position]
            val totalLines = lines.size
            val initialPos = listItemCodeViewBinding.root
            // Resets to the baseline first; without it, a recycled holder that last showed the
            // first or last row would keep its extra padding at a middle position.
            initialPos.setPadding(initialPos.paddingLeft, baseTop, initialPos.paddingRight, baseBottom)
            // Extra spacing above the first line and below the last line of the block
            if (position == 0) {
                listItemCodeViewBinding.root.setPadding(
                    initialPos.paddingLeft,
                    getDp(10),
                    initialPos.paddingRight,
                    initialPos.paddingBottom
                )
            }
            // For a one-line block both branches run, and this one reads the paddingTop just set
            // above, so the single row gets getDp(10) at top and bottom.
            if (position + 1 == totalLines) {
                listItemCodeViewBinding.root.setPadding(
                    initialPos.paddingLeft,
                    initialPos.paddingTop,
                    initialPos.paddingRight,
                    getDp(10)
                )
            }
            listItemCodeViewBinding.apply {
                // Numbers are 1-based: position 0 shows "1".
                lineNum.text = (position + 1).toString()
                codeLine.text = line
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ListItemCodeViewLineBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        val codeViewHolder = CodeViewHolder(binding)
        // Set once per holder rather than per bind, because every row in this adapter shares the
        // same item's listeners.
        codeViewHolder.listItemCodeViewBinding.apply {
            messageClickListener = messageTextItem.messageClickListener
            messageLongClickListener = messageTextItem.messageLongClickListener
        }
        return codeViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = lines.size
}
