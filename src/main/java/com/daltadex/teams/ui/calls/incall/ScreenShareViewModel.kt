/*
 * Wraps an IShareViewModel for the in-call screen-share UI. The wrapper registers itself as that
 * model's callback when it is built and unregisters when it is cleared. Share actions and settings
 * pass straight through to the wrapped model, and the share settings are also copied to the audio
 * capture service. State changes come back through the callback methods and are published to
 * LiveData that the UI observes.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ScreenShareExport
import com.daltadex.scf.commonhead.models.ShareCallType
import com.daltadex.scf.commonhead.models.ShareConfig
import com.daltadex.scf.commonhead.models.ShareOptimizeType
import com.daltadex.scf.commonhead.models.ShareSource
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.scf.commonhead.models.SourceType
import com.daltadex.scf.commonhead.viewmodels.IShareViewModel
import com.daltadex.scf.commonhead.viewmodels.IShareViewModelCallback
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger

open class ScreenShareViewModel(
    private val scfShareViewModel: IShareViewModel,
    private var audioCaptureService: AudioCaptureService
) : ViewModel(), IShareViewModelCallback {

    /**
     * Read from the wrapped share model on every access, so it always reflects whatever call id
     * that model currently holds.
     */
    val callId: String
        get() = scfShareViewModel.callId

    // share state
    val shareState = MutableLiveData<Boolean>()

    // service is stopped
    val serviceStopped = MutableLiveData<Boolean>()

    init {
        // Registering here means callbacks can arrive as soon as construction finishes; onCleared
        // is the matching place where registration is undone.
        scfShareViewModel.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scfShareViewModel.unregister()
    }

    fun clear() {
        // Lets an owner release the callback registration directly, outside the normal
        // ViewModelStore clearing path.
        onCleared()
    }

    open fun initialize(callId: String) {
        // An empty or blank id does not bind to a call; it starts a WirelessShare session with an
        // empty id instead.
        if (callId.isNotEmptyOrBlank()) {
            scfShareViewModel.initialize(callId)
        } else {
            scfShareViewModel.initialize(ShareCallType.WirelessShare, "")
        }
    }

    fun startShare(shareType: ShareType) {
        TeamsLogger.debug("Sharing", "startShare, type = $shareType")
        // The source is always of type Android with id "1", passed as a one-element list.
        val source = ShareSource().apply {
            shareSourceType = SourceType.Android
            sourceId = "1"
        }
        scfShareViewModel.startShare(arrayListOf(source), shareType)
    }

    open fun isImOnlyShare(): Boolean {
        return scfShareViewModel.shareCallType == ShareCallType.ImOnlyShare
    }

    fun stopShare() {
        scfShareViewModel.stopShare()
    }

    open fun setShareOptimizeType(
        option: ShareOptimizeType,
        includeAudio: Boolean,
        needSwitchToInternal: Boolean = true
    ) {
        val config = ShareConfig().apply {
            shareOptimizeType = option
            enableShareAudio = includeAudio
            needSwitchToInternalCapture = needSwitchToInternal
        }
        scfShareViewModel.setShareConfig(config)
        // Keeps the capture service's audio flag matched to the config just sent, so audio capture
        // follows the chosen option.
        audioCaptureService.isSharingIncludeAudio = includeAudio
    }

    open fun generateIMOnlyShareCall(conversationId: String): String {
        return scfShareViewModel.generateIMOnlyShareCall(conversationId)
    }

    open fun determineScreenShareExport(conversationId: String): ScreenShareExport {
        return scfShareViewModel.determineScreenShareExport(conversationId)
    }

    /**
     * decide whether it should show the option to optimize the share quality
     */
    open fun isShowOptimizeOptions() = scfShareViewModel.shareSourcesSelectionWindowInfo.showOptimizeForShare

    override fun onLocalShareStateChanged(isActive: Boolean) {
        shareState.postValue(isActive)
    }

    override fun onSharingServiceStopped() {
        // Only ever posts true; nothing here resets this value to false.
        serviceStopped.postValue(true)
    }
}
