package com.daltadex.teams.ui.settings.huntgroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.HuntGroupInfo
import com.daltadex.scf.commonhead.viewmodels.IHuntGroupViewModel
import com.daltadex.scf.commonhead.viewmodels.IHuntGroupViewModelCallback

/**
 * HuntGroupViewModel is used for the view to query the [IHuntGroupViewModel] and listen to callbacks.
 *
 * @param scfHuntGroupViewModel Interface of the SCF hunt group view model
 */
class HuntGroupViewModel(private val scfHuntGroupViewModel: IHuntGroupViewModel) : ViewModel(), IHuntGroupViewModelCallback {

    /**
     * The hunt group info value.
     * Note: Hunt group info can be null.
     */
    val huntGroupInfoData = MutableLiveData<HuntGroupInfo>()

    /**
     * The hunt login toggle state value.
     *
     * @see [getHuntGroupToggleState]
     */
    val huntGroupToggleStateData = MutableLiveData<Boolean>()

    init {
        // Registering before reading the current info means an update that arrives in between
        // still reaches the LiveData.
        scfHuntGroupViewModel.register(this)
        huntGroupInfoData.postValue(scfHuntGroupViewModel.getHuntGroupInfo())
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the SCF model from calling back into this cleared view model.
        scfHuntGroupViewModel.unregister()
    }

    /**
     * Returns the hunt group toggle state.
     *
     * @return [Boolean]
     */
    fun getHuntGroupToggleState(): Boolean {
        // Read directly from the SCF model, since the toggle LiveData stays empty until the first
        // change callback.
        return scfHuntGroupViewModel.getHuntGroupLoginToggleButtonValue()
    }

    /**
     * Toggle hunt group login state
     */
    fun toggleHuntGroupLogin() {
        scfHuntGroupViewModel.toggleHuntGroupLogin()
    }

    ////////////////////
    // Callback flows //
    ////////////////////

    override fun onHuntGroupInfoUpdated(info: HuntGroupInfo) {
        // postValue accepts callbacks from any thread; rapid posts collapse into the latest value.
        huntGroupInfoData.postValue(info)
    }

    override fun onHuntGroupLoginToggleButtonValueChanged(value: Boolean) {
        huntGroupToggleStateData.postValue(value)
    }
}
