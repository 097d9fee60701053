/*
 * Shares a staged-file list among screens using this view model, posted through a SingleLiveEvent.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.utils.SingleLiveEvent

open class StagedFilesSharedViewModel : ViewModel() {
    val liveDataStagedFiles = SingleLiveEvent<ArrayList<StagedFile>>()
}
