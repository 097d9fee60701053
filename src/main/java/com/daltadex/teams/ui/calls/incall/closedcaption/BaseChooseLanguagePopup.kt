/*
 * Shows the language chooser as a fixed-size, focusable popup that outside touches do not close,
 * acting as its own lifecycle owner for the shared choose-language layout. Subclasses must call
 * initView to wire the dismiss button and the layout. showAboveOf then places it just above a
 * given anchor view.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ChooseLanguagePopupBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup

abstract class BaseChooseLanguagePopup(private val context: Context) :
    LifecyclePopup(),
    IChooseLanguageProtocol {
    /**
     * Inflated as a field initializer, which runs before the init block below, so contentView can
     * be assigned from it there.
     */
    val binding = ChooseLanguagePopupBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = context.resources.getDimension(R.dimen.translation_language_popup_width).toInt()
        height = context.resources.getDimension(R.dimen.translation_language_popup_height).toInt()
        isOutsideTouchable = false
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog
    }

    /**
     * Not called by this class; until a subclass calls it, the dismiss button has no listener and
     * the layout is not set up.
     */
    protected fun initView() {
        binding.dismiss.setOnClickListener {
            TeamsLogger.info("Captions", "dismiss popup")
            dismiss()
        }
        binding.chooseLanguageLayout.setup(this)
    }

    override fun lifecycleOwner(): LifecycleOwner {
        return this
    }

    fun showAboveOf(anchorView: View) {
        val position = IntArray(2)
        anchorView.getLocationInWindow(position)

        // Places the popup just above the anchor, with a small inset from the left edge of the window.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The anchor's x is replaced by a fixed inset, so only its vertical position matters. For
        // an anchor at y 1000 with a 300 px popup height and an 8 px gap, y becomes 1000 - 300 - 8
        // = 692.
        position[0] = context.resources.getDimension(R.dimen.size_4).toInt()
        position[1] = position[1] - context.resources.getDimension(R.dimen.translation_language_popup_height).toInt() -
            context.resources.getDimension(R.dimen.size_2).toInt()
        showAtLocation(anchorView, Gravity.NO_GRAVITY, position[0], position[1])
    }
}
