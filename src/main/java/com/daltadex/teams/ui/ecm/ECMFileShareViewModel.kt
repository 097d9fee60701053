/*
 * Bridges an Android screen to an injected shared file-share view model: requests are forwarded to
 * that delegate, and its callback results are exposed as LiveData. The instance registers itself
 * as the delegate's callback when constructed and unregisters in onCleared. Calls such as
 * getFileShareModel and createSharedLinks return nothing. Their results arrive later through
 * onFileShareOptionsChanged and onSharedLinksCreated, which post them to the LiveData that
 * getFileShareOptions and getFileSharedLinks hand out. Besides that, it keeps a lock-guarded
 * set-as-default flag; telemetry, script, key and URL calls pass straight through.
 */
package com.daltadex.teams.ui.ecm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ECMAccessKeys
import com.daltadex.scf.commonhead.models.ECMFileMetaData
import com.daltadex.scf.commonhead.models.ECMFileShareModel
import com.daltadex.scf.commonhead.models.ECMFileSharePermission
import com.daltadex.scf.commonhead.models.ECMFileShareScope
import com.daltadex.scf.commonhead.models.ECMFileSharedLink
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.ECMWebErrorType
import com.daltadex.scf.commonhead.viewmodels.IECMFileShareViewModel
import com.daltadex.scf.commonhead.viewmodels.IECMFileShareViewModelCallback
import java.util.UUID

open class ECMFileShareViewModel(private val scfECMFileShareVM: IECMFileShareViewModel) : ViewModel(), IECMFileShareViewModelCallback {
    /**
     * Written only by onFileShareOptionsChanged. It stays empty until the delegate's first
     * callback.
     */
    private var liveFileShareOptions = MutableLiveData<ECMFileShareModel>()

    /**
     * Written only by onSharedLinksCreated, so it holds the list from the most recent link
     * creation.
     */
    private var liveFileSharedLinks = MutableLiveData<List<ECMFileSharedLink>>()

    private val _shouldSetAsDefault = MutableLiveData(true)
    val shouldSetAsDefault: LiveData<Boolean> = _shouldSetAsDefault
    /**
     * Mirrors the last value handed to postValue. LiveData.value lags until the main thread
     * applies a post, so toggling from _shouldSetAsDefault.value could read a stale value. Its
     * initial true matches the LiveData's initial value.
     */
    private var latestSetAsDefault = true

    init {
        // Registration happens at construction, so callbacks can arrive before initialize is
        // called. It is paired with unregister in onCleared.
        scfECMFileShareVM.register(this)
    }

    fun setShouldSetAsDefault(value: Boolean) {
        // Shares the lock with setAsDefaultChanged so the stored flag and the posts change
        // together. For example, setShouldSetAsDefault(false) followed by one toggle leaves the
        // flag true.
        synchronized(this) {
            latestSetAsDefault = value
            _shouldSetAsDefault.postValue(value)
        }
    }

    fun setAsDefaultChanged(){
        // Negates the most recently set value, including one whose post is still pending, so
        // each toggle flips the flag.
        synchronized(this) {
            latestSetAsDefault = !latestSetAsDefault
            _shouldSetAsDefault.postValue(latestSetAsDefault)
        }
    }

    override fun onCleared() {
        // Stops the delegate from calling back into a ViewModel whose observers are gone.
        scfECMFileShareVM.unregister()
    }

    open fun initialize(conversationId: UUID) {
        scfECMFileShareVM.initialize(conversationId)
    }
    /**
     * The returned object is the mutable instance itself, so a caller can post to it as well.
     */
    open fun getFileShareOptions(): MutableLiveData<ECMFileShareModel> {
        return liveFileShareOptions
    }

    fun getFileSharedLinks(): MutableLiveData<List<ECMFileSharedLink>> {
        return liveFileSharedLinks
    }

    /**
     * The parsed model is not returned here. It reaches observers through
     * onFileShareOptionsChanged and getFileShareOptions.
     */
    open fun getFileShareModel(jsonBlob: String) {
        scfECMFileShareVM.getFileShareModelFromJson(jsonBlob)
    }

    /**
     * Links created from these arguments come back through onSharedLinksCreated and are then
     * visible via getFileSharedLinks.
     */
    open fun createSharedLinks(jsonBlob: String, scope: ECMFileShareScope, permission: ECMFileSharePermission) {
        scfECMFileShareVM.createSharedLinksFromJson(jsonBlob, scope, permission)
    }

