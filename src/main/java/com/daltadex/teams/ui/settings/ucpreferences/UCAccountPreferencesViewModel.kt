/*
 * Adapts a shared account-preferences view model for Android screens. It registers as that model's
 * callback when built and unregisters when cleared. Each change callback logs the change and posts
 * the new model into the matching LiveData field, which the UI observes. The get methods instead
 * read the current value straight from the wrapped model. Credential and manual server calls run
 * in viewModelScope coroutines, while recovery actions are forwarded directly.
 */
package com.daltadex.teams.ui.settings.ucpreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.UCAccountInformationModel
import com.daltadex.scf.commonhead.models.UCAccountLoginModel
import com.daltadex.scf.commonhead.models.UCAccountLoginPreferencesToShow
import com.daltadex.scf.commonhead.models.UCAccountServiceDiscoveryModel
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryAction
import com.daltadex.scf.commonhead.viewmodels.IUCAccountPreferencesViewModel
import com.daltadex.scf.commonhead.viewmodels.IUCAccountPreferencesViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.launch

open class UCAccountPreferencesViewModel(private val scfUCAccountPreferencesViewModel: IUCAccountPreferencesViewModel) : ViewModel(),
    IUCAccountPreferencesViewModelCallback {

    /**
     * These four fields are filled only by the callbacks below, so each stays null until its first
     * callback.
     */
    val ucAccountInformationModelLiveData = MutableLiveData<UCAccountInformationModel>()
    val ucAccountServiceDiscoveryModelLiveData = MutableLiveData<UCAccountServiceDiscoveryModel>()
    val ucAccountLoginModelLiveData = MutableLiveData<UCAccountLoginModel>()
    val ucAccountLoginPreferencesToShowLiveData = MutableLiveData<UCAccountLoginPreferencesToShow>()

    /**
     * Registering here lets callbacks reach this object from construction on, before any subclass
     * of this open class has initialized its own fields.
     */
    init {
        scfUCAccountPreferencesViewModel.register(this)
    }

    fun setManualUDSServerAndUCDomain(serverAddress: String, ucDomain: String) {
        // Returns at once; the launched call is cancelled along with viewModelScope if the view
        // model is cleared first.
        viewModelScope.launch {
            scfUCAccountPreferencesViewModel.setManualUDSServerAndUCDomain(serverAddress, ucDomain)
        }
    }

    fun loginWithUserNamePassword(userName: String, password: String) {
        viewModelScope.launch {
            scfUCAccountPreferencesViewModel.setUCAccountCredentials(userName, password)
        }
    }

    override fun onUCAccountLoginPreferencesToShowChanged(viewToShow: UCAccountLoginPreferencesToShow) {
        TeamsLogger.debug(TAG, "login preferences to show changed: $viewToShow")
        // postValue may be called from any thread; several posts made before the main thread
        // dispatches collapse, so observers see only the latest.
        ucAccountLoginPreferencesToShowLiveData.postValue(viewToShow)
    }

    override fun onUCAccountInformationModelChanged(ucAccountInformationModel: UCAccountInformationModel) {
        TeamsLogger.debug(
            TAG,
            "logged in model changed, phone service status: " + ucAccountInformationModel.telephonyHealthInfo.state
        )
        ucAccountInformationModelLiveData.postValue(ucAccountInformationModel)
    }

    override fun onUCAccountServiceDiscoveryModelChanged(ucAccountServiceDiscoveryModel: UCAccountServiceDiscoveryModel) {
        TeamsLogger.debug(TAG, "manual uds server input model changed")
        ucAccountServiceDiscoveryModelLiveData.postValue(ucAccountServiceDiscoveryModel)
    }

    override fun onUCAccountLoginModelChanged(ucAccountLoginModel: UCAccountLoginModel) {
        TeamsLogger.debug(TAG, "non sso account login model changed")
        ucAccountLoginModelLiveData.postValue(ucAccountLoginModel)
    }

    /**
     * Stops the wrapped model from calling back into an instance whose scope is already cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        scfUCAccountPreferencesViewModel.unregister()
    }

    /**
     * Reads synchronously, so the result can be newer than a LiveData value still pending from
     * postValue.
     */
    fun getUCAccountServiceDiscoveryModel(): UCAccountServiceDiscoveryModel {
        return scfUCAccountPreferencesViewModel.getUCAccountServiceDiscoveryModel()
    }

    fun getUCAccountLoginModel(): UCAccountLoginModel {
        return scfUCAccountPreferencesViewModel.getUCAccountLoginModel()
    }

    fun getUCAccountInformationModel(): UCAccountInformationModel {
        return scfUCAccountPreferencesViewModel.getUCAccountInformationModel()
    }

    fun getUCAccountLoginPreferencesToShow(): UCAccountLoginPreferencesToShow {
        return scfUCAccountPreferencesViewModel.getUCAccountLoginPreferencesToShow()
    }

    /**
     * Unlike the setters, this runs on the caller's thread without a coroutine.
     */
    fun performRecovery(action: UCConnectionRecoveryAction) {
        TeamsLogger.debug(TAG, "perform Login Recovery")
        scfUCAccountPreferencesViewModel.performRecoveryAction(action)
    }

    companion object {
        private const val TAG = "Settings"
    }
}
