/*
 * Wraps the shared-core AI assistant options view model for the meeting-options UI. The class
 * registers as the core's callback on construction and unregisters in onCleared, and
 * initialize(callId) binds the core to a call. Whenever the core reports changed options, or
 * reSetData replays the current ones, the list is filtered to three option types and posted to
 * aiAssistantOptionLiveData. Selections and saves are passed straight through to the core.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AIAssistantOption
import com.daltadex.scf.commonhead.models.AIAssistantOptionItemType
import com.daltadex.scf.commonhead.models.AIAssistantOptionType
import com.daltadex.scf.commonhead.viewmodels.IAiAssistantOptionViewModel
import com.daltadex.scf.commonhead.viewmodels.IAiAssistantOptionViewModelCallback
import java.util.UUID

open class AiAssistantOptionsViewModel(
        private val scfIAiAssistantOptionVM: IAiAssistantOptionViewModel,
) : ViewModel(), IAiAssistantOptionViewModelCallback {

    /**
     * Holds only the filtered list, never the core's full one.
     */
    val aiAssistantOptionLiveData = MutableLiveData<List<AIAssistantOption>>()

    init {
        scfIAiAssistantOptionVM.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scfIAiAssistantOptionVM.unregister()
    }

    fun initialize(callId: UUID) {
        scfIAiAssistantOptionVM.initialize(callId)
    }

    /**
     * Read from the core on every access and not filtered, unlike the LiveData.
     */
    val aiAssistantOptions: List<AIAssistantOption> get()  = scfIAiAssistantOptionVM.aiAssistantOptions

    /**
     * Posts the core's current options again (filtered as on a change), so the AI assistant page
     * shows them afresh when its tab is opened.
     */
    fun reSetData() {
        onAiAssistantOptionsChanged(aiAssistantOptions)
    }

    fun selectAiAssistantOptionItem(type: AIAssistantOptionItemType) {
        scfIAiAssistantOptionVM.selectAiAssistantOptionItem(type)
    }

    /**
     * Open so a subclass can add work around saving.
     */
    open fun saveAiAssistantOptions() {
        scfIAiAssistantOptionVM.saveAiAssistantOptions()
    }

    override fun onAiAssistantOptionsChanged(optionsItems: List<AIAssistantOption>) {
        // Keeps only three option types and preserves their order, so five options of which two
        // have other types post a list of three.
        val optionItemListFilter = optionsItems.filter { item: AIAssistantOption ->
            item.type == AIAssistantOptionType.ContentAvailability ||
                    item.type == AIAssistantOptionType.WhoCanStartSummary ||
                    item.type == AIAssistantOptionType.ScopeOfMeetingInformation
        }
        // postValue works from any thread, and rapid posts may merge so that only the last list is
        // delivered.
        aiAssistantOptionLiveData.postValue(optionItemListFilter)
    }

}
