/*
 * Drives in-app updates through the Play Core update API, started either by a developer toggle or
 * by a WDM lifecycle state, and reports each outcome to update telemetry. Each public entry point
 * first stores the update type and source in shared object fields, then hands off to a start or
 * resume path. Every later helper and asynchronous callback reads those fields instead of taking
 * them as arguments. Immediate updates go straight to the Play update flow, while flexible ones
 * register an install-state listener and offer a restart snackbar once the download finishes. A
 * separate check reports available updates, throttled to once a day.
 */
package com.daltadex.teams.util

import android.content.Context
import android.content.IntentSender
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.daltadex.scf.WDMClientUpdateLifecycleState
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.AppUpdateTelemetryUtils.UpdateErrorType
import com.daltadex.teams.appshared.telemetry.AppUpdateTelemetryUtils.UpdateSource
import com.daltadex.teams.appshared.telemetry.AppUpdateTelemetryUtils.UpdateSource.Playstore
import com.daltadex.teams.appshared.telemetry.AppUpdateTelemetryUtils.UpdateSource.Wdm
import com.daltadex.teams.appshared.telemetry.AppUpdateTelemetryUtils.UpdateStatus
import com.daltadex.teams.appshared.telemetry.AppUpdateTelemetryUtils.sendEvent
import com.daltadex.teams.appshared.telemetry.AppUpdateTelemetryUtils.sendUpdateAvailable
import com.daltadex.teams.appshared.telemetry.AppUpdateTelemetryUtils.sendUpdateNotAvailable
import com.daltadex.teams.appshared.telemetry.AppUpdateTelemetryUtils.sendUpdateTriggered
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.LongPerUserPreference.UPGRADE_STATS_TELEMETRY_LAST_SENT

/**
 * The helper class for App upgrade in Play Store and WDM.
 */

object AppUpdaterUtils {
  /**
   * Log tag shared by every message in this object.
   */
  private const val TAG = "AppUpdater"
  /**
   * 24 × 60 × 60 × 1000 milliseconds; the minimum gap between two update-available telemetry
   * events in checkForUpdates.
   */
  private const val MS_PER_DAY = 86400000L

  /**
   * Holds an AppUpdateType constant; -1 means none chosen yet, which getAppUpdateTypeString
   * reports as UNKNOWN and the start and resume paths treat as an unsupported type. It persists
   * between calls, so a later WDM call with a state other than MUST or SHOULD reuses the previous
   * value.
   */
  var appUpdateType: Int = -1
  /**
   * sendEvent reads this, so it must be assigned before any failure event; every public entry
   * point sets it before starting or resuming, and reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var updateSource: UpdateSource

  /**
   * Upgrades the app using In-App developer toggle.
   */

  fun upgradeAppUsingInAppDeveloperToggle(
    activity: TeamsActivity,
    applicationContext: Context,
    updateType: Int
  ) {
    // The toggle's value is taken as is, so any integer other than FLEXIBLE or IMMEDIATE ends in
    // an UnsupportedUpdateType failure event.
    appUpdateType = updateType

    TeamsLogger.debug(
      TAG,
      "appUpdateType: ${getAppUpdateTypeString(appUpdateType)}, updateType: ${getAppUpdateTypeString(updateType)}"
    )

    // Set before starting, so telemetry from the later asynchronous callbacks is attributed to the
    // Playstore source.
    updateSource = Playstore

    startInAppUpgradeIfApplicable(activity, applicationContext)
  }

  /**
   * Upgrades the app triggered with WDM.
   */

  fun upgradeAppTriggeredByWDM(
    activity: TeamsActivity,
    applicationContext: Context,
    wdmClientUpdateLifecycleState: WDMClientUpdateLifecycleState
  ) {
    // Maps MUST to IMMEDIATE and SHOULD to FLEXIBLE; any other state leaves the previous type in
    // place.
    updateAppUpdateType(wdmClientUpdateLifecycleState)

    // Records on the activity whether WDM demands the upgrade; startUpdateFlowForResult clears
    // this flag once a flow actually starts.
    activity.setWdmMustUpgrade(wdmClientUpdateLifecycleState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST)
    val appUpdateTypeString = getAppUpdateTypeString(appUpdateType)
    TeamsLogger.info(
      TAG,
      "wdmClientUpdateLifecycleState: $wdmClientUpdateLifecycleState, appUpdateType: $appUpdateTypeString"
    )

    updateSource = Wdm

    startInAppUpgradeIfApplicable(activity, applicationContext)
  }

