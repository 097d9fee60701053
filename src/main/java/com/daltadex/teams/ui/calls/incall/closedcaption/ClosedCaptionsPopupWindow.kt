/*
 * Popup that hosts ClosedCaptionsMenuLayout and keeps it in step with ClosedCaptionViewModel.
 * Building it inflates the content, sizes it from dimension resources and subscribes the menu to
 * four LiveData streams. The popup itself is the lifecycle owner for these subscriptions. Menu
 * taps are passed unchanged to the caller's onClickListener, and showAboveOf places the popup
 * above an anchor view.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.daltadex.scf.commonhead.models.ClosedCaptionSectionType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ClosedCaptionsPopupWindowBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup

/**
 * "CC and transcript" menu popup
 */

class ClosedCaptionsPopupWindow(
    private val context: Context,
    private val closedCaptionViewModel: ClosedCaptionViewModel,
    private val cobrandingColorsHelper: CobrandingColorsHelper,
    private val onClickListener: (ClosedCaptionSectionType) -> Unit
) : LifecyclePopup() {

    private val binding = ClosedCaptionsPopupWindowBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        // getDimension returns pixels as a float, which toInt truncates. If resources is null, the
        // size stays 0.
        width = context.resources?.getDimension(R.dimen.closed_captions_popup_width)?.toInt() ?: 0
        height = context.resources?.getDimension(R.dimen.closed_captions_popup_height)?.toInt() ?: 0
        isOutsideTouchable = false
        // Because the popup is focusable, it takes input focus from the window beneath while
        // shown.
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog
        initView()
    }

    private fun initView() {
        binding.menuLayout.setup(cobrandingColorsHelper) { onClickListener(it) }

        closedCaptionViewModel.closedCaptionsState.observe(this) {
            binding.menuLayout.updateCaptionsToggleState(it)
        }

        closedCaptionViewModel.currentTranslationLanguage.observe(this) {
            TeamsLogger.info(
                "Captions", "current translation language: ${it.languageSubtitle}"
            )
            binding.menuLayout.updateCurrentTranslationLanguage(it)
        }

        closedCaptionViewModel.currentSpokenLanguage.observe(this) {
            TeamsLogger.info("Captions", "current spoken language: ${it.languageSubtitle}")
            binding.menuLayout.updateCurrentSpokenLanguage(it)
        }

        closedCaptionViewModel.closedCaptionsSection.observe(this) {
            binding.menuLayout.updateSections(it)
        }

    }

    fun showAboveOf(anchorView: View) {
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        contentView.measure(0, 0)
        val marginStart = context.resources?.getDimension(R.dimen.size_4)?.toInt() ?: 0
        location[0] = marginStart
        // Only the anchor's vertical position is kept. x is replaced by a fixed start margin, and
        // y is moved up by the popup height plus a size_2 gap. Example: an anchor top at 1200 px,
        // a height of 400 px and a gap of 8 px give y = 792.
        location[1] =
            location[1] - (context.resources?.getDimension(R.dimen.closed_captions_popup_height)
                ?.toInt() ?: 0) - (context.resources?.getDimension(R.dimen.size_2)
                ?.toInt() ?: 0)
        showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1])
    }
}
