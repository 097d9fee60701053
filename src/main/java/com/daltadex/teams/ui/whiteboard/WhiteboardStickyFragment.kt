/*
 * A dialog fragment where the user types sticky-note text, picks a color and posts both back to
 * the target fragment. onCreateView builds the layout and the color circles, restores any saved
 * color and selects it through updateUI. Taps on a circle come back through buttonTappedCallBack,
 * which also goes through updateUI. updateUI moves the chosen mark and changes the text field's
 * background. The selected role is saved across recreation by onSaveInstanceState.
 */
package com.daltadex.teams.ui.whiteboard

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.daltadex.teams.R
import com.daltadex.teams.databinding.WhiteboardStickyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.whiteboard.toolbar.PenColorCircleView
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbar
import com.daltadex.teams.util.setSoftInputModeToAllowWindowResize

class WhiteboardStickyFragment : TeamsDialogFragment(), PenColorCircleView.ButtonClicked {

    private lateinit var binding: WhiteboardStickyBinding

    /**
     * Holds every role except Eraser and Black, in ToolRole declaration order, so a lookup for
     * those two roles returns null.
     */
    private val stickyColors = linkedMapOf<WhiteboardToolbar.ToolRole, PenColorCircleView>()
    /**
     * Starts as Yellow and changes only through updateUI or restored state.
     */
    private var currentStickyColor: WhiteboardToolbar.ToolRole = WhiteboardToolbar.ToolRole.Yellow

    companion object {
        const val TAG = "WhiteboardStickyFragment"

        const val KEY_STICKY_TEXT = "KEY_STICKY_TEXT"
        const val KEY_STICKY_COLOR = "KEY_STICKY_COLOR"

        fun newInstance() = WhiteboardStickyFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.setDimAmount(0.1f)
        // An outside touch does not close the dialog, so only the cancel and post buttons dismiss
        // it.
        dialog?.setCanceledOnTouchOutside(false)

        binding = WhiteboardStickyBinding.inflate(inflater, container, false)

        // Cancel closes the dialog without delivering any result.
        binding.cancelSticky.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.postSticky.setOnClickListener {
            val intent = Intent()
            intent.putExtra(KEY_STICKY_TEXT, binding.stickyText.text.toString())
            // Sends the color value computed from the role, not the role itself.
            intent.putExtra(KEY_STICKY_COLOR, currentStickyColor.getColorValue(requireContext()))
            // The sticky result is always delivered with request code 1
            targetFragment?.onActivityResult(1, Activity.RESULT_OK, intent)
            // The dialog closes even when targetFragment is null, because the safe call above is
            // then skipped.
            dismissAllowingStateLoss()
        }

        // The circles must exist before updateUI runs, because updateUI returns early for roles
        // with no entry in stickyColors.
        initStickyColorContainerView()

        savedInstanceState?.let {
            // Reads back the key written in onSaveInstanceState.
            currentStickyColor = it.getSerializable("currentStickyColor") as WhiteboardToolbar.ToolRole
        }
        // On first open this selects Yellow; after recreation it selects the saved role.
        updateUI(currentStickyColor)

        binding.stickyText.requestFocus()

        dialog?.window?.setSoftInputModeToAllowWindowResize()

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("currentStickyColor", currentStickyColor)
        super.onSaveInstanceState(outState)
    }

    /**
     * Type taps are only logged and do not change the selection.
     */
    override fun buttonTappedCallBack(type: WhiteboardToolbar.TypeRole) {
        TeamsLogger.info("buttonTappedCallBack.TypeRole: $type")
    }

    override fun buttonTappedCallBack(id: WhiteboardToolbar.ToolRole) {
        TeamsLogger.info("buttonTappedCallBack.ToolRole: $id")
        updateUI(id)
    }

    private fun initStickyColorContainerView() {
        val width = resources.getDimensionPixelSize(R.dimen.wb_toolbar_width)
        val height = resources.getDimensionPixelSize(R.dimen.wb_native_tool_bar_height)
        // One LayoutParams, with toolbar width, toolbar height and a start margin, is shared by
        // every added circle.
        val params = LinearLayout.LayoutParams(width, height)
        params.marginStart = resources.getDimensionPixelSize(R.dimen.wb_toolbar_pen_margin_start)
        // A view is built for every role, but only views for roles other than Eraser and Black are
        // kept.
        for (item: WhiteboardToolbar.ToolRole in WhiteboardToolbar.ToolRole.values()) {
            val penView: PenColorCircleView = PenColorCircleView.Builder(requireContext())
                    .setClickHandler(this)
                    .setRole(item)
                    .build()

            if (item != WhiteboardToolbar.ToolRole.Eraser && item != WhiteboardToolbar.ToolRole.Black) {
                stickyColors[item] = penView
                (penView.parent as ViewGroup?)?.removeView(penView)
                binding.stickyColorContainer.addView(penView, params)
            }
        }
    }

    private fun updateUI(stickyColor: WhiteboardToolbar.ToolRole) {
        // Unknown roles, such as Eraser, leave the current selection as it is.
        val circleView = stickyColors[stickyColor] ?: return
        // Tapping the color that is already chosen does nothing.
        if (circleView.isChosen) return
        // Clears the old mark before currentStickyColor is reassigned; for example, with Yellow
        // current, a tap on Red unmarks Yellow and then marks Red.
        stickyColors[currentStickyColor]?.setChosen(false)
        currentStickyColor = stickyColor
        stickyColors[stickyColor]?.setChosen(true, true)
        binding.stickyText.setBackground(getEditTextBackgroundDrawableByRole(currentStickyColor))
    }

    private fun getEditTextBackgroundDrawableByRole(colorOption: WhiteboardToolbar.ToolRole): Drawable? {
        // Five roles map to rounded drawables; any other role gives null, which removes the
        // field's background.
        return when (colorOption) {
            WhiteboardToolbar.ToolRole.Yellow -> ContextCompat.getDrawable(requireContext(), R.drawable.round_yellow_edittext_background)
            WhiteboardToolbar.ToolRole.Red -> ContextCompat.getDrawable(requireContext(), R.drawable.round_red_edittext_background)
            WhiteboardToolbar.ToolRole.Purple -> ContextCompat.getDrawable(requireContext(), R.drawable.round_purple_edittext_background)
            WhiteboardToolbar.ToolRole.Blue -> ContextCompat.getDrawable(requireContext(), R.drawable.round_blue_edittext_background)
            WhiteboardToolbar.ToolRole.Green -> ContextCompat.getDrawable(requireContext(), R.drawable.round_green_edittext_background)
            else -> null
        }
    }

}
