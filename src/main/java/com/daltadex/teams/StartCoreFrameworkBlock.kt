package com.daltadex.teams

import androidx.lifecycle.ProcessLifecycleOwner
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.util.NetworkHelper
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope

/**
 * A block of code that is used by startCoreFramework() in [TeamsApplication].
 */
@Suppress("ForbiddenPublicDataClass")
internal data class StartCoreFrameworkBlock(@Transient private val application: TeamsApplication) {
    /**
     * Timer stop follows initializeCoreFramework, so the "initCoreFramework" timing covers only
     * that call.
     */
    @Suppress("LongMethod")
    suspend operator fun invoke() {
        TeamsLogger.debug(TAG_NAME, "isForegrounded = " + application.isForegrounded)
        val context = application.applicationContext
        NetworkHelper.setContext(context)

        TTITelemetryUtils.startEventTimer("initCoreFramework")

        application.initializeCoreFramework()

        TTITelemetryUtils.stopEventTimer("initCoreFramework")

        if (application.isForegrounded) {
            application.networkReachability.onForeground()
        } else {
            application.networkReachability.onBackground()
        }

        // Collect app state changes
        application.launch(Dispatchers.IO) {
            application.appState.appState.collect(LifecycleStateCollector(application))
        }

        // Lifecycle observers must be added on the main thread, so this step switches off the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(application.appState)
        }

        // The app's settings open once the core is in, on the main thread after the core's start is posted there;
        // SETTINGS_STORE_INITIALIZED releases what waits on them. The meeting reminders read and keep their
        // choices (allowed, as a call, ignored) in the same settings.
        PushNotificationManager.settingsStore = application.settings
        MeetingNotificationActionUtility.settingsStore = application.settings
        withContext(Dispatchers.Main) { application.settings.init(context, application, true) }

        // Let SCF know if trace level logging is enabled
        if (TeamsLogger.isTraceLoggingEnabled()) {
            application.coreFramework.enableTraceLevelLog(true)
        }

        TelemetryManager.setVM(application.getKoinScope().get<ITelemetryViewModel>(qualifier = null, parameters = null))
        application.resetSparkAssertToastCollector()

        // postValue delivers on the main thread later, so observers may see true after
        // startOnboarding has begun.
        TeamsApplication.isCoreFrameWorkInitialized().postValue(true)
        application.startOnboarding()
    }

    companion object {
        private const val TAG_NAME = "WebexTeams"
    }
}
