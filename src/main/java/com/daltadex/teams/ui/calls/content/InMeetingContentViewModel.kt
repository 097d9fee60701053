/*
 * Exposes the content panel's UI details to the view by reading them from the wrapped view model
 * each time the property is accessed.
 */
package com.daltadex.teams.ui.calls.content

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.InMeetingContentPanelInfo
import com.daltadex.scf.commonhead.viewmodels.IInMeetingContentViewModel

class InMeetingContentViewModel(private val scfInMeetingContentViewModel: IInMeetingContentViewModel) : ViewModel() {

    // Content panel's UI detailed info
    val inMeetingContentPanelInfo: InMeetingContentPanelInfo
        get() = scfInMeetingContentViewModel.getPanelInfo()
}