    open fun submitTelemetryForFileShareOptions() {
        // The provider is always OneDriveForBusiness, whatever provider the screen is using.
        scfECMFileShareVM.submitTelemetryForFileShareOptions(ECMProvider.OneDriveForBusiness)
    }

    open fun setScopePermissionTelemetryForFileShareOptions(scope: ECMFileShareScope,
                                                       permission: ECMFileSharePermission) {
        scfECMFileShareVM.setScopePermissionTelemetryForFileShareOptions(scope,permission)
    }
    open fun setSelectedPermissionTelemetryForFileShareOptions(isDefaultPermissionSelected: Boolean) {
        scfECMFileShareVM.setIsDefaultOptionTelemetryForFileShare(isDefaultPermissionSelected)
    }
    open fun getMsClientId(): String {
        return scfECMFileShareVM.getMsClientId()
    }

    open fun getAccessKeys(provider: ECMProvider): ECMAccessKeys {
        return scfECMFileShareVM.getAccessKeys(provider)
    }

    open fun getClientUrl(provider: ECMProvider): String {
        return scfECMFileShareVM.getClientUrl(provider)
    }

    override fun onFileShareOptionsChanged(shareOptionsModel: ECMFileShareModel) {
        // postValue allows the delegate to call from any thread. If several posts land before the
        // main thread runs, observers see only the last.
        liveFileShareOptions.postValue(shareOptionsModel)
    }

    /**
     * Both success and message are dropped and only the list is posted. Observers of
     * getFileSharedLinks therefore cannot tell a failed creation from one that returned this list.
     */
    override fun onSharedLinksCreated(success: Boolean, sharedLinks: List<ECMFileSharedLink>, message: String) {
        liveFileSharedLinks.postValue(sharedLinks)
    }

    open fun getPickerJs(ecmType: ECMProvider, isFolderMode: Boolean): String {
        return scfECMFileShareVM.getPickerJs(ecmType, isFolderMode)
    }

    open fun getPutAccessTokenJs(ecmType: ECMProvider): String {
        return scfECMFileShareVM.getPutAccessTokenJs(ecmType)
    }

    open fun addECMFolder(fileMetaData: ECMFileMetaData) {
        scfECMFileShareVM.addECMFolder(fileMetaData)
    }

    /**
     * setAsDefault is taken from the caller, not read from shouldSetAsDefault, so the caller must
     * pass the current flag.
     */
    open fun updateECMFolder(fileMetaData: ECMFileMetaData, setAsDefault: Boolean) {
        scfECMFileShareVM.updateECMFolder(fileMetaData, setAsDefault)
    }

    /**
     * canBeInitiatedAlready defaults to true and is forwarded unchanged, as is
     * canBeCompletedAlready in completeTelemetryECMFunnel.
     */
    open fun initiateTelemetryECMFunnel(funnel: ECMFunnel, source: ECMFunnelSource, canBeInitiatedAlready: Boolean = true){
        scfECMFileShareVM.initialTelemetryFunnel(funnel, source, canBeInitiatedAlready)
    }

    open fun completeTelemetryECMFunnel(funnel: ECMFunnel, step: ECMFunnelStep, action: ECMFunnelAction, canBeCompletedAlready: Boolean = true) {
        scfECMFileShareVM.completeTelemetryFunnel(funnel, step, action, canBeCompletedAlready)
    }

    open fun updateECMProviderType(funnel: ECMFunnel, provider: ECMProvider) {
        scfECMFileShareVM.updateECMProviderType(funnel, provider)
    }

    open fun updateECMPageLoadError(funnel: ECMFunnel, errorType: ECMWebErrorType, error: String, errorDesc: String) {
        scfECMFileShareVM.updateECMErrorTelemetry(funnel, errorType, error, errorDesc)
    }

    /**
     * pageLoadTime is passed on as given; its unit is set by the caller and the delegate.
     */
    open fun updateFilePickerPageLoadTime(funnel: ECMFunnel, pageLoadTime: Int) {
        scfECMFileShareVM.updateTelemetryFilePickerTimeElapsed(funnel, pageLoadTime)
    }
    open fun updateFileViewPageLoadTime(funnel: ECMFunnel, pageLoadTime: Int) {
        scfECMFileShareVM.updateTelemetryFileViewTimeElapsed(funnel, pageLoadTime)
    }

    open fun updatePageLoadStatus(funnel: ECMFunnel, status: ECMPageLoadStatus) {
        scfECMFileShareVM.updatePageLoadStatus(funnel, status)
    }

}
