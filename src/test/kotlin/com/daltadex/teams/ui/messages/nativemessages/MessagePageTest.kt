package com.daltadex.teams.ui.messages.nativemessages

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.timepicker.MaterialTimePicker
import com.daltadex.scf.commonhead.models.CreateScheduleDialog
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.FileUploadCheck
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import java.util.Collections
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 3.2, 3.3 and 3.11: a space's message page sends, attaches or schedules what the user gives it, and sets a message's reminder, through the core. */
@RunWith(RobolectricTestRunner::class)
class MessagePageTest {

    /** The core's message input bridge, recording the drafts sent to it. */
    private class CoreMessageInput : IMessageInputViewModel() {
        val sent: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /** The space's input as the core gives it: files may be attached and uploaded. */
        override fun getMessageInput(): MessageInput = super.getMessageInput().apply {
            messageInputActions = listOf(MessageInputAction.Files)
            uploadCheck = FileUploadCheck.Rackspace
        }
        override fun sendMessage(message: Draft, editSource: MessageEditSourceType): MessageSendValidationResult {
            sent.add(message.messageContent.text + message.stagedFiles.joinToString("") { " + " + it.fileName })
            return super.sendMessage(message, editSource)
        }
        override fun scheduleMessage(message: Draft, scheduleTime: Long): MessageSendValidationResult {
            sent.add("${message.messageContent.text} at $scheduleTime")
            return super.scheduleMessage(message, scheduleTime)
        }
    }

    /** The core's settings, with scheduled sending on for the account (a server-side toggle). */
    private class CoreSettings : ISettingsViewModel() {
        override fun getBoolValue(name: String, defaultValue: Boolean) =
            name == MobileSettingsViewModel.ANDROID_SCHEDULED_SEND_ENABLED || super.getBoolValue(name, defaultValue)
    }

    /** The core's message actions: the reminder choices for a message, and the one set. */
    private class CoreMessageActions : IMessageActionsViewModel() {
        val reminders: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun getReminderMenuItems(messageId: UUID) =
            listOf(ReminderMenuItem().apply { menuItemType = ReminderMenuItemType.Hours1; label = "In 1 hour" })
        override fun setReminderFromMenuItem(messageId: UUID, reminderMenuItemType: ReminderMenuItemType) {
            reminders.add("$messageId $reminderMenuItemType")
        }
    }

    /** The core's reminder schedule, which reports the reminder dialog's labels to the screen. */
    private class CoreSchedule : IScheduleViewModel() {
        var screen: IScheduleViewModelCallback? = null
        override fun register(callback: IScheduleViewModelCallback) {
            screen = callback
            super.register(callback)
        }
    }

