/*
 * Connects a shared whiteboard picker model to the Android UI. User actions go to
 * scfWhiteboardPickerViewModel, and its callbacks come back as Compose state, LiveData and
 * single-shot events. Previews and open-for-all flows get a WhiteboardSessionViewModel from Koin
 * and keep it in currentSession; that session reports page and share events back here through
 * ISessionCallBack. initialize must run before the other actions, because it hands the call and
 * session ids to the shared model. openForAllType records which open-for-all entry point was used,
 * so that onWhiteboardOpenForAll can either reuse the preview session or create a new one.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.scf.commonhead.models.WhiteboardIdentityData
import com.daltadex.scf.commonhead.models.WhiteboardItemType
import com.daltadex.scf.commonhead.models.WhiteboardPickerActionConfirmation
import com.daltadex.scf.commonhead.models.WhiteboardPickerInfo
import com.daltadex.scf.commonhead.models.WhiteboardSessionStartStatus
import com.daltadex.scf.commonhead.models.WhiteboardTab
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardPickerViewModel
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardPickerViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx
import com.daltadex.teams.ui.whiteboard.ISessionCallBack
import com.daltadex.teams.ui.whiteboard.WhiteboardConfirmInfoData
import com.daltadex.teams.ui.whiteboard.WhiteboardSessionStatus
import com.daltadex.teams.ui.whiteboard.WhiteboardSessionViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Registers itself with the shared model in init and unregisters in onCleared, so picker callbacks
 * reach it only while it is alive.
 */
