/*
 * Installs an on-demand language split through the Play split-install manager unless it is already
 * installed, reporting outcomes through logs and telemetry. installLanguage registers a status
 * listener before calling startInstall, so updates from the started session reach it; the listener
 * ends the flow on INSTALLED or FAILED.
 */
package com.daltadex.teams.appshared.ondemandmodules

import android.content.Context

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.daltadex.teams.logging.TeamsLogger

import java.util.Locale

object InstallLanguageManager {
    /**
     * Logs and forwards one install outcome; failReason is sent even on success, where the caller
     * passes "Success".
     */
    private fun sendTelemetry(languageName: String, success: Boolean, failReason: String) {
        TeamsLogger.debug("OnDemandModule", "Sending telemetry module:$languageName, fail reason:$failReason")
        InstallModuleTelemetry.sendEvent(languageName, success, failReason)
    }

    fun installLanguage(language: String, context: Context, onInstalled: () -> Unit = {}) {
        val manager = SplitInstallManagerFactory.create(context)
        TeamsLogger.debug("OnDemandModule", "Checking if language [$language] needs to be installed")

        // The tag is matched as given against installed language codes; a match returns with no
        // telemetry and without calling onInstalled.
        if (manager.installedLanguages.contains(language)) {
            TeamsLogger.debug("OnDemandModule", "Language [$language] is already installed.")
            return
        } else {
            TeamsLogger.debug("OnDemandModule", "Attempting to install language [$language]")
        }

        // lateinit lets the lambda refer to its own listener so it can unregister itself.
        lateinit var listener: SplitInstallStateUpdatedListener
        listener = SplitInstallStateUpdatedListener {
            // Telemetry names the session's languages, not the requested tag, so [fr, de] becomes
            // "fr - de".
            val name = it.languages().joinToString(separator = " - ")
            TeamsLogger.info("OnDemandModule", "update status ${it.status()}")
            // Only INSTALLED and FAILED act. Other statuses are only logged. Either one
            // unregisters this listener, so onInstalled runs at most once.
            when (it.status()) {
                SplitInstallSessionStatus.INSTALLED -> {
                    manager.unregisterListener(listener)
                    TeamsLogger.debug("OnDemandModule", "Language [$language] is installed.")
                    sendTelemetry(name, true, "Success")
                    onInstalled.invoke()
                }
                SplitInstallSessionStatus.FAILED -> {
                    manager.unregisterListener(listener)
                    sendTelemetry(name, false, "Download and install failure")
                }
            }
        }
        manager.registerListener(listener)

        val request =
            SplitInstallRequest
                .newBuilder()
                .addLanguage(Locale.forLanguageTag(language))
                .build()

        // If the request itself fails, the listener is removed and the error logged, but no
        // telemetry is sent and onInstalled never runs.
        manager
            .startInstall(request)
            .addOnFailureListener { exception: Exception ->
                manager.unregisterListener(listener)
                TeamsLogger.error("OnDemandModule", exception, "Fail to install language: $language")
            }
    }
}
