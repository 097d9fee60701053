/*
 * Exercises a space's message page in Robolectric. It covers sending, long-press scheduling,
 * attaching files, photos and GIFs, the camera pop-up, voice clips, reminders and launcher share
 * shortcuts, plus several of the page's views and adapters built on their own. Most tests call
 * openSpace, which starts the launcher, registers the recording message input bridge with the core
 * and serves it through Koin. It then opens the page either in a bare host over the message graph
 * or through the main screen. Tests that need other core bridges load them into Koin before
 * openSpace, so the page picks them up when it is made. Compose content is tapped through its
 * semantics tree, and plain views are found by id, text or content description.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.MediaStore
import android.view.MotionEvent
import android.content.Intent
import android.content.DialogInterface
import android.net.Uri
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.network.NetworkConnection
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.timepicker.MaterialTimePicker
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.CreateScheduleDialog
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.FileUploadCheck
import com.daltadex.scf.commonhead.models.GiphyFile
import com.daltadex.scf.commonhead.models.GiphyImageType
import com.daltadex.scf.commonhead.models.GiphySearchType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IGiphySearchViewModel
import com.daltadex.scf.commonhead.viewmodels.IGiphySearchViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.popupactivity.Navigator
import com.daltadex.teams.popupactivity.PopUpActivity
import com.daltadex.teams.popupactivity.PopUpActivityNavigator
import com.daltadex.teams.runFrames
import com.daltadex.teams.ui.photoeditor.BrushView
import com.daltadex.teams.ui.shortcuts.DynamicShortcutsManager
import com.daltadex.teams.ui.views.Thumbnail
import com.daltadex.teams.ui.voiceclips.VoiceClipPlayerView
import java.util.Collections
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID
import host.HostAndroidKeyStore
import host.HostProviders
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessageReaction
import com.daltadex.scf.commonhead.models.MessageReactorInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentInfo
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.gridview.GridFileItemViewHolder
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonAction
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonActionType
import android.widget.FrameLayout
import android.widget.TextView
import com.daltadex.scf.commonhead.models.Caption
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.messages.nativeplayer.transcript.RecordingTranscriptAdapter
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.ui.meetings.recordings.RecordingsBottomSheetFragment
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A space's message page sends, attaches (files, photos, GIFs, voice clips) or schedules what the user
 * gives it, and sets a message's reminder, through the core; a sent message makes its space a launcher share shortcut.
 */
@RunWith(RobolectricTestRunner::class)
class MessagePageTest {

    /** The core's message input bridge, recording the drafts sent to it. */
    private class CoreMessageInput : IMessageInputViewModel() {
        /**
         * For a send, an entry is the draft's text followed by " + name" for each staged file, for
         * example "Here it is + notes.txt". For a scheduled draft it is "text at millis".
         */
        val sent: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /** The space's input as the core gives it: files, photos, the camera and GIFs may be attached and uploaded, voice clips recorded and sent as released. */
        override fun getMessageInput(): MessageInput = super.getMessageInput().apply {
            // The four attach actions on offer. The menu entries that tapInputAction looks up by
            // description correspond to these.
            messageInputActions = listOf(MessageInputAction.Files, MessageInputAction.Images, MessageInputAction.Camera, MessageInputAction.Giphy)
            uploadCheck = FileUploadCheck.Rackspace
            isVoiceClipEnabled = true
            // Auto-send is on, so the voice clip test expects the clip to go out when the finger
            // lifts, with no tap on send.
            isVoiceClipAutoSendEnabled = true
        }
        override fun sendMessage(message: Draft, editSource: MessageEditSourceType): MessageSendValidationResult {
            // Records the draft, then still calls the base method, so the base class's validation
            // result is what the page gets.
            sent.add(message.messageContent.text + message.stagedFiles.joinToString("") { " + " + it.fileName })
            return super.sendMessage(message, editSource)
        }
        override fun scheduleMessage(message: Draft, scheduleTime: Long): MessageSendValidationResult {
            // The time is recorded in epoch milliseconds after the word "at"; the scheduling test
            // parses it back from the end of the string.
            sent.add("${message.messageContent.text} at $scheduleTime")
            return super.scheduleMessage(message, scheduleTime)
        }
    }

    /** The core's settings, with scheduled sending on for the account (a server-side toggle). */
    private class CoreSettings : ISettingsViewModel() {
        /**
         * True only for the scheduled-send setting, checked by name; every other setting falls
         * through to the base value.
         */
        override fun getBoolValue(name: String, defaultValue: Boolean) =
            name == MobileSettingsViewModel.ANDROID_SCHEDULED_SEND_ENABLED || super.getBoolValue(name, defaultValue)
    }

