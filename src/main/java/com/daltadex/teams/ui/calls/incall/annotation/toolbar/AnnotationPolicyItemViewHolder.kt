/*
 * Shows one annotation-policy option in a RecyclerView row: its text, an icon chosen by option
 * type, a check mark when selected, and a spoken label that adds the selection state. bind ignores
 * any item that is not an AnnotationPolicyOptionButton. For a matching item it keeps the item, so
 * the container's click listener, set once in the constructor, can pass it to the callback. The
 * position in the update data is only logged.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.graphics.PorterDuff
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.AnnotationPolicyOption
import com.daltadex.scf.commonhead.models.AnnotationPolicyOptionButton
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationPolicyItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ResourceUtils

import java.util.Locale

class AnnotationPolicyItemViewHolder(
    binding: AnnotationPolicyItemBinding, callback: AnnotationMenuActionCallback,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first matching bind, so taps on the container before then are ignored.
     */
    private var item: AnnotationPolicyOptionButton? = null

    /**
     * Starts as the constructor's binding; updatePolicyInfo writes every view through this
     * property.
     */
    var binding: AnnotationPolicyItemBinding = binding

    init {
        binding.container.setOnClickListener {
            item?.let { policy ->
                callback.onPolicyButtonClicked(policy)
            }
        }
    }

    fun bind(menuItem: Any, updateInfo: PolicyOptionItemUpdateData) {
        if (menuItem is AnnotationPolicyOptionButton) {
            item = menuItem
            updatePolicyInfo(menuItem, updateInfo)
        }
    }

    private fun updatePolicyInfo(
        policyOptionBtn: AnnotationPolicyOptionButton,
        updateInfo: PolicyOptionItemUpdateData,
    ) {
        // The position is used only here, for logging.
        TeamsLogger.debug("Annotation", "position:${updateInfo.position}")
        binding.textView.text = policyOptionBtn.text
        binding.textView.contentDescription = getAccSelectStatusStr(policyOptionBtn)
        binding.textView.setTextColor(
            ResourceUtils.getColor(itemView.context, R.color.btn_primary_text_color))
        binding.icon.setImageResource(getIcon(policyOptionBtn))
        // SRC_IN keeps the drawable's shape and replaces its colour with the list text colour.
        // This tint is set again on every bind.
        binding.icon.setColorFilter(
            ResourceUtils.getColor(itemView.context, R.color.list_item_text_primary_ldt),
            PorterDuff.Mode.SRC_IN)
        binding.icon.visibility = View.VISIBLE
        // GONE rather than INVISIBLE, so unselected rows leave no space for the check.
        binding.check.visibility = if (policyOptionBtn.selected) View.VISIBLE else View.GONE
    }

    /**
     * Builds "text, state" with the default locale. For a selected option this is the button text,
     * a comma, then the localized selected string.
     */
    private fun getAccSelectStatusStr(button: AnnotationPolicyOptionButton): String {
        val selectedStatusText =
            if (button.selected)
                itemView.context.getString(R.string.imc_direct_chat_banner_item_selected_accessibility)
            else
                itemView.context.getString(R.string.imc_direct_chat_banner_item_not_selected_accessibility)
        return String.format(Locale.getDefault(),
            "%s, %s",
            button.text,
            selectedStatusText)
    }

    private fun getIcon(btn: AnnotationPolicyOptionButton): Int {
        // Unknown reuses the AnyoneCanAnnotate unlock icon. The when is exhaustive, so a new
        // option type needs a case here.
        return when (btn.type) {
            AnnotationPolicyOption.AnyoneCanAnnotate -> com.daltadex.teams.palette.R.drawable.ic_secure_unlock_bold
            AnnotationPolicyOption.NeedAskForAnnotate -> com.daltadex.teams.palette.R.drawable.ic_secure_lock_bold
            AnnotationPolicyOption.NobodyCanAnnotate -> com.daltadex.teams.palette.R.drawable.ic_participant_blocked_bold
            AnnotationPolicyOption.Unknown -> com.daltadex.teams.palette.R.drawable.ic_secure_unlock_bold
        }
    }

    data class PolicyOptionItemUpdateData(
        val position: Int,
    )
}
