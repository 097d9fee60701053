/*
 * Starts on-demand installs of Play feature modules through one shared SplitInstallManager, tracks
 * which installs are pending, and passes each session update to registered callbacks and to
 * telemetry. initialize must first run with a non-null context, because isModuleExist and
 * installModule read the lateinit manager. installModule registers a state listener, then starts
 * the install. When the start task succeeds, the completion action is stored under the module
 * name; the listener runs and removes it on INSTALLED, or drops it on FAILED or CANCELED. The
 * listener unregisters itself once a terminal state arrives for a session containing its module.
 * callbackListeners and splitModules are plain collections shared by every call.
 */
package com.daltadex.teams.appshared.ondemandmodules

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.daltadex.teams.logging.TeamsLogger

object InstallModuleManager {
    private const val TAG = "OnDemandModule"
    /**
     * Callbacks that receive every begin, progress, success, failure and cancel event; addListener
     * keeps out duplicates.
     */
    private val callbackListeners = ArrayList<InstallModuleCallback>()
    /**
     * Pending completion actions keyed by module name. An entry exists from a successful start
     * task until the session reaches INSTALLED, FAILED or CANCELED.
     */
    private val splitModules = hashMapOf<String, () -> Unit>()
    /**
     * Set at most once by initialize; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var splitInstallManager: SplitInstallManager

    fun initialize(context: Context?) {
        // Later calls leave the first manager in place, and a null context leaves it unset.
        if (!this::splitInstallManager.isInitialized && context != null) {
            splitInstallManager = SplitInstallManagerFactory.create(context)
        }
    }

    /**
     * True only for module names the manager reports as already installed.
     */
    fun isModuleExist(moduleName: String) : Boolean {
        return splitInstallManager.installedModules.contains(moduleName)
    }

    /**
     * Turns a start failure into a telemetry reason. A SplitInstallException maps its error code
     * to a fixed text, with unlisted codes falling back to a generic text; any other exception
     * uses its toString.
     */
    private fun installModuleFailure(exception : Exception, moduleName: String) {
        val failReason = if (exception is SplitInstallException) {
            when (exception.errorCode) {
                SplitInstallErrorCode.ACCESS_DENIED -> "Access denied"
                SplitInstallErrorCode.NETWORK_ERROR -> "Network error"
                SplitInstallErrorCode.API_NOT_AVAILABLE -> "API not available"
                SplitInstallErrorCode.SESSION_NOT_FOUND -> "Not found session"
                SplitInstallErrorCode.INVALID_REQUEST -> "Invalid request"
                SplitInstallErrorCode.MODULE_UNAVAILABLE -> "Unavailable module"
                else -> "Request install failure"
            }
        } else { exception.toString() }
        sendTelemetry(moduleName, false, failReason)
    }

    /**
     * True while an action is stored, from a successful start until a terminal state removes it.
     */
    fun moduleIsDownloading(moduleName: String) : Boolean {
        return splitModules.containsKey(moduleName)
    }

    fun installModule(moduleName: String, action: () -> (Unit)){
        // A module that already has a stored action is skipped, so its action is not replaced and
        // no second session starts.
        if(splitModules.containsKey(moduleName)){
            return
        }
        // Declared before assignment so the lambda can refer to itself when it unregisters.
        lateinit var listener: SplitInstallStateUpdatedListener
        listener = SplitInstallStateUpdatedListener { state ->

            // The joined session module names are used as the key into splitModules
            val currentModuleNames = state.moduleNames().joinToString(" - ")

            TeamsLogger.info(TAG, "update status ${state.status()}")
            when (state.status()) {
                SplitInstallSessionStatus.DOWNLOADING -> {
                    // Byte counts are narrowed from Long to Int before they are handed to
                    // callbacks.
                    callbackListeners.forEach {
                        it.onDownloading(
                            state.totalBytesToDownload().toInt(),
                            state.bytesDownloaded().toInt(),
                            currentModuleNames
                        )
                    }
                }
                SplitInstallSessionStatus.INSTALLED -> {
                    callbackListeners.forEach { it.onInstallSuccess(currentModuleNames) }
                    // The action runs before its entry is removed, and removal ensures a later
                    // INSTALLED update does not run it again.
                    splitModules[currentModuleNames]?.invoke()
                    splitModules.remove(currentModuleNames)
                    sendTelemetry(currentModuleNames, true, "Success")
                }
                SplitInstallSessionStatus.FAILED -> {
                    callbackListeners.forEach { it.onInstallFail(currentModuleNames) }
                    splitModules.remove(currentModuleNames)
                    sendTelemetry(currentModuleNames, false, "Download and install failure")
                }
                SplitInstallSessionStatus.CANCELED -> {
                    callbackListeners.forEach { it.onInstallCancel(currentModuleNames) }
                    splitModules.remove(currentModuleNames)
                    sendTelemetry(currentModuleNames, false, "Cancel install")
                }
            }
            // The listener sees updates from every session, so it unregisters only on a terminal
            // state of a session that includes its own module.
            if (state.moduleNames().contains(moduleName) && state.status() in setOf(
                    SplitInstallSessionStatus.INSTALLED,
                    SplitInstallSessionStatus.FAILED,
                    SplitInstallSessionStatus.CANCELED)) {
                splitInstallManager.unregisterListener(listener)
            }
        }
        // Registered before startInstall so that no early state update is missed.
        splitInstallManager.registerListener(listener)

        val request = SplitInstallRequest
            .newBuilder()
            .addModule(moduleName)
            .build()

        val task : Task<Int> = splitInstallManager.startInstall(request)
        task.addOnSuccessListener {
            callbackListeners.forEach { it.onBeginInstall(moduleName) }
            // The action is stored only after Play accepts the request.
            splitModules[moduleName] = action
        }.addOnFailureListener {
            // No session will report for a rejected request, so the listener is removed here.
            splitInstallManager.unregisterListener(listener)
            TeamsLogger.error(TAG, it, "Fail to install module:${moduleName}")
            installModuleFailure(it, moduleName)
            // Callbacks receive the requested module name, not a joined session name.
            callbackListeners.forEach { it.onInstallFail(moduleName) }
        }
    }

    /**
     * Logs the outcome at debug level, then forwards it unchanged to InstallModuleTelemetry.
     */
    private fun sendTelemetry(moduleName: String, installSuccess: Boolean, failReason: String){
        TeamsLogger.debug(TAG, "Sending telemetry module:${moduleName}, fail reason:${failReason}")
        InstallModuleTelemetry.sendEvent(moduleName, installSuccess, failReason)
    }

    fun addListener(listener: InstallModuleCallback){
        if (!callbackListeners.contains(listener)){
            callbackListeners.add(listener)
        }
    }

    fun removeListener(listener: InstallModuleCallback){
        if (callbackListeners.contains(listener)){
            callbackListeners.remove(listener)
        }
    }
}