    /** The core's message actions: the reminder choices for a message, and the one set. */
    private class CoreMessageActions : IMessageActionsViewModel() {
        val reminders: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Whatever the message, one choice is offered: Hours1, labelled In 1 hour, the label the
         * reminder test taps.
         */
        override fun getReminderMenuItems(messageId: UUID) =
            listOf(ReminderMenuItem().apply { menuItemType = ReminderMenuItemType.Hours1; label = "In 1 hour" })
        override fun setReminderFromMenuItem(messageId: UUID, reminderMenuItemType: ReminderMenuItemType) {
            // Each entry is "messageId type", for example "<uuid> Hours1".
            reminders.add("$messageId $reminderMenuItemType")
        }
    }

    /** The core's reminder schedule, which reports the reminder dialog's labels to the screen. */
    private class CoreSchedule : IScheduleViewModel() {
        /**
         * Kept so the test can push a dialog update to the screen by hand. It stays null until the
         * screen registers.
         */
        var screen: IScheduleViewModelCallback? = null
        override fun register(callback: IScheduleViewModelCallback) {
            screen = callback
            super.register(callback)
        }
    }

    /** The core's GIF search: a category for the picker's dashboard, a GIF for its search, and the GIFs it is asked to download. */
    private class CoreGiphySearch(val downloads: MutableList<String>) : IGiphySearchViewModel() {
        var screen: IGiphySearchViewModelCallback? = null
        /**
         * Remembers the screen so search results and downloads can be answered straight to it.
         */
        override fun register(icallback: IGiphySearchViewModelCallback) {
            screen = icallback
            super.register(icallback)
        }
        /**
         * An empty search string answers with the dashboard's one category. The first page of a
         * real search answers one GIF, and any later page answers nothing. Results are sent to the
         * registered screen at once, so register must have run before a search, or the !! throws.
         */
        override fun searchGiphy(search_string: String, page_offset: Long) {
            super.searchGiphy(search_string, page_offset)
            val found = when {
                search_string.isEmpty() -> listOf(GiphyFile().apply { giphyId = "party"; categoryString = "Party" })
                page_offset == 0L -> listOf(GiphyFile().apply { giphyId = "cat"; categoryString = "Party"; displayName = "Dancing cat"; url = "https://gifs.invalid/cat.gif" })
                else -> emptyList()
            }
            screen!!.onGiphyResults(found.toMutableList(), GiphySearchType.Search)
        }
        override fun downloadGiphyImage(image_type: GiphyImageType, giphy_file: GiphyFile) {
            // Each entry is the GIF's display name and the image type asked for, for example
            // "Dancing cat Original".
            downloads.add("${giphy_file.displayName} $image_type")
            super.downloadGiphyImage(image_type, giphy_file)
            // Answers at once with a small image marked image/gif, so the picker can attach the
            // GIF without any network.
            screen!!.onGiphyImageDownloaded(giphy_file, Image().apply { rawImageData = ByteBuffer.wrap(byteArrayOf(71, 73, 70)); mimeType = "image/gif" }, 0)
        }
    }

    /**
     * JUnit builds a new test object for each test, so this list holds only what the current test
     * sent.
     */
    private val input = CoreMessageInput()
    private lateinit var activity: AppCompatActivity
    private lateinit var host: NavHostFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Brings the core up through the launcher, then opens a space's page as the space list does: in the space list's
     * graph, or [onMainScreen] as the main screen opens it.
     */
    private fun openSpace(space: UUID, onMainScreen: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Waits up to 100 idle-and-sleep rounds of 20 ms for the launcher to start its next
        // activity, then goes on either way.
        for (i in 0 until 100) {
            idle()
            if (shadowOf(launcher).nextStartedActivity != null) break
            Thread.sleep(20)
        }
        // Registered with the core before Koin serves it, so the page talks to this recording
        // instance.
        AndroidViewModelFactory.createMessageInputViewModel(CoreFramework.getInstance(), input)
        loadKoinModules(module { factory<IMessageInputViewModel> { input } })
        if (onMainScreen) {
            // The host key store and providers are installed before the main screen is built.
            HostAndroidKeyStore.install()
            HostProviders.install()
            val main = Robolectric.buildActivity(TeamsActivity::class.java).setup().get()
            activity = main
            // The main screen's own nav host. Its current destination is what the final check in
            // this helper reads.
            host = main.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
            main.openMessageFragment(conversationId = space)
        } else {
            activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            host = NavHostFragment.create(R.navigation.nav_message)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow()
            idle()
            // The page receives its space through the bundle from makeBundle, the same as the
            // space list passes it.
            host.navController.navigate(R.id.messageFragment, MessageFragment.makeBundle(conversationId = space))
        }
        idle()
        // Both paths must end on the message page, or the test stops here.
        assertEquals(R.id.messageFragment, host.navController.currentDestination!!.id)
    }

