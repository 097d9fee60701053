/*
 * Runs one content share at a time for a call: it picks a camera, 3D-object or file capture
 * service from the start bundle and forwards view, renderer, frame and pause/resume calls to it. A
 * small state machine in sharedFileState goes from ENDED to PREPARED on start, then to STARTED
 * when the call reports sharing, and back to ENDED on stop, when the call stops sharing, or after
 * a 15 s timeout. Every state change is pushed to the listener, and the main-thread handler keeps
 * the timeout armed only while the state is PREPARED.
 */
package com.daltadex.teams.ui.calls

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.TextureView
import android.view.View
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.startshare.Frame
import com.daltadex.teams.ui.calls.incall.startshare.IShare3DRender
import com.daltadex.teams.ui.calls.incall.startshare.IShareCaptureService
import com.daltadex.teams.ui.calls.incall.startshare.ShareCameraService
import com.daltadex.teams.ui.calls.incall.startshare.ShareFileCaptureService

class ShareContentService(
    val callId: String
) {
    /**
     * Null before the first start or when the 3D service cannot be loaded; the forwarding methods
     * below then do nothing or return empty defaults.
     */
    private var videoCaptureService: IShareCaptureService? = null

    var shareFileStateListener: ShareFileStateListener? = null
    var sharedFileState = ShareFileState.ENDED
        set(value) {
            field = value
            if (value == ShareFileState.PREPARED) {
                // Entering PREPARED arms the timeout: if onSharingStateChange(true) does not move
                // the state to STARTED within 15 s, the handler ends the share.
                shareFileTimeOutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, SHARE_FILE_TIME_OUT)
            } else {
                // Any other state clears the pending timeout, so reaching STARTED or ENDED disarms
                // it.
                shareFileTimeOutHandler.removeCallbacksAndMessages(null)
            }
            shareFileStateListener?.onStateChange(sharedFileState)

        }

    //receive time out message to stop sharing
    private val shareFileTimeOutHandler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper whatever thread set PREPARED; only MSG_TIMEOUT is ever posted,
        // so the message is not inspected.
        override fun handleMessage(msg: Message) {
            // Going through the setter also sends the listener an ENDED state change before the
            // timeout callback below.
            sharedFileState = ShareFileState.ENDED
            videoCaptureService?.stopCapture()
            shareFileStateListener?.onStartFileShareTimeOut()
            TeamsLogger.debug(TAG, "share file timeout, stop share")
        }
    }

    companion object {
        private const val TAG = "Sharing"
        private const val MSG_TIMEOUT = 1
        /**
         * In milliseconds, so 15000 is 15 seconds.
         */
        private const val SHARE_FILE_TIME_OUT = 15000L
    }

    /**
     * start sharing content (camera, 3d object or file)
     */
    fun startContentShare(bundle: Bundle) {
        // Flags are checked in order, so a bundle with both the camera and 3D flags gets the
        // camera service, and one with neither gets the file service; each service receives its
        // own copy of the bundle.
        videoCaptureService = when {
            bundle.getBoolean("share_camera") -> ShareCameraService(callId, Bundle(bundle))
            bundle.getBoolean("share_3d_object") -> getShare3DObjCaptureService(callId, Bundle(bundle))
            else -> ShareFileCaptureService(callId, Bundle(bundle))
        }
        // The state is set before input setup, so the listener already sees PREPARED and the
        // timeout is running even when the 3D service failed to load and is null.
        sharedFileState = ShareFileState.PREPARED
        videoCaptureService?.setupShareFileInput()
        TeamsLogger.debug(TAG, "share content start, parameter is $bundle")
    }

    /**
     * Only acts on camera shares; for other services nothing changes and the listener is not told.
     * The summary is read after the lens change, so it reflects the new facing.
     */
    fun switchCamera(lensFacing: Int) {
        (videoCaptureService as? ShareCameraService)?.let {
            it.lensFacing = lensFacing
            shareFileStateListener?.onSummaryChange(it.getSummary())
        }
    }

    /**
     * The class is loaded by name through reflection and built with its (String, Bundle)
     * constructor; any failure, including a missing class or a wrong type, is logged and yields
     * null.
     */
    private fun getShare3DObjCaptureService(callId: String, bundle: Bundle): IShareCaptureService? {
        TeamsLogger.info(TAG, "Load Share3DObjCaptureService from share3d module")
        return try {
            Class.forName("com.daltadex.teams.share3d.Share3DObjCaptureService")
                .getConstructor(String::class.java, Bundle::class.java)
                .newInstance(callId, bundle) as IShareCaptureService
        } catch (exception: Exception) {
            TeamsLogger.error(TAG, exception, "Cannot load Share3DObjCaptureService from share3d module")
            null
        }
    }

    fun stopContentShare() {
        sharedFileState = ShareFileState.ENDED
        videoCaptureService?.stopCapture()
        TeamsLogger.debug(TAG, "share content stopped")
    }

    fun getSummary() : String {
        return videoCaptureService?.getSummary() ?: ""
    }

    fun isShareCamera(): Boolean {
        return videoCaptureService is ShareCameraService
    }

    fun getShareContentArgs(): Bundle {
        return videoCaptureService?.getShareContentArgs() ?: Bundle()
    }

    /**
     * Only two combinations change anything: true while PREPARED starts capture, and false while
     * STARTED stops it. Every other combination leaves the state and capture as they are.
     */
    fun onSharingStateChange(isSharing: Boolean) {
        if (isSharing && sharedFileState == ShareFileState.PREPARED) {
            sharedFileState = ShareFileState.STARTED
            videoCaptureService?.startCapture()
            TeamsLogger.debug(TAG, "share file start capture")
        } else if (isSharing && sharedFileState == ShareFileState.ENDED) {
            return
        } else if (!isSharing && sharedFileState == ShareFileState.STARTED) {
            sharedFileState = ShareFileState.ENDED
            videoCaptureService?.stopCapture()
        }
    }

    fun onCallEnd() {
        stopContentShare()
    }

    fun initView(imagePreview: View, annotationView: TextureView? = null) {
        videoCaptureService?.initView(imagePreview, annotationView)
        TeamsLogger.debug(TAG, "share file start init view")
    }

    fun initRenderer(render: IShare3DRender, summary: String) {
        videoCaptureService?.initRenderer(render, summary)
        TeamsLogger.info(TAG, "share 3d file start init renderer")
    }

    fun viewDestroyed() {
        videoCaptureService?.viewDestroyed()
        TeamsLogger.debug(TAG, "view destroy")
    }

    fun setFrameData(frame: Frame) {
        videoCaptureService?.setFrameData(frame)
        TeamsLogger.debug(TAG, "set frame data")
    }

    fun resumeCapture() {
        videoCaptureService?.resumeCapture()
        TeamsLogger.debug(TAG, "share file capture resumed")
    }

    fun pauseCapture() {
        videoCaptureService?.pauseCapture()
        TeamsLogger.debug(TAG, "share file capture paused")
    }

    /**
     * Handled exactly like resumeCapture; only the log message differs.
     */
    fun contentChanged() {
        videoCaptureService?.resumeCapture()
        TeamsLogger.debug(TAG, "content Change")
    }

}
