/*
 * Adapts a shared-core share-options view model to Android LiveData. Requests are passed straight
 * to the wrapped model, and results come back through its callback methods, which post them to
 * observable fields. The instance registers itself as that callback on construction and
 * unregisters in onCleared, so results arrive only during its lifetime. Callers first call
 * initialize, either with a call id or with a share type and conversation id. The telemetry
 * methods turn UI option enums into ShareFeatureUsageActionType values.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.MobileShare3DFileOption
import com.daltadex.scf.commonhead.models.MobileShareOption
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.scf.commonhead.models.ShareOptionsInfo
import com.daltadex.scf.commonhead.models.ShareOptionsType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMobileShareOptionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileShareOptionsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid

import java.util.UUID

/**
 * ViewModel for share options.
 */
open class ShareOptionsViewModel(
    private val scfShareOptionsViewModel: IMobileShareOptionsViewModel
) : ViewModel(), IMobileShareOptionsViewModelCallback {

    val shareState = MutableLiveData<Boolean>()
    val serviceStopped = MutableLiveData<Boolean>()
    /**
     * Holds the latest preview link as state; only the link is posted, not the success flag.
     */
    val createPreviewLink = MutableLiveData<String>()
    /**
     * A SingleLiveEvent rather than MutableLiveData, so each download link is handled as a
     * one-time event instead of retained state.
     */
    val createDownloadLink: SingleLiveEvent<String> = SingleLiveEvent<String>()
    /**
     * Starts false and is set true only by onSharingInterrupted; nothing here resets it.
     */
    val shareInterrupted = MutableLiveData<Boolean>(false)

    init {
        scfShareOptionsViewModel.register(this)
    }

    fun getCallId(): UUID = scfShareOptionsViewModel.getCallId()

    fun getShareOptionsInfo(): ShareOptionsInfo = scfShareOptionsViewModel.getShareOptionsInfo()

    /**
     * Reads the current value and falls back to false when it is null.
     */
    fun isShareInterrupted(): Boolean = shareInterrupted.value ?: false

    override fun onCleared() {
        super.onCleared()
        // Paired with register in init; without it, the wrapped model would keep calling back into
        // a cleared ViewModel.
        scfShareOptionsViewModel.unregister()
    }

    /**
     * Initializes with the call id when one is given,
     * otherwise with the share type and the conversation id.
     */
    open fun initialize(callId: String = "", type: ShareOptionsType = ShareOptionsType.Other, conversationId: String = "") {
        // A non-empty callId takes priority, and type and conversationId are then ignored.
        if (callId.isNotEmpty()) {
            scfShareOptionsViewModel.initialize(callId.toUuid())
        } else {
            scfShareOptionsViewModel.initialize(type, conversationId.toUuid())
        }
    }

    fun createPreviewLink(file: StagedFile) {
        scfShareOptionsViewModel.createPreviewLink(file.dataType, file.ecmFileId)
    }

    fun createDownloadLink(file: StagedFile) {
        scfShareOptionsViewModel.createDownloadLink(file.dataType, file.ecmFileId)
    }

    /**
     * Called on preview link created.
     * @param link     The link that is created based on the item
     */
    override fun onPreviewLinkCreated(link: String, success: Boolean) {
        // postValue lets the callback arrive on any thread, and observers receive it on the main
        // thread.
        createPreviewLink.postValue(link)
    }

    /**
     * Called on download link created.
     * @param link     The link that is created based on the item
     */
    override fun onDownloadLinkCreated(link: String, success: Boolean) {
        createDownloadLink.postValue(link)
    }

    override fun onSharingInterrupted() {
        // Sticky flag: once posted, isShareInterrupted keeps returning true.
        shareInterrupted.postValue(true)
    }

    fun sendFeatureUsageTelemetry(shareOption: MobileShareOption) {
        // ShareScreen maps to ShareDesktopNotAllowed, ShareCamera and Share3DObj both map to
        // ShareCameraNotAllowed, and every other option maps to ShareAppNotAllowed.
        val actionType = when (shareOption) {
            MobileShareOption.ShareScreen -> ShareFeatureUsageActionType.ShareDesktopNotAllowed
            MobileShareOption.ShareCamera -> ShareFeatureUsageActionType.ShareCameraNotAllowed
            MobileShareOption.Share3DObj -> ShareFeatureUsageActionType.ShareCameraNotAllowed
            else -> ShareFeatureUsageActionType.ShareAppNotAllowed
        }
        scfShareOptionsViewModel.sendFeatureUsageTelemetry(actionType, false, "")
    }

    fun sendShare3DFileUsageTelemetry(ar3DFileOption: MobileShare3DFileOption) {
        // This when has no else branch, so a new MobileShare3DFileOption value will not compile
        // until it gets its own mapping.
        val actionType = when (ar3DFileOption) {
            MobileShare3DFileOption.AR3DSampleFile -> ShareFeatureUsageActionType.AR3DSampleFile
            MobileShare3DFileOption.AR3DLocalFile -> ShareFeatureUsageActionType.AR3DLocalFile
            MobileShare3DFileOption.AR3DOneDriveFile -> ShareFeatureUsageActionType.AR3DOneDriveFile
            MobileShare3DFileOption.AR3DGoogleDriveFile -> ShareFeatureUsageActionType.AR3DGoogleDriveFile
            MobileShare3DFileOption.AR3DBoxFile -> ShareFeatureUsageActionType.AR3DBoxFile
            MobileShare3DFileOption.AR3DMenu -> ShareFeatureUsageActionType.AR3DMenu
        }
        scfShareOptionsViewModel.sendFeatureUsageTelemetry(actionType, false, "")
    }
}
