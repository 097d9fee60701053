/*
 * Connects a whiteboard EphemeralSession to the shared annotation view model in both directions.
 * Realtime messages from the shared model are passed into the session on the main thread. Messages
 * the session generates are forwarded back through sendRealtimeMessage or
 * sendAddressedRealtimeMessage. The object registers itself as the callback when constructed.
 * startAnnotation registers it again if it was cleared, so annotation can restart after onCleared.
 * startAnnotation builds the session once, and clearing drops it, after which every session call
 * does nothing.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.cisco.newb.ContentImageGenerator
import com.cisco.newb.EphemeralSession
import com.cisco.newb.Sender
import com.cisco.newb.SizeF
import com.cisco.newb.WhiteboardClient
import com.cisco.newb.ephemeral.ArrowPointerProperties
import com.cisco.newb.ephemeral.EphemeralSessionCallbacks
import com.cisco.newb.ephemeral.RenderMode
import com.cisco.newb.ephemeral.RenderSettings
import com.daltadex.scf.commonhead.models.AnnotationSelfInfo
import com.daltadex.scf.commonhead.viewmodels.IAnnotationEphemeralSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.IAnnotationEphemeralSessionViewModelCallback
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

open class AnnotationEphemeralSessionViewModel(
    private val scfAnnotationEphemeralSessionViewModel: IAnnotationEphemeralSessionViewModel
) : ViewModel(), IAnnotationEphemeralSessionViewModelCallback,
    EphemeralSessionCallbacks {

    private var session: EphemeralSession? = null

    private val renderDelayMS: Int = 1000

    /**
     * Main-looper handler, so posted message work runs on the main thread whatever thread the
     * callback came in on.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Tracks registration so startAnnotation re-registers only after onCleared has unregistered.
     */
    private var registered = false

    init {
        scfAnnotationEphemeralSessionViewModel.register(this)
        registered = true
    }

    fun initialize(callId: String) {
        scfAnnotationEphemeralSessionViewModel.initialize(callId.toUuid(), false)
    }

    fun startAnnotation(
        context: Context,
        isPresenter: Boolean,
        selfInfo: AnnotationSelfInfo,
        annotationClient: WhiteboardClient?
    ) {
        // The session is built only once; later calls just attach the widget again.
        if (session == null) {
            if (!registered) {
                scfAnnotationEphemeralSessionViewModel.register(this)
                registered = true
            }
            val sender = Sender(selfInfo.displayName, selfInfo.deviceId)
            // The presenter renders locally with the Presenter role; everyone else renders remote
            // content as a Contributor.
            val renderMode = if (isPresenter) RenderMode.Local else RenderMode.Remote
            val role = if (isPresenter) EphemeralSession.Role.Presenter
            else EphemeralSession.Role.Contributor
            session = EphemeralSession(
                context,
                sender,
                RenderSettings(renderMode, renderDelayMS),
                role,
                this
            )
        }
        // Attached at page index 0 on every call, including when the session already existed.
        annotationClient?.let {
            session?.attachPageWidget(0, it)
        }
    }

    fun drawArrowPointer(id: UUID, arrowPointer: ArrowPointerProperties) {
        session?.setContent(id, arrowPointer)
    }

    fun removeAllContent() {
        TeamsLogger.debug("Annotation", "")
        session?.removeAllContent()
    }

    fun removeMyContent() {
        TeamsLogger.debug("Annotation", "")
        session?.removeMyContent()
    }

    /**
     * Public entry point, because onCleared is protected and only called by the framework.
     */
    fun clear() {
        onCleared()
    }

    override fun onCleared() {
        TeamsLogger.info("Annotation", "")
        scfAnnotationEphemeralSessionViewModel.unregister()
        registered = false
        // Dropping the session turns every later session?. call into a no-op until startAnnotation
        // runs again.
        session = null
    }

    override fun onAnnotationMessageReceived(message: String) {
        // The session is read when the post runs, so a message that arrives just before clear is
        // dropped.
        handler.post { session?.realtimeMessage(message) }
    }

    override fun imageNeeded(requestId: UUID, content: Any, size: SizeF) {
        TeamsLogger.debug("Annotation", "requestId:" + requestId)
        // Only arrow pointer content is rendered; requests for other content types never get a
        // reportImage reply.
        if (content is ArrowPointerProperties) {
            session?.reportImage(
                requestId,
                ContentImageGenerator.makeArrowPointerBitmap(content, "Inter", size, 1.0f)
            )
        }
    }

    override fun messagesToSend() {
        TeamsLogger.debug("Annotation", "")
        // Sending is deferred by 100 ms on the main handler rather than run inside the callback.
        handler.postDelayed({ session?.sendMessages() }, 100)
    }

    override fun messagesAvailable() {
        TeamsLogger.debug("Annotation", "")
        session?.receiveMessages()
    }

    override fun realtimeMessageGenerated(message: String) {
        TeamsLogger.debug("Annotation", message)
        scfAnnotationEphemeralSessionViewModel.sendRealtimeMessage(message)
    }

    override fun addressedRealtimeMessageGenerated(
        id: UUID,
        message: String
    ) {
        TeamsLogger.debug("Annotation", "$id, $message")
        scfAnnotationEphemeralSessionViewModel.sendAddressedRealtimeMessage(id, message)
    }
}
