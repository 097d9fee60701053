/*
 * Connects a platform-side debug view model (scfMobileDebugVM) to the settings UI. It registers
 * itself as that object's callback when constructed and unregisters in onCleared. Incoming
 * callbacks are passed on in three ways: as LiveData, as StateFlows that hold a value until the UI
 * clears it, and through optional lambdas that the UI registers and drops with
 * unregisterCallbacks. The other calls forward to scfMobileDebugVM. A tap counter on the version
 * entry turns rapid taps into a countdown toward enabling debug mode.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileDebugViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileDebugViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.toUuid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MobileDebugViewModel(private val scfMobileDebugVM: IMobileDebugViewModel) :
    ViewModel(),
    IMobileDebugViewModelCallback {

    /**
     * Optional UI listeners. Each stays null until its register method runs and returns to null in
     * unregisterCallbacks, so every call goes through ?.invoke.
     */
    private var audioRecordSucceededCallback: ((show: Boolean) -> Unit)? = null
    private var showAudioDumpMessageCallback: ((items: AudioDumpDialogItems) -> Unit)? = null
    private var onVersionClickedCallback: ((clicks: Int) -> Unit)? = null
    /**
     * Holds the last dialog content received, so getDialogItems can still return it after the flow
     * has been cleared.
     */
    private var audioDumpDialogItems: AudioDumpDialogItems? = null
    /**
     * Tap-sequence state for countVersionClicks: the running count and the time of the previous
     * tap in milliseconds.
     */
    private var versionClickCount = 0
    private var lastClickTimeStamp = 0L

    val debugModeEnabled = MutableLiveData<Boolean>(false)
    val audioDumpState = MutableLiveData(AudioDumpState("", false))
    val canShowAudioDumpOptions = MutableLiveData<Boolean>()

    /**
     * Null means nothing is pending. A StateFlow skips a value equal to its current one, so a
     * repeated identical result only emits again after clearAudioRecordSuccess resets it to null.
     */
    private val _audioRecordSuccessFlow = MutableStateFlow<Boolean?>(null)
    val audioRecordSuccessFlow: StateFlow<Boolean?> = _audioRecordSuccessFlow

    private val _audioDumpMessageFlow = MutableStateFlow<AudioDumpDialogItems?>(null)
    val audioDumpMessageFlow: StateFlow<AudioDumpDialogItems?> = _audioDumpMessageFlow

    init {
        scfMobileDebugVM.register(this)
    }

    fun initialize(callId: String) {
        scfMobileDebugVM.initialize(callId.toUuid())
    }

    fun registerAudioRecordSuccessCallback(callback: (showRecordAgain: Boolean) -> Unit) {
        this.audioRecordSucceededCallback = callback
    }

    fun registerVersionClickedCallback(callback: (clicks: Int) -> Unit) {
        this.onVersionClickedCallback = callback
    }

    fun registerShowAudioDumpMessageCallback(callback: (dialogItems: AudioDumpDialogItems) -> Unit) {
        this.showAudioDumpMessageCallback = callback
    }

    fun countVersionClicks() {
        // If debug mode is already enabled, 0 remaining is reported at once. If it is not
        // supported, taps are ignored.
        if (isDebugModeEnabled()) {
            onVersionClickedCallback?.invoke(0)
        } else if (isDebugModeSupported()) {
            // A gap of more than 700 ms starts a new sequence at 1. Example: with taps 0.5 s
            // apart, the fourth tap reports 3 left, then 2 and 1, and the seventh reports 0;
            // counts 1 to 3 report nothing.
            if ((System.currentTimeMillis() - lastClickTimeStamp) > CLICK_INTERVAL) {
                versionClickCount = 1
                lastClickTimeStamp = System.currentTimeMillis()
            } else {
                versionClickCount++
                lastClickTimeStamp = System.currentTimeMillis()

                if (versionClickCount >= MAX_CLICKS_TO_ENABLE_DEBUG_MODE) {
                    this.onVersionClickedCallback?.invoke(0)
                } else if (versionClickCount > 3) {
                    this.onVersionClickedCallback?.invoke(MAX_CLICKS_TO_ENABLE_DEBUG_MODE - versionClickCount)
                }
            }
        }
    }

    // SCF Mobile Debug VM callback methods

    override fun onCleared() {
        scfMobileDebugVM.unregister()
    }

    /**
     * postValue delivers on the main thread, so these callbacks may run on any thread; several
     * posts before delivery leave only the last value.
     */
    override fun onDebugModeChanged(enabled: Boolean) {
        debugModeEnabled.postValue(enabled)
    }

    override fun onAudioRecordSuccess(showRecordAgain: Boolean) {
        // Notifies both paths: the lambda, if one is registered, and the flow, which keeps the
        // result until it is cleared.
        audioRecordSucceededCallback?.invoke(showRecordAgain)
        triggerAudioRecordSuccess(showRecordAgain)
    }

    override fun onAudioDumpStateChanged(desc: String, checked: Boolean) {
        audioDumpState.postValue(AudioDumpState(desc, checked))
    }

    override fun onShowAudioDumpMessage(title: String, message: String) {
        val dialogItems = AudioDumpDialogItems(title, message)
        audioDumpDialogItems = dialogItems
        _audioDumpMessageFlow.value = dialogItems
        // The callback receives the same object that was stored for getDialogItems and emitted on
        // the flow.
        showAudioDumpMessageCallback?.invoke(audioDumpDialogItems!!)
    }

    override fun onShowAudioDumpOption(show: Boolean) {
        canShowAudioDumpOptions.postValue(show)
    }

    override fun onRemoveDumpFiles() {
        // Does nothing when FileUtils returns no dump directory; otherwise deletes it and then
        // asks FileUtils for the directory again.
        FileUtils.getAudioDumpDir(TeamsApplication.getInstance())?.apply {
            FileUtils.deleteDir(this)
            FileUtils.getAudioDumpDir(TeamsApplication.getInstance())
        }
    }

    // Public methods

    fun unregisterCallbacks() {
        audioRecordSucceededCallback = null
        showAudioDumpMessageCallback = null
        onVersionClickedCallback = null
    }

    fun getDialogItems(): AudioDumpDialogItems? {
        return audioDumpDialogItems
    }

    fun triggerAudioRecordSuccess(showRecordAgain: Boolean) {
        _audioRecordSuccessFlow.value = showRecordAgain
    }

    fun clearAudioRecordSuccess() {
        _audioRecordSuccessFlow.value = null
    }

    fun clearAudioDumpMessage() {
        _audioDumpMessageFlow.value = null
    }

    fun enableDebugMode(enable: Boolean) {
        scfMobileDebugVM.enableDebugMode(enable)
    }

    fun isDebugModeEnabled(): Boolean {
        return scfMobileDebugVM.isDebugModeEnabled()
    }

    fun canStartAudioDump(): Boolean {
        return scfMobileDebugVM.canStartAudioDump()
    }

    private fun isDebugModeSupported(): Boolean {
        return scfMobileDebugVM.isDebugModeSupported()
    }

    fun startAudioDump() {
        val audioDumpDir = FileUtils.getAudioDumpDir(TeamsApplication.getInstance())
        // No dump starts when no directory is available.
        audioDumpDir?.let {
            scfMobileDebugVM.startAudioDump(audioDumpDir)
        }
    }

    fun stopAudioDump() {
        scfMobileDebugVM.stopAudioDump()
    }

    fun isRecordingStarted() = scfMobileDebugVM.isRecordingStarted()

    fun getAudioDumpSuccessMessage(): String {
        FileUtils.getAudioDumpDir(TeamsApplication.applicationContext())?.apply {
            // Replaces an emulated-storage prefix that has a single-digit user number with
            // /sdcard/, e.g. /storage/emulated/0/dumps/ becomes /sdcard/dumps/; other paths pass
            // through unchanged.
            val path = this.replaceFirst("/storage/emulated/[0-9]/".toRegex(), "/sdcard/")
            return TeamsApplication.getInstance().getString(
                R.string.record_audio_dump_success_alert_message,
                path
            )
        }
        // Reached only when no dump directory is available.
        return ""
    }

    companion object {
        /**
         * The number of taps needed to enable debug mode, and the longest gap in milliseconds
         * between taps of one sequence.
         */
        private const val MAX_CLICKS_TO_ENABLE_DEBUG_MODE = 7
        private const val CLICK_INTERVAL = 700L
    }
}