    private val input = CoreMessageInput()
    private lateinit var activity: AppCompatActivity
    private lateinit var host: NavHostFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Brings the core up through the launcher, then opens a space's page as the space list does. */
    private fun openSpace(space: UUID) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        for (i in 0 until 100) {
            idle()
            if (shadowOf(launcher).nextStartedActivity != null) break
            Thread.sleep(20)
        }
        AndroidViewModelFactory.createMessageInputViewModel(CoreFramework.getInstance(), input)
        loadKoinModules(module { factory<IMessageInputViewModel> { input } })
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment.create(R.navigation.nav_message)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        idle()
        host.navController.navigate(R.id.messageFragment, MessageFragment.makeBundle(conversationId = space))
        idle()
        assertEquals(R.id.messageFragment, host.navController.currentDestination!!.id)
    }

    /** The page's own input (its layout also holds the meeting chat footer's). */
    private fun pageInput(): View =
        (host.childFragmentManager.primaryNavigationFragment as MessageFragment).binding.sendMessageLayoutContainer

    private fun typeMessage(text: String): View {
        val input = pageInput()
        input.findViewById<EditText>(R.id.message).setText(text)
        idle()
        return input.findViewById(R.id.send)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun tapInDialog(text: String) = tapNode(ShadowDialog.getLatestDialog().window!!.decorView, text)

    private fun tapNode(root: View, text: String) {
        nodes(root).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }.let { (it.config.getOrNull(SemanticsActions.OnClick) ?: it.parent!!.config[SemanticsActions.OnClick]).action!!.invoke() }
        idle()
    }

    @Test
    fun longPressOnSendSchedulesTheMessageForThePickedTime() {
        loadKoinModules(module {
            factory<ISettingsViewModel> { CoreSettings().also { AndroidViewModelFactory.createSettingsViewModel(get(), it) } }
        })
        openSpace(UUID.randomUUID())

        typeMessage("See you tomorrow").performLongClick()
        idle()
        tapInDialog("Scheduled message select date and time")
        // The user picks tomorrow in the date picker, then keeps the time picker's time.
        val fragments = activity.supportFragmentManager.fragments
        val datePicker = fragments.filterIsInstance<MaterialDatePicker<Long>>().single()
        val tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        (MaterialDatePicker::class.java.getDeclaredField("onPositiveButtonClickListeners")
            .apply { isAccessible = true }.get(datePicker) as Set<*>)
            .forEach { (it as MaterialPickerOnPositiveButtonClickListener<Long>).onPositiveButtonClick(tomorrow) }
        idle()
        val timePicker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().single()
        timePicker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        idle()
        tapInDialog("Schedule")

        val sent = input.sent.single()
        assertTrue(sent, sent.startsWith("See you tomorrow at "))
        val hours = Duration.between(Instant.now(), Instant.ofEpochMilli(sent.substringAfterLast(' ').toLong())).toHours()
        assertTrue("$hours h", hours in 23..25)
    }

    @Test
    fun fileChosenFromThePaperclipIsSentWithTheMessage() {
        openSpace(UUID.randomUUID())
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "notes.txt").apply { writeText("agenda") }

        // A frame lays out the input's action menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val chooseFile = activity.getString(R.string.choose_file)
        val views = ArrayList<View>().also { pageInput().findViewsWithText(it, chooseFile, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        views.single().performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        ArrayList<View>().also { sheet.window!!.decorView.findViewsWithText(it, "browse", View.FIND_VIEWS_WITH_TEXT) }
            .single().let { if (it.hasOnClickListeners()) it else it.parent as View }.performClick()
        idle()
        // The system's document picker answers with the chosen file.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        typeMessage("Here it is").performClick()
        idle()

        assertEquals(listOf("Here it is + notes.txt"), input.sent.toList())
    }

    @Test
    fun reminderChosenForAMessageIsSetInTheCore() {
        val actions = CoreMessageActions()
        val schedule = CoreSchedule()
        loadKoinModules(module {
            factory<IMessageActionsViewModel> { actions.also { AndroidViewModelFactory.createMessageActionsViewModel(get(), it) } }
            factory<IScheduleViewModel> { schedule.also { AndroidViewModelFactory.createScheduleViewModel(get(), it) } }
        })
        val space = UUID.randomUUID()
        openSpace(space)
        // A message of the space (the server's), as its actions' "remind me" opens the reminder screen.
        val message = UUID.randomUUID()
        host.navController.navigate(MessageFragmentDirections.actionMessageFragmentToReminderFragment("Remind me", message, space))
        idle()
        schedule.screen!!.onScheduleUpdated(CreateScheduleDialog().apply { saveButton.text = "Save" })
        idle()

        tapNode(activity.window.decorView, "In 1 hour")
        tapNode(activity.window.decorView, "Save")

        assertEquals(listOf("$message Hours1"), actions.reminders.toList())
    }

    @Test
    fun typedMessageIsSentToTheCore() {
        openSpace(UUID.randomUUID())

        typeMessage("Hello space").performClick()
        idle()

        assertEquals(listOf("Hello space"), input.sent.toList())
    }
}
