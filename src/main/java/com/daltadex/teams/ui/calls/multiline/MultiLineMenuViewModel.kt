/*
 * Adapts a shared multiline menu view model to LiveData for a line-picking screen. It registers
 * itself as the callback on creation and unregisters in onCleared. A selection shows progress,
 * forwards the chosen line and waits for onCallerLineInfoSet, which refreshes the menu and then
 * either signals navigation back or shows the error banner.
 */
package com.daltadex.teams.ui.calls.multiline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MultilineMenuInfo
import com.daltadex.scf.commonhead.models.MultilineModel
import com.daltadex.scf.commonhead.viewmodels.IMultiLineMenuViewModel
import com.daltadex.scf.commonhead.viewmodels.IMultiLineMenuViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

open class MultiLineMenuViewModel(private val scfMultiLineMenuViewModel: IMultiLineMenuViewModel): ViewModel(),
    IMultiLineMenuViewModelCallback {

    /**
     * True from setCallerLineInfo until its result arrives; volatile so the callback thread sees
     * the caller's write.
     */
    @Volatile private var isSelectionInProgress = false

    val multiLineMenuInfo = MutableLiveData<MultilineMenuInfo>()
    open val showProgressBanner = MutableLiveData<Boolean>()
    open val showErrorBanner = MutableLiveData<Boolean>()
    open val navigateBackLiveData = SingleLiveEvent<Boolean>()

    init {
        scfMultiLineMenuViewModel.register(this)
    }


    open fun getMultilineMenuInfo() {
        multiLineMenuInfo.postValue(scfMultiLineMenuViewModel.getMultilineMenuInfo())
    }

    open fun setCallerLineInfo(lineInfo: MultilineModel) {
        isSelectionInProgress = true
        // Clearing the error banner first keeps a retry after a failure from showing both banners.
        showErrorBanner.postValue(false)
        showProgressBanner.postValue(true)
        scfMultiLineMenuViewModel.setCallerLineInfo(lineInfo)
    }

    /**
     * Both outcomes re-read the menu info, because changes pushed during the selection were
     * dropped.
     */
    override fun onCallerLineInfoSet(success: Boolean) {
        isSelectionInProgress = false
        showProgressBanner.postValue(false)
        if (success) {
            multiLineMenuInfo.postValue(scfMultiLineMenuViewModel.getMultilineMenuInfo())
            navigateBackLiveData.postValue(true)
        } else {
            showErrorBanner.postValue(true)
            multiLineMenuInfo.postValue(scfMultiLineMenuViewModel.getMultilineMenuInfo())
        }
    }

    override fun onCallerLineInfoChanged(multilineMenuInfo: MultilineMenuInfo) {
        // Ignore external updates while a line selection is pending
        if (isSelectionInProgress) return
        this.multiLineMenuInfo.postValue(multilineMenuInfo)
    }

    override fun onCleared() {
        scfMultiLineMenuViewModel.unregister()
    }
}
