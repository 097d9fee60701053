/*
 * Exposes caller-line shortcut data from a shared view model as LiveData. On construction it
 * registers itself as the callback and then requests a fetch; the answer arrives through
 * onCallerLineInfoShortcutDidChange, which posts it. onCleared unregisters the callback.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallerLineInfoShortcutData
import com.daltadex.scf.commonhead.viewmodels.ICallerIdShortcutViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallerIdShortcutViewModelCallback

open class CallerIdShortcutViewModel(private val callerIdShortcutViewModel: ICallerIdShortcutViewModel) :
    ViewModel(), ICallerIdShortcutViewModelCallback {

    open val callerLineInfoShortcutData: MutableLiveData<CallerLineInfoShortcutData> = MutableLiveData()
    override fun onCallerLineInfoShortcutDidChange(callerLineInfoShortcutData: CallerLineInfoShortcutData) {
        this.callerLineInfoShortcutData.postValue(callerLineInfoShortcutData)
    }

    /**
     * Register comes before the fetch so that a result delivered straight away still reaches this
     * callback.
     */
    init {
        callerIdShortcutViewModel.register(this)
        callerIdShortcutViewModel.fetchCallerLineInfoShortcut()
    }

    override fun onCleared() {
        callerIdShortcutViewModel.unregister()
    }
}