    /** The page's own input (its layout also holds the meeting chat footer's). */
    private fun pageInput(): View =
        (host.childFragmentManager.primaryNavigationFragment as MessageFragment).binding.sendMessageLayoutContainer

    private fun typeMessage(text: String): View {
        // Views are searched inside the page's own input container, so the meeting chat footer's
        // input is never picked.
        val input = pageInput()
        input.findViewById<EditText>(R.id.message).setText(text)
        idle()
        // Returns the send button, so each caller chooses between a tap and a long press.
        return input.findViewById(R.id.send)
    }

    /** Taps the input's action whose description is [description] (a frame lays out the input's action menu first). */
    private fun tapInputAction(description: Int) {
        // Advances 100 ms of main-looper time rather than only running pending tasks, so the frame
        // that lays out the action menu has run before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val label = activity.getString(description)
        // single() fails if no view, or more than one, carries the description.
        ArrayList<View>().also { pageInput().findViewsWithText(it, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .single().performClick()
        idle()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Like nodes, but returns the Compose roots themselves so a test can measure and lay them out
     * by hand.
     */
    private fun rootsOf(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rootsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Searches the newest dialog's window, so it has to follow the step that opened that dialog.
     */
    private fun tapInDialog(text: String) = tapNode(ShadowDialog.getLatestDialog().window!!.decorView, text)

    private fun tapNode(root: View, text: String) {
        // Takes the first node, in pre-order, whose text list holds exactly the given text. If
        // that node has no click action, its parent's is used, as for a label inside a clickable
        // row; that lookup throws if the parent has none either.
        nodes(root).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }.let { (it.config.getOrNull(SemanticsActions.OnClick) ?: it.parent!!.config[SemanticsActions.OnClick]).action!!.invoke() }
        idle()
    }

    @Test
    fun longPressOnSendSchedulesTheMessageForThePickedTime() {
        // The settings bridge that turns scheduled sending on. It is loaded before openSpace so
        // the page sees scheduling enabled.
        loadKoinModules(module {
            factory<ISettingsViewModel> { CoreSettings().also { AndroidViewModelFactory.createSettingsViewModel(get(), it) } }
        })
        openSpace(UUID.randomUUID())

        // A long press on send, rather than a tap, opens the scheduling dialog.
        typeMessage("See you tomorrow").performLongClick()
        idle()
        tapInDialog("Scheduled message select date and time")
        // The user picks tomorrow in the date picker, then keeps the time picker's time.
        val fragments = activity.supportFragmentManager.fragments
        // single() expects exactly one date picker among the activity's fragments.
        val datePicker = fragments.filterIsInstance<MaterialDatePicker<Long>>().single()
        // Midnight UTC of tomorrow in epoch milliseconds, the form the date picker's selection
        // takes. The private listener set is read by reflection and each listener is fed this
        // value, as if the user had confirmed it.
        val tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        (MaterialDatePicker::class.java.getDeclaredField("onPositiveButtonClickListeners")
            .apply { isAccessible = true }.get(datePicker) as Set<*>)
            .forEach { (it as MaterialPickerOnPositiveButtonClickListener<Long>).onPositiveButtonClick(tomorrow) }
        idle()
        val timePicker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().single()
        // The time picker is confirmed without changes, so the time of day is whatever it had
        // preselected.
        timePicker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        idle()
        tapInDialog("Schedule")

        // single() also checks that nothing was sent right away; the only call is the scheduled
        // one.
        val sent = input.sent.single()
        assertTrue(sent, sent.startsWith("See you tomorrow at "))
        // The number after the last space is the scheduled time. Duration.toHours truncates, and
        // the check accepts 23 to 25 whole hours from now for a time on tomorrow's date.
        val hours = Duration.between(Instant.now(), Instant.ofEpochMilli(sent.substringAfterLast(' ').toLong())).toHours()
        assertTrue("$hours h", hours in 23..25)
    }

    @Test
    fun fileChosenFromThePaperclipIsSentWithTheMessage() {
        openSpace(UUID.randomUUID())
        // A real file in the app cache, so the page can read the Uri it is handed and stage the
        // file under its own name.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "notes.txt").apply { writeText("agenda") }

        tapInputAction(R.string.choose_file)
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet's browse entry is found by its text. If that text view has no click listener,
        // its parent row is clicked instead.
        ArrayList<View>().also { sheet.window!!.decorView.findViewsWithText(it, "browse", View.FIND_VIEWS_WITH_TEXT) }
            .single().let { if (it.hasOnClickListeners()) it else it.parent as View }.performClick()
        idle()
        // The system's document picker answers with the chosen file.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The paperclip's browse is expected to launch the system document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // The result is delivered for the same intent that was started, which routes it back to
        // the request the page made.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        typeMessage("Here it is").performClick()
        idle()

        // The draft carries the typed text and the staged file's name.
        assertEquals(listOf("Here it is + notes.txt"), input.sent.toList())
    }

    @Test
    fun photoPickedFromTheGalleryIsSentWithTheMessage() {
        openSpace(UUID.randomUUID())
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "beach.jpg").apply {
            // A 4 by 4 JPEG, small but decodable, written to the cache as the picker's answer.
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }

        tapInputAction(R.string.choose_existing)
        // The system's photo picker answers with the chosen photo.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The gallery action is expected to use the system photo picker intent.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        typeMessage("From the beach").performClick()
        idle()

        // The photo is staged under its file name, beach.jpg.
        assertEquals(listOf("From the beach + beach.jpg"), input.sent.toList())
    }

    @Test
    fun gifPickedInTheGifPickerIsFetchedByTheCoreAndSentWithTheMessage() {
        val downloads: MutableList<String> = Collections.synchronizedList(mutableListOf())
        loadKoinModules(module {
            // A new GIF search bridge per lookup, each registered with the core and writing into
            // the shared downloads list.
            factory<IGiphySearchViewModel> { CoreGiphySearch(downloads).also { AndroidViewModelFactory.createGiphySearchViewModel(get(), it) } }
        })
        // The GIF picker is opened from the main screen, and its destination is checked on the
        // main screen's nav controller.
        openSpace(UUID.randomUUID(), onMainScreen = true)
        // The system reports a Wi-Fi network (the picker searches only while connected).
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // Network handle 1 is given Wi-Fi transport with internet, not-suspended and validated
        // capabilities.
        val wifi = ShadowNetwork.newInstance(1)
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { capability -> shadowOf(it).addCapability(capability) }
        }
        shadowOf(cm).setNetworkCapabilities(wifi, capabilities)
        // The app's NetworkConnection from Koin is notified by hand with the same network and
        // capabilities.
        GlobalContext.get().get<NetworkConnection>().onCapabilitiesChanged(wifi, capabilities)

        tapInputAction(R.string.choose_gif)
        assertEquals(R.id.giphyFragment, host.navController.currentDestination!!.id)
        runFrames()
        // The dashboard's category fills the search, whose results hold the GIF the user picks.
        tapNode(activity.window.decorView, "Party")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        runFrames()
        // The results come in a page of the core's answer; the host draws no frames, so the page is laid out as Compose's tests do.
        for (i in 0 until 2) {
            rootsOf(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The result item is found by its test tag and clicked through its semantics action.
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "giphy-search-item" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        runFrames()

        assertEquals(R.id.messageFragment, host.navController.currentDestination!!.id)
        // Picking the GIF is expected to return to the page after downloading its Original image
        // exactly once.
        assertEquals(listOf("Dancing cat Original"), downloads.toList())
        typeMessage("Party time").performClick()
        idle()
        // The staged GIF takes its display name, so the draft reads "Party time + Dancing cat".
        assertEquals(listOf("Party time + Dancing cat"), input.sent.toList())
    }

    @Test
    fun cameraActionOpensTheCameraOverTheMainScreen() {
        val space = UUID.randomUUID()
        openSpace(space, onMainScreen = true)

        // The camera action is tapped on the main screen's page.
        tapInputAction(R.string.take_photo_or_video)

        // The camera's pop-up (the device's camera is the host's): the camera graph, for this space.
        val popUp = shadowOf(activity).nextStartedActivity
        // The camera does not open in the page. Instead a PopUpActivity is started, carrying a
        // Camera navigator whose bundle holds the space id as a string.
        assertEquals(PopUpActivity::class.java.name, popUp.component!!.className)
        val navigator = popUp.getSerializableExtra(PopUpActivityNavigator.navigator, Navigator::class.java)
        assertTrue(navigator is Navigator.Camera)
        assertEquals(space.toString(), navigator!!.bundle!!["conversationId"])
    }

    /** The camera's pop-up opened while the core's services are not up yet: it says so and closes. */
    @Test
    fun cameraOpenedBeforeTheCoreIsReadySaysSoAndCloses() {
        // A CoreFramework whose services never report ready, served as a single through Koin.
        loadKoinModules(module { single<CoreFramework> { object : CoreFramework() { override fun servicesReady() = false } } })
        val popUp = Robolectric.buildActivity(PopUpActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PopUpActivity::class.java)
            .putExtra(PopUpActivityNavigator.navigator, Navigator.Camera(PopUpActivity.ofSelfAvatarBundle()))).setup().get()
        // The pop-up is expected to finish during setup and show the camera failure toast.
        assertTrue(popUp.isFinishing)
        assertEquals(popUp.getString(R.string.open_camera_fragment_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun voiceClipHeldOnTheMicIsRecordedAndSentToTheCore() {
        // The audio permission is granted first, so holding the mic can start recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openSpace(UUID.randomUUID())
        val page = host.childFragmentManager.primaryNavigationFragment as MessageFragment

        // The user holds the mic past the launch delay (recording starts), then lifts the finger.
        pageInput().findViewById<View>(R.id.mic).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // 1.5 s of looper time passes with the finger down, past the delay before recording
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(page.messageViewModel.isRecordingInProgress)
        // The up event goes to the message view rather than the mic, at event time 1500 ms. Two
        // more seconds then let the recording stop and be sent.
        page.binding.messageView.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        runFrames()

        // Empty text followed by the clip's file name: the draft carried only the voice clip.
        assertEquals(listOf(" + voice_clip.m4a"), input.sent.toList())
    }

    /** A recorded voice clip that the device cannot play gives its play button back instead of retrying without end. */
    @Test
    fun voiceClipThatCannotBePlayedShowsItsPlayButtonAgain() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val player = VoiceClipPlayerView(screen, Robolectric.buildAttributeSet().build()).apply {
            // The file holds text, not audio, so playing it cannot succeed.
            filePath = File(screen.cacheDir, "voice_clip.m4a").apply { writeText("not audio") }.path
            setClickListener()
        }
        screen.setContentView(player)

        // Tapping the background starts playback of the unplayable file.
        player.findViewById<View>(R.id.btnBackground).performClick()
        idle()

        // After the failure the play button is visible again and the download progress indicator
        // is gone.
        assertEquals(View.VISIBLE, player.playBtn.visibility)
        assertEquals(View.GONE, player.audioFileDownloadProgressIndicator.visibility)
    }

    /** A video message's thumbnail laid out within the size limits keeps its layout's size (240x135 dp). */
    @Test
    fun videoThumbnailWithinTheLimitsKeepsItsLaidOutSize() {
        val thumbnail = Thumbnail(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        thumbnail.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(135, View.MeasureSpec.EXACTLY))

        // Exact specs of 240 by 135 are expected to come back unchanged.
        assertEquals(240 to 135, thumbnail.measuredWidth to thumbnail.measuredHeight)
    }

    @Test
    fun reminderChosenForAMessageIsSetInTheCore() {
        val actions = CoreMessageActions()
        val schedule = CoreSchedule()
        loadKoinModules(module {
            // Both factories return the shared instances and register them with the core, so the
            // reminder screen uses the ones the test reads.
            factory<IMessageActionsViewModel> { actions.also { AndroidViewModelFactory.createMessageActionsViewModel(get(), it) } }
            factory<IScheduleViewModel> { schedule.also { AndroidViewModelFactory.createScheduleViewModel(get(), it) } }
        })
        val space = UUID.randomUUID()
        openSpace(space)
        // A message of the space (the server's), as its actions' "remind me" opens the reminder screen.
        val message = UUID.randomUUID()
        // Opens the reminder screen directly with a title, a message id and the space id.
        host.navController.navigate(MessageFragmentDirections.actionMessageFragmentToReminderFragment("Remind me", message, space))
        idle()
        // The save button's label is pushed through the callback the screen registered. Until this
        // runs, nothing labelled Save exists to tap.
        schedule.screen!!.onScheduleUpdated(CreateScheduleDialog().apply { saveButton.text = "Save" })
        idle()

        // The one-hour choice is tapped first, then Save.
        tapNode(activity.window.decorView, "In 1 hour")
        tapNode(activity.window.decorView, "Save")

        // The core is expected to get one reminder, Hours1, for exactly that message.
        assertEquals(listOf("$message Hours1"), actions.reminders.toList())
    }

    @Test
    fun typedMessageIsSentToTheCore() {
        openSpace(UUID.randomUUID())

        typeMessage("Hello space").performClick()
        idle()

        assertEquals(listOf("Hello space"), input.sent.toList())
    }

    @Test
    fun sentMessageMakesItsSpaceAShareShortcut() {
        val space = UUID.randomUUID()
        // The core's details of the space (a space only a server holds).
        val info = object : IConversationInfoViewModel() {
            // The details carry the space id and the title the shortcut is expected to take.
            override fun getConversationDetails() = ConversationInfo(true).apply { conversationId = space; roomInfo.title = "Design review" }
        }
        loadKoinModules(module {
            factory<IConversationInfoViewModel> { info.also { AndroidViewModelFactory.createConversationInfoViewModel(get(), it) } }
        })
        openSpace(space)

        typeMessage("Hello space").performClick()
        idle()

        // single() requires exactly one dynamic shortcut. Its id and shortcut-id extra are the
        // space id, its label is the space title, and its category set holds only the manager's
        // category.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(activity).single()
        assertEquals(space.toString(), shortcut.id)
        assertEquals("Design review", shortcut.shortLabel)
        assertEquals(setOf(DynamicShortcutsManager.CATEGORY), shortcut.categories)
        assertEquals(space.toString(), shortcut.intent.getStringExtra(Intent.EXTRA_SHORTCUT_ID))
    }

    /** At the launcher's limit a new space's share shortcut takes the oldest one's place; a space already there is updated in its place. */
    @Test
    fun shareShortcutsKeepTheNewestSpacesWithinTheLimit() {
        val app = RuntimeEnvironment.getApplication()
        // The per-activity limit is set to 2, so a third distinct space goes over it.
        shadowOf(app.getSystemService(android.content.pm.ShortcutManager::class.java)).setMaxShortcutCountPerActivity(2)
        val manager = DynamicShortcutsManager()
        val (first, second, third) = List(3) { UUID.randomUUID() }
        // Traced: First and Second fill the limit, "Second renamed" updates Second in place, and
        // Third then replaces First, the oldest. That leaves Second renamed and Third.
        for ((space, name) in listOf(first to "First", second to "Second", second to "Second renamed", third to "Third")) {
            manager.addShareShortcuts(app, space, name, null)
            // Each addition happens a few milliseconds after the previous one.
            Thread.sleep(5)
        }
        assertEquals(mapOf(second.toString() to "Second renamed", third.toString() to "Third"),
            ShortcutManagerCompat.getDynamicShortcuts(app).associate { it.id to it.shortLabel.toString() })
    }

    /** The question of a photo's file size, open when the device rotates, is open again after it, and its answer reaches the app. */
    @Test
    fun fileSizeQuestionOpenOnARotationIsAnsweredAfterIt() {
        // The device's key store, which the app's settings are encrypted with.
        HostAndroidKeyStore.install()
        openSpace(UUID.randomUUID())
        // A compressible staged file. Setting it on the model's dialog value opens the size
        // question for it.
        val photo = StagedFile().apply { stagedFileId = "beach"; fileName = "beach.jpg"; isCompressible = true }
        (host.childFragmentManager.primaryNavigationFragment as MessageFragment).messageViewModel.compressionTypeSelectionDialog.value = photo
        idle()

        // The device rotates: the screen, its page and the open question are made anew.
        activity.recreate()
        idle()
        // The only resumed AppCompatActivity, found through the lifecycle monitor, is the rebuilt
        // screen rather than the old one.
        val screen = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .single { it.javaClass == AppCompatActivity::class.java } as AppCompatActivity
        val page = (screen.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MessageFragment
        // The rebuilt question is found by its tag in the new page's child fragment manager and
        // must still hold the same staged file.
        val question = page.childFragmentManager.findFragmentByTag("CompressionOptionDialog") as CompressionOptionDialog
        assertEquals("beach", question.attachment.stagedFileId)
        // The user picks the first of the sizes, for every file from now on.
        val dialog = question.requireDialog() as AlertDialog
        // The first size is picked, then confirmed. The assertion expects this to save ALWAYS with
        // SMALL.
        dialog.listView.performItemClick(null, 0, 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val preference = page.messageViewModel.mobileSettingsVM.getShouldAskCompressionOption()
        assertEquals(SendReducedFileSizeOptions.ALWAYS to CompressionLevel.SMALL, preference.askCompressionOption to preference.compressionLevel)
    }

    /**
     * A recording's transcript searched for a term binds rows whose caption lacks it (the rows on screen until the
     * search's results replace them): such a caption is shown plain.
     */
    @Test
    fun transcriptRowWithoutTheSearchedTermIsShownPlain() {
        // Starts the app from the launcher before the Koin objects below are fetched.
        com.daltadex.teams.startFromLauncher()
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val koin = GlobalContext.get()
        // The adapter is built from objects fetched from Koin, with a no-op trailing lambda, and
        // is bound by hand without a list view.
        val transcript = RecordingTranscriptAdapter(owner, koin.get(), CobrandingColorsHelper(owner, koin.get(), koin.get())) {}
        // The caption does not contain the term budget, so the bound text must equal the caption
        // text exactly.
        transcript.submitList(listOf(Caption(true).apply { displayName = "Ann Lee"; text = "Next item, please" }), "budget")
        val row = transcript.onCreateViewHolder(FrameLayout(owner), 0)
        transcript.onBindViewHolder(row, 0)
        assertEquals("Next item, please", row.itemView.findViewById<TextView>(R.id.transcriptNoteView).text.toString())
    }

    /** A transcript shown and then searched, its captions unchanged, highlights the term in the rows on screen. */
    @Test
    fun transcriptRowsOnScreenHighlightANewSearchOfTheSameCaptions() {
        com.daltadex.teams.startFromLauncher()
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val koin = GlobalContext.get()
        val transcript = RecordingTranscriptAdapter(owner, koin.get(), CobrandingColorsHelper(owner, koin.get(), koin.get())) {}
        // A real RecyclerView, so the rows on screen stay bound between the two submissions.
        val list = RecyclerView(owner).apply { layoutManager = LinearLayoutManager(owner); adapter = transcript }
        owner.setContentView(list)
        val captions = listOf(Caption(true).apply { displayName = "Ann Lee"; text = "Next item, please" })
        // The same caption list is submitted twice, first with no term and then with item. The
        // second submission must rebind the rows already shown.
        transcript.submitList(captions, "")
        idle()
        transcript.submitList(captions, "item")
        idle()
        val shown = list.getChildAt(0).findViewById<TextView>(R.id.transcriptNoteView).text
        // Exactly one StyleSpan, for the single occurrence of item. A text that is not Spanned
        // yields null and fails the comparison.
        assertEquals(1, (shown as? Spanned)?.getSpans(0, shown.length, StyleSpan::class.java)?.size)
    }

    /** A meeting's row in the page shows its actions as buttons; the summaries button opens the meeting's content. */
    @Test
    fun meetingRowsActionButtonsShowAndOpenWhatTheyName() {
        openSpace(UUID.randomUUID(), onMainScreen = true)
        val page = host.childFragmentManager.primaryNavigationFragment as MessageFragment
        val info = MeetingContainerInfo(true).apply {
            containerTitle = "Design review"
            actions = listOf(MeetingContainerInfoButtonAction(true).apply {
                actionType = MeetingContainerInfoButtonActionType.Summaries
                buttonInfo = Button(true).apply { text = "Summaries" }
            })
        }
        // The row the page's list makes for a finished meeting, and the list of its actions that it binds.
        val row = page.messageAdapter.onCreateViewHolder(FrameLayout(activity),
            MessageAdapter.MessageType.MessageView.type(MessageAdapter.MessageType.FinishedMeetingContent)) as MessageAdapter.MeetingContentItemViewHolder
        // The row's inner actions adapter is built for the meeting info, and its ComposeView is
        // mounted so its button can be tapped.
        val actions = row.MeetingContentTagsAdapter(info, UUID.randomUUID(), false).apply { submitList(info.actions) }
        val action = actions.onCreateViewHolder(FrameLayout(activity), 0)
        actions.onBindViewHolder(action, 0)
        activity.addContentView(action.composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        runFrames()

        // Taps the button labelled Summaries.
        tapNode(action.composeView, "Summaries")
        // Without the account's meeting summaries, the content is the meeting's recordings sheet.
        assertTrue(page.childFragmentManager.fragments.any { it is RecordingsBottomSheetFragment })
    }

    /** A file tile of a message that its list recycles lets go of the page's upload progress and lifecycle, and watches them again when bound anew. */
    @Test
    fun recycledFileTileStopsObservingUntilBoundAgain() {
        openSpace(UUID.randomUUID(), onMainScreen = true)
        val list = (host.childFragmentManager.primaryNavigationFragment as MessageFragment).messageAdapter
        // A finished-meeting row's holder is used as the handler the message item is given.
        val handler = list.onCreateViewHolder(FrameLayout(activity),
            MessageAdapter.MessageType.MessageView.type(MessageAdapter.MessageType.FinishedMeetingContent))
        val row = MessagesListRow().apply {
            messageDetails.sharedContentInfo = listOf(MessageSharedContentInfo().apply { sharedFileInfo.fileName = "notes.docx" })
        }
        val message = MessageItem(activity, list.spaceId, row, list.avatarViewModel,
            list.messagesViewModel, list.cobrandingColorsHelper, list.mobileSettingsViewModel, handler)
        // A content adapter for the message's single shared file, built from the page adapter's
        // own models and lifecycle owner.
        val files = MessageContentAdapter(activity, list.spaceId, message, { true }, { true }, list.messageActionsCallback,
            list.conversationFilesViewModel, list.mobileSettingsViewModel, list.lifecycleOwner, list.messagesViewModel,
            list.cobrandingColorsHelper, false, false)
        val lifecycle = list.lifecycleOwner.lifecycle as LifecycleRegistry
        // The observer count before binding, so the check after recycling can compare against it.
        val lifecycleObservers = lifecycle.observerCount
        val tile = GridFileItemViewHolder(FrameLayout(activity), files)
        files.onBindViewHolder(tile, 0)
        files.onViewRecycled(tile)
        // After recycling, the upload progress has no observers and the lifecycle is back to its
        // count from before binding.
        assertEquals(false to lifecycleObservers, list.messagesViewModel.messageContentUploadProgress.hasObservers() to lifecycle.observerCount)
        files.onBindViewHolder(tile, 0)
        // Binding again must re-attach the upload progress observer.
        assertTrue(list.messagesViewModel.messageContentUploadProgress.hasObservers())
    }

    /** A webinar's meeting row shows the webinar tag that the core gives it. */
    @Test
    fun webinarMeetingRowShowsItsTag() {
        openSpace(UUID.randomUUID(), onMainScreen = true)
        val adapter = (host.childFragmentManager.primaryNavigationFragment as MessageFragment).messageAdapter
        // Inserted into the model's sorted list, so adapter position 0 binds this row.
        adapter.messagesViewModel.sortedMessageList.insertOrUpdate(MessagesListRow().apply {
            messageDetails.meetingContainerInfo.containerTitle = "Design review"
            messageDetails.meetingContainerInfo.webinarTagLabel.apply { text = "Webinar"; isHidden = false }
        })
        val row = adapter.onCreateViewHolder(FrameLayout(activity),
            MessageAdapter.MessageType.MessageView.type(MessageAdapter.MessageType.FinishedMeetingContent))
        adapter.onBindViewHolder(row, 0)
        activity.addContentView(row.itemView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        runFrames()
        // The tag is Compose text, so the row's semantics tree is searched for a node whose text
        // is Webinar.
        assertTrue(nodes(row.itemView).any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Webinar" } == true })
    }

    /** A message's reaction held down opens the reaction details sheet, whose header counts the reactors. */
    @Test
    fun reactionHeldDownOpensItsDetailsSheetWithTheReactorCount() {
        openSpace(UUID.randomUUID(), onMainScreen = true)
        val list = (host.childFragmentManager.primaryNavigationFragment as MessageFragment).messageAdapter
        val handler = list.onCreateViewHolder(FrameLayout(activity), MessageAdapter.MessageType.MessageView.type(MessageAdapter.MessageType.Message))
        val row = MessagesListRow().apply {
            messageDetails.reactionsInfo.reactions = listOf(MessageReaction().apply {
                // One reaction with one reactor and count label 1.
                emojiReactions = listOf("\uD83D\uDC4D"); countLabel = "1"
                reactors = listOf(MessageReactorInfo().apply { displayName = "Ann Lee" })
            })
        }
        val message = MessageItem(activity, list.spaceId, row, list.avatarViewModel,
            list.messagesViewModel, list.cobrandingColorsHelper, list.mobileSettingsViewModel, handler)
        // The message row's reactions, as the row binds them, and the chip of its one reaction.
        val reactions = MessageReactionsAdapter(activity, message, list.fragmentManager, handler as MessageInteractionEventHandler)
        val chip = reactions.onCreateViewHolder(FrameLayout(activity), 0).also { reactions.onBindViewHolder(it, 0) }

        // A long press, not a tap, opens the details sheet.
        chip.itemView.performLongClick()
        idle()

        // single() expects exactly one details sheet in the page adapter's fragment manager.
        val sheet = list.fragmentManager.fragments.filterIsInstance<ReactionDetailsBottomSheetFragment>().single()
        // The header joins the overview label with the reactor count, 1 here.
        assertEquals("Reactions overview 1", sheet.requireView().findViewById<TextView>(R.id.header).text.toString())
    }

    /** The photo editor's brush: a size given to it after it is made is the width that its strokes are drawn with. */
    @Test
    fun brushSizeGivenToThePhotoEditorsBrushIsTheWidthItDrawsWith() {
        val brush = BrushView(RuntimeEnvironment.getApplication(), null)
        // The size is set after construction; the test checks that it is the width actually used
        // when drawing.
        brush.brushSize = 8f
        brush.brushMode = BrushView.BRUSHMODE.DRAW
        // A down at (10, 10), a move to (40, 40) and an up there draw one stroke.
        brush.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        brush.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40f, 40f, 0))
        brush.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 40f, 40f, 0))
        val widths = mutableListOf<Float>()
        // A Canvas whose drawPath only records each paint's stroke width.
        brush.draw(object : Canvas() {
            override fun drawPath(path: Path, paint: Paint) { widths += paint.strokeWidth }
        })
        // Every recorded path is expected at width 8, two paths here.
        assertEquals(listOf(8f, 8f), widths)
    }
}
