/*
 * Backs a voicemail forward search by passing contact searches to the injected recording view
 * model and keeping the chosen recipients. It registers itself as that view model's callback when
 * built and unregisters in onCleared. search posts SEARCHING, and onSearch later posts the results
 * and COMPLETE. Recipients live in a private list, and each posted value is a copy of that list.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class VoicemailSearchViewModel(private val scfVoicemailRecordingViewModel: IVoicemailRecordingViewModel):ViewModel(),
    IVoicemailRecordingViewModelCallback {
    //collect search contacts result
    val searchContactResultData = MutableLiveData<List<VoicemailRecordingContact>>()
    //search contact states
    val voicemailSearchState = MutableLiveData<VoicemailSearchState>()
    //contain the recipients.
    private val recipients = ArrayList<VoicemailRecordingContact>()
    private val recipientsData = MutableLiveData<List<VoicemailRecordingContact>>()
    fun getRecipients() : MutableLiveData<List<VoicemailRecordingContact>>{
        return recipientsData
    }
    override fun onCleared() {
        super.onCleared()
        scfVoicemailRecordingViewModel.unregister()
    }

    /**
     * Called back by the injected view model with search results; postValue lets this run off the
     * main thread.
     */
    override fun onSearch(results: List<VoicemailRecordingContact>) {
        searchContactResultData.postValue(results)
        voicemailSearchState.postValue(VoicemailSearchState.COMPLETE)
    }

    fun addRecipient(recipient:VoicemailRecordingContact){
        // Contacts are compared with equals, and a duplicate posts nothing.
        if(!recipients.contains(recipient)) {
            recipients.add(recipient)
            postRecipient()
        }
        TeamsLogger.debug("Voicemail", "recipients size: ${recipients.size}")
    }
    fun addRecipients(list:List<VoicemailRecordingContact>){
        list.forEach {
            if(!recipients.contains(it)) {
                recipients.add(it)
            }
        }
        // Posts once after the whole list, even when every item was already present.
        postRecipient()
        TeamsLogger.debug("Voicemail", "recipients size: ${recipients.size}")
    }

    fun removeRecipient(recipient: VoicemailRecordingContact){
        // A contact not in the list leaves it unchanged, but a value is still posted.
        recipients.remove(recipient)
        postRecipient()
        TeamsLogger.debug("Voicemail", "recipients size: ${recipients.size}")
    }
    private fun postRecipient(){
        // toList posts a snapshot, so later edits to recipients do not change what observers
        // already hold.
        recipientsData.postValue(recipients.toList())
    }
    /**
     * Comes after the field declarations, so the LiveData fields exist if a callback arrives
     * during register.
     */
    init {
        scfVoicemailRecordingViewModel.register(this)
    }
    fun search(keyWord: String){
        voicemailSearchState.postValue(VoicemailSearchState.SEARCHING)
        scfVoicemailRecordingViewModel.search(keyWord)
    }


    fun clearSearch(){
        searchContactResultData.postValue(listOf())
        voicemailSearchState.postValue(VoicemailSearchState.IDLE)
    }
    /**
     * search sets SEARCHING, onSearch sets COMPLETE and clearSearch sets IDLE; there is no value
     * before the first of these.
     */
    enum class VoicemailSearchState{
        IDLE, SEARCHING, COMPLETE
    }
}