class WhiteboardPickerViewModel(
    private val scfWhiteboardPickerViewModel: IWhiteboardPickerViewModel
) : ViewModel(), IWhiteboardPickerViewModelCallback, ISessionCallBack {
    /**
     * Set by each open-for-all entry point and read only in onWhiteboardOpenForAll. Nothing resets
     * it, so it keeps the last entry point's value after the flow ends.
     */
    private enum class OpenForAllType {
        OpenPreviewedForAll,
        OpenNotPreviewedForAll,
        OpenNewWhiteboardForAll,
        Unknown
    }

    /**
     * The picker screen reads this Compose state; callbacks and dismissBannerDescription replace
     * the whole object rather than editing its fields.
     */
    val pickerInfo: MutableState<WhiteboardPickerInfo> =
        mutableStateOf(WhiteboardPickerInfo())

    /**
     * Updated with postValue, so the shared model may report configuration changes from any
     * thread.
     */
    var fetchConfiguration = MutableLiveData<WhiteboardFetchConfiguration>()
    var currentPreviewWhiteboard: WhiteboardItemEx? = null
    var currentSession: WhiteboardSessionViewModel? = null
    /**
     * Stored by the public startPreview and run only after onWhiteboardPreviewStarted has created
     * the session, so the callback can already read the preview WebView.
     */
    var callbackPreviewStarted: (() -> Unit)? = null
    var actionConfirmationEvent = SingleLiveEvent<WhiteboardPickerActionConfirmation>()
    /**
     * Set on every item action before it is forwarded; nothing in this class reads it back.
     */
    var currentHandleWhiteboardData: WhiteboardIdentityData? = null

    private var isInitialized = false

    /**
     * These three are single-shot events, so each posted value is handled once rather than
     * replayed to a new observer.
     */
    var whiteboardOpenForAll = SingleLiveEvent<Boolean>()
    var whiteboardConfirmInfoData = SingleLiveEvent<WhiteboardConfirmInfoData>()
    var whiteboardName = SingleLiveEvent<String>()

    /**
     * Receives the id of the session opened for all, or null if no session exists at that moment.
     */
    private var openForAllCallBack: ((sessionId:String?) -> Unit)? = null
    /**
     * These ids stay empty until initialize; onWhiteboardOpenForAll later uses them to build a new
     * shared session.
     */
    private var sessionId = ""
    private var callId = ""
    private var conversationId = ""

    private var openForAllType = OpenForAllType.Unknown

    init {
        TeamsLogger.info("WhiteBoard", "init ... , this:${this.hashCode()}")
        scfWhiteboardPickerViewModel.register(this)
    }

    fun initialize(
        conversationId: String, callId: String, sessionId: String,
        callback:((sessionId:String?) -> Unit)? = null
    ) {
        // Repeated calls, such as from recomposition, are ignored until onCleared resets the flag,
        // so the first ids and callback stay in effect.
        if (isInitialized) return

        this.conversationId = conversationId
        this.isInitialized = true
        this.callId = callId
        this.sessionId = sessionId

        TeamsLogger.info(
            "WhiteBoard",
            "sessionId:$sessionId, callId:$callId, this:${this.hashCode()}"
        )
        // The shared model takes UUIDs, so the string ids are converted first.
        scfWhiteboardPickerViewModel.initialize(callId.toUuid(), sessionId.toUuid())
        openForAllCallBack = callback
    }

    override fun onCleared() {
        TeamsLogger.info("WhiteBoard", "onCleared ... this:${this.hashCode()}")
        scfWhiteboardPickerViewModel.unregister()
        // A session opened for all was handed to WhiteboardStarterViewModel, which rebinds its
        // callback; only a session still bound to this picker is released here.
        if (currentSession?.sessionCallback === this) {
            clearSession()
        }
        isInitialized = false
    }

    fun handleTabButtonClick(tabButton: WhiteboardTab) {
        TeamsLogger.info("WhiteBoard", "tabButton:$tabButton, this:${this.hashCode()}")
        scfWhiteboardPickerViewModel.handleTabButtonClick(tabButton)
    }

    /**
     * All three open-for-all methods pass through here, and openForAllType must already be set,
     * because the shared model answers with onWhiteboardOpenForAll.
     */
    private fun handleWhiteboardItemAction(data: WhiteboardIdentityData) {
        TeamsLogger.info("WhiteBoard", "sortItem:$data, this:${this.hashCode()}")
        currentHandleWhiteboardData = data
        scfWhiteboardPickerViewModel.handleWhiteboardItemAction(data)
    }

    fun handleActionConfirmOKButtonClick(identityData: WhiteboardIdentityData) {
        TeamsLogger.info(
            "WhiteBoard",
            "identityData:$identityData, this:${this.hashCode()}"
        )
        scfWhiteboardPickerViewModel.handleActionConfirmOKButtonClick(identityData)
    }

    private fun startPreview(identityData: WhiteboardIdentityData) {
        TeamsLogger.info(
            "WhiteBoard",
            "identityData:$identityData, this:${this.hashCode()}"
        )
        scfWhiteboardPickerViewModel.startPreview(identityData)
    }

    private fun backFromPreview(identityData: WhiteboardIdentityData) {
        TeamsLogger.info("WhiteBoard", "sortItem:$identityData, this:${this.hashCode()}")
        scfWhiteboardPickerViewModel.backFromPreview(identityData)
    }

    /**
     * Saves the board and callback before asking the shared model. The session itself is created
     * later, in onWhiteboardPreviewStarted.
     */
    fun startPreview(
        whiteboard: WhiteboardItemEx,
        callback: () -> Unit = {}
    ) {
        TeamsLogger.info(
            "WhiteBoard",
            "whiteboard:$whiteboard, this:${this.hashCode()}"
        )
        currentPreviewWhiteboard = whiteboard
        callbackPreviewStarted = callback
        startPreview(whiteboard.item.identityData)
    }

    /**
     * The board session is ended at once, but clearSession runs only after the delay, so the
     * preview WebView stays usable until actDelay has run.
     */
    fun stopPreview(actDelay: (() -> Unit)? = null) {
        TeamsLogger.info("WhiteBoard", " this:${this.hashCode()}")
        currentPreviewWhiteboard?.let {
            backFromPreview(it.item.identityData)
            currentPreviewWhiteboard = null
        }
        currentSession?.endBoardSession()
        // Captures the ended session so the delayed release can tell whether a new one has
        // replaced it in the meantime.
        val endedSession = currentSession
        // Run the delayed action and release the session two seconds later
        viewModelScope.launch {
            delay(2000L)
            actDelay?.invoke()
            // If a new preview or shared session was created during the two seconds, it is a
            // different object and is kept; only the ended one is released.
            if (currentSession === endedSession) {
                clearSession()
            }
        }
    }

    fun dismissBannerDescription() {
        TeamsLogger.info("WhiteBoard", "")
        scfWhiteboardPickerViewModel.dismissBannerDescription()

        // Rebuilds the info from defaults, keeping only the title, head and foot, so fields such
        // as the banner description go back to the WhiteboardPickerInfo() defaults.
        val info = WhiteboardPickerInfo()
        info.pickerWindowTitle = pickerInfo.value.pickerWindowTitle
        info.headInfo = pickerInfo.value.headInfo
        info.footInfo = pickerInfo.value.footInfo
        pickerInfo.value = info

    }

    /**
     * Releases the session's resources before dropping the reference; this is safe to call when no
     * session exists.
     */
    fun clearSession() {
        currentSession?.clear()
        currentSession = null
    }

    fun getWhiteboardPreview(): WebView? {
        return currentSession?.contentView
    }

    /**
     * Prefers the item passed in and falls back to the board being previewed. If neither exists,
     * nothing is sent, but openForAllType is still changed.
     */
    fun openPreviewedForAll(item: WhiteboardItemEx? = null) {
        TeamsLogger.info("WhiteBoard", " this:${this.hashCode()}")
        openForAllType = OpenForAllType.OpenPreviewedForAll
        val identityData = item?.item?.identityData ?: currentPreviewWhiteboard?.item?.identityData
        if (identityData != null) {
            handleWhiteboardItemAction(identityData)
        }
    }

    /**
     * A blank identity of type CreateItem asks the shared model to create a board instead of
     * opening an existing one.
     */
    fun openNewWhiteboardForAll() {
        openForAllType = OpenForAllType.OpenNewWhiteboardForAll
        handleWhiteboardItemAction(WhiteboardIdentityData().apply {
            type = WhiteboardItemType.CreateItem
        })
    }

    fun openNotPreviewedForAll(item: WhiteboardItemEx) {
        openForAllType = OpenForAllType.OpenNotPreviewedForAll
        handleWhiteboardItemAction(item.item.identityData)
    }

    /**
     * Posts empty data so observers clear the confirm info they show.
     */
    fun cleanConfirmInfo() {
        whiteboardConfirmInfoData.postValue(WhiteboardConfirmInfoData())
    }

    /**
     * Any existing session is cleared first, so at most one session is held. Koin receives this
     * object as the callback parameter, which lets the new session report to this class.
     */
    private fun createSession(
        conversationId: String,
        callId: String,
        sessionId: String
    ): WhiteboardSessionViewModel {
        clearSession()
        val session =
            GlobalContext.get().get<WhiteboardSessionViewModel> { parametersOf(sessionId, conversationId,
                callId, this) }
        currentSession?.clear()
        currentSession = session
        return session
    }

    fun handleConfirmActionClicked(
        board: WhiteboardHubItemID,
        type: WhiteboardHubActionConfirmType,
        extValue: String = ""
    ) {
        TeamsLogger.info("WhiteBoard", "type:$type, extValue:$extValue")
        // Does nothing when no session exists, for example before a preview has started.
        currentSession?.handleConfirmActionClicked(board, type, extValue)
    }

    override fun onWhiteboardPickerInfoChanged(pickerInfo: WhiteboardPickerInfo) {
        TeamsLogger.info(
            "WhiteBoard",
            "pickerInfo:$pickerInfo, this:${this.hashCode()}"
        )
        this.pickerInfo.value = pickerInfo
    }

    override fun onWhiteboardFetchConfigurationChanged(configuration: WhiteboardFetchConfiguration) {
        TeamsLogger.info(
            "WhiteBoard",
            "configuration:$configuration, this:${this.hashCode()}"
        )
        fetchConfiguration.postValue(configuration)
    }

    override fun onWhiteboardShowActionConfirmDialog(confirmation: WhiteboardPickerActionConfirmation) {
        TeamsLogger.info(
            "WhiteBoard",
            "confirmation:$confirmation, this:${this.hashCode()}"
        )
        actionConfirmationEvent.postValue(confirmation)
    }

    override fun onWhiteboardPickerWindowClosed(sessionId: UUID) {
        TeamsLogger.info("WhiteBoard", "sessionId:$sessionId, this:${this.hashCode()}")

    }

    override fun onWhiteboardOpenForAll(selectChannelUrl: String) {
        TeamsLogger.info(
            "WhiteBoard",
            "selectChannelUrl:$selectChannelUrl, this:${this.hashCode()}"
        )
        // A board that was previewed keeps its session and is marked as shared. A new board or a
        // board not previewed gets a fresh session built from the ids given to initialize; for
        // example, openNewWhiteboardForAll leads to createSession.
        if (openForAllType != OpenForAllType.OpenPreviewedForAll) {
            createSession(conversationId, callId, sessionId)
        } else {
            currentSession?.status?.status = WhiteboardSessionStatus.OpenedAndShared
        }
        // The selected channel URL is stored on whichever session the branch left current, before
        // observers are told.
        currentSession?.channelUrl = selectChannelUrl
        openForAllCallBack?.let {
            it(currentSession?.sessionId)
        }
        whiteboardOpenForAll.postValue(true)
    }

    override fun onWhiteboardPreviewStarted(
        conversationId: UUID,
        callId: UUID,
        sessionId: UUID
    ) {
        TeamsLogger.info(
            "WhiteBoard",
            "conversationId:$conversationId, " + "callId:$callId, sessionId:$sessionId, " + "this:${this.hashCode()}"
        )
        // The UUIDs are turned back into strings for the session. Any earlier session is replaced
        // before callbackPreviewStarted runs.
        createSession(conversationId.toString(), callId.toString(), sessionId.toString())
        callbackPreviewStarted?.let { it() }
    }

    override fun onWhiteboardPreviewCompleted(
        status: WhiteboardSessionStartStatus,
        conversationId: UUID,
        callId: UUID,
        sessionId: UUID
    ) {
        TeamsLogger.info(
            "WhiteBoard", "conversationId:$conversationId, " +
                    "callId:$callId, sessionId:$sessionId, this:${this.hashCode()}"
        )
        // When the preview completes, the session's control strip is shown, whatever the start
        // status.
        currentSession?.showControlStripView(true)
    }

    override fun onWhiteboardPreviewBack(sessionId: UUID) {
        TeamsLogger.info("WhiteBoard", "sessionId:$sessionId, this:${this.hashCode()}")
    }

    override fun onPageStarted(sessionId: String) {
        TeamsLogger.info("WhiteBoard", "sessionId:$sessionId, this:${this.hashCode()}")
    }

    override fun onPageLoadFailed(sessionId: String) {
        TeamsLogger.info(
            "WhiteBoard",
            "Page load fail, sessionId:${sessionId} this:${this.hashCode()}"
        )
    }

    override fun onPageFinished(sessionId: String) {
        TeamsLogger.info(
            "WhiteBoard",
            "sessionId:$sessionId, this:${this.hashCode()}"
        )
    }

    override fun onWhiteboardHubActionConfirmInfoArrived(
        board: WhiteboardHubItemID,
        confirmInfo: WhiteboardHubActionConfirmInfo
    ) {
        TeamsLogger.info(
            "WhiteBoard", "board:$board, " +
                    "confirmInfo:$confirmInfo"
        )
        whiteboardConfirmInfoData.postValue(WhiteboardConfirmInfoData(board, confirmInfo))
    }

    override fun onWhiteboardNameUpdated(sessionId: UUID, name: String) {
        TeamsLogger.debug("WhiteBoard", "sessionId:$sessionId, name:$name")
        whiteboardName.postValue(name)
    }

    /**
     * Session work is moved to the main thread through viewModelScope, so actions still queued
     * when the view model is cleared are cancelled instead of run.
     */
    override fun onRunMainThread(action: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            action()
        }
    }

    override fun onShareResult(sessionId: String, success: Boolean) {
        TeamsLogger.info("WhiteBoard", "sessionId:$sessionId, " +
                "shareResult:$success, this:${this.hashCode()}")
    }
}
