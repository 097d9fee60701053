/*
 * A dropdown popup that lists end-call options under an anchor view and reports which one the user
 * picks. Construction inflates the layout, sizes the window to its content and builds one button
 * per EndCallControlButton. A tap on a button passes that entry's buttonControlType to
 * onLeaveButtonClick and then dismisses the window. On dismissal, whether from a button or an
 * outside tap, the button listeners are cleared before the optional onDismissCallback runs. Call
 * showPopView after construction to display it.
 */
package com.daltadex.teams.ui.calls.incall.audioonlymode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.EndCallControlButton
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AudioOnlyEndMeetingPopupWindowLayoutBinding
import com.daltadex.teams.palette.R as ColorR
import com.daltadex.teams.util.getDp

class AudioOnlyEndMeetingDropDownWindow(
    private val context: Context,
    private val endCallControlButtons: List<EndCallControlButton>,
    private val onLeaveButtonClick: (EndCallButtonOptions) -> Unit,
    private val onDismissCallback: (() -> Unit)? = null
) : PopupWindow() {
    private val binding =
        AudioOnlyEndMeetingPopupWindowLayoutBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it, which
        // goes through the same dismiss listener as a button tap.
        isFocusable = true
        isOutsideTouchable = true
        // Every dismissal runs this listener, so the cleanup happens however the window closed.
        setOnDismissListener {
            clearItemClickListeners()
            onDismissCallback?.invoke()
        }
        renderButtons()
    }

    /**
     * Show PopView by anchor view
     * */
    fun showPopView(anchorView: View) {
        // Shows the popup below the anchor with no horizontal shift, pushed down by getDp(6).
        showAsDropDown(anchorView, 0, getDp(6))
    }

    /**
     * Render buttons
     * */
    private fun renderButtons() {
        // Clears the container so the rebuild starts empty.
        binding.itemsContainer.removeAllViews()
        if (endCallControlButtons.isNotEmpty()) {
            val inflater = LayoutInflater.from(context)
            // Index 0 keeps the item layout's own style, and every later entry gets red text and
            // the other background; with three options, the second and third are red.
            endCallControlButtons.forEachIndexed { index, endCallControlButton->
                val view = inflater.inflate(
                    R.layout.audio_only_end_meeting_popup_item,
                    binding.itemsContainer,
                    false
                )
                // If the item layout's root is not an AppCompatButton, that option is skipped and
                // shows no entry.
                if (view is AppCompatButton) {
                    view.text = endCallControlButton.text
                    if (index > 0){
                        view.setTextColor(ContextCompat.getColor(context, ColorR.color.red_40))
                        view.setBackgroundResource(R.drawable.audio_only_mode_others_leave_meeting_button_bg)
                    }
                    view.setOnClickListener {
                        onLeaveButtonClick(endCallControlButton.buttonControlType)
                        dismiss()
                    }
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = getDp(8)
                    binding.itemsContainer.addView(view)

                }
            }
        }
    }

    /**
     * Clear ItemClickListeners
     * */
    private fun clearItemClickListeners() {
        // Drops the click lambdas, and with them the references to onLeaveButtonClick, once the
        // window has closed.
        repeat(binding.itemsContainer.childCount) { index ->
            with(binding.itemsContainer.getChildAt(index)) {
                if (this is AppCompatButton) {
                    setOnClickListener(null)
                }
            }
        }
    }
}
