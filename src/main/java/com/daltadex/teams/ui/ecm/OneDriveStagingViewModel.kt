package com.daltadex.teams.ui.ecm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model to set and observe Onedrive connection status.
 */
class OneDriveStagingViewModel : ViewModel() {
    /**
     * Set this [MutableLiveData] true when connection is established and false when connection is removed.
     */
    var isConnected: MutableLiveData<Boolean> = MutableLiveData()
        /**
         * Only the reference is locked; callers still set values on the same MutableLiveData.
         */
        private set
}
