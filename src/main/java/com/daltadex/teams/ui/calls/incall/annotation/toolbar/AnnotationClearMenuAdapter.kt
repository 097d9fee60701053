/*
 * Builds the clear menu's item list from an AnnotationClearMoreMenu and binds each entry through
 * AnnotationClearItemViewHolder.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.AnnotationClearMoreMenu

class AnnotationClearMenuAdapter(callback: AnnotationMenuActionCallback) : BaseAnnotationMenuAdapter(callback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AnnotationClearItemViewHolder -> holder.bind(menuItems[position])
        }
    }

    fun updateData(moreMenu: AnnotationClearMoreMenu) {
        val data = arrayListOf<Any>()
        if (moreMenu.arrowPointerButtons.isNotEmpty()) {
            data.addAll(moreMenu.arrowPointerButtons)
            // The Int 1 goes between the two groups only when arrow-pointer buttons exist. bind
            // ignores it because it is not an AnnotationClearOptionButton.
            data.add(1)
        }
        data.addAll(moreMenu.buttons)
        updateData(data)
    }
}
