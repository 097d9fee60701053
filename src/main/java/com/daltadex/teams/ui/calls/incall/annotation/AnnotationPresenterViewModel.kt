/*
 * Connects an in-call annotation feature's presenter to the Android UI. In init, the class
 * registers itself as the callback of the injected presenter and initializes it with the call id.
 * User actions such as permission clicks, option type changes and annotation clicks are forwarded
 * to the presenter. Presenter callbacks become LiveData or SingleLiveEvent posts for the UI to
 * observe. Incoming permission requests wait in requestQue, keyed by contact id. The UI shows one
 * request dialog at a time, and each dialog's dismiss handler declines the request if it is still
 * queued, then opens the next one.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.AnnotationOptionType
import com.daltadex.scf.commonhead.models.AnnotationPermissionButtonType
import com.daltadex.scf.commonhead.models.AnnotationRequestInfo
import com.daltadex.scf.commonhead.models.AnnotationStartResult
import com.daltadex.scf.commonhead.viewmodels.IAnnotationPresenterViewModel
import com.daltadex.scf.commonhead.viewmodels.IAnnotationPresenterViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ViewUtils
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnnotationPresenterViewModel(val callId: String, val context: Application, private val scfAnnotationPresenterViewModel: IAnnotationPresenterViewModel) : ViewModel(), IAnnotationPresenterViewModelCallback {

    var liveAnnotationRequestInfo: MutableLiveData<AnnotationRequestInfo> = MutableLiveData()
    var started: MutableLiveData<Boolean> = MutableLiveData()
    var startResult: SingleLiveEvent<AnnotationStartResult> = SingleLiveEvent()
    var toolsetVisible: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var typeChangedResultEvt: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Pending permission requests, one per contact id, so a later request from the same contact
     * replaces the earlier one. Entries leave only through clickPermissionButton, the dialog
     * dismiss handler or onCleared.
     */
    var requestQue: ConcurrentHashMap<UUID, AnnotationRequestInfo> = ConcurrentHashMap()
    /**
     * Only the request dialog is stored here. The start-result dialog is not, so neither
     * hideCurrentDialog nor onCleared closes it.
     */
    var currentDialog: DialogInterface? = null

    init {
        TeamsLogger.info("Annotation", "init ... , this:" + hashCode())
        // Registration comes before initialize, and the string callId is converted with toUuid for
        // the presenter.
        scfAnnotationPresenterViewModel.register(this)
        scfAnnotationPresenterViewModel.initialize(callId.toUuid())
    }

    override fun onCleared() {
        super.onCleared()
        TeamsLogger.info("Annotation", "onCleared ... this:" + hashCode())
        scfAnnotationPresenterViewModel.unregister()
        requestQue.clear()
        currentDialog?.dismiss()
        currentDialog = null
    }

    /**
     * Runs the same teardown as onCleared on demand, without waiting for the framework to clear
     * the ViewModel.
     */
    fun clear() {
        onCleared()
    }

    fun clickPermissionButton(contactId: UUID, buttonType: AnnotationPermissionButtonType) {
        TeamsLogger.info("Annotation", " contactId:" + contactId + ", AnnotationPermissionButtonType:" + buttonType + ", this:" + hashCode())
        // Removing the entry first means the dialog's dismiss handler finds nothing for this
        // contact, so it sends no second, Decline click.
        requestQue.remove(contactId)
        scfAnnotationPresenterViewModel.clickPermissionButton(contactId, buttonType)
    }

    fun updateAnnotationOptionType(annotationType: AnnotationOptionType) {
        TeamsLogger.info("Annotation", " annotationType:" + annotationType + ", this:" + hashCode())
        scfAnnotationPresenterViewModel.updateAnnotationOptionType(annotationType)
    }

    fun getCurrentAnnotationOptionType(): AnnotationOptionType {
        return scfAnnotationPresenterViewModel.getCurrentAnnotationOptionType()
    }

    fun clickAnnotation() {
        TeamsLogger.info("Annotation", ", this:" + hashCode())
        scfAnnotationPresenterViewModel.clickAnnotation()
    }

    //IAnnotationPresenterViewModelCallback implementation
    override fun onAnnotationRequestArrived(callId: UUID, info: AnnotationRequestInfo) {
        TeamsLogger.info("Annotation", " callId:" + callId + ", info.buttons:" + info.buttons + ", info.hide:" + info.hide + ", this:" + hashCode())
        // A request is posted only if the toolset is visible or nothing is pending; otherwise it
        // just waits in the queue. For example, with the toolset hidden, a first request is posted
        // because the queue is empty, while a second one is only queued.
        if (toolsetVisible.value == true || requestQue.isEmpty()) {
            liveAnnotationRequestInfo.postValue(info)
        }
        requestQue[info.contactId] = info
    }

    override fun onAnnotationToolsetVisibleStatusChanged(callId: UUID, visible: Boolean) {
        TeamsLogger.info("Annotation", "callId:" + callId + ", visible:" + visible + ", this:" + hashCode())
        toolsetVisible.postValue(visible)
    }

    override fun onAnnotationStarted(callId: UUID, result: AnnotationStartResult) {
        TeamsLogger.info("Annotation", "callId:" + callId + ", result.showAlert:" + result.showAlert + ", this:" + hashCode())
        startResult.postValue(result)
    }

    override fun onAnnotationStopped(callId: UUID, success: Boolean) {
        TeamsLogger.info("Annotation", "callId:" + callId + ", success:" + success + ", this:" + hashCode())
        started.postValue(false)
    }

    override fun onAnnotationOptionTypeChanged(callId: UUID, success: Boolean) {
        TeamsLogger.info("Annotation", "callId:" + callId + ", success:" + success + ", this:" + hashCode())
        typeChangedResultEvt.postValue(success)
    }

    fun hideCurrentDialog() {
        // Dismissal is moved to the main thread, so this can be called from any thread.
        viewModelScope.launch(Dispatchers.Main) {
            currentDialog?.dismiss()
        }

    }

    fun showLiveAnnotationRequestDialog(context: Context, info: AnnotationRequestInfo) {
        var dialog = WebexAlertDialog.Builder(context)
                .setTitle(info.title)
                .setMessage(info.information)

        info.buttons.forEach {
            // Approve becomes the positive button and Decline the negative one; Unknown adds no
            // button, so the dialog may have none.
            when (it.type) {
                AnnotationPermissionButtonType.Approve -> {
                    dialog.setPositiveButton(it.name) { dlg, which ->
                        this.clickPermissionButton(info.contactId, AnnotationPermissionButtonType.Approve)
                        dlg.dismiss()
                    }
                }
                AnnotationPermissionButtonType.Decline -> {
                    dialog.setNegativeButton(it.name) { dlg, which ->
                        this.clickPermissionButton(info.contactId, AnnotationPermissionButtonType.Decline)
                        dlg.dismiss()
                    }
                }
                AnnotationPermissionButtonType.Unknown -> {}
            }
        }

        var alertDialog = dialog.create()
        // Touching outside cannot cancel it, but any dismissal still runs the listener below.
        alertDialog.setCanceledOnTouchOutside(false)

        alertDialog.setOnDismissListener { di ->
            var info = this.requestQue.remove(info?.contactId)
            if (info != null) {
                this.scfAnnotationPresenterViewModel.clickPermissionButton(info?.contactId, AnnotationPermissionButtonType.Decline)
            }

            // Map values are never null, so the filter keeps every entry. Only the first entry in
            // iteration order is checked, and if it is already marked hidden, no further dialog
            // opens.
            info = this.requestQue.filter { it.value != null }.values.firstOrNull()
            if (info != null && !info.hide) {
                showLiveAnnotationRequestDialog(context, info)
            }
        }

        // Without an activity behind the context, the window is made an application overlay so
        // that it can still be shown.
        if (ViewUtils.getActivity(context) == null) {
            alertDialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        }

        alertDialog.show()
        // Marks the request as shown, so the dismiss chain does not reopen it.
        info.hide = true
        currentDialog = alertDialog
    }

    fun showStartResultDialog(context: Context, result: AnnotationStartResult) {
        // Informational only: the OK handler is empty, and the dialog closes through the default
        // button behavior.
        var alertDialog = WebexAlertDialog.Builder(context).setTitle(result.title)
                .setMessage(result.information)
                .setPositiveButton(R.string.ok) { dlg, which ->
                }
                .create()

        if (ViewUtils.getActivity(context) == null) {
            alertDialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        }
        alertDialog.show()
    }
}
