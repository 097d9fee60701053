/*
 * Connects a shared-core whiteboard starter to the Android UI and keeps at most one
 * WhiteboardSessionViewModel in currentSession. UI code calls initialize, then create, open or
 * share methods; each of these goes through createSession, which closes any live session and
 * resolves a new one from Koin. The core then reports progress through the
 * IWhiteboardStarterCallback methods. Those callbacks advance the session's status (forward only,
 * through setStatus), fill in its alert fields and post the result to LiveData for observers. The
 * page callbacks from ISessionCallBack arrive because each session gets this object as its
 * sessionCallback. currentSharingSessionId holds the id of the board shared in the meeting, and
 * createSession reuses it as the new session id.
 */
package com.daltadex.teams.ui.whiteboard

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.WhiteboardActionConfirmation
import com.daltadex.scf.commonhead.models.WhiteboardActionInfo
import com.daltadex.scf.commonhead.models.WhiteboardActionType
import com.daltadex.scf.commonhead.models.WhiteboardButton
import com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.scf.commonhead.models.WhiteboardSessionStartStatus
import com.daltadex.scf.commonhead.models.WhiteboardUIActionType
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardStarterCallback
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardStarterViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.isOneOf
import com.daltadex.teams.wrapper.R as WrapperR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.util.UUID

/**
 * Registers itself with the core starter on construction and unregisters in onCleared, so core
 * callbacks reach this object for its whole ViewModel lifetime.
 */
