/*
 * Chooses between showing and dismissing the new-item capsule button for one list position, once
 * the fragment's animation-finish wait returns.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import kotlinx.coroutines.launch

class SetNewItemCapsuleVisibilityLaunch(
        private val fragment: MessageFragment,
        private val index: Int,
        private val newItem: NewButtonTracker,
        private val newItemCapsule: AppCompatButton
) {

    fun run() {
        fragment.animationFinish.block()
        // viewLifecycleOwner may only be used while the fragment has a view, so nothing runs when
        // getView() is null.
        if (fragment.getView() != null) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // A completely visible item at index needs no capsule, so it is dismissed;
                // otherwise it is shown.
                if (fragment.binding.messageList.isItemViewCompletelyVisible(index)) {
                    fragment.dismissNewItemCapsule(newItem, newItemCapsule)
                } else {
                    fragment.showNewItemCapsule(newItem, newItemCapsule)
                }
            }
        }
    }

}
