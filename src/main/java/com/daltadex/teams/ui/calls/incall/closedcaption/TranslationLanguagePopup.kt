/*
 * Popup form of the translation language picker, using the view model passed to its constructor.
 * Choosing a language logs it, stores its code as the translation language and dismisses the
 * popup.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.teams.logging.TeamsLogger

class TranslationLanguagePopup(
    context: Context,
    private val captionsViewModel: ClosedCaptionViewModel
) : BaseChooseLanguagePopup(context) {

    init {
        // Runs at construction, after the captionsViewModel property has been assigned from the
        // constructor.
        initView()
    }

    override fun onLanguageChosen(languageItem: LanguageItem) {
        TeamsLogger.info(
            "Captions",
            "selected language=[${languageItem.languageSubtitle}], " +
                "code=[${languageItem.languageCode}]"
        )
        captionsViewModel.setTranslationLanguage(languageItem.languageCode)
        dismiss()
    }

    override fun languageListData(): LiveData<List<LanguageItem>> {
        return captionsViewModel.translationLanguageList
    }

}
