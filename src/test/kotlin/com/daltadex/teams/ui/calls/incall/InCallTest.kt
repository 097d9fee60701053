package com.daltadex.teams.ui.calls.incall

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import org.robolectric.shadows.ShadowDialog
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.teams.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 4.3 and 7.12: the core reports a call; the in-call screen opens as the app opens it and hands its controls to the call's bridge. */
@RunWith(RobolectricTestRunner::class)
class InCallTest {

    @Test
    fun muteAndTheOverflowMenusRecordingReachTheCoresCall() {
        val call = CoreCall()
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
    }

    private fun clickText(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> { var v: View = view; while (!v.isClickable) v = v.parent as View; v.performClick(); true }
        view is ViewGroup -> (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
        else -> false
    }
}
