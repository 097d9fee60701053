/*
 * Connects one whiteboard session in the shared core framework to an Android WebView that displays
 * the board page. Construction registers this object for session callbacks and sets up a JS SDK
 * bridge identified by jsBridgeKeyID. It then creates the WebView on the main thread and asks for
 * the page URL, and onFetchWebViewUrlResult loads that URL. Page messages reach coreFramework
 * through the "android" interface, and framework scripts come back through evaluateScript, both
 * tagged with the same key. isInit gates calls into the session view model, and clear() resets it,
 * unregisters and destroys the WebView.
 */
package com.daltadex.teams.ui.whiteboard

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.IAndroidJsSdkBridgeCallback
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardSessionViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CallUtils
import java.util.UUID
import org.koin.core.context.GlobalContext

/**
 * All setup runs in init, so constructing an instance immediately starts the bridge and the URL
 * fetch for the given session, conversation and call ids.
 */
class WhiteboardSessionViewModel(
    val sessionId: String,
    val conversationId: String,
    val callId: String,
    var sessionCallback: ISessionCallBack,
    private val scfWhiteboardSessionViewModel: IWhiteboardSessionViewModel,
) : IWhiteboardSessionViewModelCallback, IAndroidJsSdkBridgeCallback {

    /**
     * Resolved lazily from the global Koin context; its first use is in init, so Koin must already
     * be started when this class is constructed.
     */
    val coreFramework: CoreFramework by GlobalContext.get().inject()

    /**
     * Remembers the last share outcome and whether the control strip is shown, so
     * refreshControlStripView can replay the strip state.
     */
    var status: WhiteboardSessionStartStatusEx = WhiteboardSessionStartStatusEx()
    /**
     * Empty until initializeAndroidJsBridge assigns it; every coreFramework bridge call passes it
     * to pick this session's bridge.
     */
    var jsBridgeKeyID = ""
    var contentView: WebView? = null
    var isCloseBySelf = false
    /**
     * Kept so reloadWhiteboard can load the page again without a new fetch; null until
     * onFetchWebViewUrlResult runs.
     */
    private var webViewUrl: String? = null
    var channelUrl: String? = null
    private var isWhiteboardShareStarted = false
    /**
     * Volatile, so the false written by clear() is visible to other threads that check it in the
     * gated methods.
     */
    @Volatile
    var isInit = true

    companion object {
        /**
         * The injected script calls android.postMessage, so this name and the object registered in
         * prepareWebViewJSInterface must match.
         */
        const val JS_INTERFACE = "android"
    }

    init {
        TeamsLogger.info("WhiteBoard", "conversationId:$conversationId, callId:$callId, sessionId:$sessionId, this:${hashCode()}")
        scfWhiteboardSessionViewModel.register(this)
        // The register call comes first, so any callback fired from initialize already has a
        // receiver.
        scfWhiteboardSessionViewModel.initialize(sessionId.toUuid(), conversationId.toUuid(), callId.toUuid())
        // The bridge key exists before the WebView is created, so forwarded page messages always
        // carry a valid jsBridgeKeyID.
        initializeAndroidJsBridge()
        // WebView必须在主线程创建
        sessionCallback.onRunMainThread {
            initWebView()
        }
    }

    fun clear() {
        TeamsLogger.info("WhiteBoard", "onCleared ... this:${hashCode()}")
        // isInit is reset before teardown, so gated methods called from now on skip the session
        // view model.
        isInit = false
        scfWhiteboardSessionViewModel.unregister()
        coreFramework.deregisterJsSdkBridge(jsBridgeKeyID)
        // webview必须在主线程销毁
        sessionCallback.onRunMainThread {
            contentView?.destroy()
            contentView = null
        }
    }

    private fun configWebViewAndLoad(url: String) {
        TeamsLogger.info("WhiteBoard", "configWebViewAndLoad...")
        // Does nothing when contentView is null, for example after clear(). The JS interface is
        // added before loadUrl so the page can reach "android" from its first script.
        contentView?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = WhiteboardWebChromeClient()
            webViewClient = WhiteboardWebClient()
            prepareWebViewJSInterface()
            loadUrl(url)
        }
    }

    private fun initWebView() {
        TeamsLogger.info("WhiteBoard", "initWebView...")
        contentView = WebView(TeamsApplication.applicationContext())
        fetchWebViewUrl()
    }

    fun reloadWhiteboard() {
        TeamsLogger.info("WhiteBoard", "reloadWhiteboard...")
        contentView?.apply {
            // The interface is removed here because configWebViewAndLoad adds it again under the
            // same name. If webViewUrl is still null, the view is only cleared and nothing is
            // reloaded.
            removeJavascriptInterface(JS_INTERFACE)
            clearHistory()
            clearCache(true)
        }
        webViewUrl?.let {
            configWebViewAndLoad(it)
        }
    }

    /**
     * Runs at every page start. The first script sets an optimization mode. The second defines
     * window.whiteboard.postMessage, which stringifies a message and passes it to
     * android.postMessage, and rpcReceiveMessage, which stamps jsonrpc "2.0" and hands the message
     * to the page's own window.whiteboard.receiveMessage. Because of window.whiteboard || {}, an
     * existing object is extended, not replaced.
     */
    private fun injectJavascript() {
        contentView?.evaluateJavascript(
            "             window.whiteboard = window.whiteboard || {};\n                window.whiteboard.optimization = {\n                    mode: \"UCF\"\n                };"
        ) { result ->
            TeamsLogger.debug("WhiteBoard", "injectJavascript(optimazationStr):$result")
        }

        contentView?.evaluateJavascript(
            "            window.whiteboard = window.whiteboard || {};\n            (function() {\n                window.whiteboard.postMessage = function(jsonMsg) {\n                    try {\n                      android.postMessage(\n                         JSON.stringify(jsonMsg)\n                      );\n                    } catch (error) {\n                        console.error('AndroidBridge postMessage:', error);\n                    }\n                };\n                window.whiteboard.rpcReceiveMessage = function(jsonMsg) {\n                    try {\n                        jsonMsg[\"jsonrpc\"] = \"2.0\";\n                        window.whiteboard.receiveMessage(jsonMsg);\n                    } catch (error) {\n                        console.error('AndroidBridge internalReceiveMessage:', error);\n                    }\n                }\n            })();"
        ) { result ->
            TeamsLogger.debug("WhiteBoard", "injectJavascript(setupChannelStr):$result")
        }
    }

    private fun prepareWebViewJSInterface() {
        // Only methods annotated @JavascriptInterface can be called from page JS, and WebView
        // calls them on a background thread, not the main thread. A null message is forwarded as
        // an empty string.
        contentView?.addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(jsMessage: String?) = jsMessage.also { message ->
                TeamsLogger.debug("WhiteBoard", message ?: "")
                coreFramework.didReceiveScriptMessageForWhiteboard(jsBridgeKeyID, message ?: "")
            }
        }, JS_INTERFACE)
    }

    private fun initializeAndroidJsBridge() {
        // The key is obtained first because every later registration call needs it.
        jsBridgeKeyID = coreFramework.initAndroidJsSdkBridgeWhiteboard()
        coreFramework.registerJsMethods(jsBridgeKeyID)
        coreFramework.registerJsMethodsForWhiteboard(jsBridgeKeyID, sessionId, callId, conversationId)
        coreFramework.registerAndroidJsSdkBridgeCallback(jsBridgeKeyID, this)
        TeamsLogger.debug("WhiteBoard", "initializeAndroidJsBridge, jsBridgeKeyID:$jsBridgeKeyID")
    }

    /**
     * The framework's callback name is replaced without regard to case, so replies go to
     * rpcReceiveMessage, which adds the JSON-RPC version. For example,
     * "webex.application.jsRequestCallback({...})" becomes
     * "window.whiteboard.rpcReceiveMessage({...})". The result is returned with the caller's key
     * so the framework can match it to the request.
     */
    override fun evaluateScript(script: String, key: String) {
        var scriptStr = script
        scriptStr = scriptStr.replace("webex.application.jsRequestCallback", "window.whiteboard.rpcReceiveMessage", true)
        // evaluateJavascript must run on the WebView's UI thread, and this callback can arrive on
        // another thread.
        sessionCallback.onRunMainThread {
            contentView?.evaluateJavascript(scriptStr) {resultString ->
                coreFramework.setEvaluateScriptResult(jsBridgeKeyID, resultString!!, key)
                TeamsLogger.debug("WhiteBoard", "evaluateScript: script:$scriptStr, key: $key, resultString: $resultString")
            }
        }
    }

    /**
     * The user's choice comes back through handleConfirmActionClicked with the same board id.
     */
    override fun onWhiteboardHubActionConfirmInfoArrived(board: WhiteboardHubItemID, confirmInfo: WhiteboardHubActionConfirmInfo) {
        TeamsLogger.debug("WhiteBoard", "onWhiteboardHubActionConfirmInfoArrived, board:$board, confirmInfo:$confirmInfo")
        sessionCallback.onWhiteboardHubActionConfirmInfoArrived(board, confirmInfo)
    }

    fun handleConfirmActionClicked(board: WhiteboardHubItemID, type: WhiteboardHubActionConfirmType, extValue: String) {
        scfWhiteboardSessionViewModel.handleConfirmActionClicked(board, type, extValue)
    }

    fun getBoardName(): String = scfWhiteboardSessionViewModel.getBoardNameBySessionId(sessionId.toUuid())

    /**
     * The sessionId parameter hides the property, so the id from the framework is the one
     * forwarded.
     */
    override fun onWhiteboardNameUpdated(sessionId: UUID, name: String) {
        TeamsLogger.debug("WhiteBoard", "onWhiteboardNameUpdated, sessionId:$sessionId, name:$name")
        sessionCallback.onWhiteboardNameUpdated(sessionId, name)
    }

    /**
     * The flag is set when the start request is sent, not when it completes, so repeated calls
     * send only one start until stopLiveSharingBoard resets it.
     */
    fun startLiveSharingBoard() {
        TeamsLogger.debug("WhiteBoard", "isInit:$isInit, isWhiteboardShareStarted:$isWhiteboardShareStarted")
        if (isInit && !isWhiteboardShareStarted) {
            scfWhiteboardSessionViewModel.startLiveSharingBoard()
            isWhiteboardShareStarted = true
        }
    }

    /**
     * Stop does not check the flag, so it is sent even when no share was started.
     */
    fun stopLiveSharingBoard() {
        TeamsLogger.debug("WhiteBoard", "isInit:$isInit, isWhiteboardShareStarted:$isWhiteboardShareStarted")
        if (isInit) {
            scfWhiteboardSessionViewModel.stopLiveSharingBoard()
            isWhiteboardShareStarted = false
        }
    }

    private fun fetchWebViewUrl() {
        if (isInit) {
            scfWhiteboardSessionViewModel.fetchWebViewUrl()
        }
    }

    /**
     * The strip state is stored in status only while isInit is true, so after clear() the touch
     * listener is still dropped but nothing is recorded.
     */
    fun showControlStripView(show: Boolean) {
        // Drop any touch listener while the control strip is shown.
        if (show) {
            contentView?.setOnTouchListener(null)
        }
        if (isInit) {
            status.bIsShowControlStrip = show
            scfWhiteboardSessionViewModel.showInteractiveView(show)
        }
    }

    fun refreshControlStripView() {
        if (isInit) {
            scfWhiteboardSessionViewModel.showInteractiveView(status.bIsShowControlStrip)
        }
    }

    fun endBoardSession() {
        if (isInit) {
            scfWhiteboardSessionViewModel.endBoardSession()
        }
    }

    /**
     * The success flag maps to OpenedAndShared or ShareFailed before the result is passed on with
     * this session's id.
     */
    override fun onStartLiveSharingBoardCompleted(success: Boolean) {
        TeamsLogger.info("WhiteBoard", "success:$success")
        status.status = if (success) WhiteboardSessionStatus.OpenedAndShared else WhiteboardSessionStatus.ShareFailed
        sessionCallback.onShareResult(sessionId, success)
    }

    override fun onUploadWhiteboardPictureStarted(sessionId: UUID) {
        TeamsLogger.info("WhiteBoard", "sessionId:$sessionId")
    }

    override fun onUploadWhiteboardPictureCompleted(sessionId: UUID, success: Boolean) {
        TeamsLogger.info("WhiteBoard", "sessionId:$sessionId, success:$success")
    }

    /**
     * The URL is stored before loading so a later reloadWhiteboard can reuse it. Loading is posted
     * to the main thread because it touches the WebView.
     */
    override fun onFetchWebViewUrlResult(success: Boolean, webviewUrl: String) {
        TeamsLogger.info("WhiteBoard", "success:$success, webviewUrl:$webviewUrl")
        webViewUrl = webviewUrl
        sessionCallback.onRunMainThread { configWebViewAndLoad(webviewUrl) }
    }

    override fun onControlBarInfoChanged(info: WhiteboardControlBarInfo) {
        TeamsLogger.info("WhiteBoard", "sessionId:$sessionId, sharingStatusLabel:${info.sharingStatusLabel}")
        sessionCallback.onControlBarInfoChanged(info)
    }

    /**
     * The image bytes are saved as "<boardName>.pdf", and a toast reports success or failure. When
     * image is null, nothing is saved and no toast is shown.
     */
    override fun onMobileWhiteboardSaveAsLocalFile(sessionId: UUID, boardName: String, image: Image?) {
        TeamsLogger.debug("WhiteBoard", "save whiteboard:$boardName as local pdf")
        val application = TeamsApplication.get()
        val listener = object : FileUtils.FileOperationListener {
            override fun onProgress(currentProgress: Int) {
            }

            override fun onComplete(isSuccessful: Boolean) {
                if (isSuccessful) {
                    Toaster.showShort(application, R.string.save_whiteboard_success)
                } else {
                    Toaster.showShort(application, R.string.save_whiteboard_failed)
                }
            }
        }

        image?.apply {
            CallUtils.saveFileFromBuffer("$boardName.pdf", this.rawImageData, listener)
        }
    }

    override fun onWhiteboardRequestPdfAsBase64(sessionId: UUID) {
        TeamsLogger.info("WhiteBoard", "sessionId:$sessionId")
    }

    /**
     * Reports page lifecycle events to sessionCallback, tagged with this session's id.
     */
    inner class WhiteboardWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            sessionCallback.onPageFinished(sessionId)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The helpers are injected before listeners are told the page started, and they are
            // injected again on every reload.
            injectJavascript()
            sessionCallback.onPageStarted(sessionId)
        }

        @Deprecated("onReceivedError is deprecated")
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            TeamsLogger.debug("WhiteBoard", "onReceivedError, errorCode:$errorCode, description:$description")
            sessionCallback.onPageLoadFailed(sessionId)
        }
    }

    inner class WhiteboardWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
