/*
 * Keeps a foreground service running with an ongoing notification and uses a chain of one-shot
 * wake-up alarms to briefly hold the CPU and Wi-Fi awake. onCreate posts the notification,
 * registers the alarm and locale receivers, and sets the first alarm about ten minutes ahead.
 * onDestroy cancels the alarm and unregisters both receivers. Each alarm broadcast takes locks
 * through WakeUpUtils, refreshes the phone service when the process is not resumed, and sets the
 * next alarm. A process-wide flag in the companion stops repeated start calls, and stops are sent
 * as start commands that carry a stop extra.
 */
package com.daltadex.teams.notifications

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.R as APP_R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.utils.registerReceiverFlag
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.IntentUtils
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

class UcmForegroundService : Service() {
    private val coreFramework: CoreFramework by inject()

    private var alarmReceiver: AlarmReceiver? = null

    companion object {
        /**
         * Held only in memory, so it is false again in a new process; the start and stop helpers
         * read and write it without locking.
         */
        private var SERVICE_START_CALLED = false
        private const val STOP_REQUEST = "STOP_REQUEST"
        const val WAKEUP_CPU_ACTION = "com.daltadex.teams.service.wakeupcpu"
        const val ALARM_INTERVAL_MILLISECONDS = 1000L * 10 * 60 // 10 minutes
        const val SERVICE_ONGOING_NOTIFICATION = 0xdead_beef.toInt()
        const val MAXIMUM_WAKEUP_CPU_TIME_MILLISECONDS = (10 * 60 * 1000).toLong()
        const val ALARM_WAKEUP_CPU_MILLISECONDS = (10 * 1000).toLong()
        const val MINIMUM_WAKEUP_CPU_TIME_MILLISECONDS = (0).toLong()
        const val DEFAULT_RELEASE_WAKEUP_LOCK_DELAY_MILLISECONDS = (60 * 1000).toLong()
        const val RELEASE_WAKEUP_LOCK = 0x0000_0001 or 0x0008_0000

        /**
         * Runs once per process: later calls return without sending an intent until
         * stopUcmForegroundService clears the flag.
         */
        fun startUcmForegroundService(context: Context) {
            TeamsLogger.info("UCCalling", "starting, service start is called $SERVICE_START_CALLED")

            if (SERVICE_START_CALLED) {
                return
            }

            SERVICE_START_CALLED = true

            val intent = Intent(context, UcmForegroundService::class.java)
            intent.putExtra(STOP_REQUEST, false)
            ContextCompat.startForegroundService(context, intent)

        }

        /**
         * The stop travels as a start command, so onStartCommand can call stopSelf; if the service
         * was not running, it is created first and onCreate still calls startForeground. Without a
         * prior start in this process the call does nothing.
         */
        fun stopUcmForegroundService(activity: Activity) {
            TeamsLogger.info("UCCalling", "stopping, service start is called:$SERVICE_START_CALLED")
            if (SERVICE_START_CALLED) {
                val intent = Intent(activity, UcmForegroundService::class.java)
                intent.putExtra(STOP_REQUEST, true)
                ContextCompat.startForegroundService(activity, intent)
                SERVICE_START_CALLED = false
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * startForeground comes first because a service launched with startForegroundService must
     * promote itself quickly; the alarm receiver is registered before the first alarm is set so
     * that broadcast has a listener.
     */
    override fun onCreate() {
        super.onCreate()

        startForeground(
            SERVICE_ONGOING_NOTIFICATION,
            getServiceOngoingNotification(this)
        )

        TeamsLogger.info("UCCalling", "UcmForegroundService start")

        setupWakeupCpuAlarmReceiver()
        startAlarmCheck(ALARM_INTERVAL_MILLISECONDS)

        TeamsLogger.info("UCCalling", "starting foreground")
        registerLocaleReceiver()
    }

    /**
     * After a kill, START_STICKY lets the system recreate the service with a null intent, which is
     * treated as a normal start, not a stop.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.getBooleanExtra(STOP_REQUEST, false)) {
            TeamsLogger.info("UCCalling", "stop ucm foreground service")
            stopSelf()
        }
        return START_STICKY
    }

    /**
     * Undoes what onCreate set up; stopAlarmCheck also unregisters the alarm receiver.
     */
    override fun onDestroy() {
        TeamsLogger.info("UCCalling", "UcmForegroundService stop")
        stopAlarmCheck()
        unregisterLocaleReceiver()
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    /**
     * The title is read from resources on each call, so a rebuild after a locale change uses the
     * new language; tapping opens the calling settings through the pending intent from
     * PushNotificationUtils.
     */
    private fun getServiceOngoingNotification(context: Context): Notification {

        val title =
            context.getString(R.string.app_running_in_background_notification_title)

        return NotificationCompat.Builder(
            context,
            PushNotificationChannelManager.GeneralNotificationChannels.INCOMING_UC_CALLS.channelId
        )
            .setSmallIcon(APP_R.drawable.app_notification_icon)
            .setWhen(0)
            .setContentTitle(title)
            .setOngoing(true)
            .setContentIntent(
                PushNotificationUtils.pendingIntentToCallingSettingPreference(
                    this
                )
            )
            .build()
    }

    // Registered in onCreate and unregistered in onDestroy
    private val updateNotificationReceiver = UpdateNotificationReceiver()

    /**
     * Declared inner so it can rebuild this service's notification.
     */
    inner class UpdateNotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            // Ignore events other than these
            if (TextUtils.equals(Intent.ACTION_LOCALE_CHANGED, action)) {
                updateOngoingNotification()
            }
        }
    }

    private fun registerLocaleReceiver() {
        // Register a broadcast receiver for ACTION_LOCALE_CHANGED events
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED)

        registerReceiver(updateNotificationReceiver, intentFilter, registerReceiverFlag())
    }

    private fun unregisterLocaleReceiver() {
        unregisterReceiver(updateNotificationReceiver)
    }

    /**
     * Calling startForeground again with the same id replaces the posted notification in place
     * instead of adding a second one.
     */
    private fun updateOngoingNotification() {
        startForeground(
            SERVICE_ONGOING_NOTIFICATION,
            getServiceOngoingNotification(this)
        )
    }

    // Refreshes the phone service only while the app is not in the foreground

    private fun doPhoneServiceRefreshOnBackground() {
        // Only RESUMED counts as foreground here, so a process that is started but not resumed
        // still gets the refresh.
        if (ProcessLifecycleOwner.get().lifecycle.currentState != Lifecycle.State.RESUMED) {
            TeamsLogger.info("UCCalling", "wakeupInBackground")
            TeamsApplication.get().startCoreFramework(
                "UcmForegroundService wakeupInBackground",
                ProcessLifecycleOwner.get().lifecycle.currentState.toString()
            )
            // The wakeup is queued against SERVICES_INITIALIZED instead of running at once; any
            // Throwable is logged and reported, so a failure does not escape the queued action.
            val deferredActions: DeferredActions by inject()
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                try {
                    coreFramework.wakeupInBackground()
                } catch (error: Throwable) {
                    TeamsLogger.error("UCCalling",error, "wakeupInBackground error")
                    CrashlyticsLogUtils.logExceptionMessage("wakeup in background fail with error: ${error.message}")
                }
            }
        } else {
            TeamsLogger.info("UCCalling", "Not in background, will not notify")
        }
    }

