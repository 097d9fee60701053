/*
 * Connects a native whiteboard Session to the legacy whiteboard view model and passes traffic both
 * ways. It is the callback target for both sides. Legacy callbacks such as contents, realtime
 * messages and session start are fed into the session inside coroutines on the main dispatcher.
 * Session callbacks such as saves, outgoing messages and board readiness go to the legacy view
 * model, keyed by the constructor's sessionId. State for the UI is posted to LiveData fields from
 * whichever thread a callback arrives on. Construction registers both callbacks and initializes
 * the board, and onCleared tears these down in reverse.
 */
package com.daltadex.teams.ui.whiteboard

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cisco.newb.Scheduling
import com.cisco.newb.Session
import com.cisco.newb.SessionCallbacks
import com.cisco.newb.ContentImageGenerator
import com.cisco.newb.SizeF
import com.cisco.newb.StickyNote
import com.cisco.newb.WhiteboardResultCallback
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.WhiteboardCapability
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardLegacyCallback
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardLegacyViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.logString
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bridges the whiteboard [Session] with the legacy SCF whiteboard view model,
 * exposing the board state through LiveData.
 */

open class WhiteboardViewModel(
    private val sessionId: String,
    application: Application,
    private val scfWhiteboardLegacyViewModel: IWhiteboardLegacyViewModel
) : AndroidViewModel(application), IWhiteboardLegacyCallback, SessionCallbacks {

    companion object {
        const val TAG = "WhiteboardViewModel"
    }

    private val context: Context = application.applicationContext
    val session = Session(context, Scheduling.IMMEDIATE)
    val sessionInfo = MutableLiveData<SessionInfo>()
    val canUndo = MutableLiveData<Boolean>()
    val boardReady = MutableLiveData<Boolean>()
    val snaphostRequired = SingleLiveEvent<Boolean>()
    val backgroundImage = MutableLiveData<Bitmap>()
    /**
     * Null until onInit stores it, so capability checks made before then pass an empty
     * conversation id.
     */
    private var conversationId: String? = null

    /**
     * Callbacks are wired before initialize, so replies to initialize have a registered target.
     */
    init {
        session.setCallBacks(this)
        scfWhiteboardLegacyViewModel.register(this)
        scfWhiteboardLegacyViewModel.initialize(sessionId) // Initializes the session
    }

    /**
     * Set by messagesReadyToSend and cleared by noMoreMessagesReadyToSend; together they control
     * the send loop.
     */
    private var messagesReadyToSend = false
    /**
     * Holds at most one pending save. A second saveContents before onSaveContents replaces the
     * first callback, and the first is never notified.
     */
    private var saveContentsCallback: WhiteboardResultCallback? = null

    override fun onCleared() {
        TeamsLogger.debug(TAG, "onCleared")
        // End session, remove listeners and destroy any long running tasks
        scfWhiteboardLegacyViewModel.unregister() // removes the callbacks
        session.destroy()
        scfWhiteboardLegacyViewModel.endBoardSession(sessionId)
    }

    fun startShareLive() {
        scfWhiteboardLegacyViewModel.startLiveSharingBoard(sessionId)
    }

    fun stopShareLive() {
        scfWhiteboardLegacyViewModel.stopLiveSharingBoard(sessionId)
    }

    fun postSnapshot(image: Image) {
        scfWhiteboardLegacyViewModel.getImageSnapshot(sessionId, "", image)
    }

    fun setThumbnailImage(image: Image) {
        scfWhiteboardLegacyViewModel.setThumbnailImage(sessionId, image)
    }

    fun hasStartLiveShareCapability(): Boolean {
        // Capability depends on both ids, so the answer can change once onInit has supplied the
        // conversation id.
        return scfWhiteboardLegacyViewModel.hasCapability(sessionId, conversationId ?: "", WhiteboardCapability.StartLiveSharingBoard)
    }

    fun hasStopLiveShareCapability(): Boolean {
        return scfWhiteboardLegacyViewModel.hasCapability(sessionId, conversationId ?: "", WhiteboardCapability.StopLiveSharingBoard)
    }

    fun canPostOrExportSnapshot(): Boolean {
        return scfWhiteboardLegacyViewModel.canPostAndExportSnapshot()
    }

    fun canDownloadSnapshot(): Boolean {
        return scfWhiteboardLegacyViewModel.canDownloadSnapshot()
    }

    override fun onInit(conversationId: String, sessionId: String, displayName: String, userId: String) {
        TeamsLogger.debug(TAG, "sessionId = $sessionId")
        this.conversationId = conversationId
        sessionInfo.postValue(SessionInfo(conversationId, sessionId, displayName, userId))
    }

    override fun onAddContents(conversationId: String, sessionId: String, contents: List<String>) {
        TeamsLogger.debug(TAG, "sessionId = $sessionId")
        // Each content string is added in list order, and addContentsDone then marks the batch
        // complete. For an empty list, only addContentsDone runs.
        viewModelScope.launch(Dispatchers.Main) {
            contents.forEach { session.addContents(it) }
            session.addContentsDone()
        }
    }

    override fun onSaveContents(conversationId: String, sessionId: String, id: String, success: Boolean) {
        // Runs on viewModelScope's default dispatcher. The callback is cleared after use, so a
        // repeated save result for the same save does nothing.
        viewModelScope.launch {
            saveContentsCallback?.success(success)
            saveContentsCallback = null
        }
    }

    override fun onSessionStarted(conversationId: String, sessionId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Marks contents done with nothing added, which lets the session proceed when a
            // session starts without a content batch.
            session.addContentsDone()
        }
    }

    override fun onRealtimeMessage(conversationId: String, sessionId: String, json: String) {
        viewModelScope.launch(Dispatchers.Main) {
            session.realTimeMessage(json)
        }
    }

    override fun onGetImageSnapshot(conversationId: String, sessionId: String, messageId: String) {
        TeamsLogger.debug(TAG, "sessionId = $sessionId")
        // postSnapshot is the path that returns an image to the legacy view model.
        snaphostRequired.postValue(true)
    }

    override fun onSetBackgroundImage(conversationId: String, sessionId: String, image: Image?) {
        TeamsLogger.debug("WhiteboardViewModel | InCallAnnotation", "sessionId = $sessionId image = ${image!!.logString()}")
        // Copies the buffer's remaining bytes into an array. The get call advances the buffer's
        // position, so those bytes are not read twice from it.
        var imageBytes = image.rawImageData
        var backgroundBytes = ByteArray(imageBytes.remaining())
        imageBytes.get(backgroundBytes)
        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and that null is
        // posted as the background.
        backgroundImage.postValue(BitmapFactory.decodeByteArray(backgroundBytes, 0, backgroundBytes.size))
        scfWhiteboardLegacyViewModel.boardReady(sessionId)
    }

    override fun boardReady(success: Boolean) {
        // Let the legacy view model know the board is ready
        scfWhiteboardLegacyViewModel.boardReady(sessionId)
        boardReady.postValue(true)
    }

    /**
     * Saves the contents of a curve through the legacy view model.
     * @param curveId is the curve (stroke) in the palette
     * @param contents is the list of segments for the curve
     * @param callback is notified once the save completes
     */
    override fun saveContents(curveId: UUID?, contents: List<String>, callback: WhiteboardResultCallback?) {
        saveContentsCallback = callback
        // The UUID is sent as its string form, and the contents are copied into an ArrayList for
        // the legacy call.
        scfWhiteboardLegacyViewModel.saveContents(sessionId, ArrayList(contents), curveId.toString())
    }

    override fun contentImageNeeded(contentId: UUID, `object`: Any, size: SizeF) {
        // Only sticky notes are drawn here; other content gets no image.
        if (`object` is StickyNote) {
            viewModelScope.launch(Dispatchers.Main) {
                session.setContentImage(contentId, ContentImageGenerator.makeStickyNoteBitmap(`object`, size, 1f))
            }
        }
    }

    override fun realtimeMessage(msg: String?) {
        // A null message is forwarded as an empty string.
        scfWhiteboardLegacyViewModel.realtimeMessage(sessionId, msg ?: "")
    }

    override fun addressedRealtimeMessage(pageId: UUID?, msg: String?) {
        // The legacy view model sends every realtime message on the board; the page is not
        // passed on.
        scfWhiteboardLegacyViewModel.realtimeMessage(sessionId, msg ?: "")
    }

    override fun messagesReadyToSend() {
        messagesReadyToSend = true
        // Each pass calls sendMessages. The loop ends only once noMoreMessagesReadyToSend has
        // cleared the flag, which must happen during a sendMessages call on this same thread.
        while (messagesReadyToSend) {
            session.sendMessages()
        }
    }

    override fun noMoreMessagesReadyToSend() {
        messagesReadyToSend = false
    }

    /**
     * Inbound availability needs no action here; incoming messages arrive through
     * onRealtimeMessage.
     */
    override fun messagesAvailable(messageCount: Int) {   }

    override fun noMoreMessagesAvailable() {  }

    override fun canUndoRedoChanged(canUndo: Boolean, canRedo: Boolean) {
        TeamsLogger.debug(TAG, "canUndo = $canUndo, canRedo = $canRedo")
        // Only canUndo is exposed to the UI, while canRedo is only logged.
        this.canUndo.postValue(canUndo)
    }
}
