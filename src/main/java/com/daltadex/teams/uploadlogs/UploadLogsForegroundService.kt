package com.daltadex.teams.uploadlogs

import android.app.Notification
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.PerUserSettings

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import kotlin.time.Duration.Companion.minutes

import org.koin.android.ext.android.inject

/**
 * A foreground service class to handle any uploading logs. When logs are being uploaded, the service will start,
 * and then stop itself once the logs are successfully uploaded, or if the upload fails.
 */
class UploadLogsForegroundService : LifecycleService() {

    private val feedbackVM: FeedbackViewModel by inject()
    private val perUserSettings: PerUserSettings by inject()
    private var activeUploads = 0

    override fun onCreate() {
        super.onCreate()
        TeamsLogger.debug(FEEDBACK_TAG, "Creating UploadLogsForegroundService.")

        // Going foreground in onCreate means each start command runs with the notification already
        // shown. This includes a command with no feedback ID that stops the service at once.
        startForeground(NOTIFICATION_ID, buildForegroundServiceNotification())
    }

    /**
     * The notification is ongoing, has minimum priority and alerts only once, so repeated starts
     * do not alert the user again.
     */
    private fun buildForegroundServiceNotification(): Notification {
        return NotificationCompat.Builder(
            applicationContext,
            PushNotificationChannelManager.GeneralNotificationChannels.CONTENT_UPLOAD_DOWNLOAD.channelId
        )
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSmallIcon(com.daltadex.teams.appshared.R.drawable.app_notification_icon)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setColor(ContextCompat.getColor(application, com.daltadex.teams.appshared.R.color.primary_base))
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentTitle(getString(R.string.upload_logs_notification_title))
            .build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // An intent without the feedback ID extra skips the upload and falls through to stopSelf
        // below.
        intent?.getStringExtra(FEEDBACK_ID)?.let { feedbackId ->
            TeamsLogger.debug(FEEDBACK_TAG, "Uploading logs. Feedback ID: $feedbackId")

            // This coroutine belongs to the service lifecycle, so destroying the service cancels a
            // pending upload.
            activeUploads++
            lifecycleScope.launch {
                try {
                    TeamsLogger.debug(FEEDBACK_TAG, "Coroutine started. Feedback ID: $feedbackId")

                    // Give up after 5 minutes so a stuck upload does not keep the service running.
                    withTimeout(5.minutes) {
                        // Create a channel and wait until the upload is complete.
                        Channel<Result<Unit>>(1).let { channel ->
                            FeedbackHelper.uploadMaintenanceLog(
                                applicationContext,
                                feedbackId,
                                feedbackVM,
                                completeFunc = {
                                    TeamsLogger.debug(FEEDBACK_TAG, "Uploaded logs. Feedback ID: $feedbackId")
                                    perUserSettings.setStringPref(
                                        PerUserSettings.StringPerUserPreference.UPLOAD_MAINTENANCE_LOGS_ON_START_FEEDBACK_ID, ""
                                    )
                                    channel.trySend(Result.success(Unit))
                                },
                                failedFunc = { message, exception ->
                                    TeamsLogger.error(FEEDBACK_TAG, exception, "Failed to upload logs. Feedback ID: $feedbackId")
                                    channel.trySend(Result.failure(exception ?: Exception(message)))
                                }
                            )

                            // Suspends until one callback sends. A failure result is rethrown here
                            // and handled by the Exception catch.
                            channel.receive().getOrThrow()
                        }
                    }
                } catch (e: TimeoutCancellationException) {
                    // This catch must stay before the Exception catch, because
                    // TimeoutCancellationException is itself an Exception.
                    TeamsLogger.error(FEEDBACK_TAG, null, "Upload timed out. Feedback ID: $feedbackId")
                } catch (e: Exception) {
                    TeamsLogger.error(FEEDBACK_TAG, e, "Upload failed with exception. Feedback ID: $feedbackId")
                } finally {
                    // Stop the service once the upload is successful or when an exception is thrown.
                    TeamsLogger.debug(FEEDBACK_TAG, "Stopping service. Feedback ID: $feedbackId")
                    // The service is stopped only once no upload started by any command is still running.
                    if (--activeUploads == 0) stopSelf()
                }
            }

            // The system does not recreate the service or redeliver this intent if the process is
            // killed.
            return START_NOT_STICKY
        }

        stopSelf()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        TeamsLogger.debug(FEEDBACK_TAG, "Ending service")
    }

    companion object {
        private const val FEEDBACK_ID = "feedback_id"
        private const val FEEDBACK_TAG = "Feedback"
        /**
         * startForeground requires a non-zero notification ID.
         */
        private const val NOTIFICATION_ID = 11259374

        /**
         * Creates an intent to start the [UploadLogsForegroundService] with the Feedback ID
         * of the log upload.
         *
         * @param context The Activity or Service context.
         * @param feedbackId The ID of the feedback the logs are uploaded for.
         * @return The intent that can be passed to [Activity.startService] or [Service.startForegroundService].
         */
        fun createIntent(context: Context, feedbackId: String): Intent {
            // The extra key must match the one read in onStartCommand.
            return Intent(context, UploadLogsForegroundService::class.java).apply {
                putExtra(FEEDBACK_ID, feedbackId)
            }
        }
    }
}
