/*
 * Holds two observable UI states for a fragment: the progress of a permission resync and a preview
 * flag.
 */
package com.daltadex.teams.ui.ecm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ECMContentFragmentViewModel : ViewModel() {

    enum class ResyncPermissionProgressStatus {
        NOT_IN_PROGRESS, IN_PROGRESS, COMPLETED
    }

    /**
     * Starts at NOT_IN_PROGRESS, so observers receive a value before any update.
     */
    private val _resyncPermissionProgress = MutableLiveData(ResyncPermissionProgressStatus.NOT_IN_PROGRESS)
    val resyncPermissionProgress: LiveData<ResyncPermissionProgressStatus>
        get() = _resyncPermissionProgress

    private val _isPreview: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Exposed as the mutable type, so callers set the flag directly; it starts with no value.
     */
    val isPreview: MutableLiveData<Boolean>
        get() = _isPreview

    fun setResyncPermissionProgress(isProgress: ResyncPermissionProgressStatus = ResyncPermissionProgressStatus.NOT_IN_PROGRESS) {
        // postValue delivers on the main thread, so callers on any thread may use it; with no
        // argument it resets to NOT_IN_PROGRESS.
        _resyncPermissionProgress.postValue(isProgress)
    }

}