    // WAKE UP CPU ** START **

    private fun startAlarmCheck(timeIntervalMilliSeconds: Long) {
        // setAndAllowWhileIdle can fire during Doze, but the time is not exact. Request code 0 and
        // the fixed action identify the same PendingIntent here and in stopAlarmCheck, and the
        // cancel-current flag replaces any earlier one, so one alarm is pending at a time.
        val alarmMgr = this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val actionIntent = Intent(WAKEUP_CPU_ACTION)
        val pi = PendingIntent.getBroadcast(
            this, 0, actionIntent,
            IntentUtils.getCancelCurrentPendingIntentForOS12()
        )
        AlarmManagerCompat.setAndAllowWhileIdle(
            alarmMgr,
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + timeIntervalMilliSeconds, pi
        )
    }

    private fun stopAlarmCheck() {
        val alarmMgr = this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val actionIntent = Intent(WAKEUP_CPU_ACTION)
        // A PendingIntent built with the same action and request code matches the one set in
        // startAlarmCheck, so cancelling it with AlarmManager removes that alarm.
        val pi = PendingIntent.getBroadcast(
            this, 0, actionIntent,
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
        pi.cancel()
        alarmMgr.cancel(pi)
        // The receiver is unregistered but the reference is kept, so setupWakeupCpuAlarmReceiver
        // reuses the same instance.
        alarmReceiver?.let {
            unregisterReceiver(it)
        }
    }

    private fun setupWakeupCpuAlarmReceiver() {
        if (alarmReceiver == null) {
            alarmReceiver = AlarmReceiver()
        }
        val intentFilter = IntentFilter(WAKEUP_CPU_ACTION)
        registerReceiver(alarmReceiver, intentFilter, registerReceiverFlag())
    }

    /**
     * Only values strictly between 0 and 600000 ms are passed on; anything else becomes 60000 ms.
     * For example, the alarm's 10000 is kept, while 0 or 600000 becomes 60000.
     */
    fun wakeupCpu(wakeUpTime: Long) {
        TeamsLogger.info("UCCalling", "inside wakeupCPU")
        val validTime =
            if (MINIMUM_WAKEUP_CPU_TIME_MILLISECONDS < wakeUpTime && wakeUpTime < MAXIMUM_WAKEUP_CPU_TIME_MILLISECONDS) {
                wakeUpTime
            } else {
                DEFAULT_RELEASE_WAKEUP_LOCK_DELAY_MILLISECONDS
            }

        WakeUpUtils.acquireLocksInBackground(validTime)
    }

    // RECEIVE ALARM
    inner class AlarmReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (WAKEUP_CPU_ACTION == intent.action) {
                // Holds the locks for 10 seconds per alarm; WakeUpUtils keeps a later release time
                // if one is already set.
                wakeupCpu(ALARM_WAKEUP_CPU_MILLISECONDS)
                TeamsLogger.info(
                    "UCCalling",
                    "UcmForegroundService.CPU_WAKEUP_ALARM received wakeup CPU ${
                        TimeUnit.MILLISECONDS.toSeconds(
                            ALARM_WAKEUP_CPU_MILLISECONDS
                        )
                    } seconds"
                )
                val alarmCountKey = "android.intent.extra.ALARM_COUNT"
                // This AlarmManager extra counts deliveries of the alarm; it is only logged and
                // defaults to 0 when absent.
                val alarmCount = intent.getIntExtra(alarmCountKey, 0)
                doPhoneServiceRefreshOnBackground()
                TeamsLogger.info(
                    "UCCalling",
                    "UcmForegroundService.CPU_WAKEUP_ALARM received total wakeup @count = $alarmCount"
                )

                // Setting the next alarm here keeps the chain going; if an earlier step throws, no
                // further alarm is set.
                startAlarmCheck(ALARM_INTERVAL_MILLISECONDS)
            }
        }
    }

}
