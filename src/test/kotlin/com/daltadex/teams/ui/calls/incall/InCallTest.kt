package com.daltadex.teams.ui.calls.incall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Looper
import android.view.View
import java.time.Duration
import java.util.Locale
import android.os.Bundle
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import com.daltadex.teams.ui.calls.video.ZoomableRenderSink
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.TextView
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import org.robolectric.shadows.ShadowDialog
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IDTMFViewModel
import com.daltadex.scf.commonhead.viewmodels.IClosedCaptionViewModel
import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsViewModel
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallInViewModel
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallInViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallMeViewModel
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallingPSTNCallInInfo
import com.daltadex.scf.commonhead.models.PSTNCallIn
import com.daltadex.scf.commonhead.models.PSTNCallInNumber
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.scf.commonhead.models.PSTNInfo
import com.daltadex.scf.commonhead.models.CallingShareControlBarInfo
import com.daltadex.scf.commonhead.models.CallingShareControlItem
import com.daltadex.scf.commonhead.models.CallingShareControlItemType
import com.daltadex.scf.commonhead.models.MediaInfo
import com.daltadex.scf.commonhead.models.MediaLayoutType
import com.daltadex.scf.commonhead.viewmodels.ICallingShareViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingShareViewModelCallback
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardsViewModel
import java.nio.ByteBuffer
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.teams.R
import host.HostProviders
import com.daltadex.teams.startFromLauncher
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.dialogbox.CallMeNumberBlockedDialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Mute, keypad, sharing the screen, viewing and annotating a remote share (and the sharing screen's view of it), captions, statistics, recording and phone audio: the core reports a call; the in-call screen opens as the app opens it and hands its controls to the call's bridge. */
@RunWith(RobolectricTestRunner::class)
class InCallTest {

    /** The core's touch tones for the call, recording the digits it is asked to send. */
    private class CoreTones : IDTMFViewModel() {
        val digits = mutableListOf<String>()
        override fun sendDTMF(digit: String): String { digits += digit; return digit }
    }

    /** The core's captions for the call, counting the times the user switches them. */
    private class CoreCaptions : IClosedCaptionViewModel() {
        var toggles = 0
        override fun toggleClosedCaptionStateFromDialog() { toggles++ }
    }

    /** The core's media statistics, recording the calls it is asked about. */
    private class CoreStatistics : IMediaStatisticsViewModel() {
        val calls = mutableListOf<String>()
        override fun initialize(args: String) { calls += args }
    }

    /** The core's phone audio for the meeting, recording the calls it is asked about and the numbers it dials. */
    private class CorePhoneAudio : IPSTNCallInViewModel() {
        val calls = mutableListOf<String>()
        val dialled = mutableListOf<String>()
        var listener: IPSTNCallInViewModelCallback? = null
        override fun register(callback: IPSTNCallInViewModelCallback) { listener = callback; super.register(callback) }
        override fun initialize(copyAutoDial: String) { calls += copyAutoDial }
        override fun getAutoDialInString(deviceId: String, callinCountry: String, tspConfId: String) =
            "$deviceId $callinCountry $tspConfId".also { dialled += it }
    }

    /** The core's sharing in the call: it reports its share bar, with or without the annotate item. */
    private class CoreSharing : ICallingShareViewModel() {
        val listeners = mutableListOf<ICallingShareViewModelCallback>()
        override fun register(callback: ICallingShareViewModelCallback) { listeners += callback; super.register(callback) }
        fun reportBar(annotate: Boolean) {
            val bar = CallingShareControlBarInfo(true).apply {
                controlItems = listOf(CallingShareControlItem(true).apply { itemType = CallingShareControlItemType.Annotate; isEnabled = annotate; isHidden = false })
            }
            listeners.forEach { it.onShareControlBarInfoChanged(bar) }
            settle()
        }
    }

    /** The core's whiteboards, recording the picture each new one starts from. */
    private class CoreWhiteboards : IWhiteboardsViewModel() {
        val pictures = mutableListOf<String>()
        /** The bytes of each picture that a reader of its buffer's remaining bytes gets. */
        val pictureBytes = mutableListOf<ByteArray>()
        override fun createWhiteboard(title: String, spaceId: String, picture: Image?) {
            pictures += picture?.mimeType ?: "none"
            picture?.rawImageData?.duplicate()?.let { pictureBytes += ByteArray(it.remaining()).also { bytes -> it.get(bytes) } }
        }
    }

    /** The core's call-me numbers for the call: two recently used numbers, and the times the user clears them. */
    private class CoreCallMe : IPSTNCallMeViewModel() {
        var clears = 0
        override fun getPSTNCallMeInfo() = CallingPSTNCallMeInfo(true).apply {
            recentlyUsedPhoneNumbers = listOf("5550101", "5550102").map { number ->
                CallMePhoneNumber(true).apply { countryCode = "1"; countryIdentifier = "US"; phoneNumber = number }
            }.toCollection(ArrayList())
        }
        override fun clearRecentPhoneNumbers() { clears++ }
    }

    @Test
    fun muteTheOverflowMenusItemsAndPhoneAudioReachTheCore() {
        val call = CoreCall()
        val tones = CoreTones()
        val captions = CoreCaptions()
        val statistics = CoreStatistics()
        val phone = CorePhoneAudio()
        val sharing = CoreSharing()
        val whiteboards = CoreWhiteboards()
        val callMe = CoreCallMe()
        loadKoinModules(module {
            factory<IPSTNCallMeViewModel> { callMe.also { AndroidViewModelFactory.createPSTNCallMeViewModel(get<CoreFramework>(), it) } }
            factory<IWhiteboardsViewModel> { whiteboards.also { AndroidViewModelFactory.createWhiteboardsViewModel(get<CoreFramework>(), it) } }
            factory<ICallingShareViewModel> { sharing.also { AndroidViewModelFactory.createCallingShareViewModel(get<CoreFramework>(), it) } }
            factory<IDTMFViewModel> { tones.also { AndroidViewModelFactory.createDTMFViewModel(get<CoreFramework>(), it) } }
            factory<IMediaStatisticsViewModel> { statistics.also { AndroidViewModelFactory.createMediaStatisticsViewModel(get<CoreFramework>(), it) } }
            factory<IPSTNCallInViewModel> { phone.also { AndroidViewModelFactory.createPSTNCallInViewModel(get<CoreFramework>(), it) } }
            factory<IClosedCaptionViewModel> { captions.also { AndroidViewModelFactory.createClosedCaptionViewModel(get<CoreFramework>(), it) } }
        })
        val activity = call.open()
        activity.findViewById<View>(R.id.call_mute_button).performClick()
        settle()
        assertEquals(listOf(ButtonControlType.AudioMuted), call.actions)
        // The video button, with the camera allowed, shows the self preview, whose video toggle reaches the call.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        activity.findViewById<View>(R.id.call_stop_video_button).performClick()
        settle()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.video_toggle).performClick()
        settle()
        assertEquals(listOf(ButtonControlType.AudioMuted, ButtonControlType.VideoMuted), call.actions)
        shadowOf(activity.application).latestPopupWindow.dismiss()

        // The core offers recording among the call's controls; the overflow menu hands it back.
        call.report(CallInfo(true).apply {
            callControlButtons = listOf(CallControlButton(true).apply { buttonControlType = ButtonControlType.StartRecord; isHidden = false })
        })
        activity.findViewById<View>(R.id.call_overflow_button).performClick()
        settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        clickText(sheet, "call menu start recording")
        settle()
        assertEquals(listOf(ButtonControlType.AudioMuted, ButtonControlType.VideoMuted, ButtonControlType.StartRecord), call.actions)

        // Captions from the same menu; their switch reaches the core's captions.
        call.report(CallInfo(true).apply {
            callControlButtons = listOf(CallControlButton(true).apply { buttonControlType = ButtonControlType.ClosedCaption; isHidden = false })
        })
        activity.findViewById<View>(R.id.call_overflow_button).performClick()
        settle()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "call menu closed caption")
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.closed_caption_switch_section).performClick()
        assertEquals(1, captions.toggles)
        ShadowDialog.getLatestDialog().dismiss()
        settle()

        // The call's statistics from the same menu are asked of the core for this call; back returns to the call.
        call.report(CallInfo(true).apply {
            callControlButtons = listOf(CallControlButton(true).apply { buttonControlType = ButtonControlType.ShowStatistics; isHidden = false })
        })
        activity.findViewById<View>(R.id.call_overflow_button).performClick()
        settle()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "call menu show statistics")
        settle()
        assertEquals(listOf(call.callId), statistics.calls)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        // The keypad from the same menu sends the digits pressed to the core's tones; on a device in a
        // right-to-left language its field shows them too, kept left to right.
        call.report(CallInfo(true).apply {
            callControlButtons = listOf(CallControlButton(true).apply { buttonControlType = ButtonControlType.Dialpad; isHidden = false })
        })
        val language = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        activity.findViewById<View>(R.id.call_overflow_button).performClick()
        settle()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "call menu keypad")
        settle()
        val keypad = ShadowDialog.getLatestDialog()
        for (key in listOf(R.id.n4, R.id.n2, R.id.pound)) keypad.findViewById<View>(key).performClick()
        settle()
        assertEquals(listOf("4", "2", "#"), tones.digits)
        assertEquals("\u200E42#", keypad.findViewById<TextView>(R.id.call_control_dtmf_entered).text.toString())
        Locale.setDefault(language)
        keypad.onBackPressed()
        settle()

        // The core lets the user share; the menu's share item asks the system for a screen capture (the
        // host's capture prompt, as the system lists it), and once the user allows it the page prepares the share.
        call.report(CallInfo(true).apply {
            callControlButtons = listOf(CallControlButton(true).apply { buttonControlType = ButtonControlType.Share; isHidden = false })
        })
        val app = activity.application
        val capture = (app.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent()
        shadowOf(app.packageManager).addActivityIfNotPresent(capture.component!!)
        activity.findViewById<View>(R.id.call_overflow_button).performClick()
        settle()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.overflow_option_start_share))
        settle()
        val prompt = shadowOf(activity).nextStartedActivityForResult
        assertEquals(capture.component, prompt.intent.component)
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, Intent())
        settle()
        val preparing = ShadowDialog.getLatestDialog()
        assertTrue(preparing.isShowing)
        // The core reports the share started: the page drops its preparing dialog, and the same item now stops it.
        call.report(CallInfo(true).apply {
            isSharing = true
            callControlButtons = listOf(CallControlButton(true).apply { buttonControlType = ButtonControlType.Share; isHidden = false })
        })
        assertFalse(preparing.isShowing)
        activity.findViewById<View>(R.id.call_overflow_button).performClick()
        settle()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.overflow_option_stop_share))
        settle()
        assertEquals(1, call.shareStops)

        // Once the core's provisional device has joined, phone audio shows the call-in numbers; a tapped
        // number is dialled with the core's dial string for this meeting.
        call.report(CallInfo(true).apply {
            pstnInfo = PSTNInfo(true).apply {
                pstnDialinStatus = PSTNDialinStatus.ProvisionalDeviceJoined
                callIn = PSTNCallIn(true).apply { attendeeId = "77" }
            }
        })
        assertEquals(listOf(call.callId), phone.calls)
        phone.listener!!.onPSTNCallInInfoUpdated(CallingPSTNCallInInfo(true).apply {
            pstnDialinStatus = PSTNDialinStatus.ProvisionalDeviceJoined
            callInInfo = PSTNCallIn(true).apply {
                meetingNumber = "2600"; attendeeId = "77"
                callInNumbers = listOf(PSTNCallInNumber(true).apply { label = "Main"; phoneNumber = "+15550100" })
            }
        })
        settle()
        // The list lays its rows out on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        clickText(activity.window.decorView, "+15550100")
        settle()
        assertEquals(listOf("+15550100 2600 77"), phone.dialled)

        // Back on the call, the core reports a remote share in the call's media: the page shows it in its
        // share container. Its annotate button shows only while the core's share bar enables annotation, and asks
        // the core for a snapshot of the share to annotate.
        val host = activity.supportFragmentManager.findFragmentById(R.id.in_call_nav_host_fragment) as NavHostFragment
        host.navController.popBackStack(R.id.callingListFragment, false)
        settle()
        call.listener!!.onMediaInfoUpdated(MediaInfo(true).apply { layoutType = MediaLayoutType.RemoteShare })
        settle()
        val share = activity.findViewById<ViewGroup>(R.id.remoteShareContainer)
        assertEquals(View.VISIBLE, share.visibility)
        val annotate = share.findViewById<View>(R.id.annotateShare)
        sharing.reportBar(annotate = false)
        assertEquals(View.GONE, annotate.visibility)
        sharing.reportBar(annotate = true)
        assertEquals(View.VISIBLE, annotate.visibility)
        annotate.performClick()
        settle()
        assertEquals(1, call.snapshotRequests)
        // The core's snapshot (a 2x2 frame) becomes, as a picture, a new whiteboard of the core's, which opens to draw on.
        call.listener!!.onShareSnapshotReady(Image(true).apply { imgWidth = 2; imgHeight = 2; rawImageData = ByteBuffer.wrap(ByteArray(6)) })
        settle()
        assertEquals(listOf("image/png"), whiteboards.pictures)
        assertEquals("PNG", whiteboards.pictureBytes.single().drop(1).take(3).toByteArray().decodeToString())
        assertEquals(R.id.whiteboardFragment, shadowOf(activity).nextStartedActivity.getIntExtra("destination", 0))

        // Picture-in-picture. The app asks for it only off the unit tests (`isSupportExternalPip`); the system's
        // switch into it shows the call's picture-in-picture page, and its switch back the call's page.
        activity.onPictureInPictureModeChanged(true, activity.resources.configuration)
        settle()
        assertEquals(R.id.callingPipFragment, host.navController.currentDestination!!.id)
        activity.onPictureInPictureModeChanged(false, activity.resources.configuration)
        settle()
        assertEquals(R.id.callingListFragment, host.navController.currentDestination!!.id)

        // The sharing screen, as the call's page hosts it, draws the core's remote share on its share view; once
        // the screen stops and starts again (its view made anew), the share view draws the share again.
        val page = host.childFragmentManager.fragments.filterIsInstance<InCallFragment2>().firstOrNull()
            ?: host.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<InCallFragment2>().first()
        val sharingScreen = ImSharingFragment().apply { arguments = Bundle().apply { putString("callId", call.callId) } }
        page.childFragmentManager.beginTransaction().add(sharingScreen, "sharing").commitNow()
        call.listener!!.onRemoteShareStateChanged(true)
        settle()
        fun shareView() = sharingScreen.requireView().findViewById<TextureView>(R.id.shareTextureView)
        assertTrue(shareView().surfaceTextureListener is ZoomableRenderSink)
        page.childFragmentManager.beginTransaction().setMaxLifecycle(sharingScreen, Lifecycle.State.CREATED).commitNow()
        page.childFragmentManager.beginTransaction().setMaxLifecycle(sharingScreen, Lifecycle.State.RESUMED).commitNow()
        settle()
        assertTrue(shareView().surfaceTextureListener is ZoomableRenderSink)

        // Call me: the core's recently used numbers are listed; the delete button asks the core to clear them, and
        // the list's view is told that its rows are gone.
        host.navController.navigate(NavigationTo.PSTNCallMeNumberSelectionFragment.getDirection(call.callId))
        settle()
        val recent = activity.findViewById<RecyclerView>(R.id.recent_phone_number_list).adapter!!
        assertEquals(2, recent.itemCount)
        var rowsChanged = 0
        recent.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rowsChanged++ }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rowsChanged++ }
        })
        activity.findViewById<View>(R.id.delete_button).performClick()
        settle()
        assertEquals(1, callMe.clears)
        assertEquals(0, recent.itemCount)
        assertTrue(rowsChanged > 0)
    }

    /** The in-call video grid lays out a tile per stream, and takes them all down once the last stream leaves. */
    @Test
    fun theVideoGridEmptiesWhenEveryStreamLeaves() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var streams = 2
        val grid = RecyclerView(activity).apply { itemAnimator = null; layoutManager = GridVideoLayoutManager(activity) }
        grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = streams
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        activity.setContentView(grid)
        fun layOut() {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 1920)
        }
        layOut()
        assertEquals(2, grid.childCount)
        streams = 0
        grid.adapter!!.notifyItemRangeRemoved(0, 2)
        layOut()
        assertEquals(0, grid.childCount)
    }

    /** The share layout told that the share is no longer shown hides its share view. */
    @Test
    fun aShareLayoutNoLongerSharingHidesItsShareView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = ShareLayout(activity)
        layout.updateView(false)
        assertEquals(View.GONE, layout.shareView.visibility)
    }

    private fun clickText(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> { var v: View = view; while (!v.isClickable) v = v.parent as View; v.performClick(); true }
        view is ViewGroup -> (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
        else -> false
    }

    /** The call-me number blocked dialog closes when the core removes its notification while the app is in the background. */
    @Test
    fun callMeBlockedDialogClosesWhenItsNotificationGoesInTheBackground() {
        HostProviders.install()
        startFromLauncher()
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        CallMeNumberBlockedDialogFragment.newInstance(Bundle().apply {
            putString("callId", "call-1")
            putString("title", "Number blocked")
            putString("message", "Your number cannot be called")
            putString("oKButtonLabel", "Switch audio")
            putString("cancelButtonLabel", "Cancel")
        }).show(screen.get().supportFragmentManager, CallMeNumberBlockedDialogFragment.TAG)
        settle()
        // The user leaves the app: the screen stops, its state saved.
        screen.pause().stop()

        GlobalContext.get().get<NotificationManager>().onPstnCallMeBlockedNotificationRemoved("call-1")
        settle()

        assertNull(screen.get().supportFragmentManager.findFragmentByTag(CallMeNumberBlockedDialogFragment.TAG))
    }
}
