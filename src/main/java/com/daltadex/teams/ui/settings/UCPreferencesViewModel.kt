/*
 * Adapts a shared IUCPreferencesViewModel to Android LiveData: it registers itself as that model's
 * callback on construction, posts the initial preferences model, and unregisters in onCleared.
 * Server, domain and credential setters run inside viewModelScope coroutines, and the other
 * actions forward directly. Preference changes arrive through onUCPreferencesChanged, which sends
 * ConnectionInProgress to a separate connecting event and every other state to the model LiveData.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.UCLoginPreferencesModel
import com.daltadex.scf.commonhead.models.UCLoginPreferencesToShow
import com.daltadex.scf.commonhead.models.UCManualUDSServerInputModel
import com.daltadex.scf.commonhead.viewmodels.IUCPreferencesViewModel
import com.daltadex.scf.commonhead.viewmodels.IUCPreferencesViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

import kotlinx.coroutines.launch

open class UCPreferencesViewModel(private val ucPreferencesViewModel: IUCPreferencesViewModel) :
    ViewModel(), IUCPreferencesViewModelCallback {

    val ucLoginPreferencesModel = MutableLiveData<UCLoginPreferencesModel>()
    /**
     * Only ever posted true, while a connection is in progress; nothing here posts false.
     */
    val ucLoginConnectingData =  SingleLiveEvent<Boolean>()

    init {
        ucPreferencesViewModel.register(this)
        // postValue delivers on the main thread later, so observers attached right after
        // construction still get this first model.
        ucLoginPreferencesModel.postValue(ucPreferencesViewModel.getUCLoginPreferencesModel())
    }

    fun setManualUDSServerAndUCDomain(serverAddress: String, ucDomain: String) {
        viewModelScope.launch {
            ucPreferencesViewModel.setManualUDSServerAndUCDomain(serverAddress, ucDomain)
        }
    }

    fun loginWithUserNamePassword(userName: String, password: String) {
        viewModelScope.launch {
            ucPreferencesViewModel.setUCLoginCredentials(userName, password)
        }
    }

    fun sendOpenHealthCheckerTelemetry() {
        ucPreferencesViewModel.sendOpenHealthCheckerTelemetry()
    }

    fun reconnectPhoneService() {
        ucPreferencesViewModel.reconnectPhoneService()
    }

    fun stealExRegistration() {
        ucPreferencesViewModel.stealExRegistration()
    }

    fun reestablishSSOSession() {
        ucPreferencesViewModel.reestablishSSOSession()
    }

    /**
     * Reads the model again on each call instead of using the LiveData value, so it can return
     * ConnectionInProgress even though that state is never posted to ucLoginPreferencesModel.
     */
    open fun viewToShow(): UCLoginPreferencesToShow {
        return ucPreferencesViewModel.getUCLoginPreferencesModel().viewToShow
    }

    fun getManualUDSServerInputModel(): UCManualUDSServerInputModel {
        return ucPreferencesViewModel.getUCLoginPreferencesModel()
                .manualUDSServerInputModel
    }

    open fun getUCServerAddress(): String {
        return ucPreferencesViewModel.getUCServerAddress()
    }

    fun signOut() {
        ucPreferencesViewModel.signOut()
    }

    override fun onUCPreferencesChanged(preferences: UCLoginPreferencesModel) {
        TeamsLogger.debug("PhoneServicePreference",
            "UCPreferencesViewModel view to show : ${preferences.viewToShow}")
        // During ConnectionInProgress the model LiveData keeps its previous value, so views bound
        // to it show the last settled state until the connection outcome arrives.
        if (preferences.viewToShow ==
                UCLoginPreferencesToShow.ConnectionInProgress) {
            ucLoginConnectingData.postValue(true)
        } else {
            this.ucLoginPreferencesModel.postValue(preferences)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This must pair with the register call in init; without it, the shared model would keep
        // calling back into a cleared ViewModel.
        ucPreferencesViewModel.unregister()
    }
}
