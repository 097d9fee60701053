/*
 * Whenever the staged-file list changes, re-runs IsSendableCheck, which reads the view model
 * rather than the passed list, and publishes the result.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.StagedFile

class IsSendableListObserver(
        private val isSendable: IsSendableCheck,
        private val sendable: MediatorLiveData<Boolean>
) : Observer<List<StagedFile>> {
    override fun onChanged(files: List<StagedFile>) {
        sendable.value = isSendable()
    }
}
