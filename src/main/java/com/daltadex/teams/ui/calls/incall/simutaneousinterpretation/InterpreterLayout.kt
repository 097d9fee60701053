/*
 * Shows the interpreter's two language buttons and an optional more button in in-call controls,
 * inflated into this layout. updateView receives the current menu sections and three callbacks on
 * every update. An InterpreterSwitch section makes the layout visible, styles and labels the
 * buttons, and wires their clicks to the callbacks. The OtherControls section then decides whether
 * the more button and divider appear. Every click first restarts the caller's hide countdown.
 * clean hides the view and drops the hideAction runnable from the message queue.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.scf.commonhead.models.SiMenuSectionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.CallInterpreterLayoutBinding
import com.daltadex.teams.logging.TeamsLogger

class InterpreterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init with attachToParent true, so the inflated views become children of
     * this layout; all other methods reach the views through it.
     */
    private lateinit var binding: CallInterpreterLayoutBinding

    /**
     * Sets the layout GONE when run; clean removes it from this view's message queue so it cannot
     * run after cleanup.
     */
    private val hideAction = Runnable {
        TeamsLogger.debug(TAG, "hide")
        visibility = View.GONE
    }

    init {
        binding = CallInterpreterLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The callbacks are not stored but captured by the click listeners set below, so each call
     * replaces the handlers bound by the previous one.
     */
    fun updateView(
        siMenuSections: List<SiMenuSection>,
        switchSelfInterpreterLanguage: (isLeftLanguage: Boolean) -> Unit,
        onClickMoreOption: (anchorView: View) -> Unit,
        startHideCallControlsCountdown: () -> Unit
    ) {

        TeamsLogger.info(TAG, "updateView")
        // find returns the first section of a type, so if the list has duplicates only the first
        // is used.
        val siInterpreterMenuSection =
            siMenuSections.find { it.type == SiMenuSectionType.InterpreterSwitch }

        val siInterpreterMenuSectionInfo =
            siMenuSections.find { it.type == SiMenuSectionType.SignInterpreterInfo }

        // Only an InterpreterSwitch section makes the layout visible; a SignInterpreterInfo
        // section alone, or neither, hides it. InterpreterSwitch is checked first, so it wins when
        // both are present.
        if (siInterpreterMenuSection != null) {
            visibility = View.VISIBLE
            updateSIInterpreterView(
                siInterpreterMenuSection,
                switchSelfInterpreterLanguage,
                startHideCallControlsCountdown
            )
            // Runs after the language buttons are bound and looks up OtherControls in the same
            // list.
            updateOtherControlView(siMenuSections, onClickMoreOption, startHideCallControlsCountdown)
        } else if (siInterpreterMenuSectionInfo != null) {
            visibility = View.GONE
        } else {
            visibility = View.GONE
        }
    }

    private fun updateSIInterpreterView(
        siInterpreterMenuSection: SiMenuSection,
        switchSelfInterpreterLanguage: (isLeftLanguage: Boolean) -> Unit,
        startHideCallControlsCountdown: () -> Unit
    ) {

        TeamsLogger.info(TAG, "updateSIInterpreterView")
        // True only when the section has at least two items and the second is selected; an empty
        // or single-item list gives false, and the left button then takes the active style.
        val selectedLeftLanguage =
            with(siInterpreterMenuSection) { items.size > 1 && items[1].isSelected }

        // One button gets the active drawable and inverted text colour and the other the inactive
        // look, and the arrow points toward the active side.
        if (selectedLeftLanguage) {
            binding.rightLanguageView.setTextColor(
                ContextCompat.getColor(
                    context, R.color.theme_text_inverted_ldt
                )
            )
            binding.rightLanguageView.background = ContextCompat.getDrawable(
                context,
                R.drawable.interpreter_active_language_button
            )
            binding.arrowView.setImageResource(R.drawable.ic_interpreter_arrow_to_right)
            binding.leftLanguageView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_primary_ldt
                )
            )
            binding.leftLanguageView.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.interpreter_inactive_language_button
                )
        } else {
            binding.leftLanguageView.setTextColor(
                ContextCompat.getColor(
                    context, R.color.theme_text_inverted_ldt
                )
            )
            binding.leftLanguageView.background = ContextCompat.getDrawable(
                context,
                R.drawable.interpreter_active_language_button
            )
            binding.arrowView.setImageResource(R.drawable.ic_interpreter_arrow_to_left)
            binding.rightLanguageView.apply {
                setTextColor(ContextCompat.getColor(context, R.color.text_primary_ldt))
                background =
                    ContextCompat.getDrawable(context, R.drawable.interpreter_inactive_language_button)
            }
        }

        // Selected items label the active button and unselected ones the other. With items [A
        // unselected, B selected] the flag is true, so left shows A and right shows B. With more
        // items, a later item overwrites an earlier one on the same button.
        siInterpreterMenuSection.items.forEach {
            if (selectedLeftLanguage) {
                if (it.isSelected) {
                    binding.rightLanguageView.text = it.languageSubtitle
                    binding.rightLanguageView.contentDescription = it.tooltip
                } else {
                    binding.leftLanguageView.text = it.languageSubtitle
                    binding.leftLanguageView.contentDescription = it.tooltip
                }
            } else {
                if (it.isSelected) {
                    binding.leftLanguageView.text = it.languageSubtitle
                    binding.leftLanguageView.contentDescription = it.tooltip
                } else {
                    binding.rightLanguageView.text = it.languageSubtitle
                    binding.rightLanguageView.contentDescription = it.tooltip
                }
            }
        }
        // A tap on the background only restarts the countdown and leaves the language as it is.
        binding.root.setOnClickListener {
            startHideCallControlsCountdown()
        }
        // Always restarts the countdown and calls the switch callback with true. The announcement
        // uses the flag captured at bind time, so it is made only when the right button was the
        // active one.
        binding.leftLanguageView.setOnClickListener {
            TeamsLogger.info(TAG, " leftLanguageView click")
            startHideCallControlsCountdown()
            switchSelfInterpreterLanguage(true)
            if (selectedLeftLanguage) {
                AccessibilityUtil.announceForAccessibilityCompat(
                    this,
                    context.getString(
                        R.string.interpreter_switch_language_accessibility,
                        binding.leftLanguageView.text,
                        binding.leftLanguageView.text
                    )
                )
            }
        }

        // Mirrors the left button with false; it announces only when the left button was active at
        // bind time.
        binding.rightLanguageView.setOnClickListener {
            TeamsLogger.info(TAG, " rightLanguageView click")
            startHideCallControlsCountdown()
            switchSelfInterpreterLanguage(false)
            if (!selectedLeftLanguage) {
                AccessibilityUtil.announceForAccessibilityCompat(
                    this,
                    context.getString(
                        R.string.interpreter_switch_language_accessibility,
                        binding.rightLanguageView.text,
                        binding.rightLanguageView.text
                    )
                )
            }
        }
    }

    /**
     * The more button and its divider are shown or hidden together, depending only on whether an
     * OtherControls section exists.
     */
    private fun updateOtherControlView(
        siMenuSections: List<SiMenuSection>,
        onClickMoreOption: (anchorView: View) -> Unit,
        startHideCallControlsCountdown: () -> Unit
    ) {
        val otherControlsMenuSection =
            siMenuSections.find { it.type == SiMenuSectionType.OtherControls }
        if (otherControlsMenuSection != null) {

            binding.moreView.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE
            // The tapped more button itself is handed to onClickMoreOption as the anchor view.
            binding.moreView.setOnClickListener {
                TeamsLogger.info(TAG, " moreView click")
                startHideCallControlsCountdown()
                onClickMoreOption(it)
            }
        } else {
            TeamsLogger.info(TAG, "no other section")
            binding.dividerView.visibility = View.GONE
            binding.moreView.visibility = View.GONE
        }
    }

    /**
     * Hides the layout and cancels any pending hideAction; a later updateView with an
     * InterpreterSwitch section makes it visible again.
     */
    fun clean() {
        visibility = View.GONE
        removeCallbacks(hideAction)
    }

    companion object {
        private const val TAG = "SInterpretation"
    }
}
