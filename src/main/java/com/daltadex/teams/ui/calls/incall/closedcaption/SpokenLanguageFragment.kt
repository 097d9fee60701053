/*
 * Spoken-language picker screen. It shows captionsViewModel.spokenLanguageList, and when a
 * language is picked it sends that language's code to the view model, then navigates back.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.teams.logging.TeamsLogger

class SpokenLanguageFragment : BaseChooseLanguageFragment() {

    companion object {
        const val CALL_ID = "callId"
        const val DIALOG_TAG = "spoken_language_fragment"

        /**
         * The call id is stored in the arguments bundle under CALL_ID, so it survives the fragment
         * being recreated.
         */
        fun newInstance(callId: String): SpokenLanguageFragment {
            return SpokenLanguageFragment().apply {
                arguments = Bundle().apply { putString(CALL_ID, callId) }
            }
        }
    }

    override fun onLanguageChosen(languageItem: LanguageItem) {
        TeamsLogger.info(
            "Captions",
            "selected language=[${languageItem.languageSubtitle}], code=[${languageItem.languageCode}]"
        )
        captionsViewModel.setSpokenLanguage(languageItem.languageCode)
        this.navigateBack()
    }

    override fun languageListData(): LiveData<List<LanguageItem>> = captionsViewModel.spokenLanguageList
}
