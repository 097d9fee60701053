/*
 * A RecyclerView adapter that shows each BreakoutEnablementListNode as one tinted radio option and
 * reports taps to an OnItemClickListener. The adapter holds the node list but never calls notify
 * methods itself.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.ListItemBreakoutEnablementBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class BreakoutEnablementAdapter (private val cobrandingColorsHelper : CobrandingColorsHelper,
                                 private val listener: OnItemClickListener) : RecyclerView.Adapter<BreakoutEnablementAdapter.BaseRecyclerViewHolder>() {

    /**
     * Filled by the owner, which must notify the adapter after changing it.
     */
    val breakoutEnablementNodesList: MutableList<BreakoutEnablementListNode> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ListItemBreakoutEnablementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BreakoutEnablementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        holder.bind(breakoutEnablementNodesList[position])
    }

    override fun getItemCount(): Int {
        return breakoutEnablementNodesList.size
    }

    /**
     * Only one holder type exists, so viewType is ignored.
     */
    abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(item: BreakoutEnablementListNode)
    }

    inner class BreakoutEnablementViewHolder(private val binding: ListItemBreakoutEnablementBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(item: BreakoutEnablementListNode) {
            binding.apply {
                // Rebound on every bind so a recycled row reports its current node.
                option.setOnClickListener{listener.onItemClick(item)}
                option.text = item.title
                option.buttonTintList = cobrandingColorsHelper.radioButtonColorStates
                // Setting isChecked in code does not trigger the click listener, so binding never
                // reports a false tap.
                option.isChecked = item.checked
            }
        }
    }

    interface OnItemClickListener { fun onItemClick(item: BreakoutEnablementListNode) }
}
