package com.daltadex.teams.ui.messages.nativemessages

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SetNewItemCapsuleVisibilityLaunch(
        private val fragment: MessageFragment,
        private val index: Int,
        private val messagePrimaryKey: Long,
        private val newItemCapsule: AppCompatButton
) {

    fun run() {
        // Blocks the calling thread until animationFinish opens, so the view check below runs only
        // after that wait.
        fragment.animationFinish.block()
        if (fragment.getView() != null) {
            // Launching in the view lifecycle scope cancels the update if the view is destroyed
            // before it runs.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                if (fragment.isItemVisible(index)) {
                    fragment.dismissNewItemCapsule(messagePrimaryKey, newItemCapsule)
                } else {
                    fragment.updateNewItemCapsule(messagePrimaryKey, newItemCapsule, index)
                }
            }
        }
    }

}