class WhiteboardStarterViewModel(private val scfWhiteboardStarterViewModel: IWhiteboardStarterViewModel, application: Application) :
    ViewModel(), IWhiteboardStarterCallback, ISessionCallBack {
    val context: Application = application
    /**
     * Guards initialize against repeated calls for the same callId; cleared again in onCleared.
     */
    private var isInitialized = false
    var currentSession: WhiteboardSessionViewModel? = null
    /**
     * Observers receive the session object, sometimes after it has already been closed, or null
     * once the session has ended.
     */
    var sessionStatusChangeEvent = MutableLiveData<WhiteboardSessionViewModel>()
    /**
     * Besides being shown to the UI, onWhiteboardSessionShareStopped reads showMessage from here
     * to decide whether to force-close.
     */
    var openWhiteboardPrecheckResult = MutableLiveData<WhiteboardPrecheckResult>()
    var onShowWhiteboardPickerWindowEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Id from createWhiteboardWithoutSession that is waiting to be confirmed as shared;
     * onWhiteboardOpenForAll moves it into currentSharingSessionId.
     */
    var startSessionId = ""
    /**
     * Empty when nothing is shared. Cleared when the share stops for this id, when the precheck
     * refused access, or when its session's content is cleared.
     */
    private var currentSharingSessionId = ""
    /**
     * SpaceView enables UI-action recording on create and open; CallView lets the board owner
     * start sharing on its own after startup.
     */
    private var origin: WhiteboardCallOrigin = WhiteboardCallOrigin.CallView
    var conversationId = ""
    var callId = ""

    val shareLabelLiveData: MutableLiveData<String> = MutableLiveData("")
    val closeButtonLiveData = MutableLiveData(WhiteboardButton())
    var whiteboardConfirmInfoData: SingleLiveEvent<WhiteboardConfirmInfoData> = SingleLiveEvent()
    var whiteboardName: SingleLiveEvent<String> = SingleLiveEvent()

    init {
        scfWhiteboardStarterViewModel.register(this)
    }

    fun initialize(conversationId: String, callId: String, origin: WhiteboardCallOrigin = WhiteboardCallOrigin.CallView) {
        // Only a repeat with the same callId is skipped, so a call with a new callId initializes
        // the core again. A new conversationId with the same callId is ignored.
        if (isInitialized && this.callId == callId) return
        this.origin = origin
        isInitialized = true
        this.callId = callId
        this.conversationId = conversationId
        TeamsLogger.info(TAG, "conversationId:$conversationId, callId:$callId, origin:$origin")
        scfWhiteboardStarterViewModel.initialize(conversationId.toUuid(), callId.toUuid())
    }

    override fun onCleared() {
        TeamsLogger.info(TAG, "this:${this.hashCode()}")
        scfWhiteboardStarterViewModel.unregister()
        isInitialized = false
    }

    override fun onWhiteboardNameUpdated(sessionId: UUID, name: String) {
        TeamsLogger.debug(TAG, "sessionId:$sessionId, name:$name")
        whiteboardName.postValue(name)
    }

    fun createWhiteboardWithoutSession(): String {
        // Does not go through createSession, so currentSession stays as it is and no session
        // object is created for this id.
        startSessionId = UUID.randomUUID().toString()
        createPlainWhiteboard(startSessionId.toUuid())
        TeamsLogger.info(TAG, "sessionId:$startSessionId")
        return startSessionId
    }

    fun createWhiteboard(): String {
        // createSession closes any existing session first and may return the id of the board
        // currently shared instead of a fresh one.
        val sessionId = createSession()
        TeamsLogger.info(TAG, "sessionId:$sessionId")
        createPlainWhiteboard(sessionId.toUuid())
        return sessionId
    }

    private fun createPlainWhiteboard(sessionId: UUID) {
        scfWhiteboardStarterViewModel.createPlainWhiteboard(sessionId)
        if (origin == WhiteboardCallOrigin.SpaceView) {
            WhiteboardActionInfo().apply {
                type = WhiteboardUIActionType.CreateWhiteboardFromSpace
                scfWhiteboardStarterViewModel.recordWhiteboardUIAction(sessionId, this)
            }
        }
    }

    fun openExistingWhiteboard(channelUrl: String): String {
        // If channelUrl is empty or already open in the current session, nothing is created.
        // Example: with the current session on URL "A", a call with "A" just returns that
        // session's id, or "" if there is no session.
        if (channelUrl.isNotEmpty() && currentSession?.channelUrl != channelUrl) {
            val sessionId = createSession()
            // createSession has just replaced currentSession, so the URL is stored on the new
            // session.
            currentSession?.channelUrl = channelUrl
            TeamsLogger.info(TAG, "sessionId:$sessionId, channelUrl:$channelUrl")
            scfWhiteboardStarterViewModel.openExistingWhiteboard(sessionId.toUuid(), channelUrl)


            if (origin == WhiteboardCallOrigin.SpaceView) {
                WhiteboardActionInfo().apply {
                    type = WhiteboardUIActionType.OpenWhiteboardFromSpace
                    scfWhiteboardStarterViewModel.recordWhiteboardUIAction(sessionId.toUuid(), this)
                }
            }

            return sessionId
        } else {
            return currentSession?.sessionId ?: ""
        }
    }

    fun handleConfirmActionClicked(
        board: WhiteboardHubItemID,
        type: WhiteboardHubActionConfirmType,
        extValue: String = ""
    ) {
        TeamsLogger.info(TAG, "type:$type, extValue:$extValue")
        currentSession?.handleConfirmActionClicked(board, type, extValue)
    }

    fun openSharingWhiteboard(channelUrl: String): String {
        // The session is created before the precheck, so even when opening is refused a session
        // exists and its id is returned; only the core open request is skipped.
        val sessionId = createSession()
        currentSession?.channelUrl = channelUrl
        TeamsLogger.info(TAG, "sessionId:$sessionId, channelUrl:$channelUrl")

        val capability = checkOpenWhiteboardCapability(channelUrl)
        TeamsLogger.info(TAG, "capability:${capability.capability}, showMessage:${capability.showMessage}")
        openWhiteboardPrecheckResult.postValue(capability)
        if (!capability.capability) {
            return sessionId
        }

        scfWhiteboardStarterViewModel.openSharingWhiteboard(sessionId.toUuid(), channelUrl)
        return sessionId
    }

    fun reloadWhiteboard() {
        currentSession?.reloadWhiteboard()
    }

    private fun startShare() {
        TeamsLogger.info(TAG, "startShare...")
        currentSession?.startLiveSharingBoard()
    }

    fun stopShare() {
        TeamsLogger.info(TAG, "stopShare...")
        // Marked before stopping so the later share-stopped callback does not treat this as a
        // remote stop and close the board again.
        currentSession?.isCloseBySelf = true
        currentSession?.stopLiveSharingBoard()
    }

    fun closeWhiteboard() {
        // Must run before doCloseWhiteboard, which sets currentSession to null; setStatus does
        // nothing without a session.
        setStatus(WhiteboardSessionStatus.Closed)
        doCloseWhiteboard()
    }

    fun onWhiteboardOpenForAll(sessionId: String) {
        TeamsLogger.info(TAG, "sessionId: $sessionId, preview sessionId:$startSessionId")
        // Only the pending id from createWhiteboardWithoutSession is promoted; any other id is
        // logged and ignored.
        if (startSessionId == sessionId) {
            currentSharingSessionId = sessionId
            startSessionId = ""
        }
    }

    fun setCurrentSessionFromExter(session: WhiteboardSessionViewModel?) {
        TeamsLogger.info(TAG, "sessionId: ${session?.sessionId}")
        // The previous session is closed only when it exists and has a different id. With the same
        // id, the reference is swapped without closing.
        if (currentSession?.sessionId != session?.sessionId && currentSession != null) {
            TeamsLogger.info(TAG, "Current session is not null, close it")
            doCloseWhiteboard()
        }

        currentSession = session
        // Routes the session's page-load and share callbacks to this object.
        currentSession?.sessionCallback = this
        sessionStatusChangeEvent.postValue(currentSession)
    }

    // Ends the current board session and clears it.
    private fun doCloseWhiteboard() {
        TeamsLogger.info(TAG, "")
        // Marked as closed by self so a share-stopped callback for this session will not close it
        // a second time.
        currentSession?.isCloseBySelf = true
        currentSession?.endBoardSession()

        clearSession()
    }

    private fun clearSession() {
        currentSession?.clear()
        currentSession = null
    }

    private fun clearWhiteboardContent() {
        TeamsLogger.info(TAG, "SessionId:${currentSession?.sessionId}")
        // The tracked sharing id is dropped only if it belongs to the session being cleared.
        if (currentSharingSessionId == currentSession?.sessionId) {
            currentSharingSessionId = ""
        }
        clearSession()
        // Null tells observers there is no session; the share label and close button go back to
        // their empty defaults.
        sessionStatusChangeEvent.postValue(null)
        shareLabelLiveData.postValue("")
        closeButtonLiveData.postValue(WhiteboardButton())
    }

    fun getActionConfirm(type: WhiteboardActionType): WhiteboardActionConfirmation {
        val data = scfWhiteboardStarterViewModel.getActionConfirm(type)
        return data
    }

    fun getMeetingSharingWhiteboard(): String {
        return scfWhiteboardStarterViewModel.getMeetingSharingWhiteboard()
    }

    fun getCurrentContentView() = currentSession?.contentView as View?

    fun maximizeContentView() = currentSession?.showControlStripView(true)

    fun minimizeContentView() = currentSession?.showControlStripView(false)

    fun checkCreateWhiteboardCapability(): WhiteboardPrecheckResult {
        return scfWhiteboardStarterViewModel.checkCreateWhiteboardCapability()
    }

    fun checkOpenWhiteboardCapability(channelUrl: String): WhiteboardPrecheckResult {
        return scfWhiteboardStarterViewModel.checkOpenWhiteboardCapability(channelUrl)
    }

    private fun setStatus(newStatus: WhiteboardSessionStatus) {
        currentSession?.let {
            TeamsLogger.info(TAG, "[Old status]:[${it.status.status}], [New status]:[$newStatus], this:${this.hashCode()}")
            // Status only moves forward. If the current status already compares greater than or
            // equal to newStatus, the call changes nothing, so a late callback cannot move a
            // session back to an earlier stage.
            if (it.status.status < newStatus) {
                it.status.status = newStatus
            }
        }
    }

    private fun createSession(): String {
        val sessionId =
            if (currentSharingSessionId.isEmptyOrBlank()) {
                UUID.randomUUID().toString()
            } else {
                currentSharingSessionId
            }

        // Only one session is kept, so an existing one is ended and cleared before it is replaced.
        if (currentSession != null) {
            TeamsLogger.info(TAG, "Current session is not null, this is steal case...")
            doCloseWhiteboard()
        }

        // Koin builds the session from these four parameters; passing this lets the session report
        // back to this ViewModel.
        currentSession = GlobalContext.get().get {
            parametersOf(sessionId, conversationId, callId, this)
        }

        TeamsLogger.info(TAG, "SessionId:$sessionId, currentSharingSessionId:$currentSharingSessionId")
        return sessionId
    }

    override fun onPageStarted(sessionId: String) {
        currentSession?.let {
            // Page events from a session other than the current one are ignored.
            if (sessionId == it.sessionId) {
                scfWhiteboardStarterViewModel.recordWhiteboardUIAction(
                        sessionId.toUuid(),
                        WhiteboardActionInfo().apply {
                            success = true
                            type = WhiteboardUIActionType.BrowserNavigationStart
                        }
                )
            }
        }
    }

    override fun onPageFinished(sessionId: String) {
        TeamsLogger.info(TAG, "Page load finished, sessionId:$sessionId")
        currentSession?.let {
            if (sessionId == it.sessionId) {
                setStatus(WhiteboardSessionStatus.Openning)
                sessionStatusChangeEvent.postValue(it)
                scfWhiteboardStarterViewModel.recordWhiteboardUIAction(
                        sessionId.toUuid(),
                        WhiteboardActionInfo().apply {
                            success = true
                            type = WhiteboardUIActionType.BrowserNavigationFinish
                        }
                )
            }
        }
    }

    override fun onPageLoadFailed(sessionId: String) {
        TeamsLogger.info(TAG, "Page load fail, sessionId:$sessionId")
        currentSession?.let {
            if (sessionId == it.sessionId) {
                // Status and alert fields are set while currentSession still refers to the
                // session, because doCloseWhiteboard sets it to null. Observers still receive the
                // closed session object with its alert.
                setStatus(WhiteboardSessionStatus.LoadPageFailed)
                it.status.success = false
                it.status.showAlert = true
                it.status.caption = context.getString(R.string.app_name)
                it.status.message = context.getString(WrapperR.string.LS_LoadWhiteboardFailed)
                sessionStatusChangeEvent.postValue(it)
                doCloseWhiteboard()

                // Uses the sessionId parameter rather than currentSession, so recording still
                // works after the close above.
                scfWhiteboardStarterViewModel.recordWhiteboardUIAction(
                        sessionId.toUuid(),
                        WhiteboardActionInfo().apply {
                            success = false
                            type = WhiteboardUIActionType.BrowserNavigationFinish
                            failReason = "Page load fail"
                        }
                )
            }
        }
    }

    override fun onRunMainThread(action: () -> Unit) {
        // Runs the action on the main dispatcher inside viewModelScope, so actions still pending
        // when the ViewModel is cleared are cancelled.
        viewModelScope.launch(Dispatchers.Main) {
            action()
        }
    }

    override fun onShareResult(sessionId: String, success: Boolean) {
        TeamsLogger.info(TAG, "sessionId:$sessionId, shareResult:$success")
        currentSession?.let {
            if (sessionId == it.sessionId) {
                val status = if (success) {
                    WhiteboardSessionStatus.OpenedAndShared
                } else {
                    WhiteboardSessionStatus.ShareFailed
                }

                setStatus(status)
                it.status.success = success
                // The message is always the share-failed text; only showAlert, true on failure,
                // decides whether it is shown.
                it.status.showAlert = !success
                it.status.caption = context.getString(R.string.app_name)
                it.status.message = context.getString(WrapperR.string.LS_ShareWhiteboardFailed)
                sessionStatusChangeEvent.postValue(it)
                // Closes the session when WhiteboardUtils.isOpenFailed reports the chosen status
                // as a failure.
                if (WhiteboardUtils.isOpenFailed(status)) {
                    doCloseWhiteboard()
                }
            }
        }
    }

    override fun onWhiteboardHubActionConfirmInfoArrived(board: WhiteboardHubItemID, confirmInfo: WhiteboardHubActionConfirmInfo) {
        TeamsLogger.info(TAG, "board:$board, confirmInfo:$confirmInfo")
        whiteboardConfirmInfoData.postValue(WhiteboardConfirmInfoData(board, confirmInfo))
    }

    override fun onWhiteboardSessionShareStarted(callId: UUID, sessionId: UUID, channelUrl: String) {
        TeamsLogger.info(TAG, "callId:{$callId}, sessionId:$sessionId, channelUrl:$channelUrl")

        // A different board is being shared: close the current one and open the shared one.
        if (sessionId.toString() != currentSession?.sessionId &&
                currentSharingSessionId != sessionId.toString() &&
                currentSession?.channelUrl != channelUrl
        ) {
            // Reached only when the id matches neither the current session nor the tracked sharing
            // id, and the URL differs from the current session's. Example: current id X, event id
            // Y, no sharing id and a new URL leads to close and reopen. A matching URL alone sends
            // the event to the other branch.
            TeamsLogger.info(TAG, "Close current, and open new one...")
            doCloseWhiteboard()
            openSharingWhiteboard(channelUrl)
        } else {
            // In this branch only the URL is updated and the control strip is refreshed; if there
            // is no session, nothing happens.
            TeamsLogger.info(TAG, "it is share by myself")
            currentSession?.channelUrl = channelUrl
            currentSession?.refreshControlStripView()
        }
    }

    override fun onWhiteboardSessionShareRecovery(callId: UUID, sessionId: UUID, channelUrl: String) {
        TeamsLogger.info(TAG, "callId:{$callId}, sessionId:$sessionId, channelUrl:$channelUrl")
        // A recovered share is handled exactly like a newly started one.
        onWhiteboardSessionShareStarted(callId, sessionId, channelUrl)
    }

    override fun onWhiteboardSessionShareStopped(callId: UUID, sessionId: UUID) {
        TeamsLogger.info(TAG, "callId:$callId, sessionId:$sessionId")
        // showMessage set by the last precheck means opening was refused, so the session is closed
        // whoever stopped the share.
        val noRight = (openWhiteboardPrecheckResult.value?.showMessage == true)
        currentSession?.let {
            // Without that, the session is closed only when it matches the stopped id and was not
            // closed by this side.
            if (noRight || (!it.isCloseBySelf && it.sessionId == sessionId.toString())) {
                setStatus(WhiteboardSessionStatus.Closed)
                doCloseWhiteboard()
                // Posts the captured session after doCloseWhiteboard has set currentSession to
                // null, so observers still see its Closed status.
                sessionStatusChangeEvent.postValue(it)
            }
        }
        if (noRight || currentSharingSessionId == sessionId.toString()) {
            currentSharingSessionId = ""
        }
        // The label, close button and precheck result are reset whether or not the stopped session
        // matched.
        shareLabelLiveData.postValue("")
        closeButtonLiveData.postValue(WhiteboardButton())
        openWhiteboardPrecheckResult.postValue(WhiteboardPrecheckResult())
    }

    override fun onWhiteboardSessionStartupFlowStarted(conversationId: UUID, callId: UUID, sessionId: UUID, channelUrl: String) {
        TeamsLogger.info(TAG, "conversationId:$conversationId, callID:$callId, sessionId:$sessionId")
        currentSession?.let {
            if (sessionId.toString() == it.sessionId) {
                setStatus(WhiteboardSessionStatus.LoadingPage)
                sessionStatusChangeEvent.postValue(it)
            }
        }
    }

    override fun onWhiteboardSessionStartupFlowCompleted(status: WhiteboardSessionStartStatus, conversationId: UUID, callId: UUID, sessionId: UUID) {
        TeamsLogger.info(
                TAG,
                "sessionId:$sessionId, isOwner:${status.owner}, success:${status.success}, " +
                        "message:${status.message}, showAlert:${status.showAlert}, callId:$callId"
        )
        // The work is posted to the main looper, so currentSession is checked when the block runs,
        // not when the callback arrives.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            currentSession?.let {
                if (sessionId.toString() == it.sessionId) {
                    val s =
                        if (status.success) {
                            // Sharing starts on its own only for a successful start from the call
                            // view by the board's owner.
                            if (origin == WhiteboardCallOrigin.CallView && status.owner) {
                                startShare()
                            }
                            WhiteboardSessionStatus.Opened
                        } else {
                            WhiteboardSessionStatus.OpenFailed
                        }

                    setStatus(s)
                    it.status.success = status.success
                    it.status.showAlert = status.showAlert
                    // Empty caption or message from the core falls back to the app name or the
                    // load-failed text.
                    it.status.caption = status.caption.ifEmpty { context.getString(R.string.app_name) }
                    it.status.message = status.message.ifEmpty { context.getString(WrapperR.string.LS_LoadWhiteboardFailed) }
                    it.refreshControlStripView()
                    sessionStatusChangeEvent.postValue(it)
                    // A failed start closes the session after observers have been given its final
                    // status.
                    if (WhiteboardUtils.isOpenFailed(s)) {
                        doCloseWhiteboard()
                    }
                }
            }
        }
    }

    override fun onWhiteboardSessionEnded(sessionId: UUID) {
        TeamsLogger.info(TAG, "sessionId:$sessionId")
        // Ends only the current session; ending any other id does nothing here.
        if (currentSession?.sessionId == sessionId.toString()) {
            clearWhiteboardContent()
        }
    }

    override fun onShowWhiteboardPickerWindow(callId: UUID, sessionId: UUID) {
        TeamsLogger.info(TAG, "callId:$callId, sessionId:$sessionId")
        onShowWhiteboardPickerWindowEvent.postValue(true)
    }

    override fun onControlBarInfoChanged(info: WhiteboardControlBarInfo) {
        val statuStatus = currentSession?.status?.status
        TeamsLogger.info(TAG, "callId:$callId, label:${info.sharingStatusLabel} shareStatus:$statuStatus")
        val text =
            if (statuStatus == null || isOneOf(statuStatus, WhiteboardSessionStatus.Closed, WhiteboardSessionStatus.ShareFailed)) {
                ""
            } else {
                info.sharingStatusLabel
            }
        val closeButton =
            if (statuStatus == null || isOneOf(statuStatus, WhiteboardSessionStatus.Closed, WhiteboardSessionStatus.ShareFailed)) {
                WhiteboardButton()
            } else {
                info.closeForAllButton
            }

        shareLabelLiveData.postValue(text)
        closeButtonLiveData.postValue(closeButton)
    }

    // launchMode 1: create a new whiteboard, 2: annotate on the sharing board.
    fun getWhiteboardConfirmInfo(launchMode: Int): WhiteboardConfirmInfo {
        // Modes 1 and 2 map the core's confirmation to dialog fields; any other value, such as 0,
        // gives a hidden dialog with empty strings.
        return when (launchMode) {
            1 -> {
                getActionConfirm(
                        WhiteboardActionType.StartNewWhiteboard
                ).let {
                    WhiteboardConfirmInfo(
                            isShow = it.showConfirmationDialog,
                            title = it.displayTitle,
                            content = it.displayContent,
                            okBtnTitle = it.okButton.title,
                            cancelBtnTitle = it.cancelButton.title
                    )
                }
            }
            2 -> {
                getActionConfirm(
                        WhiteboardActionType.Anotate
                ).let {
                    WhiteboardConfirmInfo(
                            isShow = it.showConfirmationDialog,
                            title = it.displayTitle,
                            content = it.displayContent,
                            okBtnTitle = it.okButton.title,
                            cancelBtnTitle = it.cancelButton.title
                    )
                }
            }
            else -> {
                WhiteboardConfirmInfo(
                        isShow = false,
                        title = "",
                        content = "",
                        okBtnTitle = "",
                        cancelBtnTitle = ""
                )
            }
        }
    }

    companion object {
        /**
         * One tag shared by every log line in this class.
         */
        private const val TAG = "WhiteBoard"
    }
}
