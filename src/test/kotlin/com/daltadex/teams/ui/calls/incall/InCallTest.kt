package com.daltadex.teams.ui.calls.incall

import android.view.View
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
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.teams.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 4.3 (mute, keypad), 7.7 (captions), 7.10 (statistics) and 7.12 (recording): the core reports a call; the in-call screen opens as the app opens it and hands its controls to the call's bridge. */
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

    @Test
    fun muteAndTheOverflowMenusRecordingCaptionsStatisticsAndKeypadReachTheCore() {
        val call = CoreCall()
        val tones = CoreTones()
        val captions = CoreCaptions()
        val statistics = CoreStatistics()
        loadKoinModules(module {
            factory<IDTMFViewModel> { tones.also { AndroidViewModelFactory.createDTMFViewModel(get<CoreFramework>(), it) } }
            factory<IMediaStatisticsViewModel> { statistics.also { AndroidViewModelFactory.createMediaStatisticsViewModel(get<CoreFramework>(), it) } }
            factory<IClosedCaptionViewModel> { captions.also { AndroidViewModelFactory.createClosedCaptionViewModel(get<CoreFramework>(), it) } }
        })
        val activity = call.open()
        activity.findViewById<View>(R.id.call_mute_button).performClick()
        settle()
        assertEquals(listOf(ButtonControlType.AudioMuted), call.actions)

        // Job 7.12: the core offers recording among the call's controls; the overflow menu hands it back.
        call.report(CallInfo(true).apply {
            callControlButtons = listOf(CallControlButton(true).apply { buttonControlType = ButtonControlType.StartRecord; isHidden = false })
        })
        activity.findViewById<View>(R.id.call_overflow_button).performClick()
        settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        clickText(sheet, "call menu start recording")
        settle()
        assertEquals(listOf(ButtonControlType.AudioMuted, ButtonControlType.StartRecord), call.actions)

        // Job 7.7: captions from the same menu; their switch reaches the core's captions.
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

        // Job 7.10: the call's statistics from the same menu are asked of the core for this call; back returns to the call.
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

        // The keypad from the same menu sends the digits pressed to the core's tones.
        call.report(CallInfo(true).apply {
            callControlButtons = listOf(CallControlButton(true).apply { buttonControlType = ButtonControlType.Dialpad; isHidden = false })
        })
        activity.findViewById<View>(R.id.call_overflow_button).performClick()
        settle()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "call menu keypad")
        settle()
        val keypad = ShadowDialog.getLatestDialog()
        for (key in listOf(R.id.n4, R.id.n2, R.id.pound)) keypad.findViewById<View>(key).performClick()
        settle()
        assertEquals(listOf("4", "2", "#"), tones.digits)
    }

    private fun clickText(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> { var v: View = view; while (!v.isClickable) v = v.parent as View; v.performClick(); true }
        view is ViewGroup -> (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
        else -> false
    }
}
