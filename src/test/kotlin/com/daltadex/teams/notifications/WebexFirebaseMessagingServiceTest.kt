/*
 * Robolectric tests that feed the push service built messages and check what reaches the core's
 * notification bridge, the notification tray or WorkManager. push builds a fresh service for each
 * message, turns the key/value pairs into a RemoteMessage and drains the main looper. settle polls
 * a condition while draining the looper, for work that finishes after push returns. The message
 * test swaps in its own bridge through Koin first, and the core must be told its services are up
 * before that bridge sees any payload.
 */
package com.daltadex.teams.notifications

import android.Manifest
import android.app.Notification
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.google.firebase.messaging.RemoteMessage
import host.HostAndroidKeyStore
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Firebase hands pushes to the app's push service, which shows calls and hands messages to the core. */
@RunWith(RobolectricTestRunner::class)
class WebexFirebaseMessagingServiceTest {

    /** The core's notification bridge, keeping the payloads it is given instead of the native core. */
    private class CoreNotifications : INotificationViewModel() {
        /**
         * Synchronized because settle reads this list while polling, and the bridge may be called
         * from another thread.
         */
        val payloads: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun processNotification(opaqueData: String, callId: String, fromPerson: String, toPerson: String, unixtime: Long) {
            // Only the opaque payload is kept; the assertions search it for JSON fragments.
            payloads.add(opaqueData)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call builds and creates a new service, so one push's service object never handles the
     * next push.
     */
    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(WebexFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The id comes from the vararg array's identity hash, so separate calls usually get
            // different ids.
            putString("google.message_id", "m-${data.hashCode()}")
            putString("from", "push-sender")
            data.forEach { (k, v) -> putString(k, v) }
        }))
        // Runs the work that onMessageReceived posted to the main thread, so assertions made right
        // after push see its notifications.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls up to 3000 times with 10 ms sleeps, about 30 seconds. It returns quietly on timeout,
     * so the next assertion is what fails.
     */
    private fun settle(until: () -> Boolean) {
        for (i in 0 until 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aMessagePushReachesTheCoreOnceItsServicesAreUp() {
        val core = CoreNotifications()
        loadKoinModules(module { single<INotificationViewModel> { core } })
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        HostAndroidKeyStore.install()

        val coreUp = AtomicBoolean()
        // Enqueued before the push, so the flag flips when the core, started by the service, fires
        // SERVICES_CREATED.
        GlobalContext.get().get<DeferredActions>().enqueue(Trigger.SERVICES_CREATED) { coreUp.set(true) }

        // The service starts the core; the payload waits for the core's services.
        push("data" to """{"activity":{"verb":"post"}}""", "alertType" to "full")
        settle { coreUp.get() }
        // The core has started but its service init is not complete, so the payload is still held.
        assertEquals(emptyList<String>(), core.payloads.toList())
        // Completing service init releases the held payload to the bridge.
        GlobalContext.get().get<CoreFramework>().onServicesInitCompleted()
        settle { core.payloads.isNotEmpty() }
        assertTrue(core.payloads.single().contains(""""data":{"activity":{"verb":"post"}}"""))

        // A push with both an activity ("d") and its address ("u") hands the core the address.
        push("d" to """{"id":"a1"}""", "u" to "https://x.example/a1")
        // The services are already up, so this payload arrives without another completion call.
        settle { core.payloads.size == 2 }
        assertTrue(core.payloads[1].contains(""""activityUrl":"https://x.example/a1""""))
    }

    @Test
    fun anIncomingCallPushRingsUntilTheCallerHangsUp() {
        // The call-handling permissions are granted before the push arrives.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_OWN_CALLS, Manifest.permission.READ_PHONE_STATE)
        val call = arrayOf("registrationId" to "r1", "callId" to "call-1", "sender" to "Bob")
        val tray = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))

        // The spread array plus "type" forms one message. The second push reuses the same
        // registrationId and callId.
        push(*call, "type" to "NewCall")
        val ringing = tray.allNotifications.single()
        assertEquals("Bob", ringing.extras.getString("android.title"))
        // The ringing notification's title is the "sender" value, and it carries two actions.
        assertEquals(2, ringing.actions.size)

        push(*call, "type" to "CallUpd", "reason" to "abandoned")
        // Counts active rather than all notifications: the abandoned update takes the ringing one
        // off the tray.
        assertEquals(0, tray.activeNotifications.size)
    }

    /** A missed call's push, with no call going on, posts the missed-call notification, which alerts the user. */
    @Test
    fun aMissedCallPushPostsAnAlertingNotification() {
        push(
            "eventType" to "janus.user_sessions",
            "userSessions" to """{"userSessions":[{"other":{"name":"Bob","callbackAddress":"+15551234"},"disposition":"MISSED","direction":"INCOMING","sessionId":"s1"}]}"""
        )
        val missed = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertTrue(missed.extras.getString("android.text")!!.startsWith("Bob "))
        assertEquals(Notification.GROUP_ALERT_ALL, missed.groupAlertBehavior)
    }

    /** An upcoming meeting's push shows a basic reminder and leaves the details to the reminder worker. */
    @Test
    fun anUpcomingMeetingPushPostsAReminderForTheWorkerToFillIn() {
        // Android creates the manifest's providers at start (androidx.startup's starts WorkManager); Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        push(
            "locusUrl" to "https://locus.example/l1", "locusType" to "MEETING", "event" to "locus.participant_joined",
            "selfLookUpLinkType" to "MEETING", "selfAlertTypeAction" to "VISUAL", "meetingId" to "m1", "eventIds" to "[e1, e2]"
        )
        val reminder = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).activeNotifications.single()
        // The id is the hash of meetingId plus the first entry of eventIds: "m1" and "e1" give
        // "m1e1". The unique work name joins the same two with underscores.
        assertEquals("m1e1".hashCode(), reminder.id)
        assertTrue(reminder.notification.extras.getBoolean("isMeetingReminder"))
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("meeting_reminder_m1_e1").get()
        assertEquals(1, work.size)
    }
}