  /**
   * Resume the app update triggered using developer toggle.
   */

  fun resumeAppUpdateUsingInAppDeveloperToggle(
    activity: TeamsActivity,
    applicationContext: Context,
    updateType: Int
  ) {
    // Same setup as the developer-toggle start path, but it ends in the resume check instead of
    // requesting a new flow.
    appUpdateType = updateType
    TeamsLogger.debug(
      TAG,
      "appUpdateType: ${getAppUpdateTypeString(appUpdateType)} updateType: ${getAppUpdateTypeString(updateType)}"
    )

    updateSource = Playstore

    resumeAppUpdateIfApplicable(activity, applicationContext)
  }

  /**
   * Resume the app update triggered with WDM.
   */

  fun resumeAppUpdateTriggeredByWDM(
    activity: TeamsActivity,
    applicationContext: Context,
    wdmClientUpdateLifecycleState: WDMClientUpdateLifecycleState
  ) {
    // Type mapping and the must-upgrade flag are set exactly as in upgradeAppTriggeredByWDM, so
    // the resume follows the type the WDM state selects.
    updateAppUpdateType(wdmClientUpdateLifecycleState)

    activity.setWdmMustUpgrade(wdmClientUpdateLifecycleState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST)

    val appUpdateTypeString = getAppUpdateTypeString(appUpdateType)
    TeamsLogger.info(
      TAG,
      "wdmClientUpdateLifecycleState: $wdmClientUpdateLifecycleState appUpdateType: $appUpdateTypeString"
    )

    updateSource = Wdm

    resumeAppUpdateIfApplicable(activity, applicationContext)
  }

