package com.daltadex.teams.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.MessageNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.notifications.MessageNotificationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Job 3.19, a message arrives: the core's message notification is posted in the space's notification. */
@RunWith(RobolectricTestRunner::class)
class MessageNotificationTest {

    @Test
    fun anIncomingMessageIsPostedWithReplyAndMarkAsRead() {
        val context: Context = RuntimeEnvironment.getApplication()
        val space = UUID.fromString("00000000-0000-0000-0000-0000000000a1")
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
        val deadline = System.currentTimeMillis() + 10_000
        while (shadow.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val posted = shadow.allNotifications.singleOrNull()
        assertNotNull(posted)
        // One notification per space: its id is the space's.
        assertEquals(space.toString().hashCode(), shadow.activeNotifications.single().id)
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(posted!!)!!
        assertEquals("Lunch at noon?", style.messages.single().text.toString())
        assertEquals(2, posted.actions.size)
    }
}
