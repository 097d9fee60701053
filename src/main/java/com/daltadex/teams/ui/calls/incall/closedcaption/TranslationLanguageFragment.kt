/*
 * A fragment that picks the caption translation language. Choosing an item logs its subtitle and
 * code, stores the code as the translation language through the inherited captionsViewModel, and
 * navigates back. The list offered is the view model's translationLanguageList.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.teams.logging.TeamsLogger

class TranslationLanguageFragment: BaseChooseLanguageFragment() {

    override fun onLanguageChosen(languageItem: LanguageItem) {
        TeamsLogger.info(
            "Captions",
            "selected language=[${languageItem.languageSubtitle}], " +
                "code=[${languageItem.languageCode}]"
        )
        captionsViewModel.setTranslationLanguage(languageItem.languageCode)
        navigateBack()
    }

    override fun languageListData(): LiveData<List<LanguageItem>> {
        return captionsViewModel.translationLanguageList
    }

    companion object {
        const val DIALOG_TAG = "translated_language_fragment"
        const val CALL_ID = "callId"
        /**
         * Puts callId into the fragment arguments under CALL_ID, where the fragment can read it
         * back after being recreated.
         */
        fun newInstance(callId: String): TranslationLanguageFragment {
            val bundle = Bundle()
            bundle.putString(CALL_ID, callId)
            val fragment = TranslationLanguageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
