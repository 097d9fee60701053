/*
 * Wraps a shared edit-participant-name view model for an Android screen and ties it to this
 * ViewModel's lifetime: it registers itself as that model's callback on construction and
 * unregisters in onCleared. initialize should run before the getters are used, since it passes the
 * call and contact ids as UUIDs to the wrapped model. Validation results and the model's callbacks
 * reach the view through LiveData via postValue, so they may arrive from any thread.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DisplayItemType
import com.daltadex.scf.commonhead.models.EditNameResult
import com.daltadex.scf.commonhead.viewmodels.IEditParticipantNameViewModel
import com.daltadex.scf.commonhead.viewmodels.IEditParticipantNameViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid

open class CallEditParticipantNameViewModel(
    private val scfEditParticipantNameViewModel: IEditParticipantNameViewModel
) : ViewModel(), IEditParticipantNameViewModelCallback {
    val nameValid = MutableLiveData<Boolean>()
    val needDismiss = MutableLiveData<Boolean>()
    /**
     * A SingleLiveEvent rather than plain LiveData, so an edit result is delivered as a one-off
     * event.
     */
    val editNameResult = SingleLiveEvent<EditNameResult>()
    // Since View will recreate, we need save the edit status. Especially the edit text field content
    var editName = ""

    init {
        scfEditParticipantNameViewModel.register(this)
    }

    open fun initialize(callId: String, contactId: String) {
        scfEditParticipantNameViewModel.initialize(callId.toUuid(), contactId.toUuid())
        // Must follow the wrapped initialize so that originalName belongs to the given call and
        // contact.
        editName = getOriginalName()
    }

    open fun getOriginalName(): String = scfEditParticipantNameViewModel.originalName
    open fun getSuffix(): String? = scfEditParticipantNameViewModel.suffix
    open fun getDisplayItemString(itemType: DisplayItemType): String = scfEditParticipantNameViewModel.getDisplayItemString(itemType)
    open fun setAliasName(aliasName: String) = scfEditParticipantNameViewModel.setAliasName(aliasName)
    /**
     * Posts rather than sets, so callers need not be on the main thread; observers of nameValid
     * see the result later.
     */
    open fun checkNameValid(name: String) = nameValid.postValue(scfEditParticipantNameViewModel.isNameValid(name))

    override fun onEditParticipantNameResult(editResult: EditNameResult) {
        super.onEditParticipantNameResult(editResult)
        editNameResult.postValue(editResult)
    }

    override fun onNotifyEditDialogDismiss() {
        super.onNotifyEditDialogDismiss()
        needDismiss.postValue(true)
    }

    override fun onCleared() {
        scfEditParticipantNameViewModel.unregister()
    }
}
