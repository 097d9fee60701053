/*
 * Bridges a call's live annotation between the shared IAnnotationSessionViewModel, which owns
 * toolbar state, and a locally created Session with a WhiteboardClient that draws the strokes.
 * User actions are forwarded to the shared model, and its callbacks come back through
 * IAnnotationSessionViewModelCallback, where they are either published as LiveData for the UI or
 * applied to the whiteboard client. Outgoing whiteboard traffic reaches the shared model as
 * realtime messages through SessionCallbacks, and incoming messages are fed back into the Session.
 * startAnnotation must run before drawing, clearing or page-size calls have any effect, because
 * session and annotationClient stay null until then. stopAnnotation and onCleared tear down that
 * state, and arrow pointers are delegated to a lazily built ephemeral view model.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.annotation

import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cisco.newb.ContentImageGenerator
import com.cisco.newb.Feature
import com.cisco.newb.FeatureToggles
import com.cisco.newb.LiveAnnotationRole
import com.cisco.newb.Scheduling
import com.cisco.newb.Session
import com.cisco.newb.SessionCallbacks
import com.cisco.newb.SizeF
import com.cisco.newb.TextArea
import com.cisco.newb.WhiteboardClient
import com.cisco.newb.WhiteboardPage
import com.cisco.newb.WhiteboardResultCallback
import com.cisco.newb.ephemeral.ArrowPointerProperties
import com.daltadex.scf.commonhead.models.AnnotationArrowPointer
import com.daltadex.scf.commonhead.models.AnnotationArrowPointerMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationClearMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationClearOption
import com.daltadex.scf.commonhead.models.AnnotationClearOptionButton
import com.daltadex.scf.commonhead.models.AnnotationConfirmButton
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenColor
import com.daltadex.scf.commonhead.models.AnnotationPenMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationPenType
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationPenWidth
import com.daltadex.scf.commonhead.models.AnnotationPenWidthInfo
import com.daltadex.scf.commonhead.models.AnnotationPolicyMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationPolicyOption
import com.daltadex.scf.commonhead.models.AnnotationSelfInfo
import com.daltadex.scf.commonhead.models.AnnotationSnapshotNotification
import com.daltadex.scf.commonhead.models.AnnotationStopRenderingConfig
import com.daltadex.scf.commonhead.models.AnnotationText
import com.daltadex.scf.commonhead.models.AnnotationTextMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet
import com.daltadex.scf.commonhead.models.AnotationConfirmMessage
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.scf.commonhead.viewmodels.IAnnotationEphemeralSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.IAnnotationSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.IAnnotationSessionViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.isOneOf
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.wrapper.R

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

class AnnotationSessionViewModel(
    val callId: String,
    val context: Application,
    private val scfAnnotationSessionViewModel: IAnnotationSessionViewModel
) : ViewModel(), IAnnotationSessionViewModelCallback, SessionCallbacks {

    /**
     * Each UI-facing LiveData here is written with postValue, so the shared model's callbacks may
     * publish from any thread and observers receive the value on the main thread.
     */
    var penChangedEvent = MutableLiveData<AnnotationPen>()
    var textChangedEvent = MutableLiveData<AnnotationText>()
    var arrowPointerChangedEvent = MutableLiveData<AnnotationArrowPointer>()

    /**
     * Recreated on every startAnnotation and nulled by stopAnnotation, so every use below is
     * null-safe and silently does nothing when no annotation is running.
     */
    var annotationClient: WhiteboardClient? = null

    /**
     * Created once per annotation run in startAnnotation and reused on later restarts until
     * stopAnnotation destroys it.
     */
    var session: Session? = null

    /**
     * Decides which side of the page-size logic applies: presenters publish page bounds and fit
     * content, while contributors adopt the bounds they receive.
     */
    var isPresenter = false

    /**
     * Drives the send loop in messagesReadyToSend; only noMoreMessagesReadyToSend sets it back to
     * false.
     */
    private var messagesReadyToSend = false
    /**
     * Last board rect applied by a contributor, kept so startAnnotation can reapply it to a
     * freshly built client.
     */
    private var whiteboardPage: RectF? = null

    internal var annotationEphemeralSessionViewModel: AnnotationEphemeralSessionViewModel? = null
    private var confirmDialog: AlertDialog? = null

    var sharetype: ShareType = ShareType.Android

    var canUndo = MutableLiveData<Boolean>()
    var canRedo = MutableLiveData<Boolean>()
    var savePngEvt = SingleLiveEvent<Boolean>()
    var confirmInfoEvt = SingleLiveEvent<AnotationConfirmMessage>()
    var toolbarSetEvt = MutableLiveData<AnnotationToolbarSet>()
    var presenterSavePngEvt = SingleLiveEvent<Boolean>()

    /**
     * Set once the user (not the presenter) has pressed Download, so a shared snapshot is saved only
     * after that.
     */
    var hasClickSaveBtn = false

    /**
     * Half-height of every board rect built here; getBoardRect varies only the half-width against
     * it.
     */
    private val defaultRatio = 0.5625f

    /**
     * Debounces page-bound updates from updateWhiteboardPage. isPresenter is checked again when
     * the message is delivered, so a role change in the meantime drops the update.
     */
    private val whiteboardPageUpdateHandler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                val rectF = msg.obj
                if (isPresenter && rectF is RectF) {
                    TeamsLogger.info(TAG, "setWhiteboardPage:$rectF")
                    session?.setWhiteboardPage(WhiteboardPage.Finite(rectF))
                }
            }
        }

    /**
     * Reports the outcome of moving a shared snapshot file with a short toast; progress updates
     * are ignored.
     */
    val annotationSaveListener = object : FileUtils.FileOperationListener {
        override fun onProgress(percent: Int) {
        }

        override fun onComplete(success: Boolean) {
            if (success) {
                Toaster.showShort(context, R.string.LS_AnnotationSnapshotSaveSuccess)
            } else {
                Toaster.showShort(context, R.string.LS_AnnotationSnapshotSaveFailed)
            }
        }
    }

    /**
     * Registering before initialize lets any callbacks raised during initialization reach this
     * object.
     */
    init {
        TeamsLogger.info(TAG, "init ... , this:${hashCode()}")
        scfAnnotationSessionViewModel.register(this)

        // initialize
        scfAnnotationSessionViewModel.initialize(callId.toUuid(), false)
    }

    /**
     * Builds the ephemeral view model on first use from the Koin root scope and initializes it
     * with the call id only then, so later calls return the same instance.
     */
    fun getAnnotationEphemeralSessionViewModel(): AnnotationEphemeralSessionViewModel? {
        if (annotationEphemeralSessionViewModel == null) {
            annotationEphemeralSessionViewModel = AnnotationEphemeralSessionViewModel(
                GlobalContext.get().scopeRegistry.rootScope.get(
                    IAnnotationEphemeralSessionViewModel::class
                )
            )
            annotationEphemeralSessionViewModel?.initialize(callId)
        }
        return annotationEphemeralSessionViewModel
    }

    /**
     * Pending page updates are dropped first so none reaches the session while it is being
     * destroyed, then the shared model is detached and the whiteboard and ephemeral state are
     * released.
     */
    override fun onCleared() {
        super.onCleared()
        TeamsLogger.info(TAG, "onCleared ... this:${hashCode()}")
        whiteboardPageUpdateHandler.removeCallbacksAndMessages(null)
        scfAnnotationSessionViewModel.unregister()
        stopAnnotation()
        annotationEphemeralSessionViewModel?.clear()
    }

    fun clear() {
        onCleared()
    }

    private fun initializePen() {
        scfAnnotationSessionViewModel.initializePen()
    }

    fun buttonClicked(buttonType: AnnotationToolButtonType) {
        scfAnnotationSessionViewModel.buttonClicked(buttonType)
    }

    fun changePolicyOption(annotationPolicyOption: AnnotationPolicyOption) {
        scfAnnotationSessionViewModel.changePolicyOption(annotationPolicyOption)
    }

    private fun setPenType(penType: AnnotationPenType) {
        scfAnnotationSessionViewModel.setPenType(penType)
    }

    private fun setPenWidth(width: AnnotationPenWidth) {
        scfAnnotationSessionViewModel.setPenWidth(width)
    }

    private fun clearContent(option: AnnotationClearOption) {
        scfAnnotationSessionViewModel.clearContent(option)
    }

    /**
     * The getters below only delegate to the shared model, which holds the toolbar and menu state;
     * nothing is cached here.
     */
    fun getToolbarSet(): AnnotationToolbarSet {
        return scfAnnotationSessionViewModel.getToolbarSet()
    }

    fun getTextMoreMenu(): AnnotationTextMoreMenu {
        return scfAnnotationSessionViewModel.getTextMoreMenu()
    }

    fun getArrowPointerMoreMenu(): AnnotationArrowPointerMoreMenu {
        return scfAnnotationSessionViewModel.getArrowPointerMoreMenu()
    }

    fun getClearMoreMenu(): AnnotationClearMoreMenu {
        return scfAnnotationSessionViewModel.getClearMoreMenu()
    }

    fun getPolicyMoreMenu(): AnnotationPolicyMoreMenu {
        return scfAnnotationSessionViewModel.getPolicyMoreMenu()
    }

    fun getPenMoreMenu(): AnnotationPenMoreMenu {
        return scfAnnotationSessionViewModel.getPenMoreMenu()
    }

    internal fun getSelfInfo(): AnnotationSelfInfo {
        return scfAnnotationSessionViewModel.getSelfInfo()
    }

    private fun sendRealtimeMessage(message: String) {
        scfAnnotationSessionViewModel.sendRealtimeMessage(message)
    }

    private fun sendAddressedRealtimeMessage(deviceId: UUID, message: String) {
        scfAnnotationSessionViewModel.sendAddressedRealtimeMessage(deviceId, message)
    }

    fun setPngSnapshot(image: Image) {
        scfAnnotationSessionViewModel.setPngSnapshot(image)
    }

    fun confirmButtonClicked(button: AnnotationConfirmButton) {
        scfAnnotationSessionViewModel.confirmButtonClicked(button)
    }

    fun getCurrentToolType(): AnnotationToolButtonType {
        return scfAnnotationSessionViewModel.getCurrentToolType()
    }

    /**
     * The received image is not used here; the event only tells observers to start saving.
     */
    override fun onAnnotationFetchSnapshot(image: Image?) {
        TeamsLogger.info(TAG, "this:${hashCode()}")
        savePngEvt.postValue(true)
    }

    override fun onAnnotationToolbarStatusChanged(toolbarSet: AnnotationToolbarSet) {
        TeamsLogger.info(TAG, "toolbarSet:$toolbarSet, this:${hashCode()}")
        toolbarSetEvt.postValue(toolbarSet)
    }

    override fun onAnnotationEditableStatusChanged(editable: Boolean) {
        TeamsLogger.info(TAG, "editable:$editable, this:${hashCode()}")
    }

    /**
     * The UI is notified first, and then the same pen is applied to the whiteboard client.
     * Highlighter, laser, line and arrow keep the current drawing tool but still get the color and
     * width below. Color.parseColor throws IllegalArgumentException if the color string is not a
     * valid color.
     */
    override fun onAnnotationPenStatusChanged(pen: AnnotationPen) {
        TeamsLogger.info(TAG, "pen:$pen, this:${hashCode()}")
        penChangedEvent.postValue(pen)

        when (pen.type.type) {
            AnnotationPenType.Classic -> {
                annotationClient?.selectDrawingTool(WhiteboardClient.DrawingTool.Pen)
            }
            AnnotationPenType.DisappearingInk -> {
                annotationClient?.selectDrawingTool(WhiteboardClient.DrawingTool.Fadeout)
            }
            AnnotationPenType.Highlighter,
            AnnotationPenType.Laser,
            AnnotationPenType.Line,
            AnnotationPenType.Arrow -> {
            }
        }

        annotationClient?.setPenColor(Color.parseColor(pen.color.value))
        annotationClient?.setPenWidth(getPenWidth(pen.width))
    }

    override fun onAnnotationTextStatusChanged(text: AnnotationText) {
        TeamsLogger.info(TAG, "text:$text")
        textChangedEvent.postValue(text)
    }

    override fun onAnnotationArrowPointerStatusChanged(arrowPointer: AnnotationArrowPointer) {
        TeamsLogger.info(TAG, "arrowPointer:$arrowPointer")
        arrowPointerChangedEvent.postValue(arrowPointer)
    }

    /**
     * Only eraser, undo and redo act on the whiteboard; other tool types are handled elsewhere or
     * ignored.
     */
    override fun onAnnotationToolbarAction(type: AnnotationToolButtonType) {
        TeamsLogger.info(TAG, "type:$type, this:${hashCode()}")
        when (type) {
            AnnotationToolButtonType.Eraser -> {
                annotationClient?.selectDrawingTool(WhiteboardClient.DrawingTool.Eraser)
            }
            AnnotationToolButtonType.Undo -> annotationClient?.undo()
            AnnotationToolButtonType.Redo -> annotationClient?.redo()
            else -> {
            }
        }
    }

    /**
     * The work runs on the main dispatcher, whatever thread the callback arrives on. Drawing
     * clears go to the whiteboard client, while arrow-pointer clears go to the ephemeral view
     * model. ClearMyDrawing removes content keyed by this device's id from getSelfInfo.
     */
    override fun onAnnotationClearContent(option: AnnotationClearOption) {
        TeamsLogger.info(TAG, "option:$option, this:${hashCode()}")
        viewModelScope.launch(Dispatchers.Main) {
            when (option) {
                AnnotationClearOption.ClearMyDrawing -> {
                    annotationClient?.removeUserContent(setOf(getSelfInfo().deviceId))
                }

                AnnotationClearOption.ClearAllDrawing -> {
                    annotationClient?.removeAllContent()
                }

                AnnotationClearOption.ClearOtherDrawing -> {
                    annotationClient?.removeContentFromOthers()
                }

                AnnotationClearOption.ClearMyArrowPointer -> {
                    annotationEphemeralSessionViewModel?.removeMyContent()
                }

                AnnotationClearOption.ClearAllArrowPointer -> {
                    annotationEphemeralSessionViewModel?.removeAllContent()
                }

                AnnotationClearOption.Unknown -> {
                }
            }
        }
    }

    override fun onAnnotationStopRenderingConfigChanged(config: AnnotationStopRenderingConfig) {
        TeamsLogger.info(TAG, "config:$config, this:${hashCode()}")
    }

    /**
     * Incoming whiteboard traffic from other participants is applied to the local session on the
     * main dispatcher; it is dropped if no session exists.
     */
    override fun onAnnotationMessageReceived(message: String) {
        TeamsLogger.debug(TAG, "")
        viewModelScope.launch(Dispatchers.Main) {
            session?.realTimeMessage(message)
        }
    }

    /**
     * The shared model has already written the snapshot, and this moves it into the destination
     * directory, reporting success or failure through annotationSaveListener.
     */
    override fun onAnnotationSnapshotNotificationChanged(notification: AnnotationSnapshotNotification) {
        TeamsLogger.debug(TAG, "notification:$notification, this:${hashCode()}")
        CallUtils.moveFileToDir(
            notification.filepath,
            annotationSaveListener
        )
    }

    override fun onAnnotationShowConfirmMessage(info: AnotationConfirmMessage) {
        TeamsLogger.info(TAG, "info:$info, this:${hashCode()}")
        confirmInfoEvt.postValue(info)
    }

    /**
     * The same color picker serves three tools; the tool type selects which setter on the shared
     * model receives the color, and other types are ignored.
     */
    fun setAnnotationColor(type: AnnotationToolButtonType, color: AnnotationPenColor) {
        TeamsLogger.debug(TAG, "type:$type, color:$color")
        when (type) {
            AnnotationToolButtonType.Pen -> scfAnnotationSessionViewModel.setPenColor(color)
            AnnotationToolButtonType.Text -> scfAnnotationSessionViewModel.setTextColor(color)
            AnnotationToolButtonType.ArrowPointer -> scfAnnotationSessionViewModel.setArrowPointerColor(
                color
            )
            else -> {
                // do nothing
            }
        }
    }

    /**
     * The role and share type are stored first because the rest of this method and later page
     * calls read them. A missing share type falls back to Android.
     */
    fun startAnnotation(isPresenter: Boolean, shareType: ShareType?) {
        TeamsLogger.info(
            TAG,
            "isPresenter:$isPresenter, shareType:$shareType, this:${hashCode()}"
        )
        this.isPresenter = isPresenter
        this.sharetype = shareType ?: ShareType.Android

        // The session and its annotation role are fixed when the session is first created; a later
        // call with a different isPresenter updates the field but keeps the existing session and
        // its role.
        if (session == null) {
            val outSession = Session(context, Scheduling.IMMEDIATE)
            session = outSession
            outSession.setCallBacks(this)

            val role = if (isPresenter) {
                LiveAnnotationRole.PRESENTER
            } else {
                LiveAnnotationRole.CONTRIBUTOR
            }

            val toggles = FeatureToggles().apply { enable(Feature.UNIVERSAL_SMART_ERASE) }

            outSession.initializeLiveAnnotation(role, toggles)
        }

        // Any earlier client is destroyed before a new one is bound to the current session, so
        // only one client renders at a time.
        val info = getSelfInfo()
        annotationClient?.destroy()
        val whiteboardClient = WhiteboardClient(context, 3840, 2160, session)
        whiteboardClient.setDPI(context.resources.displayMetrics.ydpi.toDouble())
        whiteboardClient.setUserInfo(info.displayName, info.deviceId.toString())
        // Zoom and pan are disabled only for a presenter whose share type is not one of these
        // five. For example, a presenter sharing Pdf keeps zoom and pan, and a contributor always
        // keeps them.
        val disableZoomPan = isPresenter && !sharetype.isOneOf(
            ShareType.Image, ShareType.Pdf, ShareType.OneDrive, ShareType.Box, ShareType.Camera
        )
        whiteboardClient.setDisableZoomPan(disableZoomPan)
        whiteboardClient.limitToDefaultWhiteboardSection(true)
        annotationClient = whiteboardClient

        // The ephemeral view model receives the new client so arrow pointers draw on the same
        // board.
        getAnnotationEphemeralSessionViewModel()?.startAnnotation(
            context,
            this.isPresenter,
            info,
            annotationClient
        )

        // For a contributor restarting without stopAnnotation, this reapplies the last received
        // page bounds to the new client; it does nothing when none is stored.
        updateDefaultVisibleWhiteboardSection(whiteboardPage)
        // Runs after annotationClient is assigned, so any pen status callback that follows applies
        // tool, color and width to the new client.
        initializePen()
    }

    /**
     * Converts a view point to board coordinates through a zero-size rect and draws this device's
     * labelled pointer there. The conversion may return null, and then nothing is drawn. Touches
     * left of x = 200 view pixels use the Left orientation and all others use Right. The board y
     * is passed negated.
     */
    fun drawArrowPointer(x: Float, y: Float) {
        annotationClient?.let {
            val rect = it.viewToBoardRect(RectF(x, y, x, y)) ?: return
            val rectX = rect.left
            val rectY = rect.top
            val info = getSelfInfo()
            val orientation = if (x < 200f) {
                ArrowPointerProperties.ArrowOrientation.Left
            } else {
                ArrowPointerProperties.ArrowOrientation.Right
            }
            val color = scfAnnotationSessionViewModel.getArrowPointerColorSet()
            val properties = ArrowPointerProperties(
                info.displayName,
                Color.parseColor(color.textColor),
                Color.parseColor(color.fillColor),
                Color.parseColor(color.borderColor),
                0,
                rectX,
                -rectY,
                orientation
            )
            getAnnotationEphemeralSessionViewModel()?.drawArrowPointer(info.deviceId, properties)
        }
    }

    /**
     * Builds a board rect whose half-height is always defaultRatio and whose half-width keeps the
     * content's aspect. For example, 1920x1080 gives hwRatio 0.5625 and boardWidth 1.0, so the
     * rect is (-1, -0.5625, 1, 0.5625). A 1080x1920 portrait image gives hwRatio about 1.778 and
     * boardWidth about 0.316. A zero dimension falls back to the default view rect, which avoids a
     * division by zero.
     */
    private fun getBoardRect(contentWidth: Int, contentHeight: Int): RectF {
        if (contentWidth == 0 || contentHeight == 0) {
            return getDefaultViewRect()
        }
        val hwRatio = contentHeight.toFloat() / contentWidth
        val boardWidth = defaultRatio / hwRatio

        TeamsLogger.info(
            TAG,
            "width:$contentWidth, height:$contentHeight, hwRatio:$hwRatio, boardWidth:$boardWidth"
        )
        return RectF(-boardWidth, -defaultRatio, boardWidth, defaultRatio)
    }

    /**
     * The client's own default view rect is preferred, and the fixed rect is used only when there
     * is no client or it returns null.
     */
    private fun getDefaultViewRect(): RectF =
        annotationClient?.defaultViewRect()
            ?: RectF(
                -1.0f,
                -defaultRatio,
                1.0f,
                defaultRatio
            )

    /**
     * Presenter only: fits the board section to the shared content's aspect. The computed view
     * rect is only logged.
     */
    fun setDefaultVisibleWhiteboardSection(contentWidth: Int, contentHeight: Int) {
        if (isPresenter) {
            val boardRect = getBoardRect(contentWidth, contentHeight)
            val viewRect = annotationClient?.boardToViewRect(boardRect)
            TeamsLogger.info(
                TAG,
                "boardRect:$boardRect, viewRect:$viewRect"
            )
            annotationClient?.setDefaultVisibleWhiteboardSection(
                boardRect,
                WhiteboardClient.FitMode.ScaleToFit
            )
        }
    }

    /**
     * Contributor only: remembers and applies page bounds received for the presenter's content.
     * Null bounds are ignored, and presenters ignore this call.
     */
    fun updateDefaultVisibleWhiteboardSection(boardRect: RectF?) {
        if (boardRect == null) return
        TeamsLogger.info(
            TAG,
            "boardRect:$boardRect, isPresenter:$isPresenter"
        )
        if (!isPresenter) {
            whiteboardPage = boardRect
            annotationClient?.setDefaultVisibleWhiteboardSection(
                boardRect,
                WhiteboardClient.FitMode.ScaleToFit
            )
        }
    }

    /**
     * Every call cancels any pending update and schedules a new one 500 ms later. A burst of
     * resize events therefore sends only the last rect, once the calls stop for 500 ms.
     */
    fun updateWhiteboardPage(rect: RectF) {
        if (!isPresenter) {
            return
        }
        whiteboardPageUpdateHandler.removeCallbacksAndMessages(null)
        val msg = Message()
        msg.obj = rect
        whiteboardPageUpdateHandler.sendMessageDelayed(msg, 500)
    }

    /**
     * The callback is invoked only when a client exists to convert the rect; otherwise it is never
     * called.
     */
    fun boardToViewRect(callback: (RectF) -> Unit) {
        val rect = getDefaultViewRect()
        val viewRect = annotationClient?.boardToViewRect(rect)
        if (viewRect != null) {
            callback(viewRect)
        }
    }

    /**
     * Can be called repeatedly. Everything is nulled after being destroyed, so a later
     * startAnnotation builds a fresh session and client, and any open confirm dialog is closed
     * with it.
     */
    fun stopAnnotation() {
        TeamsLogger.info(TAG, "this:${hashCode()}")
        session?.destroy()
        session = null
        annotationClient?.destroy()
        annotationClient = null
        whiteboardPage = null

        confirmDialog?.dismiss()
        confirmDialog = null
    }

    /**
     * A presenter's Download is handled locally through presenterSavePngEvt and never reaches the
     * shared model. Other users' Download sets hasClickSaveBtn before being forwarded, so the
     * later snapshot can be saved.
     */
    fun onToolButtonClicked(buttonType: AnnotationToolButtonType) {
        if (buttonType == AnnotationToolButtonType.Download && isPresenter) {
            presenterSavePngEvt.postValue(true)
            return
        }
        if (buttonType == AnnotationToolButtonType.Download) {
            hasClickSaveBtn = true
        }
        buttonClicked(buttonType)
    }

    fun onPenTypeButtonClicked(penType: AnnotationPenTypeInfo) {
        setPenType(penType.type)
    }

    fun onPenWidthButtonClicked(widthType: AnnotationPenWidthInfo) {
        setPenWidth(widthType.width)
    }

    fun onClearButtonClicked(button: AnnotationClearOptionButton) {
        clearContent(button.type)
    }

    /**
     * The primary button is placed in the negative slot and the secondary in the positive slot.
     * Either click reports its button to the shared model before closing. The dialog is kept so
     * stopAnnotation can dismiss it.
     */
    fun showConfirmDialog(context: Context, info: AnotationConfirmMessage) {
        val builder = WebexAlertDialog.Builder(context)
            .setTitle(info.title)
            .setMessage(info.content)

        builder.setNegativeButton(info.primaryButton.text) { dialog, _ ->
            confirmButtonClicked(info.primaryButton)
            dialog.dismiss()
        }

        builder.setPositiveButton(info.secondaryButton.text) { dialog, _ ->
            confirmButtonClicked(info.secondaryButton)
            dialog.dismiss()
        }

        confirmDialog = builder.create()
        if (ViewUtils.getActivity(context) == null) { // no activity: show as an overlay window
            val windowType = 2038
            confirmDialog?.window?.setType(windowType)
        }

        confirmDialog?.show()
    }

    /**
     * Maps the shared model's width levels one-to-one onto the whiteboard client's pen widths.
     */
    private fun getPenWidth(widthType: AnnotationPenWidthInfo): WhiteboardClient.PenWidth {
        return when (widthType.width) {
            AnnotationPenWidth.Thin -> WhiteboardClient.PenWidth.Thin
            AnnotationPenWidth.Normal -> WhiteboardClient.PenWidth.Normal
            AnnotationPenWidth.Thick -> WhiteboardClient.PenWidth.Thick
        }
    }

    /**
     * Converts the current display rotation into an ActivityInfo orientation constant by first
     * working out the device's natural orientation. A phone at ROTATION_90 reports width > height,
     * so it is natural portrait and returns LANDSCAPE. A tablet at ROTATION_0 with width > height
     * is natural landscape and returns LANDSCAPE, while at ROTATION_90 it returns PORTRAIT.
     * Portrait is returned when no WindowManager is available.
     */
    fun getOrientation(): Int {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay ?: return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val width = UIUtils.getScreenWidth(context)
        val height = UIUtils.getScreenHeight(context)
        val rotation = display.rotation
        // true when the device's natural orientation is portrait
        val naturalPortrait =
            ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && height > width) ||
                ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && width > height)
        return if (naturalPortrait) {
            when (rotation) {
                Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            when (rotation) {
                Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    // interface SessionCallbacks
    override fun realtimeMessage(msg: String?) {
        TeamsLogger.debug(TAG, "msg:$msg")
        // A null message is still forwarded rather than dropped.
        sendRealtimeMessage(msg ?: "")
    }

    /**
     * Device-targeted whiteboard traffic goes out through the shared model to that device only.
     */
    override fun addressedRealtimeMessage(deviceId: UUID, json: String) {
        TeamsLogger.debug(TAG, "json:$json")
        sendAddressedRealtimeMessage(deviceId, json)
    }

    /**
     * Each save request is acknowledged as successful at once; the contents are not stored here.
     */
    override fun saveContents(curveId: UUID?, contents: List<String?>, callback: WhiteboardResultCallback?) {
        TeamsLogger.debug(TAG, "id:$curveId")
        callback?.success(true)
    }

    override fun boardReady(isReady: Boolean) {
        TeamsLogger.debug(TAG, "isReady:$isReady")
    }

    /**
     * Only TextArea content is rendered, into a bitmap at scale 1.0 and returned under the same
     * request id. Other content types get no reply.
     */
    override fun contentImageNeeded(requestId: UUID, content: Any, size: SizeF) {
        TeamsLogger.debug(TAG, "requestId:$requestId, content:$content, size:$size")
        val textArea = content as? TextArea
        if (textArea != null) {
            session?.setContentImage(
                requestId,
                ContentImageGenerator.makeTextAreaBitmap(textArea, size, 1.0f)
            )
        }
    }

    /**
     * Undo and redo availability is published as LiveData so the toolbar can enable its buttons
     * from any calling thread.
     */
    override fun canUndoRedoChanged(canUndo: Boolean, canRedo: Boolean) {
        TeamsLogger.debug(TAG, "canUndo:$canUndo, canRedo:$canRedo")
        this.canUndo.postValue(canUndo)
        this.canRedo.postValue(canRedo)
    }

    /**
     * Sets the flag and keeps calling sendMessages on this thread. The loop exits only after
     * noMoreMessagesReadyToSend clears the flag, and it spins without sending if session is null.
     */
    override fun messagesReadyToSend() {
        TeamsLogger.debug(TAG, "")
        messagesReadyToSend = true
        while (messagesReadyToSend) {
            session?.sendMessages()
        }
    }

    /**
     * Clearing this flag is the only way the loop in messagesReadyToSend ends.
     */
    override fun noMoreMessagesReadyToSend() {
        TeamsLogger.debug(TAG, "")
        messagesReadyToSend = false
    }

    override fun messagesAvailable(messageCount: Int) {
        TeamsLogger.debug(TAG, "messageCount:$messageCount")
    }

    override fun noMoreMessagesAvailable() {
        TeamsLogger.debug(TAG, "")
    }

    companion object {
        private const val TAG = "Annotation"
    }
}
