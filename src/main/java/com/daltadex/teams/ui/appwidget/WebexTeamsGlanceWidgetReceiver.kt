/*
 * Receives the host's broadcasts for the calling widget and keeps each widget's Glance state in
 * step with the app settings. On update, work waits in the deferred action queue for the settings
 * store trigger. It then maps each widget id to a Glance id, copies settings flags into that
 * widget's Preferences state, sends telemetry and redraws the widget. The enable, disable and
 * delete callbacks only log and send telemetry built from the current queue, forwarding and portal
 * settings. Settings and the deferred action queue are injected through Koin.
 */
package com.daltadex.teams.ui.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.GlanceStateDefinition
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.WidgetActionTelemetryType
import com.daltadex.teams.appshared.telemetry.WidgetTelemetryUtils
import com.daltadex.teams.appshared.telemetry.WidgetTypeTelemetryType
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WebexTeamsGlanceWidgetReceiver : GlanceAppWidgetReceiver(), KoinComponent {
    override val glanceAppWidget: GlanceAppWidget = WebexTeamsGlanceWidget()
    private val deferredActions: DeferredActions by inject()
    internal val settings: Settings by inject()
    companion object {
        private const val TAG = "GlanceWidget"
    }
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The whole loop is queued against SETTINGS_STORE_INITIALIZED, so the settings are read
        // only after that trigger fires, not when the broadcast arrives.
        deferredActions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED) {
            appWidgetIds.forEach { appWidgetId ->
                try {
                    val glanceId =
                        GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
                    // The cast is unchecked; it assumes the widget's state definition stores
                    // Preferences, which the typed keys below need.
                    @Suppress("UNCHECKED_CAST")
                    val definition = WebexTeamsGlanceWidget().stateDefinition as GlanceStateDefinition<Preferences>
                    // Copy the current settings into the widget's state
                    updateAppWidgetState(
                        context,
                        definition,
                        glanceId,
                    ) { state ->
                        state.toMutablePreferences().apply {
                            // These calls overwrite any earlier values under the same keys on each
                            // update. "authenticated" is true whenever a user email is stored. A
                            // null portal is stored as an empty string, because a Preferences
                            // value cannot be null.
                            putAll(
                                booleanPreferencesKey("authenticated") to (settings.userEmail != null),
                                booleanPreferencesKey("queues") to settings.widgetQueues,
                                booleanPreferencesKey("forwarding") to settings.widgetForward,
                                stringPreferencesKey("portal") to (settings.widgetPortal ?: ""),
                                booleanPreferencesKey("calling-license") to settings.hasCallingLicense,
                                booleanPreferencesKey("launch_native") to settings.widgetLaunchNative,
                            )
                        }
                    }
                    TeamsLogger.info(TAG, "settings.hasCallingLicense: ${settings.hasCallingLicense}")
                    val message = "Updating widget with id:$glanceId"
                    // The last flag is true only when the portal is non-null and passes
                    // isNotEmptyOrBlank. For example, a null portal becomes "", so the flag is
                    // false.
                    WidgetTelemetryUtils.sendEvent(
                        WidgetTypeTelemetryType.CALLING,
                        WidgetActionTelemetryType.UPDATE_WIDGET,
                        settings.widgetQueues,
                        settings.widgetForward,
                        (settings.widgetPortal ?: "").isNotEmptyOrBlank(),
                        message
                    )
                    TeamsLogger.debug(TAG, message)
                    // The redraw comes after the state write, so the widget renders with the
                    // values just copied.
                    WebexTeamsGlanceWidget().update(context, glanceId)
                } catch (e: Exception) {
                    TeamsLogger.error(TAG, e, e.toString())
                }
            }
        }
    }

    /**
     * Unlike onUpdate, this reads the settings at once rather than waiting for the settings store
     * trigger.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        WidgetTelemetryUtils.sendEvent(
            WidgetTypeTelemetryType.CALLING,
            WidgetActionTelemetryType.ENABLE_WIDGET,
            settings.widgetQueues,
            settings.widgetForward,
            (settings.widgetPortal ?: "").isNotEmptyOrBlank()
        )
        TeamsLogger.debug(TAG, "First widget added to host")
    }

    /**
     * Sends the same three settings flags as onEnabled, tagged as all widgets disabled.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        WidgetTelemetryUtils.sendEvent(
            WidgetTypeTelemetryType.CALLING,
            WidgetActionTelemetryType.DISABLED_ALL_WIDGET,
            settings.widgetQueues,
            settings.widgetForward,
            (settings.widgetPortal ?: "").isNotEmptyOrBlank()
        )
        TeamsLogger.debug(TAG, "All widgets removed from host")
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // The count comes from the ids in this broadcast. For example, two ids give "2 widgets
        // removed from host".
        val message = "${appWidgetIds.size} widgets removed from host"
        WidgetTelemetryUtils.sendEvent(
            WidgetTypeTelemetryType.CALLING,
            WidgetActionTelemetryType.DELETE_WIDGET,
            settings.widgetQueues,
            settings.widgetForward,
            (settings.widgetPortal ?: "").isNotEmptyOrBlank(),
            message
        )
        TeamsLogger.debug(TAG, message)
    }
}
