/*
 * Bridges a shared closed-caption view model to Android LiveData for the in-call captions UI. The
 * class registers itself as that model's callback when constructed and unregisters in onCleared.
 * `initialize` must then be called with a call id and a CaptionsType. The type decides which
 * LiveData are filled at start and which later callbacks are passed on. Captions and highlights
 * build up in private lists, and every change posts a copy. User actions go straight to the shared
 * model.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AssignCaptionerParticipant
import com.daltadex.scf.commonhead.models.AssignCaptionerParticipantsInfo
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection
import com.daltadex.scf.commonhead.models.EmptyViewInfo
import com.daltadex.scf.commonhead.models.HighlightItem
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.scf.commonhead.models.ManualCaptionInfo
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.TranscriptionItem
import com.daltadex.scf.commonhead.models.TranslationInfo
import com.daltadex.scf.commonhead.viewmodels.IClosedCaptionViewModel
import com.daltadex.scf.commonhead.viewmodels.IClosedCaptionViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

class ClosedCaptionViewModel(
    private val chClosedCaptionViewModel: IClosedCaptionViewModel
) : ViewModel(), IClosedCaptionViewModelCallback {

    val closedCaptionsState = MutableLiveData<Boolean>()
    val closedCaptionsSection = MutableLiveData<List<ClosedCaptionMenuSection>>()
    val captionsList = MutableLiveData<List<CaptionItem>>()
    val highlightsList = MutableLiveData<List<HighlightItem>>()
    val translationLanguageList = MutableLiveData<List<LanguageItem>>()
    val spokenLanguageList = MutableLiveData<List<LanguageItem>>()
    val currentTranslationLanguage = MutableLiveData<LanguageItem>()
    val currentSpokenLanguage = MutableLiveData<LanguageItem>()
    /**
     * Holds the shown captions. It grows only through `onCaptionAdded` in Captions mode, and is
     * rebuilt by `initialize` and `onClosedCaptionCacheCleared`.
     */
    private val captions = ArrayList<CaptionItem>()
    private val highlights = ArrayList<HighlightItem>()
    val emptyViewInfoLiveData = MutableLiveData<EmptyViewInfo>()
    /**
     * A one-shot event holder for transcription updates; `getTranscriptionList` exposes this same
     * object typed as LiveData.
     */
    val transcriptionItems = SingleLiveEvent<List<TranscriptionItem>>()
    val AssignCaptionerParticipants = SingleLiveEvent<List<AssignCaptionerParticipant>>()
    /**
     * Stays None until `initialize` runs. Until then, translation changes are posted and caption
     * and highlight additions are dropped.
     */
    private var captionsType: CaptionsType = CaptionsType.None

    init {
        // Registration happens here, before `initialize`, so callbacks can already arrive while
        // the mode is still None.
        chClosedCaptionViewModel.register(this)
    }

    fun initialize(callId: String, uiType: CaptionsType = CaptionsType.None) {
        // The shared model is initialized first because every read below queries it for this
        // call's state.
        chClosedCaptionViewModel.initialize(callId)
        // The mode is set after the shared model's `initialize`, so any callback fired
        // synchronously inside that call still sees the previous mode.
        captionsType = uiType
        // `postValue` hands the value to the main thread later; if several posts reach one
        // LiveData before dispatch, only the last is delivered.
        closedCaptionsState.postValue(chClosedCaptionViewModel.isClosedCaptionsOn())
        // For example, `initialize(id, CaptionsType.Captions)` fills `closedCaptionsState`,
        // `emptyViewInfoLiveData` and `captionsList`, and leaves the language and section LiveData
        // untouched.
        when (captionsType) {
            CaptionsType.None -> {
                currentTranslationLanguage.postValue(chClosedCaptionViewModel.getCurrentTranslationItem())
                currentSpokenLanguage.postValue(chClosedCaptionViewModel.getCurrentSpokenItem())
                refreshSections()
                notifyLanguageListChanged(chClosedCaptionViewModel.getTranslationInfo())
            }
            CaptionsType.Captions -> {
                // Clearing first keeps a repeated `initialize` from doubling the list.
                captions.clear()
                val captionList = chClosedCaptionViewModel.getCaptions()
                emptyViewInfoLiveData.postValue(captionList.emptyViewInfo)
                captions.addAll(captionList.items)
                // This and later additions post a toList() snapshot of this list rather than the
                // list itself.
                captionsList.postValue(captions.toList())
            }
            CaptionsType.Highlights -> {
                // Same reload as the Captions branch, but for highlights.
                highlights.clear()
                val highLights = chClosedCaptionViewModel.getHighLights()
                emptyViewInfoLiveData.postValue(highLights.emptyViewInfo)
                highlights.addAll(highLights.items)
                highlightsList.postValue(highlights.toList())
            }
        }
    }

    fun toggleClosedCaptionState() {
        chClosedCaptionViewModel.toggleClosedCaptionStateFromDialog()
    }

    fun toggleTranscription() {
        chClosedCaptionViewModel.toggleTranscription()
    }

    fun turnOnTranscription() {
        chClosedCaptionViewModel.turnOnTranscription()
    }

    fun setTranslationLanguage(code: String) {
        chClosedCaptionViewModel.setTranslationLanguage(code)
    }

    fun setSpokenLanguage(code: String) {
        chClosedCaptionViewModel.setSpokenLanguage(code,true)
    }

    fun editSpeakerName(captionItem: CaptionItem, newName: String) {
        // Identifies the speaker by the item's `speakerCsiId` together with its
        // `diarizationSpeakerId`, not by the displayed name.
        chClosedCaptionViewModel.editSpeakerDisplayName(captionItem.speakerCsiId,captionItem.diarizationSpeakerId,newName)
    }

    fun shouldShowHighlightsButtonInPanel() : Boolean {
        return chClosedCaptionViewModel.shouldShowHighlightsButtonInPanel()
    }

    fun getCaptionsAndHighlightsPanelTitle() : String {
        return chClosedCaptionViewModel.getCaptionsAndHighlightsPanelTitle()
    }
    fun getTranscriptionList(): LiveData<List<TranscriptionItem>> {
        return transcriptionItems
    }

    fun isClosedCaptionsPolicyEnabled(): Boolean {
        return chClosedCaptionViewModel.isClosedCaptionsPolicyEnabled()
    }

    fun shouldShowDownloadCaptionAndHighlight(): Boolean {
        return chClosedCaptionViewModel.showDownloadCaptionAndHightlight()
    }

    fun getClosedCaptionPolicyRegulatedAlert(): MessageBoxAlert {
        return chClosedCaptionViewModel.getClosedCaptionPolicyRegulatedAlert()
    }

    private fun refreshSections() {
        closedCaptionsSection.postValue(chClosedCaptionViewModel.getClosedCaptionSections())
    }

    private fun notifyLanguageListChanged(translationInfo: TranslationInfo) {
        translationLanguageList.postValue(translationInfo.translationLanguage)
        spokenLanguageList.postValue(translationInfo.spokenLanguages)
    }

    /**
     * Forwards the list as given, in every mode.
     */
    override fun onTranscriptionUpdatedEx(items: List<TranscriptionItem>) {
        transcriptionItems.postValue(items)
    }

    override fun onSpeakerNameUpdated(items: List<TranscriptionItem>) {
    }
    override fun onShouldShowOnScreenChanged(onScreen: Boolean) {
    }

    override fun onParticipantNameEditedChanged() {
    }

    /**
     * Posted in every mode, unlike the language and list updates.
     */
    override fun onClosedCaptionsStateChanged(on: Boolean) {
        closedCaptionsState.postValue(on)
    }

    override fun onTranslationInfoChanged(translationInfo: TranslationInfo) {
        // Language data feeds only the None-mode menu. The Captions and Highlights modes ignore
        // it.
        if (captionsType == CaptionsType.None) {
            notifyLanguageListChanged(translationInfo)
            refreshSections()
            currentTranslationLanguage.postValue(translationInfo.currentTranslationLanguage)
            currentSpokenLanguage.postValue(translationInfo.currentSpokenLanguage)
        }
    }

    override fun onTurnOnTranscriptionResponded(success: Boolean) {
        if (success) {
            // Only the empty-view info is taken from the fresh captions; their items are not added
            // to the local list. The post happens in any mode.
            val captionList = chClosedCaptionViewModel.getCaptions()
            emptyViewInfoLiveData.postValue(captionList.emptyViewInfo)
        }
    }

    override fun onCaptionAdded(item: CaptionItem) {
        // In other modes the item is dropped, not stored. A later `initialize` in Captions mode
        // reloads the full list from the shared model.
        if (captionsType == CaptionsType.Captions) {
            captions.add(item)

            captionsList.postValue(captions.toList())
        }
    }

    override fun onHighlightAdded(item: HighlightItem) {
        if (captionsType == CaptionsType.Highlights) {
            highlights.add(item)
            highlightsList.postValue(highlights.toList())
        }
    }

    override fun onHighlightsEmptyViewInfoChanged(info: EmptyViewInfo) {
        // Only the Highlights mode takes these updates. The Captions-mode empty view changes only
        // through `initialize` and a successful transcription response.
        if (captionsType == CaptionsType.Highlights) {
            emptyViewInfoLiveData.postValue(info)
        }
    }

    override fun onClosedCaptionCacheCleared() {
        // Posts the source's current items for both lists whatever the mode. The local captions
        // and highlights lists are reloaded from the source, so a later addition posts them
        // together with the new item.
        captions.clear()
        captions.addAll(chClosedCaptionViewModel.getCaptions().items)
        highlights.clear()
        highlights.addAll(chClosedCaptionViewModel.getHighLights().items)
        captionsList.postValue(captions.toList())
        highlightsList.postValue(highlights.toList())
    }

    /**
     * Unregistering stops callbacks into this cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        chClosedCaptionViewModel.unregister()
    }

    override fun onAllParticipantsChanged(participants: List<AssignCaptionerParticipant>) {
    }
    override fun onAllParticipantsInfosChanged(participants: List<AssignCaptionerParticipantsInfo>) {
    }
    override fun onManualCaptionInfoChanged(info: ManualCaptionInfo) {
    }
    override fun onAssignCaptionerResult(success: Boolean, alert: MessageBoxAlert) {
    }
}