  /**
   * Re-queries Play for the current update state and continues what the shared type requires. Only
   * a success listener is attached, so a failed query produces no log or event here.
   */
  private fun resumeAppUpdateIfApplicable(activity: TeamsActivity, applicationContext: Context) {
    TeamsLogger.info(TAG, "appUpdateType: ${getAppUpdateTypeString(appUpdateType)}")
    val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

    // For FLEXIBLE, only a finished download matters: the restart snackbar is shown again and
    // nothing else happens.
    appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->

      when (appUpdateType) {
        AppUpdateType.FLEXIBLE -> {
          if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showSnackBarToRestartApp(activity, applicationContext)
          }
        }
        AppUpdateType.IMMEDIATE -> {
          if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            !appUpdateInfo.isUpdateTypeAllowed(
                appUpdateType
              )
          ) {
            TeamsLogger.info(TAG, "App update is not allowed.")
            sendEvent(
              updateSource,
              appUpdateType,
              UpdateStatus.Failed,
              UpdateErrorType.UpdateNotAllowed
            )
          }
          // Because && binds tighter than ||, an update already in progress resumes regardless of
          // isUpdateTypeAllowed, while a merely available update resumes only when the type is
          // allowed. An available but disallowed update already got its failure event above and
          // skips this block.
          if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ||
            appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            (appUpdateInfo.isUpdateTypeAllowed(appUpdateType))
          ) {
            TeamsLogger.info(
              TAG,
              "resumeAppUpdateIfApplicable:App update available. Version code: ${appUpdateInfo.availableVersionCode()}, Staleness Days: ${appUpdateInfo.clientVersionStalenessDays()}, Update Availability: ${appUpdateInfo.updateAvailability()}, Update Priority: ${appUpdateInfo.updatePriority()}, UpdateType Allowed: ${appUpdateInfo.isUpdateTypeAllowed(
                  appUpdateType
                )}, Install Status: ${appUpdateInfo.installStatus()}."
            )

            startUpdateFlowForResult(
              appUpdateManager,
              appUpdateInfo,
              activity,
            )
          }
        }
        else -> {
          TeamsLogger.info(
            TAG,
            "Something went wrong for appUpdateType: ${getAppUpdateTypeString(appUpdateType)}"
          )
          sendEvent(
            updateSource,
            appUpdateType,
            UpdateStatus.Failed,
            UpdateErrorType.UnsupportedUpdateType
          )
        }
      }
    }
  }

  /**
   * MUST forces an immediate update and SHOULD a flexible one; other states change nothing.
   */
  private fun updateAppUpdateType(wdmClientUpdateLifecycleState: WDMClientUpdateLifecycleState) {
    if (wdmClientUpdateLifecycleState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST) {
      appUpdateType = AppUpdateType.IMMEDIATE
    } else if (wdmClientUpdateLifecycleState == WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_SHOULD) {
      appUpdateType = AppUpdateType.FLEXIBLE
    }
  }

  /**
   * Dispatches on the shared type: FLEXIBLE registers the install listener, which itself calls
   * showInAppUpdate, while IMMEDIATE calls showInAppUpdate directly. Anything else, including -1,
   * is reported as UnsupportedUpdateType.
   */
  private fun startInAppUpgradeIfApplicable(activity: TeamsActivity, applicationContext: Context) {
    when (appUpdateType) {
      AppUpdateType.FLEXIBLE -> {
        registerListenerForFlexibleUpdate(activity, applicationContext)
        TeamsLogger.info(
          TAG,
          "Flexible update for appUpdateType: ${getAppUpdateTypeString(appUpdateType)}"
        )
      }
      AppUpdateType.IMMEDIATE -> {
        showInAppUpdate(activity, applicationContext)
        TeamsLogger.info(
          TAG,
          "Immediate update for appUpdateType: ${getAppUpdateTypeString(appUpdateType)}"
        )
      }
      else -> {
        TeamsLogger.info(
          TAG,
          "No update available for appUpdateType: ${getAppUpdateTypeString(appUpdateType)}"
        )
        sendEvent(
          updateSource,
          appUpdateType,
          UpdateStatus.Failed,
          UpdateErrorType.UnsupportedUpdateType
        )
      }
    }
  }

  /**
   * Launches the Play update UI for the shared type. A non-null Task from startUpdateFlow counts
   * as started. An exception sends a failure event carrying its text and returns before the
   * started-or-incomplete branch.
   */
  private fun startUpdateFlowForResult(
    appUpdateManager: AppUpdateManager,
    appUpdateInfo: AppUpdateInfo,
    activity: TeamsActivity) {

    var updateStarted = false
    try {
      updateStarted = appUpdateManager.startUpdateFlow(
        appUpdateInfo, activity,
        AppUpdateOptions.defaultOptions(appUpdateType)
      ) != null

    } catch (e: IntentSender.SendIntentException) {
      TeamsLogger.error(TAG, e, "SendIntentException")
      // The exception's text goes out as the event detail.
      val errorDescription = "Error: $e"
      sendEvent(
          updateSource,
          appUpdateType,
          UpdateStatus.Failed,
          UpdateErrorType.SendIntentException,
          errorDescription
      )

      return
    }  catch (e: Exception) {
      // Any other exception from the flow is reported under the generic Exception error type.
      TeamsLogger.error(TAG, e, "Exception")
      val errorDescription = "Error: $e"
      sendEvent(
          updateSource,
          appUpdateType,
          UpdateStatus.Failed,
          UpdateErrorType.Exception,
          errorDescription
      )
      return
    }

    TeamsLogger.info(
        TAG,
        "startUpdateFlowForResult: $updateStarted for appUpdateType: ${getAppUpdateTypeString(
            appUpdateType
        )}"
    )

    if (updateStarted) {
      // Null staleness days are sent as -1, as in the other telemetry calls.
      sendUpdateTriggered(
          appUpdateInfo.packageName(),
          appUpdateInfo.availableVersionCode(),
          appUpdateInfo.clientVersionStalenessDays() ?: -1,
          appUpdateInfo.updatePriority()
      )

      // The forced canary update and the WDM must-upgrade flag are both cleared only after a flow
      // starts; neither is reset when the flow fails to start.
      BuildVerification.forceCanaryUpdate = false

      activity.setWdmMustUpgrade(false)
    } else {
      // Reached when startUpdateFlow returned null, reported as UpdateIncomplete.
      sendEvent(
          updateSource,
          appUpdateType,
          UpdateStatus.Failed,
          UpdateErrorType.UpdateIncomplete
      )
    }
  }

  /**
   * Installs an already-downloaded flexible update; the Play library restarts the app to finish
   * it.
   */
  private fun completeFlexibleAppUpdate(appUpdateManager: AppUpdateManager) {
    appUpdateManager.completeUpdate()
    TeamsLogger.info(
      TAG,
      "completeUpdate for appUpdateType: ${getAppUpdateTypeString(appUpdateType)}"
    )
  }

  /**
   * Queries Play and starts the flow only when an update is available and the shared type is
   * allowed. Otherwise it sends a not-allowed failure or a not-available event. Immediate updates
   * reach this directly, and flexible ones reach it through the listener registration.
   */
  private fun showInAppUpdate(activity: TeamsActivity, applicationContext: Context) {
    TeamsLogger.info(TAG, "appUpdateType: ${getAppUpdateTypeString(appUpdateType)}")
    val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

    appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
      if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
        TeamsLogger.info(
          TAG,
          "showInAppUpdate:App update available. Version code: ${appUpdateInfo.availableVersionCode()}, Staleness Days: ${appUpdateInfo.clientVersionStalenessDays()}, Update Availability: ${appUpdateInfo.updateAvailability()}, Update Priority: ${appUpdateInfo.updatePriority()}, UpdateType Allowed: ${appUpdateInfo.isUpdateTypeAllowed(
              appUpdateType
            )}, Install Status: ${appUpdateInfo.installStatus()}."
        )
        if (appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
          startUpdateFlowForResult(
            appUpdateManager,
            appUpdateInfo,
            activity,
          )
        } else {
          TeamsLogger.info(
            TAG,
            "App update is not allowed. isUpdateTypeAllowed: ${appUpdateInfo.isUpdateTypeAllowed(appUpdateType)}"
          )
          sendEvent(
            updateSource,
            appUpdateType,
            UpdateStatus.Failed,
            UpdateErrorType.UpdateNotAllowed
          )
        }
      } else {
        TeamsLogger.info(
          TAG,
          "No update available. Update availability: ${appUpdateInfo.updateAvailability()}"
        )
        // Telemetry for the no-update case, with null staleness sent as -1.
        sendUpdateNotAvailable(
          appUpdateInfo.packageName(),
          appUpdateInfo.availableVersionCode(),
          appUpdateInfo.clientVersionStalenessDays() ?: -1,
          appUpdateInfo.updatePriority()
        )
      }
    }
  }

  /**
   * Shows a snackbar on the teams_nav_fragment view whose RESTART action completes the flexible
   * update through a manager created here.
   */
  private fun showSnackBarToRestartApp(activity: TeamsActivity, applicationContext: Context) {
    TeamsLogger.info(TAG, "")
    val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

    // LENGTH_INDEFINITE keeps the prompt on screen until the user acts or it is dismissed.
    val snackBar = Snackbar.make(
      activity.findViewById(R.id.teams_nav_fragment),
      "An update has just been downloaded.",
      Snackbar.LENGTH_INDEFINITE
    )
    snackBar.setAction("RESTART") { completeFlexibleAppUpdate(appUpdateManager) }
    snackBar.setActionTextColor(
      ContextCompat.getColor(
        applicationContext,
        R.color.snackbar_action_text_color
      )
    )
    snackBar.show()
  }

  /**
   * The listener is registered before showInAppUpdate requests the flow, so it is in place when
   * the flexible download begins reporting states.
   */
  private fun registerListenerForFlexibleUpdate(
    activity: TeamsActivity, applicationContext: Context
  ) {
    val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

    // Set only inside the listener, on DOWNLOADED; the check after showInAppUpdate unregisters
    // only if that callback has already run by then.
    var listenerRegistered = false
    // The callback runs when Play reports an install state, which can be after this method has
    // returned. It raises the restart prompt on DOWNLOADED and unregisters itself once the install
    // reaches DOWNLOADED, FAILED or CANCELED.
    lateinit var listener: InstallStateUpdatedListener
    // Declaring the variable first, as lateinit, lets the lambda pass itself to
    // unregisterListener.
    listener = InstallStateUpdatedListener { state ->
      TeamsLogger.info(TAG, "installStatus: ${state.installStatus()}}")

      if (state.installStatus() == InstallStatus.DOWNLOADED) {
        showSnackBarToRestartApp(activity, applicationContext)
        listenerRegistered = true
        appUpdateManager.unregisterListener(listener)
      } else if (state.installStatus() == InstallStatus.FAILED ||
        state.installStatus() == InstallStatus.CANCELED
      ) {
        appUpdateManager.unregisterListener(listener)
      }
    }
    appUpdateManager.registerListener(listener)
    TeamsLogger.debug(TAG, "Registering listener")
    showInAppUpdate(activity, applicationContext)

    if (listenerRegistered) {
      appUpdateManager.unregisterListener(listener)
      TeamsLogger.debug(TAG, "Unregistering listener")
    }
  }

  /**
   * Turns an update type into a log label; any value other than the two constants, including -1,
   * becomes UNKNOWN.
   */
  private fun getAppUpdateTypeString(appUpdateType: Int) = when (appUpdateType) {
    AppUpdateType.FLEXIBLE -> ("FLEXIBLE")
    AppUpdateType.IMMEDIATE -> ("IMMEDIATE")
    else -> ("UNKNOWN")
  }

  /**
   * Reports whether Play offers an update and sends update-available telemetry at most once per
   * MS_PER_DAY. appUpdateAvailable is written only inside the success callback, so the returned
   * value is whatever that callback has set by the time the method returns.
   */
  fun checkForUpdates(
    applicationContext: Context,
    perUserSettings: PerUserSettings,
    isLoggedIn: Boolean
  ): Boolean {
    var appUpdateAvailable = false
    // The try covers creating the manager and attaching the listener; the callback body runs
    // later, outside it.
    try {
      val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

      appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
          appUpdateAvailable = true
          val versionCode = appUpdateInfo.availableVersionCode()
          val stalenessDays = appUpdateInfo.clientVersionStalenessDays()
          val updatePriority = appUpdateInfo.updatePriority()

          TeamsLogger.info(
            TAG,
            "checkForUpdates:App update available. Version code: $versionCode, Staleness Days: $stalenessDays, Update Priority: $updatePriority."
          )

          // Calculate time difference between current time stamp and previous stored time stamp to throttle repeat signals.
          if ((System.currentTimeMillis() - perUserSettings.getLongPref(
                UPGRADE_STATS_TELEMETRY_LAST_SENT
              )) >= MS_PER_DAY
          ) {
            // Example: last sent at T and now T + 90,000,000 ms gives a gap of at least
            // 86,400,000, so the stored time becomes now and the event is sent; at T + 3,600,000
            // the event is skipped and the stored time is kept.
            perUserSettings.setLongPref(
              UPGRADE_STATS_TELEMETRY_LAST_SENT,
              System.currentTimeMillis()
            )

            // Both allowed flags are sent, independent of the shared appUpdateType, because this
            // check is not tied to a running update flow.
            sendUpdateAvailable(
              appUpdateInfo.packageName(),
              isLoggedIn,
              versionCode,
              stalenessDays ?: -1,
              appUpdateInfo.updatePriority(),
              appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE),
              appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            )
          }
        } else {
          TeamsLogger.info(
            TAG,
            "No update available. Update availability: ${appUpdateInfo.updateAvailability()}."
          )
        }
      }
    } catch (e: Exception) {
      TeamsLogger.error(TAG, e, "Error while checking for updates.")
    }
    // Returns true only if the success callback has already seen UPDATE_AVAILABLE; a caught
    // exception leaves it false.
    return appUpdateAvailable
  }
}
