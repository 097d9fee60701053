/*
 * Shows the incoming-call screen and silences its ringer. When core services are not ready (and
 * not under instrumentation), it opens the launcher and finishes. Otherwise it applies theme,
 * unlock flags, layout and insets, reads the call and conversation ids from the intent extras and
 * passes the extras to the navigation graph. The call id stored here is later used to stop the
 * incoming ringer on destroy or on a volume key press.
 */
package com.daltadex.teams

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.daltadex.scf.RingerType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.databinding.ActivityIncomingCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.coreFramework
import com.daltadex.teams.util.getRingerManager
import com.daltadex.teams.util.setAppTheme
import org.koin.android.ext.android.inject

class IncomingCallActivity : AppCompatActivity() {
    companion object {
        // Hardware key code that is consumed while the incoming call screen is shown.
        private const val XCOVER_KEY_1015 = 1015
    }

    /**
     * Set only once the readiness check passes; onDestroy uses it to skip the ringer when onCreate
     * redirected early.
     */
    private var isInitialized: Boolean = false
    /**
     * Stays empty when extras are missing or lack the key, and is then passed as-is to stopRinger.
     */
    private var callId: String = ""
    private var conversationId: String = ""
    private val settingsViewModel: SettingsViewModel by inject()
    private lateinit var binding: ActivityIncomingCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        var savedInstanceState = savedInstanceState
        if (!TestUtils.isInstrumentation() && !coreFramework.servicesReady()) {
            TeamsLogger.info("SystemInfo", "CoreFramework is not initialized. Redirect to WebexLauncher")
            startActivity(Intent(this, WebexLauncherActivity::class.java))
            try {
                // super.onCreate is still called before finish, with null so no saved state is
                // restored; any exception is logged and swallowed so the redirect can finish.
                super.onCreate(null)
            } catch (e: Throwable) {
                TeamsLogger.warn("WebexTeams", "Ignoring super.onCreate() exception for finishing activity on launcher redirect: ${e.localizedMessage}")
                CrashlyticsLogUtils.logException(e, "Ignoring super.onCreate() exception for finishing activity on launcher redirect")
            }
            finish()
            return
        }
        isInitialized = true
        super.onCreate(savedInstanceState)

        setAppTheme(settingsViewModel.appTheme)
        if (TestUtils.isInstrumentation()) {
            coreFramework.setForegroundMode()
        }
        UIUtils.addUnlockFlags(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_incoming_call)
        UIUtils.applyWindowInsets(binding.root)

        // The parameter is reused for the intent extras, so saved state is not read after
        // super.onCreate; with no extras the ids stay empty and no graph is set.
        savedInstanceState = intent.extras
        if (savedInstanceState != null) {
            conversationId = savedInstanceState.getString("conversationId")
                    ?: ""
            callId = savedInstanceState.getString("callId")
                    ?: ""
            // The whole extras bundle becomes the start arguments of the graph.
            NavUtils.getTeamsDefaultNavController(this, R.id.nav_incoming_call_host).setGraph(R.navigation.nav_incoming_call, intent.extras)
        }
        TeamsLogger.info("Calling", "create incoming call view, callId:$callId, conversationId:$conversationId")
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
        } catch (e: Throwable) {
            TeamsLogger.error("WebexTeams", e, "onDestroy failed.")
            CrashlyticsLogUtils.logException(e, "Ignoring super.onDestroy() exception for finishing activity on launcher redirect")
        }
        TeamsLogger.info("Calling", "stopRinger")
        if (isInitialized) {
            getRingerManager().stopRinger(callId, RingerType.Incoming)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Returning true consumes the key, so a volume press silences the ringer instead of
            // changing the volume.
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                getRingerManager().stopRinger(callId, RingerType.Incoming)
                return true
            }
            // Consumed with no other action.
            XCOVER_KEY_1015 -> return true
            else -> return super.onKeyDown(keyCode, event)
        }
    }
}
