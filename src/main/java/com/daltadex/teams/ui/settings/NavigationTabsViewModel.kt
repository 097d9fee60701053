/*
 * Supplies navigation tab state to the UI by wrapping a platform-side tabs view model. On
 * construction it registers itself as that object's callback, initializes it with a voicemail
 * placement taken from capabilitiesHelper, and posts any tab info already available. Both change
 * callbacks feed the same LiveData, so observers see whichever update arrived last. onCleared ends
 * the registration.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.NavigationTabsConfig
import com.daltadex.scf.commonhead.models.NavigationTabsInfo
import com.daltadex.scf.commonhead.models.VoicemailConfig
import com.daltadex.scf.commonhead.models.VoicemailOnTab
import com.daltadex.scf.commonhead.viewmodels.INavigationTabsViewModel
import com.daltadex.scf.commonhead.viewmodels.INavigationTabsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CapabilitiesHelper

class NavigationTabsViewModel(private val navigationTabsViewModel: INavigationTabsViewModel, private val capabilitiesHelper: CapabilitiesHelper) : ViewModel(), INavigationTabsViewModelCallback {

    val navigationTabsInfoLiveData = MutableLiveData<NavigationTabsInfo>()
    val aiNotesMeetingFTELiveData = SingleLiveEvent<Boolean>()

    init {
        // Registration comes before initialize, so callbacks raised during initialization already
        // reach this object. A null from getNavigationTabsInfo posts nothing.
        navigationTabsViewModel.register(this)
        initialize()
        getNavigationTabsInfo()?.apply {
            navigationTabsInfoLiveData.postValue(this)
        }
    }

    fun getNavigationTabsInfo(): NavigationTabsInfo? {
        return navigationTabsViewModel.getNavigationTabsInfo()
    }

    fun initialize() {
        val voicemailConfig = VoicemailConfig()
        // Voicemail gets its own tab when shouldShowVoicemailTab is true; otherwise it sits under
        // the Call tab.
        val onTab = if (capabilitiesHelper.shouldShowVoicemailTab) {
            VoicemailOnTab.Voicemail
        } else {
            VoicemailOnTab.Call
        }
        voicemailConfig.voicemailOnTab = onTab

        val config = NavigationTabsConfig()
        config.voicemailConfig = voicemailConfig

        TeamsLogger.info("PhoneServiceNavigation", "voicemailOnTab: ${voicemailConfig.voicemailOnTab}")

        // The config carries only the voicemail setting; every other field keeps whatever
        // NavigationTabsConfig() sets.
        navigationTabsViewModel.initialize(config)
    }

    override fun onConversationsChanged(navigationTabs: NavigationTabsInfo) {
        navigationTabsInfoLiveData.postValue(navigationTabs)
    }

    override fun onNavigationTabsChanged(navigationTabs: NavigationTabsInfo) {
        navigationTabsInfoLiveData.postValue(navigationTabs)
    }

    override fun onShowAiNotesMeetingFTE() {
        TeamsLogger.debug("PhoneServiceNavigation", "")
        // Always posts true, since the event itself is the signal to show the notice.
        aiNotesMeetingFTELiveData.postValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        TeamsLogger.debug("PhoneServiceNavigation", "unregister")
        // Ends the registration made in init, after the base class cleanup.
        navigationTabsViewModel.unregister()
    }
}
