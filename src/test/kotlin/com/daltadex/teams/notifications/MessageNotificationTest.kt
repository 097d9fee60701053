package com.daltadex.teams.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.MessageNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.NetworkEvent
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.notifications.MessageNotificationController
import host.HostAndroidKeyStore
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** A message arrives: the core's message notification is posted in the space's notification, and its actions reach the core. */
@RunWith(RobolectricTestRunner::class)
class MessageNotificationTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val space = UUID.fromString("00000000-0000-0000-0000-0000000000a1")

    /** The core's notification bridge, keeping the spaces it is told to mark read instead of the native core. */
    private class CoreNotifications : INotificationViewModel() {
        val read: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun markConversationRead(conversationId: String) { read.add(conversationId) }
    }

    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun postMessage(): android.app.Notification? {
        val scfNotification = Notification().apply {
            coreNotificationType = CoreNotificationType.Message
            messageNotificationType = MessageNotificationType.OneOnOne
            renderedEntity.id = space
            currentMessage.text = "Lunch at noon?"
            currentMessage.senderId = "00000000-0000-0000-0000-0000000000b2"
            currentMessage.senderDisplayForGroupsFullName = "Alice"
            currentMessage.activityId = "00000000-0000-0000-0000-0000000000c3"
            currentMessage.timestamp = 1_000L
        }

        MessageNotificationController.postNotification(
            context, scfNotification, "messages", null, null, false, false
        ) { _, _ -> null }

        // Posting runs on the IO dispatcher; wait for it.
        val shadow = shadowOf(context.getSystemService(NotificationManager::class.java))
        settle { shadow.allNotifications.isNotEmpty() }
        return shadow.allNotifications.singleOrNull()
    }

    @Test
    fun anIncomingMessageIsPostedWithReplyAndMarkAsRead() {
        val shadow = shadowOf(context.getSystemService(NotificationManager::class.java))
        val posted = postMessage()
        assertNotNull(posted)
        // One notification per space: its id is the space's.
        assertEquals(space.toString().hashCode(), shadow.activeNotifications.single().id)
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(posted!!)!!
        assertEquals("Lunch at noon?", style.messages.single().text.toString())
        assertEquals(2, posted.actions.size)
    }

    @Test
    fun markAsReadFromTheNotificationReachesTheCoreOnceSignedIn() {
        val core = CoreNotifications()
        loadKoinModules(module { single<INotificationViewModel> { core } })
        shadowOf(context.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        HostAndroidKeyStore.install()
        val markAsRead = postMessage()!!.actions[1]

        val deferredActions = GlobalContext.get().get<DeferredActions>()
        val waitingForUser = deferredActions.checkTriggerActionCount(Trigger.USER_AUTHENTICATED)
        val coreUp = AtomicBoolean()
        deferredActions.enqueue(Trigger.SERVICES_CREATED) { coreUp.set(true) }

        // The receiver starts the core; the core reports its services, then the signed-in user.
        markAsRead.actionIntent.send()
        settle { coreUp.get() }
        val framework = GlobalContext.get().get<CoreFramework>()
        framework.onServicesInitCompleted()
        settle { deferredActions.checkTriggerActionCount(Trigger.USER_AUTHENTICATED) > waitingForUser }
        assertEquals(emptyList<String>(), core.read.toList())

        framework.onNetworkStatusChanged(NetworkEvent.UserAuthenticated)
        settle { core.read.isNotEmpty() }
        assertEquals(listOf(space.toString()), core.read.toList())
    }
}
