/*
 * Fills the policy menu list. It binds each AnnotationPolicyItemViewHolder with the item at its
 * position and that position. It loads the list from an AnnotationPolicyMoreMenu's buttons through
 * the base adapter's updateData.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.AnnotationPolicyMoreMenu

class AnnotationPolicyMenuAdapter(
    callback: AnnotationMenuActionCallback,
) : BaseAnnotationMenuAdapter(callback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is AnnotationPolicyItemViewHolder -> {
                val data = AnnotationPolicyItemViewHolder.PolicyOptionItemUpdateData(position)
                holder.bind(menuItems[position], data)
            }
        }
    }

    fun updateData(moreMenu: AnnotationPolicyMoreMenu) {
        updateData(moreMenu.buttons)
    }
}
