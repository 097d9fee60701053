/*
 * Menu view for caption settings. It inflates its own layout, takes state pushed in from outside
 * (toggle state, current spoken and translated languages, which sections apply) and reports taps
 * as a ClosedCaptionSectionType through one callback given to setup. It keeps no state beyond its
 * views, so the update methods can be called any number of times and in any order. No tap
 * listeners exist until setup runs.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.ClosedCaptionSectionType
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection
import com.daltadex.teams.databinding.LayoutClosedCaptionsMenuBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.setAccessibilityButtonRole

class ClosedCaptionsMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so the inflated views become children of this FrameLayout straight
     * away.
     */
    private val binding =
        LayoutClosedCaptionsMenuBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateCaptionsToggleState(toggleOn: Boolean) {
        binding.closedCaptionSwitcher.isChecked = toggleOn
    }

    fun updateCurrentTranslationLanguage(language: LanguageItem) {
        binding.currentTranslationLanguage.text = language.languageTitle
    }

    fun updateCurrentSpokenLanguage(language: LanguageItem) {
        binding.currentSpokenLanguage.text = language.languageTitle
    }

    /**
     * Each section type is looked up on its own. A missing section yields null, which hides its
     * panel and disables it. Example: a Spoken section with two items and isEnabled false gives a
     * visible but greyed-out panel. If a type appears twice, only the first match counts. The
     * highlight panel only has its visibility set and keeps its enabled state.
     */
    fun updateSections(sections: List<ClosedCaptionMenuSection>) {
        sections.find {
            it.type == ClosedCaptionSectionType.Translated
        }.let {
            binding.translatedLanguagePanelSection.isVisible = !it?.items.isNullOrEmpty()
            binding.translatedLanguagePanelSection.isEnabled = it?.isEnabled ?: false
            binding.currentTranslationLanguage.isEnabled = it?.isEnabled ?: false
        }

        sections.find {
            it.type == ClosedCaptionSectionType.Spoken
        }.let {
            binding.spokenLanguagePanelSection.isVisible = !it?.items.isNullOrEmpty()
            binding.spokenLanguagePanelSection.isEnabled = it?.isEnabled ?: false
            binding.currentSpokenLanguage.isEnabled = it?.isEnabled ?: false
        }

        sections.find{
            it.type == ClosedCaptionSectionType.CaptionHighlight
        }.let{
            binding.captionsAndHighlightsPanelSection.isVisible = !it?.items.isNullOrEmpty()
        }
    }

    fun showSaveTranscriptHint() {
        binding.closedCaptionHint.visibility = VISIBLE
    }

    fun setup(
        cobrandingColorsHelper: CobrandingColorsHelper,
        onClickListener: (ClosedCaptionSectionType) -> Unit
    ) {
        binding.closedCaptionSwitcher.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
        binding.closedCaptionSwitcher.trackTintList = cobrandingColorsHelper.switchTrackColorStates
        binding.closedCaptionSwitchSection.setOnClickListener {
            onClickListener(ClosedCaptionSectionType.ClosedCaptionToggle)
        }
        binding.spokenLanguagePanelSection.setOnClickListener {
            onClickListener(ClosedCaptionSectionType.Spoken)
        }
        // The language labels get the button accessibility role, while the click listener sits on
        // their enclosing section.
        binding.currentSpokenLanguage.setAccessibilityButtonRole()
        binding.translatedLanguagePanelSection.setOnClickListener {
            onClickListener(ClosedCaptionSectionType.Translated)
        }
        binding.currentTranslationLanguage.setAccessibilityButtonRole()
        binding.captionsAndHighlightsPanelSection.setOnClickListener {
            onClickListener(ClosedCaptionSectionType.CaptionHighlight)
        }
        binding.viewCaptionsAndHighlight.setAccessibilityButtonRole()
    }
}
