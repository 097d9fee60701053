package com.daltadex.teams.ui.calls.incall

import android.view.View
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.teams.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4.3: the core reports a call; the in-call screen opens as the app opens it and hands its controls to the call's bridge. */
@RunWith(RobolectricTestRunner::class)
class InCallTest {

    @Test
    fun muteReachesTheCoresCall() {
        val call = CoreCall()
        val activity = call.open()
        activity.findViewById<View>(R.id.call_mute_button).performClick()
        settle()
        assertEquals(listOf(ButtonControlType.AudioMuted), call.actions)
    }
}
