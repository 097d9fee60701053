/*
 * Registers a recording dial pad bridge with the core framework and with Koin, adds the dial-out
 * fragment to a bare activity, types a number on its keys and presses both call buttons. The
 * recorder then shows which video type and number each button passed to the core.
 */
package com.daltadex.teams.ui.calls.dialpad

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IDialpadViewModel
import com.daltadex.teams.R
import com.daltadex.teams.idleMain
import com.daltadex.teams.startFromLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The number typed on the dial pad's keys reaches the core's dial pad bridge as an audio or a video call. */
@RunWith(RobolectricTestRunner::class)
class DialOutFullScreenFragmentTest {

    /** The core's dial pad bridge, recording each call it is asked to place. */
    private class CoreDialpad : IDialpadViewModel() {
        /**
         * Each entry is "<video type> <number>", so audio and video calls are told apart only by
         * the video type.
         */
        val calls = mutableListOf<String>()
        override fun callWithInput(audio: JoinCallAudioType, video: JoinCallVideoType, number: String,
                                   bypassE911: Boolean, useMyComputerOrPhone: Boolean, bypassPhoneDialerOption: Boolean,
                                   isNetworkAvailable: Boolean): JoinCallInfo {
            calls += "$video $number"
            // The fragment receives an empty JoinCallInfo, not a real join result.
            return JoinCallInfo()
        }
    }

    @Test
    fun keysTypeTheNumberAndTheCallButtonsPlaceIt() {
        startFromLauncher()
        val core = CoreDialpad().also { AndroidViewModelFactory.createDialpadViewModel(CoreFramework.getInstance(), it) }
        // The factory returns the same recorder every time, so any instance the fragment requests
        // records into core.calls. It must be loaded before the fragment is added.
        loadKoinModules(module { factory<IDialpadViewModel> { core } })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DialOutFullScreenFragment()).commitNow()
        // Runs the main thread's pending work so the fragment's views are ready before any key is
        // clicked.
        idleMain()
        for (key in listOf(R.id.n5, R.id.n5, R.id.n5, R.id.n1, R.id.n2, R.id.star, R.id.pound)) activity.findViewById<android.view.View>(key).performClick()
        // The star and pound keys type their symbols into the field like the digit keys.
        assertEquals("55512*#", activity.findViewById<EditText>(R.id.input_field).text.toString())

        activity.findViewById<android.view.View>(R.id.call).performClick()
        activity.findViewById<android.view.View>(R.id.video_call).performClick()
        idleMain()
        // Both calls carry the same number, so the first call leaves the field's text in place.
        assertEquals(listOf("NoVideo 55512*#", "SendReceive 55512*#"), core.calls)
    }
}
