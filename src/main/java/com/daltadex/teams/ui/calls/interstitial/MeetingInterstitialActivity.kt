/*
 * Hosts the meeting disclaimer and meeting interstitial screens in one navigation host, and picks
 * which one opens first from the launching intent's extras. The two companion start overloads put
 * either a MeetingDisclaimerInfo or the interstitial fragment args into the intent. Both onCreate
 * and onNewIntent pass the intent to handleIntent, which rebuilds the navigation graph with those
 * extras as start arguments. Alert events from the view model appear as OK-only dialogs, and back
 * finishes the activity.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingInterstitialActivity : BaseActivity() {
    private val coreFramework: CoreFramework by inject()

    private val callingInterstitialViewModel: CallingInterstitialViewModel by viewModel()

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    companion object {
        fun start(context: Context, disclaimerInfo: MeetingDisclaimerInfo) {
            TeamsLogger.info("Calling",
                    "navigate to DisclaimerInfo page")
            context.startActivity(Intent(context, MeetingInterstitialActivity::class.java).apply {
                // The key must match the one handleIntent reads back.
                putExtra("disclaimerInfo", disclaimerInfo)
            })
        }

        fun start(context: Context, meetingInterstitialArgs: MeetingInterstitialFragmentArgs) {
            TeamsLogger.info("Calling",
                    "navigate to Meeting Interstitial page")
            context.startActivity(Intent(context, MeetingInterstitialActivity::class.java).apply {
                // Without a "disclaimerInfo" extra, handleIntent starts on the interstitial
                // fragment and passes it these arguments.
                putExtras(meetingInterstitialArgs.toBundle())
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Instrumentation runs skip this check so tests can launch without core services. Clearing
        // the intent and returning before super.onCreate leaves no layout, graph or observers set
        // up.
        if (!TestUtils.isInstrumentation() && !coreFramework.servicesReady()) {
            TeamsLogger.info("Calling", "CoreFramework services not ready, redirecting to launcher")
            intent = null
            redirectToLauncher(null)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meeting_interstitial)
        UIUtils.applyWindowInsets(findViewById<View>(R.id.nav_host_meeting_interstitial_fragment))
        handleIntent(intent)

        callingInterstitialViewModel.getMessageAlertBoxEvent().observe(this) {
            // CameraNotAuthorized events produce no dialog here.
            if (it.messageOKButtonType != MessageOKButtonType.CameraNotAuthorized) {
                WebexAlertDialog.showOkOnlyInfoAlert(this, it.title, it.message)
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        TeamsLogger.info("Calling", "")
        // A reused activity rebuilds the graph from the new extras, so it returns to its start
        // destination.
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // If there are no extras, this method never sets a graph.
        val bundle = intent.extras ?: return
        // The typed getParcelable overload exists only from Android 13. Older versions use the
        // untyped call and a safe cast, which yields null for a missing or mismatched value.
        val disclaimerInfo =
                if (hasAndroid13()) bundle.getParcelable("disclaimerInfo", MeetingDisclaimerInfo::class.java)
                else bundle.getParcelable<Parcelable>("disclaimerInfo") as? MeetingDisclaimerInfo
        // The hard cast requires the layout to hold a NavHostFragment under this id.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_meeting_interstitial_fragment) as NavHostFragment).navController
        navController.setGraph(navController.navInflater.inflate(R.navigation.nav_call_interstitial).apply {
            //If we have disclaimer info then start on the disclaimer page if we have interstitial args we start with the interstitial fragment
            setStartDestination(if (disclaimerInfo != null) R.id.meetingDisclaimerFragment else R.id.meetingInterstitialFragment)
        }, bundle)
    }
}
