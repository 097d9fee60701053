/*
 * Popup version of the spoken-language picker. A pick logs the choice, passes its code to
 * setSpokenLanguage and dismisses the popup.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.teams.logging.TeamsLogger

class SpokenLanguagePopup(
    context: Context, private val captionsViewModel: ClosedCaptionViewModel
) : BaseChooseLanguagePopup(context) {
    /**
     * initView runs here rather than in the base constructor, so captionsViewModel is already
     * assigned when any override it reaches is called.
     */
    init {
        initView()
    }

    override fun onLanguageChosen(languageItem: LanguageItem) {
        TeamsLogger.info(
            "Captions",
            "selected language=[${languageItem.languageSubtitle}], code=[${languageItem.languageCode}]"
        )
        captionsViewModel.setSpokenLanguage(languageItem.languageCode)
        dismiss()
    }

    override fun languageListData(): LiveData<List<LanguageItem>> {
        return captionsViewModel.spokenLanguageList
    }
}
