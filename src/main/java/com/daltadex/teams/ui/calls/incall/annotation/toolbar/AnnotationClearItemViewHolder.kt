/*
 * Shows one clear-menu option as a row of text. bind stores the AnnotationClearOptionButton and
 * paints its text, and a tap on the container passes that stored button to the callback.
 * Accessibility services announce the text view as a button.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.AnnotationClearOptionButton
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationPolicyItemBinding
import com.daltadex.teams.util.ResourceUtils

class AnnotationClearItemViewHolder(
    var binding: AnnotationPolicyItemBinding,
    callback: AnnotationMenuActionCallback
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set only by bind. It stays null until a button is bound, so taps before then do nothing.
     */
    private var item: AnnotationClearOptionButton? = null

    init {
        binding.container.setOnClickListener {
            item?.let(callback::onClearButtonClicked)
        }
        // Adds a button role description to the text view's accessibility node and keeps the
        // default node info from super.
        ViewCompat.setAccessibilityDelegate(binding.textView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = itemView.context.getString(R.string.accessibility_role_button)
            }
        })
    }

    fun bind(menuItem: Any) {
        // Any other item type is ignored and leaves the previously bound item and views unchanged.
        if (menuItem is AnnotationClearOptionButton) {
            item = menuItem
            updateClearInfo(menuItem)
        }
    }

    private fun updateClearInfo(clearBtn: AnnotationClearOptionButton) {
        binding.textView.text = clearBtn.text
        binding.textView.setTextColor(ResourceUtils.getColor(itemView.context, R.color.btn_primary_text_color))
        binding.icon.visibility = View.GONE
        binding.check.visibility = View.GONE
    }
}
